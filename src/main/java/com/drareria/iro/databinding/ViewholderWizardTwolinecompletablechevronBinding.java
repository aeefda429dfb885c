/*
 * Declares the public image views and the protected state and handler fields for the two-line
 * selectable row binding. The subclass constructor supplies the views, and this class only stores
 * them and passes the observable slot count up to ViewDataBinding.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public abstract class ViewholderWizardTwolinecompletablechevronBinding extends android.databinding.ViewDataBinding {
    // views
    public final android.widget.ImageView listItemCheck;
    public final android.widget.ImageView listItemChevron;
    public final android.widget.ImageView listItemImage;
    // variables
    protected com.drareria.iro.framework.views.ListViewHolders.SelectableRow mState;
    protected com.drareria.iro.framework.views.ListViewHolders.RowCallbacks mHandlers;

    /**
     * The three views are stored as given, in check, chevron, image order.
     */
    protected ViewholderWizardTwolinecompletablechevronBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , android.widget.ImageView listItemCheck, android.widget.ImageView listItemChevron, android.widget.ImageView listItemImage) {
        super(bindingComponent, root_, localFieldCount);
        this.listItemCheck = listItemCheck;
        this.listItemChevron = listItemChevron;
        this.listItemImage = listItemImage;
    }
}
