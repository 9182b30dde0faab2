/*
 * Hosts MineFragment in a bare FragmentActivity and checks its rows. The privacy and agreement
 * rows open pages that load local asset files, the ICP row shows the registration number, and the
 * ad switch turns off with a toast. The feedback panel rejects blank text with a dialog and, after
 * a submit is confirmed, clears and hides itself. The click helper advances the main looper clock
 * by 600 ms so that delayed tasks run. open() and find() build on it to read started intents and
 * to search dialog views by text.
 */
package lorrino.top.sioe.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lh.shuaisxsax.R;

import java.time.Duration;

import lorrino.top.sioe.activity.IcpActivity;
import lorrino.top.sioe.activity.PrivacyActivity;
import lorrino.top.sioe.ad.AdSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /**
     * Activity hosting the fragment, rebuilt for each test.
     */
    private FragmentActivity host;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new MineFragment()).commitNow();
    }

    /** ButterKnife lets clicks through again from a posted task: run it before the next test. */
    @After
    public void enableClicks() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void policyPagesAndIcpOpen() {
        // Expected URLs, index for index with the rows below.
        String[] pages = {"file:///android_asset/privacy.html", "file:///android_asset/agreement.html"};
        int[] rows = {R.id.qib_private, R.id.qib_user};
        for (int type = 0; type < 2; type++) {
            // The captured intent builds the page so the test can read the URL its WebView loaded.
            PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class, open(rows[type], PrivacyActivity.class)).setup().get();
            assertEquals(pages[type], shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        }
        IcpActivity icp = Robolectric.buildActivity(IcpActivity.class, open(R.id.tv_icp, IcpActivity.class)).setup().get();
        // The ICP screen shows the same string resource as the number.
        assertEquals(icp.getString(R.string.icp_number), ((TextView) icp.findViewById(R.id.tv_icp)).getText().toString());
    }

    @Test
    public void adSwitchAndAdvicePanel() {
        ImageView notice = host.findViewById(R.id.qib_user_notice);
        // The ad setting starts enabled, shown by the open icon.
        assertEquals(R.mipmap.icon_set_notice_open, shadowOf(notice.getDrawable()).getCreatedFromResId());
        click(R.id.qib_user_notice);
        assertFalse(AdSettings.isPersonalizedAdEnabled());
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(notice.getDrawable()).getCreatedFromResId());
        assertEquals("个性化广告已关闭", ShadowToast.getTextOfLatestToast());

        View panel = host.findViewById(R.id.cl_advice);
        click(R.id.qib_advice);
        assertEquals(View.VISIBLE, panel.getVisibility());
        EditText text = host.findViewById(R.id.et_des);
        // Text made only of spaces is rejected with the too-short dialog.
        text.setText("  ");
        click(R.id.qib_submit);
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请多写几个字呗~"));

        text.setText("多加几个游戏");
        click(R.id.qib_submit);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(find(dialog, "您的反馈已经提交，我们会尽快查看，谢谢您的反馈！"));
        // Confirming the thanks dialog resets the panel.
        find(dialog, "确定").performClick();
        // 500 ms of looper time lets delayed work empty the field and hide the panel.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("", text.getText().toString());
        assertEquals(View.GONE, panel.getVisibility());
    }

    /**
     * Advances the main looper clock by 600 ms, running tasks due in that time, including ones
     * posted with a delay.
     */
    private void click(int id) {
        host.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /**
     * Clicks the row, then asserts that the next started intent targets the given screen.
     */
    private Intent open(int id, Class<?> screen) {
        click(id);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Depth-first search returning the first TextView whose whole text equals text, checking each
     * view before its children; returns null if none matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
