/*
 * Checks that SearchGameActivity shows the repository rows for each category type and the results
 * of a keyword search. It also checks that tapping a row copies its text to the clipboard, and
 * that a search with no results leaves the list empty. Each screen is built from an intent
 * carrying "title" and "type". waitForList then runs the main looper until the adapter and the top
 * bar have settled. Rows are compared by their content strings only.
 */
package lorrino.top.sioe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lh.shuaisxsax.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import lorrino.top.sioe.data.GameRepository;
import lorrino.top.sioe.entity.DataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchGameActivityTest {

    /**
     * Top-bar titles expected for types 0 to 7, index for index with CATEGORIES.
     */
    private static final String[] TITLES = {"精选排行", "婚宴酒桌", "家庭酒桌", "寿宴酒桌", "其他祝词", "领导酒桌", "同事聚餐", "新春酒桌"};
    /**
     * Repository category key that type i is expected to list, paired with TITLES[i].
     */
    private static final String[] CATEGORIES = {"客户", "婚宴", "家庭", "寿宴", "其他", "领导", "同事", "新春"};

    @Test
    public void typesListCategoriesOthersSearchAndTapCopies() throws Exception {
        // For type 3, for example, the list must equal GameRepository.getByCategory(CATEGORIES[3])
        // and the bar must read TITLES[3]; the title extra is empty here.
        for (int type = 0; type < 8; type++) {
            assertEquals(contents(GameRepository.getByCategory(CATEGORIES[type])), contents(open("", type, TITLES[type]).getData()));
        }

        // Type 100 with a title runs a keyword search, and the bar is expected to read the keyword
        // followed by the search-result suffix.
        SearchGameActivity activity = Robolectric.buildActivity(SearchGameActivity.class, intent("新春", 100)).setup().get();
        List<DataModel> found = waitForList(activity, "新春搜索结果").getData();
        assertEquals(contents(GameRepository.search("新春")), contents(found));
        // RecyclerView creates child views only during layout, so without this getChildAt(0) would
        // return null.
        layout(activity);
        ((RecyclerView) activity.findViewById(R.id.rv)).getChildAt(0).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(found.get(0).getContent(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // A keyword with no matches: the list stays empty, so waitForList spends its full 50
        // rounds and then passes on the bar title alone.
        activity = Robolectric.buildActivity(SearchGameActivity.class, intent("没有这个词", 100)).setup().get();
        assertEquals(0, waitForList(activity, "没有这个词搜索结果").getData().size());
        layout(activity);
        assertNotNull(activity.findViewById(R.id.empty_view));
    }

    /**
     * Builds the screen for a title and type and returns its adapter once loaded.
     */
    private BaseQuickAdapter<DataModel, ?> open(String title, int type, String barTitle) throws Exception {
        return waitForList(Robolectric.buildActivity(SearchGameActivity.class, intent(title, type)).setup().get(), barTitle);
    }

    /**
     * Projects rows to their content strings so that lists from two sources compare by value.
     */
    private static List<String> contents(List<DataModel> rows) {
        List<String> contents = new ArrayList<>();
        for (DataModel row : rows) {
            contents.add(row.getContent());
        }
        return contents;
    }

    /**
     * Extras read by SearchGameActivity: "title" (keyword or empty) and "type" (0 to 7 for
     * categories, 100 for search).
     */
    private static Intent intent(String title, int type) {
        return new Intent(RuntimeEnvironment.getApplication(), SearchGameActivity.class)
                .putExtra("title", title).putExtra("type", type);
    }

    /**
     * The adapter is cast from the RecyclerView's plain adapter type, hence the unchecked warning.
     */
    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<DataModel, ?> waitForList(SearchGameActivity activity, String barTitle) throws Exception {
        QMUITopBarLayout topBar = activity.findViewById(R.id.topBar);
        BaseQuickAdapter<DataModel, ?> adapter =
                (BaseQuickAdapter<DataModel, ?>) ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter();
        // Polls at most 50 times with 20 ms sleeps, about one second, running posted main-looper
        // tasks each round. It stops once data has arrived and the bar shows barTitle.
        for (int i = 0; i < 50 && (adapter.getData().isEmpty() || !barTitle.equals(topBar.getTopBar().getTitle().toString())); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(barTitle, topBar.getTopBar().getTitle().toString());
        return adapter;
    }

    /**
     * Lays out the decor view at 480 by 800 pixels.
     */
    private static void layout(SearchGameActivity activity) {
        View window = activity.getWindow().getDecorView();
        Screen.layOut(window, 800);
    }
}
