/*
 * Connects Tab2Frament to its inflated layout by finding four required views and storing them in
 * the fragment's fields. No click listeners are attached, because the fragment sets its own in
 * initView. unbind nulls the fields once, and a second call throws.
 */
package com.cytalia.wendang.afour.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab2Frament_ViewBinding implements Unbinder {
  private Tab2Frament target;

  @UiThread
  public Tab2Frament_ViewBinding(Tab2Frament target, View source) {
    this.target = target;
    // Each lookup fails if the view is missing or has another type.
    target.topbar = Utils.findRequiredViewAsType(source, 2131231355, "field 'topbar'", QMUITopBarLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, 2131231231, "field 'rv'", RecyclerView.class);
    target.more_btn = Utils.findRequiredViewAsType(source, 2131231106, "field 'more_btn'", QMUIAlphaTextView.class);
    target.fl = Utils.findRequiredViewAsType(source, 2131230954, "field 'fl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Tab2Frament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeat unbind throw.
    this.target = null;

    target.topbar = null;
    target.rv = null;
    target.more_btn = null;
    target.fl = null;
  }
}
