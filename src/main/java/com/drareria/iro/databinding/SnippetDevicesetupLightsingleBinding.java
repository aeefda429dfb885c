/*
 * Holds the layout's two variables, a ColorSpan and a text string, along with its color image
 * view. Subclasses supply the setters that apply the values.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout snippet_devicesetup_lightsingle: colorSpan, text.
 */
public abstract class SnippetDevicesetupLightsingleBinding extends ViewDataBinding {
    /**
     * Taken from the constructor argument and final, so it names the same view for the binding's
     * whole life.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView color;
    @Bindable
    protected com.drareria.iro.framework.databinding.SpannableBinding.ColorSpan mColorSpan;
    @Bindable
    protected java.lang.String mText;

    protected SnippetDevicesetupLightsingleBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView color) {
        super(_bindingComponent, _root, _localFieldCount);
        this.color = color;
    }

    /**
     * Abstract; the getter below only returns the stored value and does no view work.
     */
    public abstract void setColorSpan(@Nullable com.drareria.iro.framework.databinding.SpannableBinding.ColorSpan colorSpan);

    @Nullable
    public com.drareria.iro.framework.databinding.SpannableBinding.ColorSpan getColorSpan() {
        return mColorSpan;
    }

    public abstract void setText(@Nullable java.lang.String text);

    @Nullable
    public java.lang.String getText() {
        return mText;
    }
}
