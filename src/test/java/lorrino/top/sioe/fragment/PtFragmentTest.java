package lorrino.top.sioe.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new PtFragment()).commitNow();

        host.findViewById(R.id.Hb_1).performClick();

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(DrawImageActivity.class.getName(), started.getComponent().getClassName());
        String path = started.getStringExtra("file_path");
        assertFalse(path == null || path.isEmpty());
    }
}
