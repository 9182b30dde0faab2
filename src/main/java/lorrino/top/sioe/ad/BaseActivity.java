package lorrino.top.sioe.ad;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import lorrino.top.sioe.base.RootActivity;

/**
 * Ad slots of a screen. Ad services are not part of this build: this stand-in shows no ad, leaves
 * the banner containers empty, and runs onPageReady at once where an ad would have been shown.
 */
public abstract class BaseActivity extends RootActivity {

    public void showAd() {
        onPageReady();
    }

    /**
     * Runs once the ad started by showAd is done.
     */
    protected void onPageReady() {
    }

    public void showBanner(FrameLayout container) {
    }

    public void loadBannerAd(FrameLayout bannerContainer, ViewGroup feedContainer) {
    }
}
