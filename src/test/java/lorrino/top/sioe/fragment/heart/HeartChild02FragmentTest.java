/*
 * cardsShown, used here and by HeartChild06FragmentTest, hosts a page and checks that its rv grid
 * has three columns. It then waits for the adapter to receive cards and returns them. The loop
 * sleeps in real time before running the main looper, which leaves room for cards that arrive from
 * another thread. The test sets number cards and expects exactly six card ids, in any order.
 */
package lorrino.top.sioe.fragment.heart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lh.shuaisxsax.R;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import lorrino.top.sioe.ad.AdFragment;
import lorrino.top.sioe.config.CardConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeartChild02FragmentTest {

    /** Shows the page and waits for its shuffled cards. */
    static List<?> cardsShown(AdFragment page) throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView rv = page.requireView().findViewById(R.id.rv);
        // The cast fails unless the page's rv uses a GridLayoutManager.
        assertEquals(3, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // This polls at most 100 times at 20 ms, about two seconds, and stops at the first
        // non-empty list. If the list is still empty after that, it is returned empty and the
        // caller's checks fail.
        for (int i = 0; i < 100 && adapter.getData().isEmpty(); i++) {
            Thread.sleep(20);
            // The sleep lets background work finish, and idle then runs whatever that work posted
            // to the main looper.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return adapter.getData();
    }

    @Test
    public void showsSixNumberCardsWhenSet() throws InterruptedException {
        // The flag is static, so it is set before the page is shown and stays set for later tests
        // in the same run.
        CardConfig.useNumberCards = true;
        List<?> cards = cardsShown(new HeartChild02Fragment());
        // Both sides become sets, so the shuffled order does not affect the check.
        assertEquals(new HashSet<>(Arrays.asList(R.mipmap.card_2_01, R.mipmap.card_2_03, R.mipmap.card_3_02,
                R.mipmap.card_3_04, R.mipmap.card_4_02, R.mipmap.card_4_03)), new HashSet<>(cards));
    }
}
