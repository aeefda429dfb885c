/*
 * Binds a two-line selectable row: a radio button that shows the row's selected flag and a
 * TextView that shows its name. setState registers the row in observed slot 0 and marks it dirty,
 * and onFieldChange turns later change notifications into dirty bits. executeBindings reads the
 * row for those bits and updates the radio and the text. Checking the radio writes back to the row
 * through an inverse listener, and the root gets a click listener.
 */
package com.drareria.iro.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drareria.iro.BR;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;
import com.drareria.iro.generated.callback.OnClickListener;

public class ViewholderWizardTwolineradiohelpBindingImpl extends ViewholderWizardTwolineradiohelpBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes or id-only views, mapBindings fills only indices 0 to 2: the root, the
        // radio and the name text.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private final View.OnClickListener mCallback440;
    // bit 0: state, bit 1: handlers, bit 2: state.selected, bit 3: full rebind
    private long mDirtyFlags = -1L;
    /**
     * Copies the radio's checked state into state.selected when it changes. With no row bound, the
     * value is dropped.
     */
    private InverseBindingListener listItemRadioandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.selected
            //         is state.setSelected((boolean) callbackArg_0)
            boolean callbackArg_0 = listItemRadio.isChecked();
            // localize variables for thread safety
            // state != null
            boolean stateJavaLangObjectNull = false;
            // state
            ListViewHolders.SelectableRow state = mState;



            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {




                state.setSelected(((boolean) (callbackArg_0)));
            }
        }
    };

    public ViewholderWizardTwolineradiohelpBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderWizardTwolineradiohelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, 0, is used, and it holds the row data.
        super(bindingComponent, root, 1
            , (AppCompatRadioButton) bindings[1]
            );
        this.listItemRadio.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback440 = new OnClickListener(this, 1);
        // Only bit 3 is set. It lies inside masks 0xd, 0x8 and 0x9, so the first pass writes both
        // views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (207 == variableId) {
            setHandlers((ListViewHolders.RowCallbacksHelp) variable);
        }
        else if (479 == variableId) {
            setState((ListViewHolders.SelectableRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only bit 1 is marked, and no mask in executeBindings includes it, so this call changes no
     * view.
     */
    public void setHandlers(@Nullable ListViewHolders.RowCallbacksHelp Handlers) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public void setState(@Nullable ListViewHolders.SelectableRow State) {
        // Registering slot 0 makes property changes on the new row reach onChangeState.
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
    private boolean onChangeState(ListViewHolders.SelectableRow State, int fieldId) {
        // A whole-object change marks bit 0 and refreshes both the name and the radio. A selected
        // change marks bit 2, which is inside 0xd but not 0x9, so only the radio is re-checked.
        // Example: 0x4 & 0x9 = 0, so the name text is left as it is.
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
        // Snapshot and clear under the lock, so changes during the pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpannableString stateNameSpannableString = null;
        boolean stateSelected = false;
        ListViewHolders.SelectableRow state = mState;

        if ((dirtyFlags & 0xdL) != 0) {


            // The name is read only for bits 0 and 3, so a selection-only change skips the context
            // lookup.
            if ((dirtyFlags & 0x9L) != 0) {
                    if (state != null) {
                        // read state.getNameSpannableString(context, state)
                        stateNameSpannableString = state.getNameSpannableString(getRoot().getContext(), state);
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    // With no row bound, the radio is unchecked and the text is set to null.
                    if (state != null) {
                        // read state.isSelected()
                        stateSelected = state.isSelected();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.listItemRadio, stateSelected);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs once per full rebind: the inverse listener is installed, and no plain
            // checked-change listener is.
            CompoundButtonBindingAdapter.setListeners(this.listItemRadio, (android.widget.CompoundButton.OnCheckedChangeListener)null, listItemRadioandroidCheckedAttrChanged);
            this.mboundView0.setOnClickListener(mCallback440);
        }
        // Uses the same 0x9 mask as the name read, so the text is never set from a value that was
        // not read.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, stateNameSpannableString);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // clicks on this row trigger no action
    }
}
