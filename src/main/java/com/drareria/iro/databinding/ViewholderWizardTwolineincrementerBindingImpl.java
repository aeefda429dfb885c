/*
 * Fills a row's name, description and formatted value from a SelectableRowWithValue, and makes two
 * text views call decrement and increment on RowCallbacksIncrementer. Setters and the state's
 * change notifications OR bits into mDirtyFlags. executeBindings takes and clears them and
 * refreshes only the affected views. A change reported for the state's value property refreshes
 * just the value text. A tap only passes the current state to a callback; the shown number changes
 * once the state reports a value change or is set again and a rebind runs.
 */
package com.drareria.iro.databinding;

import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drareria.iro.BR;
import com.drareria.iro.framework.databinding.DrareriaBindingAdapters;
import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.generated.callback.OnClickListener;

/**
 * Binds a SelectableRowWithValue to a two-line row with a value between - and + buttons;
 * the - and + buttons call RowCallbacksIncrementer.decrement and increment.
 */
public class ViewholderWizardTwolineincrementerBindingImpl extends ViewholderWizardTwolineincrementerBinding implements OnClickListener.Listener {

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
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * Attached to the view at index 3; its source id 1 selects decrement in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Attached to the view at index 5; its source id 2 selects increment.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    // bit 0: state, bit 1: handlers, bit 2: state.value, bit 3: full rebind
    private long mDirtyFlags = -1L;

    public ViewholderWizardTwolineincrementerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the six bound views, indexes 0 to 5, into the array the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewholderWizardTwolineincrementerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable source: the state, registered as local field id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // These ids must match the cases in _internalCallbackOnClick: 1 decrements and 2
        // increments, so swapping them would swap the buttons.
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops pending bits, but bit 3 alone passes the 0xd and 0x9 masks, so
                // every view is refreshed and both listeners are attached.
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
        // Returns false for an id that is neither state nor handlers; a value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.state == variableId) {
            setState((ListViewHolders.SelectableRowWithValue) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((ListViewHolders.RowCallbacksIncrementer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable ListViewHolders.SelectableRowWithValue State) {
        // Moves observation to the new state so its later property changes reach onFieldChange
        // with local field id 0.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setHandlers(@Nullable ListViewHolders.RowCallbacksIncrementer Handlers) {
        // Handlers are not observed and feed no view, so bit 1 triggers no view work; the new
        // value is used on the next tap.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the state, is registered; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeState((ListViewHolders.SelectableRowWithValue) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(ListViewHolders.SelectableRowWithValue State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.value) {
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
            // Copying and clearing in one locked step keeps bits set during this pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        SpannableString stateNameSpannableString = null;
        SpannableString stateDescriptionSpannableString = null;
        boolean textUtilsIsEmptyStateDescriptionSpannableString = false;
        String stateFormattedValue = null;
        ListViewHolders.SelectableRowWithValue state = mState;

        // Skips all work when only handlers changed (0x2).
        if ((dirtyFlags & 0xdL) != 0) {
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
            if (state != null) {
                // read state.formattedValue(context, state.getValue())
                stateFormattedValue = state.formattedValue(getRoot().getContext(), state.getValue());
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full rebind (bit 3); decrement goes on the view at index 3 and
            // increment on the one at index 5.
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, stateNameSpannableString);
            TextViewBindingAdapter.setText(this.mboundView2, stateDescriptionSpannableString);
            DrareriaBindingAdapters.setVisibility(this.mboundView2, textUtilsIsEmptyStateDescriptionSpannableString);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, stateFormattedValue);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Any source id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // state
                ListViewHolders.SelectableRowWithValue state = mState;
                // handlers
                ListViewHolders.RowCallbacksIncrementer handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {
                    handlers.increment(state);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // state
                ListViewHolders.SelectableRowWithValue state = mState;
                // handlers
                ListViewHolders.RowCallbacksIncrementer handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {
                    handlers.decrement(state);
                }
                break;
            }
        }
    }
}
