package lorrino.top.sioe.ad;

import android.widget.FrameLayout;
import android.widget.Toast;

import lorrino.top.sioe.base.BaseFragment;

/**
 * Ad slots of a page. Ad services are not part of this build: this stand-in shows no ad, leaves
 * the feed container empty, and runs onPageReady at once where an ad would have been shown.
 */
public abstract class AdFragment extends BaseFragment {

    public void showAd() {
        onPageReady();
    }

    /**
     * Runs once the ad started by showAd is done.
     */
    protected void onPageReady() {
    }

    public void showFeedAd(FrameLayout container) {
    }

    public void showTip(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }
}
