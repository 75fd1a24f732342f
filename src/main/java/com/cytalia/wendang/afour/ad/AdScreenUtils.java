/*
 * Reads screen width and height from the resources' display metrics and converts pixels to dp.
 */
package com.cytalia.wendang.afour.ad;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes for ad slots, in pixels or dp.
 */
public class AdScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Used by AdManager.loadBanner as the banner's accepted width.
     */
    public static float getScreenWidthDp(Context context) {
        return pxToDp(context, getScreenWidth(context));
    }

    public static float pxToDp(Context context, float px) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // dp = px / density; for example, 1080 px at density 3.0 gives 360 dp.
        return px / dm.density;
    }
}
