/*
 * Drives a clickable LinearLayout, a TextView and an ImageView from a SelectableRow and a
 * RowCallbacks. The state is registered as observable field 0, so when one of its properties
 * changes, onFieldChange sets bit 0x8 and the row redraws without a new setState. executeBindings
 * takes and clears mDirtyFlags under the lock and then sets text and rotation when any of the four
 * bits is set. The listener is attached only on a full rebind. Both variables must be non-null for
 * the text, the rotation or a tap to take effect.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.drareria.iro.BR;
import com.drareria.iro.generated.callback.OnClickListener;

/**
 * Binds a row that opens and closes a group of rows: its name, an arrow that turns while open,
 * and the tap that toggles it (the row's callbacks).
 */
public class ViewholderDevicesettingsExpanderBindingImpl extends ViewholderDevicesettingsExpanderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ViewholderDevicesettingsExpanderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled: indexes 1 to 3 are the views kept below, and index 0 only has its
        // tag cleared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewholderDevicesettingsExpanderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which setState fills through updateRegistration.
        super(bindingComponent, root, 1
            );
        ((View) bindings[0]).setTag(null);
        // Each view's layout tag is cleared once the view is held in its field.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Source id 1 is the only case _internalCallbackOnClick handles.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.state == variableId) {
            setState((com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders.SelectableRow) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders.RowCallbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders.SelectableRow State) {
        // Moves the observer from the previous SelectableRow to this one in slot 0 before storing
        // it, so later property changes of the new row reach onFieldChange. Passing null removes
        // the observer.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    public void setHandlers(@Nullable com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders.RowCallbacks Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property of the bound variables may change what shows.
        synchronized(this) {
            // Bit 0x8 lies inside mask 0xf, so the next pass redraws text and rotation. Returning
            // true makes the change request a rebind.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders.SelectableRow state = mState;
        com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders.RowCallbacks handlers = mHandlers;
        java.lang.CharSequence v2text = null;
        float v3rotation = 0f;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xf covers any of state, handlers, full rebind or a state property change. If
            // either variable is null, the text stays null and the rotation 0f, so the name is
            // cleared and the image is not turned. Example: isSelected() true gives 180f, false
            // gives 0f.
            if (state != null && handlers != null) {
                // read state.getName(getRoot().getContext(), state)
                v2text = state.getName(getRoot().getContext(), state);
                // read state.isSelected() ? 180f : 0f
                v3rotation = state.isSelected() ? 180f : 0f;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached on a full rebind only, since mCallback1 is fixed at
            // construction.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, v2text);
            // Rotation is in degrees, so 180f turns the image upside down.
            this.mboundView3.setRotation(v3rotation);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders.SelectableRow state = mState;
        com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders.RowCallbacks handlers = mHandlers;
        // Both variables must be set; a tap before that does nothing.
        if (state != null && handlers != null) {
            switch(sourceId) {
                case 1: {
                    handlers.onClick(state);
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): handlers
        flag 2 (0x4L): null
        flag 3 (0x8L): a property of state, handlers
    flag mapping end*/
}
