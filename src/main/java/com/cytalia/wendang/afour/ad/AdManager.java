package com.cytalia.wendang.afour.ad;

import android.content.Context;
import android.content.SharedPreferences;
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
        TTAdSdk.setPersonalRecommend(isPersonalEnabled());
        TTAdSdk.init(App.getContext(), AdConfig.getAdAppId(), callback);
    }

    private static SharedPreferences settings() {
        return App.getContext().getSharedPreferences("ad", Context.MODE_PRIVATE);
    }

    /**
     * Whether ads may be personalised; kept across launches and handed to the ad SDK.
     */
    public static boolean isPersonalEnabled() {
        return settings().getBoolean("personal", true);
    }

    public static void setPersonalEnabled(boolean enabled) {
        settings().edit().putBoolean("personal", enabled).apply();
        TTAdSdk.setPersonalRecommend(enabled);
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
