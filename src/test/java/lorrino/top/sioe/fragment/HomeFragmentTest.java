/*
 * Saves two themes and checks that HomeFragment lists them newest first. Each row shows the title
 * and then its entries joined by "、". Tapping a row starts the screen that matches the theme's
 * type and passes its id; the add button opens the theme editor.
 */
package lorrino.top.sioe.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lh.shuaisxsax.R;

import lorrino.top.sioe.activity.ChoujiangActivity;
import lorrino.top.sioe.activity.EditZhutiActivity;
import lorrino.top.sioe.activity.HomeActivityTest;
import lorrino.top.sioe.activity.Screen;
import lorrino.top.sioe.activity.YaoyiyaoActivity;
import lorrino.top.sioe.entity.ZhutiEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void listsThemesNewestFirstAndOpensEachByType() {
        ZhutiEntity draw = HomeActivityTest.saveTheme("喝酒抽签", 1, "喝一杯", "喝两杯");
        // Saved second, so it must head the list.
        ZhutiEntity shake = HomeActivityTest.saveTheme("摇出惩罚", 2, "唱歌", "跳舞");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = host.findViewById(R.id.recyclerView);
        // The expected text reads row by row: title, then the entries joined.
        assertEquals("摇出惩罚|唱歌、跳舞|喝酒抽签|喝一杯、喝两杯|", Screen.texts(list));

        list.getChildAt(0).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(YaoyiyaoActivity.class.getName(), next.getComponent().getClassName());
        // A type 2 theme opens the shake screen, and its id goes in the "id" extra.
        assertEquals(shake.getId(), next.getLongExtra("id", 0));

        list.getChildAt(1).performClick();
        next = shadowOf(host).getNextStartedActivity();
        assertEquals(ChoujiangActivity.class.getName(), next.getComponent().getClassName());
        // A type 1 theme opens the draw screen.
        assertEquals(draw.getId(), next.getLongExtra("id", 0));

        host.findViewById(R.id.addButton).performClick();
        assertEquals(EditZhutiActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
