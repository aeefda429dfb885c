/*
 * Binds a HelpActivity State and Handlers to a ticket details screen: a comment list, a text field
 * for a new comment, an attachment list for that comment, an add-attachment image and a send
 * button. Setters and observed changes set bits in mDirtyFlags, and executeBindings takes and
 * clears them and updates only the views whose masks match. The comment field writes back into
 * state.pendingComment, which is observed in slot 1 beside state in slot 0. Clicks reach the
 * current Handlers through source ids 1 and 2.
 */
package com.drareria.iro.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.help.adapter.AttachmentAdapter;
import com.drareria.iro.ui.help.adapter.CommentAdapter;

/**
 * Both click listeners are built with this object, so every click returns here tagged with its
 * source id.
 */
public class FragmentHelpTicketdetailsBindingImpl extends FragmentHelpTicketdetailsBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.core.widget.NestedScrollView mboundView0;
    private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView mboundView1;
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView mboundView3;
    private final android.widget.ImageView mboundView4;
    private final com.drareria.iro.framework.views.DrareriaButton mboundView5;
    // listeners
    private final View.OnClickListener mCallback153;
    private final View.OnClickListener mCallback154;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.pendingComment.comment
            //         is state.pendingComment.setComment((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // state.pendingComment != null
            boolean stateJavaLangObjectNull = false;
            // state.pendingComment
            com.drareria.iro.ui.help.model.PendingComment statePendingComment = null;
            // state
            com.drareria.iro.ui.help.activity.HelpActivity.State state = mState;
            // state != null
            boolean stateJavaLangObjectNull1 = false;


            stateJavaLangObjectNull1 = (state) != (null);
            if (stateJavaLangObjectNull1) {


                statePendingComment = state.pendingComment;

                stateJavaLangObjectNull = (statePendingComment) != (null);
                if (stateJavaLangObjectNull) {




                    statePendingComment.setComment(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHelpTicketdetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the 6 bound views into positions 0 to 5, which the private
        // constructor casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHelpTicketdetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for state and 1 for state.pendingComment.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.drareria.iro.framework.views.DrareriaButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback153 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback154 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        // The invalidate bit 0x20 is part of every mask in executeBindings, so the first pass
        // fills all views and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // 251 selects state and 93 selects handlers; any other id returns false.
        if (251 == variableId) {
            setState((com.drareria.iro.ui.help.activity.HelpActivity.State) variable);
        }
        else if (93 == variableId) {
            setHandlers((com.drareria.iro.ui.help.activity.HelpActivity.Handlers) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(com.drareria.iro.ui.help.activity.HelpActivity.State State) {
        // Observes the new State in slot 0 and sets bit 0x1, which reruns the pendingComment read
        // and both adapters on the next pass.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    @Override
    public void setHandlers(com.drareria.iro.ui.help.activity.HelpActivity.Handlers Handlers) {
        // Handlers are not observed. Bit 0x4 only recreates the two adapters (masks 0x27 and
        // 0x25), since the click callbacks read mHandlers live.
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
                return onChangeState((com.drareria.iro.ui.help.activity.HelpActivity.State) object, fieldId);
            case 1 :
                return onChangeStatePendingComment((com.drareria.iro.ui.help.model.PendingComment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(com.drareria.iro.ui.help.activity.HelpActivity.State State, int fieldId) {
        // Only a whole-object notification (fieldId 0) on state triggers a rebind; any named
        // property of state returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePendingComment(com.drareria.iro.ui.help.model.PendingComment StatePendingComment, int fieldId) {
        // Slot 1 is the observed pendingComment. A whole-object change sets 0x2, the comment text
        // sets 0x8 and submittable sets 0x10, and each bit feeds only the masks that include it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // state.pendingComment.comment
        if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // state.pendingComment.submittable
        if (fieldId == 256) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so changes made during this pass
        // schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bits: 0x1 state, 0x2 pendingComment, 0x4 handlers, 0x8 comment, 0x10 submittable, 0x20
        // invalidate all. Values that are not read keep null or false, and those defaults are
        // still applied to the views.
        com.drareria.iro.ui.help.model.PendingComment statePendingComment = null;
        com.drareria.iro.ui.help.activity.HelpActivity.State state = mState;
        com.drareria.iro.ui.help.activity.HelpActivity.Handlers handlers = mHandlers;
        CommentAdapter commentAdapterCreateAdapterStateMHandlers = null;
        java.lang.String statePendingCommentComment = null;
        boolean statePendingCommentSubmittable = false;
        AttachmentAdapter attachmentAdapterCreateAdapterPendingCommentMHandlers = null;

        // 0x3f covers every bit, so pendingComment is reread and re-registered on any pass. That
        // includes a handlers-only change, whose attachment adapter needs the comment.
        if ((dirtyFlags & 0x3fL) != 0) {


                if (state != null) {
                    // read state.pendingComment
                    statePendingComment = state.pendingComment;
                }
                // Moves the slot 1 observation to the current pendingComment; a null comment
                // leaves slot 1 unobserved. Example: typing sets 0x8, so this block reruns and
                // 0x2b refreshes the text, while the 0x27 and 0x25 adapter branches are skipped.
                updateRegistration(1, statePendingComment);


            if (((dirtyFlags & 0x33L) != 0)) {


                if (statePendingComment != null) {
                    // read state.pendingComment.submittable
                    statePendingCommentSubmittable = statePendingComment.isSubmittable();
                }
            }
            if (((dirtyFlags & 0x2bL) != 0)) {


                if (statePendingComment != null) {
                    // read state.pendingComment.comment
                    statePendingCommentComment = statePendingComment.getComment();
                }
            }
        }
        if ((dirtyFlags & 0x27L) != 0) {

                // read AttachmentAdapter.createAdapter(state.pendingComment, handlers)
                attachmentAdapterCreateAdapterPendingCommentMHandlers = com.drareria.iro.ui.help.adapter.AttachmentAdapter.createAdapter(statePendingComment, handlers);
        }
        // The comment list depends only on state and handlers (mask 0x25), so pendingComment edits
        // never recreate it.
        if ((dirtyFlags & 0x25L) != 0) {

                // read CommentAdapter.createAdapter(state, handlers)
                commentAdapterCreateAdapterStateMHandlers = com.drareria.iro.ui.help.adapter.CommentAdapter.createAdapter(state, handlers);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView1, commentAdapterCreateAdapterStateMHandlers);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            com.drareria.iro.framework.databinding.TextInputLayoutBinding.setText(this.mboundView2, statePendingCommentComment);
        }
        // The text watcher and both click listeners are attached only on the invalidate pass.
        if ((dirtyFlags & 0x20L) != 0) {

            // state.pendingComment.comment
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback153);
            this.mboundView5.setOnClickListener(mCallback154);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView3, attachmentAdapterCreateAdapterPendingCommentMHandlers);
        }
        // The send button is enabled only while pendingComment reports submittable; with no state
        // or no comment, the default false disables it.
        if ((dirtyFlags & 0x33L) != 0) {

            // state.pendingComment.submittable
            this.mboundView5.setEnabled(statePendingCommentSubmittable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handlers
        com.drareria.iro.ui.help.activity.HelpActivity.Handlers handlers = mHandlers;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;



        // mHandlers is read once per click, and nothing happens when it is null. Id 1 asks to add
        // an attachment to the comment, and id 2 sends the comment.
        switch(sourceId) {
            case 1: {
                // handlers.addAttachmentToComment() [0]

                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {

                    handlers.addAttachmentToComment();
                }
                break;
            }
            case 2: {
                // handlers.sendComment() [0]

                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {

                    handlers.sendComment();
                }
                break;
            }
        }
    }
}
