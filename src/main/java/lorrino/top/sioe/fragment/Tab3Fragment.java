/*
 * Lists six entries as icons in a two-column grid under a titled top bar, with a feed ad above.
 * Choosing an entry is split across two calls that must come in order: the click handler stores a
 * one-based choice in selectedIndex and asks for an ad. A later onPageReady posts openSelected,
 * which starts the matching screen and clears the choice back to -1.
 */
package lorrino.top.sioe.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lh.shuaisxsax.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Arrays;

import org.litepal.LitePal;

import lorrino.top.sioe.activity.CaiquanActivity;
import lorrino.top.sioe.activity.HomeActivity;
import lorrino.top.sioe.activity.ShaiziActivity;
import lorrino.top.sioe.activity.guess.IdiomChainActivity;
import lorrino.top.sioe.ad.AdFragment;
import lorrino.top.sioe.adapter.IconListAdapter;
import lorrino.top.sioe.decoration.GridSpacingDecoration;
import lorrino.top.sioe.entity.ZhutiEntity;

public class Tab3Fragment extends AdFragment {

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.funList)
    RecyclerView funList;

    private IconListAdapter adapter;

    /**
     * -1 means nothing is chosen; otherwise the value runs from 1 to 6, one more than the clicked
     * adapter position.
     */
    private int selectedIndex = -1;

    /**
     * The array order fixes the positions: the first icon is adapter position 0, which is stored
     * as selectedIndex 1.
     */
    private Integer[] iconIds = {
            R.mipmap.zd3_1,R.mipmap.zd3_2,R.mipmap.zd3_3,
            R.mipmap.zd3_4,R.mipmap.zd3_5,R.mipmap.zd3_6
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initViews() {
        showFeedAd(flFeed);
        topBar.setTitle("行酒令").setTextColor(Color.BLACK);
        LitePal.findAll(ZhutiEntity.class);
        funList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The span count of 2 matches the GridLayoutManager above; the two spacings are 12 dp and
        // 15 dp, converted to pixels for the device density.
        funList.addItemDecoration(new GridSpacingDecoration(2,
                QMUIDisplayHelper.dp2px(getContext(), 12), QMUIDisplayHelper.dp2px(getContext(), 15)));

        // The adapter receives the six icon ids in array order, so each position maps to one case
        // in openSelected.
        adapter = new IconListAdapter(Arrays.asList(iconIds));
        funList.setAdapter(adapter);

        adapter.setOnItemClickListener((qa, view, position) -> onItemClick(qa, view, position));
    }

    private void onItemClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
        // Only records the choice. The screen opens later, when onPageReady runs openSelected.
        this.selectedIndex = position + 1;
        showAd();
    }

    private void openSelected() {
        // No click since the last reset, so there is nothing to open.
        if (this.selectedIndex == -1) return;

        Intent intent;
        // Example: tapping the first icon gives position 0 and selectedIndex 1, so
        // IdiomChainActivity starts with 3. The last icon, position 5, gives 6 and starts
        // TurnFragment, which is an activity. A value outside 1 to 6 matches no case and is only
        // reset.
        switch (this.selectedIndex) {
            case 6:
                intent = new Intent(getContext(), TurnFragment.class);
                startActivity(intent);
                break;
            case 5:
                intent = new Intent(getContext(), HomeActivity.class);
                startActivity(intent);
                break;
            case 4:
                intent = new Intent(getContext(), ShaiziActivity.class);
                startActivity(intent);
                break;
            case 3:
                intent = new Intent(mContext, CaiquanActivity.class);
                startActivity(intent);
                break;
            case 2:
                IdiomChainActivity.start(mContext, 2);
                break;
            case 1:
                IdiomChainActivity.start(mContext, 3);
                break;
        }
        // Reset so that a later onPageReady without a new click opens nothing.
        this.selectedIndex = -1;
    }

    @Override
    protected void onPageReady() {
        flFeed.post(() -> {openSelected();});
    }
}
