package lorrino.top.sioe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lh.shuaisxsax.R;

import java.util.Arrays;

import lorrino.top.sioe.entity.ZhutiEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChoujiangActivityTest {

    @Test
    public void startCyclesOptionsStopShowsPickAndEditOpensEditor() throws Exception {
        ZhutiEntity theme = HomeActivityTest.saveTheme("喝酒抽签", 1, "喝一杯", "喝两杯");
        ChoujiangActivity.Companion.start(RuntimeEnvironment.getApplication(), theme.getId());
        ChoujiangActivity activity = Robolectric.buildActivity(ChoujiangActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TextView result = activity.findViewById(R.id.tvResult);
        assertEquals("喝酒抽签", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());

        activity.findViewById(R.id.btnStart).performClick();
        for (int i = 0; i < 50 && result.length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        activity.findViewById(R.id.btnStart).performClick();
        String picked = result.getText().toString();
        assertTrue(Arrays.asList("喝一杯", "喝两杯").contains(picked));
        assertEquals("喝酒抽签|" + picked + "|确定|", Screen.latestDialog());

        activity.findViewById(R.id.btnEdit).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditZhuti1Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(theme.getId(), next.getLongExtra("id", 0));
        assertTrue(next.getBooleanExtra("isEdit", false));
        assertTrue(activity.isFinishing());
    }
}
