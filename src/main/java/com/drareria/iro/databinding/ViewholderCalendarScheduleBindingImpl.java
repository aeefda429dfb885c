/*
 * Binds a calendar-day card to a CalendarDayState: the name, the description, an optional icon,
 * the enabled and visible flags, and an expandable zone list whose arrow switches between two
 * drawables. setState registers the state in observable slot 0, and onChangeState maps five field
 * ids to dirty bits, so executeBindings re-reads only the getters tied to what changed. The
 * handlers are stored but never read in executeBindings, and the zoneAdapter RecyclerView is
 * exposed for callers and not bound here.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.schedules.handler.CalendarDayHandlers;
import com.drareria.iro.ui.schedules.state.CalendarDayState;

public class ViewholderCalendarScheduleBindingImpl extends ViewholderCalendarScheduleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two layout view ids to binding slots 8 and 9, which the constructor passes on as root
     * and zoneAdapter.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296687, 8);
        sViewsWithIds.put(2131296878, 9);
    }
    /**
     * Bits: 0x1 is the whole state, 0x4 is field 57, 0x8 is field 295, 0x10 is field 296, 0x20 is
     * field 323 and 0x40 is a full invalidation; 0x2 is never set because setHandlers marks
     * nothing dirty.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final android.support.v7.widget.CardView mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.ImageView mboundView6;

    public ViewholderCalendarScheduleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots, 0 to 9, with the id map filling slots 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewholderCalendarScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.drareria.iro.framework.views.DrareriaRecyclerView) bindings[9]
            );
        // Tags are cleared on the expression-bound views; root and zoneAdapter are not reset here.
        this.expandArea.setTag(null);
        this.expandAreaAction.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 passes every mask in executeBindings, so a full invalidation re-reads every
                // state getter.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (251 == variableId) {
            setState((CalendarDayState) variable);
        }
        else if (93 == variableId) {
            setHandlers((CalendarDayHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(CalendarDayState State) {
        // Slot 0 is the only observable slot, which matches the count of 1 passed to the base
        // constructor.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    public void setHandlers(CalendarDayHandlers Handlers) {
        // Only stores the handlers; no bit or rebind follows, and executeBindings never reads
        // them.
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((CalendarDayState) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 re-reads everything tied to bit 0x1, each other known id re-reads only the single
     * getter it maps to, and an unknown id returns false.
     */
    private boolean onChangeState(CalendarDayState State, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field 57 re-reads isEnabled through mask 0x45.
            case 57: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Field 295 re-reads isVisible through mask 0x49.
            case 295: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // Field 296 re-reads isVisuallyEnabled through mask 0x51.
            case 296: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // Field 323 re-reads isZonesVisible through mask 0x61.
            case 323: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stateZonesVisible = false;
        com.drareria.iro.ui.schedules.state.CalendarDayState state = mState;
        java.util.List<com.drareria.api.schedule.ScheduleZoneRun> stateZoneRunsList = null;
        boolean stateIsZonesVisible = false;
        boolean stateIsEnabled = false;
        boolean stateIsVisible = false;
        boolean stateIsVisuallyEnabled = false;
        boolean stateHasIcon = false;
        android.graphics.drawable.Drawable stateGetIcon = null;
        android.graphics.drawable.Drawable stateZonesVisibleArrowDrawable = null;
        java.lang.String stateGetDescriptionGetRootGetContextState1320157466 = null;
        java.lang.String stateGetNameGetRootGetContextState402386886 = null;
        int stateZoneRunsListSize = 0;
        boolean TextUtilsIsEmptyStateGetDescriptionGetRootGetContextState = false;
        boolean stateZoneRunsListSizeGreaterThan0 = false;
        boolean notTextUtilsIsEmptyStateGetDescriptionGetRootGetContextState = false;

        // 0x7d is the union of every bit that is ever set, so any pending change enters the read
        // phase.
        if ((dirtyFlags & 0x7dL) != 0) {


            // The name, description, icon and zone runs are read only on a whole-state change or a
            // full invalidation. A null state or a null run list gives size 0, which hides
            // expandAreaAction; for example, three runs give 3 > 0, so it is shown. An empty or
            // null description hides mboundView4.
            if ((dirtyFlags & 0x41L) != 0) {

                    if (state != null) {
                        // read state.getZoneRunsList()
                        stateZoneRunsList = state.getZoneRunsList();
                        // read state.hasIcon()
                        stateHasIcon = state.hasIcon();
                        // read state.getIcon(getRoot().getContext())
                        stateGetIcon = state.getIcon(getRoot().getContext());
                    }
                    // getDescription and getName receive the state itself as their second
                    // argument, after the root context.
                    if ((state != null)) {

                        // read state.getDescription(getRoot().getContext(),state)
                        stateGetDescriptionGetRootGetContextState1320157466 = state.getDescription(getRoot().getContext(), state);

                        // read state.getName(getRoot().getContext(),state)
                        stateGetNameGetRootGetContextState402386886 = state.getName(getRoot().getContext(), state);
                    }




                // read state.getZoneRunsList().size()
                stateZoneRunsListSize = stateZoneRunsList != null ? stateZoneRunsList.size() : 0;

                // read TextUtils.isEmpty(state.getDescription(getRoot().getContext(),state))
                TextUtilsIsEmptyStateGetDescriptionGetRootGetContextState = android.text.TextUtils.isEmpty(stateGetDescriptionGetRootGetContextState1320157466);

                // read (state.getZoneRunsList().size()) > (0)
                stateZoneRunsListSizeGreaterThan0 = (stateZoneRunsListSize) > (0);

                // read !TextUtils.isEmpty(state.getDescription(getRoot().getContext(),state))
                notTextUtilsIsEmptyStateGetDescriptionGetRootGetContextState = !TextUtilsIsEmptyStateGetDescriptionGetRootGetContextState;
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (state != null) {
                        // read state.isEnabled()
                        stateIsEnabled = state.isEnabled();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (state != null) {
                        // read state.visible
                        stateIsVisible = state.isVisible();
                    }
            }
            // The arrow drawable is picked from zonesVisible in the same pass, and both writes
            // below share mask 0x61, so the arrow and the expandArea visibility always change
            // together.
            if ((dirtyFlags & 0x61L) != 0) {


                    if (state != null) {
                        // read state.zonesVisible
                        stateIsZonesVisible = state.isZonesVisible();
                    }


                if((dirtyFlags & 0x61L) != 0) {
                    if(stateIsZonesVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // pick the arrow drawable for the expanded or collapsed zone list
                    stateZonesVisibleArrowDrawable = stateIsZonesVisible ? getDrawableFromResource(mboundView6, 2131231013) : getDrawableFromResource(mboundView6, 2131231006);
                stateZonesVisible = stateIsZonesVisible;
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (state != null) {
                        // read state.visuallyEnabled
                        stateIsVisuallyEnabled = state.isVisuallyEnabled();
                    }
            }
        }
        // The apply masks mirror the read masks; for example, a notification for field 323 alone
        // leaves 0x20, which passes only 0x61, so only expandArea and the arrow are updated.
        if ((dirtyFlags & 0x61L) != 0) {

            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.expandArea, stateZonesVisible);
            // The arrow Drawable goes through ImageViewBindingAdapters.setImageBytes, the same
            // adapter that sets the icon below.
            com.drareria.iro.framework.databinding.ImageViewBindingAdapters.setImageBytes(this.mboundView6, stateZonesVisibleArrowDrawable);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // These six writes all use values read under 0x41, so they share that mask and refresh
            // only on a whole-state change or a full invalidation.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.expandAreaAction, stateZoneRunsListSizeGreaterThan0);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView2, stateHasIcon);
            com.drareria.iro.framework.databinding.ImageViewBindingAdapters.setImageBytes(this.mboundView2, stateGetIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateGetNameGetRootGetContextState402386886);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stateGetDescriptionGetRootGetContextState1320157466);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView4, notTextUtilsIsEmptyStateGetDescriptionGetRootGetContextState);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // mboundView1 takes three separate flags (enabled, visibility and visuallyEnabled),
            // each behind its own bit, so a change to one field does not reapply the other two.
            this.mboundView1.setEnabled(stateIsEnabled);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView1, stateIsVisible);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.visuallyEnabled(this.mboundView1, stateIsVisuallyEnabled);
        }
    }
}
