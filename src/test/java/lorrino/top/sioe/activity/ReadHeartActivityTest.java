/*
 * Checks the six-page reading pager. The page helper idles the main looper, then returns the
 * resumed fragment of the given class, or fails naming the class. The test opens on
 * HeartChild02Fragment and jumps to the last page, where HeartChild07Fragment's start button
 * returns the pager to page 0. The activity's own qibStart button then finishes the screen, and
 * after destroy the activity must no longer be registered on the default EventBus.
 */
package lorrino.top.sioe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.lh.shuaisxsax.R;

import lorrino.top.sioe.fragment.heart.HeartChild02Fragment;
import lorrino.top.sioe.fragment.heart.HeartChild07Fragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ReadHeartActivityTest {

    private static Fragment page(ReadHeartActivity activity, Class<?> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Requiring the fragment to be resumed skips pages the pager has built but is not
            // showing.
            if (type.isInstance(fragment) && fragment.isResumed()) {
                return fragment;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    @Test
    public void startAgainGoesBackToFirstPageAndCloseFinishes() {
        ActivityController<ReadHeartActivity> controller = Robolectric.buildActivity(ReadHeartActivity.class).setup();
        ReadHeartActivity activity = controller.get();
        page(activity, HeartChild02Fragment.class);
        assertEquals(6, activity.vvPager.getAdapter().getItemCount());

        // Jumping without smooth scrolling changes the page at once, so the next lookup finds page
        // 5 resumed.
        activity.vvPager.setCurrentItem(5, false);
        page(activity, HeartChild07Fragment.class).requireView().findViewById(R.id.qib_start).performClick();
        assertEquals(0, activity.vvPager.getCurrentItem());
        page(activity, HeartChild02Fragment.class);

        activity.qibStart.performClick();
        assertTrue(activity.isFinishing());
        // The lifecycle is run to destroy before checking that the activity unregistered itself
        // from the bus.
        controller.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(activity));
    }
}
