// Stand-in for the Places SDK location-bias rectangle.
package com.google.android.libraries.places.api.model;

public final class RectangularBounds {
    private RectangularBounds() {
    }
}
