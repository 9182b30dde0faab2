/*
 * Plays the video named in the launch intent in a NiceVideoPlayer, with a TxVideoPlayerController
 * that shows the same title as the top bar. Playback starts as soon as the views are set up. The
 * player is released through NiceVideoPlayerManager when the activity is destroyed.
 */
package lorrino.top.sioe.activity;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.lh.shuaisxsax.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import lorrino.top.sioe.ad.BaseActivity;

public class SimplePlayer extends BaseActivity {

    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.videoPlayer)
    NiceVideoPlayer videoPlayer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_play;
    }

    @Override
    protected void initViews() {
        setupPlayer();
    }

    private void setupPlayer() {
        String title = getIntent().getStringExtra("title");
        // The rawId extra goes to setUp unchanged as the video source, with null as the second
        // argument.
        String rawId = getIntent().getStringExtra("rawId");

        topBar.setTitle(title);
        topBar.addLeftImageButton(R.mipmap.back_white, R.id.top_bar_right_image).setOnClickListener(this::onBackClicked);

        videoPlayer.setPlayerType(222);
        videoPlayer.setUp(rawId, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        videoPlayer.setController(controller);
        
        // Starts playback right away, without waiting for a tap.
        videoPlayer.start();
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Called before super.onDestroy, so the manager lets go of its player together with this
        // screen.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    @Override
    protected void doOnBackPressed() {
        // While videoPlayer.isFullScreen() is true, back goes to videoPlayer.exitFullScreen() and
        // the activity stays open; otherwise default handling applies.
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
        } else {
            super.doOnBackPressed();
        }
    }
}
