/*
 * Binds one zone-run row from a StateWithEvents.FutureEvent.ZoneRun state: a LinearLayout root, a
 * zone image, a label that shows either the zone name or soak text, and a start/end time text.
 * Setters and observed field changes OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of that mask and clears it, then rewrites only the views
 * whose bits are set. Clicks on the root go through mCallback9 to _internalCallbackOnClick, which
 * reads mHandlers and mState at click time.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drareria.iro.framework.state.StateWithEvents;
import com.drareria.iro.generated.callback.OnClickListener;
import com.drareria.iro.ui.dashboard.adapter.RunViewZoneAdapter;
import com.drareria.iro.ui.utils.DateFormatter;
import com.drareria.iro.ui.zones.databinding.ImageViewBindingAdapters;

import java.util.Date;
import java.util.TimeZone;

public class ViewholderRunviewZoneBindingImpl extends ViewholderRunviewZoneBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 state replaced or wholly changed, 0x2 handlers set, 0x4 state field 161 changed,
     * 0x8 full invalidation; 0x10 and 0x20 only appear in the local copy inside executeBindings.
     * The constructor's invalidateAll replaces the initial -1 with 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback9;

    public ViewholderRunviewZoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects four views into slots 0 to 3; there are no included layouts and no
        // id-only views, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewholderRunviewZoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x8 alone passes every mask executeBindings tests (0xd, 0x9,
                // 0x8), so the next pass writes all views.
                mDirtyFlags = 0x8L;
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
            setState((StateWithEvents.FutureEvent.ZoneRun) variable);
        }
        else if (93 == variableId) {
            setHandlers((RunViewZoneAdapter.Handlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(StateWithEvents.FutureEvent.ZoneRun State) {
        // Registers State as observed local field 0, so its property notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    @Override
    public void setHandlers(RunViewZoneAdapter.Handlers Handlers) {
        // Handlers are only read on click, so bit 0x2 is set but no branch of executeBindings
        // tests it.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((StateWithEvents.FutureEvent.ZoneRun) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole object changed and maps to 0x1; field id 161 maps to 0x4, which
     * refreshes only the name/soak label; any other id returns false and schedules nothing.
     */
    private boolean onChangeState(StateWithEvents.FutureEvent.ZoneRun State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 161) {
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
        synchronized(this) {
            // Snapshot and clear under one lock, so bits set by a change that arrives during
            // binding are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StateWithEvents.FutureEvent.ZoneRun state = mState;
        RunViewZoneAdapter.Handlers handlers = mHandlers;
        String zoneNameOrSoak = null;
        boolean stateSoak = false;
        String dateformatter = null;
        String stateZoneId = null;
        String stateZonePhotoId = null;

        // Example: only field 161 changed gives 0x4. 0x4 & 0xd is nonzero, so soak and name are
        // read again. 0x4 & 0x9 is zero, so the image and times stay as they are.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                TimeZone stateTimeZone = null;
                Date stateStart = null;
                Date stateEnd = null;

                if (state != null) {
                    stateTimeZone = state.timeZone;
                    stateZonePhotoId = state.zonePhotoId;
                    stateStart = state.start;
                    stateZoneId = state.zoneId;
                    stateEnd = state.end;
                }

                // read DateFormatter.getFormattedTimestamps(state.start, state.end, state.timeZone)
                dateformatter = DateFormatter.getFormattedTimestamps(stateStart, stateEnd, stateTimeZone);
            }

            if (state != null) {
                // read state.soak
                stateSoak = state.soak;
            }
            // The local bit records which side of the choice is needed: 0x20 for soak, 0x10 for a
            // name. The name is then read only for runs that are not soak runs.
            if(stateSoak) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        String stateName = null;
        if ((dirtyFlags & 0x10L) != 0) {

                if (state != null) {
                    // read state.name
                    stateName = state.name;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // a soak run shows the soak label instead of the zone name
                zoneNameOrSoak = stateSoak ? mboundView2.getResources().getString(2131690484) : stateName;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // With a null state, both ids passed here are null and the times text is built from
            // three nulls.
            ImageViewBindingAdapters.setZoneImage(this.mboundView1, getDrawableFromResource(mboundView1, 2131230878), stateZoneId, stateZonePhotoId);
            TextViewBindingAdapter.setText(this.mboundView3, dateformatter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, zoneNameOrSoak);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // handlers
        RunViewZoneAdapter.Handlers handlers = mHandlers;
        // state
        StateWithEvents.FutureEvent.ZoneRun state = mState;


        // Only handlers is checked; a null state is passed to onZoneRunClicked unchanged.
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {



            handlers.onZoneRunClicked(state);
        }
    }

}
