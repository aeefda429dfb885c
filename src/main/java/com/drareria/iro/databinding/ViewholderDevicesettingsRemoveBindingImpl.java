/*
 * Binds a selectable row state and a row click handler to a layout made of a container and a text
 * label. Each setter and each observed change on the state sets bits in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears those bits under the lock, then updates only the views
 * whose masks match. The state is observed as local field 0, so its property changes reach
 * onChangeState without a new setState call. Clicks on the container go through one generated
 * callback to _internalCallbackOnClick, which reads the current state and handlers at that moment.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;
import com.drareria.iro.R;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;

public class ViewholderDevicesettingsRemoveBindingImpl extends ViewholderDevicesettingsRemoveBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback752;
    /**
     * Pending-update bits: 0x1 state replaced, 0x2 handlers replaced, 0x4 state enabled changed,
     * 0x8 state visuallyEnabled changed, 0x10 full invalidation; the constructor's invalidateAll
     * call replaces this starting value before any bind runs.
     */
    private long mDirtyFlags = -1L;

    public ViewholderDevicesettingsRemoveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: the root container at index 0 and the label at index 1; there are no
        // includes and no views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewholderDevicesettingsRemoveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the observable state registered at index 0 by setState.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback752 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier pending bits are replaced by 0x10; every
                // mask in executeBindings includes 0x10, so the next pass rebinds every view and
                // attaches the click listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 207 and 479 are the ids this class passes to notifyPropertyChanged for handlers and
        // state; any other id returns false, and an object of the wrong type throws
        // ClassCastException on the cast.
        if (207 == variableId) {
            setHandlers((ListViewHolders.RowCallbacks) variable);
        }
        else if (479 == variableId) {
            setState((ListViewHolders.SelectableRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable ListViewHolders.RowCallbacks Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, so a new handlers object changes no view; the
            // click callback reads mHandlers only when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public void setState(@Nullable ListViewHolders.SelectableRow State) {
        // Moves observation from the previous state object to this one, so later property changes
        // on it arrive through onFieldChange at index 0.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(479);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((ListViewHolders.SelectableRow) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 marks the whole state dirty. 166 refreshes only the enabled state, and
     * visuallyEnabled refreshes only the visual enabled look and the text color. Other field ids
     * are ignored and return false.
     */
    private boolean onChangeState(ListViewHolders.SelectableRow State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 166) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.visuallyEnabled) {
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
            // Copying and then zeroing inside the lock means a setter that runs during binding
            // sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListViewHolders.SelectableRow state = mState;
        java.lang.String stateGetNameGetContextState = null;
        boolean stateEnabled = false;
        int mboundView1AndroidColorCancelRedMboundView1AndroidColorBlackViewDataBindingSafeUnboxStateVisuallyEnabled = 0;
        boolean viewDataBindingSafeUnboxStateVisuallyEnabled = false;

        if ((dirtyFlags & 0x1dL) != 0) {

            if ((dirtyFlags & 0x11L) != 0) {
                // read state.getName(getRoot().getContext())
                if (state != null) {
                    // The state receives the root view's context and is also passed itself as the
                    // second argument; a null state leaves the text null.
                    stateGetNameGetContextState = state.getName(getRoot().getContext(), state);
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                // read state.enabled
                if (state != null) {
                    // A null state leaves this false, so the container is disabled.
                    stateEnabled = state.isEnabled();
                }
            }
            // Example: only visuallyEnabled changed, so dirtyFlags is 0x8; 0x8 matches 0x19 but
            // not 0x11 or 0x15, so this block and the color and adapter update run while the text
            // and enabled state stay untouched.
            if ((dirtyFlags & 0x19L) != 0) {
                // read state.visuallyEnabled
                if (state != null) {
                    viewDataBindingSafeUnboxStateVisuallyEnabled = state.isVisuallyEnabled();
                }
                if(viewDataBindingSafeUnboxStateVisuallyEnabled) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            if((dirtyFlags & 0x19L) != 0) {
                if(viewDataBindingSafeUnboxStateVisuallyEnabled) {
                        // A visually enabled row gets the cancel red color and anything else gets
                        // the default gray, including a null state, because the flag stays false.
                        mboundView1AndroidColorCancelRedMboundView1AndroidColorBlackViewDataBindingSafeUnboxStateVisuallyEnabled = getColorFromResource(mboundView1, R.color.drareria_palette_cancel_red);
                }
                else {
                        mboundView1AndroidColorCancelRedMboundView1AndroidColorBlackViewDataBindingSafeUnboxStateVisuallyEnabled = getColorFromResource(mboundView1, R.color.drareria_palette_gray_1_default);
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.mboundView0.setEnabled(stateEnabled);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only full invalidation attaches the listener, because the callback object never
            // changes and it reads the current fields on each click.
            this.mboundView0.setOnClickListener(mCallback752);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.visuallyEnabled(this.mboundView0, viewDataBindingSafeUnboxStateVisuallyEnabled);
            this.mboundView1.setTextColor(mboundView1AndroidColorCancelRedMboundView1AndroidColorBlackViewDataBindingSafeUnboxStateVisuallyEnabled);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // A null name clears the label text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateGetNameGetContextState);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // state != null
        boolean stateJavaLangObjectNull = false;
        // state
        ListViewHolders.SelectableRow state = mState;
        // handlers
        ListViewHolders.RowCallbacks handlers = mHandlers;



        // handlers != null
        handlersJavaLangObjectNull = (handlers) != (null);
        // state != null
        stateJavaLangObjectNull = (state) != (null);
        // The click reaches handlers only when state is non-null and enabled and handlers is
        // non-null; a disabled row ignores the click even if the view still delivers it.
        if (stateJavaLangObjectNull) {
            if (state.isEnabled()) {
                if (handlersJavaLangObjectNull) {

                    handlers.onClick(state);
                }
            }
        }
    }
}
