/*
 * Hosts ArticleFragment in a bare FragmentActivity and walks its parts. It checks the banner, the
 * category cells, the search box (empty and filled), the hot list's copy-on-tap, and the more
 * button. Every click idles the main looper, and next() takes the started intent and asserts its
 * target class. Layout runs after the hot list has data so all lists have child views.
 */
package lorrino.top.sioe.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lh.shuaisxsax.R;
import com.youth.banner.Banner;

import lorrino.top.sioe.activity.ArticleDetailActivity;
import lorrino.top.sioe.activity.CaitiActivity;
import lorrino.top.sioe.activity.Screen;
import lorrino.top.sioe.activity.SearchGameActivity;
import lorrino.top.sioe.data.GameRepository;
import lorrino.top.sioe.entity.ArticleModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ArticleFragmentTest {

    /**
     * Activity hosting the fragment, built inside the test.
     */
    private FragmentActivity host;

    @Test
    public void bannerCategoriesSearchHotListAndMore() throws Exception {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ArticleFragment()).commitNow();
        RecyclerView rv = host.findViewById(R.id.rv);
        // Waits up to 100 rounds of 20 ms for the hot list to load before layout.
        for (int i = 0; i < 100 && rv.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Lays out 480 by 1600 pixels, tall enough for the banner, category cells and list rows to
        // get views.
        layout();

        ViewPager2 pager = ((Banner<?, ?>) host.findViewById(R.id.banner)).getViewPager2();
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // Clicks the banner page currently shown, which opens the detail screen for the first
        // article.
        click(pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView);
        Intent intent = next(ArticleDetailActivity.class);
        assertEquals(ArticleModel.getData().get(0).filePath,
                ((ArticleModel) intent.getSerializableExtra("article")).filePath);

        RecyclerView funList = host.findViewById(R.id.funList);
        // Category cell i opens the search screen with type i, for i from 0 to 4.
        for (int i = 0; i < 5; i++) {
            click(funList.getChildAt(i));
            assertEquals(i, next(SearchGameActivity.class).getIntExtra("type", -1));
        }

        // With an empty box, search shows a toast and starts nothing.
        click(host.findViewById(R.id.qib_search));
        assertEquals("未输入关键名字", ShadowToast.getTextOfLatestToast());
        ((EditText) host.findViewById(R.id.search)).setText("新春");
        click(host.findViewById(R.id.qib_search));
        intent = next(SearchGameActivity.class);
        assertEquals("新春", intent.getStringExtra("title"));
        // A keyword search is sent as type 100 with the keyword as title.
        assertEquals(100, intent.getIntExtra("type", -1));

        assertEquals(25, rv.getAdapter().getItemCount());
        // The hot list holds 25 rows, and its first row is item 25 of the hot category, so the
        // list is offset by 25.
        String toast = GameRepository.getByCategory("热门").get(25).getContent();
        click(rv.getChildAt(0));
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(toast, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        click(host.findViewById(R.id.qib_more));
        next(CaitiActivity.class);
    }

    /**
     * Lays out the host's decor view at 480 by 1600 pixels.
     */
    private void layout() {
        View window = host.getWindow().getDecorView();
        Screen.layOut(window, 1600);
    }

    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the next started intent and asserts its target class; it fails if nothing was started.
     */
    private Intent next(Class<?> screen) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
