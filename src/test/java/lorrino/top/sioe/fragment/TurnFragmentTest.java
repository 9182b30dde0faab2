/*
 * Robolectric tests of TurnFragment, which is launched as an activity. The shared controller is
 * set by start, and spin reads it, so start must run first. A spin clicks startButton, advances
 * the main looper four seconds, and requires a showing dialog. It then finds which prize appears
 * between bars in the dialog's text. The first test saves wheel rows through LitePal. The second
 * test goes through EditZhuti3Activity to save two lines, then expects the wheel to show them
 * after a pause and resume.
 */
package lorrino.top.sioe.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.lh.shuaisxsax.R;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lorrino.top.sioe.activity.EditZhuti3Activity;
import lorrino.top.sioe.activity.Screen;
import lorrino.top.sioe.entity.ZhutiContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TurnFragmentTest {

    /**
     * This is set by start and used by spin and by the pause and resume, so it holds the activity
     * under test.
     */
    private ActivityController<TurnFragment> controller;

    private TurnFragment start() {
        // setup runs the activity through create, start and resume, so its views exist when this
        // returns.
        controller = Robolectric.buildActivity(TurnFragment.class).setup();
        idle();
        return controller.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }


    /** Spins the wheel and returns the prize its result dialog shows. */
    private String spin(List<String> prizes) {
        controller.get().findViewById(R.id.startButton).performClick();
        // idleFor moves the main looper's clock forward four seconds, running every task due in
        // that time, and the result dialog must be showing by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog still returns the dialog from the last spin after it was dismissed. This
        // check is what fails if a spin produces no new dialog.
        assertTrue(dialog.isShowing());
        String shown = Screen.texts(dialog.getWindow().getDecorView());
        // The dialog is dismissed so that the next spin's isShowing check needs a fresh dialog.
        dialog.dismiss();
        assertTrue(shown.contains("转盘结果:"));
        for (String prize : prizes) {
            // The rows are saved with a trailing space, "啤酒 " for example. The match still needs
            // the bare name with a bar on each side, as in "|啤酒|".
            if (shown.contains("|" + prize + "|")) {
                return prize;
            }
        }
        throw new AssertionError("no prize in " + shown);
    }

    @Test
    public void wheelShowsSavedPrizesAndSpinsToARandomOne() {
        List<String> prizes = Arrays.asList("啤酒", "红酒", "白酒");
        for (String prize : prizes) {
            ZhutiContent row = new ZhutiContent();
            row.setTitle("幸运转盘");
            row.setContent(prize + " ");
            row.save();
        }
        start();
        Set<String> won = new HashSet<>();
        // If each spin picked one of three prizes with equal chance, all ten matching would have a
        // chance of 3 × (1/3)^10, about 1 in 19683.
        for (int i = 0; i < 10; i++) {
            won.add(spin(prizes));
        }
        assertTrue(won.toString(), won.size() > 1);
    }

    @Test
    public void editButtonOpensTheEditorWhoseLinesTheWheelShowsOnReturn() {
        TurnFragment activity = start();
        activity.findViewById(R.id.startButton).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // This test saves no rows, so the spin must produce no dialog at all. The latest dialog
        // starts out null because Robolectric resets its dialog record between tests.
        assertNull(ShadowDialog.getLatestDialog());

        activity.findViewById(R.id.editButton).performClick();
        idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditZhuti3Activity.class.getName(), intent.getComponent().getClassName());
        // Robolectric records started activities but does not launch them, so the editor is built
        // from the recorded intent.
        EditZhuti3Activity editor = Robolectric.buildActivity(EditZhuti3Activity.class, intent).setup().get();
        ((EditText) editor.findViewById(R.id.edtContent)).setText("骰子\n喝酒");
        editor.findViewById(R.id.btnSave).performClick();
        assertTrue(editor.isFinishing());
        // The two lines typed above must become two rows under the wheel's title.
        assertEquals(2, LitePal.where("title = ?", "幸运转盘").find(ZhutiContent.class).size());

        // This pause and resume stands for coming back from the editor, and it is the path on
        // which the wheel must pick up the new rows.
        controller.pause().resume();
        idle();
        // spin throws unless the dialog shows 骰子 or 喝酒.
        spin(Arrays.asList("骰子", "喝酒"));
    }
}
