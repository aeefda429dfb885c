/*
 * Binds one future-event row: a clickable FrameLayout root, a progress bar and a frame whose
 * visibility follows state.isEventLoading(), an image loaded from state.backgroundUrl, a category
 * view coloured by state.skip and state.isFlex(), a frame whose background follows state.skip, and
 * two included layouts (title and content) that receive the same state. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings snapshots those
 * bits, refreshes just the views whose masks match, then runs the nested bindings. Clicks on the
 * root reach _internalCallbackOnClick, which hands the event to the handlers object.
 */
package com.drareria.iro.databinding;

import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ViewholderFutureEventBindingImpl extends ViewholderFutureEventBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    /**
     * Nine slots: 0 to 5 are tagged views, 6 and 7 hold the title and content layouts included
     * under views 4 and 5, and 8 is the header layout, found by view id rather than by tag.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(4, 
            new String[] {"snippet_futureevent_title"},
            new int[] {6},
            new int[] {com.drareria.iro.R.layout.snippet_futureevent_title});
        sIncludes.setIncludes(5, 
            new String[] {"snippet_futureevent_content"},
            new int[] {7},
            new int[] {com.drareria.iro.R.layout.snippet_futureevent_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drareria.iro.R.id.headerlayout, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final com.drareria.iro.databinding.SnippetFutureeventTitleBinding mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewholderFutureEventBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the nine slots the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewholderFutureEventBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 4, 7 and 8 and a local field count of 2, matching the two
        // local field ids handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (com.drareria.iro.databinding.SnippetFutureeventContentBinding) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            );
        this.category.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.drareria.iro.databinding.SnippetFutureeventTitleBinding) bindings[6];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Called last so every field above is set before the first rebind; the click callback
        // created just before uses source id 1, which _internalCallbackOnClick receives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 content binding changed, 0x2 state replaced or changed, 0x4 handlers
                // replaced, 0x8 state property 62 changed, 0x10 full rebind; 0x20 to 0x400 are
                // only set on the local copy in executeBindings. Assigning rather than OR-ing
                // drops pending partial bits, because a full pass refreshes every view.
                mDirtyFlags = 0x10L;
        }
        mboundView4.invalidateAll();
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 251 routes to setState and 93 to setHandlers; any other id returns false so the
        // caller knows this layout does not take it.
        if (251 == variableId) {
            setState((com.drareria.iro.framework.state.StateWithEvents.FutureEvent) variable);
        }
        else if (93 == variableId) {
            setHandlers((com.drareria.iro.framework.state.StateWithEvents.Handlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.drareria.iro.framework.state.StateWithEvents.FutureEvent State) {
        // Registering the new state as local field 1 moves the change listener onto it, so its
        // later property changes arrive in onFieldChange case 1.
        updateRegistration(1, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    public void setHandlers(@Nullable com.drareria.iro.framework.state.StateWithEvents.Handlers Handlers) {
        // Handlers are not registered for changes; only calling this setter marks bit 0x4.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((com.drareria.iro.databinding.SnippetFutureeventContentBinding) object, fieldId);
            case 1 :
                return onChangeState((com.drareria.iro.framework.state.StateWithEvents.FutureEvent) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(com.drareria.iro.databinding.SnippetFutureeventContentBinding Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 marks the same bit as setState, so every state-derived view refreshes; field id
     * 62 marks 0x8, which only the 0x1a masks include, so just the progress bar and mboundView2
     * refresh.
     */
    private boolean onChangeState(com.drareria.iro.framework.state.StateWithEvents.FutureEvent State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 62) {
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
            // Snapshot and clear under the lock so setters running during this pass set fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.drareria.iro.framework.state.StateWithEvents.FutureEvent state = mState;
        int stateBackgroundRes0 = 0;
        java.lang.String stateBackgroundUrl = null;
        boolean stateIsFlex = false;
        boolean stateSkip = false;
        com.drareria.iro.framework.state.StateWithEvents.Handlers handlers = mHandlers;
        boolean stateIsEventLoadingState = false;
        android.graphics.drawable.Drawable stateSkipMboundView5Background = null;
        boolean notStateIsEventLoading = false;
        int stateIsFlexCategoryColor = 0;

        // 0x1a is any of 0x2, 0x8 or 0x10: state, property 62 or full rebind.
        if ((dirtyFlags & 0x1aL) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                if (state != null) {
                    // read state.skip
                    stateSkip = state.skip;
                    // read state.backgroundUrl
                    stateBackgroundUrl = state.backgroundUrl;
                }
                // These bits go only into the local copy and steer later blocks of this pass: 0x20
                // means not skipped and enables the isFlex colour lookup. Example: dirtyFlags 0x2
                // with skip false becomes 0xA2, so that block runs; with skip true it becomes
                // 0x142 and it does not.
                if(stateSkip) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                // read state.skip ? skipped background : regular background
                if (stateSkip) {
                    stateSkipMboundView5Background = getDrawableFromResource(mboundView5, 2131230881);
                } else {
                    stateSkipMboundView5Background = getDrawableFromResource(mboundView5, 2131230880);
                }
            }
                // Read whenever 0x1a matches, including the property-62-only case, so the loading
                // flag is current even when skip and backgroundUrl were not reread.
                if (state != null) {
                    // read state.isEventLoading()
                    stateIsEventLoadingState = state.isEventLoading();
                }
                // read !state.isEventLoading()
                notStateIsEventLoading = !stateIsEventLoadingState;
        }
        // When skip is true this block is bypassed and stateIsFlexCategoryColor stays 0, which the
        // 0x12 block below never uses because it takes its own colour for skipped events.
        if ((dirtyFlags & 0x20L) != 0) {



                if (state != null) {
                    // read state.isFlex()
                    stateIsFlex = state.isFlex();
                }
            if((dirtyFlags & 0x20L) != 0) {
                if(stateIsFlex) {
                        dirtyFlags |= 0x400L;
                }                else {
                        dirtyFlags |= 0x200L;
                }
            }            // read state.isFlex() ? flex color : regular color
            if (stateIsFlex) {
                stateIsFlexCategoryColor = getColorFromResource(category, 2131099887);
            } else {
                stateIsFlexCategoryColor = getColorFromResource(category, 2131099885);
            }
        }

        // skip true takes the third colour resource; skip false uses the isFlex colour chosen
        // above.
        if ((dirtyFlags & 0x12L) != 0) {
                    // read state.skip ? skipped color : (state.isFlex() ? flex color : regular color)
                    stateBackgroundRes0 = stateSkip ? getColorFromResource(category, 2131099824) : stateIsFlexCategoryColor;
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
                // Applied together whenever state was replaced, changed wholesale or fully
                // rebound; both included bindings receive the same state object.
                ViewBindingAdapter.setBackground(this.category, Converters.convertColorToDrawable(stateBackgroundRes0));
                this.content.setState(state);
            com.drareria.iro.framework.databinding.ImageViewBindingAdapters.setDrawable(this.mboundView3, stateBackgroundUrl);
                this.mboundView4.setState(state);
                ViewBindingAdapter.setBackground(this.mboundView5, stateSkipMboundView5Background);
        }
        // 0x14 is handlers or full rebind; only the content layout takes the handlers, the title
        // layout never does.
        if ((dirtyFlags & 0x14L) != 0) {
                this.content.setHandlers(handlers);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // Attached only on a full rebind; the callback reads mHandlers and mState when
                // clicked, so later setter calls need no reattachment.
                this.mboundView0.setOnClickListener(mCallback54);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // The progress bar follows the loading flag and mboundView2 gets its negation,
                // through two different visibility adapters.
                com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView1, stateIsEventLoadingState);
                com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibilityInvis(this.mboundView2, notStateIsEventLoading);
        }
        // Nested bindings execute after this pass has pushed state into them, so they render the
        // new values in this same pass.
        executeBindingsOn(mboundView4);
        executeBindingsOn(content);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // event
        com.drareria.iro.framework.state.StateWithEvents.FutureEvent event = null;
        // handlers
        com.drareria.iro.framework.state.StateWithEvents.Handlers handlers = mHandlers;
        // content.getRoot()
        android.view.View contentGetRoot = null;
        // state
        com.drareria.iro.framework.state.StateWithEvents.FutureEvent state = mState;


        // handlers != null
        handlersJavaLangObjectNull = (handlers) != (null);
        // With null handlers a click does nothing; otherwise the handler receives the content
        // layout's root view and the state as it is at click time.
        if (handlersJavaLangObjectNull) {
            // event
            event = (state);


            if (content != null) {
                // content.getRoot()
                contentGetRoot = content.getRoot();
                handlers.onEventClicked(contentGetRoot, event);
            }
        }
    }
}
