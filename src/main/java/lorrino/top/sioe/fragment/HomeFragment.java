/*
 * Lists saved themes from the LitePal database, newest id first, each with its content rows, and
 * reloads them on every resume. Tapping a theme records it and calls showAd, and the add button
 * clears the record and calls showAd. onPageReady then opens a start page chosen by the theme's
 * type, or the theme editor when no theme is recorded. Views are found through findViewCacheById,
 * which memoises lookups in viewCache until onDestroyView.
 */
package lorrino.top.sioe.fragment;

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
import lorrino.top.sioe.activity.ChoujiangActivity;
import lorrino.top.sioe.activity.EditZhutiActivity;
import lorrino.top.sioe.activity.YaoyiyaoActivity;
import lorrino.top.sioe.ad.AdFragment;
import lorrino.top.sioe.adapter.ThemeAdapter;
import lorrino.top.sioe.decoration.GridSpacingDecoration;
import lorrino.top.sioe.util.OnThemeClickListener;
import lorrino.top.sioe.entity.ZhutiContent;
import lorrino.top.sioe.entity.ZhutiEntity;

public final class HomeFragment extends AdFragment {
    /**
     * Maps view id to found view; it must be cleared when the view is destroyed, or a recreated
     * view would be served stale entries.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    private ThemeAdapter themeAdapter;
    /**
     * Null means the next onPageReady opens the theme editor rather than a theme.
     */
    private ZhutiEntity selectedTheme;


    public static final void navigateNext(HomeFragment homeFragment) {
        homeFragment.showAd();
    }

    private static final void onTopButtonClick(HomeFragment fragment, View it) {
        fragment.onClearSelection(it);
    }

    private final void loadThemeList() {
        // Content rows are linked by ztSysId, compared against each theme's sysId converted to a
        // string, one query per theme.
        List<ZhutiEntity> themeList = LitePal.order("id desc").find(ZhutiEntity.class);
        for (ZhutiEntity theme : themeList) {
            List<ZhutiContent> contentList = LitePal.where("ztSysId=?", String.valueOf(theme.getSysId())).find(ZhutiContent.class);
            theme.setContentList(contentList);
        }
        themeAdapter.setList(themeList);
    }

    private final void onClearSelection(final View it) {
        selectedTheme = null;
        navigateNext(this);
    }

    public static final void setSelectedTheme(HomeFragment homeFragment, ZhutiEntity zhutiEntity) {
        homeFragment.selectedTheme = zhutiEntity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui1;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // findViewCacheById returns null while the fragment has no root view, so these lookups and
        // casts rely on initViews running after the view exists.
        showFeedAd((FrameLayout) findViewCacheById(ViewIds.feedLayout));
        ((QMUITopBarLayout) findViewCacheById(ViewIds.topBar)).setTitle("选择主题");
        ((QMUIAlphaImageButton) findViewCacheById(ViewIds.addButton)).setOnClickListener(view -> onTopButtonClick(HomeFragment.this, view));

        // The theme is stored before showAd so onPageReady knows what to open.
        this.themeAdapter = new ThemeAdapter(new OnThemeClickListener() {
            @Override
            public void onThemeClick(ZhutiEntity entity) {
                setSelectedTheme(HomeFragment.this, entity);
                navigateNext(HomeFragment.this);
            }
        });
        ((RecyclerView) findViewCacheById(ViewIds.recyclerView)).setLayoutManager(new GridLayoutManager(requireActivity(), 1));
        ((RecyclerView) findViewCacheById(ViewIds.recyclerView)).addItemDecoration(new GridSpacingDecoration(1, QMUIDisplayHelper.dp2px(getActivity(), 12), QMUIDisplayHelper.dp2px(getActivity(), 12)));
        // After the first lookup the same id is served from viewCache, so all three lookups return
        // the same RecyclerView.
        RecyclerView recyclerView = (RecyclerView) findViewCacheById(ViewIds.recyclerView);
        recyclerView.setAdapter(themeAdapter);
    }

    @Override
    protected void onPageReady() {
        if (this.selectedTheme != null) {
            // Type 1 opens ChoujiangActivity, type 2 opens YaoyiyaoActivity, both with the theme
            // id; any other type opens nothing.
            int type = this.selectedTheme.getType();
            if (type == 1) {
                ChoujiangActivity.Companion.start(requireContext(), this.selectedTheme.getId());
            } else if (type == 2) {
                YaoyiyaoActivity.Companion.start(requireContext(), this.selectedTheme.getId());
            }
        } else {
            // The empty Pair array means no extras are passed to EditZhutiActivity.
            AnkoInternals.internalStartActivity(requireActivity(), EditZhutiActivity.class, new Pair[0]);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume makes themes saved in the editor appear when the user comes
        // back.
        loadThemeList();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    public View findViewCacheById(int id) {
        View view = this.viewCache.get(id);
        // On a miss the view is searched under getView; a null root or missing id returns null
        // without caching, so later calls search again.
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            if (view == null) {
                return null;
            }
            this.viewCache.put(id, view);
        }
        return view;
    }
}
