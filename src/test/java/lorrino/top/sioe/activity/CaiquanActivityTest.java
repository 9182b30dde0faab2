/*
 * Plays thirty rock-paper-scissors rounds, tapping the three buttons in turn. Each round checks
 * the verdict line against the rules, taking the phone's pick from the first line of the result
 * text.
 */
package lorrino.top.sioe.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.lh.shuaisxsax.R;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CaiquanActivityTest {

    private CaiquanActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(CaiquanActivity.class);
    }

    private String play(int button) {
        activity.findViewById(button).performClick();
        return ((TextView) activity.findViewById(R.id.tvResult)).getText().toString();
    }

    /** 石头 beats 剪刀, 剪刀 beats 布, 布 beats 石头; the phone's pick varies. */
    @Test
    public void verdictFollowsTheRules() {
        List<String> order = Arrays.asList("石头", "剪刀", "布");
        int[] buttons = {R.id.btnRock, R.id.btnScissors, R.id.btnPaper};
        Set<String> phonePicks = new HashSet<>();
        for (int round = 0; round < 30; round++) {
            int mine = round % 3;
            String[] lines = play(buttons[mine]).split("\n");
            // The pick is whatever follows the three-character marker 手机出.
            String phone = lines[0].substring(lines[0].indexOf("手机出") + 3);
            phonePicks.add(phone);
            int theirs = order.indexOf(phone);
            // In the order list each choice beats the next one: mine 0 (石头) beats theirs 1 (剪刀),
            // and mine 2 (布) wraps to beat theirs 0.
            String expected = mine == theirs ? "平局" : (mine + 1) % 3 == theirs ? "你赢了" : "你输了";
            assertEquals(lines[0], expected, lines[1]);
        }
        // All three picks must show up in 30 rounds, so a pick that never varies fails the test.
        assertEquals(3, phonePicks.size());
    }
}
