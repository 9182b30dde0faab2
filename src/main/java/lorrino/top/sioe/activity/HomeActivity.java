/*
 * Home screen that lists saved themes from the LitePal database in a one-column grid. Tapping a
 * theme stores it in selectedTheme and calls showAd; the add button clears selectedTheme and also
 * calls showAd. onPageReady then reads selectedTheme: a theme of type 1 or 2 opens its game
 * screen with the theme id, and null opens EditZhutiActivity. The list is reloaded on every
 * onResume, and views are looked up through findViewCached.
 */
package lorrino.top.sioe.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lh.shuaisxsax.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;
import org.litepal.LitePal;

import lorrino.top.sioe.ViewIds;
import lorrino.top.sioe.ad.BaseActivity;
import lorrino.top.sioe.adapter.ThemeAdapter;
import lorrino.top.sioe.decoration.GridSpacingDecoration;
import lorrino.top.sioe.entity.ZhutiContent;
import lorrino.top.sioe.entity.ZhutiEntity;
import lorrino.top.sioe.util.OnThemeClickListener;

public final class HomeActivity extends BaseActivity {

    private ZhutiEntity selectedTheme;

    private ThemeAdapter adapter;

    @Override
    protected void initViews() {
        // The banner is placed in the container view.
        this.showBanner((FrameLayout) this.findViewCached(ViewIds.container));

        ((QMUITopBarLayout) this.findViewCached(ViewIds.topBar)).setTitle("真心话大冒险");

        HomeActivity activity = this;
        ((QMUITopBarLayout) this.findViewCached(ViewIds.topBar)).addLeftBackImageButton().setOnClickListener(view -> onBackClick(activity, view));
        ((QMUIAlphaImageButton) this.findViewCached(ViewIds.addButton)).setOnClickListener(view -> onAddClick(activity, view));


        // The listener stores the tapped entity before calling onThemeSelected, so selectedTheme
        // is already set when showAd runs.
        this.adapter = new ThemeAdapter(new OnThemeClickListener() {
            @Override
            public void onThemeClick(ZhutiEntity entity) {
                setSelectedTheme(HomeActivity.this, entity);
                onThemeSelected(HomeActivity.this);
            }
        });

        ((RecyclerView) this.findViewCached(ViewIds.recyclerView)).setLayoutManager(new GridLayoutManager(mActivity, 1));
        ((RecyclerView) this.findViewCached(ViewIds.recyclerView))
                .addItemDecoration(new GridSpacingDecoration(1, QMUIDisplayHelper.dp2px(mActivity, 12),
                        QMUIDisplayHelper.dp2px(mActivity, 12)));

        ((RecyclerView) this.findViewCached(ViewIds.recyclerView)).setAdapter(adapter);
    }

    public static final void onThemeSelected(HomeActivity activity) {
        activity.showAd();
    }

    private static final void onBackClick(HomeActivity activity, View view) {
        activity.finish();
    }

    private static final void onAddClick(HomeActivity activity, View view) {
        activity.clearSelection(view);
    }

    @Override
    protected void onResume() {
        // Reloading on every resume picks up database changes made while another screen was in
        // front.
        super.onResume();
        this.loadThemes();
    }

    /**
     * Loads all themes with the newest id first, then runs one extra query per theme for the
     * contents whose ztSysId matches its sysId. Three themes therefore cost four queries. The
     * adapter receives the list with contents attached.
     */
    private void loadThemes() {
        List<ZhutiEntity> themes = LitePal.order("id desc").find(ZhutiEntity.class);

        for (ZhutiEntity entity : themes) {
            List<ZhutiContent> contentList = LitePal.where("ztSysId=?", String.valueOf(entity.getSysId())).find(ZhutiContent.class);
            entity.setContentList(contentList);
        }

        adapter.setList(themes);
    }

    private void clearSelection(View view) {
        this.selectedTheme = null;
        this.showAd();
    }

    public static final void setSelectedTheme(HomeActivity homeActivity, ZhutiEntity entity) {
        homeActivity.selectedTheme = entity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui2;
    }

    @Override
    protected void onPageReady() {
        if (this.selectedTheme != null) {
            ZhutiEntity theme = this.selectedTheme;
            // Theme types other than 1 and 2 start nothing.
            switch (theme.getType()) {
                case 1:
                    ChoujiangActivity.Companion.start(mActivity, theme.getId());
                    break;
                case 2:
                    YaoyiyaoActivity.Companion.start(mActivity, theme.getId());
                    break;
            }
        } else {
            // The empty pair array starts the editor with no extras.
            AnkoInternals.internalStartActivity(mActivity, EditZhutiActivity.class, new Pair[0]);
        }
    }

    /**
     * Keyed by view id and filled lazily by findViewCached.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    // Looks a view up by id once and keeps it for later calls
    public View findViewCached(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        // Only non-null results are cached, so an id that was not found is searched for again on
        // the next call.
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }

        return view;
    }
}
