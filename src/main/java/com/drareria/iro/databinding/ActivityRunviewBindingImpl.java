/*
 * Binds a run view screen's State and Handlers to a layout with a header image, a collapse image,
 * a date header, two included event snippets and a zone list. Setters and observer callbacks OR
 * bits into mDirtyFlags and request a rebind. executeBindings then snapshots those bits and
 * recomputes only the values whose source bits are set. It pushes them to the views, hands the
 * event and handlers to the two snippet bindings and runs their pending bindings last. Clicks on
 * the collapse image come back through _internalCallbackOnClick.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityRunviewBindingImpl extends ActivityRunviewBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 to 6 are views of this layout, and 7 and 8 hold the bindings of the two
        // included snippets.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The view in slot 3 hosts the title snippet, whose binding lands in slot 7; slot 5 hosts
        // the content snippet, whose binding lands in slot 8. These slot numbers must match the
        // casts in the private constructor.
        sIncludes.setIncludes(3, 
            new String[] {"snippet_futureevent_title"},
            new int[] {7},
            new int[] {2131427717});
        sIncludes.setIncludes(5, 
            new String[] {"snippet_futureevent_content"},
            new int[] {8},
            new int[] {2131427716});
        // No extra views are mapped by id, so every slot comes from the bound views or the
        // includes above.
        sViewsWithIds = null;
    }
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    private final android.widget.ImageView mboundView2;
    private final android.widget.FrameLayout mboundView3;
    private final com.drareria.iro.databinding.SnippetFutureeventTitleBinding mboundView31;
    private final android.widget.TextView mboundView4;
    private final android.widget.FrameLayout mboundView5;
    private final com.drareria.iro.databinding.SnippetFutureeventContentBinding mboundView51;
    private final com.drareria.iro.framework.views.DrareriaRecyclerView mboundView6;
    /**
     * One click wrapper that calls back into this binding with source id 1.
     */
    private final android.view.View.OnClickListener mCallback306;

    public ActivityRunviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the nine-slot array first, so the private constructor only has to cast
        // each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRunviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for the current state.event and 1 for the State
        // itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.drareria.iro.framework.views.DrareriaRatioImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.drareria.iro.databinding.SnippetFutureeventTitleBinding) bindings[7];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.drareria.iro.databinding.SnippetFutureeventContentBinding) bindings[8];
        setContainedBinding(this.mboundView51);
        this.mboundView6 = (com.drareria.iro.framework.views.DrareriaRecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Created once here and attached in executeBindings only on a full rebind, since the
        // listener object never changes.
        mCallback306 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Starts with the full-rebind bit, so the first pass pushes every value and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8 alone. Every mask tested in executeBindings
                // contains 0x8, so one pass still refreshes everything.
                mDirtyFlags = 0x8L;
        }
        // The child snippets are invalidated too, so their own views are refreshed when
        // executeBindingsOn runs them.
        mboundView31.invalidateAll();
        mboundView51.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means either own dirty bits or a pending child binding; the children are checked
        // after the lock is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown variable id leaves both fields untouched and returns false, telling the
        // caller the variable does not belong to this layout.
        if (251 == variableId) {
            setState((com.drareria.iro.ui.dashboard.activity.RunViewActivity.State) variable);
        }
        else if (93 == variableId) {
            setHandlers((com.drareria.iro.ui.dashboard.activity.RunViewActivity.Handlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(com.drareria.iro.ui.dashboard.activity.RunViewActivity.State State) {
        // Points observer slot 1 at the new State, so later change notifications from it reach
        // onChangeState.
        updateRegistration(1, State);
        this.mState = State;
        synchronized(this) {
            // Bit 0x2 makes the next pass recompute everything derived from state, including
            // state.event and the zone adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    @Override
    public void setHandlers(com.drareria.iro.ui.dashboard.activity.RunViewActivity.Handlers Handlers) {
        // Handlers are not observed, so only this setter triggers a rebind for them. Bit 0x4
        // refreshes the adapter and the content snippet's handlers.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the observed event and slot 1 the observed State. Returning true tells the
        // base class to schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateEvent((com.drareria.iro.framework.state.StateWithEvents.FutureEvent) object, fieldId);
            case 1 :
                return onChangeState((com.drareria.iro.ui.dashboard.activity.RunViewActivity.State) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateEvent(com.drareria.iro.framework.state.StateWithEvents.FutureEvent StateEvent, int fieldId) {
        // Only field id 0 marks the event dirty; a change reported for any other field id returns
        // false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(com.drareria.iro.ui.dashboard.activity.RunViewActivity.State State, int fieldId) {
        // Same rule as for the event, but it sets the State bit 0x2, which reaches every value
        // derived from state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under one lock means a change that arrives while
            // views are updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep this pass working on one State and one Handlers object throughout.
        com.drareria.iro.ui.dashboard.activity.RunViewActivity.State state = mState;
        com.drareria.iro.ui.dashboard.activity.RunViewActivity.Handlers handlers = mHandlers;
        boolean stateChained = false;
        float stateChainedPaddingLeft = 0f;
        java.lang.String stateEventDetailHeaderUrl = null;
        java.util.TimeZone stateEventTimeZone = null;
        boolean stateEventFlex = false;
        com.drareria.iro.framework.state.StateWithEvents.FutureEvent stateEvent = null;
        java.lang.String stateEventDateHeader = null;
        int stateChainedRotation = 0;
        com.drareria.iro.ui.dashboard.adapter.RunViewZoneAdapter runViewZoneAdapter = null;
        int stateEventFlexBackgroundColor = 0;
        java.util.Date stateEventStartDate = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // Mask 0xb rebuilds event values when the event, the State or everything is dirty.
                // A null state or null event leaves them at the defaults above, so the non-flex
                // colour is chosen.
                if ((dirtyFlags & 0xbL) != 0) {
                        if (state != null) {
                            // read state.event
                            stateEvent = state.event;
                        }
                        // Registering again on each pass moves observer slot 0 onto the current
                        // event, so replacing state.event with a new object stops updates from the
                        // old one.
                        updateRegistration(0, stateEvent);

                        if (stateEvent != null) {
                            // read stateEvent.timeZone
                            stateEventTimeZone = stateEvent.timeZone;
                            // read stateEvent.isFlex()
                            stateEventFlex = stateEvent.isFlex();
                            // read stateEvent.startDate
                            stateEventStartDate = stateEvent.startDate;
                            // read stateEvent.detailHeaderUrl
                            stateEventDetailHeaderUrl = stateEvent.detailHeaderUrl;
                        }
                    if((dirtyFlags & 0xbL) != 0) {
                        if(stateEventFlex) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                        // flex events use a different header background colour
                        stateEventFlexBackgroundColor = ((stateEventFlex) ? (getColorFromResource(mboundView3, 2131099887)) : (getColorFromResource(mboundView3, 2131099885)));
                        // Runs even when stateEvent is null, passing a null date and a null time
                        // zone.
                        stateEventDateHeader = com.drareria.iro.ui.utils.DateFormatter.dateHeader(stateEventStartDate, stateEventTimeZone);
                }

                // Mask 0xa uses only the State and full-rebind bits, so an event-only change (0x1)
                // skips the chained values.
                if ((dirtyFlags & 0xaL) != 0) {
                        if (state != null) {
                            // read state.chained
                            stateChained = state.chained;
                        }
                    if((dirtyFlags & 0xaL) != 0) {
                        if(stateChained) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }

                        // read state.chained ? 90 : 0
                        stateChainedRotation = ((stateChained) ? (90) : (0));
                        // Example: chained true gives rotation 90 and a left padding read from the
                        // dimension resource; chained false gives rotation 0 and padding 0.
                        stateChainedPaddingLeft = ((stateChained) ? (mboundView2.getResources().getDimension(2131165460)) : (0));
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // Example: calling setHandlers alone leaves bit 0x4, which passes mask 0xe, so a
                // fresh adapter is built from the current state and handlers. Mask 0xb is zero in
                // that case, so the event views stay as they are.
                runViewZoneAdapter = com.drareria.iro.ui.dashboard.adapter.RunViewZoneAdapter.createAdapter(state, handlers);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            com.drareria.iro.framework.databinding.ImageViewBindingAdapters.setDrawable(this.image, stateEventDetailHeaderUrl);
            // The colour int is wrapped in a drawable before it becomes the background of the
            // frame in slot 3.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, android.databinding.adapters.Converters.convertColorToDrawable(stateEventFlexBackgroundColor));
            // Both snippets get the same event object, and each applies it when executeBindingsOn
            // runs at the end of this method.
            this.mboundView31.setState(stateEvent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stateEventDateHeader);
            this.mboundView51.setState(stateEvent);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only a full rebind attaches the listener, because mCallback306 is the same object
            // every time.
            this.mboundView2.setOnClickListener(mCallback306);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mboundView2, stateChainedPaddingLeft);
            // View.setRotation exists from API 11, so older builds get the padding change without
            // the rotation.
            if (getBuildSdkInt() >= 11) {
                mboundView2.setRotation(stateChainedRotation);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Mask 0xc passes handlers to the content snippet whenever they change or everything
            // is rebuilt; the title snippet never receives them.
            this.mboundView51.setHandlers(handlers);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView6, runViewZoneAdapter);
        }
        // The children are bound last, so they see the event and handlers set on them earlier in
        // this pass.
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView51);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mHandlers is read once into a local, so the null check and the call use the same
        // reference. If no handlers are set, a click does nothing.
        com.drareria.iro.ui.dashboard.activity.RunViewActivity.Handlers mHandlers = this.mHandlers;
        boolean handlersJavaLangObjectNull = false;

        handlersJavaLangObjectNull = (mHandlers) != (null);
        if (handlersJavaLangObjectNull) {
            mHandlers.onCollapseClicked();
        }
    }
    // bits: 0x1 state.event, 0x2 state, 0x4 handlers, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
