/*
 * Binds a settle-time screen to a SettleTimeViewModel. The model's settle time is shown as text in
 * one TextView, and clicks on two tinted images and a button become decrease, increase and save
 * calls on that model. A 64-bit dirty mask records what changed: bit 0x1 is the view model itself,
 * 0x2 its settleTime property, and 0x4 a full refresh. executeBindings reads and clears that mask
 * under the object lock. Click listeners and tints are applied only on a full refresh, which the
 * constructor starts through invalidateAll, while the text is rewritten whenever any dirty bit is
 * set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drareria.iro.BR;
import com.drareria.iro.R;

public class FragmentDevicesettingsCalibratesettletimeBindingImpl extends FragmentDevicesettingsCalibratesettletimeBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions. They are mapped to their slots in the
        // bindings array, the toolbar at 5 and the incrementer layout at 6, and the constructor
        // passes both to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar, 5);
        sViewsWithIds.put(R.id.incrementer, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaButton mboundView4;
    // listeners
    private final View.OnClickListener mCallback54;
    private final View.OnClickListener mCallback55;
    private final View.OnClickListener mCallback53;

    public FragmentDevicesettingsCalibratesettletimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 7 slots, 0 to 6. Slots 0 to 4 hold the bound views assigned
        // below, and slots 5 and 6 hold the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDevicesettingsCalibratesettletimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, slot 0, which setViewModel uses for
        // the view model and which comes back through onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.drareria.iro.framework.views.DrareriaButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback55 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        mCallback53 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings attaches listeners and tints as
        // well as setting the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 on its own still passes every mask in
                // executeBindings (0x4 & 0x7 and 0x4 & 0x4 are both nonzero), so every view is
                // rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending whenever any dirty bit is set; the read takes the same lock the
            // writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 560 is accepted. Any other id leaves the binding unchanged and returns
        // false, telling the caller the id was not handled here.
        if (560 == variableId) {
            setViewModel((com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.SettleTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.SettleTimeViewModel ViewModel) {
        // Registers the new model in observable slot 0 in place of any earlier one, so its
        // property changes reach onFieldChange; a null model leaves the slot empty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in bit 0x1 so that bits already queued for a pending rebind, such as the
            // full-refresh bit, are kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(560);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered in this binding, so any other slot id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.SettleTimeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object notification maps to bit 0x1 and a settleTime notification to bit 0x2. Either
     * one returns true, which makes the binding schedule a rebind; other property ids return
     * false.
     */
    private boolean onChangeViewModel(com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.SettleTimeViewModel ViewModel, int fieldId) {
        // Field id 0 is the whole-object change and marks flag 0. Other ids are ignored and
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.settleTime) {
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
        // Copies and clears the mask in one locked step. Changes made during this pass then set
        // fresh bits and start another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeSec = null;
        com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.SettleTimeViewModel viewModel = mViewModel;

        // All three bits need the text. For example, a settleTime change sets only 0x2, and 0x2 &
        // 0x7 is nonzero, so the value is read again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.settleTime
                    viewModelTimeSec = viewModel.getSettleTime();
                }
        }
        // Only the full-refresh bit rebinds listeners and tints. After setViewModel (0x1) or a
        // settleTime change (0x2), ANDing with 0x4 gives zero, so this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback53);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.tintDrawable(this.mboundView1, androidx.appcompat.content.res.AppCompatResources.getColorStateList(this.mboundView1.getContext(), R.color.usuallyblue));
            this.mboundView3.setOnClickListener(mCallback54);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.tintDrawable(this.mboundView3, androidx.appcompat.content.res.AppCompatResources.getColorStateList(this.mboundView3.getContext(), R.color.usuallyblue));
            this.mboundView4.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null view model the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTimeSec);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.SettleTimeViewModel viewModel = mViewModel;



        // The model is read at click time, so clicks before setViewModel, or after it is set to
        // null, do nothing. A source id outside 1 to 3 matches no case and has no effect.
        switch(sourceId) {
            case 2: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.increaseSettleTime();
                }
                break;
            }
            case 1: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.decreaseSettleTime();
                }
                break;
            }
            case 3: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.saveSettleTime();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.settleTime
        flag 2 (0x4L): null
    flag mapping end*/
}
