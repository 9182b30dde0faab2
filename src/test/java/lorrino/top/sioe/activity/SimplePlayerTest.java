/*
 * Checks that SimplePlayer plays the video named by its "rawId" extra under the title from its
 * "title" extra. The first back press only leaves full screen, and a second one finishes.
 * findVideo locates the VideoView inside the player view so its Robolectric shadow can report the
 * URI and play state. Destroying the activity through the controller stops playback.
 */
package lorrino.top.sioe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.lh.shuaisxsax.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class SimplePlayerTest {

    /**
     * Depth-first search that checks children before the view itself and returns the first
     * VideoView found, or null.
     */
    private static VideoView findVideo(View view) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            VideoView found = findVideo(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof VideoView ? (VideoView) view : null;
    }

    @Test
    public void playsTitledVideoAndLeavesFullScreenOnBack() {
        // Passed as a string extra; the shadow must report exactly this URI back.
        String uri = "android.resource://com.lh.shuaisxsax/raw/intro";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimplePlayer.class)
                .putExtra("title", "游戏介绍").putExtra("rawId", uri);
        ActivityController<SimplePlayer> controller = Robolectric.buildActivity(SimplePlayer.class, intent).setup();
        SimplePlayer activity = controller.get();
        assertEquals("游戏介绍", ((QMUITopBarLayout) activity.findViewById(R.id.topBar)).getTopBar().getTitle().toString());
        ShadowVideoView video = shadowOf(findVideo(activity.videoPlayer));
        assertEquals(uri, video.getVideoURIString());
        // Setup alone is enough for playback to have started.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        // The full-screen control is found by its visible text; get(0) fails if no such view
        // exists.
        ArrayList<View> buttons = new ArrayList<>();
        activity.videoPlayer.findViewsWithText(buttons, "全屏", View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        assertTrue(activity.videoPlayer.isFullScreen());
        // While in full screen, back exits full screen and keeps the activity open.
        activity.onBackPressed();
        assertFalse(activity.videoPlayer.isFullScreen());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // Pausing, stopping and destroying moves the video to STOP.
        controller.pause().stop().destroy();
        assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());
    }
}
