package com.drareria.iro.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.compose.ui.platform.InfiniteAnimationPolicy;
import androidx.compose.ui.platform.WindowRecomposerPolicy;
import androidx.compose.ui.platform.WindowRecomposer_androidKt;

import com.drareria.core.DrareriaCoreService;
import com.drareria.core.fcm.PushService;
import com.drareria.core.model.CoreState;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.deeplinking.DashboardAction;
import com.drareria.iro.ui.controller.dashboard.activity.DashboardActivity;
import com.drareria.iro.ui.devices.activity.DevicesActivity;
import com.drareria.iro.ui.het.Screen;
import com.drareria.iro.ui.splash.EntryBehaviour;
import com.drareria.server.StandInServer;
import com.google.firebase.messaging.RemoteMessage;
import com.google.protobuf.Message;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * The server stand-in for the start's tests and {@link StartProgram}: started once, on the ports
 * drareria.grpc.port and drareria.auth.port give, else on free ones, which the app's core reads when
 * the application is created. No time server is asked.
 */
public class StandIn {
    /**
     * Set once by start and never cleared, so every test class in the JVM talks to the same server
     * and sees whatever data earlier classes left in its store.
     */
    private static StandInServer server;

    /**
     * Synchronized together with the null check, so callers from any class get the one server and
     * the properties are written only once.
     */
    public static synchronized StandInServer start() throws Exception {
        if (server == null) {
            // Writing the property back onto itself keeps a port already given; otherwise "0" is
            // stored, the class comment's free-port case. It is done before the server starts, so
            // both read the same values.
            System.setProperty("drareria.grpc.port", System.getProperty("drareria.grpc.port", "0"));
            System.setProperty("drareria.auth.port", System.getProperty("drareria.auth.port", "0"));
            System.setProperty("sntp.server", "");
            server = StandInServer.start();
        }
        return server;
    }

    /**
     * Signs the seeded user in and waits until the core is ready.
     */
    public static DrareriaCoreService signIn() throws InterruptedException {
        return signIn("sam@example.com", "garden123");
    }

    /**
     * Signs the user in and waits until the core is ready.
     */
    public static DrareriaCoreService signIn(String email, String password) throws InterruptedException {
        // Runs first because every test's sign-in comes through here; see forgetSnackbars.
        forgetSnackbars();
        DrareriaCoreService core = DrareriaApplication.getInstance().getCoreServiceComponent().coreService();
        core.signIn(email, password);
        // Polls until the core's state value is READY; if sign-in never gets there, waitFor fails
        // the test with an AssertionError after 10 s.
        waitFor(() -> core.getState().value == CoreState.READY);
        return core;
    }

