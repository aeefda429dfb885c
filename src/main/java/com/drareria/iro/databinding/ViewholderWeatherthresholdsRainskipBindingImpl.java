/*
 * Shows the rain-skip amount with its unit and opens the rain-skip dialog on tap. setState
 * registers the view model as observed field 0 and sets bit 0x1. A change the view model reports
 * reaches onFieldChange, which sets that bit again. executeBindings then rewrites the text and the
 * listener from the view model's current values.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

public class ViewholderWeatherthresholdsRainskipBindingImpl extends ViewholderWeatherthresholdsRainskipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final android.view.View mboundView0;
    private final android.widget.TextView mboundView1;

    public ViewholderWeatherthresholdsRainskipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderWeatherthresholdsRainskipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Only the full-refresh bit 0x2 replaces the all-ones start, so the first pass writes the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setState((com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherThresholdsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherThresholdsViewModel State) {
        // Registering moves the listener off any earlier view model, so only the current one can
        // mark this row dirty.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    /**
     * Every notification from the registered view model, whatever its field id, marks the state
     * dirty and returns true.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // the view model changed a value
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // No bit set means nothing changed since the last pass.
        if (dirtyFlags == 0) {
            return;
        }
        final com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherThresholdsViewModel state = mState;
        if (state != null) {
            // The formatted amount and the suffix are joined by a space and trimmed, so an empty
            // suffix leaves no trailing space: "x" and "" give "x". With a null state the earlier
            // text stays.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (state.formatRain(getRoot().getContext(), state.rainSkipValue) + " " + state.getRainSuffix(state.rainSkipValue)).trim());
        }
        // The lambda holds the view model read at this pass; a null state removes the listener.
        this.mboundView0.setOnClickListener(state == null ? null : v -> state.showRainSkipDialog());
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
