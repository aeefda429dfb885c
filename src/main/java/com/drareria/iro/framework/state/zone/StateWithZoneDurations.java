package com.drareria.iro.framework.state.zone;

import androidx.databinding.Observable;

import java.util.Collection;
import java.util.List;

/**
 * A state holding zones with durations and their total.
 */
public interface StateWithZoneDurations extends Observable {
    List getZones();

    int getTotalDuration();

    boolean isMatchingRecommended();

    class Utils {
        /**
         * Sums the durations of the selected zones, each rounded up to whole minutes.
         */
        public static int countZoneDurations(StateWithZoneDurations state) {
            // The zones must be ZoneWithDuration items; the cast is unchecked and any other item
            // fails during the loop.
            return countZoneDurations((Collection<? extends ZoneWithDuration>) state.getZones());
        }

        public static int countZoneDurations(Collection<? extends ZoneWithDuration> zones) {
            int sum = 0;
            for (ZoneWithDuration zone : zones) {
                if (zone.isSelected()) {
                    // Seconds, each zone rounded up to a whole minute: 61 s counts as 120, 120 s
                    // stays 120. Unselected zones add nothing.
                    sum += Math.ceil(zone.duration / 60.0) * 60;
                }
            }
            return sum;
        }
    }
}
