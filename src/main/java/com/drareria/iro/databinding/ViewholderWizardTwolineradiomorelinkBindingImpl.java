/*
 * Keeps one selectable list row in step with a SelectableRow state object. executeBindings pushes
 * the state's icon, name, description and selected flag into the image, three text views and the
 * radio button, and an inverse listener writes the radio's checked flag back into the state.
 * Setters and change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object's lock and refreshes only the views whose
 * mask matches. Clicks on the whole row and on the link view go through numbered OnClickListener
 * instances into _internalCallbackOnClick, which passes the current state to whatever handlers
 * object is set at click time.
 */
package com.drareria.iro.databinding;

import android.view.View;

import com.drareria.iro.BR;
import com.drareria.iro.generated.callback.OnClickListener;

/**
 * Binds a wizard row with a radio button, optional icon, name, optional description and a "more"
 * link. Dirty bits: 0x1 state replaced, 0x2 handlers replaced, 0x4 state.selected changed, 0x8
 * full rebind.
 */
public  class ViewholderWizardTwolineradiomorelinkBindingImpl extends ViewholderWizardTwolineradiomorelinkBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings has no included layouts and no extra id-only views to
     * collect; only the six indexed views in bindings are used.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    // click listeners
    private final android.view.View.OnClickListener mOnRowClickListener;
    private final android.view.View.OnClickListener mOnMoreLinkClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener listItemRadioandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the radio button's checked state back to the row state
            boolean isChecked = listItemRadio.isChecked();
            // The field is copied to a local, so a concurrent setState cannot swap it between the
            // null check and the write.
            com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders.SelectableRow mState = ViewholderWizardTwolineradiomorelinkBindingImpl.this.mState;
            // With no state bound, a user toggle of the radio is dropped and nothing is recorded.
            if (mState != null) {
                mState.setSelected(isChecked);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;
    public ViewholderWizardTwolineradiomorelinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 6 covers root, radio, image and three text views, which matches bindings[0]
        // through bindings[5] read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewholderWizardTwolineradiomorelinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the state registered in
        // setState, and onFieldChange routes its notifications.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            );
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // use.
        this.listItemImage.setTag(null);
        this.listItemRadio.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mOnMoreLinkClickListener = new OnClickListener(this, 2);
        mOnRowClickListener = new OnClickListener(this, 1);
        // Marks a full rebind so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but every mask tested in executeBindings includes
                // 0x8, so the earlier bits are covered anyway.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so the caller can tell that this layout does not declare
        // the variable. 479 is the same id that setState notifies with.
        if (479 == variableId) {
            setState((com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders.SelectableRow) variable);
        }
        else if (207 == variableId) {
            setHandlers((com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders.RowCallbacksMoreLink) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders.SelectableRow State) {
        // Points observed slot 0 at the new state, so its property changes arrive in
        // onChangeState. Then the new state is marked for a full state-driven refresh.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(479);
        super.requestRebind();
    }
    public void setHandlers(com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders.RowCallbacksMoreLink Handlers) {
        // The handlers are not observed, and no mask in executeBindings tests 0x2. The click paths
        // read mHandlers when the click happens, so a new handlers object takes effect on the next
        // click without redrawing anything.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders.SelectableRow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders.SelectableRow State, int fieldId) {
        // A whole-object change counts like a replacement (0x1), which refreshes every
        // state-driven view.
        if (fieldId == com.drareria.iro.BR._all) {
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
        // The flags are read and reset in one locked step, so a change that arrives while views
        // are being set raises fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders.SelectableRow state = mState;
        android.text.SpannableString stateNameSpannableString = null;
        boolean stateEmptyStateDescription = false;
        boolean stateDescriptionDescriptionHaveTextOrLinkVisible = false;
        java.lang.String stateDescription = null;
        boolean stateSelected = false;
        android.graphics.drawable.Drawable stateIcon = null;
        android.text.SpannableString stateDescriptionSpannableString = null;
        boolean stateHasIcon = false;

        // 0xd covers state replaced, selected changed or full rebind. Example: only selected
        // changed gives 0x4; 0x4 & 0xd is nonzero but 0x4 & 0x9 is zero, so only isSelected is
        // read and only setChecked runs below.
        if ((dirtyFlags & 0xdL) != 0) {
            // 0x9 is state replaced or full rebind, the cases where icon, name and description may
            // all differ.
            if ((dirtyFlags & 0x9L) != 0) {
                    if (state != null) {
                        // read state.hasIcon()
                        stateHasIcon = state.hasIcon();
                    }


                    if (state != null) {
                        // read state.getIcon(getRoot().getContext())
                        stateIcon = state.getIcon(getRoot().getContext());
                    }


                    if (state != null) {
                        state.getDescription(getRoot().getContext(), state);
                        // read state.getDescription(getRoot().getContext(), state)
                        stateDescription = state.getDescription(getRoot().getContext(), state);
                        state.getNameSpannableString(getRoot().getContext(), state);
                        // read state.getNameSpannableString(getRoot().getContext(), state)
                        stateNameSpannableString = state.getNameSpannableString(getRoot().getContext(), state);
                        state.getDescriptionSpannableString(getRoot().getContext(), state);
                        // read state.getDescriptionSpannableString(getRoot().getContext(), state)
                        stateDescriptionSpannableString = state.getDescriptionSpannableString(getRoot().getContext(), state);
                    }


                    // read TextUtils.isEmpty(state.getDescription(getRoot().getContext(), state))
                    stateEmptyStateDescription = android.text.TextUtils.isEmpty(stateDescription);


                    // read !TextUtils.isEmpty(state.getDescription(getRoot().getContext(), state))
                    stateDescriptionDescriptionHaveTextOrLinkVisible = !stateEmptyStateDescription;

            }
                if (state != null) {
                    // read state.isSelected()
                    stateSelected = state.isSelected();
                }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // When state is null, the defaults apply: the image is hidden with a null drawable,
            // and both texts are set to null.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.listItemImage, stateHasIcon);
            com.drareria.iro.framework.databinding.ImageViewBindingAdapters.setImageBytes(this.listItemImage, stateIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateNameSpannableString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stateDescriptionSpannableString);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The radio is refreshed under the wider 0xd mask, so a selected-only change still
            // reaches it. A null state unchecks it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.listItemRadio, stateSelected);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView4, stateDescriptionDescriptionHaveTextOrLinkVisible);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener objects are final fields, so they are attached only on a full rebind.
            // Passing a null change listener with the inverse listener lets user toggles flow back
            // through listItemRadioandroidCheckedAttrChanged into the state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.listItemRadio, (android.widget.CompoundButton.OnCheckedChangeListener)null, listItemRadioandroidCheckedAttrChanged);
            this.mboundView0.setOnClickListener(mOnRowClickListener);
            this.mboundView5.setOnClickListener(mOnMoreLinkClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The sourceId matches the id given to each OnClickListener in the constructor: 2 is the
        // link view, 1 is the whole row. Unknown ids do nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // handlers
                com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders.RowCallbacksMoreLink handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;
                // state
                com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders.SelectableRow state = mState;



                // With no handlers set, the click is ignored. The state is passed as it is and may
                // be null.
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {



                    handlers.onMoreLinkClicked(state);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handlers
                com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders.RowCallbacks handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;
                // state
                com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders.SelectableRow state = mState;



                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {



                    handlers.onClick(state);
                }
                break;
            }
        }
    }
}
