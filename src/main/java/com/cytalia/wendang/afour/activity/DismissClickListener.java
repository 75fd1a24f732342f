package com.cytalia.wendang.afour.activity;

import com.qmuiteam.qmui.widget.dialog.b;
import com.qmuiteam.qmui.widget.dialog.c;

/**
 * Stateless listener that only dismisses the dialog. Reuse INSTANCE rather than creating new ones.
 */
final class DismissClickListener implements c.b {

    public static final DismissClickListener INSTANCE = new DismissClickListener();

    DismissClickListener() {
    }

    @Override
    public final void a(b dialog, int index) {
        dialog.dismiss();
    }
}
