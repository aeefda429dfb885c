/*
 * Binds one color choice: a view is painted with the parsed color, and a radio button is checked
 * when the color string equals the view model's selected color. The view model is observed at
 * local field 0, so its changes set bit 0x4, which re-evaluates only the checked state. A new
 * color string sets bit 0x1, which also re-parses the swatch color. The click listener is a single
 * callback object attached once; it reads the current color and view model at click time and
 * passes the color to onColorSelected.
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
 * Binds a color to pick: a swatch, checked while selected; a tap selects it.
 */
public class ViewholderScheduleColorBindingImpl extends ViewholderScheduleColorBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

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
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.RadioButton mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewholderScheduleColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root (0), the swatch (1) and the radio button (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderScheduleColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Bit 0x8, set here, is the only bit that attaches mCallback1, so the first pass wires up
        // the click.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Pending bits are replaced with 0x8, which is in every mask below (0x9, 0xf and
                // 0x8), so the next pass redoes all the views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings stay pending while any bit is set, until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, and a wrong type makes the cast throw ClassCastException.
        if (BR.state == variableId) {
            setState((java.lang.String) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleColorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable java.lang.String State) {
        // Nothing is registered here because a String is not observable, so the swatch changes
        // only when setState is called again.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setHandlers(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleColorViewModel Handlers) {
        // The view model is observed at local field 0, and its property changes come back through
        // onFieldChange.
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
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot; other ids return false and cause no rebind.
                return onChangeHandlers((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleColorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlers(com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleColorViewModel Handlers, int fieldId) {
        // any change of handlers rebinds what reads it
        synchronized(this) {
                // fieldId is not checked, so every property change of the view model sets 0x4.
                mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String state = mState;
        com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleColorViewModel handlers = mHandlers;
        int stateColor = 0;
        boolean stateSelected = false;

        // Mask 0x9 is the state bit 0x1 plus the invalidate bit 0x8, so a view-model change alone
        // (0x4) skips re-parsing. parseColor accepts forms such as #RRGGBB and #AARRGGBB and
        // throws IllegalArgumentException for a string it cannot read.
        if ((dirtyFlags & 0x9L) != 0) {
            // read android.graphics.Color.parseColor(state)
            stateColor = android.graphics.Color.parseColor(state);
        }
        // Mask 0xf covers all four bits. For example, flags 0x4 give 0x4 & 0x9 = 0 but 0x4 & 0xf =
        // 0x4, so only the selection is recomputed. If state or handlers is null, the selection
        // stays false.
        if ((dirtyFlags & 0xfL) != 0) {
            if (state != null && handlers != null) {
                // read state.equals(handlers.getSelectedColor())
                stateSelected = state.equals(handlers.getSelectedColor());
            }
        }
        // Each view is set under the same mask that computed its value, so stateColor's initial 0
        // is never applied to the swatch.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setBackgroundColor(stateColor);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, stateSelected);
        }
        // The listener is set only on a full invalidate. It needs no rebinding because the
        // callback looks up mState and mHandlers when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 matches the source id given to mCallback1 in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                java.lang.String state = mState;
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleColorViewModel handlers = mHandlers;
                // A click that comes before both variables are set is ignored.
                if ((state) != (null) && (handlers) != (null)) {
                    handlers.onColorSelected(state);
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
        flag 2 (0x4L): handlers (changed)
        flag 3 (0x8L): null
    flag mapping end*/
}
