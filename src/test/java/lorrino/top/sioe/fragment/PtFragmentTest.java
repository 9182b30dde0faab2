/*
 * A Robolectric test that hosts PtFragment in a bare FragmentActivity and checks two ways of
 * reaching DrawImageActivity. First it shows the page's ad and expects DrawImageActivity to start
 * without any tap. Then a click on Hb_1 must start it again, carrying a non-empty "file_path"
 * extra.
 */
package lorrino.top.sioe.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.lh.shuaisxsax.R;

import lorrino.top.sioe.activity.DrawImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PtFragmentTest {

    @Test
    public void tappingThePictureOpensTheDrawingBoardWithIt() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PtFragment page = new PtFragment();
        // commitNow attaches the page and builds its view at once, so showAd and findViewById
        // below find a view in place.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, page).commitNow();
        // After the page's ad, the picture opens once by itself; taps still open it later.
        page.showAd();
        // This runs the work that the main looper has queued, so that the automatic start is
        // recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DrawImageActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        host.findViewById(R.id.Hb_1).performClick();

        // getNextStartedActivity takes each intent off the queue, and the first one was taken
        // above, so this one can only come from the click.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(DrawImageActivity.class.getName(), started.getComponent().getClassName());
        String path = started.getStringExtra("file_path");
        assertFalse(path == null || path.isEmpty());
    }
}
