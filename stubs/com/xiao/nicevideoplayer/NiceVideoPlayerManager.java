/*
 * Stand-in for NiceVideoPlayer's player manager (com.xiao.nicevideoplayer), which no registry
 * serves: the calls this app makes.
 */
package com.xiao.nicevideoplayer;

/**
 * Keeps the player that plays now, so a screen can release it when it goes.
 */
public class NiceVideoPlayerManager {

    private static NiceVideoPlayerManager instance;
    private NiceVideoPlayer current;

    private NiceVideoPlayerManager() {
    }

    public static synchronized NiceVideoPlayerManager instance() {
        if (instance == null) {
            instance = new NiceVideoPlayerManager();
        }
        return instance;
    }

    void setCurrentNiceVideoPlayer(NiceVideoPlayer player) {
        if (current != player) {
            releaseNiceVideoPlayer();
        }
        current = player;
    }

    public void releaseNiceVideoPlayer() {
        if (current != null) {
            current.release();
            current = null;
        }
    }
}
