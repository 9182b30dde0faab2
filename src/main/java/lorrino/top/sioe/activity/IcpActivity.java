/*
 * Shows the filing screen, whose text comes from its layout; the code only adds a back button that
 * finishes the activity and sets the top bar title.
 */
package lorrino.top.sioe.activity;

import com.lh.shuaisxsax.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import lorrino.top.sioe.ad.BaseActivity;

/**
 * The app's ICP filing number under a top bar.
 */
public class IcpActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_icp;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.setTitle("ICP备案");
    }
}
