/*
 * Fills PhotoActivity's top bar and grid fields from the inflated layout by id.
 * findRequiredViewAsType throws if either view is missing or has the wrong type. unbind does
 * nothing, so the fields keep their views.
 */
package com.cytalia.wendang.afour.activty;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cytalia.wendang.afour.R;

public class PhotoActivity_ViewBinding implements Unbinder {

    @UiThread
    public PhotoActivity_ViewBinding(PhotoActivity target, View source) {
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
