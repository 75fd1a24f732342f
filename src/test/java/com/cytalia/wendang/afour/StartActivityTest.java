/*
 * Covers the consent flow of StartActivity. A launch without saved consent shows a PrivacyDialog.
 * Agree closes it, finishes the activity and starts LauncherActivity, and a later launch starts
 * LauncherActivity without a new dialog. Disagree finishes and starts nothing, and the next launch
 * shows a new dialog. The last test finds the two clickable spans in the dialog message and checks
 * that each one starts PrivacyActivity: type 1 for the span reading 用户协议, type 0 otherwise.
 */
package com.cytalia.wendang.afour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.cytalia.wendang.afour.activity.PrivacyActivity;
import com.cytalia.wendang.afour.activity.StartActivity;
import com.cytalia.wendang.afour.activty.LauncherActivity;
import com.cytalia.wendang.afour.view.PrivacyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    /**
     * Gives the class name of the next started activity, or null when none was started, so a test
     * can assert that nothing opened. getNextStartedActivity removes the intent it returns from
     * the shadow's queue.
     */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void agreeIsSavedAndOpensLauncherThenLaterLaunchesGoStraightOn() {
        StartActivity first = Robolectric.buildActivity(StartActivity.class).setup().get();
        PrivacyDialog dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.agree).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(first.isFinishing());
        assertEquals(LauncherActivity.class.getName(), next(first));

        StartActivity second = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The latest dialog is still the first one, which proves the second launch showed no
        // dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(LauncherActivity.class.getName(), next(second));
        assertTrue(second.isFinishing());
    }

    @Test
    public void disagreeClosesAndTheNextLaunchAsksAgain() {
        StartActivity first = Robolectric.buildActivity(StartActivity.class).setup().get();
        PrivacyDialog dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.disagree).performClick();
        assertTrue(first.isFinishing());
        // Disagree must start nothing at all, not even the launcher.
        assertNull(next(first));

        Robolectric.buildActivity(StartActivity.class).setup();
        // A different, showing dialog proves the refusal was not saved as consent.
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theDialogLinksOpenTheAgreementAndThePolicy() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.message);
        Spanned text = (Spanned) message.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Exactly two links are expected; the loop below relies on each click queueing exactly one
        // intent.
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            String words = text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString();
            link.onClick(message);
            // Each click's intent is taken off the queue here, so the next link is checked against
            // its own intent.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(PrivacyActivity.class.getName(), intent.getComponent().getClassName());
            // Any link text other than 用户协议 is expected to open the policy, type 0.
            assertEquals(words.equals("用户协议") ? 1 : 0, intent.getIntExtra("type", -1));
        }
    }
}
