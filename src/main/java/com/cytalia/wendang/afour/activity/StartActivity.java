/*
 * Acts as a launch gate. When PrivacyDialog.showIfFirstLaunch returns false, LauncherActivity
 * starts immediately; otherwise the listener waits for the user's answer, where agreeing opens
 * LauncherActivity and disagreeing only closes. On every path this activity finishes, so it does
 * not stay in the back stack.
 */
package com.cytalia.wendang.afour.activity;

import com.cytalia.wendang.afour.R;
import com.cytalia.wendang.afour.activty.LauncherActivity;
import com.cytalia.wendang.afour.base.BaseActivity;
import com.cytalia.wendang.afour.view.PrivacyDialog;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

public final class StartActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void initViews() {
        if (!PrivacyDialog.showIfFirstLaunch(this, new PrivacyDialog.PrivacyListener() {
            @Override
            public void onDisagree() {
                finish();
            }

            @Override
            public void onAgree() {
                AnkoInternals.internalStartActivity(StartActivity.this, LauncherActivity.class, new Pair[0]);
                finish();
            }
        }))
        {
            AnkoInternals.internalStartActivity(this, LauncherActivity.class, new Pair[0]);
            finish();
        }
    }
}
