/*
 * Shows a page where three text links and two images open fixed articles 0 to 4 of
 * ArticleModel.getData2(), while a list shows entries 5 to 19 of the same data. Each click stores
 * the chosen article and calls showAd; onPageReady then opens ArticleDetailActivity for it and
 * clears the selection.
 */
package lorrino.top.sioe.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lh.shuaisxsax.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import lorrino.top.sioe.activity.ArticleDetailActivity;
import lorrino.top.sioe.ad.AdFragment;
import lorrino.top.sioe.adapter.ArticleAdapter;
import lorrino.top.sioe.entity.ArticleModel;

public class GuessFragment extends AdFragment {
    @BindView(R.id.zx1)
    TextView zx1;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib1)
    ImageView qib1;
    @BindView(R.id.qib2)
    ImageView qib2;
    @BindView(R.id.zx2)
    TextView zx2;
    @BindView(R.id.zx3)
    TextView zx3;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    private ArticleModel selectedArticle;
    /**
     * Reassigned on every header click to a fresh getData2 result, and used only for the lookup
     * that follows.
     */
    private List<ArticleModel> articleList;
    private ArticleAdapter articleAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guess;
    }

    @Override
    protected void initViews() {
        showFeedAd(flFeed);
        topBar.setTitle("玩法百科").setTextColor(Color.BLACK);

        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        // subList(5, 20) holds indexes 5 to 19, fifteen entries, so the list skips the five header
        // articles and needs getData2 to return at least 20 items.
        articleAdapter = new ArticleAdapter(ArticleModel.getData2().subList(5, 20));
        rv.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener(this::onListItemClick);

        zx1.setOnClickListener(this::selectArticle0);
        zx2.setOnClickListener(this::selectArticle1);
        zx3.setOnClickListener(this::selectArticle2);
        qib1.setOnClickListener(this::selectArticle3);
        qib2.setOnClickListener(this::selectArticle4);
    }

    private void selectArticle0(View v) {
        articleList = ArticleModel.getData2();
        selectedArticle = articleList.get(0);
        showAd();
    }

    private void selectArticle1(View v) {
        articleList = ArticleModel.getData2();
        selectedArticle = articleList.get(1);
        showAd();
    }

    private void selectArticle2(View v) {
        articleList = ArticleModel.getData2();
        selectedArticle = articleList.get(2);
        showAd();
    }

    private void selectArticle3(View v) {
        articleList = ArticleModel.getData2();
        selectedArticle = articleList.get(3);
        showAd();
    }

    private void selectArticle4(View v) {
        articleList = ArticleModel.getData2();
        selectedArticle = articleList.get(4);
        showAd();
    }

    private void onListItemClick(BaseQuickAdapter adapter, View v, int position) {
        // Items come from the sublist, so list position 0 is getData2 index 5.
        selectedArticle = (articleAdapter).getItem(position);
        showAd();
    }

    @Override
    protected void onPageReady() {
        // A null selection, as when onPageReady runs without a new click, opens nothing.
        if (selectedArticle != null) {
            ArticleDetailActivity.start(mActivity, selectedArticle);
        }
        // Cleared on every call so the same article is not reopened by a later onPageReady.
        selectedArticle = null;
    }
}
