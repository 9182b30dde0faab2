/*
 * Binds each ArticleModel to an item_article row, filling the title and des text views.
 */
package lorrino.top.sioe.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lh.shuaisxsax.R;

import java.util.List;

import lorrino.top.sioe.entity.ArticleModel;

/**
 * List of articles: each row shows the title and the summary.
 */
public class ArticleAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {

    public ArticleAdapter(List<ArticleModel> data) {
        super(R.layout.item_article, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ArticleModel item) {
        // setText returns the holder, so both views are set in one chain on every rebind.
        holder.setText(R.id.title, item.title).setText(R.id.des, item.des);
    }
}
