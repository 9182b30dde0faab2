/*
 * Settings screen with one switch image that turns personalized ads on or off through AdSettings.
 * initViews shows the icon that matches the stored value. Each tap flips the icon and then the
 * stored value.
 */
package lorrino.top.sioe.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lh.shuaisxsax.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import lorrino.top.sioe.ad.AdSettings;
import lorrino.top.sioe.ad.BaseActivity;

public class SetPersonalizedActivity extends BaseActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_personalized_ad)
    ImageView qibPersonalizedAd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_personalized;
    }

    private void closePage(View view) {
        finish();
    }

    @Override
    protected void initViews() {
        topBar.setTitle("设置").setTextColor(Color.BLACK);
        topBar.addLeftImageButton(R.mipmap.feed_black_back, R.id.top_bar_left_image).setOnClickListener(this::closePage);
        // Open icon while personalized ads are on, closed icon while they are off.
        if (AdSettings.isPersonalizedAdEnabled()) {
            qibPersonalizedAd.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qibPersonalizedAd.setImageResource(R.mipmap.icon_set_notice_close);
        }
    }


    @OnClick({R.id.qib_personalized_ad})
    public void viewClick(View v) {
        int id = v.getId();
        if (id == R.id.qib_personalized_ad){
            // The current value is read before writing, so the icon and the stored flag both move
            // to the opposite state: on becomes off and off becomes on.
            boolean enabled = AdSettings.isPersonalizedAdEnabled();
            if (enabled) {
                qibPersonalizedAd.setImageResource(R.mipmap.icon_set_notice_close);
            } else {
                qibPersonalizedAd.setImageResource(R.mipmap.icon_set_notice_open);
            }
            AdSettings.setPersonalizedAdEnabled(!enabled);
        }
    }
}
