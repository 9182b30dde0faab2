/*
 * Builds a search page with a banner, a five-column shortcut grid and a list of hot entries, and
 * puts every user action behind showAd. Each click or Enter key records what to do in
 * selectedArticle, copyText or pendingAction (plus keyword for searches) and then calls showAd.
 * When onPageReady runs, it posts handlePendingAction, which acts on the first field that is set
 * and then resets all three. The hot list is loaded on a background thread and handed to the
 * adapter on the UI thread.
 */
package lorrino.top.sioe.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lh.shuaisxsax.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import lorrino.top.sioe.activity.ArticleDetailActivity;
import lorrino.top.sioe.activity.CaitiActivity;
import lorrino.top.sioe.activity.SearchGameActivity;
import lorrino.top.sioe.ad.AdFragment;
import lorrino.top.sioe.adapter.ArticleBannerAdapter;
import lorrino.top.sioe.adapter.FunAdapter;
import lorrino.top.sioe.adapter.GameAdapter;
import lorrino.top.sioe.data.GameRepository;
import lorrino.top.sioe.entity.ArticleModel;
import lorrino.top.sioe.entity.BtnModel;
import lorrino.top.sioe.entity.DataModel;

public class ArticleFragment extends AdFragment {

    @BindView(R.id.qib_search)
    QMUIAlphaImageButton qibSearch;
    @BindView(R.id.qib_more)
    ImageView qibMore;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.funList)
    RecyclerView funList;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.rv)
    RecyclerView rv;

    private String keyword;
    private ArticleModel selectedArticle;
    private String copyText;

    /**
     * Action code read by handlePendingAction: -1 means none, 99 opens CaitiActivity, 100 runs a
     * keyword search, and any other value is a shortcut-grid position passed to SearchGameActivity
     * with an empty keyword.
     */
    private int pendingAction = -1;
    private GameAdapter articleAdapter;
    private FunAdapter funAdapter;
    /**
     * Entries 25 to 49 of the hot category; written on the loader thread and read on the UI thread
     * by updateArticleList.
     */
    private List<DataModel> hotData;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article;
    }

    @Override
    protected void initViews() {
        showFeedAd(flFeed);

        qibMore.setOnClickListener(this::onMoreClick);
        qibSearch.setOnClickListener(this::onSearchClick);

        search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter acts, so one press searches once rather than
                // twice.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    keyword = search.getText().toString();
                    QMUIKeyboardHelper.hideKeyboard(search);
                    // An empty field only shows a tip; no ad is shown and no state is recorded.
                    if (TextUtils.isEmpty(keyword)) {
                        showTip("未输入关键名字");
                    } else {
                        pendingAction = 100;
                        showAd();
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText's own handling
                // of the key still runs.
                return false;
            }
        });

        banner.setAdapter(new ArticleBannerAdapter(ArticleModel.getData()));
        banner.setLoopTime(5000);
        banner.setBannerGalleryEffect(12, 7);


        banner.setOnBannerListener(new OnBannerListener<ArticleModel>() {
            @Override
            public void OnBannerClick(ArticleModel data, int position) {
                // Stored for handlePendingAction, which opens the detail page for it ahead of any
                // other pending state.
                selectedArticle = data;
                showAd();
            }
        });

        funList.setLayoutManager(new GridLayoutManager(mContext, 5));
        funAdapter = new FunAdapter(BtnModel.getData());
        funList.setAdapter(funAdapter);
        funAdapter.setOnItemClickListener(this::onFunItemClick);

        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        articleAdapter = new GameAdapter();
        rv.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener(this::onArticleItemClick);

        startLoading();
    }

    @Override
    protected void onPageReady() {
        // Posting to flFeed's message queue runs the action after the current UI work, not inside
        // onPageReady itself.
        flFeed.post(this::handlePendingAction);
    }

    private void handlePendingAction() {
        // Precedence is article, then copied text, then action code; only one runs per call, and
        // the others are dropped by the reset below.
        if (selectedArticle != null) {
            ArticleDetailActivity.start(mActivity, selectedArticle);
        } else if (copyText != null) {
            ClipboardManager cmb = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip label is empty; only the text matters.
            ClipData clip = ClipData.newPlainText("", copyText);
            cmb.setPrimaryClip(clip);
            Toast.makeText(mActivity, "复制成功", Toast.LENGTH_SHORT).show();
        } else if (pendingAction != -1) {
            switch (pendingAction) {
                case 99:
                    startActivity(new Intent(mContext, CaitiActivity.class));
                    break;
                case 100:
                    SearchGameActivity.start(mContext, keyword, 100);
                    break;
                default:
                    SearchGameActivity.start(mContext, "", pendingAction);
            }
        }

        // Resetting every field means a later onPageReady with no new click does nothing.
        pendingAction = -1;
        copyText = null;
        selectedArticle = null;
    }

    private void onMoreClick(View view) {
        pendingAction = 99;
        showAd();
    }

    /**
     * This is the same flow as the Enter key handler in initViews; keep the two in step.
     */
    private void onSearchClick(View view) {
        keyword = search.getText().toString();
        QMUIKeyboardHelper.hideKeyboard(search);
        if (TextUtils.isEmpty(keyword)) {
            showTip("未输入关键名字");
        } else {
            pendingAction = 100;
            showAd();
        }
    }

    private void onFunItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The grid position becomes the action code, e.g. tapping position 3 later opens
        // SearchGameActivity with an empty keyword and code 3.
        pendingAction = position;
        showAd();
    }

    private void onArticleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Keeps the item's content to copy to the clipboard after the ad, instead of opening the
        // item.
        copyText = (articleAdapter).getItem(position).getContent();
        showAd();
    }

    private void updateArticleList() {
        articleAdapter.setList(hotData);
    }

    private void loadHotData() {
        // subList(25, 50) keeps indexes 25 to 49, 25 entries, and throws IndexOutOfBoundsException
        // on this thread if the category has fewer than 50 entries.
        hotData = GameRepository.getByCategory("热门").subList(25, 50);
        // The adapter may only be touched on the UI thread, hence the hop back from the loader
        // thread.
        mActivity.runOnUiThread(this::updateArticleList);
    }

    private void startLoading() {
        // Runs the repository query off the UI thread so the page does not block while it loads.
        new Thread(this::loadHotData).start();
    }


}
