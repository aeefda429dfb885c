package com.drareria.iro.ui.homes;

import static com.drareria.iro.ui.het.Screen.confirm;
import static com.drareria.iro.ui.het.Screen.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.drareria.api.core.Address;
import com.drareria.api.core.Country;
import com.drareria.api.core.Region;
import com.drareria.apiv4.property.grpc.Property;
import com.drareria.iro.R;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.accountsettings.activity.AccountSettingsActivity;
import com.drareria.iro.ui.het.Screen;
import com.drareria.iro.ui.homes.create.viewmodel.ValidateAddressViewModel;
import com.drareria.iro.ui.homes.edit.activity.EditHomeActivity;
import com.drareria.iro.ui.homes.edit.viewmodel.EditHomeViewModel;
import com.drareria.server.StandInServer;
import com.google.android.gms.maps.model.LatLng;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The account's homes as account settings lists them, and a home's settings opened from that list.
 * The homes edited here are made by the test.
 */
@RunWith(RobolectricTestRunner.class)
public class HomesTest {
    private static StandInServer server;
    private AccountSettingsActivity settings;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    @After
    public void removeMadeHomes() {
        for (String id : List.of("home-barn", "home-shed"))
            if (server.store.find(Property.class, id) != null) server.store.delete(Property.class, id);
    }

    private static List<String> texts(Activity activity) {
        return Screen.texts(activity.getWindow().getDecorView(), new ArrayList<>());
    }

    /** Signs in, opens account settings as the home screen does, and its homes. */
    private void openHomes(String waitFor) throws Exception {
        StandIn.signIn();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        AccountSettingsActivity.start(home, false, false);
        settings = Robolectric.buildActivity(AccountSettingsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.accountsettings_homes).performClick();
        StandIn.waitFor(() -> texts(settings).contains(waitFor));
    }

    /** Taps the home in the list and opens the home's settings it starts. */
    private EditHomeActivity editHome(String name) {
        for (TextView view : shown(settings.getWindow().getDecorView(), new ArrayList<>()))
            if (view.getText().toString().equals(name)) view.performClick();
        return Robolectric.buildActivity(EditHomeActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
    }

    private static Property home(String id, String name) {
        return server.store.put(Property.newBuilder().setId(id).setName(name)
                .setAddress(com.drareria.apiv4.core.grpc.Address.newBuilder().setLineOne("1 Field Road").setRegionCode("US")).build(), null);
    }

    @Test
    public void listsTheHomes() throws Exception {
        openHomes("Cabin");
        assertTrue(texts(settings).containsAll(List.of("Homes", "Home", "Cabin")));
    }

    @Test
    public void renamesAHomeAndChangesItsAddress() throws Exception {
        home("home-barn", "Barn");
        openHomes("Barn");
        EditHomeActivity edit = editHome("Barn");
        EditHomeViewModel viewModel = edit.getViewModel();
        StandIn.waitFor(() -> texts(edit).contains("Barn"));

        viewModel.onEditNameClicked();
        viewModel.setName("Red Barn");
        confirm();
        StandIn.waitFor(() -> server.store.get(Property.class, "home-barn").getName().equals("Red Barn"));

        // the address row, then the place picked on the street address step
        viewModel.onEditAddressClicked();
        StandIn.waitFor(() -> true);
        edit.onAddressSelected(new LatLng(44.29, -121.55), Address.newBuilder().setAddressLine1("9 Barn Lane").setCity("Sisters")
                .setRegion(Region.newBuilder().setCode("OR")).setCountry(Country.newBuilder().setCode("US")).setPostalCode("97759").build());
        StandIn.waitFor(() -> edit.getCurrentFragment().getViewModel() instanceof ValidateAddressViewModel);
        ((ValidateAddressViewModel) edit.getCurrentFragment().getViewModel()).onUpdateClicked();
        StandIn.waitFor(() -> server.store.get(Property.class, "home-barn").getAddress().getLineOne().equals("9 Barn Lane"));
        assertEquals("Sisters", server.store.get(Property.class, "home-barn").getAddress().getLocality().getValue());
    }

    @Test
    public void deletesAHome() throws Exception {
        home("home-shed", "Shed");
        openHomes("Shed");
        EditHomeActivity edit = editHome("Shed");
        StandIn.waitFor(() -> texts(edit).contains("Shed"));
        edit.getViewModel().onDeleteHomeClicked();
        confirm();
        StandIn.waitFor(edit::isFinishing);
        assertNull(server.store.find(Property.class, "home-shed"));
    }
}
