/*
 * Shows a future event's title, date range and skip action in a GridLayout, and forwards
 * skip-button clicks to StateWithEvents.Handlers.onAction. The setters and observed state changes
 * set bits in mDirtyFlags. executeBindings reads and clears those bits and recomputes only the
 * views they cover. The state object is registered as observable local field 0, so its property
 * changes arrive through onFieldChange. The handlers are read at click time rather than bound into
 * views.
 */
package com.drareria.iro.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.drareria.iro.R;
import com.drareria.iro.framework.databinding.DrareriaBindingAdapters;
import com.drareria.iro.framework.databinding.TextViewBinding;
import com.drareria.iro.framework.state.StateWithEvents;
import com.drareria.iro.ui.utils.DateFormatter;
import com.drareria.iro.util.EnumWithResourcesUtil;

import java.util.Date;
import java.util.TimeZone;

public class SnippetFutureeventContentBindingImpl extends SnippetFutureeventContentBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final androidx.gridlayout.widget.GridLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView3;
    /**
     * One listener with callback id 1, created once in the constructor and attached only during a
     * full refresh. Its clicks reach _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback160;

    public SnippetFutureeventContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SnippetFutureeventContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot that setState registers the state under.
        // bindings[2] is the skip button.
        super(bindingComponent, root, 1
            , (com.drareria.iro.framework.views.DrareriaButton) bindings[2]
            );
        this.buttonSkip.setTag(null);
        this.mboundView0 = (androidx.gridlayout.widget.GridLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        mCallback160 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 marks a full refresh. It is the only bit that also re-attaches the
                // click listener and the transition name.
                mDirtyFlags = 0x10L;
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
            setState((StateWithEvents.FutureEvent) variable);
        }
        else if (93 == variableId) {
            setHandlers((StateWithEvents.Handlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(StateWithEvents.FutureEvent State) {
        // Registering first means an earlier state object stops marking this binding dirty once it
        // is replaced.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    @Override
    public void setHandlers(StateWithEvents.Handlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // No mask in executeBindings covers bit 0x2, so a handlers change triggers a pass that
            // updates no view. The click callback reads mHandlers directly instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((StateWithEvents.FutureEvent) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(StateWithEvents.FutureEvent State, int fieldId) {
        // Field id 0 means the whole state changed and is treated like setState. Ids 104 and 94
        // set bits 0x4 and 0x8, which only refresh the skip button's visibility. Any other id
        // returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 94) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StateWithEvents.FutureEvent state = mState;
        String stateTitle = null;
        Date stateStartDate = null;
        TimeZone stateTimeZone = null;
        String stateDateAtTime = null;
        Date stateEndDate = null;
        boolean stateSkip = false;
        boolean stateGetHasAction = false;
        EnumWithResourcesUtil.EnumWithResources stateGetActionAsEnum = null;
        boolean showAction = false;
        boolean buttonSkipShow = false;
        int mboundView1TextColor = 0;
        int mboundView3TextColor = 0;

        // Mask 0x1d combines bits 0x1, 0x4, 0x8 and 0x10, which are the inputs to the button's
        // visibility. Mask 0x11 (new state or full refresh) gates the text, colors and date, so
        // those change only when the state object is replaced.
        if ((dirtyFlags & 0x1dL) != 0) {
                if ((dirtyFlags & 0x11L) != 0) {
                        // With a null state every value keeps its default: null title and dates,
                        // skip false, and no action enum.
                        if (state != null) {
                            stateTitle = state.title;
                            stateStartDate = state.startDate;
                            stateTimeZone = state.timeZone;
                            stateEndDate = state.endDate;
                            stateSkip = state.skip;
                            stateGetActionAsEnum = state.getActionAsEnum();
                        }
                        if (stateSkip) {
                                // Bits 0x20 to 0x400 exist only in the local copy and record which
                                // branch was taken. They are never written back to mDirtyFlags.
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }

                        // Example: with skip true both text views take the skipped color variants.
                        // With skip false, or a null state, they take the normal ones.
                        mboundView3TextColor = getColorFromResource(mboundView3, stateSkip ? R.color.calendar_event_secondary_skipped : R.color.calendar_event_secondary);
                        mboundView1TextColor = getColorFromResource(mboundView1, stateSkip ? R.color.calendar_event_primary_skipped : R.color.calendar_event_primary);
                        stateDateAtTime = DateFormatter.dateAtTime(stateStartDate, stateEndDate, stateTimeZone, false);
                }

                // A null state counts as showing the action, but the button still ends up hidden
                // because hasAction stays false.
                showAction = state == null || !state.getHideAction();
                if (showAction) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }

        // hasAction only matters while the action is not hidden
        if ((dirtyFlags & 0x40L) != 0 && state != null) {
                stateGetHasAction = state.getHasAction();
        }
        // The button is visible only when the action is not hidden and the state reports an
        // action. For example, hideAction false with hasAction true gives true, while hideAction
        // true leaves it false without ever calling getHasAction.
        if ((dirtyFlags & 0x1dL) != 0 && showAction) {
                buttonSkipShow = stateGetHasAction;
        }

        if ((dirtyFlags & 0x10L) != 0) {
            this.buttonSkip.setOnClickListener(mCallback160);
            DrareriaBindingAdapters.transitionName(this.mboundView0, "event_content");
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            DrareriaBindingAdapters.setVisibility(this.buttonSkip, buttonSkipShow);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBinding.setEnum(this.buttonSkip, stateGetActionAsEnum);
            TextViewBindingAdapter.setText(this.mboundView1, stateTitle);
            this.mboundView1.setTextColor(mboundView1TextColor);
            TextViewBindingAdapter.setText(this.mboundView3, stateDateAtTime);
            this.mboundView3.setTextColor(mboundView3TextColor);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean handlersJavaLangObjectNull = false;
        StateWithEvents.Handlers handlers = mHandlers;
        StateWithEvents.FutureEvent state = mState;

        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {
            handlers.onAction(state);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x10 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
