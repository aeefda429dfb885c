package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.NumberPickerBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.drareria.iro.BR;
import com.drareria.iro.R;
import com.drareria.iro.generated.callback.OnValueChangeListener;
import com.drareria.iro.ui.het.quickrun.model.QuickRunValve;
import com.drareria.iro.ui.het.quickrun.navigator.QuickRunHapticFeedbackNavigator;

/**
 * Binds a run time (state, a QuickRunValve) to two wheels, its hours and its minutes, each with
 * its unit; turning a wheel sets the run time and lets the handlers give haptic feedback.
 */
public class SnippetQuickrunValveBindingImpl extends SnippetQuickrunValveBinding implements OnValueChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final NumberPicker mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final NumberPicker mboundView3;
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private final NumberPicker.OnValueChangeListener mCallback1;
    @Nullable
    private final NumberPicker.OnValueChangeListener mCallback2;

    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.hours
            //         is state.setHours((int) callbackArg_0)
            int callbackArg_0 = mboundView1.getValue();
            QuickRunValve state = mState;
            if (state != null) {
                state.setHours(callbackArg_0);
            }
        }
    };
    private InverseBindingListener mboundView3androidValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.minutes
            //         is state.setMinutes((int) callbackArg_0)
            int callbackArg_0 = mboundView3.getValue();
            QuickRunValve state = mState;
            if (state != null) {
                state.setMinutes(callbackArg_0);
            }
        }
    };

    public SnippetQuickrunValveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SnippetQuickrunValveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (NumberPicker) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (NumberPicker) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        mCallback1 = new OnValueChangeListener(this, 1);
        mCallback2 = new OnValueChangeListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.handlers == variableId) {
            setHandlers((QuickRunHapticFeedbackNavigator) variable);
        }
        else if (BR.padding == variableId) {
            setPadding((java.lang.Float) variable);
        }
        else if (BR.state == variableId) {
            setState((QuickRunValve) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable QuickRunHapticFeedbackNavigator Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    public void setPadding(@Nullable java.lang.Float Padding) {
        this.mPadding = Padding;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.padding);
        super.requestRebind();
    }
    public void setState(@Nullable QuickRunValve State) {
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((QuickRunValve) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(QuickRunValve State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.duration) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuickRunValve state = mState;
        java.lang.Float padding = mPadding;
        int stateHours = 0;
        int stateMinutes = 0;
        java.lang.String hoursUnit = null;
        java.lang.String minutesUnit = null;

        if ((dirtyFlags & 0x19L) != 0) {
            if (state != null) {
                // read state.hours
                stateHours = state.getHours();
                // read state.minutes
                stateMinutes = state.getMinutes();
            }
            // read @plurals/hours_medium_format(state.hours)
            hoursUnit = getRoot().getResources().getQuantityString(R.plurals.hours_medium_format, stateHours);
            // read @plurals/minutes_medium_format(state.minutes)
            minutesUnit = getRoot().getResources().getQuantityString(R.plurals.minutes_medium_format, stateMinutes);
        }
        if ((dirtyFlags & 0x14L) != 0 && padding != null) {
            ViewBindingAdapter.setPadding(this.getRoot(), padding);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setMaxValue(23);
            this.mboundView3.setMaxValue(59);
            NumberPickerBindingAdapter.setListeners(this.mboundView1, mCallback1, mboundView1androidValueAttrChanged);
            NumberPickerBindingAdapter.setListeners(this.mboundView3, mCallback2, mboundView3androidValueAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            NumberPickerBindingAdapter.setValue(this.mboundView1, stateHours);
            TextViewBindingAdapter.setText(this.mboundView2, hoursUnit);
            NumberPickerBindingAdapter.setValue(this.mboundView3, stateMinutes);
            TextViewBindingAdapter.setText(this.mboundView4, minutesUnit);
        }
    }
    // callback impls
    public final void _internalCallbackOnValueChange(int sourceId , NumberPicker callbackArg_0, int callbackArg_1, int callbackArg_2) {
        // handlers
        QuickRunHapticFeedbackNavigator handlers = mHandlers;
        if (handlers != null) {
            handlers.onValueChange();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): handlers
        flag 2 (0x4L): padding
        flag 3 (0x8L): state.duration
        flag 4 (0x10L): null
    flag mapping end*/
}
