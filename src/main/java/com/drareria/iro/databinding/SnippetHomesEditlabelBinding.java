/*
 * Abstract binding base for a label row with a chevron image and a name text view. It holds title,
 * summary and click listener values; setters are left abstract, and the getters return the last
 * stored value, each null until set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout snippet_homes_editlabel: title, summary, onClick.
 */
public abstract class SnippetHomesEditlabelBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView chevron;
    @NonNull
    public final android.widget.TextView name;
    @Bindable
    protected java.lang.String mTitle;
    @Bindable
    protected java.lang.String mSummary;
    @Bindable
    protected android.view.View.OnClickListener mOnClick;

    /**
     * Both views arrive already located and are final, so they stay the same for the binding's
     * lifetime.
     */
    protected SnippetHomesEditlabelBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView chevron, android.widget.TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chevron = chevron;
        this.name = name;
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    public abstract void setSummary(@Nullable java.lang.String summary);

    @Nullable
    public java.lang.String getSummary() {
        return mSummary;
    }

    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
}
