/*
 * Host operations for network selection: reports whether 5 GHz is supported and receives the
 * FoundNetwork that was picked.
 */
package com.drareria.iro.ui.devicesetup.navigator;

import com.drareria.iro.framework.navigator.BaseFragmentNavigator;
import com.drareria.prov.model.FoundNetwork;

public interface SelectNetworkNavigator extends BaseFragmentNavigator {
    public boolean supportsFiveGigahertz();
    public void onNetworkSelected(FoundNetwork network);
}
