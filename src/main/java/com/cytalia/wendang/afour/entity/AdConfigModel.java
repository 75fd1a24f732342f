/*
 * Holds one advertising configuration reply as private fields that only getters expose. Nothing
 * here sets them, so an instance made with the default constructor reads 0 for each int and null
 * for each string until its fields are written. The ints are switches and modes, and the strings
 * are ad ids, per-channel values and identifiers.
 */
package com.cytalia.wendang.afour.entity;

/**
 * The server's reply to api/queryAdIdByPackage: the ad ids and switches for one package.
 */
public class AdConfigModel {
    private int code;
    private int status;
    /**
     * LauncherActivityTest serves closeAd 1 and expects the ads to end up closed, while 0 with an
     * open channel value leaves them on.
     */
    private int closeAd;
    private int vacation;
    private int adMode;
    private int isShowSplashAd;
    private int isShowVideoAd;
    private String adAppId;
    private String splashCodeId;
    private String videoCodeId;
    private String dialogCodeId;
    private String bannerCodeId;
    private String feedCodeId;
    private String bannerCodeId_600x150;
    private String splashCodeId_other;
    private String honor;
    /**
     * These are per-channel strings; the launcher test serves one of them and expects one value to
     * close the ads and another not to.
     */
    private String three;
    private String huawei;
    private String tencent;
    private String xiaomi;
    private String oppo;
    private String vivo;
    private String baidu;
    /**
     * The launcher test expects the served umengId to reach AdConfig.umengKey.
     */
    private String umengId;
    /**
     * The launcher test expects this string shown in its tv_record_number view.
     */
    private String recordNumber;

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public int getCloseAd() {
        return closeAd;
    }

    public int getVacation() {
        return vacation;
    }

    public int getAdMode() {
        return adMode;
    }

    public int getIsShowSplashAd() {
        return isShowSplashAd;
    }

    public int getIsShowVideoAd() {
        return isShowVideoAd;
    }

    public String getAdAppId() {
        return adAppId;
    }

    public String getSplashCodeId() {
        return splashCodeId;
    }

    public String getVideoCodeId() {
        return videoCodeId;
    }

    public String getDialogCodeId() {
        return dialogCodeId;
    }

    public String getBannerCodeId() {
        return bannerCodeId;
    }

    public String getFeedCodeId() {
        return feedCodeId;
    }

    public String getBannerCodeId_600x150() {
        return bannerCodeId_600x150;
    }

    public String getSplashCodeId_other() {
        return splashCodeId_other;
    }

    public String getHonor() {
        return honor;
    }

    public String getThree() {
        return three;
    }

    public String getHuawei() {
        return huawei;
    }

    public String getTencent() {
        return tencent;
    }

    public String getXiaomi() {
        return xiaomi;
    }

    public String getOppo() {
        return oppo;
    }

    public String getVivo() {
        return vivo;
    }

    public String getBaidu() {
        return baidu;
    }

    public String getUmengId() {
        return umengId;
    }

    public String getRecordNumber() {
        return recordNumber;
    }
}
