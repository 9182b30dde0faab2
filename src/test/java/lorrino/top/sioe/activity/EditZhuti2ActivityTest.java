/*
 * Tests the custom word editor, which keeps its words under the fixed title 自定义 and is opened
 * through Companion.start from the application context. The save helper fills the content box,
 * clicks save and returns the text of the latest dialog. The first test covers the input checks
 * and the hand-off to NbwcActivity, which shows one word at a time. The second checks that
 * reopening the editor prefills the stored words and that saving again replaces them.
 */
package lorrino.top.sioe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lh.shuaisxsax.R;

import java.util.Arrays;
import java.util.List;

import lorrino.top.sioe.entity.ZhutiContent;
import lorrino.top.sioe.entity.ZhutiEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditZhuti2ActivityTest {

    private EditZhuti2Activity open() {
        // Started from the application, so the started intent is read from the application's
        // shadow.
        EditZhuti2Activity.Companion.start(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(EditZhuti2Activity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    private String save(EditZhuti2Activity editor, String content) {
        ((EditText) editor.findViewById(R.id.edtContent)).setText(content);
        editor.findViewById(R.id.btnSave).performClick();
        return Screen.latestDialog();
    }

    @Test
    public void savesCustomWordsAndShowsThemOneAtATime() {
        EditZhuti2Activity editor = open();
        // Whitespace-only input counts as empty, so this is refused before the count check.
        assertEquals("请输入内容选项|", save(editor, " \n"));
        assertEquals("内容选项不能少于2个|", save(editor, "猴子"));
        // The empty middle line is dropped, which leaves exactly two words and lets the save
        // succeed.
        save(editor, "猴子\n\n长颈鹿");
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals("自定义", next.getStringExtra("title"));

        NbwcActivity words = Robolectric.buildActivity(NbwcActivity.class, next).setup().get();
        TextView word = words.findViewById(R.id.tvContent);
        List<String> saved = Arrays.asList("猴子", "长颈鹿");
        assertTrue(saved.contains(word.getText().toString()));
        // Next can show either saved word, so it is tapped until the other word appears; the cap
        // of 20 taps keeps the loop from running forever.
        for (int i = 0; i < 20 && word.getText().toString().equals("猴子"); i++) {
            words.findViewById(R.id.btnNext).performClick();
        }
        assertEquals("长颈鹿", word.getText().toString());
    }

    @Test
    public void editingAgainReplacesTheWords() {
        save(open(), "猴子\n长颈鹿");
        EditZhuti2Activity editor = open();
        assertEquals("猴子\n长颈鹿\n", ((EditText) editor.findViewById(R.id.edtContent)).getText().toString());
        save(editor, "大象\n企鹅");

        // Two saves leave one theme under 自定义 and only the second save's two rows, with 企鹅 last;
        // that is 2 rows, not 4.
        assertEquals(1, LitePal.where("title = ?", "自定义").find(ZhutiEntity.class).size());
        List<ZhutiContent> rows = LitePal.where("title = ?", "自定义").find(ZhutiContent.class);
        assertEquals(2, rows.size());
        assertEquals("企鹅", rows.get(1).getContent());
    }
}
