/*
 * Formats durations, temperatures, wind speed, distance, precipitation and water usage as display
 * strings. Unit labels come from string resources, chosen by the user's UnitSystem in the shared
 * UserState singleton. Durations are split into days, hours and minutes, and per-level helpers
 * supply each label. Level picks short, medium or long labels, and PrecisionLevel picks whole or
 * one-decimal temperatures. Several lookups index a string array by UnitSystem ordinal, so those
 * arrays must follow the enum's order.
 */
package com.drareria.iro.ui.utils;

import android.content.Context;

import com.drareria.iro.R;
import com.drareria.core.UserState;
import com.drareria.core.UserState.UnitSystem;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * Utility class for displaying common units of things.
 */
public class UnitFormatter {
    /**
     * Label length used by the duration helpers and by formatFlowUsage.
     */
    public enum Level {
        SHORT,
        MEDIUM,
        LONG
    }

    /**
     * NORMAL rounds temperatures to whole degrees, and THRESHOLDS keeps up to one decimal.
     */
    public enum PrecisionLevel {
        NORMAL,
        THRESHOLDS
    }

    public static String formatDuration(final Context ctx, final int seconds) {
        return formatDuration(ctx, seconds, false);
    }

    @Deprecated
    public static String formatDuration(final Context ctx, final int seconds, final boolean longFormat) {
        // false maps to SHORT and true to LONG; MEDIUM is reachable only through the Level
        // overload.
        return formatDuration(ctx, seconds, longFormat ? Level.LONG : Level.SHORT);
    }

    public static String formatDuration(final Context ctx, final int seconds, final Level level) {
        // Rounds up to whole minutes, e.g. 61 s becomes 2 minutes, and 3725 s gives 62.08, which
        // rounds up to 63 and prints as 1 hour 3 minutes.
        final double totalMinutes = Math.ceil(seconds / 60f);
        final double minutes = totalMinutes % 60;
        final double hours = (totalMinutes - minutes) / 60;

        // Under an hour only minutes print, so 0 seconds gives "0" plus the minutes label.
        if (hours > 0) {
            // Past 99 hours, show days and hours instead
            if (hours > 99) {
                final double dayHours = hours % 24;
                final double days = (hours - dayHours) / 24;
                return String.format("%.0f" + getDays(ctx, level, days) + " %.0f" + getHour(ctx, level, dayHours), days, dayHours);
            }
            return String.format("%.0f" + getHour(ctx, level, hours) + " %.0f" + getMinutes(ctx, level, minutes), hours, minutes);
        } else {
            return String.format("%.0f" + getMinutes(ctx, level, minutes), minutes);
        }
    }

    private static String getDays(final Context ctx, final Level level, final double days) {
        switch (level) {
            case LONG:
                // LONG and MEDIUM prepend a space, and most of them choose a plural form by the
                // truncated count; SHORT has no space and one string for every count, and MEDIUM
                // days use a fixed string.
                return " " + ctx.getResources().getQuantityString(R.plurals.days_long_format, (int) days);
            case MEDIUM:
                return " " + ctx.getResources().getString(R.string.days_medium_plural_format);
            case SHORT:
                return ctx.getString(R.string.days_short_format);
            default:
                throw new IllegalArgumentException();
        }
    }

    private static String getHour(final Context ctx, final Level level, final double hours) {
        switch (level) {
            case LONG:
                return " " + ctx.getResources().getQuantityString(R.plurals.hours_long_format, (int) hours);
            case MEDIUM:
                return " " + ctx.getResources().getQuantityString(R.plurals.hours_medium_format, (int) hours);
            case SHORT:
                return ctx.getString(R.string.hours_short_format);
            default:
                throw new IllegalArgumentException();
        }
    }

