/*
 * Abstract base for the use-current-location layout binding, keeping the UserLocationState that
 * its subclass sets, observes and reads.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.location.state.UserLocationState;

public abstract class SnippetLocationsUsecurrentlocationBinding extends ViewDataBinding {
    protected UserLocationState mState;
    protected SnippetLocationsUsecurrentlocationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
