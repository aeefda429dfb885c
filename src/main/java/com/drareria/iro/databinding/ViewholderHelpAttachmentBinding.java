/*
 * Declares the bindable Attachment state and AttachmentAdapter.Handlers for a help-attachment row,
 * using the androidx data-binding classes; the Impl subclass stores both in its setters and reads
 * them during rebinding and on clicks.
 */
package com.drareria.iro.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import android.view.View;

import com.drareria.iro.ui.help.adapter.AttachmentAdapter;
import com.drareria.iro.ui.help.model.Attachment;

public abstract class ViewholderHelpAttachmentBinding extends ViewDataBinding {
    @Bindable
    protected Attachment mState;
    @Bindable
    protected AttachmentAdapter.Handlers mHandlers;

    protected ViewholderHelpAttachmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setState(@Nullable Attachment State);

    public abstract void setHandlers(@Nullable AttachmentAdapter.Handlers Handlers);

}