    /**
     * The snack bar manager is one per JVM. A snack bar an earlier test left showing never times
     * out (the runner empties the main looper after each test), and the next one shown would hide it
     * onto that test's screen, whose Compose views have stopped: focus would land on a text field laid
     * out no more. Each test starts with none showing.
     */
    private static void forgetSnackbars() {
        try {
            // The manager class, its getInstance and its fields are reached by reflection with
            // setAccessible, so non-public members work too.
            Class<?> manager = Class.forName("com.google.android.material.snackbar.SnackbarManager");
            Method getInstance = manager.getDeclaredMethod("getInstance");
            getInstance.setAccessible(true);
            Object snackbars = getInstance.invoke(null);
            // Both the showing record and the one queued behind it are nulled, so neither can come
            // back from an earlier test.
            for (String record : new String[]{"currentSnackbar", "nextSnackbar"}) {
                Field field = manager.getDeclaredField(record);
                field.setAccessible(true);
                field.set(snackbars, null);
            }
        } catch (ReflectiveOperationException e) {
            // A missing class, method or field fails the test at once with the reflective cause,
            // rather than leaving an old snack bar in place.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Hands each push the stand-in sends to the app's push service on the main looper, as the
     * messaging service does. Tests that call it set {@code server.store.pushes} back to null after.
     */
    public static void deliverPushes() {
        // A push service built by Robolectric receives every push. Each call builds a new one and
        // replaces the hook.
        PushService pushes = Robolectric.buildService(PushService.class).get();
        Handler main = new Handler(Looper.getMainLooper());
        // The hook gets each push's JSON. Posting keeps onMessageReceived on the main thread,
        // where it runs when waitFor next idles the looper. The hook stays until a test sets
        // pushes to null.
        server.store.pushes = json -> main.post(() -> {
            Bundle data = new Bundle();
            // The JSON goes under the data key "event" of a RemoteMessage built from the bundle.
            data.putString("event", json);
            pushes.onMessageReceived(new RemoteMessage(data));
        });
    }

    /**
     * Drops, after each test, the messages of the type that the test added to the stand-in (and what
     * belongs to them), so that later classes find the data as it was.
     */
    public static TestRule dropsNew(Class<? extends Message> type) {
        // ExternalResource runs before() ahead of the test and after() once it ends, whether or
        // not it passed.
        return new ExternalResource() {
            private List<String> before;

            @Override
            protected void before() {
                before = server.store.ids(type);
            }

            @Override
            protected void after() {
                // An id missing from the snapshot is new. The ids are read once before the loop,
                // so the find check skips any that deleting an earlier new message already took
                // with it. For example, a snapshot of [a, b] and a later list of [a, b, c] deletes
                // only c.
                for (String id : server.store.ids(type))
                    if (!before.contains(id) && server.store.find(type, id) != null) server.store.delete(type, id);
            }
        };
    }

    /**
     * A home's dashboard, started as {@link EntryBehaviour#goToDashboard} starts it from the home screen.
     */
    public static DashboardActivity openDashboard(String locationId, DashboardAction action) {
        // The home activity is only a launcher: goToDashboard starts from it, and the started
        // Intents are read back off its shadow.
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class).setup().get();
        EntryBehaviour.goToDashboard(home, locationId, action);
        // the home screen comes beneath; a screen an earlier test left may have started a dashboard
        // before: the last one started is this one, and none is left for the test to find
        Intent intent, dashboard = null;
        // Every started Intent is drained, so none is left for the test to find, and only the last
        // one naming DashboardActivity is kept.
        while ((intent = shadowOf(home).getNextStartedActivity()) != null) {
            if (DashboardActivity.class.getName().equals(intent.getComponent().getClassName())) {
                dashboard = intent;
            }
        }
        // setup drives the new activity through create, start and resume until it is visible.
        return Robolectric.buildActivity(DashboardActivity.class, dashboard).setup().get();
    }

    /**
     * The screen of a device of the home screen's list, opened as a tap on its name opens it.
     */
    public static <T extends Activity> T openFromDevices(String device, Class<T> type) throws InterruptedException {
        BaseActivity splash = Robolectric.buildActivity(BaseActivity.class).setup().get();
        EntryBehaviour.goToMainScreen(splash);
        // Takes the very next started Intent, which goToMainScreen is expected to have fired for
        // the devices list. Unlike openDashboard, it drains nothing.
        DevicesActivity devices = Robolectric.buildActivity(DevicesActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        View root = devices.getWindow().getDecorView();
        // The list fills in asynchronously, so the click waits until the device's name shows.
        waitFor(() -> Screen.shows(root, device) != null);
        Screen.click(root, device);
        // The tap on the name started an activity of the requested type, and that activity is
        // built from the Intent on the devices screen's shadow.
        return Robolectric.buildActivity(type, shadowOf(devices).getNextStartedActivity()).setup().get();
    }

    /**
     * Runs the main looper until the condition holds; fails after 10 s.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idling runs every task now due on the main looper before each check, so posted work
            // moves on. Because idling comes before the check, waitFor(() -> true) idles the
            // looper exactly once.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // The short sleep lets other threads, such as the server's, post their results before
            // the next idle.
            Thread.sleep(10);
        }
    }

    /**
     * Compose's main dispatcher is one per JVM. The test runner empties the main looper after each
     * test, dropping the dispatch that the dispatcher had posted, and it then waits for it for good
     * (its effects, such as collecting a flow, never start). Running its callback once restarts it.
     * The frame it had asked the emptied choreographer for was dropped too, and it would wait for
     * that frame for good: the recomposers of earlier tests' screens (never destroyed) are stopped
     * and the frame is let go, so that the next frame request asks again. Call it before the test
     * starts its Compose screens; their windows then wait out endless animations (see below).
     */
    public static void restartComposeDispatcher() throws Exception {
        // The factory is set first, so every window recomposer created after this call is
        // lifecycle-aware and has NoEndlessAnimations in its context.
        WindowRecomposerPolicy.INSTANCE.setFactory(view -> WindowRecomposer_androidKt.createLifecycleAwareWindowRecomposer(view, new NoEndlessAnimations(), null));
        // Each running recomposer's info object is an inner instance, and its synthetic "this$0"
        // field holds the outer Recomposer, which is then cancelled.
        for (Object info : androidx.compose.runtime.Recomposer.Companion.getRunningRecomposers().getValue()) {
            java.lang.reflect.Field recomposer = info.getClass().getDeclaredField("this$0");
            recomposer.setAccessible(true);
            ((androidx.compose.runtime.Recomposer) recomposer.get(info)).cancel();
        }
        // Main's context element under ContinuationInterceptor.Key is the dispatcher itself, whose
        // private fields are then used below.
        Object dispatcher = androidx.compose.ui.platform.AndroidUiDispatcher.Companion.getMain().get(kotlin.coroutines.ContinuationInterceptor.Key);
        java.lang.reflect.Field callback = dispatcher.getClass().getDeclaredField("dispatchCallback");
        callback.setAccessible(true);
        ((Runnable) callback.get(dispatcher)).run();
        // Clearing the pending frame callbacks and the scheduled flag lets the next frame request
        // schedule a frame again.
        java.lang.reflect.Field frames = dispatcher.getClass().getDeclaredField("toRunOnFrame");
        java.lang.reflect.Field scheduled = dispatcher.getClass().getDeclaredField("scheduledFrameDispatch");
        frames.setAccessible(true);
        scheduled.setAccessible(true);
        ((java.util.List<?>) frames.get(dispatcher)).clear();
        scheduled.setBoolean(dispatcher, false);
    }

    /**
     * An endless animation (a spinner, a popup following its anchor) asks for a frame on every
     * frame. Robolectric's frames come at once, so the main looper would never be idle: here, as
     * in Compose's own test rules, such animations wait instead.
     */
    private static class NoEndlessAnimations implements InfiniteAnimationPolicy {
        @Override
        public <R> Object onInfiniteOperation(Function1<? super Continuation<? super R>, ?> block, Continuation<? super R> done) {
            // block is never invoked. The call suspends until its coroutine is cancelled, so an
            // infinite animation waits instead of asking for a frame.
            return DelayKt.awaitCancellation(done);
        }

        @Override
        public CoroutineContext.Key<?> getKey() {
            // Compose looks the policy up in a coroutine context by this key. The other members
            // delegate to DefaultImpls, where the Kotlin interface keeps its default bodies for
            // Java implementers.
            return InfiniteAnimationPolicy.Key;
        }

        @Override
        public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
            return InfiniteAnimationPolicy.DefaultImpls.get(this, key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return InfiniteAnimationPolicy.DefaultImpls.fold(this, initial, operation);
        }

        @Override
        public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
            return InfiniteAnimationPolicy.DefaultImpls.minusKey(this, key);
        }

        @Override
        public CoroutineContext plus(CoroutineContext context) {
            return InfiniteAnimationPolicy.DefaultImpls.plus(this, context);
        }
    }
}
