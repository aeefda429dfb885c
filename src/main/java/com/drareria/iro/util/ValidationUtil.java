/*
 * Email text passes only if it is neither null nor empty and the platform's email-address pattern
 * matches all of it.
 */
package com.drareria.iro.util;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * Checks of what the user types.
 */
public final class ValidationUtil {
    private ValidationUtil() {
    }

    public static boolean isValidEmail(CharSequence email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
