/*
 * Draws one selectable rain threshold as a radio button and a formatted amount, and sends that
 * amount to the view model on tap. setState stores the double and sets bit 0x1, and setHandlers
 * registers the view model as observed field 0 and sets bit 0x2. A change the view model reports
 * returns through onFieldChange as bit 0x2. executeBindings then reads both values and updates the
 * button, the text and the listener.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

public class ViewholderWeatherthresholdsRainthresholdBindingImpl extends ViewholderWeatherthresholdsRainthresholdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final android.view.View mboundView0;
    private final android.widget.RadioButton mboundView1;
    private final android.widget.TextView mboundView2;

    public ViewholderWeatherthresholdsRainthresholdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderWeatherthresholdsRainthresholdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The all-ones start is replaced by the full-refresh bit 0x4 alone, so the first pass
        // writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.state == variableId) {
            // safeUnbox turns a null Double into 0.0, so setVariable with null binds a zero amount
            // instead of throwing.
            setState(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Double) variable));
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.drareria.iro.ui.weatherintelligence.viewmodel.BaseWeatherThresholdsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(double State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setHandlers(@Nullable com.drareria.iro.ui.weatherintelligence.viewmodel.BaseWeatherThresholdsViewModel Handlers) {
        // Only the view model is observed; the row's amount changes only through setState.
        updateRegistration(0, Handlers);
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    /**
     * The field id is not checked: any notification from the registered view model sets the
     * handlers bit and returns true.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // the dialog's value changed
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // With no bit set, the views already match the last values.
        if (dirtyFlags == 0) {
            return;
        }
        final double state = mState;
        final com.drareria.iro.ui.weatherintelligence.viewmodel.BaseWeatherThresholdsViewModel handlers = mHandlers;
        if (handlers != null) {
            // This uses exact double equality against the view model's current pick: with a pick
            // of 0.25, only the row bound to 0.25 is checked.
            this.mboundView1.setChecked(handlers.tempRainSkipValue == state);
            // Formatting comes from the view model, not the row. The amount and the suffix are
            // joined with a space and trimmed, so an empty suffix leaves no trailing space. When
            // handlers is null the earlier texts stay.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (handlers.formatRain(getRoot().getContext(), state) + " " + handlers.getRainSuffix(state)).trim());
        }
        // A tap passes the precipitation threshold name and this row's amount as read at this
        // pass; with no view model there is no listener.
        this.mboundView0.setOnClickListener(handlers == null ? null : v -> handlers.updateThreshold(com.drareria.api.location.ThresholdName.IRRIGATION_CONTROLLER_PRECIPITATION, state));
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): handlers
        flag 2 (0x4L): null
    flag mapping end*/
}
