package com.cytalia.wendang.afour.ad;

import android.text.TextUtils;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.cytalia.wendang.afour.base.BaseFragment;

/**
 * A tab with a banner, whose clicks go on after an interstitial when one is configured and shown,
 * and at once otherwise.
 */
public abstract class AdFragment extends BaseFragment {

    protected void loadAd(FrameLayout container) {
        showBannerAd(container);
    }

    protected void showBannerAd(FrameLayout container) {
        AdManager.loadBanner(mContext, container, AdConfig.getBannerCodeId());
    }

    /**
     * A click that handlePendingClick() carries out once the interstitial, if any, has closed.
     */
    protected void requestHandleClick() {
        showAd();
    }

    protected void handlePendingClick() {
    }

    protected void showAd() {
        if (AdConfig.adClosed || TextUtils.isEmpty(AdConfig.getDialogCodeId())) {
            onAdClosed();
            return;
        }
        AdSlot slot = new AdSlot.Builder().setCodeId(AdConfig.getDialogCodeId()).build();
        AdManager.get().createAdNative(mContext).loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                onAdClosed();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                ad.setAdCloseListener(() -> onAdClosed());
                ad.showFullScreenVideoAd(activity);
            }
        });
    }

    protected void onAdClosed() {
        handlePendingClick();
    }
}
