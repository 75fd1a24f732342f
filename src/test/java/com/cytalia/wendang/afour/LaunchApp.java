/*
 * Runs the app rather than checking it: it builds StartActivity, then follows each activity that
 * the current one starts, for at most five screens. Each step first handles a dialog that is still
 * showing, then waits until the screen has started something and prints its visible texts as an
 * indented tree. The run ends when a screen starts nothing or a dialog is left unanswered.
 */
package com.cytalia.wendang.afour;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytalia.wendang.afour.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app in Robolectric, as README says: StartActivity, then each screen that it goes on to,
 * printing what every screen shows. -Dconsent=agree presses the consent dialog's agree button.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Activity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The cap of five stops screens that keep starting one another; a null activity means the
        // last screen started nothing.
        for (int screens = 0; activity != null && screens < 5; screens++) {
            // The latest dialog may belong to an earlier screen, so only one still showing is
            // printed and answered.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                print("== dialog", dialog.getWindow().getDecorView(), "");
                if (!"agree".equals(System.getProperty("consent"))) {
                    return;
                }
                dialog.findViewById(R.id.agree).performClick();
            }
            // A final copy is needed for the lambda, since activity changes in the loop.
            Activity current = activity;
            // Screens that move on after a delay or a reply would otherwise be read before they
            // start anything.
            TestServer.waitFor(() -> shadowOf(current).peekNextStartedActivity() != null);
            print("== " + activity.getClass().getSimpleName(), activity.getWindow().getDecorView(), "");
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The next screen is built from its own intent, so its extras carry over.
            activity = next == null ? null
                    : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    private static void print(String title, View view, String indent) {
        if (title != null) {
            System.out.println(title);
        }
        // A hidden view and everything under it are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped; buttons and edit fields print too, since they extend TextView.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(null, ((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
