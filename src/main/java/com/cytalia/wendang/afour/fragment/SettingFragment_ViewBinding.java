/*
 * Connects SettingFragment to its inflated layout. Four required views go into the fragment's
 * fields. Five views get debouncing listeners that call viewClick, and the toggle image serves as
 * both a field and a click target. unbind nulls the four fields once, and a second call throws.
 */
package com.cytalia.wendang.afour.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only until the first unbind. A null value marks the bindings as cleared.
   */
  private SettingFragment target;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;
    // The lookup fails if the view is missing or has a different type.
    target.topBar = Utils.findRequiredViewAsType(source, 2131231355, "field 'topBar'", QMUITopBarLayout.class);
    View view;
    // One lookup serves both purposes. castView then checks that the found view is an ImageView
    // before it is stored.
    view = Utils.findRequiredView(source, 2131231184, "field 'qib_user_notice' and method 'viewClick'");
    target.qib_user_notice = Utils.castView(view, 2131231184, "field 'qib_user_notice'", ImageView.class);
    // Taps on the toggle reach the same viewClick as the other four views, where its id selects
    // the toggle branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.fl = Utils.findRequiredViewAsType(source, 2131230954, "field 'fl'", FrameLayout.class);
    target.tvRecordNumber = Utils.findRequiredViewAsType(source, 2131231383, "field 'tvRecordNumber'", TextView.class);
    // The next four views have no fields and are only given click listeners.
    view = Utils.findRequiredView(source, 2131230944, "method 'viewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231172, "method 'viewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231023, "method 'viewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231022, "method 'viewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind throw.
    this.target = null;

    // The click listeners stay on their views. Only the field references are dropped.
    target.topBar = null;
    target.qib_user_notice = null;
    target.fl = null;
    target.tvRecordNumber = null;
  }
}
