/*
 * Binds a three-line selectable row. The row has a title, an optional description and subtext, an
 * optional icon, a radio button and a separate link text. setState registers the row data as
 * observable and setHandlers stores the click callbacks, and both mark bits in mDirtyFlags and
 * request a rebind. executeBindings reads the row only for the bits that changed and writes text,
 * visibility, image and checked state. Checking the radio writes back through setSelected on the
 * row. Clicks on the root and on the link text reach _internalCallbackOnClick, which forwards them
 * to onClick or onMoreLinkClicked.
 */
package com.drareria.iro.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.drareria.iro.R;
import com.drareria.iro.framework.databinding.ImageViewBindingAdapters;
import com.drareria.iro.framework.databinding.DrareriaBindingAdapters;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;
import com.drareria.iro.generated.callback.OnClickListener;

public class ViewholderWizardThreelineradiomorelinkBindingImpl extends ViewholderWizardThreelineradiomorelinkBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title/description container has an id but no binding expression. It is therefore
        // found by id and placed at index 7, after the bound views at indices 0 to 6.
        sViewsWithIds.put(R.id.title_description_distance, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView6;
    /**
     * Source id 2 belongs to the link text and leads to onMoreLinkClicked.
     */
    @Nullable
    private final View.OnClickListener mCallback150;
    /**
     * Source id 1 belongs to the root and leads to onClick.
     */
    @Nullable
    private final View.OnClickListener mCallback149;
    // bit 0: state, bit 1: handlers, bit 2: state.selected, bit 3: full rebind
    private long mDirtyFlags = -1L;
    /**
     * Runs when the radio's checked state changes and copies the new value into state.selected.
     * With no state bound, the change is dropped.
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
            ListViewHolders.SubtextSelectableRow state = mState;



            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {




                state.setSelected(((boolean) (callbackArg_0)));
            }
        }
    };

    public ViewholderWizardThreelineradiomorelinkBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 views are mapped: the seven bound views at indices 0 to 6 and the id-only container at
        // index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewholderWizardThreelineradiomorelinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observed slot, 0, is used, and it holds the row data. The handlers are stored
        // but not observed. The casts fix the mapping: 1 is the radio, 2 the image, 3 the title, 4
        // the subtext and 5 the description.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (ImageView) bindings[2]
            , (AppCompatRadioButton) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[7]
            );
        this.listItemDescription.setTag(null);
        this.listItemImage.setTag(null);
        this.listItemRadio.setTag(null);
        this.listItemSubtext.setTag(null);
        this.listItemTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        mCallback150 = new OnClickListener(this, 2);
        mCallback149 = new OnClickListener(this, 1);
        // Sets only the full-rebind bit. It lies inside masks 0x9, 0xd and 0x8, so the first pass
        // writes every view and attaches all listeners.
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
        if (479 == variableId) {
            setState((ListViewHolders.SubtextSelectableRow) variable);
        }
        else if (207 == variableId) {
            setHandlers((ListViewHolders.RowCallbacksMoreLink) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable ListViewHolders.SubtextSelectableRow State) {
        // Marking bit 0 makes the next pass re-read every row value, since 0x1 lies inside both
        // 0x9 and 0xd.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(479);
        super.requestRebind();
    }
    public void setHandlers(@Nullable ListViewHolders.RowCallbacksMoreLink Handlers) {
        // The handlers are not registered for changes. Bit 1 lies outside every mask in
        // executeBindings, so a new handler alone updates no view, and only the click paths read
        // this field.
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
                return onChangeState((ListViewHolders.SubtextSelectableRow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(ListViewHolders.SubtextSelectableRow State, int fieldId) {
        // A whole-object change marks bit 0 and rebinds everything. A selected-only change marks
        // bit 2, which is inside 0xd but not 0x9, so only the radio is refreshed. Example: flags
        // 0x4 give 0x4 & 0x9 = 0 and 0x4 & 0xd = 4.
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
            // Copy and clear under the lock, so changes that arrive during the pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stateDescription = null;
        SpannableString stateNameSpannableString = null;
        ListViewHolders.SubtextSelectableRow state = mState;
        Drawable stateIcon = null;
        boolean stateSelected = false;
        boolean stateBooleanSubtext = false;
        SpannableString stateSubtext = null;
        boolean stateBooleanDescription = false;
        boolean stateHasIcon = false;
        int stateHasIconViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xdL) != 0) {


            // Text, icon and visibility values are read only for bits 0 and 3, because bit 2 alone
            // means only the selection changed.
            if ((dirtyFlags & 0x9L) != 0) {
                    if (state != null) {
                        // read state.getSubtext(context, state)
                        stateSubtext = state.getSubtext(getRoot().getContext(), state);
                        // read state.getNameSpannableString(context, state)
                        stateNameSpannableString = state.getNameSpannableString(getRoot().getContext(), state);
                        // read state.getDescription(context, state)
                        stateDescription = state.getDescription(getRoot().getContext(), state);
                        // read state.hasIcon()
                        stateHasIcon = state.hasIcon();
                        // read state.getIcon(context)
                        stateIcon = state.getIcon(getRoot().getContext());
                    }
                    if(stateHasIcon) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }


                    // read !TextUtils.isEmpty(state.getSubtext(context, state))
                    stateBooleanSubtext = !TextUtils.isEmpty(stateSubtext);
                    // read !TextUtils.isEmpty(state.getDescription(context, state))
                    stateBooleanDescription = !TextUtils.isEmpty(stateDescription);
                    // read state.hasIcon() ? View.VISIBLE : View.GONE
                    stateHasIconViewVISIBLEViewGONE = ((stateHasIcon) ? (View.VISIBLE) : (View.GONE));
            }
                    // The selection is read for any of bits 0, 2 or 3. With no state, the radio is
                    // unchecked.
                    if (state != null) {
                        // read state.isSelected()
                        stateSelected = state.isSelected();
                    }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // These writes use the same 0x9 mask as the reads above, so they never run on defaults
            // left by a skipped read.
            TextViewBindingAdapter.setText(this.listItemDescription, stateDescription);
            DrareriaBindingAdapters.setVisibility(this.listItemDescription, stateBooleanDescription);
            this.listItemImage.setVisibility(stateHasIconViewVISIBLEViewGONE);
            ImageViewBindingAdapters.setImageBytes(this.listItemImage, stateIcon);
            TextViewBindingAdapter.setText(this.listItemSubtext, stateSubtext);
            DrareriaBindingAdapters.setVisibility(this.listItemSubtext, stateBooleanSubtext);
            TextViewBindingAdapter.setText(this.listItemTitle, stateNameSpannableString);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.listItemRadio, stateSelected);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached once on a full rebind. There is no plain checked-change listener, only the
            // inverse listener that writes back to state.selected.
            CompoundButtonBindingAdapter.setListeners(this.listItemRadio, (android.widget.CompoundButton.OnCheckedChangeListener)null, listItemRadioandroidCheckedAttrChanged);
            this.mboundView0.setOnClickListener(mCallback149);
            this.mboundView6.setOnClickListener(mCallback150);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Link text click. Null handlers mean the click is ignored, and the current state,
            // possibly null, is passed on.
            case 2: {
                // localize variables for thread safety
                // handlers
                ListViewHolders.RowCallbacksMoreLink handlers = mHandlers;
                // state
                ListViewHolders.SubtextSelectableRow state = mState;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;



                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    handlers.onMoreLinkClicked(state);
                }
                break;
            }
            // Root click, handled the same way but through onClick.
            case 1: {
                // localize variables for thread safety
                // state
                ListViewHolders.SubtextSelectableRow state = mState;
                // handlers
                ListViewHolders.RowCallbacksMoreLink handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;



                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    handlers.onClick(state);
                }
                break;
            }
        }
    }
}
