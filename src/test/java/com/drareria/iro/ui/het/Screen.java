package com.drareria.iro.ui.het;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.drareria.iro.ui.StandIn;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * What a Compose screen shows: its texts, a tap on the node that shows a text, typing into its text
 * field, and a wait for what it shows. Likewise for a screen of views: the text views shown, their texts, the one that shows
 * a text, a finger's touch on a view; and a dialog's confirmation.
 */
public class Screen {
    private static List<SemanticsNode> nodes(View view, List<SemanticsNode> out) {
        // Merged by default, so nodes are found as a screen reader hears them.
        return nodes(view, true, out);
    }

    /**
     * Merged, the nodes as a reader hears them; unmerged, also the texts that a node hides from the
     * reader (an extended floating button's label).
     */
    private static List<SemanticsNode> nodes(View view, boolean merged, List<SemanticsNode> out) {
        // Every Compose host in the tree is searched, including hosts nested inside views, since
        // the walk goes on into children.
        if (view instanceof RootForTest)
            out.addAll(SemanticsOwnerKt.getAllSemanticsNodes(((RootForTest) view).getSemanticsOwner(), merged, true));
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                nodes(((ViewGroup) view).getChildAt(i), merged, out);
        return out;
    }

    private static String text(SemanticsNode node) {
        // A node without text gives an empty string, never null.
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        StringBuilder s = new StringBuilder();
        // A text held in several parts is joined into one string.
        if (text != null) for (AnnotatedString t : text) s.append(t.getText());
        return s.toString();
    }

    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : nodes(activity.getWindow().getDecorView(), new ArrayList<>()))
            if (!text(node).isEmpty()) texts.add(text(node));
        return texts;
    }

    /**
     * Taps the first enabled node that shows the text (in any case) or holds a node that does; else
     * the first that does so unmerged. A disabled one takes no tap, as under a finger.
     */
    public static void tap(Activity activity, String label) {
        tap(activity, node -> contains(node, label), "nothing enabled shows " + label);
    }

    /**
     * Taps the first enabled clickable node that matches (one with no text to tap it by: a switch, an icon).
     */
    public static void tap(Activity activity, Predicate<SemanticsNode> which) {
        tap(activity, which, "nothing to tap");
    }

    /**
     * Types the text into the first text field, in place of what it holds.
     */
    public static void type(Activity activity, String text) {
        for (SemanticsNode node : nodes(activity.getWindow().getDecorView(), new ArrayList<>())) {
            // Takes the first node that accepts text, with no check of its label.
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                node.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(text, List.of()));
                return;
            }
        }
        throw new AssertionError("no text field");
    }

    /**
     * A node enabled by what was just done (a Next enabled by the name typed) takes the tap once a
     * frame shows it enabled, as a finger finds it then.
     */
    private static void tap(Activity activity, Predicate<SemanticsNode> which, String failure) {
        // Tried once at once, so a node already enabled takes the tap without running the looper.
        if (tap(activity.getWindow().getDecorView(), which)) return;
        try {
            waitFor(activity, () -> tap(activity.getWindow().getDecorView(), which));
        } catch (AssertionError | InterruptedException e) {
            throw new AssertionError(failure);
        }
    }

    private static boolean tap(View root, Predicate<SemanticsNode> which) {
        // The merged pass runs first, so an unmerged node is tapped only when no merged one
        // matches. At most one node is tapped per call.
        for (boolean merged : new boolean[]{true, false})
            for (SemanticsNode node : nodes(root, merged, new ArrayList<>())) {
                if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                        && !node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()) && which.test(node)) {
                    node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                    return true;
                }
            }
        return false;
    }

    /**
     * Taps the first enabled node that shows the text in any of the app's windows: a Compose bottom sheet
     * opens its own. False if none does.
     */
    @SuppressWarnings("unchecked")
    public static boolean tapInAnyWindow(String label) throws ReflectiveOperationException {
        // WindowManagerGlobal is a hidden platform class; its mViews field lists the root view of
        // every window, dialogs and sheets included.
        Object windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field roots = windows.getClass().getDeclaredField("mViews");
        roots.setAccessible(true);
        // A copy is iterated, so a tap that opens or closes a window can't change the list
        // mid-loop.
        for (View root : new ArrayList<>((List<View>) roots.get(windows)))
            if (tap(root, node -> contains(node, label))) return true;
        return false;
    }

    /**
     * Types the text into the first text field labelled with the label (in any case).
     */
    public static void type(Activity activity, String label, String text) {
        for (SemanticsNode node : nodes(activity.getWindow().getDecorView(), new ArrayList<>())) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText()) && contains(node, label)) {
                node.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                        .invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
                return;
            }
        }
        throw new AssertionError("no field " + label);
    }

    /**
     * Runs the main looper a frame at a time until the condition holds, laying out the screen's
     * Compose views after each frame (Compose lays out what it recomposed when drawn, and drawing
     * isn't done here); fails after 10 s.
     */
    public static void waitFor(Activity activity, BooleanSupplier condition) throws InterruptedException {
        // A wall-clock deadline of 10_000 ms, so slow work off the main looper counts against it
        // too.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // 16 ms is about one frame at 60 frames a second.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            layOut(activity.getWindow().getDecorView());
            if (condition.getAsBoolean()) return;
            // The message lists the Compose texts shown, to see where the screen stood.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out: " + texts(activity));
            // Lets real time pass for work done off the main looper before the next frame.
            Thread.sleep(10);
        }
    }

    private static void layOut(View view) {
        if (view instanceof RootForTest) ((RootForTest) view).measureAndLayoutForTest();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                layOut(((ViewGroup) view).getChildAt(i));
    }

    private static boolean contains(SemanticsNode node, String label) {
        // Whole text, any case; a node also matches when a descendant shows the text.
        if (text(node).equalsIgnoreCase(label)) return true;
        for (SemanticsNode child : node.getChildren()) if (contains(child, label)) return true;
        return false;
    }

    /**
     * The text views shown in the view tree, in tree order.
     */
    public static List<TextView> shown(View view, List<TextView> out) {
        if (view instanceof TextView && view.isShown()) out.add((TextView) view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) shown(((ViewGroup) view).getChildAt(i), out);
        return out;
    }

    /**
     * The texts of the text views shown in the view tree, in tree order.
     */
    public static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        return out;
    }

    /**
     * The first shown text view in the tree with the text; null if none.
     */
    public static TextView shows(View view, String text) {
        // Exact and case-sensitive, unlike the Compose matching above.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) return (TextView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shows(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /**
     * The first text view in the tree with the text, shown or not; null if none.
     */
    public static TextView withText(View view, String text) {
        // contentEquals compares styled text by its characters. There is no isShown check, so a
        // view not yet shown is found too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /**
     * The first shown text field in the view tree; null if none.
     */
    public static EditText field(View view) {
        if (view instanceof EditText && view.isShown()) return (EditText) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = field(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    /**
     * Taps the nearest clickable view that holds the shown text view with the text, once it is
     * enabled (a disabled one takes no tap, as under a finger).
     */
    public static void click(View screen, String text) {
        // Walks up from the text view, itself included, to the first clickable view that holds it.
        for (View v = shows(screen, text); v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null)
            if (v.isClickable()) {
                View clickable = v;
                try {
                    StandIn.waitFor(clickable::isEnabled);
                } catch (AssertionError | InterruptedException e) {
                    throw new AssertionError(text + " is disabled");
                }
                v.performClick();
                return;
            }
        // The message lists the texts shown, to see what was there instead.
        throw new AssertionError("nothing shows " + text + ": " + texts(screen, new ArrayList<>()));
    }

    /**
     * Taps as a finger does, once the view has come to rest on the screen (a sheet may still be
     * sliding): a press and a lift on its window's decor view at the view's centre, so that
     * whatever lies over it there takes the touch.
     */
    public static void touch(View view) throws InterruptedException {
        // before starts at {-1, -1}, so the loop never ends on its first pass. It ends once two
        // frames in a row put the laid-out view at the same place; a view never laid out times
        // out.
        int[] at = new int[2], before = {-1, -1}, origin = new int[2];
        long end = System.currentTimeMillis() + 10_000;
        do {
            if (System.currentTimeMillis() > end) throw new AssertionError("not laid out: " + view);
            // A location is kept only once the view has a width, so a view not yet laid out can't
            // count as at rest.
            before = view.getWidth() > 0 ? at.clone() : before;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            view.getLocationOnScreen(at);
        } while (!Arrays.equals(at, before));
        View decor = view.getRootView();
        decor.getLocationOnScreen(origin);
        // Screen positions made relative to the decor view, plus half the size. A 200 × 80 view at
        // (100, 400) in a decor at (0, 50) is touched at (200, 390).
        float x = at[0] - origin[0] + view.getWidth() / 2f, y = at[1] - origin[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Sent to the decor view, not the view itself, so whatever covers that point takes the
        // touch.
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The lift comes 20 ms after the press, making a short press.
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, x, y, 0));
        StandIn.waitFor(() -> true);
    }

    /**
     * Taps the positive button of the dialog that shows.
     */
    public static void confirm() throws InterruptedException {
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // android.R.id.button1 is the id of an alert dialog's positive button.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
    }
}
