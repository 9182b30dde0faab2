/*
 * Plays the idiom and poem guessing screen by tapping character tiles. A correct poem answer
 * offers the next level. For idioms, the test covers a wrong answer that clears the slots, the
 * hint dialog, and stepping from level one to fifty. Each test starts the screen through
 * IdiomChainActivity.start from a plain activity and builds it from the captured intent. Each
 * helper that clicks idles the main looper afterwards so dialogs and list updates are visible to
 * the next assertion.
 */
package lorrino.top.sioe.activity.guess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lh.shuaisxsax.R;

import java.util.List;

import lorrino.top.sioe.activity.Screen;
import lorrino.top.sioe.data.GameRepository;
import lorrino.top.sioe.entity.DataModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Fixed screen size so the answer and tile lists lay out their cells.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class IdiomChainActivityTest {

    /**
     * Screen under test, set by start().
     */
    private IdiomChainActivity activity;

    /** Starts the screen as the table-games tab does. */
    private void start(int type) {
        // A plain activity launches the screen so the test uses the same intent that start()
        // builds.
        Activity tab = Robolectric.setupActivity(Activity.class);
        IdiomChainActivity.start(tab, type);
        activity = Robolectric.buildActivity(IdiomChainActivity.class,
                shadowOf(tab).getNextStartedActivity()).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Clicks, then runs posted tasks so the result of the click is on screen.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Taps the first tile showing each character, in order.
     */
    private void tapTiles(String chars) {
        Screen.tapEach(activity.findViewById(R.id.rv_choose), chars);
        idle();
    }

    private static String dialogText() {
        return Screen.latestDialog();
    }


    /** ButterKnife lets clicks through again from a posted task: run it before the next test. */
    @After
    public void enableClicks() {
        idle();
    }

    @Test
    public void poemLevelAnsweredByTilesAfterLevelChangeMovesOn() {
        // Type 3 is the poem mode, and level one shows poem 101.
        start(3);
        List<DataModel> poems = GameRepository.getPoems();
        assertEquals("关卡一", text(R.id.level));
        assertEquals(poems.get(101).getTitle(), text(R.id.title));
        String answer = poems.get(101).getContent();
        assertEquals(answer.length(), ((RecyclerView) activity.findViewById(R.id.rv_answer)).getChildCount());
        // Twelve tiles are offered; each of the answer's characters gets one slot.
        assertEquals(12, ((RecyclerView) activity.findViewById(R.id.rv_choose)).getChildCount());

        // Two tiles are entered and then the level is changed forward and back; tapping the whole
        // answer afterwards must still be judged correct.
        tapTiles(answer.substring(0, 2));
        click(R.id.next);
        click(R.id.pre);
        tapTiles(answer);
        assertTrue(dialogText().contains("回答正确,是否进入下一关？"));
        // Clicks each touchable view in the dialog whose text is the OK label.
        for (View v : ShadowDialog.getLatestDialog().getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && ((TextView) v).getText().toString().equals("确定")) {
                v.performClick();
            }
        }
        idle();
        // Level two moves on to poem 102.
        assertEquals("关卡二", text(R.id.level));
        assertEquals(poems.get(102).getTitle(), text(R.id.title));
    }

    @Test
    public void wrongAnswerHintAndLevelEnds() {
        // Type 2 is the idiom mode, starting at idiom 50.
        start(2);
        String tile = ((TextView) ((RecyclerView) activity.findViewById(R.id.rv_choose)).getChildAt(0)).getText().toString();
        // Four taps of the same tile make a wrong answer, which shows the error dialog and empties
        // every slot.
        tapTiles(tile + tile + tile + tile);
        assertTrue(dialogText().contains("回答错误"));
        RecyclerView slots = activity.findViewById(R.id.rv_answer);
        for (int i = 0; i < slots.getChildCount(); i++) {
            assertEquals("", ((TextView) slots.getChildAt(i)).getText().toString());
        }

        click(R.id.hint);
        // The hint gives the content of idiom 50, the one on level one.
        assertTrue(dialogText().contains("下一句为：" + GameRepository.getIdioms().get(50).getContent()));

        // Pressing previous on level one stays on level one.
        click(R.id.pre);
        assertEquals("关卡一", text(R.id.level));
        // Each next moves one level: 49 clicks go from level one to fifty, showing idiom 50 + 49 =
        // 99.
        for (int i = 0; i < 49; i++) {
            click(R.id.next);
        }
        assertEquals("关卡五十", text(R.id.level));
        assertEquals(GameRepository.getIdioms().get(99).getTitle(), text(R.id.title));
    }
}
