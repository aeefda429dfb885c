/*
 * Defines the order of the two station pages: national first, then personal. getNext walks that
 * order, getAt and count give it by index, and every call returns a new fragment instance.
 */
package com.drareria.iro.ui.editweatherstation.activity;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.fragments.FragmentViewModelChain;

/**
 * Chain of the national and personal weather station pages
 *
 */
public class EditWeatherStationActivity$$WeatherStationsFragmentChain extends FragmentViewModelChain {
    EditWeatherStationActivity$$WeatherStationsFragmentChain() {
        super();
    }

    @Override
    public BaseViewModelFragment getNext(final BaseViewModelFragment current) {
        // Casts to the station fragment type, so passing any other BaseViewModelFragment throws
        // ClassCastException.
        return getNext((BaseViewModelEditWeatherStationFragment) current);
    }

    @Override
    public BaseViewModelEditWeatherStationFragment getFirst() {
        return EditWeatherStationActivity$$NationalStationsFragment.newInstance();
    }

    public BaseViewModelEditWeatherStationFragment getNext(final BaseViewModelEditWeatherStationFragment current) {
        // Null starts the chain at the national page and national leads to personal. Anything
        // else, including the personal page, returns null to mark the end.
        if (current == null) {
            return EditWeatherStationActivity$$NationalStationsFragment.newInstance();
        } else if (current instanceof EditWeatherStationActivity$$NationalStationsFragment) {
            return EditWeatherStationActivity$$PersonalStationsFragment.newInstance();
        } else {
            return null;
        }
    }

    @Override
    public BaseViewModelEditWeatherStationFragment getAt(final int index) {
        switch (index) {
        case 0: return EditWeatherStationActivity$$NationalStationsFragment.newInstance();
        case 1: return EditWeatherStationActivity$$PersonalStationsFragment.newInstance();
        // Any index outside 0 and 1 returns null, matching the count of 2.
        default: return null;
        }
    }

    @Override
    public final int count() {
        return 2;
    }
}
