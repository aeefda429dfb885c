/*
 * Declares the bindable locations State and Handlers for the bottom-sheet handle binding. It keeps
 * the drawer handle image as a public field, set once by the constructor from the subclass's view
 * lookup.
 */
package com.drareria.iro.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class SnippetMapsBottomsheethandleBinding extends ViewDataBinding {

    @Bindable
    protected com.drareria.iro.ui.location.activity.LocationsActivity.State mState;
    @Bindable
    protected com.drareria.iro.ui.location.activity.LocationsActivity.Handlers mHandlers;
    @NonNull
    public final android.widget.ImageView drawerHandle;

    protected SnippetMapsBottomsheethandleBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView drawerHandle) {
        super(bindingComponent, root, localFieldCount);
        this.drawerHandle = drawerHandle;
    }

}
