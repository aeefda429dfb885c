package com.drareria.iro.util;

/**
 * How a snack bar is coloured: success blue, warning orange, error red.
 */
public enum SnackBarLevel {
    /**
     * Declared in rising severity: success, then warning, then error.
     */
    SUCCESS,
    WARNING,
    ERROR
}
