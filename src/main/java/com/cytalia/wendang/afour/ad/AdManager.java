package com.cytalia.wendang.afour.ad;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.cytalia.wendang.afour.App;

/**
 * Starts the ad SDK with the configured app id and hands out its ad manager.
 */
public class AdManager {
    public static void init(TTAdSdk.Callback callback) {
        TTAdSdk.init(App.getContext(), AdConfig.getAdAppId(), callback);
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
