/*
 * Binds three NumberPickers inside a LinearLayout to a QuickRunValve. On each rebind the pickers
 * show the state's hours, minutes and seconds, and any pick writes the total back to the state as
 * a duration in seconds. Setters and change notifications from the state set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits and updates only the
 * views they cover. The bit 0x8, set by invalidateAll, also sets the picker ranges and attaches
 * the shared change listener.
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
 * A valve's run time picked in hours, minutes and seconds.
 */
public class SnippetQuickrunValveBindingImpl extends SnippetQuickrunValveBinding {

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
    private final android.widget.NumberPicker mboundView1;
    @NonNull
    private final android.widget.NumberPicker mboundView2;
    @NonNull
    private final android.widget.NumberPicker mboundView3;

    public SnippetQuickrunValveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of the four bound views, with the root LinearLayout at
        // index 0; the private constructor casts them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SnippetQuickrunValveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots; slot 0 holds the state registered in setState.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.NumberPicker) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.NumberPicker) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.NumberPicker) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Leaves only the 0x8 bit set, replacing the all-ones field initializer, so the first
        // executeBindings sets up the pickers and shows the current values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing drops any bits already pending; 0x8 on its own
                // still matches every mask in executeBindings, so nothing is skipped.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids come from the generated BR class. A value of the wrong type fails its cast with
        // ClassCastException, and an unknown id returns false without changing anything.
        if (BR.handlers == variableId) {
            setHandlers((java.lang.Object) variable);
        }
        else if (BR.padding == variableId) {
            setPadding((java.lang.Float) variable);
        }
        else if (BR.state == variableId) {
            setState((com.drareria.iro.ui.het.quickrun.model.QuickRunValve) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable java.lang.Object Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x1 lies only inside mask 0xf, so a new handlers object re-applies the padding
            // and picker values but leaves the listener as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    public void setPadding(@Nullable java.lang.Float Padding) {
        this.mPadding = Padding;
        synchronized(this) {
            // Bit 0x2 likewise reaches only the 0xf block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.padding);
        super.requestRebind();
    }
    public void setState(@Nullable com.drareria.iro.ui.het.quickrun.model.QuickRunValve State) {
        // Registering slot 0 before the assignment routes later property changes of the new state
        // to onFieldChange and unhooks the previous state.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every notification from slot 0, whatever its property id, marks the whole state dirty
        // with 0x4; there are no per-property bits here.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final java.lang.Object handlers = mHandlers;
        final java.lang.Float padding = mPadding;
        final com.drareria.iro.ui.het.quickrun.model.QuickRunValve state = mState;
        final android.content.Context context = getRoot().getContext();
        // Runs only after invalidateAll. The pickers keep their default minimum of 0, so hours run
        // 0 to 23 and minutes and seconds run 0 to 59.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setMaxValue(23);
            this.mboundView2.setMaxValue(59);
            this.mboundView3.setMaxValue(59);
            // a value picked is the valve's run time
            android.widget.NumberPicker.OnValueChangeListener picked = (picker, oldValue, newValue) -> {
                // The lambda reads the mState field at call time rather than the local snapshot,
                // so a state set later is updated without attaching new listeners; with no state,
                // the pick is dropped.
                if (mState != null) {
                    // All three pickers are read, not only the one that changed. For 1 h, 2 min
                    // and 5 s the duration is 1*3600 + 2*60 + 5 = 3725 seconds.
                    mState.setDuration(this.mboundView1.getValue() * 3600 + this.mboundView2.getValue() * 60 + this.mboundView3.getValue());
                }
            };
            // One listener serves all three pickers.
            this.mboundView1.setOnValueChangedListener(picked);
            this.mboundView2.setOnValueChangedListener(picked);
            this.mboundView3.setOnValueChangedListener(picked);
        }
        // Mask 0xf covers every bit, so any change at all refreshes the padding and the picker
        // values.
        if ((dirtyFlags & 0xfL) != 0) {
            // A null padding leaves the current padding untouched. Otherwise the value is rounded
            // to whole pixels and used on all four sides, so 12.6 becomes 13.
            if (padding != null) {
                int pixels = Math.round(padding);
                this.mboundView0.setPadding(pixels, pixels, pixels, pixels);
            }
            // With no state, every picker shows 0. NumberPicker.setValue does not call the change
            // listener, so showing the state does not write it back.
            this.mboundView1.setValue(state != null ? state.getHours() : 0);
            this.mboundView2.setValue(state != null ? state.getMinutes() : 0);
            this.mboundView3.setValue(state != null ? state.getSeconds() : 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): padding
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
