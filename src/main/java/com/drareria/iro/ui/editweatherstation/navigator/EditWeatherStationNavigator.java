/*
 * Screen actions the view model asks for: a confirm dialog before changing the weather source, and
 * opening a station's info link.
 */
package com.drareria.iro.ui.editweatherstation.navigator;

import com.drareria.iro.framework.fragments.DrareriaDialogFragment;
import com.drareria.iro.framework.navigator.BaseFragmentNavigator;

public interface EditWeatherStationNavigator extends BaseFragmentNavigator {

    void showSetUpdateWeatherSourceDialog(DrareriaDialogFragment.DrareriaDialogClickListener drareriaDialogClickListener);
    void showMoreLink(String url);

}
