/*
 * Walks the edit flow for a type 1 theme, starting from a theme stored by
 * HomeActivityTest.saveTheme. Each click's started intent is replayed into the next real activity:
 * home list, then ChoujiangActivity, then the editor. The test checks that the editor loads the
 * stored title and options and refuses a single option. A valid save must update the same theme
 * row, replace its options and keep its type, so home still routes the theme to the draw screen.
 */
package lorrino.top.sioe.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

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
public class EditZhuti1ActivityTest {

    @Test
    public void loadsThemeAndSavesChangesInPlaceKeepingItsKind() {
        ZhutiEntity theme = HomeActivityTest.saveTheme("喝酒抽签", 1, "喝一杯", "喝两杯");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Runs posted main-thread work so the list's first row exists before it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = home.get().findViewById(R.id.recyclerView);
        // Only one theme is stored, so row 0 is that theme.
        list.getChildAt(0).performClick();
        ChoujiangActivity draw = Robolectric.buildActivity(ChoujiangActivity.class,
                shadowOf(home.get()).getNextStartedActivity()).setup().get();
        draw.findViewById(R.id.btnEdit).performClick();
        EditZhuti1Activity editor = Robolectric.buildActivity(EditZhuti1Activity.class,
                shadowOf(draw).getNextStartedActivity()).setup().get();
        EditText title = editor.findViewById(R.id.edtTitle);
        EditText content = editor.findViewById(R.id.edtContent);
        assertEquals("喝酒抽签", title.getText().toString());
        // Options are joined with a newline after each one, the last included.
        assertEquals("喝一杯\n喝两杯\n", content.getText().toString());

        title.setText("罚酒");
        content.setText("喝三杯\n");
        editor.findViewById(R.id.btnSave).performClick();
        assertEquals("主题内容选项不能少于2个|", Screen.latestDialog());

        content.setText("喝三杯\n喝四杯\n干杯");
        editor.findViewById(R.id.btnSave).performClick();
        // One theme whose id is still the original's means the save updated the row in place
        // rather than inserting a copy.
        List<ZhutiEntity> themes = LitePal.findAll(ZhutiEntity.class);
        assertEquals(1, themes.size());
        assertEquals(theme.getId(), themes.get(0).getId());
        assertEquals("罚酒", themes.get(0).getTitle());
        assertEquals(1, themes.get(0).getType());
        List<ZhutiContent> options = LitePal.findAll(ZhutiContent.class);
        // The two old options are gone and the three new ones remain, so a save replaces the
        // option set instead of appending to it.
        assertEquals(3, options.size());
        assertEquals("干杯", options.get(2).getContent());
        // Options are linked to the theme through its sysId, not its database id.
        assertEquals(theme.getSysId(), options.get(2).getZtSysId());

        // Pausing and resuming makes home rebuild its list from the database.
        home.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(0).performClick();
        assertEquals(ChoujiangActivity.class.getName(),
                shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
