/*
 * Keeps one process-wide key/value registry that static hooks use to share objects. Every method
 * locks on the class. Null keys are refused: get and remove return null, containsKey returns
 * false, and put returns false without storing anything.
 */
package io.embrace.android.embracesdk.swazzle;

import java.util.HashMap;
import java.util.Map;

public final class SwazzleContext {
    private SwazzleContext() {
    }

    /**
     * This map is shared by all callers, so read or change it only while holding the class lock,
     * as the methods here do.
     */
    static final Map<String, Object> context = new HashMap<>();

    public static synchronized Object get(String key) {
        return key != null ? context.get(key) : null;
    }

    public static synchronized boolean put(String key, Object value) {
        if (key != null) {
            context.put(key, value);
            return true;
        } else {
            return false;
        }
    }

    public static synchronized Object remove(String key) {
        return key != null ? context.remove(key) : null;
    }

    public static synchronized void clear() {
        context.clear();
    }

    public static synchronized boolean containsKey(String key) {
        return key != null && context.containsKey(key);
    }
}
