/*
 * Opens the HTML detail screen through DbDetailActivity.start with a DataModel. Its content holds
 * an inline style, a sized image and a link. The test checks the top bar title and the HTML that
 * ends up in the web view.
 */
package lorrino.top.sioe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.lh.shuaisxsax.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import lorrino.top.sioe.entity.DataModel;
import lorrino.top.sioe.view.ProgressWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class DbDetailActivityTest {

    @Test
    public void showsTitleAndCleanedHtml() throws InterruptedException {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        DbDetailActivity.start(caller, new DataModel("规则",
                "<p>看图</p><img style=\"width:30px\" src=\"a.png\"><a href=\"http://x.cn\">链接</a>", ""));
        Intent intent = shadowOf(caller).getNextStartedActivity();
        DbDetailActivity activity = Robolectric.buildActivity(DbDetailActivity.class, intent).setup().get();

        assertEquals("规则", ((QMUITopBarLayout) activity.findViewById(R.id.topBar)).getTopBar().getTitle().toString());
        ShadowWebView webView = shadowOf((ProgressWebView) activity.findViewById(R.id.webView));
        // The HTML reaches the web view only after other work, so the test polls for up to two
        // seconds (100 × 20 ms). It stops as soon as loadDataWithBaseURL has been called.
        for (int i = 0; i < 100 && webView.getLastLoadDataWithBaseURL() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String html = webView.getLastLoadDataWithBaseURL().data;
        // The cleaned markup gives each image full width and auto height. The link keeps its text
        // but loses its href, and no style attribute survives anywhere.
        assertTrue(html, html.contains("<img src=\"a.png\" width=\"100%\" height=\"auto\">"));
        assertTrue(html, html.contains("<a>链接</a>"));
        assertFalse(html, html.contains("style") || html.contains("href"));
    }
}
