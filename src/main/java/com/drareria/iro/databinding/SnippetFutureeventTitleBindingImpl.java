/*
 * Shows a future event's type label and image in a LinearLayout by reading state.type and
 * state.imageUrl. setState registers the state as observable local field 0 and sets bit 0x1, while
 * invalidateAll sets bit 0x2. executeBindings refreshes both views whenever either bit is set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import com.drareria.iro.BR;
import com.drareria.iro.framework.state.StateWithEvents;

public class SnippetFutureeventTitleBindingImpl extends SnippetFutureeventTitleBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.ImageView mboundView2;

    public SnippetFutureeventTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three views map to slots 0 to 2: the LinearLayout, the label TextView and the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SnippetFutureeventTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 251 goes to setState. Any other id returns false.
        if (251 == variableId) {
            setState((StateWithEvents.FutureEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(StateWithEvents.FutureEvent State) {
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((StateWithEvents.FutureEvent) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(StateWithEvents.FutureEvent State, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty. A change to a single
        // property of the state returns false and leaves the views as they are.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StateWithEvents.FutureEvent state = mState;
        com.drareria.iro.util.EnumWithResourcesUtil.EnumWithResources stateType = null;
        java.lang.String stateImageUrl = null;
        int typeGetString = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null state leaves the string id at 0 and the image URL null, and a null type
                // also leaves the id at 0. The adapters are still called with those defaults.
                if (state != null) {
                    stateType = state.type;
                    stateImageUrl = state.imageUrl;
                }
                if (stateType != null) {
                    // getString yields an int, which is handed to the text adapter as the label
                    // value.
                    typeGetString = stateType.getString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.text(this.mboundView1, typeGetString);
            com.drareria.iro.framework.databinding.ImageViewBindingAdapters.setDrawable(this.mboundView2, stateImageUrl);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
