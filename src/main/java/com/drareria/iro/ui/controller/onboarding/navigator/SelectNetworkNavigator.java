package com.drareria.iro.ui.controller.onboarding.navigator;

import com.drareria.iro.framework.navigator.BaseFragmentNavigator;
import com.drareria.prov.model.FoundNetwork;

/**
 * Select network navigator interface
 */
public interface SelectNetworkNavigator extends BaseFragmentNavigator {

    /**
     * When this is false, SelectNetworkViewModel keeps only networks flagged mightBe2Gig.
     */
    boolean supportsFiveGigahertz();

    /**
     * User selected a network to provision from the list shown to them
     * @param network
     */
    void onControllerNetworkSelected(FoundNetwork network);

}
