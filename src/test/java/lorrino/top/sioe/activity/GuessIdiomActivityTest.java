/*
 * Tests the idiom puzzle, started with a type extra of 0. Level n uses idiom n + 5 from
 * GameRepository.getIdioms(), so level 1 shows idiom 6 and level 39 shows idiom 44. The helpers
 * idle the main looper after each click or tile tap so results are visible, and read the latest
 * dialog's view tree. The first test covers the picture, the answer slots, the hint, level changes
 * and a correct answer. The second runs to the last level and checks that passing it ends the
 * game.
 */
package lorrino.top.sioe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lh.shuaisxsax.R;

import java.util.List;

import lorrino.top.sioe.data.GameRepository;
import lorrino.top.sioe.entity.DataModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class GuessIdiomActivityTest {

    private GuessIdiomActivity activity;
    private List<DataModel> idioms;

    /** Nothing in the app starts this screen yet: it is started with the extra its code reads. */
    @Before
    public void setUp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuessIdiomActivity.class).putExtra("type", 0);
        activity = Robolectric.buildActivity(GuessIdiomActivity.class, intent).setup().get();
        idle();
        idioms = GameRepository.getIdioms();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String level() {
        return ((TextView) activity.findViewById(R.id.level)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private void tapTiles(String chars) {
        // Taps choice tiles by their characters, one tile per character in order.
        Screen.tapEach(activity.findViewById(R.id.rv_choose), chars);
        idle();
    }

    private static View dialogView() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }


    /**
     * Clicks every touchable TextView in the latest dialog whose text is 确定, then drains posted
     * work.
     */
    private static void confirm() {
        for (View v : dialogView().getTouchables()) {
            if (v instanceof TextView && ((TextView) v).getText().toString().equals("确定")) {
                v.performClick();
            }
        }
        idle();
    }

    /** ButterKnife lets clicks through again from a posted task: run it before the next test. */
    @After
    public void enableClicks() {
        idle();
    }

    @Test
    public void pictureLevelAnsweredByTilesAfterLevelChangeMovesOn() {
        assertEquals("关卡一", level());
        assertNotNull(((ImageView) activity.findViewById(R.id.img)).getDrawable());
        String answer = idioms.get(6).getTitle();
        // There is one answer slot per character of the idiom.
        assertEquals(answer.length(), ((RecyclerView) activity.findViewById(R.id.rv_answer)).getChildCount());
        assertEquals(24, ((RecyclerView) activity.findViewById(R.id.rv_choose)).getChildCount());

        click(R.id.hint);
        assertTrue(Screen.texts(dialogView()).contains("答案：" + answer));

        // Enters only the first two characters, then leaves the level and returns before answering
        // in full.
        tapTiles(answer.substring(0, 2));
        click(R.id.next);
        assertEquals("关卡二", level());
        click(R.id.pre);
        tapTiles(answer);
        assertTrue(Screen.texts(dialogView()).contains("回答正确,是否进入下一关？"));
        // Confirming the correct answer moves on to level 2.
        confirm();
        assertEquals("关卡二", level());
        click(R.id.pre);
        assertEquals("关卡一", level());
    }

    @Test
    public void lastLevelPassedEndsTheGame() {
        // 40 taps are more than enough, since next stops at level 39, the last.
        for (int i = 0; i < 40; i++) {
            click(R.id.next);
        }
        assertEquals("关卡三十九", level());
        tapTiles(idioms.get(44).getTitle());
        assertTrue(Screen.texts(dialogView()).contains("恭喜您已通关"));
        confirm();
        assertTrue(activity.isFinishing());
    }
}
