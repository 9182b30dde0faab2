/*
 * Shows a feed ad and an image that opens DrawImageActivity with a fixed address, either on a tap
 * or once by itself when onPageReady fires and posts openImage.
 */
package lorrino.top.sioe.fragment;

import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.lh.shuaisxsax.R;

import lorrino.top.sioe.activity.DrawImageActivity;
import lorrino.top.sioe.ad.AdFragment;

public class PtFragment extends AdFragment {

    @BindView(R.id.Hb_1)
    ImageView hbImage1;

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    /**
     * Holds the address until openImage runs once and sets it to null, so the automatic open
     * happens at most once per fragment instance.
     */
    private String imageUrl = "https://gss0.baidu.com/9vo3dSag_xI4khGko9WTAnF6hhy/zhidao/wh%3D450%2C600/sign=0522dd202e2eb938ec3872f6e052a903/21a4462309f79052c9e799ff0df3d7ca7acbd573.jpg";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pt;
    }

    @Override
    protected void initViews() {
        // Taps keep the address even after openImage has cleared imageUrl.
        String url = imageUrl;
        hbImage1.setOnClickListener(v -> {
            DrawImageActivity.Companion.start(mContext, url);
        });
        showFeedAd(flFeed);
    }

    private void openImage() {
        // TextUtils.isEmpty is true for null, so once the field has been cleared, later calls
        // start nothing.
        if (!TextUtils.isEmpty(imageUrl)) {
            DrawImageActivity.Companion.start(mContext, imageUrl);
        }
        imageUrl = null;
    }

    @Override
    protected void onPageReady() {
        // Posting defers the open until the current main-thread work has finished.
        flFeed.post(() -> {openImage();});
    }
}
