/*
 * Checks the option editor reached through EditZhuti3Activity.Companion.start, which looks options
 * up by title alone. Two rows are stored under 幸运转盘 with no theme entity. The editor is opened for
 * that title with the true flag, and the test checks that it lists both rows. Blank input and a
 * single option must each be refused while the stored rows and the open screen stay as they were.
 */
package lorrino.top.sioe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.lh.shuaisxsax.R;

import lorrino.top.sioe.entity.ZhutiContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditZhuti3ActivityTest {


    /** Loads the saved lines and keeps them when fewer than two options are entered. */
    @Test
    public void showsSavedLinesAndRejectsFewerThanTwo() {
        // Only title and content are set, so the editor can find these rows only by their title.
        for (String option : new String[]{"甲", "乙"}) {
            ZhutiContent row = new ZhutiContent();
            row.setTitle("幸运转盘");
            row.setContent(option);
            row.save();
        }
        // A bare Activity serves as the launcher so that its shadow captures the intent that start
        // fires.
        Activity wheel = Robolectric.setupActivity(Activity.class);
        EditZhuti3Activity.Companion.start(wheel, "幸运转盘", true);
        EditZhuti3Activity editor = Robolectric.buildActivity(EditZhuti3Activity.class,
                shadowOf(wheel).getNextStartedActivity()).setup().get();
        EditText input = editor.findViewById(R.id.edtContent);
        assertEquals("甲\n乙\n", input.getText().toString());

        input.setText(" \n ");
        editor.findViewById(R.id.btnSave).performClick();
        assertTrue(Screen.latestDialog().contains("请输入内容选项"));
        input.setText("丙\n");
        editor.findViewById(R.id.btnSave).performClick();
        assertTrue(Screen.latestDialog().contains("内容选项不能少于2个"));
        // Both refused saves left the two stored rows untouched.
        assertEquals(2, LitePal.where("title = ?", "幸运转盘").find(ZhutiContent.class).size());
        assertTrue(!editor.isFinishing());
    }
}
