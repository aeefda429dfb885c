package com.drareria.iro.util;

/**
 * The snack bar helpers' log source (see {@link SnackBarUtilV2}).
 */
public final class SnackBarUtil {
    /**
     * Private constructor, so the class is never instantiated.
     */
    private SnackBarUtil() {
    }
}
