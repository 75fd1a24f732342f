// Stand-in for the Pangle ad SDK (an ad service, not rebuilt): it initialises and never has an ad to
// fill, so every ad path goes on at once.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();
    private static boolean personalRecommend = true;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, String appId, Callback callback) {
        callback.success();
    }

    /** Whether the ads it would fill may be personalised. */
    public static void setPersonalRecommend(boolean enabled) {
        personalRecommend = enabled;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
