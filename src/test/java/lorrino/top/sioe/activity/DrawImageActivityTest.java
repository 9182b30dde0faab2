/*
 * Checks the image editing board on a generated grey picture. It covers fit-to-screen display,
 * graffiti with pen, eraser and width, text stickers with colours, and undo and redo. It also
 * covers replacing the picture from a picker result, the prompt on leaving unsaved, and saving to
 * the gallery and database. Glide and worker threads deliver bitmaps through the main looper, so
 * most steps wait with waitFor. NATIVE graphics mode makes drawn pixels readable by getPixel.
 */
package lorrino.top.sioe.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lh.shuaisxsax.R;
import com.xinlan.imageeditlibrary.editimage.view.CustomPaintView;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouch;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import lorrino.top.sioe.entity.MyModel;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawImageActivityTest {

    /**
     * TemporaryFolder removes the generated PNG files after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private DrawImageActivity activity;

    @After
    public void tearDown() {
        // Resets Glide's shared instance so the next test starts with a fresh one.
        Glide.tearDown();
    }

    /** A grey PNG file of the given size. */
    private File image(int width, int height) throws Exception {
        File file = tmp.newFile();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Light grey is the known background colour that the undo checks compare drawn pixels
        // against.
        bitmap.eraseColor(Color.LTGRAY);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Opens the board on a 200x100 image, as DrawImageActivity.start does, and waits for it. */
    private void open() throws Exception {
        // The picture path goes in the file_path extra. The helper then waits until the image view
        // holds a bitmap.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrawImageActivity.class)
                .putExtra("file_path", image(200, 100).getPath());
        activity = Robolectric.buildActivity(DrawImageActivity.class, intent).setup().get();
        waitFor(() -> shown() != null);
    }

    /** Runs the main looper until the condition holds (Glide and the worker threads post to it). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Allows up to 250 rounds of a 20 ms sleep plus 20 ms of looper time, about five seconds.
        // After that the final assert fails the test.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            // idleFor also advances the looper clock, so delayed posts run as well as immediate
            // ones.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(condition.getAsBoolean());
    }

    private Bitmap shown() {
        // Null until the first image arrives; after that the drawable must be a BitmapDrawable or
        // the cast fails.
        BitmapDrawable drawable = (BitmapDrawable) ((ImageViewTouch) find(R.id.IMAGE_EDIT_IMAGE)).getDrawable();
        return drawable == null ? null : drawable.getBitmap();
    }

    private <T extends View> T find(int id) {
        return activity.findViewById(id);
    }

    private void tapItem(int listId, int position) throws InterruptedException {
        RecyclerView list = find(listId);
        // Waits until the list has laid out a holder for that position. It then clicks the holder
        // and runs 100 ms of posted work.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time, event time and meta state are all 0; dispatchTouchEvent delivers the event as
        // the view would get a real touch.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }


    @Test
    public void imageIsShownFitToScreenAndNoPathCloses() throws Exception {
        open();
        ImageViewTouch imageView = find(R.id.IMAGE_EDIT_IMAGE);
        // Maps the picture's 200x100 bounds through the view matrix. Fit-to-screen scales by the
        // smaller ratio: a 400x400 view gives min(2, 4) = 2, so the width must be 400 within 1px.
        RectF shownRect = new RectF(0, 0, 200, 100);
        imageView.getImageViewMatrix().mapRect(shownRect);
        float scale = Math.min(imageView.getWidth() / 200f, imageView.getHeight() / 100f);
        assertEquals(200 * scale, shownRect.width(), 1);
        // Saving waits for the save button.
        assertFalse(activity.isFinishing());
        assertTrue(LitePal.findAll(MyModel.class).isEmpty());

        // Without a file_path extra the activity finishes during setup.
        Activity noPath = Robolectric.buildActivity(DrawImageActivity.class).setup().get();
        assertTrue(noPath.isFinishing());
    }

    @Test
    public void graffitiIsAppliedAsAnUndoStep() throws Exception {
        open();
        // The tests use position 0 of the mode list for graffiti and position 1 for text.
        tapItem(R.id.MODE_LIST, 0);
        CustomPaintView paint = find(R.id.PAINT_VIEW);
        tapItem(R.id.PEN_COLOR_LIST, 2);
        RecyclerView colors = find(R.id.PEN_COLOR_LIST);
        // The selected colour cell shows its colour as the background, and the others stay
        // transparent.
        assertEquals(Color.WHITE, ((ColorDrawable) colors.getChildAt(2).getBackground()).getColor());
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) colors.getChildAt(0).getBackground()).getColor());

        find(R.id.PEN_ERASER_BTN).performClick();
        SeekBar width = find(R.id.PEN_WIDTH_SEEKBAR);
        assertTrue(paint.isEraser());
        // The seek bar's progress equals the width minus 10, for the eraser here and for the pen
        // after the tap below.
        assertEquals((int) paint.getEraserWidth() - 10, width.getProgress());
        find(R.id.PEN_PEN_BTN).performClick();
        assertFalse(paint.isEraser());
        // A down and up at the bar's middle moves its progress there, and the pen width must then
        // equal progress plus 10.
        touch(width, MotionEvent.ACTION_DOWN, width.getWidth() / 2f, width.getHeight() / 2f);
        touch(width, MotionEvent.ACTION_UP, width.getWidth() / 2f, width.getHeight() / 2f);
        assertEquals(width.getProgress() + 10, paint.getPaintWidth(), 0);

        float y = paint.getHeight() / 2f;
        // Draws a horizontal stroke across the middle of the paint view. PEN_DOWNLOAD_BTN applies
        // it, and the undo button appears once the result is a step.
        touch(paint, MotionEvent.ACTION_DOWN, 0, y);
        touch(paint, MotionEvent.ACTION_MOVE, paint.getWidth() / 2f, y);
        touch(paint, MotionEvent.ACTION_UP, paint.getWidth(), y);
        find(R.id.PEN_DOWNLOAD_BTN).performClick();
        waitFor(() -> find(R.id.undo_btn).getVisibility() == View.VISIBLE);
        // (100, 50) is the centre of the 200x100 picture, which the stroke crosses.
        assertEquals(Color.RED, shown().getPixel(100, 50));

        // Undo brings back the grey original and makes redo visible; redo restores the red stroke.
        find(R.id.undo_btn).performClick();
        assertEquals(Color.LTGRAY, shown().getPixel(100, 50));
        assertEquals(View.VISIBLE, find(R.id.redo_btn).getVisibility());
        find(R.id.redo_btn).performClick();
        assertEquals(Color.RED, shown().getPixel(100, 50));
    }

    @Test
    public void textIsDrawnInOrDropped() throws Exception {
        open();
        tapItem(R.id.MODE_LIST, 1);
        assertEquals(View.VISIBLE, find(R.id.TEXT_STICK_VIEW).getVisibility());
        assertEquals("默认字体|", Screen.texts(((RecyclerView) find(R.id.TEXT_TYPEFACE_LIST)).getChildAt(0)));
        find(R.id.qtv_text_color).performClick();
        RecyclerView colors = find(R.id.TEXT_COLOR_LIST);
        assertEquals(View.VISIBLE, colors.getVisibility());
        // The text colours sit in a grid of 8 columns.
        assertEquals(8, ((GridLayoutManager) colors.getLayoutManager()).getSpanCount());
        tapItem(R.id.TEXT_COLOR_LIST, 2);
        EditText content = find(R.id.et_content);
        content.setText("WWW");

        // Reset drops the pending text: the sticker view hides, the input returns to 输入文字, and no
        // undo step is made.
        find(R.id.IMAGE_RESET_BTN).performClick();
        assertEquals(View.GONE, find(R.id.TEXT_STICK_VIEW).getVisibility());
        assertEquals("输入文字", content.getText().toString());
        assertEquals(View.GONE, find(R.id.undo_btn).getVisibility());

        tapItem(R.id.MODE_LIST, 1);
        content.setText("WWW");
        // IMAGE_UNTAKE_BTN draws the text into the picture. Once the undo button shows, some red
        // pixel must lie on row 50 between x 50 and 149, and the input must be back to 输入文字.
        find(R.id.IMAGE_UNTAKE_BTN).performClick();
        waitFor(() -> find(R.id.undo_btn).getVisibility() == View.VISIBLE);
        int red = 0;
        for (int x = 50; x < 150; x++) {
            red += shown().getPixel(x, 50) == Color.RED ? 1 : 0;
        }
        assertTrue(red > 0);
        assertEquals("输入文字", content.getText().toString());
    }

    @Test
    public void pickedImageReplacesTheDrawingAndBackAsks() throws Exception {
        open();
        find(R.id.BTN_CHOOSE_IMAGE).performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals("image/*", picker.getType());
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image(50, 80))));
        waitFor(() -> shown().getWidth() == 50);
        assertEquals(View.VISIBLE, find(R.id.undo_btn).getVisibility());

        // Going back with unsaved changes shows a confirm dialog instead of finishing the
        // activity.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Screen.texts(dialog.getWindow().getDecorView()).contains("绘画作品还未保存,确认退出吗？"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void saveWritesTheDrawingAndCloses() throws Exception {
        open();
        // The top bar's right image saves the drawing. The activity finishes, one MyModel row
        // points to a file that decodes to the 200px-wide picture, and a success dialog is shown.
        find(R.id.top_bar_right_image).performClick();
        waitFor(() -> activity.isFinishing());
        List<MyModel> saved = LitePal.findAll(MyModel.class);
        assertEquals(1, saved.size());
        assertEquals(200, BitmapFactory.decodeStream(new FileInputStream(saved.get(0).getImg())).getWidth());
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(Screen.texts(tip.getWindow().getDecorView()).contains("保存成功！可在系统相册查看~"));
    }
}
