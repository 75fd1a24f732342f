/*
 * Runs Robolectric tests of LauncherActivity's ad configuration: TestServer serves a JSON reply
 * under a fixed name, the launcher reads it, and the tests check AdConfig's static state and that
 * the launcher finishes into MainActivity. AdConfig keeps its values in static fields shared
 * across tests, so each test resets them first. The last test points requests at a local server
 * that always fails, to count the tries.
 */
package com.cytalia.wendang.afour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.cytalia.wendang.afour.activty.LauncherActivity;
import com.cytalia.wendang.afour.ad.AdConfig;
import com.sun.net.httpserver.HttpServer;

import net.http.param.BaseHttpRequest;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    /**
     * The name the served reply is stored under, which the launcher's request has to reach.
     */
    private static final String CONFIG = "com.cytalia.wendang.afour.vivo.json";

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    @Before
    public void resetConfig() {
        // These fields are static, so values left by an earlier test would carry into the next.
        AdConfig.adClosed = false;
        AdConfig.recordNumber = null;
        AdConfig.setSplashCodeId(null);
    }

    private static void serve(String vivo, int closeAd) throws Exception {
        // The reply sets status 1, a splash id, one channel string, closeAd, an id expected in
        // AdConfig.umengKey and the record number that the launcher shows.
        TestServer.put("ads", CONFIG, "{\"status\":1,\"splashCodeId\":\"887001\",\"vivo\":\"" + vivo
                + "\",\"closeAd\":" + closeAd + ",\"umengId\":\"5f00000000001\",\"recordNumber\":\"京ICP备12345678号\"}");
    }

    /** Starts the launcher and waits until it has gone on to the main screen. */
    private static LauncherActivity launchToMain() throws InterruptedException {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Polls until the launcher has started its next activity, which it does only after its
        // request ends, not within setup().
        TestServer.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The launcher finishes itself, so back does not return to it.
        assertTrue(activity.isFinishing());
        return activity;
    }

    @Test
    public void anOpenConfigurationStartsTheAdsAndShowsTheRecordNumber() throws Exception {
        serve("1.0", 0);
        LauncherActivity activity = launchToMain();
        assertFalse(AdConfig.adClosed);
        assertEquals("5f00000000001", AdConfig.umengKey);
        assertEquals("京ICP备12345678号", ((TextView) activity.findViewById(R.id.tv_record_number)).getText().toString());
    }

    @Test
    public void theChannelFlagAndCloseAdEachCloseTheAds() throws Exception {
        // One channel value closes the ads on its own even with closeAd 0; then closeAd 1 closes
        // them with the open channel value.
        serve("1.8", 0);
        launchToMain();
        assertTrue(AdConfig.adClosed);
        serve("1.0", 1);
        // Reset by hand because @Before ran only once for this test and the first launch set the
        // flag.
        AdConfig.adClosed = false;
        launchToMain();
        assertTrue(AdConfig.adClosed);
    }

    @Test
    public void aFailingServerIsAskedThreeTimesThenTheAppGoesOnWithAdsClosed() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        // Port 0 lets the system pick a free port, which is read back for the base url.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            requests.incrementAndGet();
            // A length of -1 sends no response body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        try {
            // Points the app's requests at the failing server.
            BaseHttpRequest.setBaseUrl("http://127.0.0.1:" + failing.getAddress().getPort() + "/");
            launchToMain();
            // Three requests mean one try and two retries, after which the launcher still reaches
            // MainActivity with the ads closed.
            assertEquals(3, requests.get());
            assertTrue(AdConfig.adClosed);
        } finally {
            failing.stop(0);
        }
    }
}
