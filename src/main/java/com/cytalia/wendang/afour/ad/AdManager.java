package com.cytalia.wendang.afour.ad;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.cytalia.wendang.afour.App;

import java.util.List;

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

    /**
     * Puts a banner of the given slot into the frame, unless ads are closed or the slot is not
     * configured.
     */
    public static void loadBanner(Context context, FrameLayout container, String codeId) {
        if (AdConfig.adClosed || TextUtils.isEmpty(codeId)) {
            return;
        }
        AdSlot slot = new AdSlot.Builder().setCodeId(codeId)
                .setExpressViewAcceptedSize(AdScreenUtils.getScreenWidthDp(context), 0).build();
        get().createAdNative(context).loadBannerExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                container.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                container.removeAllViews();
                if (!ads.isEmpty()) {
                    container.addView(ads.get(0).getExpressAdView());
                }
            }
        });
    }
}
