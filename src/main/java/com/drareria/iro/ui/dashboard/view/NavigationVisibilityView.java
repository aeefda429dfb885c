/*
 * Supplies the pixel distance NavigationVisibilityPresenter uses to slide bottom-anchored views.
 */
package com.drareria.iro.ui.dashboard.view;

public interface NavigationVisibilityView
{
    float getBottomNavigationHeight();
}
