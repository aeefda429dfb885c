/*
 * Binds a skip view screen's State and Handlers to a layout showing a header image, a collapse
 * control, a date header, title and content snippets, a weather intelligence block, a threshold
 * block and a weather station link. Setters and observer callbacks OR bits into mDirtyFlags and
 * request a rebind. executeBindings snapshots those bits and derives the event values, the chained
 * layout values and the plan-dependent text and visibility. Each group is applied only when its
 * mask matches; then the event and handlers go to the two snippets and their bindings run. Three
 * click callbacks share one dispatcher keyed by source id.
 */
package com.drareria.iro.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ActivitySkipviewBindingImpl extends ActivitySkipviewBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: 0 to 15 are views of this layout, 16 holds the title snippet's binding
        // and 17 the content snippet's.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Each host view slot lists the slot of its included binding; slots 16 and 17 must match
        // the casts in the private constructor.
        sIncludes.setIncludes(5, 
            new String[] {"snippet_futureevent_content"},
            new int[] {17},
            new int[] {2131427716});
        sIncludes.setIncludes(3, 
            new String[] {"snippet_futureevent_title"},
            new int[] {16},
            new int[] {2131427717});
        sViewsWithIds = null;
    }
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    private final android.widget.TextView mboundView10;
    private final android.view.View mboundView11;
    private final android.widget.LinearLayout mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.ImageView mboundView2;
    private final android.widget.FrameLayout mboundView3;
    private final com.drareria.iro.databinding.SnippetFutureeventTitleBinding mboundView31;
    private final android.widget.TextView mboundView4;
    private final android.widget.FrameLayout mboundView5;
    private final com.drareria.iro.databinding.SnippetFutureeventContentBinding mboundView51;
    private final android.view.View mboundView6;
    private final android.widget.LinearLayout mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    /**
     * Click wrappers with source ids 1, 2 and 3; _internalCallbackOnClick switches on that id to
     * pick the handler method.
     */
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback85;

    public ActivitySkipviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySkipviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for state.event and 1 for the State.
        super(bindingComponent, root, 2
            , (com.drareria.iro.framework.views.DrareriaRatioImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.drareria.iro.databinding.SnippetFutureeventTitleBinding) bindings[16];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.drareria.iro.databinding.SnippetFutureeventContentBinding) bindings[17];
        setContainedBinding(this.mboundView51);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // These ids must stay in step with the cases in _internalCallbackOnClick: 1 is collapse, 2
        // is weather station and 3 is adjust threshold.
        mCallback83 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback84 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback85 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        // Leaves only the full-rebind bit set, so the first pass applies every view value and
        // attaches all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x8. Every mask used in executeBindings contains
                // 0x8, so no group is skipped on the next pass.
                mDirtyFlags = 0x8L;
        }
        mboundView31.invalidateAll();
        mboundView51.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child snippets count as pending too, so callers also see outstanding work inside the
        // includes.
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
        // Only ids 251 and 93 are accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (251 == variableId) {
            setState((com.drareria.iro.ui.weatherintelligence.activity.SkipViewActivity.State) variable);
        }
        else if (93 == variableId) {
            setHandlers((com.drareria.iro.ui.weatherintelligence.activity.SkipViewActivity.Handlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(com.drareria.iro.ui.weatherintelligence.activity.SkipViewActivity.State State) {
        // Points observer slot 1 at the new State so its own change notifications reach
        // onChangeState.
        updateRegistration(1, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    @Override
    public void setHandlers(com.drareria.iro.ui.weatherintelligence.activity.SkipViewActivity.Handlers Handlers) {
        // Handlers are stored without observation. Bit 0x4 only refreshes the content snippet's
        // handlers, because clicks read mHandlers at click time.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks the base class to schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateEvent((com.drareria.iro.framework.state.StateWithEvents.FutureEvent) object, fieldId);
            case 1 :
                return onChangeState((com.drareria.iro.ui.weatherintelligence.activity.SkipViewActivity.State) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateEvent(com.drareria.iro.framework.state.StateWithEvents.FutureEvent StateEvent, int fieldId) {
        // Any field id other than 0 is ignored here, so no bit is set and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(com.drareria.iro.ui.weatherintelligence.activity.SkipViewActivity.State State, int fieldId) {
        // Sets the State bit, which reaches every value derived from state, including the event
        // through mask 0xb.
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
            // The snapshot and the reset happen together under the lock, so bits set during this
            // pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.weatherintelligence.activity.SkipViewActivity.State state = mState;
        com.drareria.iro.ui.weatherintelligence.activity.SkipViewActivity.Handlers handlers = mHandlers;
        java.util.Date stateEventStartDate = null;
        java.lang.String stateEventThresholdInfo = null;
        java.lang.String stateEventWeatherIntelligenceInfo = null;
        java.util.TimeZone stateEventTimeZone = null;
        java.lang.String stateEventDateHeader = null;
        java.lang.String stateEventDetailHeaderUrl = null;
        java.lang.String stateEventGetThresholdLabel = null;
        com.drareria.iro.framework.state.StateWithEvents.FutureEvent stateEvent = null;
        boolean stateHaveWIPlus = false;
        boolean stateHaveWIPlusNot = false;
        boolean stateChained = false;
        int stateChainedRotation = 0;
        float stateChainedPaddingLeft = 0f;
        boolean stateEventHasThresholdInfo = false;
        boolean stateEventShowWeatherIntelligence = false;
        java.lang.String stateHaveWIPlusStyledText = null;

        // Mask 0xb covers the event, State and full-rebind bits. Because 0xa is a subset of it,
        // the State-only block nested below can only run inside this one.
        if ((dirtyFlags & 0xbL) != 0) {

                    if (state != null) {
                        // read state.event
                        stateEvent = state.event;
                    }
                    // Moves observer slot 0 onto the current event on each pass, so a replaced
                    // event object no longer triggers updates.
                    updateRegistration(0, stateEvent);

                    // With a null state or a null event every value keeps its default: null text,
                    // false visibility flags, and a null date and time zone for the date header.
                    if (stateEvent != null) {
                        // read stateEvent.thresholdInfo
                        stateEventThresholdInfo = stateEvent.thresholdInfo;
                        // read stateEvent.timeZone
                        stateEventTimeZone = stateEvent.timeZone;
                        // read stateEvent.weatherIntelligenceInfo
                        stateEventWeatherIntelligenceInfo = stateEvent.weatherIntelligenceInfo;
                        // read stateEvent.hasThresholdInfo()
                        stateEventHasThresholdInfo = stateEvent.hasThresholdInfo();
                        // read stateEvent.startDate
                        stateEventStartDate = stateEvent.startDate;
                        // read stateEvent.detailHeaderUrl
                        stateEventDetailHeaderUrl = stateEvent.detailHeaderUrl;
                        // read stateEvent.getThresholdLabel()
                        stateEventGetThresholdLabel = stateEvent.getThresholdLabel();
                        // read stateEvent.showWeatherIntelligence()
                        stateEventShowWeatherIntelligence = stateEvent.showWeatherIntelligence();
                    }

                    // read DateFormatter.dateHeader(stateEvent.startDate, stateEvent.timeZone)
                    stateEventDateHeader = com.drareria.iro.ui.utils.DateFormatter.dateHeader(stateEventStartDate, stateEventTimeZone);

            // Mask 0xa reads plan and chained values only on a State change or a full rebind, so
            // an event-only change leaves them untouched.
            if ((dirtyFlags & 0xaL) != 0) {
                if (state != null) {
                    // read state.haveWIPlus
                    stateHaveWIPlus = state.haveWIPlus;
                    // read state.chained
                    stateChained = state.chained;
                }

                if((dirtyFlags & 0xaL) != 0) {
                    if(stateHaveWIPlus) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(stateChained) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read !(state.haveWIPlus)
                    stateHaveWIPlusNot = !stateHaveWIPlus;
                    // Picks one of two string resources depending on haveWIPlus; the result
                    // reaches the text view in slot 8 through setStyledText.
                    stateHaveWIPlusStyledText = ((stateHaveWIPlus) ? (mboundView8.getResources().getString(2131690752)) : (mboundView8.getResources().getString(2131690751)));
                    // read state.chained ? 90 : 0
                    stateChainedRotation = ((stateChained) ? (90) : (0));
                    // Example: chained true rotates the image in slot 2 by 90 and indents it by
                    // the dimension resource; chained false gives 0 for both.
                    stateChainedPaddingLeft = ((stateChained) ? (mboundView2.getResources().getDimension(2131165460)) : (0));

                if((dirtyFlags & 0xaL) != 0) {
                    // Bit 0x40 records that haveWIPlus is set, the only case in which
                    // showAllWeatherStations is read below.
                    if(stateHaveWIPlusNot) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // state.showAllWeatherStations is only read when state.haveWIPlus is set
        boolean stateShowAllWeatherStations = ((dirtyFlags & 0x40L) != 0 && state != null) ? state.showAllWeatherStations : false;
        // Example: haveWIPlus false makes the link visible regardless. haveWIPlus true with
        // showAllWeatherStations false sets 0x40, reads false and hides the link. The value is
        // applied only under mask 0xa, so the false default on other passes is never used.
        boolean weatherStationVisible = ((dirtyFlags & 0xaL) != 0) ? (stateHaveWIPlusNot ? true : stateShowAllWeatherStations) : false;
        if ((dirtyFlags & 0xbL) != 0) {
            com.drareria.iro.framework.databinding.ImageViewBindingAdapters.setDrawable(this.image, stateEventDetailHeaderUrl);
            // Slots 11 and 12 follow hasThresholdInfo, and slots 6 and 7 follow
            // showWeatherIntelligence, each through setVisibilityGone.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibilityGone(this.mboundView11, stateEventHasThresholdInfo);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibilityGone(this.mboundView12, stateEventHasThresholdInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, stateEventGetThresholdLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, stateEventThresholdInfo);
            // Both snippets receive the same event and apply it when executeBindingsOn runs at the
            // end of this method.
            this.mboundView31.setState(stateEvent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stateEventDateHeader);
            this.mboundView51.setState(stateEvent);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibilityGone(this.mboundView6, stateEventShowWeatherIntelligence);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibilityGone(this.mboundView7, stateEventShowWeatherIntelligence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stateEventWeatherIntelligenceInfo);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The left drawables and the click listeners never change, so they are set only on a
            // full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView10, getDrawableFromResource(mboundView10, 2131231173));
            this.mboundView10.setOnClickListener(mCallback84);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView15, getDrawableFromResource(mboundView15, 2131231168));
            this.mboundView15.setOnClickListener(mCallback85);
            this.mboundView2.setOnClickListener(mCallback83);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The weather station link uses setVisibility, unlike the setVisibilityGone calls used
            // for the event-driven blocks.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView10, weatherStationVisible);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mboundView2, stateChainedPaddingLeft);
            com.drareria.iro.framework.databinding.TextViewBinding.setStyledText(this.mboundView8, stateHaveWIPlusStyledText);
            // setRotation needs API 11, so older builds keep only the padding change.
            if (getBuildSdkInt() >= 11) {
                mboundView2.setRotation(stateChainedRotation);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Mask 0xc gives handlers only to the content snippet; the title snippet never
            // receives them here.
            this.mboundView51.setHandlers(handlers);
        }
        // The children run last, so they bind with the event and handlers passed to them in this
        // pass.
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView51);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mHandlers once and skips the call when it is null, so a click before
        // setHandlers does nothing. An id outside 1 to 3 matches no case and has no effect.
        switch(sourceId) {
            case 1: {
                com.drareria.iro.ui.weatherintelligence.activity.SkipViewActivity.Handlers mHandlers = this.mHandlers;
                boolean handlersJavaLangObjectNull = false;

                handlersJavaLangObjectNull = (mHandlers) != (null);
                if (handlersJavaLangObjectNull) {
                    mHandlers.onCollapseClicked();
                }
                break;
            }
            case 2: {
                com.drareria.iro.ui.weatherintelligence.activity.SkipViewActivity.Handlers mHandlers = this.mHandlers;
                boolean handlersJavaLangObjectNull = false;

                handlersJavaLangObjectNull = (mHandlers) != (null);
                if (handlersJavaLangObjectNull) {
                    mHandlers.onWeatherStationClicked();
                }
                break;
            }
            case 3: {
                com.drareria.iro.ui.weatherintelligence.activity.SkipViewActivity.Handlers mHandlers = this.mHandlers;
                boolean handlersJavaLangObjectNull = false;

                handlersJavaLangObjectNull = (mHandlers) != (null);
                if (handlersJavaLangObjectNull) {
                    mHandlers.onAdjustThresholdClicked();
                }
                break;
            }
        }
    }
    // bits: 0x1 state.event, 0x2 state, 0x4 handlers, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
