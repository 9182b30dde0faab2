/*
 * Drives the theme editor opened from home's add button, and the shared save helper works on
 * whichever editor the field holds. The test first checks the refusal order: a missing title, then
 * blank options, then a single option. It then saves a theme with the rb_main3 type and checks its
 * rows, linked by sysId, and its entry in the home list. Finally it reopens the theme in edit mode
 * through the isEdit and id extras and checks that saving keeps the type.
 */
package lorrino.top.sioe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.lh.shuaisxsax.R;

import java.util.List;

import lorrino.top.sioe.entity.ZhutiContent;
import lorrino.top.sioe.entity.ZhutiEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class EditZhutiActivityTest {

    /**
     * It must be assigned before save is called, and it is reassigned to the edit-mode instance
     * for the last step.
     */
    private EditZhutiActivity editor;

    private String save(String title, String content) {
        ((EditText) editor.findViewById(R.id.edtTitle)).setText(title);
        ((EditText) editor.findViewById(R.id.edtContent)).setText(content);
        editor.findViewById(R.id.btnSave).performClick();
        return Screen.latestDialog();
    }

    @Test
    public void checksInputThenSavesThemeShownOnReturn() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().findViewById(R.id.addButton).performClick();
        editor = Robolectric.buildActivity(EditZhutiActivity.class,
                shadowOf(home.get()).getNextStartedActivity()).setup().get();

        // The content is valid here, so the title is the first thing checked.
        assertEquals("请输入主题名称|", save("", "a\nb"));
        assertEquals("请输入主题内容选项|", save("真心话", "  \n "));
        assertEquals("主题内容选项不能少于2个|", save("真心话", "只有一个"));
        assertFalse(editor.isFinishing());

        // Choosing rb_main3 is what makes the stored type 2.
        editor.findViewById(R.id.rb_main3).performClick();
        // The blank line and trailing newline are dropped, so two options are saved and the editor
        // closes.
        assertEquals("保存成功|", save("真心话", "唱首歌\n\n讲个笑话\n"));
        assertTrue(editor.isFinishing());
        List<ZhutiEntity> themes = LitePal.where("title=?", "真心话").find(ZhutiEntity.class);
        assertEquals(2, themes.get(0).getType());
        // Options are queried by the theme's sysId written as a string, the key that links the two
        // tables.
        List<ZhutiContent> options = LitePal.where("ztSysId=?", String.valueOf(themes.get(0).getSysId()))
                .find(ZhutiContent.class);
        assertEquals(2, options.size());

        home.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("真心话|唱首歌、讲个笑话|", Screen.texts(home.get().findViewById(R.id.recyclerView)));

        // The edit intent is built here by hand; no radio button is touched, yet the stored type
        // must stay 2.
        editor = Robolectric.buildActivity(EditZhutiActivity.class, new Intent(home.get(), EditZhutiActivity.class)
                .putExtra("isEdit", true).putExtra("id", themes.get(0).getId())).setup().get();
        assertEquals("保存成功|", save("真心话", "唱首歌\n跳个舞"));
        assertEquals(2, LitePal.where("title=?", "真心话").find(ZhutiEntity.class).get(0).getType());
    }
}
