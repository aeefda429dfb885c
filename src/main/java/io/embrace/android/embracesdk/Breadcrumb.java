package io.embrace.android.embracesdk;

import android.text.TextUtils;
import android.util.Pair;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents a singular breadcrumb, or tracked action of the user within the application.
 * This is not meant to be instantiated.  Rather, use {@link BreadcrumbManager} to handle breadcrumbs
 * within the application.
 */
public class Breadcrumb implements ITimestamp {

    private final String message;
    private final String screen;
    private final String element;
    private final String location;
    private final Long timestamp;
    private final BreadcrumbType type;

    Breadcrumb(String message) {
        this(message, null, null, null, System.currentTimeMillis(), BreadcrumbType.VIEW);
    }

    Breadcrumb(String screen, long timestamp) {
        this(null, screen, null, null, timestamp, BreadcrumbType.VIEW);
    }

    Breadcrumb(Pair<Float, Float> location, String element, long timestamp, BreadcrumbType type) {
        this(null, null, location, element, timestamp, type);
    }

    private Breadcrumb(String message, String screen, Pair<Float, Float> location,
                       String element, long timestamp, BreadcrumbType type) {
        this.type = type;
        // Messages are cut to 64 characters, the same limit validateBreadcrumbMessage warns about.
        this.message = StringUtils.ellipsize(message, 64);
        this.screen = screen;
        this.element = element;
        this.timestamp = timestamp;
        // A null location still gives "0,0", so location is never null once the object is built.
        this.location = getStringForPoint(location);
    }

    /**
     * Converts the breadcrumb to a JSON map to be used in creating a {@link Session} JSON object.
     * Returns null if the breadcrumb fails to convert.
     */
    JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        try {
            if (timestamp != null) {
                json.put("ts", timestamp);
            }
            if (screen != null) {
                json.put("vn", screen);
            }
            if (message != null) {
                json.put("m", message);
            }
            if (element != null) {
                json.put("tt", element);
            }
            // Since location is always set, the tap location and tap type are written for every
            // breadcrumb that is not a VIEW, even when no point was given.
            if (location != null && type != BreadcrumbType.VIEW) {
                json.put("tl", location);
                String tapType = getStringForTapType(type);
                if (tapType != null) {
                    json.put("t", getStringForTapType(type));
                }
            }
        } catch (JSONException e) {
            // On a JSON failure the whole object is dropped and null is returned, not a partial
            // map.
            json = null;
        }

        return json;
    }

    /**
     * The name of the view.
     */
    String getScreen() {
        return screen;
    }

    /**
     * The time that the breadcrumb was recorded.
     */
    @Override
    public long getTimestamp() {
        // Unboxes the timestamp; every constructor sets it from a primitive long, so it is never
        // null here.
        return timestamp;
    }

    /**
     * Gets a string representation of the point (i,j).
     *
     * @param point The point at which the tap occurred (position relative to top left of the view)
     * @return A string representating the point, formatted as "i,j".
     */
    private String getStringForPoint(Pair<Float, Float> point) {
        // Coordinates are cut toward zero to whole pixels, for example (12.7, 3.2) becomes "12,3";
        // Locale.US keeps the digits ASCII.
        int x = point != null ? (int) (float) point.first : 0;
        int y = point != null ? (int) (float) point.second : 0;
        return String.format(Locale.US, "%d,%d", x, y);
    }

    /**
     * Converts the {@link BreadcrumbType} of a tap to a String format for sending to the server.
     *
     * @param type - The TapType whose String value we want.
     * @return         A String representation of the TapType.
     */
    private String getStringForTapType(BreadcrumbType type) {
        switch (type) {
            case TAP:
                return "s";
            case DOUBLE_TAP:
                return "d";
            case LONG_PRESS:
                return "l";
            default:
                break;
        }
        return null;
    }

    /**
     * Determines if the given message is a valid breadcrumb message.  This will generate warnings
     * for any messages that are invalid.
     * All breadcrumb messages must have text (must not be blank).
     *
     * @param message The message for the breadcrumb.
     * @return boolean true if the breadcrumb message is valid, false otherwise.
     */
    static boolean validateBreadcrumbMessage(String message) {
        boolean isMessageValid = true;
        if (TextUtils.isEmpty(message)) {
            EmbraceLogger.logWarning("Breadcrumb message must not be blank");
            isMessageValid = false;
        } else if (message.length() > 64) {
            EmbraceLogger.logWarning(String.format("Breadcrumb message maximum allowed length is %d; it will be truncated to %s", 64, StringUtils.ellipsize(message, 64)));
        }

        return isMessageValid;
    }

    /**
     * The type of breadcrumb.
     */
    public enum BreadcrumbType {
        VIEW, TAP, DOUBLE_TAP, LONG_PRESS
    }
}
