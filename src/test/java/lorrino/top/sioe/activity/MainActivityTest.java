/*
 * Checks the four-tab bar of the main screen. The test visits the tabs in the order 0, 3, 2, 1;
 * tab 0 is the default and is not clicked, and each other tab is clicked before its checks. After
 * each switch, assertIcons checks that only the selected tab shows its selected icon from
 * BtnModel.getData1(). assertShown checks that the fragment manager holds exactly one fragment, of
 * that tab's class and visible.
 */
package lorrino.top.sioe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.lh.shuaisxsax.R;

import java.util.List;

import lorrino.top.sioe.entity.BtnModel;
import lorrino.top.sioe.entity.ChannelIdConfig;
import lorrino.top.sioe.fragment.ArticleFragment;
import lorrino.top.sioe.fragment.GuessFragment;
import lorrino.top.sioe.fragment.MineFragment;
import lorrino.top.sioe.fragment.Tab3Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tabsShowOneFragmentAndMarkTheSelectedIcon() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout tabBar = activity.findViewById(R.id.tabBar);
        List<BtnModel> icons = BtnModel.getData1();
        assertEquals(4, tabBar.getChildCount());
        Class<?>[] pages = {ArticleFragment.class, GuessFragment.class, Tab3Fragment.class, MineFragment.class};
        // Starting on the default tab, then jumping to the last and walking back, means every tab
        // is left at least once and switched to from a tab that is not its neighbour.
        for (int i : new int[] {0, 3, 2, 1}) {
            if (i != 0) {
                tabBar.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertIcons(tabBar, icons, i);
            assertShown(activity, pages[i]);
        }
    }

    /** R.string.channel is huawei, whose id is 8. */
    @Test
    public void channelOfTheBuildGivesItsId() {
        assertEquals(Integer.valueOf(8), ChannelIdConfig.getValue());
    }

    private static void assertIcons(LinearLayout tabBar, List<BtnModel> icons, int selected) {
        for (int i = 0; i < 4; i++) {
            ImageView tab = (ImageView) tabBar.getChildAt(i);
            int expected = i == selected ? icons.get(i).imgSel : icons.get(i).imgNor;
            // The shadow reports which drawable resource the tab image was created from, so it can
            // be compared with the icon ids.
            assertEquals(expected, shadowOf(tab.getDrawable()).getCreatedFromResId());
        }
    }

    private static void assertShown(MainActivity activity, Class<?> type) {
        List<Fragment> shown = activity.getSupportFragmentManager().getFragments();
        // Exactly one fragment means switching tabs replaces the shown fragment rather than
        // keeping the others hidden.
        assertEquals(1, shown.size());
        assertTrue(type.isInstance(shown.get(0)));
        assertTrue(shown.get(0).isVisible());
    }
}
