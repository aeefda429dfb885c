/*
 * Binds a selectable two-line list row to a SelectableRow state and RowCallbacks handlers. Setters
 * and observable callbacks set dirty bits and request a rebind, and executeBindings takes and
 * clears those bits. It then updates two groups of views separately. The check and chevron follow
 * state.isSelected(). The icon, name and description are refreshed only when the state is
 * replaced, reports field 0, or the binding is invalidated. A tap anywhere on the row goes to
 * handlers.onClick(state) through the shared click callback.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.drareria.iro.framework.databinding.ImageViewBindingAdapters;
import com.drareria.iro.framework.databinding.DrareriaBindingAdapters;
import com.drareria.iro.generated.callback.OnClickListener;

public class ViewholderWizardTwolinecompletablechevronBindingImpl extends ViewholderWizardTwolinecompletablechevronBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView nameText;
    private final android.widget.TextView descriptionText;
    // listeners
    private final android.view.View.OnClickListener onClickCallback;

    public ViewholderWizardTwolinecompletablechevronBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 root, 1 image, 2 name, 3 description, 4 chevron, 5 check. The constructor
        // below relies on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewholderWizardTwolinecompletablechevronBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Check, chevron and image are handed up in the base's parameter order, so they are
        // bindings[5], [4] and [1]. One observable slot is kept for the state.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.listItemCheck.setTag(null);
        this.listItemChevron.setTag(null);
        this.listItemImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[3];
        this.descriptionText.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickCallback = new OnClickListener(this, 1);
        // Sets the flags to 0x8, replacing the all-ones start value, so the first pass attaches
        // the listener and fills every view.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 251 :
                setState((com.drareria.iro.framework.views.ListViewHolders.SelectableRow) variable);
                break;
            case 93 :
                setHandlers((com.drareria.iro.framework.views.ListViewHolders.RowCallbacks) variable);
                break;
            default:
                // Unknown ids return false and change nothing.
                variableSet = false;
        }
        return variableSet;
    }

    public void setState(com.drareria.iro.framework.views.ListViewHolders.SelectableRow State) {
        // Slot 0 now watches the new row, so its property changes come back through onFieldChange.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    public void setHandlers(com.drareria.iro.framework.views.ListViewHolders.RowCallbacks Handlers) {
        // Handlers are not observed and only set bit 0x2, which executeBindings never tests; the
        // click callback reads the current value when tapped.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((com.drareria.iro.framework.views.ListViewHolders.SelectableRow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(com.drareria.iro.framework.views.ListViewHolders.SelectableRow State, int fieldId) {
        // Field 0 counts as a whole-row change (bit 0x1, the same bit setState sets), which
        // refreshes text and icon. Field 222 sets bit 0x4, which only reaches the selection views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 222) {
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
            // Flags are read and reset together under the lock, so changes made during the pass
            // are kept for the next one.
            mDirtyFlags = 0;
        }
        com.drareria.iro.framework.views.ListViewHolders.SelectableRow State = mState;
        com.drareria.iro.framework.views.ListViewHolders.RowCallbacks Handlers = mHandlers;
        java.lang.String descriptionDescriptionString = null;
        boolean stateSelectedJavaLangBooleanFalse = false;
        boolean chevronVisible = false;
        android.text.SpannableString nameSpannableString = null;
        android.text.SpannableString descriptionSpannableString = null;
        boolean stateHasIconJavaLangObjectNull = false;
        android.graphics.drawable.Drawable stateGetIconContextGetContextIcon = null;
        boolean descriptionJavaLangStringEmptyDescriptionString = false;

        // 0xd is bits 0x1, 0x4 and 0x8, the selection group. 0x9 is bits 0x1 and 0x8, the text and
        // icon group. Example: a field-222 change leaves 0x4, and 0x4 & 0x9 is 0, so only the
        // check and chevron are updated.
        if ((dirtyFlags & 0xdL) != 0) {

                if ((dirtyFlags & 0x9L) != 0) {

                    if (State != null) {
                        // read state.name
                        State.getNameSpannableString(getRoot().getContext(), State);
                        nameSpannableString = State.getNameSpannableString(getRoot().getContext(), State);
                        // read state.description
                        State.getDescription(getRoot().getContext(), State);
                        descriptionDescriptionString = State.getDescription(getRoot().getContext(), State);
                        // read state.description.descriptionSpannableString
                        State.getDescriptionSpannableString(getRoot().getContext(), State);
                        descriptionSpannableString = State.getDescriptionSpannableString(getRoot().getContext(), State);
                        // read state.hasIcon()
                        stateHasIconJavaLangObjectNull = State.hasIcon();
                        // read state.icon
                        stateGetIconContextGetContextIcon = State.getIcon(getRoot().getContext());
                    }

                    // read !android.text.TextUtils.isEmpty(descriptionString)
                    descriptionJavaLangStringEmptyDescriptionString = !TextUtils.isEmpty(descriptionDescriptionString);
                }

                // isSelected is read whether or not the text group ran, because bit 0x4 alone must
                // still refresh it.
                if (State != null) {
                    // read state.selected
                    stateSelectedJavaLangBooleanFalse = State.isSelected();
                }

                // the chevron shows only while the row is not selected
                chevronVisible = !stateSelectedJavaLangBooleanFalse;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Check and chevron visibility are always opposites. With a null state, selected stays
            // false, so the check is hidden and the chevron shown.
            DrareriaBindingAdapters.setVisibility(this.listItemCheck, stateSelectedJavaLangBooleanFalse);
            DrareriaBindingAdapters.setVisibility(this.listItemChevron, chevronVisible);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null state leaves the icon flag false and every text and drawable null, so the
            // image and description are hidden and both texts are set to null.
            DrareriaBindingAdapters.setVisibility(this.listItemImage, stateHasIconJavaLangObjectNull);
            ImageViewBindingAdapters.setImageBytes(this.listItemImage, stateGetIconContextGetContextIcon);
            TextViewBindingAdapter.setText(this.nameText, nameSpannableString);
            TextViewBindingAdapter.setText(this.descriptionText, descriptionSpannableString);
            // The description stays hidden when getDescription returned null or an empty string,
            // even though its spannable form was set just above.
            DrareriaBindingAdapters.setVisibility(this.descriptionText, descriptionJavaLangStringEmptyDescriptionString);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached on full passes only, since the callback object never changes.
            this.rootLayout.setOnClickListener(onClickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // state
        com.drareria.iro.framework.views.ListViewHolders.SelectableRow state = mState;
        // handlers
        com.drareria.iro.framework.views.ListViewHolders.RowCallbacks handlers = mHandlers;



        // Values are copied to locals before use. A tap with no handlers does nothing, and a null
        // state is still passed to onClick.
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {




            handlers.onClick(state);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
