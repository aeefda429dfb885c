package com.drareria.iro.framework.activity;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * An activity whose screens are tabs of a bottom navigation bar (see
 * {@link com.drareria.iro.framework.fragments.FragmentViewModelMixin.BottomNavigationMixin}).
 */
public interface BottomNavigationActivity {

    /**
     * The menu item of the tab shown first.
     */
    int getInitialBottomNavItem(BottomNavigationView bottomNavigationView);

    /**
     * Shows the tapped tab; false leaves the selection unchanged.
     */
    boolean switchFragment(MenuItem item);
}
