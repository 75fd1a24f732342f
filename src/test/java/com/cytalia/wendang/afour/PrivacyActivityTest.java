/*
 * Starts PrivacyActivity with a "type" extra and checks what its WebView loads. For type 0 the
 * policy reply from the local test server is shown as data, and the bundled asset page is loaded
 * when the reply is empty or the server cannot be reached. For type 1 the bundled agreement page
 * is loaded. The server starts once before the class, so the app can read its address, and put
 * writes the reply into the server's policy folder.
 */
package com.cytalia.wendang.afour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.cytalia.wendang.afour.activity.PrivacyActivity;

import net.http.param.BaseHttpRequest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {
    private static final String ASSET = "file:///android_asset/privacy_policy.html";

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    /**
     * The policy arrives asynchronously, so open waits until the shadow has recorded either a URL
     * load or a data load, whichever path the activity took.
     */
    private static ShadowWebView open(int type) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class).putExtra("type", type);
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.webView));
        TestServer.waitFor(() -> web.getLastLoadedUrl() != null || web.getLastLoadDataWithBaseURL() != null);
        return web;
    }

    @Test
    public void thePolicyShowsTheServersText() throws Exception {
        TestServer.put("policy", "com.cytalia.wendang.afour.html", "<p>服务端的隐私政策</p>");
        assertTrue(open(0).getLastLoadDataWithBaseURL().data.contains("服务端的隐私政策"));
    }

    @Test
    public void thePolicyFallsBackToTheBundledPageOnAnyOtherReplyOrError() throws Exception {
        // An empty reply counts as "any other reply" and must fall back to the asset page.
        TestServer.put("policy", "com.cytalia.wendang.afour.html", "");
        assertEquals(ASSET, open(0).getLastLoadedUrl());
        // Nothing listens on port 1 of the loopback address, so the request fails and the error
        // path is taken.
        BaseHttpRequest.setBaseUrl("http://127.0.0.1:1/");
        assertEquals(ASSET, open(0).getLastLoadedUrl());
    }

    @Test
    public void theAgreementShowsItsBundledPage() throws Exception {
        assertEquals("file:///android_asset/user_agreement.html", open(1).getLastLoadedUrl());
    }
}
