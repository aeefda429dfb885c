package com.drareria.iro.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.drareria.server.StandInServer;

import java.util.function.BooleanSupplier;

/**
 * The server stand-in for the start's tests and {@link StartProgram}: started once, on free ports
 * that the app's core reads when the application is created. No time server is asked.
 */
public class StandIn {
    private static StandInServer server;

    public static synchronized StandInServer start() throws Exception {
        if (server == null) {
            System.setProperty("drareria.grpc.port", "0");
            System.setProperty("drareria.auth.port", "0");
            System.setProperty("sntp.server", "");
            server = StandInServer.start();
        }
        return server;
    }

    /**
     * Runs the main looper until the condition holds; fails after 10 s.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(10);
        }
    }
}
