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

    /**
     * Compose's main dispatcher is one per JVM. The test runner empties the main looper after each
     * test, dropping the dispatch that the dispatcher had posted, and it then waits for it for good
     * (its effects, such as collecting a flow, never start). Running its callback once restarts it.
     */
    public static void restartComposeDispatcher() throws Exception {
        Object dispatcher = androidx.compose.ui.platform.AndroidUiDispatcher.Companion.getMain().get(kotlin.coroutines.ContinuationInterceptor.Key);
        java.lang.reflect.Field callback = dispatcher.getClass().getDeclaredField("dispatchCallback");
        callback.setAccessible(true);
        ((Runnable) callback.get(dispatcher)).run();
    }
}
