/*
 * Two-way binds a baseline number between an EditText and the view model's baselineFlow, shows the
 * recommended, minimum and maximum baselines in a text line, and sends cancel and save taps to the
 * view model. Edits are parsed in mboundView1androidTextAttrChanged and written into baselineFlow,
 * and executeBindings writes baselineFlow back into the field only when the text differs. The view
 * model fills the single observable slot. Its property changes, setViewModel and invalidateAll all
 * lead to executeBindings, whose first pass also wires the buttons and the text watcher.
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
 * A zone's flow baseline set by hand: the value typed, what is recommended and allowed, cancel and
 * save.
 */
public class FragmentZonesettingsSetbaselineBindingImpl extends FragmentZonesettingsSetbaselineBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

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
    // the number typed is the view model's baseline flow
    private final androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is trimmed first, so surrounding spaces are dropped. Input such as an empty
            // string or a lone minus sign throws, the exception is ignored, and baselineFlow keeps
            // its previous value.
            try {
                // With no view model, the typed text is not stored anywhere.
                if (mViewModel != null) {
                    mViewModel.baselineFlow.set(Double.parseDouble(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1).trim()));
                }
            } catch (NumberFormatException e) {
                // not a number yet
            }
        }
    };

    public FragmentZonesettingsSetbaselineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five entries: the root, the EditText, the recommendation text and the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentZonesettingsSetbaselineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the view model.
        super(bindingComponent, root, 1
            );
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
        // Source 1 is cancel on mboundView3 and source 2 is save on mboundView4, matching the
        // cases in _internalCallbackOnClick.
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 covers the one-time wiring and also lies inside the 0x3 mask, so the first
                // pass fills in the field and the recommendation too.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.SetBaselineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.SetBaselineViewModel ViewModel) {
        // Slot 0 watches the view model: a property change on it reaches onFieldChange case 0 and
        // sets 0x1. Passing null drops the observer.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        // Any other slot id reports no change; slot 0 is the only slot this class registers.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.SetBaselineViewModel viewModel = mViewModel;
        final android.content.Context context = getRoot().getContext();
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            // The text watcher is installed once. Its only callback is the inverse listener; the
            // before, on and after hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Comparing string forms first avoids rewriting the field with identical text. For
            // example, a baselineFlow of 3.5 gives "3.5", which equals the typed "3.5", so setText
            // is skipped.
            if (viewModel != null && !String.valueOf(viewModel.baselineFlow.get()).equals(this.mboundView1.getText().toString())) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, String.valueOf(viewModel.baselineFlow.get()));
            }
            // The recommendation line is a string resource filled with the recommended, minimum
            // and maximum baselines in that order, each converted with String.valueOf. With no
            // view model, the line is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModel == null ? null : context.getString(com.drareria.iro.R.string.zone_flow_baseline_recommended,
                    String.valueOf(viewModel.getRecommendedBaseLine()), String.valueOf(viewModel.getMinimumBaseLine()), String.valueOf(viewModel.getMaximumBaseLine())));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // If the view model is null, both buttons do nothing.
        com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.SetBaselineViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    // Cancel and save differ only in the ButtonHandlers.Type passed; what each one
                    // does is up to the view model's onButtonClicked.
                    viewModel.onButtonClicked(com.drareria.iro.framework.handlers.ButtonHandlers.Type.CANCEL);
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onButtonClicked(com.drareria.iro.framework.handlers.ButtonHandlers.Type.SAVE);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
