// Stand-in for the Places SDK place-type filter.
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    /**
     * Only ADDRESS here; the Places SDK enum has more values.
     */
    ADDRESS
}
