/*
 * Tests the feedback screen under native graphics mode, so real PNG bytes are written and decoded.
 * The first test checks that blank input is refused with a toast and the screen stays open, while
 * a filled description gives a thanks toast and closes it. The second picks an image file for the
 * picture slot and waits for Glide to load it asynchronously. tearDown drains posted tasks and
 * resets Glide so no loader state passes into the next test.
 */
package lorrino.top.sioe.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lh.shuaisxsax.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedbackActivityTest {

    /**
     * Gives each test a fresh directory, deleted after the test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void tearDown() {
        shadowOf(getMainLooper()).idle(); // ButterKnife lets clicks through again from a posted task
        Glide.tearDown();
    }

    @Test
    public void blankFieldsAreRefusedElseThanksAndClose() {
        Activity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_phone)).setText("  ");
        activity.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        shadowOf(getMainLooper()).idle(); // ButterKnife lets the next click through after a post
        ((EditText) activity.findViewById(R.id.edit_des)).setText("好玩");
        activity.findViewById(R.id.btnSubmit).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("反馈成功"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pictureSlotShowsThePickedImage() throws Exception {
        Activity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        File file = tmp.newFile();
        // Width and height differ, so the sizes checked later show that this exact image is
        // displayed, in the right orientation.
        Bitmap picture = Bitmap.createBitmap(50, 80, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView slot = activity.findViewById(R.id.qiv_choice);
        slot.performClick();
        ShadowActivity shadow = shadowOf(activity);
        // Clicking the slot starts a picker for a result; its intent is kept so the result can be
        // sent back to it.
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals("image/*", picker.getType());

        // The result goes back with the picker's own intent so that it matches the request that
        // started it.
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Glide decodes off the main thread: each of up to 250 rounds sleeps 20 ms and then runs
        // due main-thread callbacks, about 5 s in all.
        for (int i = 0; i < 250 && slot.getDrawable().getIntrinsicWidth() != 50; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        Drawable shown = slot.getDrawable();
        assertEquals(50, shown.getIntrinsicWidth());
        assertEquals(80, shown.getIntrinsicHeight());
    }
}
