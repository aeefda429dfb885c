/*
 * Fills one history row from a HistoricEvent: a day header shown only when the event is flagged
 * first for its day, the start time, the title and the summary. setState, invalidateAll and
 * onFieldChange each set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the object lock. If any of the three bits is set, it recomputes
 * every value from the current event and writes all four text views. The event is observed, so a
 * change to one of its properties also repaints the row.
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
 * Binds a history event to its row: the day it starts when it is the day's first, its time, title and
 * summary.
 */
public class ViewholderHistoryEventBindingImpl extends ViewholderHistoryEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ViewholderHistoryEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views into the array the private constructor unpacks: index 0
        // is the root and 1 to 4 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewholderHistoryEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved; setState uses it to observe the current event.
        super(bindingComponent, root, 1
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Without this first invalidation the views would stay empty until a setter ran; the bit
        // it sets lies inside the 0x7 mask of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x2 alone still passes the 0x7 check
                // (0x2 & 0x7 = 0x2), so every view is rewritten, from null defaults if no event is
                // set.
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
        if (BR.state == variableId) {
            setState((com.drareria.iro.framework.state.StateWithEvents.HistoricEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.drareria.iro.framework.state.StateWithEvents.HistoricEvent State) {
        // Starts watching the new event at slot 0 before it becomes mState, so its property
        // changes arrive in onFieldChange.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property of the bound state may change what shows.
        synchronized(this) {
            // Bit 0x4 lies inside the 0x7 mask, so the next executeBindings re-reads every field
            // of the event; returning true asks the base class for that rebind.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means bits from a setter that runs
            // during binding are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.framework.state.StateWithEvents.HistoricEvent state = mState;
        boolean v1visible = false;
        java.lang.CharSequence v1text = null;
        java.lang.CharSequence v2text = null;
        java.lang.CharSequence v3text = null;
        boolean v3visible = false;
        java.lang.CharSequence v4text = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // With a null event every value keeps its default: the header and title are hidden and
            // all texts are null. Example: a title of "Standup" shows the title view, while a null
            // title gives false and null text.
            if (state != null) {
                // read state.firstForDay
                v1visible = state.firstForDay;
                // read com.drareria.iro.util.DateFormatter.dateHeader(state.startDate, state.timeZone)
                v1text = com.drareria.iro.util.DateFormatter.dateHeader(state.startDate, state.timeZone);
                // read com.drareria.iro.util.DateFormatter.time(state.startDate, state.timeZone)
                v2text = com.drareria.iro.util.DateFormatter.time(state.startDate, state.timeZone);
                // read state.title
                v3text = state.title;
                // read state.title != null
                v3visible = state.title != null;
                // read state.summary
                v4text = state.summary;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView1, v1visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, v1text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, v2text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, v3text);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView3, v3visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, v4text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
        flag 2 (0x4L): a property of state
    flag mapping end*/
}
