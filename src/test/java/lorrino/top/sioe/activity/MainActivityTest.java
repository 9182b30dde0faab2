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
import lorrino.top.sioe.fragment.ArticleFragment;
import lorrino.top.sioe.fragment.MineFragment;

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
        assertIcons(tabBar, icons, 0);
        assertShown(activity, ArticleFragment.class);

        tabBar.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertIcons(tabBar, icons, 3);
        assertShown(activity, MineFragment.class);
    }

    private static void assertIcons(LinearLayout tabBar, List<BtnModel> icons, int selected) {
        for (int i = 0; i < 4; i++) {
            ImageView tab = (ImageView) tabBar.getChildAt(i);
            int expected = i == selected ? icons.get(i).imgSel : icons.get(i).imgNor;
            assertEquals(expected, shadowOf(tab.getDrawable()).getCreatedFromResId());
        }
    }

    private static void assertShown(MainActivity activity, Class<? extends Fragment> type) {
        List<Fragment> shown = activity.getSupportFragmentManager().getFragments();
        assertEquals(1, shown.size());
        assertTrue(type.isInstance(shown.get(0)));
        assertTrue(shown.get(0).isVisible());
    }
}
