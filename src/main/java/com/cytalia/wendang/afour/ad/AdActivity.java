package com.cytalia.wendang.afour.ad;

import com.cytalia.wendang.afour.base.BaseActivity;

/**
 * Base of the screens that show ads; the launcher resets the ad timing kept here.
 */
public abstract class AdActivity extends BaseActivity {
    public static long lastShowTime;
    public static long lastCloseTime;
    public static boolean isColdStart;
}
