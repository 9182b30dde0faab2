/*
 * Checks the personalized-ad switch on its settings screen. The icon shows the current setting,
 * each click flips both AdSettings and the icon, and the top bar's back image finishes the
 * activity.
 */
package lorrino.top.sioe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import com.lh.shuaisxsax.R;

import lorrino.top.sioe.ad.AdSettings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SetPersonalizedActivityTest {

    /**
     * Returns the resource id a view's drawable was created from, so the test can tell the open
     * icon from the closed one.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** ButterKnife lets clicks through again from a posted task: run it before the next test. */
    @After
    public void enableClicks() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void switchShowsAndFlipsTheSetting() {
        SetPersonalizedActivity activity = Robolectric.buildActivity(SetPersonalizedActivity.class).setup().get();
        ImageView toggle = activity.findViewById(R.id.qib_personalized_ad);
        // The setting starts enabled, shown by the open icon.
        assertEquals(R.mipmap.icon_set_notice_open, icon(toggle));

        toggle.performClick();
        assertFalse(AdSettings.isPersonalizedAdEnabled());
        assertEquals(R.mipmap.icon_set_notice_close, icon(toggle));

        // Without running the posted task that re-enables clicks, the second click would be
        // dropped.
        shadowOf(Looper.getMainLooper()).idle();
        toggle.performClick();
        assertTrue(AdSettings.isPersonalizedAdEnabled());
        assertEquals(R.mipmap.icon_set_notice_open, icon(toggle));

        // The left image in the top bar finishes the screen.
        activity.findViewById(R.id.top_bar_left_image).performClick();
        assertTrue(activity.isFinishing());
    }
}
