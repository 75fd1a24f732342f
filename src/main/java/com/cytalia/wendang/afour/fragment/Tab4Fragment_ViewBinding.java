/*
 * Fills the fragment's five view fields from the inflated layout and clears them again. The
 * constructor looks up each view in source by its resource id and casts it through
 * Utils.findRequiredViewAsType. That call's description string names the field in the exception
 * thrown when a view is absent or has the wrong type. unbind then sets every field back to null.
 */
package com.cytalia.wendang.afour.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab4Fragment_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the same fragment whose fields were filled.
     */
    private final Tab4Fragment fragment;

    @UiThread
    public Tab4Fragment_ViewBinding(Tab4Fragment fragment, View source) {
        this.fragment = fragment;
        fragment.topbar = Utils.findRequiredViewAsType(source, 2131231355, "field 'topbar'", QMUITopBarLayout.class);
        fragment.rv = Utils.findRequiredViewAsType(source, 2131231231, "field 'rv'", RecyclerView.class);
        fragment.rv1 = Utils.findRequiredViewAsType(source, 2131231232, "field 'rv1'", RecyclerView.class);
        fragment.fl = Utils.findRequiredViewAsType(source, 2131230954, "field 'fl'", FrameLayout.class);
        fragment.more_btn = Utils.findRequiredViewAsType(source, 2131231106, "field 'more_btn'", QMUIAlphaTextView.class);
    }

    /**
     * Clears the view fields, so the fragment no longer holds its destroyed views.
     */
    @Override
    public void unbind() {
        fragment.topbar = null;
        fragment.rv = null;
        fragment.rv1 = null;
        fragment.fl = null;
        fragment.more_btn = null;
    }
}
