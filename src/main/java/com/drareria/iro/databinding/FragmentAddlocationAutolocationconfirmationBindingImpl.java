/*
 * Binds the add-location state to a form built from an included address-fields layout, a
 * location-name field and a confirm button. Setters and observable callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings copies and clears those bits under the lock
 * and reads only the state properties whose bits are set. It then adds branch bits for isEdit and
 * showValidationErrors, pushes the values to the views, and runs the included binding last. Edits
 * in the name field flow back through state.setLocationName, and button clicks go to
 * handlers.locationConfirmed.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.drareria.iro.framework.databinding.DrareriaBindingAdapters;
import com.drareria.iro.framework.databinding.TextInputLayoutBinding;
import com.drareria.iro.framework.state.AddressState;
import com.drareria.iro.framework.views.DrareriaButton;
import com.drareria.iro.generated.callback.OnClickListener;
import com.drareria.iro.ui.location.activity.AddLocationActivity;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

public class FragmentAddlocationAutolocationconfirmationBindingImpl extends FragmentAddlocationAutolocationconfirmationBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots: five views of this layout plus the included
        // snippet_addressfields binding, which sits inside view 1 and is stored at index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"snippet_addressfields"},
            new int[] {5},
            new int[] {2131427671});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.drareria.iro.databinding.SnippetAddressfieldsBinding mboundView11;
    @NonNull
    private final android.support.design.widget.TextInputLayout mboundView2;
    @NonNull
    private final TextInputEditText mboundView3;
    @NonNull
    private final DrareriaButton mboundView4;
    // listeners
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the name field's text changes: reads the text and writes it into the current
        // state, or does nothing when no state is set.
        @Override
        public void onChange() {
            // Inverse of state.locationName
            //         is state.setLocationName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // state
            AddLocationActivity.State state = mState;
            // state != null
            boolean stateJavaLangObjectNull = false;



            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {


                state.setLocationName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // callbacks
    private final android.view.View.OnClickListener mCallback144;
    // dirty flag
    private  long mDirtyFlags = -1;

    public FragmentAddlocationAutolocationconfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAddlocationAutolocationconfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four observable slots are 0 for state.address, 1 for the address chosen by isEdit, 2
        // for the state itself and 3 for state.tempAutoAddress.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.drareria.iro.databinding.SnippetAddressfieldsBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.support.design.widget.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (DrareriaButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback144 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x100, which every property mask contains, so the first pass reads each state
        // property and attaches the text watcher and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The included binding is invalidated too, because its views are refreshed only by its own
        // pass, which executeBindingsOn runs at the end of this one.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (251 == variableId) {
            setState((com.drareria.iro.ui.location.activity.AddLocationActivity.State) variable);
        }
        else if (93 == variableId) {
            setHandlers((com.drareria.iro.ui.location.activity.AddLocationActivity.Handlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable AddLocationActivity.State State) {
        // Moves slot 2's observation to the new state, so its property changes reach onFieldChange
        // with local id 2 and the previous state no longer reports.
        updateRegistration(2, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    public void setHandlers(@Nullable AddLocationActivity.Handlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x10 appears in none of executeBindings' masks; the click callback reads
            // mHandlers when it fires, so new handlers take effect without a view update.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateAddress((com.drareria.iro.framework.state.AddressState) object, fieldId);
            case 1 :
                return onChangeStateIsEditStateTempAutoAddressStateAddress((com.drareria.iro.framework.state.AddressState) object, fieldId);
            case 2 :
                return onChangeState((com.drareria.iro.ui.location.activity.AddLocationActivity.State) object, fieldId);
            case 3 :
                return onChangeStateTempAutoAddress((com.drareria.iro.framework.state.AddressState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateAddress(AddressState stateAddress, int fieldId) {
        // A change on the observed address sets 0x1, which is part of the 0x10f mask that
        // reselects the chosen address and passes it on again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIsEditStateTempAutoAddressStateAddress(AddressState stateIsEditStateTempAutoAddressStateAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(AddLocationActivity.State State, int fieldId) {
        // fieldId 0 means the whole state changed and sets 0x4, which every property mask
        // contains. The specific ids map to narrower bits: 238 and 143 set 0x20 and 0x40, which
        // only the validation mask 0x164 tests; 142 sets 0x80, which only the name mask 0x184
        // tests; 260 and 4 reuse the temp-address and address bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 260) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTempAutoAddress(AddressState stateTempAutoAddress, int fieldId) {
        // A change on the temp auto address sets 0x8, which is also in 0x10f, so the chosen
        // address is recomputed.
        if (fieldId == 0) {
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
        // Setters or observers that fire during this pass set fresh bits under the same lock, so
        // their changes are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.drareria.iro.ui.location.activity.AddLocationActivity.State state = mState;
        boolean stateShowValidationErrors = false;
        java.lang.String stateLocationInvalidReason = null;
        boolean stateNextEnabled = false;
        com.drareria.iro.framework.state.AddressState stateAddress = null;
        java.lang.String stateLocationName = null;
        EnumWithResourcesUtil.EnumWithResources stateLocationNameValid = null;
        boolean stateIsEdit = false;
        com.drareria.iro.framework.state.AddressState stateTempAutoAddress = null;
        com.drareria.iro.ui.location.activity.AddLocationActivity.Handlers handlers = mHandlers;
        java.lang.String stateLocationNameValidGetStringResult = null;
        com.drareria.iro.framework.state.AddressState stateIsEditStateTempAutoAddressStateAddress = null;

        // 0x1ef covers every input bit except 0x10, so a change to the handlers alone skips all of
        // these reads.
        if ((dirtyFlags & 0x1efL) != 0) {


            if ((dirtyFlags & 0x10fL) != 0) {

                    if (state != null) {
                        // read state.isEdit
                        stateIsEdit = state.isEdit();
                    }
                    // The branch bit records which address is needed: 0x1000 for the temp auto
                    // address while editing, 0x800 for the plain address otherwise. Only that one
                    // is read below.
                    if((dirtyFlags & 0x10fL) != 0) {
                        if(stateIsEdit) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (state != null) {
                        // read state.locationName
                        stateLocationName = state.getLocationName();
                    }
            }
            if ((dirtyFlags & 0x104L) != 0) {

                    if (state != null) {
                        // read state.nextEnabled
                        stateNextEnabled = state.isNextEnabled();
                    }
            }

            // Mask 0x164 covers a new state, fieldIds 238 and 143, and a full refresh; the 0x400
            // or 0x200 bit set below decides whether the validity message is fetched.
            if ((dirtyFlags & 0x164L) != 0) {

                    if (state != null) {
                        // read state.showValidationErrors
                        stateShowValidationErrors = state.getShowValidationErrors();
                    }
                    if((dirtyFlags & 0x164L) != 0) {
                        if(stateShowValidationErrors) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {

                if (state != null) {
                    // read state.address
                    stateAddress = state.getAddress();
                }
                // Points slot 0 at the address just read, so later changes inside it set bit 0x1.
                updateRegistration(0, stateAddress);
        }
        if ((dirtyFlags & 0x400L) != 0) {

                if (state != null) {
                    // read state.locationNameValid
                    stateLocationNameValid = state.getLocationNameValid();
                }


                // read EnumWithResourcesUtil.getString(root.context, stateLocationNameValid)
                stateLocationNameValidGetStringResult = com.drareria.iro.ui.utils.EnumWithResourcesUtil.getString(getRoot().getContext(), stateLocationNameValid);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

                if (state != null) {
                    // read state.tempAutoAddress
                    stateTempAutoAddress = state.getTempAutoAddress();
                }
                updateRegistration(3, stateTempAutoAddress);
        }

        if ((dirtyFlags & 0x164L) != 0) {

                // With showValidationErrors false, the reason stays null and setError below clears
                // any shown error; with it true, the text comes from
                // EnumWithResourcesUtil.getString applied to state.locationNameValid.
                if(stateShowValidationErrors) {
                        // read EnumWithResourcesUtil.getString(root.context, stateLocationNameValid)
                        stateLocationInvalidReason = stateLocationNameValidGetStringResult;
                }
        }
        // Example: a new state with isEdit true gives flags 0x4. That adds 0x1000, so
        // tempAutoAddress is read and picked here; slot 1 then observes it and the included
        // binding receives it.
        if ((dirtyFlags & 0x10fL) != 0) {

                // read state.isEdit ? state.tempAutoAddress : state.address
                stateIsEditStateTempAutoAddressStateAddress = stateIsEdit ? stateTempAutoAddress : stateAddress;
                updateRegistration(1, stateIsEditStateTempAutoAddressStateAddress);
        }
        // batch finished
        if ((dirtyFlags & 0x10fL) != 0) {

            this.mboundView11.setState(stateIsEditStateTempAutoAddressStateAddress);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // The name field's layout is shown according to isEdit, and the button is enabled
            // according to nextEnabled; both refresh only on a new state or a full refresh.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView2, stateIsEdit);
            this.mboundView4.setEnabled(stateNextEnabled);
        }
        if ((dirtyFlags & 0x164L) != 0) {

            this.mboundView2.setError(stateLocationInvalidReason);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.drareria.iro.framework.databinding.TextInputLayoutBinding.setText(this.mboundView3, stateLocationName);
        }
        // Listeners are attached only on a full refresh, which the constructor triggers once and
        // each invalidateAll triggers again.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null
            , mboundView3androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback144);
        }
        // Runs the included binding's pending pass last, after setState above has handed it the
        // chosen address.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // localize variables for thread safety
        com.drareria.iro.ui.location.activity.AddLocationActivity.Handlers handlers = mHandlers;
        // Clicks from the confirm button arrive here with sourceId 1; mHandlers is read at click
        // time, and the click is ignored when no handlers are set.
        boolean handlersJavaLangObjectNull = false;


        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {


            handlers.locationConfirmed();
        }
    }
}
