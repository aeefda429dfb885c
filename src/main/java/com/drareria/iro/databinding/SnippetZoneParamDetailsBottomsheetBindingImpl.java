/*
 * Binds a zone detail bottom sheet's state to a toolbar title and a subtitle text view. The
 * constructor maps the layout's three views, clears their tags and calls invalidateAll, so the
 * first executeBindings run writes both texts. setState, or a change that the state object
 * reports, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those flags under the lock. If bit 0x1, 0x4 or 0x8 is set, it reads the state's bottom sheet
 * details once and turns them into both strings.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.zones.ZoneCommon;

public class SnippetZoneParamDetailsBottomsheetBindingImpl extends SnippetZoneParamDetailsBottomsheetBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.TextView subtitleView;

    public SnippetZoneParamDetailsBottomsheetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a three-slot array: index 0 is the root frame, 1
        // the toolbar and 2 the subtitle view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SnippetZoneParamDetailsBottomsheetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, slot 0, which setState registers the state object in.
        super(bindingComponent, root, 1
            , (com.drareria.iro.framework.views.DrareriaToolbar) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.subtitleView = (android.widget.TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.setupzonesDetailsToolbar.setTag(null);
        this.zoneDetailsBottomsheet.setTag(null);
        setRootTag(root);
        // Sets the dirty mask to 0x8 alone, replacing the all-ones field initializer, so the first
        // pass runs every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 251 routes to setState and 93 to setHandlers; any other id returns false,
        // telling the caller this layout does not take that variable.
        if (251 == variableId) {
            setState((ZoneCommon.State.ZoneDetailBottomSheet) variable);
        }
        else if (93 == variableId) {
            setHandlers((com.drareria.iro.handlers.ButtonHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(ZoneCommon.State.ZoneDetailBottomSheet State) {
        // Registering in slot 0 makes the state object's change notifications reach onFieldChange
        // with localFieldId 0; setting a new state moves that listener to the new object.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    public void setHandlers(com.drareria.iro.handlers.ButtonHandlers Handlers) {
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((ZoneCommon.State.ZoneDetailBottomSheet) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(ZoneCommon.State.ZoneDetailBottomSheet State, int fieldId) {
        // Field id 0 reports that the whole object changed and marks bit 0x1, the same as a new
        // state; field id 16 marks bit 0x4. Both bits fall inside the 0xd mask, so either one
        // rebuilds the title and subtitle. Any other field id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change that lands while the
        // views are being set marks a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.utils.EnumWithResourcesUtil.EnumWithResources parameterDetails = null;
        java.lang.String StateBottomSheetDetailsString = null;
        com.drareria.iro.ui.zones.ZoneCommon.State.ZoneDetailBottomSheet State = mState;
        String StateBottomSheetDetailsStringSubString = null;

        // 0xd covers bits 0x1, 0x4 and 0x8. For example, a field-16 change leaves dirtyFlags at
        // 0x4; 0x4 & 0xd is nonzero, so both strings are recomputed from the current state.
        if ((dirtyFlags & 0xdL) != 0) {



                if (State != null) {
                    // read State.bottomSheetDetails
                    parameterDetails = State.getBottomSheetDetails();
                }
                // With a null state the details stay null and are passed on as null to both
                // lookups, which resolve text through the root view's context.
                StateBottomSheetDetailsStringSubString = com.drareria.iro.ui.utils.EnumWithResourcesUtil.getSubString(getRoot().getContext(), parameterDetails);
                StateBottomSheetDetailsString = com.drareria.iro.ui.utils.EnumWithResourcesUtil.getString(getRoot().getContext(), parameterDetails);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, StateBottomSheetDetailsStringSubString);
            // The title and subtitle come from the same details value in the same pass, so they
            // change together.
            this.setupzonesDetailsToolbar.setTitle(StateBottomSheetDetailsString);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
