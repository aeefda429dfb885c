/*
 * Declares the views and bound variables of a three-line radio row with a title, description,
 * subtext, image and radio button. The six public view fields are filled once by the constructor
 * and never reassigned. mHandlers holds the row's callbacks and mState its data, and both are set
 * through the abstract setters. The implementing subclass uses those setters to mark its bindings
 * dirty and schedule a rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;

public abstract class ViewholderWizardThreelineradiomorelinkBinding extends ViewDataBinding {
    @NonNull
    public final TextView listItemDescription;
    @NonNull
    public final ImageView listItemImage;
    @NonNull
    public final AppCompatRadioButton listItemRadio;
    @NonNull
    public final TextView listItemSubtext;
    @NonNull
    public final TextView listItemTitle;
    @NonNull
    public final LinearLayout titleDescriptionDistance;
    @Bindable
    protected ListViewHolders.RowCallbacksMoreLink mHandlers;
    @Bindable
    protected ListViewHolders.SubtextSelectableRow mState;

    protected ViewholderWizardThreelineradiomorelinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView listItemDescription
        , ImageView listItemImage
        , AppCompatRadioButton listItemRadio
        , TextView listItemSubtext
        , TextView listItemTitle
        , LinearLayout titleDescriptionDistance
    ) {
        // _localFieldCount is the number of observed slots that the subclass uses for change
        // tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.listItemDescription = listItemDescription;
        this.listItemImage = listItemImage;
        this.listItemRadio = listItemRadio;
        this.listItemSubtext = listItemSubtext;
        this.listItemTitle = listItemTitle;
        this.titleDescriptionDistance = titleDescriptionDistance;
    }
    public abstract void setState(@Nullable ListViewHolders.SubtextSelectableRow State);

    public abstract void setHandlers(@Nullable ListViewHolders.RowCallbacksMoreLink Handlers);
}
