/*
 * Keeps a SelectableRow and RowCallbacks in sync with a LinearLayout holding two TextViews and a
 * CheckBox. Setters and row notifications set bits in mDirtyFlags and request a rebind, and
 * executeBindings drains them under the lock. The text and the check box have separate masks, so a
 * selection change alone redraws only the check box. Taps are forwarded through mCallback1 using
 * the fields current at that moment.
 */
package com.drareria.iro.databinding;

import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drareria.iro.BR;
import com.drareria.iro.framework.databinding.DrareriaBindingAdapters;
import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.generated.callback.OnClickListener;

/**
 * Binds a SelectableRow to a two-line check row: name, description and a check box showing state.selected;
 * a tap on the row goes to RowCallbacks.onClick.
 */
public class ViewholderWizardTwolinecheckBindingImpl extends ViewholderWizardTwolinecheckBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts or extra id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final CheckBox mboundView3;
    /**
     * Only listener in this binding; built once, and its id 1 comes back as sourceId.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    // bit 0: state, bit 1: handlers, bit 2: state.selected, bit 3: full rebind
    private long mDirtyFlags = -1L;

    public ViewholderWizardTwolinecheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 matches the views cast below: the root, two TextViews and the CheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewholderWizardTwolinecheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, id 0, holds the row.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CheckBox) bindings[3];
        // Drops the tag used to locate the view during mapping.
        this.mboundView3.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Resets the starting -1 flags to the full-rebind bit, which is 0x8 here because bit 2
        // tracks selection.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask in executeBindings, so it alone redraws all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The wrong type for a known id throws ClassCastException; an unknown id returns false.
        if (BR.state == variableId) {
            setState((ListViewHolders.SelectableRow) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((ListViewHolders.RowCallbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable ListViewHolders.SelectableRow State) {
        // Moves the observer to the new row first, so its selected notifications arrive in
        // onChangeState.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners; the view changes wait for the rebind.
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setHandlers(@Nullable ListViewHolders.RowCallbacks Handlers) {
        // Bit 1 appears in no mask, so nothing is redrawn; the next tap picks up the new handlers.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0, the row, exists; other ids return false.
                return onChangeState((ListViewHolders.SelectableRow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(ListViewHolders.SelectableRow State, int fieldId) {
        // A whole-object change sets the state bit, which redraws texts and check box.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Draining under the lock ensures a change that arrives mid-pass triggers its own
            // later pass.
            mDirtyFlags = 0;
        }
        SpannableString stateNameSpannableString = null;
        SpannableString stateDescriptionSpannableString = null;
        boolean textUtilsIsEmptyStateDescriptionSpannableString = false;
        boolean stateSelected = false;
        ListViewHolders.SelectableRow state = mState;

        // Mask 0xd is state, selected or full rebind. For example, flags of 0x4 after a selected
        // notification enter here, skip the 0x9 text block, read isSelected, skip the listener and
        // text updates, and only set the check box.
        if ((dirtyFlags & 0xdL) != 0) {
            // Mask 0x9, state or full rebind, covers only the text inputs.
            if ((dirtyFlags & 0x9L) != 0) {
                if (state != null) {
                    // read state.getNameSpannableString(context, state)
                    stateNameSpannableString = state.getNameSpannableString(getRoot().getContext(), state);
                    // read state.getDescriptionSpannableString(context, state)
                    stateDescriptionSpannableString = state.getDescriptionSpannableString(getRoot().getContext(), state);
                }
                // read !TextUtils.isEmpty(state.getDescriptionSpannableString(context, state))
                textUtilsIsEmptyStateDescriptionSpannableString = !TextUtils.isEmpty(stateDescriptionSpannableString);
            }
            // A null row leaves stateSelected false, so the box is shown unchecked.
            if (state != null) {
                // read state.isSelected()
                stateSelected = state.isSelected();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is fixed, so it is set only on the full-rebind pass.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, stateNameSpannableString);
            TextViewBindingAdapter.setText(this.mboundView2, stateDescriptionSpannableString);
            // True only for a non-null, non-empty description.
            DrareriaBindingAdapters.setVisibility(this.mboundView2, textUtilsIsEmptyStateDescriptionSpannableString);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The check box is updated under the wider mask, so it refreshes on selection changes
            // as well as on row changes.
            CompoundButtonBindingAdapter.setChecked(this.mboundView3, stateSelected);
        }
    }
    /**
     * sourceId is always 1; the row may be null if none was set.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // state
        ListViewHolders.SelectableRow state = mState;
        // handlers
        ListViewHolders.RowCallbacks handlers = mHandlers;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {
            // Taps do nothing while handlers are null.
            handlers.onClick(state);
        }
    }
}
