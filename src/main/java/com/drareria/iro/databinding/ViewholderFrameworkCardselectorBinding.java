/*
 * Abstract binding base for a labeled card selector row that exposes the label text view and the
 * included card selector snippet binding. It declares three bound variables, the title, the click
 * listener and the selector text. Its generated subclass stores them in the protected fields and
 * forwards them to the views.
 */
package com.drareria.iro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderFrameworkCardselectorBinding extends ViewDataBinding {

    protected View.OnClickListener mOnClick;
    protected CharSequence mText;
    protected String mTitle;
    @NonNull
    public final TextView startLabel;
    @NonNull
    public final com.drareria.iro.databinding.SnippetCardSelectorBinding startPicker;

    /**
     * The label and the included snippet binding come from the subclass's mapped slots 1 and 2.
     */
    protected ViewholderFrameworkCardselectorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView startLabel
        , com.drareria.iro.databinding.SnippetCardSelectorBinding startPicker
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startLabel = startLabel;
        this.startPicker = startPicker;
    }

    public abstract void setTitle(@Nullable java.lang.String Title);
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);
    public abstract void setText(@Nullable java.lang.CharSequence Text);

}
