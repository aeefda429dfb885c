/*
 * Declares the binding contract for a selected-color row. It exposes the chevron image view and
 * holds the color string and the click listener as bindable variables. Subclasses implement the
 * setters, and the getters return the last values set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderValveprogramsSelectedcolorBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView listItemChevron;
    // variables
    @Bindable
    protected String mColor;
    @Bindable
    protected android.view.View.OnClickListener mOnClick;

    protected ViewholderValveprogramsSelectedcolorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView listItemChevron
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listItemChevron = listItemChevron;
    }
    public abstract void setColor(@Nullable String Color);

    /**
     * Implementations store the listener and mark it for the next bind pass.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);

    @Nullable
    public String getColor() {
        return mColor;
    }

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
}
