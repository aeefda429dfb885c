/*
 * Binds a notification row: it copies a Notification's timestamp, title, subtitle and summary into
 * four text views and wires three clickable views to a NotificationHandlers object. Each setter
 * stores its variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and touches only the views whose inputs changed. The Notification is
 * observed through slot 0, so its change events come back through onFieldChange, while handlers
 * are picked up only when set again. Close and zone clicks go through two numbered callbacks that
 * read the current state and handlers when clicked, not when bound.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Implementing the callback listener interface lets the two numbered OnClickListener instances
 * send clicks back into _internalCallbackOnClick along with their source id.
 */
public class SnippetNotificationEventBindingImpl extends SnippetNotificationEventBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views looked up by id
     * alone, so mapBindings resolves only the eight indexed views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each field's number is its index in bindings[]. Views 2, 3 and 7 receive click listeners,
     * and views 1, 4, 5 and 6 receive text.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    // listeners
    private OnClickListenerImpl mHandlersOnNotificationHelpClickedAndroidViewViewOnClickListener;

    // OnClickListener for (callbacks)
    private final android.view.View.OnClickListener mCallback70;
    /**
     * mCallback69 carries source id 1 and is attached to view 3; mCallback70 carries id 2 and is
     * attached to view 7. Both are final and are built once in the constructor.
     */
    private final android.view.View.OnClickListener mCallback69;

    /**
     * Starting at -1 marks everything dirty until the constructor's invalidateAll narrows it to
     * the initial-pass bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public SnippetNotificationEventBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for eight views, indices 0 to 7, which the private constructor then
        // casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SnippetNotificationEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setState registers the
        // Notification in.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback69 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Invalidating last makes the first executeBindings set all texts and all three click
        // listeners even if no variable is ever set; with a null state the texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, which drops pending state or handler
                // bits; nothing is lost because 0x4 on its own matches every mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit counts as pending work; this binding has no child bindings
            // to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ids 251 and 93 are accepted. Any other id returns false, and a value of the wrong
        // type fails at the cast.
        if (251 == variableId) {
            setState((com.drareria.iro.ui.dashboard.model.Notification) variable);
        }
        else if (93 == variableId) {
            setHandlers((com.drareria.iro.ui.dashboard.handlers.NotificationHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(com.drareria.iro.ui.dashboard.model.Notification State) {
        // Registering in slot 0 replaces whatever object that slot observed before, so later
        // property changes on this Notification reach onFieldChange with localFieldId 0.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    @Override
    public void setHandlers(com.drareria.iro.ui.dashboard.handlers.NotificationHandlers Handlers) {
        // Handlers are not registered as an observable, so changes inside the handlers object
        // never trigger a rebind; only calling this setter does. Bit 0x2 rebuilds only the
        // help-click listener.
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
                // Only slot 0 exists, so any other localFieldId falls through to false.
                return onChangeState((com.drareria.iro.ui.dashboard.model.Notification) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(com.drareria.iro.ui.dashboard.model.Notification State, int fieldId) {
        // Only field id 0 from the Notification sets the state bit. Any other field id returns
        // false and schedules nothing, so the texts keep their old values.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under one lock means a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateSummary = null;
        // Reading the fields once into locals means the whole pass works with one consistent state
        // and handlers pair.
        com.drareria.iro.ui.dashboard.model.Notification state = mState;
        java.lang.String stateSubtitle = null;
        java.lang.String stateTitle = null;
        com.drareria.iro.ui.dashboard.handlers.NotificationHandlers handlers = mHandlers;
        java.lang.String stateTimeStamp = null;
        OnClickListenerImpl handlersOnNotificationHelpClickedAndroidViewViewOnClickListener = null;

        // Mask 0x5 means state changed or initial pass. If state is null, all four strings stay
        // null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (state != null) {
                    // read state.summary
                    stateSummary = state.getSummary();
                    // read state.subtitle
                    stateSubtitle = state.getSubtitle();
                    // read state.title
                    stateTitle = state.getTitle();
                    // read state.timeStamp
                    stateTimeStamp = state.getTimeStamp();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // One OnClickListenerImpl is created lazily and reused for every later handlers
                // value. When handlers is null this block is skipped and the local stays null,
                // which clears the help view's listener below.
                if (handlers != null) {
                    // read handlers::onNotificationHelpClicked(android.view.View)
                    handlersOnNotificationHelpClickedAndroidViewViewOnClickListener = (((mHandlersOnNotificationHelpClickedAndroidViewViewOnClickListener == null) ? (mHandlersOnNotificationHelpClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersOnNotificationHelpClickedAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        // Example: setState alone leaves dirtyFlags at 0x1. Then 0x1 & 0x5 refreshes these texts,
        // while 0x1 & 0x6 and 0x1 & 0x4 are zero, so the click listeners stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateTimeStamp);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stateTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stateSubtitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stateSummary);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setOnClickListener(handlersOnNotificationHelpClickedAndroidViewViewOnClickListener);
        }
        // Only the initial pass attaches these callbacks; they need no refresh because they read
        // mState and mHandlers at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView3.setOnClickListener(mCallback69);
            this.mboundView7.setOnClickListener(mCallback70);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // handlers
        com.drareria.iro.ui.dashboard.handlers.NotificationHandlers handlers = mHandlers;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // state != null
        boolean stateJavaLangObjectNull = false;
        // state
        com.drareria.iro.ui.dashboard.model.Notification state = mState;


        // Source id 1 comes from view 3 and id 2 from view 7; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // handlers != null
                handlersJavaLangObjectNull = (handlers) != (null);
                // state != null
                stateJavaLangObjectNull = (state) != (null);

                // The click is ignored unless both handlers and state are present, so a click
                // before the data is bound never reaches getId.
                if (handlersJavaLangObjectNull && stateJavaLangObjectNull) {

                    // read handlers.onCloseNotification(state.getId())
                    handlers.onCloseNotification(state.getId());
                }
                break;
            }
            case 2: {
                // handlers != null
                handlersJavaLangObjectNull = (handlers) != (null);
                // state != null
                stateJavaLangObjectNull = (state) != (null);

                // Same guard as the close case, but this one passes the zone id taken from the
                // current state.
                if (handlersJavaLangObjectNull && stateJavaLangObjectNull) {

                    // read handlers.goToZone(state.getZoneId())
                    handlers.goToZone(state.getZoneId());
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.drareria.iro.ui.dashboard.handlers.NotificationHandlers value;
        /**
         * Returning null for a null handler makes executeBindings install no listener at all.
         */
        public OnClickListenerImpl setValue(com.drareria.iro.ui.dashboard.handlers.NotificationHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The clicked view itself is passed on, whereas the numbered callbacks pass ids read
            // from state.
            this.value.onNotificationHelpClicked(view); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): handlers
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
