/*
 * Treats a null collection and an empty one alike, returning true for both.
 */
package com.drareria.iro.ui.utils;

import java.util.Collection;

public class DrareriaCollectionUtils {

    public static boolean isEmpty(final Collection collection) {
        return collection == null || collection.isEmpty();
    }
}
