/*
 * A runnable start of the app rather than an assertion test. It starts the server and push
 * delivery and prints the two ports read from system properties. It then launches the splash
 * activity with a launcher intent, waits for it to start another activity and builds that activity
 * from the intent's class name. Last, it prints the visible text of that screen.
 */
package com.drareria.iro.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drareria.iro.ui.splash.activity.SplashActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start (README): the server stand-in, whose pushes reach the app's push service as the
 * messaging service hands them on, then the launcher activity as the system starts it, following the
 * screens it opens and printing what the first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    @Test
    public void start() throws Exception {
        StandIn.start();
        StandIn.deliverPushes();
        // Each port comes from a system property, and an unset property prints as null.
        System.out.println("Server stand-in: gRPC on port " + System.getProperty("drareria.grpc.port")
                + ", sign-in on port " + System.getProperty("drareria.auth.port"));
        Activity activity = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // The lambda below needs an effectively final variable, and activity is reassigned later.
        Activity launcher = activity;
        // peek leaves the intent queued; the next line takes it.
        StandIn.waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        System.out.println("Started " + activity.getClass().getName() + ", which opened " + next.getComponent().getClassName());
        // The class is resolved by name, so whichever screen the splash opens is the one built.
        activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println("The first screen shows:");
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // An invisible view is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextInputLayout is tested before the general ViewGroup case, so a field prints its hint
        // in brackets and its EditText is not visited.
        if (view instanceof TextInputLayout) {
            System.out.println(indent + "[" + ((TextInputLayout) view).getHint() + "]");
        } else if (view instanceof TextView) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children print at the same indent as their parent, so the output is flat and not
                // nested.
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
