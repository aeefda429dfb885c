/*
 * Binds an address form to an AddressState in both directions. executeBindings pushes the state's
 * country, address lines, city, state, zip, address type and validation error texts into spinners,
 * text fields and their error layouts. The inverse listeners copy user edits from those widgets
 * back through the state's setters. All work runs through the mDirtyFlags bit set, which is shared
 * under a lock: setState and onChangeState set bits for what changed, and invalidateAll sets the
 * bit that forces everything. executeBindings takes and clears the set, then refreshes only the
 * views whose mask intersects it; the text watchers that feed the inverse listeners are installed
 * only on a full invalidation, which the constructor triggers.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SnippetAddressfieldsBindingImpl extends SnippetAddressfieldsBinding  {

    /**
     * Both stay null, so mapBindings works without included layouts or id-only views and every
     * bound view comes from the layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * As executeBindings uses them, mboundView1 and mboundView8 are the country and state
     * spinners. mboundView3, 5, 7, 10 and 12 hold address1, address2, city, free-text state and
     * zip. mboundView2, 4, 6, 9 and 11 show the address1, address2, city, state and zip errors.
     */
    @NonNull
    private final com.drareria.iro.ui.wizard.FormSpinnerWidget mboundView1;
    @NonNull
    private final android.support.design.widget.TextInputEditText mboundView10;
    @NonNull
    private final android.support.design.widget.TextInputLayout mboundView11;
    @NonNull
    private final android.support.design.widget.TextInputEditText mboundView12;
    @NonNull
    private final android.support.design.widget.TextInputLayout mboundView2;
    @NonNull
    private final android.support.design.widget.TextInputEditText mboundView3;
    @NonNull
    private final android.support.design.widget.TextInputLayout mboundView4;
    @NonNull
    private final android.support.design.widget.TextInputEditText mboundView5;
    @NonNull
    private final android.support.design.widget.TextInputLayout mboundView6;
    @NonNull
    private final android.support.design.widget.TextInputEditText mboundView7;
    @NonNull
    private final com.drareria.iro.ui.wizard.FormSpinnerWidget mboundView8;
    @NonNull
    private final android.support.design.widget.TextInputLayout mboundView9;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView1selectedValueAttrChanged = new android.databinding.InverseBindingListener() {
        // Fired through the change listener that bindSpinnerData receives for the country spinner;
        // it reads the current selection and stores it as the country.
        @Override
        public void onChange() {
            // Inverse of state.country
            //         is state.setCountry((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.drareria.iro.ui.wizard.FormSpinnerWidget.getSelectedValue(mboundView1);
            // localize variables for thread safety
            // state != null
            boolean stateJavaLangObjectNull = false;
            // state
            com.drareria.iro.framework.state.AddressState state = mState;

            // With no state bound, the edit is dropped: the widget keeps what the user chose and
            // nothing is stored.
            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {




                state.setCountry(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Fired by the text watcher on the free-text state field. Both this listener and the state
        // spinner's listener call setState, so whichever widget changed last decides the stored
        // value.
        @Override
        public void onChange() {
            // Inverse of state.state
            //         is state.setState((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // state != null
            boolean stateJavaLangObjectNull = false;
            // state
            com.drareria.iro.framework.state.AddressState state = mState;

            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {




                state.setState(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView12androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same read-then-set pattern for the zip field; the address1, address2 and city listeners
        // below differ only in their widget and setter.
        @Override
        public void onChange() {
            // Inverse of state.zip
            //         is state.setZip((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            // state != null
            boolean stateJavaLangObjectNull = false;
            // state
            com.drareria.iro.framework.state.AddressState state = mState;

            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {




                state.setZip(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.address1
            //         is state.setAddress1((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // state != null
            boolean stateJavaLangObjectNull = false;
            // state
            com.drareria.iro.framework.state.AddressState state = mState;

            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {




                state.setAddress1(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.address2
            //         is state.setAddress2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // state != null
            boolean stateJavaLangObjectNull = false;
            // state
            com.drareria.iro.framework.state.AddressState state = mState;

            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {




                state.setAddress2(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.city
            //         is state.setCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // state != null
            boolean stateJavaLangObjectNull = false;
            // state
            com.drareria.iro.framework.state.AddressState state = mState;

            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {




                state.setCity(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView8selectedValueAttrChanged = new android.databinding.InverseBindingListener() {
        // Receives selections from the state spinner, which is bound with the address type's array
        // resource; it writes to the same setState as the free-text field's listener.
        @Override
        public void onChange() {
            // Inverse of state.state
            //         is state.setState((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.drareria.iro.ui.wizard.FormSpinnerWidget.getSelectedValue(mboundView8);
            // localize variables for thread safety
            // state != null
            boolean stateJavaLangObjectNull = false;
            // state
            com.drareria.iro.framework.state.AddressState state = mState;

            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {




                state.setState(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public SnippetAddressfieldsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the 13 bound views, indexes 0 to 12, in the inflated root and hands them to the
        // private constructor as the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SnippetAddressfieldsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, for the AddressState that setState registers under id
        // 0.
        super(bindingComponent, root, 1
            );
        // Each view is cast from its bindings slot and its tag cleared once captured; a slot
        // holding another widget type makes construction fail with ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.drareria.iro.ui.wizard.FormSpinnerWidget) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.support.design.widget.TextInputEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.support.design.widget.TextInputLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.support.design.widget.TextInputEditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.support.design.widget.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.design.widget.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.design.widget.TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.support.design.widget.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.support.design.widget.TextInputLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.support.design.widget.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.drareria.iro.ui.wizard.FormSpinnerWidget) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.support.design.widget.TextInputLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Starts with only the invalidate-all bit set, so the first pass fills every view and
        // installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4000 is in every mask executeBindings tests, so
                // it alone forces a full refresh and other pending bits add nothing.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, including the all-ones value the field holds before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 251 is accepted, and it is routed to setState after a cast; any other
        // id returns false so the caller knows the layout lacks that variable.
        if (251 == variableId) {
            setState((com.drareria.iro.framework.state.AddressState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.drareria.iro.framework.state.AddressState state) {
        // Moves observation for local field 0 from the previous state object to this one, so
        // property changes of the new object reach onFieldChange.
        updateRegistration(0, state);
        this.mState = state;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new state object refreshes
            // all fields. The rebind is requested after the flag is set so that the scheduled pass
            // sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered AddressState, is observed; any other id is reported
        // as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeState((com.drareria.iro.framework.state.AddressState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(com.drareria.iro.framework.state.AddressState State, int fieldId) {
        // Each property id sets the one dirty bit the flag mapping lists. For example, id 26 sets
        // 0x100, the city bit, so the next pass re-reads only the city text. Id 0 marks the whole
        // object with the same bit setState uses, and unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 251) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 252) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 312) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 311) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The dirty set is copied and cleared in one locked step, so bits set by a change during
        // this pass are kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // state
        com.drareria.iro.framework.state.AddressState state = mState;
        // state.country
        java.lang.String stateCountry = null;
        // no name is known for state.state
        boolean stateNameMissing = false;
        // label shown by the state spinner
        java.lang.String stateLabel = null;
        // state.state
        java.lang.String stateState = null;
        // state.zip
        java.lang.String stateZip = null;
        // state.showValidationErrors
        boolean showValidationErrors = false;
        // state.address1
        java.lang.String stateAddress1 = null;
        // state.address2
        java.lang.String stateAddress2 = null;
        // state.city
        java.lang.String stateCity = null;
        // state.addressType != enum::OTHER
        boolean stateAddressTypeNotOther = false;
        // state.addressType != null ? state.addressType.getLabelRes() : 0
        int stateAddressTypeLabelRes = 0;
        // state.addressType == enum::OTHER ? View.VISIBLE : View.GONE
        int stateAddressTypeOtherVisibility = 0;
        // state.addressType != null ? state.addressType.getArrayRes() : 0
        int stateAddressTypeArrayRes = 0;

        // 0x7fff covers flags 0 to 14. When none of them is set, every local keeps its default and
        // no view is touched.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // 0x4601 is the union of the address-type mask 0x4201 and the state-name mask 0x4401,
            // so the type and the state code are read together whenever either group is dirty.
            if ((dirtyFlags & 0x4601L) != 0) {
                // read state.addressType and state.state
                com.drareria.iro.framework.state.AddressState.AddressType stateAddressType = null;
                if (state != null) {
                    stateAddressType = state.getAddressType();
                    stateState = state.getState();
                }
                // A null address type, or no state at all, gives array resource 0 for the state
                // spinner.
                stateAddressTypeArrayRes = (stateAddressType != null) ? stateAddressType.getArrayRes() : 0;

                if ((dirtyFlags & 0x4201L) != 0) {
                    // OTHER hides the state spinner and shows mboundView9. For example, a null
                    // type counts as not OTHER, so the spinner's visibility flag is true and
                    // mboundView9 gets View.GONE.
                    stateAddressTypeNotOther = (stateAddressType) != (com.drareria.iro.framework.state.AddressState.AddressType.OTHER);
                    // read state.addressType == enum::OTHER
                    boolean stateAddressTypeEnumOther = (stateAddressType) == (com.drareria.iro.framework.state.AddressState.AddressType.OTHER);
                    if(stateAddressTypeEnumOther) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                    stateAddressTypeLabelRes = (stateAddressType != null) ? stateAddressType.getLabelRes() : 0;
                    stateAddressTypeOtherVisibility = ((stateAddressTypeEnumOther) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x4401L) != 0) {
                    // read the display name of state.state
                    stateLabel = com.drareria.iro.framework.state.AddressState.states.get(stateState);
                    stateNameMissing = stateLabel == null;
                    if(stateNameMissing) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // Each plain text value is read only when its own bit, the state bit or the invalidate
            // bit is set; for example, 0x6001 is the zip bit 0x2000 plus 0x1 and 0x4000.
            if ((dirtyFlags & 0x6001L) != 0 && state != null) {
                    stateZip = state.getZip();
            }
            if ((dirtyFlags & 0x4041L) != 0 && state != null) {
                    stateAddress2 = state.getAddress2();
            }
            if ((dirtyFlags & 0x4101L) != 0 && state != null) {
                    stateCity = state.getCity();
            }
            // The country is also re-read on 0x2 alone, the bit that a country change sets.
            if ((dirtyFlags & 0x4003L) != 0 && state != null) {
                    stateCountry = state.getCountry();
            }
            // 0x58ad is the union of the five error masks 0x4085, 0x400d, 0x4805, 0x5005 and
            // 0x4025, so showValidationErrors is read whenever any error text may change.
            if ((dirtyFlags & 0x58adL) != 0) {
                if (state != null) {
                    showValidationErrors = state.getShowValidationErrors();
                }
                // Each error mask combines state (0x1), showValidationErrors (0x4), one validity
                // bit and the invalidate bit. When that mask is dirty, the branch bit chosen here
                // decides whether the error text is looked up below; for city, 0x10000 means
                // errors are shown.
                if((dirtyFlags & 0x4085L) != 0) {
                    if(showValidationErrors) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x400dL) != 0) {
                    if(showValidationErrors) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x4805L) != 0) {
                    if(showValidationErrors) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x5005L) != 0) {
                    if(showValidationErrors) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x4025L) != 0) {
                    if(showValidationErrors) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x4011L) != 0 && state != null) {
                    stateAddress1 = state.getAddress1();
            }
        }

        java.lang.String zipError = null;
        // An error string is built only when its shown branch bit was set above.
        // EnumWithResourcesUtil.getString receives the field's validity value, or null when no
        // state is bound.
        if ((dirtyFlags & 0x4000000L) != 0) {
                // read EnumWithResourcesUtil.getString(this.getRoot().getContext(),state.zipValid)
                zipError = com.drareria.iro.ui.utils.EnumWithResourcesUtil.getString(getRoot().getContext(), (state != null) ? state.getZipValid() : null);
        }
        // A state code with no entry in the map shows as an empty label instead of null.
        if ((dirtyFlags & 0x4401L) != 0 && stateNameMissing) {
                stateLabel = "";
        }
        java.lang.String cityError = null;
        if ((dirtyFlags & 0x10000L) != 0) {
                cityError = com.drareria.iro.ui.utils.EnumWithResourcesUtil.getString(getRoot().getContext(), (state != null) ? state.getCityValid() : null);
        }
        java.lang.String address1Error = null;
        if ((dirtyFlags & 0x40000L) != 0) {
                address1Error = com.drareria.iro.ui.utils.EnumWithResourcesUtil.getString(getRoot().getContext(), (state != null) ? state.getAddress1Valid() : null);
        }
        java.lang.String address2Error = null;
        if ((dirtyFlags & 0x10000000L) != 0) {
                address2Error = com.drareria.iro.ui.utils.EnumWithResourcesUtil.getString(getRoot().getContext(), (state != null) ? state.getAddress2Valid() : null);
        }
        java.lang.String stateError = null;
        if ((dirtyFlags & 0x400000L) != 0) {
                stateError = com.drareria.iro.ui.utils.EnumWithResourcesUtil.getString(getRoot().getContext(), (state != null) ? state.getStateValid() : null);
        }
        // errors are only shown while validation errors are requested
        if ((dirtyFlags & 0x4085L) == 0 || !showValidationErrors) {
                cityError = null;
        }
        if ((dirtyFlags & 0x400dL) == 0 || !showValidationErrors) {
                address1Error = null;
        }
        if ((dirtyFlags & 0x4805L) == 0 || !showValidationErrors) {
                stateError = null;
        }
        if ((dirtyFlags & 0x5005L) == 0 || !showValidationErrors) {
                zipError = null;
        }
        if ((dirtyFlags & 0x4025L) == 0 || !showValidationErrors) {
                address2Error = null;
        }

        // The country spinner gets its value label and is bound with 0 in the place where the
        // state spinner receives the address type's array resource.
        if ((dirtyFlags & 0x4003L) != 0) {
            this.mboundView1.setValueLabel(stateCountry);
            com.drareria.iro.ui.wizard.FormSpinnerWidget.bindSpinnerData(this.mboundView1, stateCountry,
                        mboundView1selectedValueAttrChanged,
                        0);
        }
        if ((dirtyFlags & 0x4401L) != 0) {
            // The free-text state field and the state spinner's label both track state.state, so
            // both show the same stored value.
            com.drareria.iro.framework.databinding.TextInputLayoutBinding.setText(this.mboundView10, stateState);
            this.mboundView8.setValueLabel(stateLabel);
        }
        // Watchers are installed only under the invalidate bit, that is, by the constructor and
        // any later invalidateAll. Each one calls its inverse listener on text changes, which
        // writes the text back into the state.
        if ((dirtyFlags & 0x4000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x5005L) != 0) {
            // A null error clears the layout's message, which is what every error layout receives
            // while validation errors are hidden.
            this.mboundView11.setError(zipError);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            com.drareria.iro.framework.databinding.TextInputLayoutBinding.setText(this.mboundView12, stateZip);
        }
        if ((dirtyFlags & 0x400dL) != 0) {
            this.mboundView2.setError(address1Error);
        }
        if ((dirtyFlags & 0x4011L) != 0) {
            com.drareria.iro.framework.databinding.TextInputLayoutBinding.setText(this.mboundView3, stateAddress1);
        }
        if ((dirtyFlags & 0x4025L) != 0) {
            this.mboundView4.setError(address2Error);
        }
        if ((dirtyFlags & 0x4041L) != 0) {
            com.drareria.iro.framework.databinding.TextInputLayoutBinding.setText(this.mboundView5, stateAddress2);
        }
        if ((dirtyFlags & 0x4085L) != 0) {
            this.mboundView6.setError(cityError);
        }
        if ((dirtyFlags & 0x4101L) != 0) {
            com.drareria.iro.framework.databinding.TextInputLayoutBinding.setText(this.mboundView7, stateCity);
        }
        if ((dirtyFlags & 0x4201L) != 0) {
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView8, stateAddressTypeNotOther);
            this.mboundView8.setLabel(stateAddressTypeLabelRes);
            // mboundView9 also carries the state error below, so that message can only be seen
            // when the type is OTHER.
            this.mboundView9.setVisibility(stateAddressTypeOtherVisibility);
        }
        if ((dirtyFlags & 0x4601L) != 0) {
            // Passes the current code together with the type's array resource, so a new address
            // type rebinds the spinner even when the code is unchanged.
            com.drareria.iro.ui.wizard.FormSpinnerWidget.bindSpinnerData(this.mboundView8, stateState,
                        mboundView8selectedValueAttrChanged,
                        stateAddressTypeArrayRes);
        }
        if ((dirtyFlags & 0x4805L) != 0) {
            this.mboundView9.setError(stateError);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): state.country
        flag 2 (0x4L): state.showValidationErrors
        flag 3 (0x8L): state.address1Valid
        flag 4 (0x10L): state.address1
        flag 5 (0x20L): state.address2Valid
        flag 6 (0x40L): state.address2
        flag 7 (0x80L): state.cityValid
        flag 8 (0x100L): state.city
        flag 9 (0x200L): state.addressType
        flag 10 (0x400L): state.state
        flag 11 (0x800L): state.stateValid
        flag 12 (0x1000L): state.zipValid
        flag 13 (0x2000L): state.zip
        flag 14 (0x4000L): invalidate all
        flag 15 (0x8000L): showValidationErrors ? cityValid : null
        flag 16 (0x10000L): showValidationErrors ? cityValid : null
        flag 17 (0x20000L): showValidationErrors ? address1Valid : null
        flag 18 (0x40000L): showValidationErrors ? address1Valid : null
        flag 19 (0x80000L): state name == null ? "" : state name
        flag 20 (0x100000L): state name == null ? "" : state name
        flag 21 (0x200000L): showValidationErrors ? stateValid : null
        flag 22 (0x400000L): showValidationErrors ? stateValid : null
        flag 23 (0x800000L): addressType == OTHER ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): addressType == OTHER ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): showValidationErrors ? zipValid : null
        flag 26 (0x4000000L): showValidationErrors ? zipValid : null
        flag 27 (0x8000000L): showValidationErrors ? address2Valid : null
        flag 28 (0x10000000L): showValidationErrors ? address2Valid : null
    flag mapping end*/
}
