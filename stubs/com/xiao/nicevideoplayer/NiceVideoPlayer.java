/*
 * Stand-in for NiceVideoPlayer's player view (com.xiao.nicevideoplayer), which no registry
 * serves: the calls this app makes, playing through the platform's VideoView (MediaPlayer).
 */
package com.xiao.nicevideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.util.Map;

/**
 * A video view with a controller over it. Full screen moves the video and its controller onto the
 * whole window; leaving it puts them back in this view.
 */
public class NiceVideoPlayer extends FrameLayout {

    private final FrameLayout container;
    private final VideoView videoView;
    private TxVideoPlayerController controller;
    private String url;
    private boolean fullScreen;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new FrameLayout(context);
        container.setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        container.addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** There is one player here, the platform's, whatever the type asked for. */
    public void setPlayerType(int playerType) {
    }

    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
    }

    public void setController(TxVideoPlayerController controller) {
        if (this.controller != null) {
            container.removeView(this.controller);
        }
        this.controller = controller;
        controller.setNiceVideoPlayer(this);
        container.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start() {
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void enterFullScreen() {
        if (fullScreen) {
            return;
        }
        Activity activity = getActivity();
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        moveContainer(activity.findViewById(android.R.id.content));
        fullScreen = true;
    }

    /** Leaves full screen; false when it was not full screen. */
    public boolean exitFullScreen() {
        if (!fullScreen) {
            return false;
        }
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        moveContainer(this);
        fullScreen = false;
        return true;
    }

    /** Moving the video drops its surface, so it goes on from where it was once the new one exists. */
    private void moveContainer(ViewGroup parent) {
        boolean playing = videoView.isPlaying();
        int position = videoView.getCurrentPosition();
        ((ViewGroup) container.getParent()).removeView(container);
        parent.addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView.seekTo(position);
        if (playing) {
            videoView.start();
        }
    }

    void release() {
        videoView.stopPlayback();
    }

    private Activity getActivity() {
        Context context = getContext();
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
