package com.cytalia.wendang.afour.activty;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cytalia.wendang.afour.R;

public class PhotoActivity_ViewBinding implements Unbinder {

    @UiThread
    public PhotoActivity_ViewBinding(PhotoActivity target, View source) {
        // Fills the @BindView fields of PhotoActivity from source by R.id. The quoted text must
        // track the field names.
        target.topbar = c_2.c(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.rv = c_2.c(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }
}
