/*
 * Base for binding the locations quick-actions layout to two variables: a
 * LocationQuickActionHandlers object and a LocationsQuickActionsViewModel held as state. Both are
 * stored in protected fields for subclasses, which implement the two setters.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.location.handlers.LocationQuickActionHandlers;
import com.drareria.iro.ui.location.viewmodel.LocationsQuickActionsViewModel;

public abstract class SnippetLocationsQuickactionsBinding extends ViewDataBinding {
    protected LocationQuickActionHandlers mHandlers;
    protected LocationsQuickActionsViewModel mState;

    protected SnippetLocationsQuickactionsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setHandlers(LocationQuickActionHandlers handlers);

    public abstract void setState(LocationsQuickActionsViewModel state);
}
