/*
 * Fills LauncherActivity's two view fields from the inflated layout by id. findRequiredViewAsType
 * throws if a view is missing or has the wrong type, so the layout must contain both ids. unbind
 * does nothing, so the fields keep their views afterwards.
 */
package com.cytalia.wendang.afour.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytalia.wendang.afour.R;

public class LauncherActivity_ViewBinding implements Unbinder {

    @UiThread
    public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
        target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash, "field 'mSplashContainer'", FrameLayout.class);
        target.tvRecordNumber = Utils.findRequiredViewAsType(source, R.id.tv_record_number, "field 'tvRecordNumber'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
