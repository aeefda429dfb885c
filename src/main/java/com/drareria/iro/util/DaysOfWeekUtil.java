package com.drareria.iro.util;

import com.drareria.apiv4.core.grpc.DayOfWeek;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.R;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Texts for sets of week days.
 */
public final class DaysOfWeekUtil {
    private DaysOfWeekUtil() {
    }

    /**
     * "Every day" for all seven days, else the short day names from Monday on ("Mon, Wed, Fri").
     */
    public static String getSummary(List<DayOfWeek> days) {
        // Only the count is checked. An empty list gives "".
        if (days.size() == 7) {
            return DrareriaApplication.getInstance().getString(R.string.createschedule_interval_everyday);
        }
        List<DayOfWeek> sorted = new ArrayList<>(days);
        // Enums sort in declaration order.
        Collections.sort(sorted);
        // Index 0 is empty; indexes 1-7 run from Calendar.SUNDAY to Calendar.SATURDAY. For
        // example, MONDAY (1) gives 1 % 7 + 1 = 2.
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        List<String> parts = new ArrayList<>();
        for (DayOfWeek day : sorted) {
            // MONDAY is 1 here and Calendar.MONDAY is 2; SUNDAY (7) is Calendar.SUNDAY (1)
            parts.add(names[day.getNumber() % 7 + 1]);
        }
        return android.text.TextUtils.join(", ", parts);
    }
}
