/*
 * Process-wide holder of the signed-in user's profile, unit preferences, known locations and two
 * id lookup maps. peekAtCall fills the identity, the units and both maps from successful call
 * results. addLocation and deleteLocation manage the location set, and onLogout resets the
 * profile. Location edits and logout are synchronized on the instance. peekAtCall, getLocationName
 * and the getters are not, and the public fields can be written from outside.
 */
package com.drareria.core;

import android.text.TextUtils;

import com.drareria.api.location.DeviceInfo;
import com.drareria.api.location.GetLocationResponse;
import com.drareria.api.location.ListLocationsResponse;
import com.drareria.api.location.LocationSummary;
import com.drareria.api.user.GetUserResponse;
import com.drareria.api.user.UpdateUserPreferenceResponse;
import com.drareria.api.user.UpdateUserResponse;
import com.drareria.api.user.User;
import com.drareria.api.user.UserPreference;
import com.drareria.apiv4.property.grpc.Entity;
import com.drareria.apiv4.property.grpc.FindPropertyByEntityResponse;
import com.drareria.apiv4.property.grpc.ListPropertiesResponse;
import com.drareria.apiv4.property.grpc.Property;
import com.drareria.core.util.DrareriaLog;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The signed-in user as the core knows it: identity, unit preferences and known locations.
 */
public class UserState {
    /**
     * getInstance returns whatever this field holds. The field is public and not final, so it can
     * be reassigned.
     */
    public static UserState instance = new UserState();

    public String userId;
    public String email;
    public String username;
    private String firstName;
    private String lastName;
    /**
     * Location defines no equals or hashCode, so the set compares by identity. Duplicate ids are
     * kept out only by the find check in addLocation.
     */
    public final Set<Location> locations = new HashSet<>();
    /**
     * Each device id points at the id of the location whose summary listed it. A later summary
     * listing the same device overwrites the entry.
     */
    public final HashMap<String, String> deviceIdToLocationId = new HashMap<>();
    /**
     * The home (property) that holds each of its entities (a location, hub, station).
     */
    public final HashMap<String, String> entityIdToPropertyId = new HashMap<>();
    public boolean pro = false;

    public enum UnitSystem {
        US,
        METRIC
    }

    /**
     * These defaults are the values onLogout restores: US units, with usage time on.
     */
    public UnitSystem unitSystem = UnitSystem.US;
    public boolean usageTime = true;

    private UserState() {
    }

    public static UserState getInstance() {
        return instance;
    }

    public String getUserId() {
        return userId;
    }

    public String getEmail() {
        return email;
    }

    public String getUsername() {
        return username;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public boolean getPro() {
        return pro;
    }

    public UnitSystem getUnitSystem() {
        return unitSystem;
    }

    public boolean getUsageTime() {
        return usageTime;
    }

    /**
     * Linear scan that returns the first Location whose id equals locationId, or null when none
     * does.
     */
    private Location find(String locationId) {
        for (Location l : locations)
            if (l.id.equals(locationId)) return l;
        return null;
    }

    /**
     * A location already known keeps its first name; byServer tells whether the server reported it.
     */
    public synchronized void addLocation(String locationId, String name, boolean byServer) {
        // TextUtils.isEmpty rejects both null and the empty string, so neither reaches the set.
        if (TextUtils.isEmpty(locationId)) throw new IllegalArgumentException("Location id cannot be null or empty");
        // Without this check the set would hold two Location objects with the same id, because
        // identity equality lets both in.
        if (find(locationId) != null) {
            DrareriaLog.logD(this, "already have location " + locationId);
            return;
        }
        locations.add(new Location(locationId, name, byServer));
    }

    public synchronized void deleteLocation(String locationId) {
        // Removal goes through find because the set matches by identity. A new Location built with
        // the same id would not be found by remove.
        Location location = find(locationId);
        if (location == null) {
            DrareriaLog.logD(this, "Don't know about location " + locationId);
            return;
        }
        locations.remove(location);
    }

    /**
     * Returns null both for an unknown id and for a location that was added with a null name.
     */
    public String getLocationName(String locationId) {
        Location location = find(locationId);
        return location == null ? null : location.name;
    }

    public static class Location {
        public final String id;
        public final String name;
        public final boolean byServer;

        public Location(String id, String name, boolean byServer) {
            this.id = id;
            this.name = name;
            this.byServer = byServer;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * Forgets the user on sign-out; the map of devices to locations is kept.
     */
    public synchronized void onLogout() {
        userId = email = username = firstName = lastName = null;
        unitSystem = UnitSystem.US;
        usageTime = true;
        pro = false;
        // entityIdToPropertyId is also left filled, along with the device map.
        locations.clear();
    }

    /**
     * Only IS_METRIC and IS_TIME_USAGE are read; other preferences are ignored.
     */
    private void updateUnits(Collection<UserPreference> preferences) {
        // Later entries win. If IS_METRIC appears twice, first true and then false, the unit
        // system ends as US.
        for (UserPreference up : preferences) {
            switch (up.getName()) {
                case IS_METRIC:
                    unitSystem = up.getValue() ? UnitSystem.METRIC : UnitSystem.US;
                    break;
                case IS_TIME_USAGE:
                    usageTime = up.getValue();
                    break;
                default:
                    break;
            }
        }
    }

    private void addDevices(LocationSummary summary) {
        // A device listed under two summaries ends up mapped to whichever summary is processed
        // last.
        for (DeviceInfo device : summary.getDevicesList())
            deviceIdToLocationId.put(device.getId(), summary.getLocation().getId());
    }

    private void addEntities(Property property) {
        // Entries are only added or overwritten, never removed, so an entity stays mapped to its
        // old property until a response lists it under another one.
        for (Entity entity : property.getEntitiesList())
            entityIdToPropertyId.put(entity.getId(), property.getId());
    }

    /**
     * Fed every successful call, so the user's identity and units follow the server, and the homes
     * loaded tell which home holds each device.
     */
    public void peekAtCall(Object request, Object response) {
        // The request argument is never read. From this response only the units are taken; the
        // identity fields stay as they were even though it carries a User.
        if (response instanceof UpdateUserPreferenceResponse) {
            updateUnits(((UpdateUserPreferenceResponse) response).getUser().getPreferenceList());
        } else if (response instanceof GetUserResponse || response instanceof UpdateUserResponse) {
            User user = response instanceof GetUserResponse ? ((GetUserResponse) response).getUser() : ((UpdateUserResponse) response).getUser();
            // Responses for another user are ignored. While userId is null, before it is set or
            // after onLogout, every such response is skipped, because a protobuf string getter
            // never returns null.
            if (!user.getId().equals(userId)) return;
            email = user.getEmailAddress();
            username = user.getUsername();
            firstName = user.getFirstName();
            lastName = user.getLastName();
            updateUnits(user.getPreferenceList());
        } else if (response instanceof GetLocationResponse) {
            addDevices(((GetLocationResponse) response).getLocationSummary());
        } else if (response instanceof ListLocationsResponse) {
            for (LocationSummary summary : ((ListLocationsResponse) response).getLocationsList()) addDevices(summary);
        } else if (response instanceof ListPropertiesResponse) {
            for (Property property : ((ListPropertiesResponse) response).getPropertiesList()) addEntities(property);
        } else if (response instanceof FindPropertyByEntityResponse) {
            addEntities(((FindPropertyByEntityResponse) response).getProperty());
        }
    }
}
