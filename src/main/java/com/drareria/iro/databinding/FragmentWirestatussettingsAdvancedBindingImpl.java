/*
 * Fills the advanced settings layout from the zone returned by WireStatusSettingsViewModel and
 * routes six clicks to the valve count, valve type and thresholds view models. Each setter ORs in
 * its own dirty bit and requests a rebind. The settings view model and its zone are also observed
 * as fields 0 and 1, and their changes reach onFieldChange as bits 0x1 and 0x2. executeBindings
 * takes the bits, re-reads the zone, and reattaches listeners only for a replaced view model or a
 * full invalidation. It refreshes the texts when any bit is set and a zone exists. The other three
 * view models are not observed, so changes inside them appear only after some bit is set.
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
 * Binds a zone's advanced valve monitoring settings: its number of valves and valve type, each
 * chosen in a dialog, and its low and high current alerts.
 */
public class FragmentWirestatussettingsAdvancedBindingImpl extends FragmentWirestatussettingsAdvancedBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    @NonNull
    private final android.widget.Button mboundView10;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentWirestatussettingsAdvancedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eleven tagged views: the root at index 0 and ten children at 1 to 10, matching
        // the casts below. Both lookup tables are null, so only tags are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentWirestatussettingsAdvancedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 2 local fields, slot 0 observes the settings view model and slot 1 its zone.
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.drareria.iro.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.drareria.iro.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.drareria.iro.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x40 is kept. It lies inside both the 0x7f and 0x7c
                // masks, so every step of executeBindings runs.
                mDirtyFlags = 0x40L;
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
        // The ids are tested in this order and the first match wins. An unknown id leaves every
        // field untouched and returns false.
        if (BR.wireStatusThresholdsViewModel == variableId) {
            setWireStatusThresholdsViewModel((com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusThresholdsViewModel) variable);
        }
        else if (BR.wireStatusValveTypeViewModel == variableId) {
            setWireStatusValveTypeViewModel((com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusValveTypeViewModel) variable);
        }
        else if (BR.wireStatusValveCountViewModel == variableId) {
            setWireStatusValveCountViewModel((com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusValveCountViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWireStatusThresholdsViewModel(@Nullable com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusThresholdsViewModel WireStatusThresholdsViewModel) {
        this.mWireStatusThresholdsViewModel = WireStatusThresholdsViewModel;
        synchronized(this) {
            // This view model is never registered for change events, so only replacing it marks
            // the binding. Bit 0x4 lies inside 0x7c, so the listeners are attached again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.wireStatusThresholdsViewModel);
        super.requestRebind();
    }
    /**
     * This follows the same pattern with bit 0x8. This view model also feeds the brand text, which
     * refreshes because 0x8 lies inside 0x7f.
     */
    public void setWireStatusValveTypeViewModel(@Nullable com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusValveTypeViewModel WireStatusValveTypeViewModel) {
        this.mWireStatusValveTypeViewModel = WireStatusValveTypeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.wireStatusValveTypeViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x10; this view model is used only by the valve count click.
     */
    public void setWireStatusValveCountViewModel(@Nullable com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusValveCountViewModel WireStatusValveCountViewModel) {
        this.mWireStatusValveCountViewModel = WireStatusValveCountViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.wireStatusValveCountViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusSettingsViewModel ViewModel) {
        // Registering before assigning moves the slot 0 listener from the old view model to the
        // new one. A null argument just drops the old listener.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 lies in both masks, so a new view model both reattaches the listeners and
            // re-reads its zone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of what the layout shows binds it again.
        if (localFieldId >= 0 && localFieldId < 2) {
            synchronized(this) {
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
            // The bits are taken and cleared together under the lock. A setter called during this
            // pass sets a bit that the next pass will see.
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusThresholdsViewModel wireStatusThresholdsViewModel = mWireStatusThresholdsViewModel;
        com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusValveTypeViewModel wireStatusValveTypeViewModel = mWireStatusValveTypeViewModel;
        com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusValveCountViewModel wireStatusValveCountViewModel = mWireStatusValveCountViewModel;
        com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusSettingsViewModel viewModel = mViewModel;
        com.drareria.iro.ui.controller.wirestatus.settings.model.WireStatusSettings viewModelZone = null;

        // 0x7f covers every bit in use, so any dirty bit causes the zone to be read again.
        if ((dirtyFlags & 0x7fL) != 0) {
            if (viewModel != null) {
                // read viewModel.getZone()
                viewModelZone = viewModel.getZone();
            }
            // Registering slot 1 again on each pass moves the zone listener to whatever object
            // getZone now returns. It drops the listener when the view model or its zone is null.
            updateRegistration(1, viewModelZone);
        }
        // Listeners and lists, on a new view model or a full rebind.
        if ((dirtyFlags & 0x7cL) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
            this.mboundView9.setOnClickListener(mCallback5);
            this.mboundView10.setOnClickListener(mCallback6);
        }
        // With no zone, all four texts keep their previous contents; for example, after
        // setViewModel(null) the screen still shows the last zone's values.
        if ((dirtyFlags & 0x7fL) != 0 && viewModelZone != null) {
            // String.valueOf turns the count into its decimal text, so a count of 4 shows as 4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, java.lang.String.valueOf(viewModelZone.getValveCount()));
            // Without a valve type view model, the brand text is not updated and keeps its
            // previous value.
            if (wireStatusValveTypeViewModel != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, wireStatusValveTypeViewModel.getValveBrandName(viewModelZone.getValveBrand()));
            }
            // The stored threshold is multiplied by 100 before it is formatted into the string
            // resource, so a value of 0.25 is passed as 25.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5.getResources().getString(com.drareria.iro.R.string.wire_status_low_threshold, viewModelZone.getLowCurrentThresholdPct() * 100));
            // The high threshold is scaled the same way, so 0.5 is passed as 50.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mboundView8.getResources().getString(com.drareria.iro.R.string.wire_status_high_threshold, viewModelZone.getHighCurrentThresholdPct() * 100));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All four view models are read again at click time, so each click uses whatever objects
        // are set at that moment.
        com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusThresholdsViewModel wireStatusThresholdsViewModel = mWireStatusThresholdsViewModel;
        com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusValveTypeViewModel wireStatusValveTypeViewModel = mWireStatusValveTypeViewModel;
        com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusValveCountViewModel wireStatusValveCountViewModel = mWireStatusValveCountViewModel;
        com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusSettingsViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 1: {
                // Every case requires the settings view model as well as the view model it calls.
                // If either is null, the click is ignored.
                if (viewModel != null) {
                    if (wireStatusValveCountViewModel != null) {
                        wireStatusValveCountViewModel.onValveNumberClicked();
                    }
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    if (wireStatusValveTypeViewModel != null) {
                        wireStatusValveTypeViewModel.onValveTypeClicked();
                    }
                }
                break;
            }
            case 3: {
                // Cases 3 to 6 step the thresholds. Cases 3 and 4 call decreaseLowVoltage and
                // increaseLowVoltage from mboundView6 and mboundView7. Cases 5 and 6 call
                // decreaseHighVoltage and increaseHighVoltage from mboundView9 and mboundView10.
                if (viewModel != null) {
                    if (wireStatusThresholdsViewModel != null) {
                        wireStatusThresholdsViewModel.decreaseLowVoltage();
                    }
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    if (wireStatusThresholdsViewModel != null) {
                        wireStatusThresholdsViewModel.increaseLowVoltage();
                    }
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    if (wireStatusThresholdsViewModel != null) {
                        wireStatusThresholdsViewModel.decreaseHighVoltage();
                    }
                }
                break;
            }
            case 6: {
                if (viewModel != null) {
                    if (wireStatusThresholdsViewModel != null) {
                        wireStatusThresholdsViewModel.increaseHighVoltage();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel (a property)
        flag 1 (0x2L): viewModel.getZone()
        flag 2 (0x4L): wireStatusThresholdsViewModel
        flag 3 (0x8L): wireStatusValveTypeViewModel
        flag 4 (0x10L): wireStatusValveCountViewModel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
