/*
 * Fills a flow alert row from a Message and routes taps on it to the handlers view model. Each
 * setter stores its variable, sets its dirty bit and requests a rebind. executeBindings later
 * takes and clears the bits under the lock, attaches the click listener, and writes the title,
 * summary, time and image from the state. The click goes through a callback with id 1, which reads
 * state and handlers when the tap happens and calls onFlowMessageClicked only when both are set.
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
 * A flow alert in the list: its title, summary and time and picture; a tap opens it.
 */
public class ViewholderFlowMessageimageBindingImpl extends ViewholderFlowMessageimageBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts and has no views bound by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings collects the root and the five bound views into an array of six, indexed 0 to 5,
     * which the private constructor unpacks into fields.
     */
    public ViewholderFlowMessageimageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewholderFlowMessageimageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: neither the Message nor the view model is watched for
        // property changes, so only the setters cause rebinds.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind, so the first executeBindings attaches the click listener even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind flag. Assigning rather than ORing is enough here,
                // because any set bit passes the 0x7 mask that every binding step tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bit left by a setter or by invalidateAll means executeBindings has not run since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids that match no variable return false, so the caller can tell the variable is not part
        // of this layout. A value of the wrong type throws ClassCastException at the cast.
        if (BR.state == variableId) {
            setState((com.drareria.iro.ui.controller.messages.model.Message) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.drareria.iro.ui.controller.flowmeter.notifications.viewmodel.FlowNotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the message, sets bit 0x1, notifies observers of BR.state and schedules a rebind. The
     * views change only when executeBindings runs.
     */
    public void setState(@Nullable com.drareria.iro.ui.controller.messages.model.Message State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x2. The handlers appear in no view, but this bit still lies inside
     * the 0x7 mask, so the bind re-attaches the listener and rewrites the texts.
     */
    public void setHandlers(@Nullable com.drareria.iro.ui.controller.flowmeter.notifications.viewmodel.FlowNotificationsViewModel Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during binding
            // sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one pair of values, even if a setter replaces a
        // field meanwhile.
        com.drareria.iro.ui.controller.messages.model.Message state = mState;
        com.drareria.iro.ui.controller.flowmeter.notifications.viewmodel.FlowNotificationsViewModel handlers = mHandlers;
        // Listeners and lists, on a new view model or a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {
            // The same listener is set again on any dirty bit. It reads state and handlers at tap
            // time, so it never needs replacing.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        // With a null state the four views keep whatever they last showed; nothing is cleared.
        // Example: setHandlers alone gives flags 0x2, which passes 0x7, so with a message already
        // set all four views are rewritten.
        if ((dirtyFlags & 0x7L) != 0 && state != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, state.getTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, state.getShortSummary());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, state.getTimestamp());
            com.drareria.iro.framework.databinding.ImageViewBindingAdapters.setDrawable(this.mboundView5, state.getImageUrl());
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the current fields rather than the values of the last bind. A tap after setState
        // but before the rebind therefore acts on the new message.
        com.drareria.iro.ui.controller.messages.model.Message state = mState;
        com.drareria.iro.ui.controller.flowmeter.notifications.viewmodel.FlowNotificationsViewModel handlers = mHandlers;
        switch(sourceId) {
            case 1: {
                if (state != null) {
                    if (handlers != null) {
                        // The root view goes along with the message. A tap while either state or
                        // handlers is null does nothing.
                        handlers.onFlowMessageClicked(state, getRoot());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): handlers
        flag 2 (0x4L): null
    flag mapping end*/
}
