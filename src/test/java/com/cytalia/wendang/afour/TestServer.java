package com.cytalia.wendang.afour;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import appserver.AppServer;

/** Starts the server replacement on a free port of this machine, over a fresh data folder. */
public final class TestServer {
    public static Path data;
    private static AppServer server;

    /** Called from @BeforeClass, so that App.onCreate of each test reads the address. */
    public static void start() throws IOException {
        data = Files.createTempDirectory("server");
        Files.createDirectories(data.resolve("ads"));
        Files.createDirectories(data.resolve("policy"));
        server = new AppServer(0, data);
        System.setProperty("app.server", "http://127.0.0.1:" + server.port() + "/");
    }

    public static void stop() {
        server.stop();
    }

    public static void put(String folder, String name, String content) throws IOException {
        Files.writeString(data.resolve(folder).resolve(name), content);
    }

    /** Runs the main looper, its clock going forward, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
