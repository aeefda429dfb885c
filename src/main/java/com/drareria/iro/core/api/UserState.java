/*
 * Holds the logged-in user's profile, locations, devices and preferences in one process-wide
 * singleton. Mutating methods synchronize on the instance, and locations live in a set that is
 * looked up by id through a map rebuilt on each call. peekAtCall watches API responses to refresh
 * unit preferences and the admin flag, onLogout clears the profile, and rebuild swaps in a fresh
 * instance.
 */
package com.drareria.iro.core.api;

import android.text.TextUtils;

import com.drareria.api.AuthRole;
import com.drareria.api.user.GetUserResponse;
import com.drareria.api.user.UpdateUserPreferenceResponse;
import com.drareria.api.user.UserPreference;
import com.drareria.core.util.DrareriaLog;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Housekeeping for application manager
 *
 */
public class UserState {
    /**
     * Not final: rebuild replaces it, and callers holding an older reference keep the old object.
     */
    private static UserState instance = new UserState();
    /** unique id for user - db/api */
    public String userId;
    public String email;
    public String username;
    private String firstName;
    private String lastName;
    @Deprecated // this appears to be used only for user that has just logged in, use deviceIdToLocationId instead
    public final Set<Location> locations = new HashSet<>();
    @Deprecated // this appears to be used only for user that has just logged in, use deviceIdToLocationId instead
    public final Set<String> devices = new TreeSet<>();
    // controller list including ones that the user have access to - this is populated upon login
    // TODO: in the future it is good to have an object for each controller
    @Deprecated // this appears to be used only for user that has just logged in, use deviceIdToLocationId instead
    public final Set<String> irrigationControllers = new TreeSet<>();
    /**
     * Maps each added device to its location; calling addDevice again with the same id overwrites
     * its location, and neither reset nor deleteDevice removes entries.
     */
    public final HashMap<String, String> deviceIdToLocationId = new HashMap<>();

    public boolean admin = false;

    public boolean pro = false;


    public static enum UnitSystem {
        US,
        METRIC
    }

    public UnitSystem unitSystem = UnitSystem.US;
    public boolean usageTime = true;


    private UserState() {
    }

    public static UserState getInstance() {
        return instance;
    }

    /**
     * Only onLogout calls this; admin, pro, usageTime and deviceIdToLocationId are not touched
     * here.
     */
    private synchronized void reset() {
        userId = null;
        email = null;
        username = null;
        firstName = null;
        lastName = null;
        unitSystem = UnitSystem.US;
        devices.clear();
        locations.clear();
        irrigationControllers.clear();
    }

    public String getUserId() {
        return userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public UnitSystem getUnitSystem() {
        return unitSystem;
    }


    /**
     * Builds a new map from the set on every call, in linear time; Location has no equals or
     * hashCode, so the set holds distinct objects and this map is the only lookup by id.
     */
    private Map<String, Location> getLocationById() {
        TreeMap<String, Location> r = new TreeMap<>();
        for (Location l : locations) {
            r.put(l.id, l);
        }
        return r;
    }

    /**
     * Passing isIrrigation true also lists the device among irrigation controllers; a later false
     * call does not remove it from there.
     */
    public synchronized void addDevice(String deviceId, String locationId, boolean isIrrigation) {
        deviceIdToLocationId.put(deviceId, locationId);
        devices.add(deviceId);
        if (isIrrigation) irrigationControllers.add(deviceId);
    }

    public synchronized boolean haveLocation(String locationId) {
        return getLocationById().get(locationId) != null;
    }

    public synchronized void addLocation(String locationId, String name) {
        if (TextUtils.isEmpty(locationId)) throw new IllegalArgumentException("Location id cannot be null or empty");
        // Refusing duplicates by id here keeps ids unique in the set, even though the set itself
        // compares objects by identity.
        if (getLocationById().containsKey(locationId)) {
            DrareriaLog.logD(this, "already have location " + locationId);
            return;
        }
        locations.add(new Location(locationId, name));
    }


    public synchronized void deleteLocation(String locationId) {
        if (TextUtils.isEmpty(locationId)) throw new IllegalArgumentException("Location id cannot be null or empty");
        if (getLocationById().get(locationId) == null) {
            DrareriaLog.logD(this, "Don't know about location " + locationId);
            return;
        }
        // Removes the very object found by id, which matches the set's identity-based membership.
        locations.remove(getLocationById().get(locationId));
    }

    public synchronized void deleteDevice(String deviceId) {
        devices.remove(deviceId);
    }


    public synchronized void touchLocation(String locationId) {
        // Throws NullPointerException when the id is unknown, since the map lookup returns null.
        getLocationById().get(locationId).touch();
    }

    public String getLocationName(String locationId) {
        // As in touchLocation, an unknown id throws NullPointerException.
        return getLocationById().get(locationId).name;
    }


    public static class Location {
        public final String id;
        public final String name;
        private long updated;

        public Location(String id, String name) {
            this.id = id;
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }

        public long getUpdated() {
            return updated;
        }

        public void touch() {
            // Stamps wall-clock milliseconds; updated stays 0 until the first touch.
            this.updated = System.currentTimeMillis();
        }
    }

    public void onLogout() {
        reset();
    }

    public void updateUnits(Collection<UserPreference> upl) {
        for (UserPreference up : upl) {
            // Only IS_METRIC and IS_TIME_USAGE are read; a later entry with the same name
            // overrides an earlier one.
            switch (up.getName()) {
                case IS_METRIC:
                    if (up.getValue())
                        unitSystem = UnitSystem.METRIC;
                    else
                        unitSystem = UnitSystem.US;
                    break;
                case IS_TIME_USAGE:
                    usageTime = up.getValue();
                    break;
                default:
                    break;
            }
        }
    }

    public void peekAtCall(Object request, Object response) {
        if (response instanceof UpdateUserPreferenceResponse) {
            UpdateUserPreferenceResponse upur = (UpdateUserPreferenceResponse) response;
            updateUnits(upur.getUser().getPreferenceList());
        } else if (response instanceof GetUserResponse) {
            GetUserResponse gur = (GetUserResponse) response;
            updateUnits(gur.getUser().getPreferenceList());
            // admin is recomputed on every GetUserResponse, so a role removed on the server clears
            // it; other response types leave all fields unchanged.
            admin = gur.getUser().getRoleList().contains(AuthRole.ADMIN);
        }
    }

    public static void rebuild() {
        instance = new UserState();
    }
}
