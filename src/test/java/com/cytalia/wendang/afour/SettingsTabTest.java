/*
 * Exercises the settings tab, the tab at position 4. The about screen shows the name and version.
 * Feedback refuses empty text with a toast and finishes after a non-empty send. The policy and
 * agreement entries start PrivacyActivity with types 0 and 1. The second test sets the record
 * number before the main screen is built, then flips the personalised-ads switch both ways. It
 * checks AdManager's state and the switch image, including on a newly built main screen.
 */
package com.cytalia.wendang.afour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytalia.wendang.afour.activity.PrivacyActivity;
import com.cytalia.wendang.afour.activty.AboutActivity;
import com.cytalia.wendang.afour.activty.FeedbackActivity;
import com.cytalia.wendang.afour.ad.AdConfig;
import com.cytalia.wendang.afour.ad.AdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest {
    /**
     * Reads the resource id that the switch's drawable was created from, through the Robolectric
     * shadow, which tells switch_on apart from switch_off.
     */
    private static int picture(View tab) {
        return shadowOf(((ImageView) tab.findViewById(R.id.qib_user_notice)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aboutFeedbackAndThePrivacyPagesOpen() {
        MainActivity main = Ui.main();
        View tab = Ui.tab(main, 4);
        Ui.click(tab, R.id.about);
        // Ui.next only yields the intent, so the activity is built from it before its text can be
        // read.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, Ui.next(main, AboutActivity.class)).setup().get();
        assertEquals("家常菜谱\n版本 1.0", ((TextView) about.findViewById(R.id.tv_text)).getText().toString());

        Ui.click(tab, R.id.feedback);
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, Ui.next(main, FeedbackActivity.class)).setup().get();
        feedback.findViewById(R.id.btn_send).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // An empty send must keep the feedback screen open; only the non-empty send below finishes
        // it.
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("希望多些家常菜");
        feedback.findViewById(R.id.btn_send).performClick();
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());

        Ui.click(tab, R.id.privacy_policy);
        assertEquals(0, Ui.next(main, PrivacyActivity.class).getIntExtra("type", -1));
        Ui.click(tab, R.id.user_agreement);
        assertEquals(1, Ui.next(main, PrivacyActivity.class).getIntExtra("type", -1));
    }

    @Test
    public void theSwitchFlipsTheSettingBothWaysAndHoldsAfterARestart() {
        // This is set before Ui.main builds the tab, so the tab is expected to read the value when
        // it is built.
        AdConfig.recordNumber = "京ICP备12345678号";
        View tab = Ui.tab(Ui.main(), 4);
        assertEquals("京ICP备12345678号", ((TextView) tab.findViewById(R.id.tv_record_number)).getText().toString());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.qib_user_notice).getVisibility());
        assertTrue(AdManager.isPersonalEnabled());
        assertEquals(R.mipmap.switch_on, picture(tab));
        Ui.click(tab, R.id.qib_user_notice);
        assertFalse(AdManager.isPersonalEnabled());
        assertEquals(R.mipmap.switch_off, picture(tab));

        // A second MainActivity shows that the off state outlives the first screen. Turning it
        // back on returns to the state asserted at the start.
        View again = Ui.tab(Ui.main(), 4);
        assertEquals(R.mipmap.switch_off, picture(again));
        Ui.click(again, R.id.qib_user_notice);
        assertTrue(AdManager.isPersonalEnabled());
        assertEquals(R.mipmap.switch_on, picture(again));
    }
}
