/*
 * Fills two ad frames with banners of two ids and routes every back press through an overridable
 * hook.
 */
package com.cytalia.wendang.afour.template;

import android.widget.FrameLayout;

import com.cytalia.wendang.afour.ad.AdActivity;
import com.cytalia.wendang.afour.ad.AdConfig;
import com.cytalia.wendang.afour.ad.AdManager;

/**
 * A screen with two ad frames, whose back presses go through handleBackPressed().
 */
public abstract class BaseTemplateActivity extends AdActivity {

    /**
     * Subclasses pass their own two frames here; the second frame gets the 600x150 banner id.
     */
    protected void bindContainers(FrameLayout first, FrameLayout second) {
        AdManager.loadBanner(this, first, AdConfig.getBannerCodeId());
        AdManager.loadBanner(this, second, AdConfig.getBannerCodeId600x150());
    }

    protected void handleBackPressed() {
        // Overrides that skip this call keep the screen open on back.
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        handleBackPressed();
    }
}
