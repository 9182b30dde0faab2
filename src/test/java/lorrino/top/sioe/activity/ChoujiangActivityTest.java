/*
 * Checks the draw screen of a saved theme. Starting and stopping the spin must show one of the
 * theme's options and a dialog. The edit button must hand the theme id to the editor and close the
 * screen. Leaving in mid-spin must end the background spin loop, and a theme without options must
 * never show a result.
 */
package lorrino.top.sioe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lh.shuaisxsax.R;

import java.util.Arrays;
import java.util.stream.Stream;

import lorrino.top.sioe.entity.ZhutiEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ChoujiangActivityTest {

    @Test
    public void startCyclesOptionsStopShowsPickAndEditOpensEditor() throws Exception {
        ZhutiEntity theme = HomeActivityTest.saveTheme("喝酒抽签", 1, "喝一杯", "喝两杯");
        // Companion.start launches from the application context, so the started intent is taken
        // from the application's shadow.
        ChoujiangActivity.Companion.start(RuntimeEnvironment.getApplication(), theme.getId());
        ChoujiangActivity activity = Robolectric.buildActivity(ChoujiangActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TextView result = activity.findViewById(R.id.tvResult);
        assertEquals("喝酒抽签", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());

        activity.findViewById(R.id.btnStart).performClick();
        // The result is filled in through the main looper while the spin runs. The test sleeps and
        // idles for up to one second (50 × 20 ms) until some option appears.
        for (int i = 0; i < 50 && result.length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A second tap on btnStart stops the spin, and the text left in tvResult is taken as the
        // pick.
        activity.findViewById(R.id.btnStart).performClick();
        String picked = result.getText().toString();
        assertTrue(Arrays.asList("喝一杯", "喝两杯").contains(picked));
        // The dialog must list the title, the pick and the 确定 button, in that order.
        assertEquals("喝酒抽签|" + picked + "|确定|", Screen.latestDialog());

        activity.findViewById(R.id.btnEdit).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditZhuti1Activity.class.getName(), next.getComponent().getClassName());
        // The editor gets the same theme id under "id" with isEdit set to true.
        assertEquals(theme.getId(), next.getLongExtra("id", 0));
        assertTrue(next.getBooleanExtra("isEdit", false));
        assertTrue(activity.isFinishing());
    }

    /** Waits up to half a second for a spin loop to be running or not, and tells which it is. */
    private static boolean spinning(boolean awaited) throws InterruptedException {
        // Starts from the opposite of the awaited state so the loop runs at least once. The state
        // is found by scanning every thread's stack for a frame named runSpinLoop.
        boolean running = !awaited;
        // 25 tries of 20 ms make the half second.
        for (int i = 0; i < 25 && running != awaited; i++) {
            Thread.sleep(20);
            running = Thread.getAllStackTraces().values().stream()
                    .anyMatch(stack -> Stream.of(stack).anyMatch(frame -> frame.getMethodName().equals("runSpinLoop")));
        }
        return running;
    }

    @Test
    public void leavingWhileSpinningEndsTheSpinAndAnEmptyThemeDoesNotSpin() throws Exception {
        ZhutiEntity theme = HomeActivityTest.saveTheme("喝酒抽签", 1, "喝一杯", "喝两杯");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChoujiangActivity.class).putExtra("id", theme.getId());
        ActivityController<ChoujiangActivity> controller = Robolectric.buildActivity(ChoujiangActivity.class, intent).setup();
        controller.get().findViewById(R.id.btnStart).performClick();
        assertTrue(spinning(true));
        controller.get().findViewById(R.id.ivBack).performClick();
        // After back, the test finishes the lifecycle; the spin thread must then be gone within
        // half a second.
        controller.pause().stop().destroy();
        assertFalse(spinning(false));

        // This theme is saved without options. Starting it must leave tvResult empty after 100 ms
        // and a looper pass.
        ZhutiEntity empty = HomeActivityTest.saveTheme("空主题", 1);
        // Putting "id" again replaces the old extra, so the same intent now points at the empty
        // theme.
        intent.putExtra("id", empty.getId());
        ChoujiangActivity activity = Robolectric.buildActivity(ChoujiangActivity.class, intent).setup().get();
        activity.findViewById(R.id.btnStart).performClick();
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", ((TextView) activity.findViewById(R.id.tvResult)).getText().toString());
    }
}
