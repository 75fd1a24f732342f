// Replacement for NiceVideoPlayer (not served): a VideoView that plays the url, with a controller
// that shows the title and a full-screen button.
package com.xiao.nicevideoplayer;

/** NiceVideoPlayerManager: a(), instance(); b(), releaseNiceVideoPlayer(). */
public final class f_2 {
    private static final f_2 INSTANCE = new f_2();
    NiceVideoPlayer current;

    public static f_2 a() {
        return INSTANCE;
    }

    public void b() {
        if (current != null) {
            current.release();
            current = null;
        }
    }
}
