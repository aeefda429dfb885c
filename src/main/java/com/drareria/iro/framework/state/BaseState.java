package com.drareria.iro.framework.state;

import com.drareria.iro.framework.databinding.DrareriaBaseObservable;
import com.drareria.iro.util.TokenStringUtil;

import java.util.Map;

public abstract class BaseState extends DrareriaBaseObservable implements TokenStringUtil.TokenProvider, ButtonState {
    /**
     * This field is public and read directly by isBusy(), which the options menu checks to hide
     * the close button.
     */
    public boolean busy;

    @Override
    public boolean isBusy() {
        return busy;
    }

    @Override
    public Map getTokens() {
        return null;
    }

    @Override
    public boolean isSaveActuallyNext() {
        return false;
    }
}
