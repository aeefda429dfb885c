/*
 * Keeps a postal address form and an AddressState object in step, in both directions. The setters
 * store the state, padding and hideCountry variables and set bits in mDirtyFlags. Property changes
 * from the observed AddressState arrive through onFieldChange and onChangeState, which set one bit
 * per property. A rebind runs executeBindings, which takes and clears the bits under the lock,
 * reads only the state properties whose masks are hit, and pushes text, spinner data, labels,
 * visibility, padding and error messages into the views. In the other direction, the
 * InverseBindingListener fields read edited text or a spinner selection and write it back through
 * AddressState setters; nothing is written while no state is set.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.drareria.iro.R;
import com.drareria.iro.framework.databinding.TextInputLayoutBinding;
import com.drareria.iro.util.EnumWithResourcesUtil;

public class SnippetLocationFallbackaddressBindingImpl extends SnippetLocationFallbackaddressBinding {

    /**
     * Null, so mapBindings finds no included layouts here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no views are located only by id; every bound view comes from the index slots that
     * mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot layout used below: 0 is the root LinearLayout that takes the padding; 1 is the country
     * spinner; 8 is the state spinner. Each TextInputLayout shows the error for the edit text that
     * follows it: 2/3 address1, 4/5 address2, 6/7 city, 9/10 free-text state, 11/12 zip.
     */
    @NonNull
    private final com.drareria.iro.framework.views.FormSpinnerWidget mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView10;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView11;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView12;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView7;
    @NonNull
    private final com.drareria.iro.framework.views.FormSpinnerWidget mboundView8;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView9;
    // listeners
    private InverseBindingListener mboundView1selectedValueAttrChanged = new InverseBindingListener() {
        // The country spinner gets this listener through bindSpinnerData in executeBindings, and
        // the listener copies its selected value into state.setCountry.
        @Override
        public void onChange() {
            // Inverse of FormSpinnerWidget.getSelectedValue(mboundView1)
            //         is state.setCountry((java.lang.String) currentInput)
            java.lang.String currentInput = com.drareria.iro.framework.views.FormSpinnerWidget.getSelectedValue(mboundView1);
            // localize variables for thread safety
            // state
            com.drareria.iro.framework.state.AddressState state = mState;
            // state != null
            boolean stateJavaLangObjectNull = false;



            // mState is read once into a local. When no AddressState is bound, the edit is dropped
            // rather than stored anywhere.
            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {




                state.setCountry(((java.lang.String) (currentInput)));
            }
        }
    };
    /**
     * Text watcher end point for the free-text state field mboundView10.
     */
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(mboundView10)
            //         is state.setState((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // state
            com.drareria.iro.framework.state.AddressState state = mState;
            // state != null
            boolean stateJavaLangObjectNull = false;



            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {


                // The state spinner listener below calls this same setter, so both the free-text
                // field and the spinner write the one state.state property.
                state.setState(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the zip field text into state.setZip, following the same null-guarded pattern.
     */
    private InverseBindingListener mboundView12androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(mboundView12)
            //         is state.setZip((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            // state
            com.drareria.iro.framework.state.AddressState state = mState;
            // state != null
            boolean stateJavaLangObjectNull = false;



            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {


                state.setZip(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the first address line into state.setAddress1.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(mboundView3)
            //         is state.setAddress1((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // state
            com.drareria.iro.framework.state.AddressState state = mState;
            // state != null
            boolean stateJavaLangObjectNull = false;



            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {


                state.setAddress1(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the second address line into state.setAddress2.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(mboundView5)
            //         is state.setAddress2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // state
            com.drareria.iro.framework.state.AddressState state = mState;
            // state != null
            boolean stateJavaLangObjectNull = false;



            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {


                state.setAddress2(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the city field text into state.setCity.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(mboundView7)
            //         is state.setCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // state
            com.drareria.iro.framework.state.AddressState state = mState;
            // state != null
            boolean stateJavaLangObjectNull = false;



            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {


                state.setCity(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The state spinner gets this listener through bindSpinnerData. It writes the selected value
     * into state.setState, the same property the free-text field writes.
     */
    private InverseBindingListener mboundView8selectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of FormSpinnerWidget.getSelectedValue(mboundView8)
            //         is state.setState((java.lang.String) currentInput)
            java.lang.String currentInput = com.drareria.iro.framework.views.FormSpinnerWidget.getSelectedValue(mboundView8);
            // localize variables for thread safety
            // state
            com.drareria.iro.framework.state.AddressState state = mState;
            // state != null
            boolean stateJavaLangObjectNull = false;



            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {


                state.setState(((java.lang.String) (currentInput)));
            }
        }
    };

    // Field mDirtyFlags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and returns 13 slots. With no includes and no id-only
     * views, indices 0 to 12 are exactly the views cast in the private constructor.
     */
    public SnippetLocationFallbackaddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SnippetLocationFallbackaddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields. Slot 0 is the AddressState that setState
        // registers.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings located these views through their binding tags. Each tag is reset to null
        // once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.drareria.iro.framework.views.FormSpinnerWidget) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.textfield.TextInputEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.textfield.TextInputLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.textfield.TextInputEditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.drareria.iro.framework.views.FormSpinnerWidget) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    /**
     * Assigns 0x10000 rather than OR-ing it in. Every update mask in executeBindings contains
     * 0x10000, so one pass rereads every variable and state property and reinstalls the text
     * watchers.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under this lock, because setters and property
        // callbacks can arrive while executeBindings is taking a snapshot.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setter or property callback until the next executeBindings pass clears
     * the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id to the typed setters: 390 is state, 256 is padding, 176 is
     * hideCountry. A value of the wrong type makes the cast throw ClassCastException. Any other id
     * returns false, telling the caller that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // state
        if (390 == variableId) {
            setState((com.drareria.iro.framework.state.AddressState) variable);
        }
        // padding
        else if (256 == variableId) {
            setPadding((java.lang.Float) variable);
        }
        // hideCountry
        else if (176 == variableId) {
            setHideCountry((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves the property listener from the previous AddressState to the
     * new one, or drops it for null. This is why onFieldChange slot 0 always refers to the current
     * object.
     */
    @Override
    public void setState(@Nullable com.drareria.iro.framework.state.AddressState State) {
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            // Bit 0x1 is part of every mask that reads the state, so swapping the object refreshes
            // all state-derived views at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }
    /**
     * Bit 0x2 appears only in the padding mask 0x10002, so this recomputes just the root's start
     * and end padding.
     */
    public void setPadding(float Padding) {
        this.mPadding = Padding;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }
    /**
     * Bit 0x4 appears only in mask 0x10004, which drives the country spinner's visibility.
     */
    public void setHideCountry(@Nullable java.lang.Boolean HideCountry) {
        this.mHideCountry = HideCountry;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed object, the AddressState. Changes on any other slot return
     * false, so they cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((com.drareria.iro.framework.state.AddressState) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each AddressState property id to its own dirty bit: 0 (all) to 0x1, country 0x8,
     * showValidationErrors 0x10, address1Valid 0x20, address1 0x40, address2Valid 0x80, address2
     * 0x100, cityValid 0x200, city 0x400, addressType 0x800, state 0x1000, stateValid 0x2000,
     * zipValid 0x4000, zip 0x8000. Returning true makes ViewDataBinding request a rebind; an
     * unknown id returns false and leaves the flags unchanged.
     */
    private boolean onChangeState(com.drareria.iro.framework.state.AddressState State, int fieldId) {
        // _all
        if (fieldId == 0) {
            // Field id 0 means every property changed. Bit 0x1 is treated like a new state object
            // and reaches every state mask.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // country
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // showValidationErrors
        else if (fieldId == 379) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // address1Valid
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // address1
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // address2Valid
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // address2
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // cityValid
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // city
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // addressType
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // state
        else if (fieldId == 390) {
            // Id 390 also names this binding's own state variable in setVariable. Here it is
            // AddressState's state string, tracked separately as bit 0x1000.
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // stateValid
        else if (fieldId == 391) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // zipValid
        else if (fieldId == 505) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // zip
        else if (fieldId == 504) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three stages: read the needed values according to the snapshot bits, derive labels,
     * visibility, padding and error text, then write only to the views whose masks are hit.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared inside the lock before any work. A change that arrives mid-pass
        // therefore sets fresh bits and is picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateState = null;
        int statePropDelegateAddressLabel = 0;
        // Variables are copied once to locals, so a setter running during the pass cannot mix old
        // and new values within it.
        com.drareria.iro.framework.state.AddressState state = mState;
        float padding = mPadding;
        java.lang.Boolean hideCountry = mHideCountry;
        java.lang.String stateCity = null;
        java.lang.String address2 = null;
        boolean stateShowValidationErrors = false;
        java.lang.String zipError = null;
        java.lang.String stateZip = null;
        int statePropDelegateAddressStateList = 0;
        java.lang.String address2Error = null;
        boolean BooleanSafeUnboxHideCountry = false;
        java.lang.String stateCountry = null;
        EnumWithResourcesUtil.EnumWithResources stateAddress1Valid = null;
        EnumWithResourcesUtil.EnumWithResources stateZipValid = null;
        java.lang.String stateAddress1 = null;
        java.lang.String address1Error = null;
        boolean OtherChecker = false;
        com.drareria.iro.framework.state.AddressState.AddressType stateAddressType = null;
        java.lang.String cityError = null;
        EnumWithResourcesUtil.EnumWithResources stateCityValid = null;
        boolean OtherPropDelegateIsAddressOther = false;
        EnumWithResourcesUtil.EnumWithResources stateAddress2Valid = null;
        EnumWithResourcesUtil.EnumWithResources stateStateValid = null;
        java.lang.String stateError = null;
        java.lang.String stateStateOrEmpty = null;
        boolean PropDelegateStateNull = false;
        boolean PropDelegatePaddingZero = false;
        float PropDelegatePadding = 0f;
        int VISIBLEGONE = 0;

        // 0x1fff9 covers the state object bit 0x1, every property bit from 0x8 to 0x8000, and full
        // rebind 0x10000. It leaves out only padding (0x2) and hideCountry (0x4), so changing just
        // those skips every state read.
        if ((dirtyFlags & 0x1fff9L) != 0) {


            // 0x11801 is full rebind plus state.state (0x1000), addressType (0x800) and the state
            // object (0x1). Together these feed the state spinner, so they are read together.
            if ((dirtyFlags & 0x11801L) != 0) {

                if (state != null) {
                    // read state.addressType
                    stateAddressType = state.getAddressType();
                    // read state.state
                    stateState = state.getState();
                }
                // With a null addressType, or a null mState, the spinner's array resource stays 0,
                // and the label resource below falls back to 0 as well.
                if (stateAddressType != null) {
                    // read state.addressType.arrayRes
                    statePropDelegateAddressStateList = stateAddressType.getArrayRes();
                }
                if ((dirtyFlags & 0x10801L) != 0) {

                    // read state.addressType != com.drareria.iro.framework.state.AddressState.AddressType.OTHER
                    OtherChecker = (stateAddressType) != (com.drareria.iro.framework.state.AddressState.AddressType.OTHER);
                    // read state.addressType == com.drareria.iro.framework.state.AddressState.AddressType.OTHER
                    OtherPropDelegateIsAddressOther = (stateAddressType) == (com.drareria.iro.framework.state.AddressState.AddressType.OTHER);
                    if ((dirtyFlags & 0x10801L) != 0) {
                        if(OtherPropDelegateIsAddressOther) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                    // read state.addressType.labelRes
                    statePropDelegateAddressLabel = ((stateAddressType != null) ? (stateAddressType.getLabelRes()) : (0));
                    // read OtherPropDelegateIsAddressOther ? VISIBLE : GONE
                    VISIBLEGONE = ((OtherPropDelegateIsAddressOther) ? (View.VISIBLE) : (View.GONE));
                }
                // Whether state.state is null is recorded here so the spinner label can fall back
                // to an empty string further down.
                if ((dirtyFlags & 0x11001L) != 0) {


                        // read state.state == null
                        PropDelegateStateNull = (stateState) == (null);
                    if ((dirtyFlags & 0x11001L) != 0) {
                        if(PropDelegateStateNull) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }
            }
            // Each plain text property is read only when its own bit, the state object bit, or
            // full rebind is set. For example, city uses mask 0x10401.
            if ((dirtyFlags & 0x10101L) != 0) {
                if (state != null) {
                    // read state.address2
                    address2 = state.getAddress2();
                }
            }
            if ((dirtyFlags & 0x18001L) != 0) {
                if (state != null) {
                    // read state.zip
                    stateZip = state.getZip();
                }
            }
            if ((dirtyFlags & 0x10401L) != 0) {
                if (state != null) {
                    // read state.city
                    stateCity = state.getCity();
                }
            }
            if ((dirtyFlags & 0x10009L) != 0) {
                if (state != null) {
                    // read state.country
                    stateCountry = state.getCountry();
                }
            }
            // 0x162b1 joins full rebind and the state object bit with showValidationErrors (0x10)
            // and the five validity bits: 0x20 address1, 0x80 address2, 0x200 city, 0x2000 state,
            // 0x4000 zip. The flag is read whenever any error text might change.
            if ((dirtyFlags & 0x162b1L) != 0) {

                if (state != null) {
                    // read state.showValidationErrors
                    stateShowValidationErrors = state.getShowValidationErrors();
                }
                // For each field the flag sets one of a pair of branch bits. Only the "on" bit is
                // tested later to decide whether the validity enum is fetched: 0x100000 city,
                // 0x400000 zip, 0x1000000 address1, 0x4000000 state, 0x100000000 address2.
                // Example: cityValid changes while the flag is true; bits 0x200 hit mask 0x10211,
                // 0x100000 is set, and cityError is computed.
                if ((dirtyFlags & 0x10211L) != 0) {
                    if(stateShowValidationErrors) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x14011L) != 0) {
                    if(stateShowValidationErrors) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x10031L) != 0) {
                    if(stateShowValidationErrors) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x12011L) != 0) {
                    if(stateShowValidationErrors) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x10091L) != 0) {
                    if(stateShowValidationErrors) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x10041L) != 0) {
                if (state != null) {
                    // read state.address1
                    stateAddress1 = state.getAddress1();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10002L) != 0) {


                // read (padding) == (0f)
                PropDelegatePaddingZero = ((padding) == (((float) (0.0f))));
            // Mask 0x10002 means padding changed or a full rebind is running.
            if ((dirtyFlags & 0x10002L) != 0) {
                if(PropDelegatePaddingZero) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        // safeUnbox turns a null Boolean into false. A null hideCountry therefore passes true to
        // the country spinner's visibility adapter, exactly as false does.
        if ((dirtyFlags & 0x10004L) != 0) {


                // read !(hideCountry)
                BooleanSafeUnboxHideCountry = !(safeUnbox((hideCountry)));
        }
        // batch finished
        if ((dirtyFlags & 0x100000L) != 0) {

                // Reached only after the "on" branch bit was set above. A null mState leaves
                // stateCityValid null before it is resolved to text against the root view's
                // Context.
                if (state != null) {
                    // read state.cityValid
                    stateCityValid = state.getCityValid();
                }
                cityError = EnumWithResourcesUtil.getString(getRoot().getContext(), (stateCityValid));
        }
        // The state spinner label gets "" for a null state.state, while mboundView10 receives the
        // raw value.
        if ((dirtyFlags & 0x11001L) != 0) {

                // read PropDelegateStateNull ? "" : state.state
                stateStateOrEmpty = ((PropDelegateStateNull) ? ("") : (stateState));
        }
        if ((dirtyFlags & 0x1000000L) != 0) {

                if (state != null) {
                    // read state.address1Valid
                    stateAddress1Valid = state.getAddress1Valid();
                }
                // Same path as the city error: the validity enum is read and turned into text only
                // when the address1 "on" bit was set.
                address1Error = EnumWithResourcesUtil.getString(getRoot().getContext(), (stateAddress1Valid));
        }
        if ((dirtyFlags & 0x100000000L) != 0) {

                if (state != null) {
                    // read state.address2Valid
                    stateAddress2Valid = state.getAddress2Valid();
                }
                address2Error = EnumWithResourcesUtil.getString(getRoot().getContext(), (stateAddress2Valid));
        }
        if ((dirtyFlags & 0x4000000L) != 0) {

                if (state != null) {
                    // read state.stateValid
                    stateStateValid = state.getStateValid();
                }
                stateError = EnumWithResourcesUtil.getString(getRoot().getContext(), (stateStateValid));
        }
        if ((dirtyFlags & 0x400000L) != 0) {

                if (state != null) {
                    // read state.zipValid
                    stateZipValid = state.getZipValid();
                }
                zipError = EnumWithResourcesUtil.getString(getRoot().getContext(), (stateZipValid));
        }
        // A padding of exactly 0f is replaced by the padding_triple dimension, which getDimension
        // returns in pixels; any other value is used as given. Example: 0f becomes the resource
        // dimension, while 12f stays 12f.
        if ((dirtyFlags & 0x10002L) != 0) {

                // read (padding) == (0f) ? @dimen/padding_triple : padding
                PropDelegatePadding = ((PropDelegatePaddingZero) ? (mboundView0.getResources().getDimension(R.dimen.padding_triple)) : (padding));
        }
        // errors are only shown while validation errors are enabled
        if ((dirtyFlags & 0x10211L) == 0 || !stateShowValidationErrors) {
            // Forces null whenever showValidationErrors is false, or the field's mask was not hit.
            // Turning the flag off hits all five error masks through bit 0x10, so every shown
            // error is cleared even though no validity value changed.
            cityError = null;
        }
        if ((dirtyFlags & 0x14011L) == 0 || !stateShowValidationErrors) {
            zipError = null;
        }
        if ((dirtyFlags & 0x10031L) == 0 || !stateShowValidationErrors) {
            address1Error = null;
        }
        if ((dirtyFlags & 0x12011L) == 0 || !stateShowValidationErrors) {
            stateError = null;
        }
        if ((dirtyFlags & 0x10091L) == 0 || !stateShowValidationErrors) {
            address2Error = null;
        }
        // batch finished

        if ((dirtyFlags & 0x10002L) != 0) {


            // The same value goes to both the start and end padding of the root; top and bottom
            // are left unchanged.
            ViewBindingAdapter.setPaddingStart(this.mboundView0, PropDelegatePadding);
            ViewBindingAdapter.setPaddingEnd(this.mboundView0, PropDelegatePadding);
        }
        if ((dirtyFlags & 0x10004L) != 0) {


            // True unless hideCountry is true.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView1, BooleanSafeUnboxHideCountry);
        }
        if ((dirtyFlags & 0x10009L) != 0) {
            // The country value is both the spinner's displayed label and its selected value. The
            // listener passed here lets selection changes flow back into state.setCountry, and 0
            // is given as the array resource.
            this.mboundView1.setValueLabel(stateCountry);
            com.drareria.iro.framework.views.FormSpinnerWidget.bindSpinnerData(this.mboundView1, stateCountry, mboundView1selectedValueAttrChanged, 0);
        }
        if ((dirtyFlags & 0x11001L) != 0) {
                // The free-text state field receives state.state unchanged, including null; only
                // the spinner label uses the empty-string fallback.
                TextInputLayoutBinding.setText(this.mboundView10, stateState);
                this.mboundView8.setValueLabel(stateStateOrEmpty);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // Text watchers are installed only on a full rebind, which the constructor triggers
            // through invalidateAll. Later partial passes keep the same watchers, and each one
            // ends in the inverse listener that writes the edited text into mState.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x14011L) != 0) {
                // Each TextInputLayout receives its error text only when its mask is hit. A null
                // value clears the message shown on that layout.
                this.mboundView11.setError(zipError);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            TextInputLayoutBinding.setText(this.mboundView12, stateZip);
        }
        if ((dirtyFlags & 0x10031L) != 0) {
            this.mboundView2.setError(address1Error);
        }
        if ((dirtyFlags & 0x10041L) != 0) {
            TextInputLayoutBinding.setText(this.mboundView3, stateAddress1);
        }
        if ((dirtyFlags & 0x10091L) != 0) {
                this.mboundView4.setError(address2Error);
        }
        if ((dirtyFlags & 0x10101L) != 0) {
            TextInputLayoutBinding.setText(this.mboundView5, address2);
        }
        if ((dirtyFlags & 0x10211L) != 0) {
                this.mboundView6.setError(cityError);
        }
        if ((dirtyFlags & 0x10401L) != 0) {
            TextInputLayoutBinding.setText(this.mboundView7, stateCity);
        }
        if ((dirtyFlags & 0x10801L) != 0) {
                // The state spinner gets OtherChecker, which is true unless addressType is OTHER.
                // mboundView9 is VISIBLE only for OTHER and GONE otherwise, so the type picks
                // between the spinner and the free-text field. A label resource of 0 is passed
                // when no type is set.
                com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView8, OtherChecker);
                this.mboundView8.setLabel(statePropDelegateAddressLabel);
                this.mboundView9.setVisibility(VISIBLEGONE);
        }
        if ((dirtyFlags & 0x11801L) != 0) {
            // The state spinner's items come from addressType's array resource, which is 0 when no
            // type is set, and its selection comes from state.state.
            // mboundView8selectedValueAttrChanged carries the user's choice back into
            // state.setState.
            com.drareria.iro.framework.views.FormSpinnerWidget.bindSpinnerData(this.mboundView8, stateState, mboundView8selectedValueAttrChanged, statePropDelegateAddressStateList);
        }
        if ((dirtyFlags & 0x12011L) != 0) {


            this.mboundView9.setError(stateError);
        }
    }
}
