/*
 * Drives ShaiziActivity through its buttons. The dice count moves between 1 and 5, with each bound
 * disabling its button. A roll shows the rolling animation and, once it ends, one face per die.
 * The activity field is set at the start of the test and is used by the view and press helpers.
 */
package lorrino.top.sioe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lh.shuaisxsax.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShaiziActivityTest {

    /**
     * Activity under test, assigned by the test before view() or press() is called.
     */
    private ShaiziActivity activity;

    private View view(int id) {
        return activity.findViewById(id);
    }

    /**
     * Clicks the view with the given id the given number of times, with no looper idling in
     * between.
     */
    private void press(int id, int times) {
        for (int i = 0; i < times; i++) {
            view(id).performClick();
        }
    }

    /** Count stays within 1..5; a roll shows the rolling dice, then after the wait that many faces. */
    @Test
    public void countAndRoll() throws InterruptedException {
        activity = Robolectric.setupActivity(ShaiziActivity.class);
        // The count starts at 1, the lower bound, so minus is disabled.
        assertFalse(view(R.id.minusButton).isEnabled());
        // 1 + 4 = 5 reaches the upper bound, which disables plus.
        press(R.id.plusButton, 4);
        assertEquals("5", ((TextView) view(R.id.countText)).getText().toString());
        assertFalse(view(R.id.plusButton).isEnabled());
        press(R.id.minusButton, 1);
        assertTrue(view(R.id.plusButton).isEnabled());

        press(R.id.rollButton, 1);
        assertEquals(View.VISIBLE, view(R.id.rollingDice).getVisibility());
        assertEquals(View.GONE, view(R.id.s1).getVisibility());
        // Waits up to 8000 ms in 200 ms steps, running posted tasks each step, until the rolling
        // view hides.
        for (int waited = 0; waited < 8000 && view(R.id.rollingDice).getVisibility() == View.VISIBLE; waited += 200) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, view(R.id.rollingDice).getVisibility());
        // The count is now 4 after one minus, and four dice means faces s1, s2, s4 and s5 shown
        // with a drawable and s3 hidden.
        for (int id : new int[]{R.id.s1, R.id.s2, R.id.s4, R.id.s5}) {
            assertEquals(View.VISIBLE, view(id).getVisibility());
            assertNotNull(((ImageView) view(id)).getDrawable());
        }
        assertEquals(View.GONE, view(R.id.s3).getVisibility());
    }
}
