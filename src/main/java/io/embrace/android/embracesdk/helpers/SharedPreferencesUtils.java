package io.embrace.android.embracesdk.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * SDK helper class for reading/setting shared preferences.
 */
public class SharedPreferencesUtils {

    /**
     * Only static helpers; never instantiated.
     */
    private SharedPreferencesUtils() {
    }

    /**
     * Gets the shared preference based on the key provided. Returns null
     * if there is no such preference.
     *
     * @param context  the current context
     * @param prefName the identifier for the preference
     * @return the string stored as a preference, or null if not found
     */
    public static String getStringPreference(Context context, String prefName) {
        // Every helper here uses the default preferences file for the context, so keys share one
        // namespace with the host app's defaults.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // With no preferences object, reads return null and writes do nothing.
        if (prefs != null) {
            return prefs.getString(prefName, null);
        } else {
            return null;
        }
    }

    /**
     * Sets the shared preference based on the key provided.
     *
     * @param context  the current context
     * @param prefName the identifier for the preference
     * @param pref     the string to set as a preference
     */
    public static void setStringPreference(Context context, String prefName, String pref) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Only this setter skips a null or empty key; the other setters pass the key through
        // unchecked.
        if (prefs == null || TextUtils.isEmpty(prefName)) {
            return;
        }
        SharedPreferences.Editor edit = prefs.edit();
        // A null value removes the key, so a later read returns null.
        edit.putString(prefName, pref);
        // apply() writes to disk in the background and reports no result; reads in this process
        // see the new value at once.
        edit.apply();
    }

    /**
     * Gets the shared preference based on the key provided. Returns the
     * specified default value if there is no such preference.
     *
     * @param context  the current context
     * @param prefName the identifier for the preference
     * @param def      the default float value
     * @return the float stored as a preference, or specified default value
     * if not found
     */
    public static float getFloatPreference(Context context, String prefName,
                                           float def) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs != null) {
            // Returns def only when the key is missing; a value of another type under the key
            // throws ClassCastException.
            return prefs.getFloat(prefName, def);
        } else {
            return def;
        }
    }

    /**
     * Sets the shared preference based on the key provided.
     *
     * @param context  the current context
     * @param prefName the identifier for the preference
     * @param pref     the float value to set as a preference
     */
    public static void setFloatPreference(Context context, String prefName, float pref) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs == null) {
            return;
        }
        SharedPreferences.Editor edit = prefs.edit();
        edit.putFloat(prefName, pref);
        edit.apply();
    }

    /**
     * Gets the shared preference based on the key provided. Returns the
     * specified default value if there is no such preference.
     *
     * @param context  the current context
     * @param prefName the identifier for the preference
     * @param def      the default long value
     * @return the long stored as a preference, or specified default value
     * if not found
     */
    public static long getLongPreference(Context context, String prefName, long def) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs != null) {
            return prefs.getLong(prefName, def);
        } else {
            return def;
        }
    }

    /**
     * Sets the shared preference based on the key provided.
     *
     * @param context  the current context
     * @param prefName the identifier for the preference
     * @param pref     the long value to set as a preference
     */
    public static void setLongPreference(Context context, String prefName, long pref) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs == null) {
            return;
        }
        SharedPreferences.Editor edit = prefs.edit();
        edit.putLong(prefName, pref);
        edit.apply();
    }

    /**
     * Gets the shared preference based on the key provided. Returns the
     * specified default value if there is no such preference.
     *
     * @param context  the current context
     * @param prefName the identifier for the preference
     * @param def      the default value
     * @return the integer stored as a preference, or specified default value
     * if not found
     */
    @SuppressWarnings("SameParameterValue")
    public static int getIntegerPreference(Context context, String prefName,
                                           int def) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs != null) {
            return prefs.getInt(prefName, def);
        } else {
            return def;
        }
    }

    /**
     * Stores an int under prefName; no key check, no write when preferences are unavailable.
     */
    public static void setIntegerPreference(Context context, String prefName, int pref) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs == null) {
            return;
        }
        SharedPreferences.Editor edit = prefs.edit();
        edit.putInt(prefName, pref);
        edit.apply();
    }

    /**
     * Returns def when the key is missing or preferences are unavailable.
     */
    public static boolean getBooleanPreference(Context context, String prefName,
                                               boolean def) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs != null) {
            return prefs.getBoolean(prefName, def);
        } else {
            return def;
        }
    }

    /**
     * Sets the shared preference based on the key provided.
     *
     * @param context  the current context
     * @param prefName the identifier for the preference
     * @param pref     the boolean value to set as a preference
     */
    public static void setBooleanPreference(Context context, String prefName, boolean pref) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs == null) {
            return;
        }
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(prefName, pref);
        edit.apply();
    }

    /**
     * Sets a string set preference
     *
     * @param context  the current context
     * @param prefName the identifier for the preference
     * @param pref     the array to set as a preference
     */
    public static void setArrayPreference(Context context, String prefName, Set<String> pref) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs == null) {
            return;
        }
        SharedPreferences.Editor edit = prefs.edit();
        // The set passed in must not be changed afterwards, or the stored data can become
        // inconsistent.
        edit.putStringSet(prefName, pref);
        edit.apply();
    }

    /**
     * Gets a string set preference
     *
     * @param context  the current context
     * @param prefName the identifier for the preference
     * @param def      the default value
     * @return the list stored as a preference, or specified default value
     * if not found
     */
    @SuppressWarnings("SameParameterValue")
    public static Set<String> getArrayPreference(Context context, String prefName,
                                                 Set<String> def) {
        // When preferences are unavailable an empty set is returned, not def.
        Set<String> strings = new HashSet<>();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs != null) {
            // Returns def, which may be null, when the key is missing; the returned set must not
            // be modified.
            strings = prefs.getStringSet(prefName, def);
        }
        return strings;
    }
}
