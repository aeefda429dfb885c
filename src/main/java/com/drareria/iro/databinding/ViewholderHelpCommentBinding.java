/*
 * Declares the bindable Comment state and AttachmentAdapter.Handlers for a help-comment row; the
 * Impl subclass observes the state and uses both to build the attachment adapter for the comment's
 * recycler.
 */
package com.drareria.iro.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import android.view.View;

import com.drareria.iro.ui.help.adapter.AttachmentAdapter;
import com.drareria.iro.ui.help.model.Comment;

public abstract class ViewholderHelpCommentBinding extends ViewDataBinding {
    @Bindable
    protected Comment mState;
    @Bindable
    protected AttachmentAdapter.Handlers mHandlers;

    protected ViewholderHelpCommentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setState(@Nullable Comment State);

    public abstract void setHandlers(@Nullable AttachmentAdapter.Handlers Handlers);

}
