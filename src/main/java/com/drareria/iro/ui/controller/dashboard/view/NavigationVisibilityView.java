/*
 * Lets a presenter ask its screen how tall the bottom navigation is.
 */
package com.drareria.iro.ui.controller.dashboard.view;

public interface NavigationVisibilityView {
    float getBottomNavigationHeight();
}
