/*
 * Binds one help-attachment row: a FrameLayout root that reports clicks and an ImageView loaded
 * from state.getImageUri(). The state is not observed, so the image updates only when setState or
 * invalidateAll marks the binding dirty. Handlers are read only when the root is clicked, and
 * onAttachmentSelected then receives the current Attachment.
 */
package com.drareria.iro.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.drareria.iro.framework.databinding.ImageViewBindingAdapters;
import com.drareria.iro.ui.help.adapter.AttachmentAdapter;
import com.drareria.iro.ui.help.model.Attachment;

public class ViewholderHelpAttachmentBindingImpl extends ViewholderHelpAttachmentBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views, so mapBindings fills just two slots from tagged
     * views.
     */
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
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewholderHelpAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewholderHelpAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is registered for change callbacks, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Called after the click callback (source id 1) exists, so the first rebind can attach it
        // to the root on the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 state replaced, 0x2 handlers replaced, 0x4 full rebind. Assigning 0x4
                // drops earlier bits because a full pass redoes everything.
                mDirtyFlags = 0x4L;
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
            setState((Attachment) variable);
        }
        else if (93 == variableId) {
            setHandlers((AttachmentAdapter.Handlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable Attachment State) {
        // No updateRegistration call, so later changes inside the Attachment are not seen until
        // this setter runs again.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    public void setHandlers(@Nullable AttachmentAdapter.Handlers Handlers) {
        // Bit 0x2 matches no mask in executeBindings; the click callback reads mHandlers directly,
        // so new handlers take effect on the next click without any view update.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Attachment state = mState;
        AttachmentAdapter.Handlers handlers = mHandlers;
        java.lang.String stateImageUri = null;

        // 0x5 is state or full rebind; with a null state the URI stays null and is passed to the
        // image adapter as null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (state != null) {
                    // read state.imageUri
                    stateImageUri = state.getImageUri();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
                this.mboundView0.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                ImageViewBindingAdapters.setDrawable(this.mboundView1, stateImageUri);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // state
        Attachment state = mState;
        // handlers
        AttachmentAdapter.Handlers handlers = mHandlers;


        // handlers != null
        handlersJavaLangObjectNull = (handlers) != (null);
        // With null handlers the click is ignored; otherwise the handler gets mState as it is at
        // click time, which may be null.
        if (handlersJavaLangObjectNull) {
            if (handlers != null) {
                handlers.onAttachmentSelected(state);
            }
        }
    }
}
