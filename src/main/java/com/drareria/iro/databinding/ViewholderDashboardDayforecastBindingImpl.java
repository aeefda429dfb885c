/*
 * Fills a daily forecast row from a DayViewModel with a short weekday name, a weather icon and a
 * max/min temperature string. Setting state or calling invalidateAll marks dirty bits and
 * schedules a rebind. executeBindings then takes and clears the bits, derives all three values
 * from state in one step, and pushes them to the two text views and the image view. A null state
 * yields null texts and an icon resource of 0.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

public class ViewholderDashboardDayforecastBindingImpl extends ViewholderDashboardDayforecastBinding {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ViewholderDashboardDayforecastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at index 0, which is untagged but not kept, then the weekday text,
        // the icon and the temperature text at indices 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewholderDashboardDayforecastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets rather than ORs: afterwards the flags are exactly 0x2, which still
                // satisfies the 0x3 mask and refreshes every view.
                mDirtyFlags = 0x2L;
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
            setState((com.drareria.iro.ui.controller.dayview.model.DayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.drareria.iro.ui.controller.dayview.model.DayViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the state property are told before the rebind is requested; the view update
        // itself waits for executeBindings.
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a setState made during this pass set its bit again and
            // trigger another rebind.
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.dayview.model.DayViewModel state = mState;
        java.lang.String dayOfWeekShort = null;
        // Starts at 0 so that with no state the image adapter receives 0 instead of a resource id.
        int stateWeatherTypeDrawable = 0;
        java.lang.String maxMinTemp = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // The three values are computed together whenever either bit of 0x3 is set; for
                // example, flags 0x1 after a setState give 0x1 & 0x3 = 1, so all three views are
                // rewritten even if only one value changed.
                if (state != null) {
                    // read DateFormatter.dayOfWeekShort(state.getDate(), state.getTimeZone())
                    dayOfWeekShort = com.drareria.iro.util.DateFormatter.dayOfWeekShort(state.getDate(), state.getTimeZone());
                    // read state.weatherType.getDrawable()
                    stateWeatherTypeDrawable = state.weatherType.getDrawable();
                    // read UnitFormatter.formatMaxMinTemp(getRoot().getContext(), state.maxTemp, state.minTemp)
                    maxMinTemp = com.drareria.iro.ui.utils.UnitFormatter.formatMaxMinTemp(getRoot().getContext(), state.maxTemp, state.minTemp);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dayOfWeekShort);
            // The icon goes through the app's own adapter, using the resource id taken from the
            // weather type.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setImageResource(this.mboundView2, stateWeatherTypeDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, maxMinTemp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
