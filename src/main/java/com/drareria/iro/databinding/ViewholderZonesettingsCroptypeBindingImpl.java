/*
 * Binds a crop type row: a LinearLayout root, a RadioButton with the type's name, a TextView with
 * its description, and a Button. Unlike the other rows, it observes the view model. When the view
 * model reports a change, onFieldChange flags the handlers bit and the radio's checked state is
 * recomputed. Taps on the root and on the Button go through listeners with source ids 1 and 2, and
 * both need a state and handlers at click time.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

/**
 * A zone type and what it means, chosen when tapped, with more about it.
 */
public class ViewholderZonesettingsCroptypeBindingImpl extends ViewholderZonesettingsCroptypeBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RadioButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ViewholderZonesettingsCroptypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots, one for the root and one for each of the three bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewholderZonesettingsCroptypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, reserving slot 0 for the observed view model that
        // setHandlers registers.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        // Starts with only 0x4 set, so the first pass attaches both listeners and fills the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks in executeBindings, so everything is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that is neither state nor handlers returns false and changes nothing.
        if (BR.state == variableId) {
            setState((com.drareria.iro.ui.controller.zones.generic.model.CropType) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsCropTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.drareria.iro.ui.controller.zones.generic.model.CropType State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setHandlers(@Nullable com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsCropTypeViewModel Handlers) {
        // Moves observation slot 0 to the new view model, so changes from the old one stop
        // reaching this row; passing null leaves nothing observed.
        updateRegistration(0, Handlers);
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model, so a property change there counts as a handlers change.
        // Raising 0x2 and returning true gets the radio rechecked against the new selection.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step keeps a change that arrives during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.drareria.iro.ui.controller.zones.generic.model.CropType state = mState;
        final com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsCropTypeViewModel handlers = mHandlers;
        final android.content.Context context = getRoot().getContext();
        // The listeners are set on a full rebind only.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        // Any of the three bits recomputes the name, the checked state and the description
        // together.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, state != null ? state.getName() : null);
            // The radio is checked only if the state, the handlers and the selected crop type are
            // all non-null and the selection's getType() equals this row's under ==. Otherwise it
            // is unchecked, as in the case where nothing is selected yet.
            this.mboundView1.setChecked(state != null && handlers != null && handlers.getSelectedCropType() != null && handlers.getSelectedCropType().getType() == state.getType());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, state != null ? state.getDescription() : null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.drareria.iro.ui.controller.zones.generic.model.CropType state = mState;
        com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsCropTypeViewModel handlers = mHandlers;
        switch(sourceId) {
            case 1: {
                // A tap on the row passes this row's CropType to the view model as the new
                // selection. The view model's change then comes back through onFieldChange.
                if (handlers != null && state != null) {
                    handlers.onCropTypeSelected(state);
                }
                break;
            }
            case 2: {
                // The Button's tap passes the same CropType to onLearnMoreClicked, again only when
                // both variables are set.
                if (handlers != null && state != null) {
                    handlers.onLearnMoreClicked(state);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): handlers
        flag 2 (0x4L): null
    flag mapping end*/
}
