/*
 * Binds a SetBaselineViewModel to the fragment_flowcalibration_setbaseline layout in both
 * directions. The EditText shows baselineFlow and writes typed text back into it, a second text
 * shows the formatted limits, and two buttons send SAVE or CANCEL. executeBindings registers the
 * view model's baselineFlow and isMetric observables at local field indexes 0 and 1, so their
 * changes reach onFieldChange as bits 0x1 and 0x2. setViewModel sets bit 0x4 and invalidateAll
 * sets bit 0x8. executeBindings consumes the bits, re-registers both observables, and rewrites the
 * EditText only when its text no longer parses to the stored value.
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
 * Binds SetBaselineViewModel to a zone's normal flow typed in, within its limits; save or cancel.
 */
public class FragmentFlowcalibrationSetbaselineBindingImpl extends FragmentFlowcalibrationSetbaselineBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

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
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentFlowcalibrationSetbaselineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 entries: the root, the EditText, the limits text and the two
        // buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFlowcalibrationSetbaselineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: index 0 for baselineFlow and index 1 for isMetric.
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 must match the SAVE and CANCEL cases in _internalCallbackOnClick.
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        // Field initializers, including mboundView1androidTextAttrChanged declared further down,
        // have already run before this body, so the watcher exists by the time any bind uses it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and lies inside both masks 0xf and 0xc.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            // Only the viewModel id is accepted, and others return false. A value of the wrong
            // type fails the cast with ClassCastException.
            setViewModel((com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.SetBaselineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.SetBaselineViewModel ViewModel) {
        // The view model itself is not registered. Bit 0x4 makes executeBindings read its two
        // observables again from the new object and register those instead.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of what the layout shows binds it again.
        if (localFieldId >= 0 && localFieldId < 2) {
            synchronized(this) {
                    // Index 0 sets bit 0x1 (baselineFlow) and index 1 sets bit 0x2 (isMetric).
                    mDirtyFlags |= 1L << localFieldId;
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
            // Take and clear under the lock, so a keystroke during binding leaves its bit for
            // another pass.
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.SetBaselineViewModel viewModel = mViewModel;
        // These stay null when the view model is null. updateRegistration then receives null and
        // drops the earlier observation.
        androidx.databinding.ObservableDouble viewModelBaselineFlow = null;
        androidx.databinding.ObservableBoolean viewModelIsMetric = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                // read viewModel.baselineFlow
                viewModelBaselineFlow = viewModel.baselineFlow;
            }
            // Replaces whatever was observed at index 0, so after a view model swap the old
            // baselineFlow no longer triggers rebinds.
            updateRegistration(0, viewModelBaselineFlow);
            if (viewModel != null) {
                // read viewModel.isMetric
                viewModelIsMetric = viewModel.isMetric;
            }
            updateRegistration(1, viewModelIsMetric);
        }
        // Listeners and lists, on a new view model or a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            // Mask 0xc means that only a new view model or a full rebind attaches the listeners
            // and the watcher. Typing sets only 0x1 and does not re-add them.
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            // Only the after-change slot gets a listener, mboundView1androidTextAttrChanged, which
            // carries the typed text back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xfL) != 0 && viewModel != null) {
            // The typed text stays as typed while it reads as the view model's value.
            if (parse(mboundView1.getText().toString()) != viewModelBaselineFlow.get()) {
                // The text is rewritten only on a mismatch. Example: typed "12." parses to 12.0,
                // which equals the stored 12.0, so the field keeps "12." instead of becoming
                // "12.0". Empty text parses to 0 and matches a stored 0, so the field stays empty.
                // If the view model sets 15.5 while the field shows "12", the values differ and
                // the text becomes "15.5".
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, java.lang.String.valueOf(viewModelBaselineFlow.get()));
            }
            // Minimum, maximum and recommended baselines each pass through
            // FlowCalibrationZoneModel.formatFlowRate and fill the three arguments of
            // flow_calibration_baseline_limits. Because this runs on any bit, each change of
            // baselineFlow also rebuilds this line.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2.getResources().getString(com.drareria.iro.R.string.flow_calibration_baseline_limits,
                    com.drareria.iro.ui.controller.flowmeter.calibration.model.FlowCalibrationZoneModel.formatFlowRate(viewModel.getMinimumBaseLine()), com.drareria.iro.ui.controller.flowmeter.calibration.model.FlowCalibrationZoneModel.formatFlowRate(viewModel.getMaximumBaseLine()), com.drareria.iro.ui.controller.flowmeter.calibration.model.FlowCalibrationZoneModel.formatFlowRate(viewModel.getRecommendedBaseLine())));
        }
    }
    /**
     * Runs after each text change of mboundView1, through the watcher attached in executeBindings.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse Binding Event Handler
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.SetBaselineViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // Unreadable text is stored as 0. A changed value notifies through the
                // registration at index 0, which sets bit 0x1 and schedules the rebind that then
                // leaves the typed text alone.
                viewModel.baselineFlow.set(parse(value));
            }
        }
    };
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The current view model is read at click time, and null ignores the click. Id 1 is
        // mboundView3, which sends SAVE. Id 2 is mboundView4, which sends CANCEL.
        com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.SetBaselineViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onButtonClicked(com.drareria.iro.handlers.ButtonHandlers.Type.SAVE);
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onButtonClicked(com.drareria.iro.handlers.ButtonHandlers.Type.CANCEL);
                }
                break;
            }
        }
    }
    /**
     * Double.parseDouble accepts forms such as "12", "12." and " 3.5 " with surrounding spaces.
     * Anything it rejects, including empty text, yields 0 instead of an exception.
     */
    private static double parse(java.lang.String text) {
        try {
            return java.lang.Double.parseDouble(text);
        } catch (java.lang.NumberFormatException e) {
            return 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.baselineFlow
        flag 1 (0x2L): viewModel.isMetric
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
