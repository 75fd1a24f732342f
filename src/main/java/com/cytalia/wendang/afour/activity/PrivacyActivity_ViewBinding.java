package com.cytalia.wendang.afour.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cytalia.wendang.afour.R;

/**
 * Fills both fields by view id from the given root. unbind() does nothing, so the fields keep
 * their views afterwards.
 */
public class PrivacyActivity_ViewBinding implements Unbinder {
  public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
    target.webView = c.c(source, R.id.webView, "field 'webView'", WebView.class);
    target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
  }
}