    private static String getMinutes(final Context ctx, final Level level, final double minutes) {
        switch (level) {
            case LONG:
                return " " + ctx.getResources().getQuantityString(R.plurals.minutes_long_format, (int) minutes);
            case MEDIUM:
                return " " + ctx.getResources().getQuantityString(R.plurals.minutes_medium_format, (int) minutes);
            case SHORT:
                return ctx.getString(R.string.minutes_short_format);
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Reads the unit system from the UserState singleton, so every formatter follows the current
     * user's setting.
     */
    public static UnitSystem getUnitSystem(Context context) {
        UserState userState = UserState.getInstance();
        return userState.unitSystem;
    }

    public static String formatMaxMinTemp(final Context ctx, double maxTemp, double minTemp) {
        // Both values print with the plain degree sign from unit_degree, with no unit-system
        // suffix.
        return formatTemp(ctx, maxTemp, false, false, false) + "/" +
                formatTemp(ctx, minTemp, false, false, false);

    }

    public static String formatTemp(Context context, double temp, PrecisionLevel precisionLevel) {
        return formatTemp(context, temp, true, false, false, precisionLevel);
    }

    public static String formatTemp(Context context, double temp, boolean format, boolean zeroIsTotal, boolean showUnit) {
        return formatTemp(context, temp, format, zeroIsTotal, showUnit, PrecisionLevel.NORMAL);
    }

    public static String formatTemp(Context context, double temp, boolean format, boolean zeroIsTotal, boolean showUnit, PrecisionLevel precisionLevel) {
        // Lets a caller show the "total" text in place of a zero reading.
        if (zeroIsTotal && temp == 0) {
            return context.getString(R.string.total_text);
        }

        String[] tempStrings = context.getResources().getStringArray(R.array.temp_format);
        String tempString;
        UnitSystem unitSystem = getUnitSystem(context);
        switch (precisionLevel) {
            case NORMAL:
                // NORMAL rounds to whole degrees, e.g. 21.6 gives "21"; THRESHOLDS keeps at most
                // one decimal, e.g. 21.37 gives "21.4" and 21.0 gives "21".
                tempString = String.format("%.0f", temp);
                break;

            case THRESHOLDS:
                tempString = new DecimalFormat("0.#").format(temp);
                break;

            default:
                throw new IllegalArgumentException();
        }

        if (format) {
            // The index is the ordinal plus 2 when showUnit is set, so entries from index 2 on are
            // the variants that carry the unit, e.g. ordinal 1 with showUnit reads index 3.
            return String.format("%s%s", tempString, tempStrings[unitSystem.ordinal() + (showUnit ? 2 : 0)]);
        } else {
            // Without format, the plain degree sign is used whatever the unit system.
            return String.format("%s%s", tempString, context.getString(R.string.unit_degree));
        }
    }

    public static String formatWindSpeed(Context context, double windSpeed, boolean addSpace) {
        UnitSystem unitSystem = getUnitSystem(context);
        String[] windSpeeds = context.getResources().getStringArray(R.array.wind_speed);
        // The speed is printed as given, rounded to a whole number; addSpace only puts a space
        // before the label from the ordinal-indexed array.
        return String.format("%.0f%s%s", windSpeed, addSpace ? " " : "", windSpeeds[unitSystem.ordinal()]);
    }

    @Deprecated
    public static String formatDistanceWithConversion(Context context, double distance) {
        UnitSystem unitSystem = getUnitSystem(context);
        double localDistance = distance;

        // Only the US system converts, using the kilometre-to-mile factor, e.g. 10 becomes 6.21;
        // other systems print the value unchanged.
        if (unitSystem == UnitSystem.US) {
            // Convert to miles
            localDistance = distance * 0.6213709712028503d;
        }

        final String[] unitStrings = context.getResources().getStringArray(R.array.distance_format);
        return String.format("%.2f %s", localDistance, unitStrings[unitSystem.ordinal()]);
    }

    public static String formatDistance(Context context, double distance) {
        UnitSystem unitSystem = getUnitSystem(context);
        final String[] unitStrings = context.getResources().getStringArray(R.array.distance_format);
        // No conversion is done here, so the caller must pass the value already in the user's
        // unit; it always prints two decimals.
        return String.format("%.2f %s", distance, unitStrings[unitSystem.ordinal()]);
    }

    /**
     * Up to four fractional digits with trailing zeros dropped, e.g. 0.25 gives "0.25" and 2.0
     * gives "2".
     */
    private static DecimalFormat precipFormat = new DecimalFormat("0.####");

    public static String formatPrecip(Context context, double precipMillimeters, boolean addSpace) {
        UnitSystem unitSystem = getUnitSystem(context);
        final String[] precipUnitStrings = context.getResources().getStringArray(R.array.precip_format);
        String formatted;
        if (unitSystem == UnitSystem.US) {
            // The US label is index 0 with no space, whatever addSpace is; other systems use index
            // 1 with an optional space, and the number is never converted.
            formatted = String.format("%s%s", precipFormat.format(precipMillimeters), precipUnitStrings[0]);
        } else {
            formatted = String.format("%s%s%s", precipFormat.format(precipMillimeters), addSpace ? " " : "", precipUnitStrings[1]);
        }

        // Hide leading zeros
        return formatted.replaceAll("^0(?=[.,]\\d)", "");
    }

    public static String formatUsage(Context context, double usageGallons) {
        final String[] usageUnitStrings = context.getResources().getStringArray(R.array.water_format);
        if (getUnitSystem(context) == UnitSystem.US) {
            // The default-locale number format adds grouping and at most three fraction digits,
            // e.g. 1234.5 gives "1,234.5" in US English; index 0 is the US label and 1 is for all
            // others.
            return String.format("%s%s", NumberFormat.getNumberInstance().format(usageGallons), usageUnitStrings[0]);
        } else {
            return String.format("%s%s", NumberFormat.getNumberInstance().format(usageGallons), usageUnitStrings[1]);
        }
    }

    public static String formatFlowUsage(Context context, double galPer, int precision) {
        return formatFlowUsage(context, galPer, precision, Level.SHORT);
    }

    public static String formatFlowUsage(Context context, double galPer, int precision, Level level) {
        String[] usageUnitStrings;
        // LONG reads long_water_format, and SHORT, MEDIUM and any other level read flow_format.
        switch (level) {
            case LONG:
                usageUnitStrings = context.getResources().getStringArray(R.array.long_water_format);
                break;
            case SHORT:
            case MEDIUM:
            default:
                usageUnitStrings = context.getResources().getStringArray(R.array.flow_format);
                break;
        }
        UnitSystem unitSystem = getUnitSystem(context);
        // Keeps at most one decimal, and precision 2 allows two, e.g. 12.34 gives "12.3" or
        // "12.34" and 3.0 gives "3"; any other precision acts like 1.
        String value = new DecimalFormat("#.#").format(galPer);

        if (precision == 2) {
            value = new DecimalFormat("#.##").format(galPer);
        }

        // The US label is index 0 and every other system uses index 1, always after a space.
        if (unitSystem == UnitSystem.US) {
            return value + " " + usageUnitStrings[0];
        } else {
            return value + " " + usageUnitStrings[1];
        }
    }

}
