package io.embrace.android.embracesdk;

import java.util.ArrayList;
import java.util.List;

public class FilterableUtils {

    private FilterableUtils() {}

    /**
     * Helper method for filtering down a {@code List<IInterval>} into just those that fall within a
     * window.
     *
     * @param arrayToFilter the list of {@code IInterval}s to filter
     * @param start         the start of the window in milliseconds since the epoch
     * @param end           the end of the window in milliseconds since the epoch
     * @return a {@code List<IInterval>} containing just those items that overlap with the provided
     * intervals
     */
    public static List<? extends IInterval> filter(List<? extends IInterval> arrayToFilter, long start,
                                            long end) {
        // The result is a new list of the same item objects, so callers can change it without
        // touching the source.
        List<IInterval> filteredMeasurements = new ArrayList<>();
        for (IInterval measurement : arrayToFilter) {
            long eventStart = measurement.getStartTime();
            long eventEnd = measurement.getEndTime();
            // An end time of zero or less means the interval is still open, so it is kept whenever
            // it started by the window end. Both bounds are inclusive: an item ending exactly at
            // start or starting exactly at end is kept.
            if (eventStart <= end && (eventEnd <= 0 || eventEnd >= start)) {
                filteredMeasurements.add(measurement);
            }
        }
        return filteredMeasurements;
    }
}
