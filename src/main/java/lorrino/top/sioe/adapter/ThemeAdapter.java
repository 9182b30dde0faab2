/*
 * Binds ZhutiEntity rows to item_theme, joining each theme's content entries into one line, and
 * forwards row taps to the OnThemeClickListener given at construction.
 */
package lorrino.top.sioe.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lh.shuaisxsax.R;

import lorrino.top.sioe.entity.ZhutiContent;
import lorrino.top.sioe.entity.ZhutiEntity;
import lorrino.top.sioe.util.OnThemeClickListener;

/**
 * Saved themes: each row shows the title and its options, and a tap hands the theme to the
 * listener.
 */
public class ThemeAdapter extends BaseQuickAdapter<ZhutiEntity, BaseViewHolder> {

    public ThemeAdapter(OnThemeClickListener listener) {
        super(R.layout.item_theme);
        // The listener receives the entity at the tapped position, read at tap time.
        setOnItemClickListener((adapter, view, position) -> listener.onThemeClick(getItem(position)));
    }

    @Override
    protected void convert(BaseViewHolder holder, ZhutiEntity item) {
        StringBuilder options = new StringBuilder();
        if (item.getContentList() != null) {
            for (ZhutiContent content : item.getContentList()) {
                // The separator is added only once text exists, so contents "a", "b", "c" join as
                // "a、b、c"; a null list leaves the line empty.
                options.append(options.length() == 0 ? "" : "、").append(content.getContent());
            }
        }
        holder.setText(R.id.tvTitle, item.getTitle()).setText(R.id.tvContent, options);
    }
}
