/*
 * Holds one process-wide user profile: identifier, email, username, payer flag and personas, all
 * loaded from shared preferences when the singleton is built. Each update method compares the new
 * value with the persisted one. On a change it updates the field, schedules a delayed user-update
 * send on the main looper and writes the value back. Personas are checked against a registered
 * set; unregistered ones can wait in invalidPersonas until updateServerPersonas registers them.
 * Serialization adds payer and first_day from the flag and from preferences.
 */
package io.embrace.android.embracesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.embrace.android.embracesdk.constants.EmbraceApiConstants;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class User {
    private static final String PERSONA_REGEX;

    private static final String PERSONA_NEW_USER = "new_user";
    private static final String PERSONA_POWER_USER = "power_user";
    private static final String PERSONA_LOGGED_IN = "logged_in";
    private static final String PERSONA_VIP = "vip";
    private static final String PERSONA_CREATOR = "content_creator";
    private static final String PERSONA_TESTER = "tester";
    private static final String PERSONA_PAYER = "payer";
    private static final String PERSONA_FIRST_DAY_USER = "first_day";

    private static final Integer PERSONA_MAX_ALLOWED_LENGTH = 16;
    private static final int USER_UPDATED_MESSAGE_DELAY_IN_MILISECONDS = 1000;

    static {
        // With a maximum of 16, the pattern accepts 1 to 16 letters, digits or underscores: vip_2
        // passes, while vip-2 and any 17-character name fail.
        PERSONA_REGEX = "^[a-zA-Z0-9_]{1," + PERSONA_MAX_ALLOWED_LENGTH + "}$";
    }

    private String internalIdentifier;
    private String emailAddress;
    private String username;
    private boolean payer;
    /**
     * Registered personas: the globals plus persisted custom ones and every server list received;
     * this set only grows.
     */
    private Set<String> allPersonas;
    private Set<String> userPersonas;
    /**
     * Unregistered personas kept in memory only and never persisted, until the server registers
     * them or they are removed.
     */
    private Set<String> invalidPersonas;
    /**
     * Once set, setPersona rejects unregistered personas instead of holding them in
     * invalidPersonas.
     */
    private boolean hasServerPersonas = false;
    /**
     * Keeps at most one delayed send queued, and is reset only after a send succeeds.
     */
    private boolean userMessagePending;

    private final EmbraceSharedPreferences embraceSharedPreferences;

    /**
     * Excludes payer and first_day, which serialization adds from the payer flag and from
     * preferences.
     */
    private static Set<String> globalPersonas = new HashSet<>(Arrays.asList(PERSONA_NEW_USER, PERSONA_POWER_USER, PERSONA_LOGGED_IN, PERSONA_VIP, PERSONA_CREATOR, PERSONA_TESTER));

    final BuildInfo buildInfo;
    /**
     * Declared after globalPersonas so that set already exists when the constructor copies it; if
     * this line were placed above it, the copy would receive null.
     */
    private static final User singleton = new User();

    static User getInstance() {
        return singleton;
    }

    private User() {
        embraceSharedPreferences = EmbraceSharedPreferences.getInstance();

        Embrace.getInstance();
        Context context = Embrace.getContext();
        buildInfo = new BuildInfo(context);

        internalIdentifier = embraceSharedPreferences.userIdentifier();
        emailAddress = embraceSharedPreferences.userEmailAddress();
        username = embraceSharedPreferences.getUsername();
        payer = embraceSharedPreferences.isUserPayer();

        allPersonas = new HashSet<>(globalPersonas);

        Set<String> customPersonas = embraceSharedPreferences.customPersonas();
        if (customPersonas != null) {
            allPersonas.addAll(customPersonas);
        }

        userPersonas = embraceSharedPreferences.userPersonas();
        // Null from preferences means nothing was saved; substituting an empty set spares later
        // code any null checks.
        if (userPersonas == null) {
            userPersonas = new HashSet<>();
        }

        invalidPersonas = new HashSet<>();
    }

    void updateInternalIdentifier(String internalIdentifier, EmbraceSharedPreferences embraceSharedPreferences) throws EmbraceSdkException {
        // Compared with the persisted value, not the field; TextUtils.equals treats two nulls as
        // equal, so setting null again does nothing.
        if (!TextUtils.equals(internalIdentifier, embraceSharedPreferences.userIdentifier())) {
            this.internalIdentifier = internalIdentifier;
            // The send is delayed by one second, so several updates in a burst share one send.
            triggerUserUpdateMessage();

            embraceSharedPreferences.setUserIdentifier(internalIdentifier);
        }
    }

    void updateEmailAddress(String emailAddress, EmbraceSharedPreferences embraceSharedPreferences) throws EmbraceSdkException {
        if (!TextUtils.equals(emailAddress, embraceSharedPreferences.userEmailAddress())) {
            this.emailAddress = emailAddress;
            triggerUserUpdateMessage();

            embraceSharedPreferences.setUserEmailAddress(emailAddress);
        }
    }

    void updatePayingUser(boolean isPayer, EmbraceSharedPreferences embraceSharedPreferences) throws EmbraceSdkException {
        if (isPayer != embraceSharedPreferences.isUserPayer()) {
            this.payer = isPayer;

            // Clearing the flag also removes the payer persona; setting it adds nothing here,
            // since serialization adds payer from the flag.
            if (!this.payer) {
                removePersona(PERSONA_PAYER, embraceSharedPreferences);
            }

            triggerUserUpdateMessage();

            embraceSharedPreferences.setUserPayer(payer);
        }
    }

    synchronized Map<String, Object> mapRepresentation() {
        Map<String, Object> userMapRep = new HashMap<>();

        // Null id or email become empty strings here, unlike in toJsonObject.
        userMapRep.put(EmbraceApiConstants.USER_INFORMATION_ID_KEY, internalIdentifier != null ? internalIdentifier : "");
        userMapRep.put(EmbraceApiConstants.USER_INFORMATION_EMAIL_KEY, emailAddress != null ? emailAddress : "");

        // This is userPersonas itself, so the payer and first_day entries added below stay in the
        // live set afterwards.
        Set<String> personas = userPersonas;

        if (payer) {
            personas.add(PERSONA_PAYER);
        }

        // The first_day persona is added only when isFirstDay is true.
        if (EmbraceSharedPreferences.getInstance().isFirstDay()) {
            personas.add(PERSONA_FIRST_DAY_USER);
        }
        userMapRep.put(EmbraceApiConstants.USER_INFORMATION_PERSONAS_KEY, personas);

        return userMapRep;
    }

    /**
     * Merges the server list into the registered set, promotes held personas that the server now
     * lists, then drops applied personas that are not registered. Example: with invalid {gamer}
     * and server list {gamer}, gamer moves to userPersonas and a send is scheduled.
     */
    synchronized void updateServerPersonas(Set<String> personas, EmbraceSharedPreferences embraceSharedPreferences) throws EmbraceSdkException {
        allPersonas.addAll(personas);

        hasServerPersonas = true;

        boolean didPersonaChange = false;
        // Only the latest list is persisted as custom personas, while allPersonas keeps every list
        // seen in this process.
        embraceSharedPreferences.setCustomPersonas(personas);

        Set<String> resolvablePersonas = new HashSet<>();
        for (String invalidPersona : invalidPersonas) {
            if (personas.contains(invalidPersona)) {
                resolvablePersonas.add(invalidPersona);
                didPersonaChange = true;
            }
        }

        userPersonas.addAll(resolvablePersonas);
        for (String resolvablePersona : resolvablePersonas) {
            invalidPersonas.remove(resolvablePersona);
        }

        // Payer and first_day are not in the globals, so if serialization placed them in
        // userPersonas they are dropped here unless they are registered.
        for (Iterator<String> iterator = userPersonas.iterator(); iterator.hasNext();) {
            String userPersona = iterator.next();
            if (!allPersonas.contains(userPersona)) {
                iterator.remove();
                didPersonaChange = true;
            }
        }

        // Persisted even when nothing changed; only the send depends on didPersonaChange.
        embraceSharedPreferences.setUserPersonas(userPersonas);
        if (didPersonaChange) {
            triggerUserUpdateMessage();
        }
    }

    synchronized void setPersona(String persona, EmbraceSharedPreferences embraceSharedPreferences) throws EmbraceSdkException {
        if (userPersonas.contains(persona)) {
            return;
        }

        boolean shouldSetPersona;

        // Once a server list has arrived, an unregistered persona is ignored; the warning appears
        // only in debug builds.
        if (hasServerPersonas && !allPersonas.contains(persona)) {
            if (buildInfo.isDebug()) {
                EmbraceLogger.logWarning(String.format("persona %s is not on the registered list, ignoring", persona));
            }
            return;
        }

        boolean isRegisteredPersona = allPersonas.contains(persona);
        if (!isRegisteredPersona) {
            boolean isValidPersona = personaIsAllowed(persona);
            // A pattern failure ends the call only in debug builds; otherwise the persona falls
            // through and is held like a valid one.
            if (!isValidPersona && buildInfo.isDebug()) {
                EmbraceLogger.logWarning("personas must only consist of alphanumeric characters or underscores and be at most 16 characters");
                return;
            }

            // Held personas are not applied, persisted or announced; updateServerPersonas or
            // removePersona later resolves them.
            invalidPersonas.add(persona);
            shouldSetPersona = false;
        } else {
            shouldSetPersona = true;
        }

        if (shouldSetPersona) {
            userPersonas.add(persona);

            triggerUserUpdateMessage();

            embraceSharedPreferences.setUserPersonas(userPersonas);
        }

    }

    synchronized void removePersona(String persona, EmbraceSharedPreferences embraceSharedPreferences) throws EmbraceSdkException {
        if (userPersonas.contains(persona)) {
            userPersonas.remove(persona);

            triggerUserUpdateMessage();

            embraceSharedPreferences.setUserPersonas(userPersonas);
        } else if (invalidPersonas.contains(persona)) {
            invalidPersonas.remove(persona);
        } else {
            EmbraceLogger.logDebug(String.format("persona %s is not currently set, ignoring", persona));
        }
    }

    private boolean personaIsAllowed(String persona) {
        // Null or empty fails early; otherwise the whole string must match, so beta_tester passes
        // and beta tester fails on the space.
        if (TextUtils.isEmpty(persona)) {
            return false;
        }

        return persona.matches(PERSONA_REGEX);
    }

    void updateUsername(String username, EmbraceSharedPreferences embraceSharedPreferences) throws EmbraceSdkException {
        if (!TextUtils.equals(username, embraceSharedPreferences.getUsername())) {
            this.username = username;
            triggerUserUpdateMessage();

            embraceSharedPreferences.setUsername(username);
            EmbraceLogger.logInfo(String.format("current user username updated: %s", username));
        }
    }

    private void triggerUserUpdateMessage() throws EmbraceSdkException {
        if (!userMessagePending) {
            userMessagePending = true;

            // Posting to the main looper lets callers on any thread schedule the send, which then
            // runs on the main thread.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(sendUserMessageCompletionRunnable(), USER_UPDATED_MESSAGE_DELAY_IN_MILISECONDS);
        }
    }

    private Runnable sendUserMessageCompletionRunnable() throws EmbraceSdkException {
        return new Runnable() {
            @Override
            public void run() {
                try {
                    EmbraceServer.getInstance().sendUserMessageCompletion(null);
                    userMessagePending = false;
                } catch (final EmbraceSdkException e) {
                    final Thread thread = Thread.currentThread();
                    thread.getUncaughtExceptionHandler().uncaughtException(thread, new EmbraceSdkException("error sending user message completion: " + e.getLocalizedMessage(), e));
                }
            }
        };
    }

    /**
     * Builds the JSON representation of the user, or null if it could not be created.
     */
    synchronized JSONObject toJsonObject() {
        JSONObject userObject = new JSONObject();
        try {
            // Null id, email or username are passed through; org.json put with a null value
            // removes the key, so those entries are omitted.
            userObject.put(EmbraceApiConstants.USER_INFORMATION_ID_KEY, internalIdentifier);
            userObject.put(EmbraceApiConstants.USER_INFORMATION_EMAIL_KEY, emailAddress);
            userObject.put(EmbraceApiConstants.USER_INFORMATION_USERNAME_KEY, username);

            JSONArray userPersonasArray = new JSONArray();

            // As in mapRepresentation, these additions go into userPersonas itself and remain
            // after the call.
            if (payer) {
                userPersonas.add(PERSONA_PAYER);
            }

            if (embraceSharedPreferences.isFirstDay()) {
                userPersonas.add(PERSONA_FIRST_DAY_USER);
            }

            for (String persona : userPersonas) {
                userPersonasArray.put(persona);
            }

            userObject.put(EmbraceApiConstants.USER_INFORMATION_PERSONAS_KEY, userPersonasArray);
        } catch (JSONException e) {
            userObject = null;
        }
        return userObject;
    }
}
