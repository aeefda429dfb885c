/*
 * Selects the timestamped items that fall inside a time window, keeping their input order.
 */
package io.embrace.android.embracesdk;

import java.util.ArrayList;
import java.util.List;

class TimestampUtils {

    static List<? extends ITimestamp> getWithinInterval(List<? extends ITimestamp> list, long start, long end) {
        List<ITimestamp> resultList = new ArrayList<>();
        for (ITimestamp timestamp : list) {
            // Start is inclusive, and an end of 0 or less means no upper bound; for example, start
            // 100 with end 0 keeps every item from 100 on.
            if (timestamp.getTimestamp() >= start && (end <= 0 || timestamp.getTimestamp() <= end)) {
                resultList.add(timestamp);
            }
        }

        return resultList;
    }
}
