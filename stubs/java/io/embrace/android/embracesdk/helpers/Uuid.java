// Stand-in for the Embrace SDK's id helper: ids as 32 upper-case hex digits.
package io.embrace.android.embracesdk.helpers;

import java.util.Locale;

public final class Uuid {
    private Uuid() {
    }

    public static String getEmbUuid(String uuid) {
        return uuid.replace("-", "").toUpperCase(Locale.US);
    }
}
