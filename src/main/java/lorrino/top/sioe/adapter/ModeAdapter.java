/*
 * Shows each mode as an image resource id in an item_draw_mode cell; unlike the colour lists it
 * tracks no checked entry.
 */
package lorrino.top.sioe.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lh.shuaisxsax.R;

import java.util.List;

/**
 * The drawing board's modes, one icon each.
 */
public class ModeAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public ModeAdapter(List<Integer> icons) {
        super(R.layout.item_draw_mode, icons);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer icon) {
        holder.setImageResource(R.id.mode_icon, icon);
    }
}
