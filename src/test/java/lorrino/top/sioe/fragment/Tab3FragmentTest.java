/*
 * A Robolectric test that hosts Tab3Fragment, lays its window out, and clicks each of the six
 * tiles in the funList RecyclerView in turn. After each click it checks the class of the activity
 * started. For the first two tiles it also checks the int extra "type". The arrays screens and
 * types are indexed by the tile's position.
 */
package lorrino.top.sioe.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lh.shuaisxsax.R;

import lorrino.top.sioe.activity.CaiquanActivity;
import lorrino.top.sioe.activity.HomeActivity;
import lorrino.top.sioe.activity.Screen;
import lorrino.top.sioe.activity.ShaiziActivity;
import lorrino.top.sioe.activity.guess.IdiomChainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Tab3FragmentTest {

    @Test
    public void tilesOpenTheirGamesInOrder() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new Tab3Fragment()).commitNow();
        View window = host.getWindow().getDecorView();
        // A RecyclerView creates its child views only in a layout pass, so without this the child
        // count checked below would be zero.
        Screen.layOut(window, 1600);

        // 诗词对对子 and 成语接龙 are the idiom chain screen in its poem (3) and idiom (2) modes.
        Class<?>[] screens = {IdiomChainActivity.class, IdiomChainActivity.class, CaiquanActivity.class,
                ShaiziActivity.class, HomeActivity.class, TurnFragment.class};
        // Each value is read with a default of -1, so a tile that starts its screen without a
        // "type" extra fails the check.
        int[] types = {3, 2};
        RecyclerView tiles = host.findViewById(R.id.funList);
        assertEquals(6, tiles.getChildCount());
        for (int i = 0; i < 6; i++) {
            tiles.getChildAt(i).performClick();
            // The main looper is run so that work posted by the click has happened before the
            // intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            // Each intent is taken off the queue, so the next pass sees only the intent of the
            // next tile.
            Intent intent = shadowOf(host).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            if (i < 2) {
                assertEquals(types[i], intent.getIntExtra("type", -1));
            }
        }
    }
}
