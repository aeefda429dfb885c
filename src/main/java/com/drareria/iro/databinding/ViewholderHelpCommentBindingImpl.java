/*
 * Binds one help-comment row: body text into a LinkifyTextView, formatted date and author into two
 * TextViews, and the attachments into a RecyclerView shown only when the list is non-empty. The
 * Comment and its observable attachments list are watched through local fields 1 and 0; their
 * callbacks, like the setters, only set bits in mDirtyFlags. executeBindings snapshots those bits
 * and, depending on which are set, recomputes the texts, the recycler visibility or a new
 * AttachmentAdapter built from state and handlers.
 */
package com.drareria.iro.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.drareria.iro.ui.help.adapter.AttachmentAdapter;
import com.drareria.iro.ui.help.model.Comment;
import com.drareria.iro.ui.utils.DateFormatter;

public class ViewholderHelpCommentBindingImpl extends ViewholderHelpCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.drareria.iro.framework.views.LinkifyTextView mboundView1;
    @NonNull
    private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewholderHelpCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewholderHelpCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 tracks the attachments list, 1 the Comment itself.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.drareria.iro.framework.views.LinkifyTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 attachments list changed, 0x2 state replaced or changed, 0x4 handlers
                // replaced, 0x8 full rebind. Assigning 0x8 discards partial bits since a full pass
                // covers them.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (251 == variableId) {
            setState((Comment) variable);
        }
        else if (93 == variableId) {
            setHandlers((AttachmentAdapter.Handlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable Comment State) {
        // Registering the comment as field 1 routes its changes to onChangeState; the attachments
        // list is registered separately during executeBindings.
        updateRegistration(1, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    public void setHandlers(@Nullable AttachmentAdapter.Handlers Handlers) {
        // Handlers are not observed; replacing them marks 0x4, which leads to a new adapter being
        // built.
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
                return onChangeStateAttachments((androidx.databinding.ObservableList<com.drareria.iro.ui.help.model.Attachment>) object, fieldId);
            case 1 :
                return onChangeState((Comment) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 on the registered list marks bit 0x1, which only the visibility mask 0xb
     * includes.
     */
    private boolean onChangeStateAttachments(androidx.databinding.ObservableList<com.drareria.iro.ui.help.model.Attachment> StateAttachments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(Comment State, int fieldId) {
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
            // Snapshot and clear under the lock so setters called during this pass queue bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Comment state = mState;
        int stateAttachmentsSize = 0;
        android.text.Spanned stateBody = null;
        java.lang.String stateDateDateFormatterTimeAndDateStateDate = null;
        java.lang.String stateAuthor = null;
        java.util.Date stateDate = null;
        com.drareria.iro.ui.help.adapter.AttachmentAdapter adapter = null;
        com.drareria.iro.ui.help.adapter.AttachmentAdapter.Handlers handlers = mHandlers;
        androidx.databinding.ObservableList<com.drareria.iro.ui.help.model.Attachment> stateAttachments = null;
        boolean recyclerAttachmentsAreVisible = false;

        // 0xf covers every bit, so this outer block runs on any dirty pass.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xa is state or full rebind: body, date and author are reread; with a null state,
            // DateFormatter.timeAndDate is called with a null date.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (state != null) {
                        // read state.body
                        stateBody = state.getBody();
                        // read state.date
                        stateDate = state.date;
                        // read state.author
                        stateAuthor = state.author;
                    }

                    // read DateFormatter.timeAndDate(state.date)
                    stateDateDateFormatterTimeAndDateStateDate = DateFormatter.timeAndDate(stateDate);
            }
            // 0xb adds the list bit, so a list change rereads the size without touching the texts.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (state != null) {
                        // read state.attachments
                        stateAttachments = state.getAttachments();
                    }
                    // Re-registered on every such pass so the field-0 listener sits on whichever
                    // list the current state returns.
                    updateRegistration(0, stateAttachments);


                    // Example: three attachments give size 3 and a visible recycler; a null or
                    // empty list leaves the size at 0, so the recycler is hidden.
                    if (stateAttachments != null) {
                        // read state.attachments.size()
                        stateAttachmentsSize = stateAttachments.size();
                    }

                // read state.attachments.size() > 0
                recyclerAttachmentsAreVisible = stateAttachmentsSize > 0;
            }
        }
        // 0xe is state, handlers or full rebind; a list change alone (0x1) does not rebuild the
        // adapter and only updates visibility.
        if ((dirtyFlags & 0xeL) != 0) {

                // read AttachmentAdapter.createAdapter(state, handlers)
                adapter = AttachmentAdapter.createAdapter(state, handlers);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateBody);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateDateDateFormatterTimeAndDateStateDate);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stateAuthor);
        }
        if ((dirtyFlags & 0xbL) != 0) {

                // Visibility uses the size computed in this pass, so it follows list changes
                // reported through field 0.
                com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView2, recyclerAttachmentsAreVisible);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // Set only when the adapter was rebuilt above, after visibility has been applied.
                com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView2, adapter);
        }
    }
}
