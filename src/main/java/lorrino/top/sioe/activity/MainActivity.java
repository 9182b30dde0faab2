/*
 * Builds the bottom bar in code: one ImageView per BtnModel tab, each given equal width, and a
 * click on tab i calls selectTab, which repaints every icon and swaps fragment i into the
 * container. Tab 0 is selected at start.
 */
package lorrino.top.sioe.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.lh.shuaisxsax.R;

import java.util.List;

import lorrino.top.sioe.ad.BaseActivity;
import lorrino.top.sioe.entity.BtnModel;
import lorrino.top.sioe.fragment.ArticleFragment;
import lorrino.top.sioe.fragment.GuessFragment;
import lorrino.top.sioe.fragment.MineFragment;
import lorrino.top.sioe.fragment.Tab3Fragment;

/**
 * The launcher: four tabs in a bottom bar, each showing its fragment, one at a time. The tab icons
 * are BtnModel.getData1's pairs, the selected tab showing its imgSel.
 */
public class MainActivity extends BaseActivity {

    /**
     * Created once per activity and reused, so switching back to a tab puts the same instance into
     * the container; index i here must match tab i.
     */
    private final Fragment[] fragments = {
            new ArticleFragment(), new GuessFragment(), new Tab3Fragment(), new MineFragment()
    };
    private final List<BtnModel> tabs = BtnModel.getData1();
    private LinearLayout tabBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        tabBar = findViewById(R.id.tabBar);
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            ImageView tab = new ImageView(this);
            tab.setOnClickListener(v -> selectTab(index));
            tabBar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        selectTab(0);
    }

    private void selectTab(int index) {
        // Relies on the tabs being tabBar's children in the order they were added, so child i is
        // tab i.
        for (int i = 0; i < tabs.size(); i++) {
            ((ImageView) tabBar.getChildAt(i)).setImageResource(i == index ? tabs.get(i).imgSel : tabs.get(i).imgNor);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragments[index]).commit();
    }
}
