/*
 * Declares the bindable state of a card selector: a title TextView plus bold, extraPadding, text
 * and onClick values. Concrete subclasses store these through the abstract setters and apply them
 * to the views.
 */
package com.drareria.iro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SnippetValveprogramsCardselectorBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    /**
     * Read back by getBold and written through setBold, which in the shown implementation also
     * flags the change and requests a rebind.
     */
    @Bindable
    protected boolean mBold;
    @Bindable
    protected View.OnClickListener mOnClick;
    @Bindable
    protected boolean mExtraPadding;
    @Bindable
    protected CharSequence mText;

    protected SnippetValveprogramsCardselectorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
    public abstract void setBold(boolean bold);
    public abstract void setOnClick(@Nullable View.OnClickListener onClick);
    public abstract void setExtraPadding(boolean extraPadding);
    /**
     * In the shown implementation each setter also sets its own dirty bit and requests a rebind;
     * the getters below only return the stored fields.
     */
    public abstract void setText(@Nullable CharSequence text);

    @Nullable
    public boolean getBold() {
        return mBold;
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Nullable
    public boolean getExtraPadding() {
        return mExtraPadding;
    }

    @Nullable
    public CharSequence getText() {
        return mText;
    }
}
