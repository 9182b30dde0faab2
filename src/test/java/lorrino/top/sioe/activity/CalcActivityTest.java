/*
 * Drives the calculator only through key clicks and reads the tvCalc display. It covers single
 * operations, chaining on a result, percent, the decimal point, delete and clear.
 */
package lorrino.top.sioe.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.lh.shuaisxsax.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalcActivityTest {

    private CalcActivity activity;
    private TextView display;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(CalcActivity.class).setup().get();
        display = activity.findViewById(R.id.tvCalc);
    }

    /** Presses the keys by id, as taps would. */
    private String press(int... keys) {
        for (int key : keys) {
            activity.findViewById(key).performClick();
        }
        return display.getText().toString();
    }

    @Test
    public void keysEvaluateOneOperationAtATime() {
        assertEquals("3.0", press(R.id.btn1, R.id.btnAdd, R.id.btn2, R.id.btnEqual));
        assertEquals("", press(R.id.btnClear));
        assertEquals("2.0", press(R.id.btn6, R.id.btnDiv, R.id.btn3, R.id.btnEqual));
        press(R.id.btnClear);
        // An operator pressed after a complete operation evaluates it first: 3+4 becomes 7.0, and
        // × is appended to the result.
        assertEquals("7.0×", press(R.id.btn3, R.id.btnAdd, R.id.btn4, R.id.btnMul));
        press(R.id.btnClear);
        // Percent evaluates the pending operation and divides by 100: 50+50 gives 100, and 100 /
        // 100 gives 1.0.
        assertEquals("1.0", press(R.id.btn5, R.id.btn0, R.id.btnAdd, R.id.btn5, R.id.btn0, R.id.btnPercent));
    }

    @Test
    public void negativeResultsGoOnAndAnUnreadableDisplayStays() {
        assertEquals("-3.0", press(R.id.btn2, R.id.btnSub, R.id.btn5, R.id.btnEqual));
        // A negative result can be carried on: -3.0 minus 1.5 gives -4.5, and in the next line
        // -4.5 + 6.5 = 2, divided by 100, gives 0.02.
        assertEquals("-4.5", press(R.id.btnSub, R.id.btn1, R.id.btnDot, R.id.btn5, R.id.btnEqual));
        assertEquals("0.02", press(R.id.btnAdd, R.id.btn6, R.id.btnDot, R.id.btn5, R.id.btnPercent));
        press(R.id.btnClear);
        assertEquals("1.0E-5", press(R.id.btn1, R.id.btnDiv, R.id.btn1, R.id.btn0, R.id.btn0, R.id.btn0, R.id.btn0, R.id.btn0, R.id.btnEqual));
        // Once the display holds a result in E notation, percent leaves the typed text as it is.
        assertEquals("1.0E-5+2", press(R.id.btnAdd, R.id.btn2, R.id.btnPercent));
    }

    @Test
    public void dotDeleteAndEmptyDisplay() {
        // An operator on an empty display adds nothing, and a dot on an empty display starts the
        // number as 0.
        assertEquals("", press(R.id.btnAdd));
        assertEquals("0.", press(R.id.btnDot));
        assertEquals("0.5", press(R.id.btnDot, R.id.btn5));
        assertEquals("0.", press(R.id.btnDelete));
        assertEquals("", press(R.id.btnDelete, R.id.btnDelete));
        // A second dot in the same number is ignored, while a new number after an operator may
        // take its own dot.
        assertEquals("1.5-2.", press(R.id.btn1, R.id.btnDot, R.id.btn5, R.id.btnSub, R.id.btn2, R.id.btnDot, R.id.btnDot));
    }
}
