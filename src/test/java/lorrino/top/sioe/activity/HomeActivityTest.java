/*
 * Lists saved themes on the home screen and checks how each one opens. saveTheme stores a theme
 * the way the editor does and is also used by EditZhuti1ActivityTest. The themes appear newest
 * first. A type 1 theme opens ChoujiangActivity and a type 2 theme opens YaoyiyaoActivity, each
 * with the theme's id as the long extra id. The add button opens EditZhutiActivity.
 */
package lorrino.top.sioe.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lh.shuaisxsax.R;

import lorrino.top.sioe.entity.ZhutiContent;
import lorrino.top.sioe.entity.ZhutiEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** Saves a theme and its options as the theme editor does. */
    public static ZhutiEntity saveTheme(String title, int type, String... options) {
        ZhutiEntity theme = new ZhutiEntity();
        theme.setTitle(title);
        theme.setType(type);
        // The clock reading is the theme's sysId, the key every option below points to through its
        // first constructor argument.
        theme.setSysId(System.nanoTime());
        theme.save();
        for (String option : options) {
            // Options are saved after the theme, in argument order, so the list shows them in that
            // order.
            new ZhutiContent(theme.getSysId(), option, "", 0).save();
        }
        return theme;
    }

    @Test
    public void listsThemesNewestFirstAndOpensEachByType() {
        ZhutiEntity draw = saveTheme("喝酒抽签", 1, "喝一杯", "喝两杯");
        ZhutiEntity shake = saveTheme("摇出惩罚", 2, "唱歌", "跳舞");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals("摇出惩罚|唱歌、跳舞|喝酒抽签|喝一杯、喝两杯|", Screen.texts(list));

        // Row 1 is the older draw theme, because the newest theme is listed first.
        list.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChoujiangActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(draw.getId(), next.getLongExtra("id", 0));

        list.getChildAt(0).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(YaoyiyaoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(shake.getId(), next.getLongExtra("id", 0));

        activity.findViewById(R.id.addButton).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditZhutiActivity.class.getName(), next.getComponent().getClassName());
    }
}
