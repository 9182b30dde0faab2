/*
 * Picks one of two asset HTML pages by the "type" extra that start sets, and shows it in a WebView
 * under a matching title.
 */
package lorrino.top.sioe.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import butterknife.BindView;

import com.lh.shuaisxsax.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import lorrino.top.sioe.ad.BaseActivity;

/**
 * The privacy policy (type 0) or the user agreement (type 1), shown from its asset HTML file.
 */
public class PrivacyActivity extends BaseActivity {

    /**
     * ButterKnife binds both fields in RootActivity.onCreate before initViews runs, so they are
     * set when used there.
     */
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    public static void start(Context context, int type) {
        Intent starter = new Intent(context, PrivacyActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initViews() {
        // A missing extra reads as 0, the privacy policy; any value other than 0 shows the
        // agreement.
        boolean privacy = getIntent().getIntExtra("type", 0) == 0;
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.setTitle(privacy ? "隐私政策" : "用户协议");
        webView.loadUrl(privacy ? "file:///android_asset/privacy.html" : "file:///android_asset/agreement.html");
    }
}
