/*
 * Checks the shake screen for a saved theme. An accelerometer event at rest changes nothing. A
 * sideways jolt vibrates at once, rolls the theme's entries and then shows a dialog with the pick.
 * The edit button opens the theme editor. The test registers a Robolectric accelerometer before
 * any activity starts. Each screen is launched through YaoyiyaoActivity's start and rebuilt from
 * the intent that start captured. A second theme with no entries checks that a shake leaves the
 * text unchanged.
 */
package lorrino.top.sioe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.TextView;

import com.lh.shuaisxsax.R;

import java.util.Arrays;

import lorrino.top.sioe.entity.ZhutiEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class YaoyiyaoActivityTest {

    @Test
    public void shakeRollsOptionsThenShowsPick() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Registered before the activity is built so it can find an accelerometer when it
        // subscribes.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(accelerometer);
        // Robolectric's MediaPlayer needs media info before it plays a sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Theme of type 2 with two entries; the pick must be one of them.
        ZhutiEntity theme = HomeActivityTest.saveTheme("摇出惩罚", 2, "唱歌", "跳舞");
        YaoyiyaoActivity.Companion.start(app, theme.getId());
        YaoyiyaoActivity activity = Robolectric.buildActivity(YaoyiyaoActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TextView content = activity.findViewById(R.id.tvContent);
        // Text shown before any shake, reused to check that nothing was rolled.
        String idle = content.getText().toString();
        assertEquals("摇出惩罚", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());

        // At rest gravity (9.8) is below the threshold: nothing happens.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0, 0, 9.8f}).build());
        // Gives any posted work a chance to run before asserting that nothing changed.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(idle, content.getText().toString());
        assertFalse(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());

        // Adding 15 on the x axis to gravity counts as a shake.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{15, 0, 9.8f}).build());
        // Vibration starts within the event callback, before any looper idling.
        assertTrue(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        // Polls up to 500 rounds of 20 ms, about ten seconds, until a dialog appears.
        for (int i = 0; i < 500 && Screen.latestDialog().isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String picked = content.getText().toString();
        assertTrue(Arrays.asList("唱歌", "跳舞").contains(picked));
        // Texts in the dialog, in view order: theme title, the picked entry, then the OK button.
        assertEquals("摇出惩罚|" + picked + "|确定|", Screen.latestDialog());

        activity.findViewById(R.id.btnEdit).performClick();
        assertEquals(EditZhuti1Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A theme without entries rolls nothing.
        YaoyiyaoActivity.Companion.start(app, HomeActivityTest.saveTheme("空主题", 2).getId());
        // Built from the intent that start captured, as before.
        activity = Robolectric.buildActivity(YaoyiyaoActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{15, 0, 9.8f}).build());
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        // Compared with the idle text of the first screen, so both screens start with the same
        // default text.
        assertEquals(idle, ((TextView) activity.findViewById(R.id.tvContent)).getText().toString());
    }
}
