package lorrino.top.sioe.activity;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.lh.shuaisxsax.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.f_2;

import lorrino.top.sioe.ad.BaseActivity;

public class SimplePlayer extends BaseActivity {

    @BindView
    ViewGroup bannerView;

    @BindView
    QMUITopBarLayout topBar;
    @BindView
    NiceVideoPlayer videoPlayer;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_simple_play;
    }

    @Override
    protected void initViews() {
        setupPlayer();
    }

    private void setupPlayer() {
        // Both extras are read as strings and are null when absent.
        String title = getIntent().getStringExtra("title");
        String rawId = getIntent().getStringExtra("rawId");

        topBar.t(title);
        topBar.q(R.mipmap.back_white, R.id.top_bar_right_image).setOnClickListener(this::onBackClicked);

        videoPlayer.setPlayerType(222);
        videoPlayer.h(rawId, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        videoPlayer.setController(controller);
        
        videoPlayer.start();
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        f_2.a().b();
        super.onDestroy();
    }

    @Override
    protected void handleBackPressed() {
        // While videoPlayer.c() is true, back goes to videoPlayer.a() and the activity stays open;
        // otherwise default handling applies.
        if (videoPlayer != null && videoPlayer.c()) {
            videoPlayer.a();
        } else {
            super.handleBackPressed();
        }
    }
}
