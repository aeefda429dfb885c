/*
 * Binds the flow-settings view model to two switches, a set of text rows and four step buttons,
 * and routes seven click sources back into the view model's rows. Observable slot 0 holds the view
 * model, and slots 1 to 5 hold its flow-enabled, auto-shutoff, baseline, low-trigger and
 * high-trigger rows. A change in slot 0 sets dirty bit 0x1, and a change in any other slot sets
 * 0x4. setViewModel, invalidateAll and those changes each request a rebind; executeBindings then
 * re-registers the rows and rewrites every text and switch state from the current view model.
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
 * A zone's flow settings: flow monitoring on or off (calibrating first when it has no baseline),
 * auto shutoff, the baseline, and the low and high flow triggers stepped down or up.
 */
public class FragmentZonesettingsFlowsettingsBindingImpl extends FragmentZonesettingsFlowsettingsBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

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
    private final androidx.appcompat.widget.SwitchCompat mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Buttons 10 and 11 step the low flow trigger down and up; buttons 15 and 16 do the same for
     * the high trigger.
     */
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.Button mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.Button mboundView15;
    @NonNull
    private final android.widget.Button mboundView16;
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
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragmentZonesettingsFlowsettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen entries: the root at index 0 and the sixteen tagged views at 1 to 16, cast in
        // the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentZonesettingsFlowsettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots: slot 0 for the view model and slots 1 to 5 for the rows registered
        // in executeBindings.
        super(bindingComponent, root, 6
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.SwitchCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.SwitchCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.Button) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.Button) bindings[16];
        this.mboundView16.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // The number given to each listener is the sourceId that _internalCallbackOnClick switches
        // on. 1 is the flow switch, 2 the auto-shutoff switch, 3 the baseline description, 4 and 5
        // step the low trigger down and up, and 6 and 7 step the high trigger down and up.
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.drareria.iro.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.drareria.iro.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.drareria.iro.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.drareria.iro.generated.callback.OnClickListener(this, 7);
        // This runs after the listeners are created, so the first executeBindings has them ready
        // to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the one-time work of attaching click listeners. It also falls inside
                // the 0x7 mask, so the first pass fills in every text as well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4 from a row change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // unchanged, and a value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsFlowViewModel ViewModel) {
        // Registering slot 0 before storing the field moves the observer from the old view model
        // to the new one; a null argument drops it.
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
        // Slot 0 is the view model itself. Any property change on it, whatever its fieldId,
        // rebinds the whole layout.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        // a value the layout observes through LiveData changed
        synchronized(this) {
            // Slots 1 to 5 all end here with bit 0x4, which executeBindings handles the same way
            // as a new view model.
            mDirtyFlags |= 0x4L;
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
        final com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsFlowViewModel viewModel = mViewModel;
        final android.content.Context context = getRoot().getContext();
        // Listeners are attached only when bit 0x2 is set, and only invalidateAll sets it;
        // setViewModel and row changes leave the listeners as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView10.setOnClickListener(mCallback4);
            this.mboundView11.setOnClickListener(mCallback5);
            this.mboundView15.setOnClickListener(mCallback6);
            this.mboundView16.setOnClickListener(mCallback7);
        }
        // Example: a single row change leaves flags at 0x4, and 0x4 & 0x7 is nonzero. So all five
        // rows are re-registered and every text is rewritten, not just the row that changed.
        if ((dirtyFlags & 0x7L) != 0) {
            // Re-registering on every pass moves the observers to the rows of the current view
            // model; with a null view model all five slots are cleared.
            updateRegistration(1, viewModel != null ? viewModel.getFlowEnabled() : null);
            updateRegistration(2, viewModel != null ? viewModel.getAutoShutoff() : null);
            updateRegistration(3, viewModel != null ? viewModel.getBaselineFlow() : null);
            updateRegistration(4, viewModel != null ? viewModel.getLowFlowTrigger() : null);
            updateRegistration(5, viewModel != null ? viewModel.getHighFlowTrigger() : null);
            // With no view model, only the registrations are cleared, and the views keep whatever
            // they last showed.
            if (viewModel != null) {
                // Each row method is called with the row itself as its argument. The first switch
                // takes both its label and its checked state from the flow-enabled row.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModel.getFlowEnabled().getName(context, viewModel.getFlowEnabled()));
                this.mboundView1.setChecked(viewModel.getFlowEnabled().isSelected());
                // This is the only row whose description comes from getDescriptionSpannableString;
                // the other rows use getDescription.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModel.getFlowEnabled().getDescriptionSpannableString(context, viewModel.getFlowEnabled()));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModel.getAutoShutoff().getName(context, viewModel.getAutoShutoff()));
                this.mboundView3.setChecked(viewModel.getAutoShutoff().isSelected());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModel.getAutoShutoff().getDescription(context, viewModel.getAutoShutoff()));
                // The baseline row shows only a name and a description; its value has no view of
                // its own.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModel.getBaselineFlow().getName(context, viewModel.getBaselineFlow()));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModel.getBaselineFlow().getDescription(context, viewModel.getBaselineFlow()));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModel.getLowFlowTrigger().getName(context, viewModel.getLowFlowTrigger()));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModel.getLowFlowTrigger().getDescription(context, viewModel.getLowFlowTrigger()));
                // Each trigger row also gets a formatted value, built from the row's getValue:
                // view 9 for the low trigger and view 14 for the high trigger.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModel.getLowFlowTrigger().formattedValue(context, viewModel.getLowFlowTrigger().getValue()));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModel.getHighFlowTrigger().getName(context, viewModel.getHighFlowTrigger()));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModel.getHighFlowTrigger().getDescription(context, viewModel.getHighFlowTrigger()));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModel.getHighFlowTrigger().formattedValue(context, viewModel.getHighFlowTrigger().getValue()));
            }
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read once at the start; if it is null, every click does nothing.
        com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsFlowViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    // The toggle goes through the row's onClick, with the row passed as its own
                    // argument.
                    viewModel.getFlowEnabled().onClick(viewModel.getFlowEnabled());
                    // the switch shows what the row holds, not the tap
                    this.mboundView1.setChecked(viewModel.getFlowEnabled().isSelected());
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.getAutoShutoff().onClick(viewModel.getAutoShutoff());
                    // The auto-shutoff switch gets the same resync: its checked state is reset
                    // from the row right after onClick.
                    this.mboundView3.setChecked(viewModel.getAutoShutoff().isSelected());
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    // A tap on the baseline description is handed to the baseline row; nothing in
                    // the view is updated here.
                    viewModel.getBaselineFlow().onClick(viewModel.getBaselineFlow());
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    // Steps do not touch the views directly. The new value appears on a later
                    // executeBindings if the row notifies through its slot 4 registration, which
                    // sets bit 0x4.
                    viewModel.getLowFlowTrigger().decrement(viewModel.getLowFlowTrigger());
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    viewModel.getLowFlowTrigger().increment(viewModel.getLowFlowTrigger());
                }
                break;
            }
            case 6: {
                if (viewModel != null) {
                    // The high trigger steps work the same way, through slot 5.
                    viewModel.getHighFlowTrigger().decrement(viewModel.getHighFlowTrigger());
                }
                break;
            }
            case 7: {
                if (viewModel != null) {
                    viewModel.getHighFlowTrigger().increment(viewModel.getHighFlowTrigger());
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
        flag 2 (0x4L): an observed LiveData
    flag mapping end*/
}
