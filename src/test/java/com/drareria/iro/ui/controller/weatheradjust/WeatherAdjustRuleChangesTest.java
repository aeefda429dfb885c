package com.drareria.iro.ui.controller.weatheradjust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.drareria.apiv4.conditionmonitoring.grpc.TemperatureMonitoringType;
import com.drareria.apiv4.conditionmonitoring.grpc.TemperatureMonitoringWateringAdjustment;
import com.drareria.apiv4.conditionmonitoring.grpc.WateringAdjustment;
import com.drareria.apiv4.conditionmonitoring.grpc.WateringAdjustmentResourceType;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.weatheradjust.rules.activity.WeatherAdjustCreateRulesActivity;
import com.drareria.iro.ui.controller.weatheradjust.rules.activity.WeatherAdjustEditRulesActivity;
import com.drareria.iro.ui.het.Screen;
import com.drareria.server.StandInServer;
import com.google.protobuf.DoubleValue;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Weather adjust rules on the back yard controller's "Garden Drip" schedule: a cool wave rule added
 * from the rules list (as the controller dashboard starts it), and a heat wave rule disabled and
 * then deleted from the schedule's rules (as the schedule's settings start them).
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherAdjustRuleChangesTest {
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    private static BaseActivity signIn() throws Exception {
        StandIn.signIn();
        // Called on every sign-in, before the test's activity is built.
        StandIn.restartComposeDispatcher();
        return Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    @Test
    public void addsACoolWaveRule() throws Exception {
        BaseActivity home = signIn();
        WeatherAdjustCreateRulesActivity.Companion.start(home, "ctl-2");
        WeatherAdjustCreateRulesActivity rules = Robolectric.buildActivity(WeatherAdjustCreateRulesActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The row is found by its Garden Drip prefix and then tapped by its full text, which
        // includes the schedule's rule summary.
        Screen.waitFor(rules, () -> row(rules) != null);
        Screen.tap(rules, row(rules));
        Screen.waitFor(rules, () -> Screen.texts(rules).contains("COOL WAVE"));
        Screen.tap(rules, "COOL WAVE");
        Screen.waitFor(rules, () -> Screen.texts(rules).contains("Cool wave"));
        Screen.tap(rules, "Save");

        Screen.waitFor(rules, () -> rule(TemperatureMonitoringType.COLD) != null);
        TemperatureMonitoringWateringAdjustment cold = rule(TemperatureMonitoringType.COLD);
        // No value is typed, so these are what the cool wave editor saves unchanged: 10 °C, 2 *
        // 86400 = 172800 s (two days) and a 0.8 multiplier.
        assertEquals(10, cold.getTemperatureThresholdC(), 0.01);
        assertEquals(2 * 86400, cold.getTimeThresholdSeconds());
        assertEquals(0.8, cold.getWateringAdjustment().getWateringTimeMultiplier().getValue(), 0.001);
        // The summary line is awaited on its own, after the rule has reached the store.
        Screen.waitFor(rules, () -> row(rules) != null && row(rules).contains("Cool wave: Rule added"));
    }

    @Test
    public void disablesThenDeletesAHeatWaveRule() throws Exception {
        // Seeds an enabled heat rule on sched-2: 32 °C for 172800 s (two days) with a 1.2
        // multiplier, stored with a null key as rule() lists them.
        server.store.put(TemperatureMonitoringWateringAdjustment.newBuilder().setId("heat-2")
                .setTemperatureMonitoringType(TemperatureMonitoringType.HEAT).setTemperatureThresholdC(32).setTimeThresholdSeconds(172800)
                .setWateringAdjustment(WateringAdjustment.newBuilder().setResourceType(WateringAdjustmentResourceType.SCHEDULE)
                        .setResourceId("sched-2").setWateringTimeMultiplier(DoubleValue.of(1.2)))
                .setEnabled(true).build(), null);
        BaseActivity home = signIn();

        WeatherAdjustEditRulesActivity edit = open(home);
        Screen.tap(edit, "EDIT");
        Screen.waitFor(edit, () -> Screen.texts(edit).contains("OKAY"));
        // Matched by semantics, not text: the only condition is that the node carries a toggleable
        // state.
        Screen.tap(edit, node -> node.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState()));
        Screen.tap(edit, "Okay");
        Screen.waitFor(edit, () -> Screen.texts(edit).contains("Disabled"));
        Screen.tap(edit, "Save");
        // The store is checked, not only the Disabled label, so the Save is shown to have written
        // enabled false.
        Screen.waitFor(edit, () -> !rule(TemperatureMonitoringType.HEAT).getEnabled());

        // A fresh screen loads the rule again, now disabled, before it is deleted.
        WeatherAdjustEditRulesActivity again = open(home);
        // String.valueOf turns a missing description into the text null, so nodes without one just
        // fail the match instead of throwing.
        Screen.tap(again, node -> String.valueOf(node.getConfig().getOrElseNullable(
                SemanticsProperties.INSTANCE.getContentDescription(), () -> null)).contains("close"));
        Screen.waitFor(again, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.waitFor(again, () -> !Screen.texts(again).contains("Heat wave"));
        Screen.tap(again, "Save");
        Screen.waitFor(again, () -> rule(TemperatureMonitoringType.HEAT) == null);
    }

    @Test
    public void anEditLeftWithoutSavingTheRulesKeepsTheSavedRule() throws Exception {
        // Seeded with values unlike the cool wave defaults: 38 °C for 3 * 86400 = 259200 s with a
        // 1.3 multiplier.
        server.store.put(TemperatureMonitoringWateringAdjustment.newBuilder().setId("heat-2")
                .setTemperatureMonitoringType(TemperatureMonitoringType.HEAT).setTemperatureThresholdC(38).setTimeThresholdSeconds(3 * 86400)
                .setWateringAdjustment(WateringAdjustment.newBuilder().setResourceType(WateringAdjustmentResourceType.SCHEDULE)
                        .setResourceId("sched-2").setWateringTimeMultiplier(DoubleValue.of(1.3)))
                .setEnabled(true).build(), null);
        try {
            BaseActivity home = signIn();
            WeatherAdjustCreateRulesActivity.Companion.start(home, "ctl-2");
            WeatherAdjustCreateRulesActivity rules = Robolectric.buildActivity(WeatherAdjustCreateRulesActivity.class,
                    shadowOf(home).getNextStartedActivity()).setup().get();
            Screen.waitFor(rules, () -> row(rules) != null && row(rules).contains("Heat wave: Rule added"));
            Screen.tap(rules, row(rules));
            // The editor's texts as saved, compared again after the edit that is never saved to
            // the server.
            List<String> saved = editor(rules);

            // the defaults taken into the rule's editor, then the rules left without saving them
            Screen.tap(rules, "Restore default");
            // Any change in the editor's texts shows the defaults were taken in.
            Screen.waitFor(rules, () -> !Screen.texts(rules).equals(saved));
            Screen.tap(rules, "Save");
            // This Save closes the editor back to the schedule's rules; those rules are then left
            // by the navigate tap without being saved.
            Screen.waitFor(rules, () -> shows(rules, "Edit") && !shows(rules, "Restore default"));
            Screen.tap(rules, node -> String.valueOf(node.getConfig().getOrElseNullable(
                    SemanticsProperties.INSTANCE.getContentDescription(), () -> null)).contains("navigate"));
            Screen.waitFor(rules, () -> row(rules) != null && !shows(rules, "Edit"));

            Screen.tap(rules, row(rules));
            // Both the reopened editor and the store still hold the seeded rule, so leaving
            // without saving the rules kept 38 °C.
            assertEquals(saved, editor(rules));
            assertEquals(38, rule(TemperatureMonitoringType.HEAT).getTemperatureThresholdC(), 0.01);
        } finally {
            // Dropped whatever the outcome, so the seeded rule does not reach later tests.
            server.store.drop(TemperatureMonitoringWateringAdjustment.class, "heat-2");
        }
    }

    /** The texts of the heat wave rule's editor, opened from the schedule's rules once they alone show. */
    private static List<String> editor(Activity rules) throws InterruptedException {
        // shows compares ignoring case, so Edit also matches the EDIT button; the Restore default
        // check tells the rules view from the editor.
        Screen.waitFor(rules, () -> shows(rules, "Edit") && !shows(rules, "Restore default"));
        Screen.tap(rules, "EDIT");
        Screen.waitFor(rules, () -> shows(rules, "Restore default") && !shows(rules, "Edit"));
        return Screen.texts(rules);
    }

    private static boolean shows(Activity activity, String text) {
        return Screen.texts(activity).stream().anyMatch(text::equalsIgnoreCase);
    }

    /** The schedule's rules, as its settings open them, once its heat wave rule shows. */
    private static WeatherAdjustEditRulesActivity open(BaseActivity home) throws Exception {
        WeatherAdjustEditRulesActivity.Companion.start(home, "ctl-2", "sched-2");
        WeatherAdjustEditRulesActivity edit = Robolectric.buildActivity(WeatherAdjustEditRulesActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        Screen.waitFor(edit, () -> Screen.texts(edit).contains("Heat wave") && Screen.texts(edit).contains("SAVE"));
        return edit;
    }

    /** The schedule's row in the rules list: its name and its rules read as one text. */
    private static String row(Activity activity) {
        // Null until the list has a Garden Drip line, which callers wait on before using it.
        return Screen.texts(activity).stream().filter(text -> text.startsWith("Garden Drip")).findFirst().orElse(null);
    }

    private static TemperatureMonitoringWateringAdjustment rule(TemperatureMonitoringType type) {
        // Lists every rule stored with a null key and keeps the first for sched-2 of the given
        // type; null when there is none.
        return server.store.list(TemperatureMonitoringWateringAdjustment.class, null).stream()
                .filter(rule -> rule.getWateringAdjustment().getResourceId().equals("sched-2") && rule.getTemperatureMonitoringType() == type)
                .findFirst().orElse(null);
    }
}
