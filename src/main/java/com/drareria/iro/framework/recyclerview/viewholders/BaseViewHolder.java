package com.drareria.iro.framework.recyclerview.viewholders;

import android.view.View;

/**
 * Base of the main version's view holders (the same as the older
 * {@link com.drareria.iro.framework.viewholders.BaseViewHolder}).
 */
public class BaseViewHolder extends com.drareria.iro.framework.viewholders.BaseViewHolder {

    /**
     * Only forwards the view; all behaviour comes from the older base class.
     */
    public BaseViewHolder(View view) {
        super(view);
    }
}
