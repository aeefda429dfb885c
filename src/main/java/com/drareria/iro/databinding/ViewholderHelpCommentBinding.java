package com.drareria.iro.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.drareria.iro.ui.help.adapter.AttachmentAdapter;
import com.drareria.iro.ui.help.model.Comment;

/**
 * Holds the comment and attachment handlers for one help comment row. Subclasses apply them to
 * views on the next bind pass.
 */
public abstract class ViewholderHelpCommentBinding extends ViewDataBinding {
    @Bindable
    protected Comment mState;
    @Bindable
    protected AttachmentAdapter.Handlers mHandlers;

    protected ViewholderHelpCommentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setState(@Nullable Comment State);

    public abstract void setHandlers(@Nullable AttachmentAdapter.Handlers Handlers);

}
