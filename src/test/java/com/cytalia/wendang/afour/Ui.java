package com.cytalia.wendang.afour;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import org.robolectric.Robolectric;

/** What the tests do on a screen as a person would: tap, read, follow. */
final class Ui {
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Starts the main screen and shows the tab at that position; returns the tab's view. */
    static View tab(MainActivity main, int position) {
        ((ViewGroup) main.findViewById(R.id.tab_bar)).getChildAt(position).performClick();
        idle();
        ViewGroup container = main.findViewById(R.id.container);
        for (int i = 0; ; i++) {
            if (container.getChildAt(i).getVisibility() == View.VISIBLE) {
                return container.getChildAt(i);
            }
        }
    }

    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /** Taps the row at position of the list with the given id, or the row's child with childId. */
    static void tap(View root, int listId, int position, int childId) {
        idle();
        View row = ((RecyclerView) root.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
        idle();
    }

    static void tap(View root, int listId, int position) {
        tap(root, listId, position, 0);
    }

    static List<?> items(View root, int listId) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(listId)).getAdapter()).getData();
    }

    static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static String title(View root) {
        return ((QMUITopBarLayout) root.findViewById(R.id.topbar)).getTitleView().getText().toString();
    }
}
