/*
 * Hosts GuessFragment in a bare FragmentActivity and checks which article each header entry and
 * list row opens. The open helper clicks a view, idles the main looper and reads the ArticleModel
 * from the started detail intent.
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

import lorrino.top.sioe.activity.ArticleDetailActivity;
import lorrino.top.sioe.activity.Screen;
import lorrino.top.sioe.entity.ArticleModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuessFragmentTest {

    private FragmentActivity host;

    @Test
    public void headerOpensEntriesZeroToFourAndListFiveToNineteen() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new GuessFragment()).commitNow();
        View window = host.getWindow().getDecorView();
        // Layout at 480 by 800 pixels gives the header and list their child views.
        Screen.layOut(window, 800);

        int[] header = {R.id.zx1, R.id.zx2, R.id.zx3, R.id.qib1, R.id.qib2};
        for (int i = 0; i < header.length; i++) {
            // Header entry i opens file t(i+1), so the five entries map to files t1 to t5.
            assertEquals("b2/t" + (i + 1) + ".txt", open(host.findViewById(header[i])).filePath);
        }
        RecyclerView rv = host.findViewById(R.id.rv);
        assertEquals(15, rv.getAdapter().getItemCount());
        // The list has 15 rows, and row 1 opens article 6, so row r shows article r + 5 (rows 0 to
        // 14 cover articles 5 to 19).
        assertEquals(ArticleModel.getData2().get(6).title, open(rv.getChildAt(1)).title);
    }

    /**
     * Clicks a view and returns the article passed to the detail screen.
     */
    private ArticleModel open(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), intent.getComponent().getClassName());
        return (ArticleModel) intent.getSerializableExtra("article");
    }
}
