/*
 * Checks the article detail screen from the caller's side. A plain Activity calls
 * ArticleDetailActivity.start, and the intent it fires is replayed to build the real screen. The
 * test then checks the top bar title, the body text and the back button.
 */
package lorrino.top.sioe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.lh.shuaisxsax.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import lorrino.top.sioe.entity.ArticleModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArticleDetailActivityTest {

    @Test
    public void showsTitleAndAssetTextAndGoesBack() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The fourth entry of getData2 serves as the sample article.
        ArticleModel article = ArticleModel.getData2().get(3);
        ArticleDetailActivity.start(caller, article);
        ArticleDetailActivity activity = Robolectric.buildActivity(ArticleDetailActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();

        QMUITopBarLayout topBar = activity.findViewById(R.id.topBar);
        assertEquals(article.title, topBar.getTopBar().getTitle().toString());
        String text;
        // Reads the asset the screen should show and trims it, so whitespace at either end of the
        // file does not affect the comparison.
        try (InputStream in = activity.getAssets().open(article.filePath)) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        }
        assertFalse(text.isEmpty());
        assertEquals(text, ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());

        // The back item's id comes from QMUI's own R class; clicking it must finish the activity.
        activity.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
