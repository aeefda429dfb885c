/*
 * Keeps seven number fields, a switch and a button in step with a ZoneSettingsAdvancedViewModel in
 * both directions. Edits go through the per-field InverseBindingListeners, which parse the text
 * with number() and call the matching setter only when it parses. Model changes arrive through
 * onFieldChange as dirty bits, and executeBindings copies model values back into the fields. The
 * two click listeners reach _internalCallbackOnClick with an id that picks the action. mDirtyFlags
 * is the shared state: it is set under the object's lock and taken and cleared under the same
 * lock.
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
 * A zone's advanced settings, each typed in (saved when the page is left): area, available water
 * capacity, root depth, allowed depletion, efficiency, crop coefficient (unless it follows the
 * season) and flow rate; the seasonal crop coefficient switch and a reset to the defaults.
 */
public class FragmentZonesettingsAdvancedBindingImpl extends FragmentZonesettingsAdvancedBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no included-layout table and no extra views to look up by
     * id; it fills only the bound views' slots.
     */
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
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // the number typed is the view model's area
    private final androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Text that doesn't parse, such as an empty field or a lone "-", gives null, and the
            // model keeps its last value. For example, clearing "12.5" leaves area at 12.5 until a
            // number is typed.
            Double typed = number(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1));
            // mViewModel is read at each text change, so edits made while no view model is set are
            // dropped.
            if (mViewModel != null && typed != null) {
                mViewModel.setArea(typed);
            }
        }
    };
    // the number typed is the view model's availableWaterCapacity
    private final androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            Double typed = number(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2));
            if (mViewModel != null && typed != null) {
                mViewModel.setAvailableWaterCapacity(typed);
            }
        }
    };
    // the number typed is the view model's rootZoneDepth
    private final androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            Double typed = number(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3));
            if (mViewModel != null && typed != null) {
                mViewModel.setRootZoneDepth(typed);
            }
        }
    };
    // the number typed is the view model's managedAllowedDepletion
    private final androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            Double typed = number(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4));
            if (mViewModel != null && typed != null) {
                mViewModel.setManagedAllowedDepletion(typed);
            }
        }
    };
    // the number typed is the view model's efficiency
    private final androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            Double typed = number(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5));
            if (mViewModel != null && typed != null) {
                mViewModel.setEfficiency(typed);
            }
        }
    };
    // the number typed is the view model's cropCoefficient
    private final androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // This field is disabled while the dynamic crop coefficient is on, but the setText in
            // executeBindings still reaches this listener.
            Double typed = number(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6));
            if (mViewModel != null && typed != null) {
                mViewModel.setCropCoefficient(typed);
            }
        }
    };
    // the number typed is the view model's flowRate
    private final androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            Double typed = number(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7));
            if (mViewModel != null && typed != null) {
                mViewModel.setFlowRate(typed);
            }
        }
    };

    public FragmentZonesettingsAdvancedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns ten slots: index 0 is the root and 1 to 9 are the bound views, cast
        // below in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentZonesettingsAdvancedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed slot, slot 0, which setViewModel uses for the view model and
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.SwitchCompat) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag stores this binding on the root view so the binding can be found from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        // Schedules the first bind once every view and callback field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This narrows the all-ones initial flags to 0x2 alone. Because 0x2 & 0x3 is
                // non-zero, the first bind both attaches the listeners and fills the fields.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x2 left by invalidateAll before the
            // first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Other ids return false so the caller can tell this layout
        // lacks the variable, and a value of another class fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsAdvancedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsAdvancedViewModel ViewModel) {
        // Registering at slot 0 is what lets the model's later property changes reach
        // onFieldChange. Passing null stops observing the previous model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 on its own refreshes values in executeBindings without attaching the
            // listeners again.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself; this is separate from the rebind requested
        // next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every property change of the model marks 0x1, whatever fieldId changed, so all seven
        // fields, the enabled state and the switch are rechecked. Returning true makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and zeroed in one locked step, so a change that arrives during this
            // bind sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mViewModel once keeps the whole pass on one model.
        final com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsAdvancedViewModel viewModel = mViewModel;
        final android.content.Context context = getRoot().getContext();
        // Only invalidateAll sets 0x2, so listeners are attached on the first bind and after any
        // later invalidateAll, not on every model change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView8.setOnClickListener(mCallback1);
            this.mboundView9.setOnClickListener(mCallback2);
            // With null before, on and after handlers, only the inverse listener is notified, once
            // per text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, mboundView7androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text is replaced only when it doesn't already parse to the model's value, so a
            // field being typed in is left alone. With area 12.5 and text "12.50", nothing
            // happens. Text "" parses to null, which never equals the value, so "12.5" is written.
            // Without the check, a rebind would turn "12.50" into "12.5" while it is being typed.
            if (viewModel != null && !Double.valueOf(viewModel.getArea()).equals(number(this.mboundView1.getText().toString()))) {
                // stripTrailingZeros followed by toPlainString gives the shortest plain form: 3.0
                // becomes "3", 100.0 becomes "100" rather than "1E+2", and 1.0E7 becomes
                // "10000000". This setText also fires the field's watcher, which writes the same
                // value back; for example, "100" leads to setArea(100.0).
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, java.math.BigDecimal.valueOf(viewModel.getArea()).stripTrailingZeros().toPlainString());
            }
            if (viewModel != null && !Double.valueOf(viewModel.getAvailableWaterCapacity()).equals(number(this.mboundView2.getText().toString()))) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, java.math.BigDecimal.valueOf(viewModel.getAvailableWaterCapacity()).stripTrailingZeros().toPlainString());
            }
            if (viewModel != null && !Double.valueOf(viewModel.getRootZoneDepth()).equals(number(this.mboundView3.getText().toString()))) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, java.math.BigDecimal.valueOf(viewModel.getRootZoneDepth()).stripTrailingZeros().toPlainString());
            }
            if (viewModel != null && !Double.valueOf(viewModel.getManagedAllowedDepletion()).equals(number(this.mboundView4.getText().toString()))) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, java.math.BigDecimal.valueOf(viewModel.getManagedAllowedDepletion()).stripTrailingZeros().toPlainString());
            }
            if (viewModel != null && !Double.valueOf(viewModel.getEfficiency()).equals(number(this.mboundView5.getText().toString()))) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, java.math.BigDecimal.valueOf(viewModel.getEfficiency()).stripTrailingZeros().toPlainString());
            }
            if (viewModel != null && !Double.valueOf(viewModel.getCropCoefficient()).equals(number(this.mboundView6.getText().toString()))) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, java.math.BigDecimal.valueOf(viewModel.getCropCoefficient()).stripTrailingZeros().toPlainString());
            }
            if (viewModel != null && !Double.valueOf(viewModel.getFlowRate()).equals(number(this.mboundView7.getText().toString()))) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, java.math.BigDecimal.valueOf(viewModel.getFlowRate()).stripTrailingZeros().toPlainString());
            }
            // The crop coefficient can be typed only while the dynamic crop coefficient is off.
            // With no view model, the field is disabled and the switch unchecked.
            this.mboundView6.setEnabled(viewModel != null && !viewModel.getDynamicCropCoefficientEnabled());
            this.mboundView8.setChecked(viewModel != null && viewModel.getDynamicCropCoefficientEnabled());
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so clicks do nothing while none is set. The switch's
        // checked state after a tap is set from getDynamicCropCoefficientEnabled at the next bind,
        // not kept from the tap.
        com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsAdvancedViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onCropCoefficientLockClicked();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.resetAdvanced();
                }
                break;
            }
        }
    }
    /**
     * The number in the text, or null when it is none.
     */
    @Nullable
    private static Double number(String text) {
        // For example, " 4.2 " gives 4.2, "1e3" gives 1000.0, and "" or "abc" gives null.
        try {
            return Double.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
