// Replacement for NiceVideoPlayer (not served): a VideoView that plays the url, with a controller
// that shows the title and a full-screen button.
package com.xiao.nicevideoplayer;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {
    private final FrameLayout container;
    private final VideoView videoView;
    private boolean fullScreen;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new FrameLayout(context);
        videoView = new VideoView(context);
        container.addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The Android MediaPlayer (222) is the one player type here. */
    public void setPlayerType(int playerType) {
    }

    /** setUp(url, headers); the platform player takes no headers here. */
    public void l(String url, Map<String, String> headers) {
        videoView.setVideoURI(Uri.parse(url));
    }

    public void setController(TxVideoPlayerController controller) {
        controller.player = this;
        container.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start() {
        f_2.a().current = this;
        videoView.start();
    }

    void enterFullScreen() {
        if (!fullScreen) {
            removeView(container);
            ((ViewGroup) ((Activity) getContext()).findViewById(android.R.id.content))
                    .addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            fullScreen = true;
        }
    }

    /** isFullScreen() */
    public boolean b() {
        return fullScreen;
    }

    /** exitFullScreen(): true when it left full screen. */
    public boolean c() {
        if (!fullScreen) {
            return false;
        }
        ((ViewGroup) container.getParent()).removeView(container);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullScreen = false;
        return true;
    }

    void release() {
        videoView.stopPlayback();
    }
}
