package com.drareria.iro.ui.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.fragments.WebViewFragment;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.dashboard.activity.DashboardActivity;
import com.drareria.iro.ui.devicesetup.activity.DeviceSetupActivity;
import com.drareria.iro.ui.het.Screen;
import com.drareria.iro.ui.het.dashboard.activity.ValveDashboardActivity;
import com.drareria.iro.ui.pro.activity.ProPropertiesActivity;
import com.drareria.iro.ui.splash.EntryBehaviour;
import com.drareria.iro.ui.tempestweather.activity.TempestWeatherActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The pro properties screen as the signed-in user's home screen (the entry screen the test
 * preferences force to "Properties"): the properties with their devices, the search, the shop tab,
 * the tiles and adding a device.
 */
@RunWith(RobolectricTestRunner.class)
public class ProPropertiesTest {
    private ProPropertiesActivity properties;
    private View root;

    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Before
    public void open() throws Exception {
        StandIn.signIn();
        BaseActivity splash = Robolectric.buildActivity(BaseActivity.class).setup().get();
        PreferenceManager.getDefaultSharedPreferences(splash).edit().putInt("forced_entry_screen", 2).apply();
        EntryBehaviour.goToMainScreen(splash);
        properties = Robolectric.buildActivity(ProPropertiesActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        root = properties.getWindow().getDecorView();
        StandIn.waitFor(() -> texts().contains("Front Yard Controller"));
    }

    private List<String> texts() {
        return Screen.texts(root, new ArrayList<>());
    }

    private Intent started() {
        return shadowOf(properties).getNextStartedActivity();
    }

    private void search(String query) {
        EditText field = Screen.field(root);
        field.requestFocus();
        field.setText(query);
    }

    @Test
    public void showsThePropertiesWithTheirDevices() {
        assertTrue(texts().toString(), texts().containsAll(List.of("Home", "12 Elm Street", "Front Yard Controller", "Back Yard Controller",
                "Garden Hub", "Lighting", "Backyard Weather")));
    }

    @Test
    public void opensADeviceOfAProperty() {
        Screen.click(root, "Garden Hub");
        assertEquals(ValveDashboardActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void searchesADeviceAndOpensIt() throws Exception {
        search("back yard");
        StandIn.waitFor(() -> texts().contains("Back Yard Controller") && !texts().contains("Front Yard Controller"));
        Screen.click(root, "Back Yard Controller");
        Intent dashboard = started();
        assertEquals(DashboardActivity.class.getName(), dashboard.getComponent().getClassName());
        assertTrue(dashboard.getExtras().toString().contains("loc-2"));
    }

    @Test
    public void searchesAPropertyAndOpensOneOfItsDevices() throws Exception {
        search("Springfield");
        StandIn.waitFor(() -> texts().contains("Home") && !texts().contains("Backyard Weather"));
        Screen.click(root, "Home");
        StandIn.waitFor(() -> texts().contains("Backyard Weather"));
        Screen.click(root, "Backyard Weather");
        assertEquals(TempestWeatherActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void switchesToTheShopAndBack() throws Exception {
        Screen.click(root, "Shop");
        StandIn.waitFor(() -> properties.getCurrentFragment() instanceof WebViewFragment);
        Screen.click(root, "Properties");
        StandIn.waitFor(() -> texts().contains("Front Yard Controller"));
    }

    @Test
    public void opensAShopTile() {
        Screen.click(root, "Smart hose timer");
        assertTrue(started().getData().toString().contains("smart-hose-timer"));
    }

    @Test
    public void addsADevice() {
        Screen.click(root, "Add device");
        assertEquals(DeviceSetupActivity.class.getName(), started().getComponent().getClassName());
    }
}
