/*
 * A stateless dialog action listener that only dismisses the dialog it belongs to; the shared
 * INSTANCE serves as the cancel action in WordListActivity's delete confirmation.
 */
package com.cytalia.wendang.afour.activity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

final class DismissClickListener implements QMUIDialogAction.ActionListener {

    public static final DismissClickListener INSTANCE = new DismissClickListener();

    DismissClickListener() {
    }

    @Override
    public final void onClick(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }
}
