/*
 * Connects Tab3Frament to its inflated layout. The constructor stores the top bar and ad container
 * in the fragment's fields. It gives six views debouncing listeners that all call onClick, where
 * each view's id selects a question type. unbind nulls the two fields once, and a second call
 * throws.
 */
package com.cytalia.wendang.afour.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab3Frament_ViewBinding implements Unbinder {
  /**
   * Non-null until the first unbind. The null value marks the bindings as cleared.
   */
  private Tab3Frament target;

  @UiThread
  public Tab3Frament_ViewBinding(final Tab3Frament target, View source) {
    this.target = target;
    // The lookup fails if the view is missing or has a different type.
    target.topbar = Utils.findRequiredViewAsType(source, 2131231355, "field 'topbar'", QMUITopBarLayout.class);
    target.fl = Utils.findRequiredViewAsType(source, 2131230954, "field 'fl'", FrameLayout.class);
    // The six clickable views have no fields, so one local variable holds each in turn while its
    // listener is attached.
    View view;
    view = Utils.findRequiredView(source, 2131231138, "method 'onClick'");
    // The debouncing listener drops a tap that arrives before the previous one is dispatched, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231139, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231140, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231141, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These last two ids are also among the ids that HomeFrament binds. Here they map to question
    // types 5 and 6.
    view = Utils.findRequiredView(source, 2131231107, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231108, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Tab3Frament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind throws.
    this.target = null;

    // Only the two fields are nulled. The six click listeners remain on their views.
    target.topbar = null;
    target.fl = null;
  }
}
