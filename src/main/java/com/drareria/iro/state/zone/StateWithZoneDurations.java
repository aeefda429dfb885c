package com.drareria.iro.state.zone;

import android.databinding.Observable;

import com.drareria.iro.ui.zones.ZoneState;

import java.util.Collection;

public interface StateWithZoneDurations<T extends ZoneWithDuration> extends Observable, ZoneState<T> {
    int getTotalDuration();
    boolean isMatchingRecommended();

    class Utils {

        /**
         * Sums the durations of all selected zones, each rounded up to whole minutes.
         */
        public static int countZoneDurations(StateWithZoneDurations<?> state) {
            int sum = 0;
            for (ZoneWithDuration zone : state.getZones()) {
                if (zone.isSelected()) {
                    // Each selected zone is rounded up on its own before summing. For 61 and 59
                    // seconds the total is 120 + 60 = 180, not 120.
                    sum += Math.ceil(zone.duration / 60.0) * 60; // round duration up to the next minute
                }
            }
            return sum;
        }

        /**
         * Sums the durations of all selected zones, each rounded up to whole minutes.
         */
        public static int countZoneDurations(Collection<? extends ZoneWithDuration> zones) {
            int sum = 0;
            for (ZoneWithDuration zone : zones) {
                if (zone.isSelected()) {
                    sum += Math.ceil(zone.duration / 60.0) * 60; // round duration up to the next minute
                }
            }
            return sum;
        }

        /**
         * Test whether every selected zone has a nonzero duration. It is possible that all zones
         * are unselected, in which case this will return false.
         */
        public static boolean allZonesHaveDuration(StateWithZoneDurations<?> state) {
            return allZonesHaveDuration(state.getZones());
        }

        /**
         * Test whether every selected zone has a nonzero duration. It is possible that all zones
         * are unselected, in which case this will return false.
         */
        public static boolean allZonesHaveDuration(Collection<? extends ZoneWithDuration> collection) {
            // A null collection counts as having no selected zones.
            if(collection==null)return false;
            int selectedZonesWithDurations = 0;
            for (ZoneWithDuration zone : collection) {
                if(zone.isSelected()) {
                    // One selected zone with zero duration fails the whole check at once.
                    if (zone.duration == 0) {
                        return false;
                    } else {
                        selectedZonesWithDurations++;
                    }
                }
            }
            // At least one selected zone is needed; unselected zones are ignored even with zero
            // duration.
            return (selectedZonesWithDurations > 0);
        }
    }
}
