/*
 * Feeds ArticleModel entries to the banner, drawing each page from the entry's icon.
 */
package lorrino.top.sioe.adapter;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

import lorrino.top.sioe.entity.ArticleModel;

/**
 * Banner pages: each shows the article's icon.
 */
public class ArticleBannerAdapter extends BannerImageAdapter<ArticleModel> {

    public ArticleBannerAdapter(List<ArticleModel> data) {
        super(data);
    }

    @Override
    public void onBindView(BannerImageHolder holder, ArticleModel data, int position, int size) {
        // icon is used as a drawable resource id and set on the holder's ImageView on every bind.
        holder.imageView.setImageResource(data.icon);
    }
}
