package com.cytalia.wendang.afour;

import android.app.Application;
import android.content.Context;

import net.http.param.BaseHttpRequest;

import org.litepal.LitePal;

public class App extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        LitePal.initialize(this);
        // The app's server; the system property "app.server" points a run or a test elsewhere.
        BaseHttpRequest.setBaseUrl(System.getProperty("app.server", getString(R.string.server_url)));
    }
}
