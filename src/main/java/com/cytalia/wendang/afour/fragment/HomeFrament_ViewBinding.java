/*
 * Connects HomeFrament to its inflated layout. The constructor finds each required view in the
 * source and stores it in the fragment's package-visible fields. It also attaches debouncing click
 * listeners to three views, each of which calls the fragment's onClick. unbind clears the fields,
 * and it throws if it is called a second time.
 */
package com.cytalia.wendang.afour.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public class HomeFrament_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind. The null value is how a repeat unbind
   * is detected.
   */
  private HomeFrament target;

  @UiThread
  public HomeFrament_ViewBinding(final HomeFrament target, View source) {
    this.target = target;
    // Each lookup requires the view to exist and have the given type, or binding fails. The quoted
    // label is used in the error message.
    target.rv_title = Utils.findRequiredViewAsType(source, 2131231236, "field 'rv_title'", RecyclerView.class);
    target.img = Utils.findRequiredViewAsType(source, 2131230997, "field 'img'", QMUIRadiusImageView2.class);
    target.rv1 = Utils.findRequiredViewAsType(source, 2131231232, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, 2131231233, "field 'rv2'", RecyclerView.class);
    target.rv3 = Utils.findRequiredViewAsType(source, 2131231234, "field 'rv3'", RecyclerView.class);
    target.title3 = Utils.findRequiredViewAsType(source, 2131231346, "field 'title3'", TextView.class);
    target.sousuo_bg = Utils.findRequiredViewAsType(source, 2131231278, "field 'sousuo_bg'", ImageView.class);
    target.fl = Utils.findRequiredViewAsType(source, 2131230954, "field 'fl'", FrameLayout.class);
    // One local variable is reused for the three views that have click listeners but no fields.
    View view;
    view = Utils.findRequiredView(source, 2131231107, "method 'onClick'");
    // The debouncing listener ignores a further click that arrives before the previous one has
    // been dispatched. Pass-through calls to onClick can therefore not pile up from rapid taps.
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
    view = Utils.findRequiredView(source, 2131231109, "method 'onClick'");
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
    HomeFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind hits the exception above.
    this.target = null;

    // Only the fields are nulled. The click listeners set in the constructor remain on their
    // views.
    target.rv_title = null;
    target.img = null;
    target.rv1 = null;
    target.rv2 = null;
    target.rv3 = null;
    target.title3 = null;
    target.sousuo_bg = null;
    target.fl = null;
  }
}
