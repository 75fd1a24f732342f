/*
 * Holds ad settings for the whole process in static fields. Flags and keys are public fields, and
 * slot ids sit behind static setters and getters. The values last only while the process runs and
 * keep the defaults written here until something sets them.
 */
package com.cytalia.wendang.afour.ad;

/**
 * The ad configuration that LauncherActivity takes from the app's server.
 */
public class AdConfig {
    /**
     * When true, AdManager.loadBanner and AdFragment.showAd load no ads, and showAd runs the
     * pending click at once.
     */
    public static boolean adClosed;
    public static int adMode;
    public static boolean showSplashAd = true;
    public static boolean showVideoAd = true;
    public static String umengKey = "";
    public static String recordNumber;

    /**
     * Null until set; AdManager.init passes it straight to TTAdSdk.init.
     */
    private static String adAppId;
    private static String splashCodeId;
    private static String videoCodeId;
    /**
     * Read by AdFragment.showAd; if it is null or empty, no interstitial is shown and the pending
     * click runs at once.
     */
    private static String dialogCodeId;
    /**
     * The slot used for AdFragment's banner; AdManager.loadBanner does nothing when it is null or
     * empty.
     */
    private static String bannerCodeId;
    private static String feedCodeId;
    private static String bannerCodeId600x150;
    private static String splashCodeIdOther;

    public static String getAdAppId() {
        return adAppId;
    }

    public static void setAdAppId(String id) {
        adAppId = id;
    }

    public static String getSplashCodeId() {
        return splashCodeId;
    }

    public static void setSplashCodeId(String id) {
        splashCodeId = id;
    }

    public static void setVideoCodeId(String id) {
        videoCodeId = id;
    }

    public static String getDialogCodeId() {
        return dialogCodeId;
    }

    public static void setDialogCodeId(String id) {
        dialogCodeId = id;
    }

    public static String getBannerCodeId() {
        return bannerCodeId;
    }

    public static void setBannerCodeId(String id) {
        bannerCodeId = id;
    }

    public static void setFeedCodeId(String id) {
        feedCodeId = id;
    }

    public static String getBannerCodeId600x150() {
        return bannerCodeId600x150;
    }

    public static void setBannerCodeId600x150(String id) {
        bannerCodeId600x150 = id;
    }

    public static void setSplashCodeIdOther(String id) {
        splashCodeIdOther = id;
    }
}
