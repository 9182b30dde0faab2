/*
 * Checks the director quiz. The fixed screen size keeps the layout off the default device. The
 * tapOption helper idles, expects four bound option rows, and clicks the first row whose text
 * matches or differs from the director, as asked. The quiz starts at film 70 of
 * GameRepository.getDataModels(): a wrong guess toasts, and a right guess opens a dialog whose
 * next button moves to film 71. The previous and next buttons stop at the ends, which are films 70
 * and 169.
 */
package lorrino.top.sioe.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lh.shuaisxsax.R;

import java.util.List;

import lorrino.top.sioe.data.GameRepository;
import lorrino.top.sioe.entity.DataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class GuessActivityTest {

    private GuessActivity activity;

    /** Taps the option with the given text (right = true) or another one. */
    private void tapOption(String director, boolean right) {
        RecyclerView options = activity.findViewById(R.id.recyclerView);
        // Lets the adapter bind its rows before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, options.getChildCount());
        for (int i = 0; i < 4; i++) {
            TextView option = (TextView) options.getChildAt(i);
            // Comparing the match with right picks the correct answer when right is true and any
            // other option when it is false.
            if (option.getText().toString().equals(director) == right) {
                option.performClick();
                return;
            }
        }
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString();
    }

    @Test
    public void guessesDirectorsAndSteps() {
        activity = Robolectric.buildActivity(GuessActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<DataModel> films = GameRepository.getDataModels();
        assertEquals("《" + films.get(70).getTitle() + "》电影导演是谁？", title());

        tapOption(films.get(70).getContent(), false);
        assertEquals("您猜错了", ShadowToast.getTextOfLatestToast());

        tapOption(films.get(70).getContent(), true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnDialogNext).performClick();
        assertEquals("《" + films.get(71).getTitle() + "》电影导演是谁？", title());

        activity.findViewById(R.id.btnPrevious).performClick();
        // From 71, the first tap goes back to 70 and the second finds no earlier film.
        activity.findViewById(R.id.btnPrevious).performClick();
        assertEquals("已经是第一个了", ShadowToast.getTextOfLatestToast());
        // From 70, 99 taps reach 169, and the 100th only shows the last-item toast.
        for (int i = 0; i < 100; i++) {
            activity.findViewById(R.id.btnNext).performClick();
        }
        assertEquals("《" + films.get(169).getTitle() + "》电影导演是谁？", title());
        assertEquals("已经是最后一个了", ShadowToast.getTextOfLatestToast());
    }
}
