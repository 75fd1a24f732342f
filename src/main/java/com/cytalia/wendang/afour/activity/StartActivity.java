package com.cytalia.wendang.afour.activity;

import com.cytalia.wendang.afour.R;
import com.cytalia.wendang.afour.activty.LauncherActivity;
import com.cytalia.wendang.afour.base.BaseActivity;
import com.cytalia.wendang.afour.view.PrivacyDialog;

import kotlin.Pair;

public final class StartActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void initViews() {
        // When showPrivacy returns false, the launcher opens at once. Otherwise the dialog buttons
        // decide. Every path finishes this activity, so it never stays on the back stack.
        if (!PrivacyDialog.showIfFirstLaunch(this, new PrivacyDialog.PrivacyListener() {
            @Override
            public void onDisagree() {
                finish();
            }

            @Override
            public void onAgree() {
                org.jetbrains.anko.c.a.c(StartActivity.this, LauncherActivity.class, new Pair[0]);
                finish();
            }
        }))
        {
            org.jetbrains.anko.c.a.c(this, LauncherActivity.class, new Pair[0]);
            finish();
        }
    }
}
