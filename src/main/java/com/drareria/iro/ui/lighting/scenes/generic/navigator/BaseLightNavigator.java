package com.drareria.iro.ui.lighting.scenes.generic.navigator;

import com.drareria.iro.framework.navigator.BaseJetpackComposeNavigator;

/**
 * Navigator of a lighting screen: a Compose screen for one lighting area.
 */
public interface BaseLightNavigator extends BaseJetpackComposeNavigator {
    /**
     * The lighting area the screen works on; it may be null.
     */
    String getAreaId();
}
