// Stand-in for a Places SDK prediction, made from a geocoder address.
package com.google.android.libraries.places.api.model;

import android.location.Address;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

public final class AutocompletePrediction {
    private final String placeId;
    private final String fullText;

    public AutocompletePrediction(Address address) {
        placeId = address.hasLatitude() ? address.getLatitude() + "," + address.getLongitude() : "";
        StringBuilder text = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            if (i > 0) text.append(", ");
            text.append(address.getAddressLine(i));
        }
        fullText = text.toString();
    }

    public String getPlaceId() {
        return placeId;
    }

    public SpannableString getFullText(CharacterStyle matchStyle) {
        SpannableString text = new SpannableString(fullText);
        // Styles the whole text, unlike the SDK, which styles only the parts matching the query.
        if (matchStyle != null) text.setSpan(matchStyle, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
