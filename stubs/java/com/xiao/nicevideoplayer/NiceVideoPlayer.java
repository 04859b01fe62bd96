// Stand-in for the NiceVideoPlayer library, which no registry serves: the members SimplePlayer calls,
// handing the playing on to Android's own VideoView.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {

    private final VideoView videoView;
    private boolean fullScreen;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Kept for the caller; VideoView has a single engine.
     */
    public void setPlayerType(int playerType) {
    }

    /**
     * The app passes no headers, so none are handed on.
     */
    public void setUp(String url, Map<String, String> headers) {
        videoView.setVideoURI(Uri.parse(url));
    }

    /**
     * The controller lies over the video; a tap on it switches full screen.
     */
    public void setController(TxVideoPlayerController controller) {
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controller.setOnClickListener(v -> {
            if (fullScreen) {
                exitFullScreen();
            } else {
                enterFullScreen();
            }
        });
    }

    public void start() {
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        videoView.start();
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void enterFullScreen() {
        fullScreen = true;
        setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    public void exitFullScreen() {
        fullScreen = false;
        setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    public void release() {
        exitFullScreen();
        videoView.stopPlayback();
    }
}
