/*
 * Abstract binding base for the view-attachment layout, holding the HelpActivity state and
 * handlers that a subclass stores through its setState and setHandlers overrides. Only the
 * handlers get a public getter, and the observable-slot count goes straight to ViewDataBinding.
 */
package com.drareria.iro.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public abstract class FragmentHelpViewattachmentBinding extends androidx.databinding.ViewDataBinding {

    @Nullable
    protected com.drareria.iro.ui.help.activity.HelpActivity.State mState;
    @Nullable
    protected com.drareria.iro.ui.help.activity.HelpActivity.Handlers mHandlers;

    public abstract void setState(@Nullable com.drareria.iro.ui.help.activity.HelpActivity.State State);
    @Nullable
    public com.drareria.iro.ui.help.activity.HelpActivity.Handlers getHandlers() {
        return mHandlers;
    }
    public abstract void setHandlers(@Nullable com.drareria.iro.ui.help.activity.HelpActivity.Handlers Handlers);
    /**
     * localFieldCount sizes the observer slots; the implementation below passes 1.
     */
    protected FragmentHelpViewattachmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

}
