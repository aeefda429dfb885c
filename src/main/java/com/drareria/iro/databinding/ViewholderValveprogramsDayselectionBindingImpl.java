/*
 * Binds one day row. The DaySelection's name labels it, and its selected flag checks the box and
 * switches the label to blue with a demibold font; the height sets the row's minimum height, and a
 * tap hands the DaySelection to onDaySelectionClicked. The state and the view model are observed
 * in slots 0 and 1. Setters and property callbacks set bits in mDirtyFlags and request a rebind,
 * and executeBindings takes and clears the bits under the instance lock and updates only the views
 * whose masks they hit. Handler changes update no view, because the handler is read only when the
 * row is tapped.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;
import com.drareria.iro.R;

public class ViewholderValveprogramsDayselectionBindingImpl extends ViewholderValveprogramsDayselectionBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 state, 0x2 handlers, 0x4 height, 0x8 state property 331, 0x10 full rebind.
     */
    private long mDirtyFlags;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback192;

    public ViewholderValveprogramsDayselectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderValveprogramsDayselectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the DaySelection and 1 for the view model.
        super(bindingComponent, root, 2
            );
        this.mDirtyFlags = 0xffffffffffffffffL;

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback192 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Only 0x10 remains, and it falls inside every mask, so the first pass sets the height,
        // listener, label and style.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.state == variableId) {
            setState((com.drareria.iro.ui.het.programs.edit.model.DaySelection) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel) variable);
        }
        else if (BR.height == variableId) {
            // The cast unboxes, so the variable must be a non-null Integer; null throws
            // NullPointerException and any other type throws ClassCastException.
            setHeight((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.drareria.iro.ui.het.programs.edit.model.DaySelection State) {
        // Slot 0 moves property listening to the new DaySelection, so its own changes reach
        // onChangeState.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel Handlers) {
        // Slot 1 follows the view model; its changes only set 0x2, and the click callback simply
        // reads the latest mHandlers.
        updateRegistration(1, Handlers);
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    @Override
    public void setHeight(int Height) {
        this.mHeight = Height;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.height);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((com.drareria.iro.ui.het.programs.edit.model.DaySelection) object, fieldId);
            case 1 :
                return onChangeHandlers((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(com.drareria.iro.ui.het.programs.edit.model.DaySelection State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 331) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlers(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel Handlers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Only the all-properties notice counts for the view model; any specific property returns
        // false and needs no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.het.programs.edit.model.DaySelection state = mState;
        int titleAndroidColorColorPrimaryDrareriaPaletteDrareriaBlueDefaultTitleAndroidColorColorPrimaryDrareriaPalettedarknavyDefault = 0;
        java.lang.String titleTypefacePath = null;
        java.lang.String stateName = null;
        int height = mHeight;
        boolean stateSelected = false;

        // Mask 0x19 covers a new state, property 331 and a full rebind. A null state leaves the
        // name null and selected false, which gives an unchecked box, the dark navy color and the
        // medium font.
        if ((dirtyFlags & 0x19L) != 0) {



                if (state != null) {
                    // The name is read again only when the state object itself changed or on a
                    // full rebind, not for property 331 alone.
                    if ((dirtyFlags & 0x11L) != 0) {
                        // read state.name
                        stateName = state.getName();
                    }
                    // read state.selected
                    stateSelected = state.getSelected();
                }
            if ((dirtyFlags & 0x19L) != 0) {
                if(stateSelected) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }

                    // read (state.selected) ? (@color/drareria_palette_drareria_blue_default) : (@color/drareria_palette_darknavy_default)
                    titleAndroidColorColorPrimaryDrareriaPaletteDrareriaBlueDefaultTitleAndroidColorColorPrimaryDrareriaPalettedarknavyDefault = ((stateSelected) ? (getColorFromResource(mboundView1, R.color.drareria_palette_drareria_blue_default)) : (getColorFromResource(mboundView1, R.color.drareria_palette_darknavy_default)));
                    // read (state.selected) ? ("fonts/AvenirNext-DemiBold.ttf") : ("fonts/AvenirNext-Medium.ttf")
                    titleTypefacePath = ((stateSelected) ? ("fonts/AvenirNext-DemiBold.ttf") : ("fonts/AvenirNext-Medium.ttf"));
            }
        }
        // A height change (0x4) or a full rebind resets the minimum height; for example,
        // setHeight(120) makes the row at least 120 pixels tall.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView0.setMinHeight(height);
        }
        // Attached only on a full rebind; the callback reads the current state and handlers at tap
        // time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback192);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView1.setTextColor(titleAndroidColorColorPrimaryDrareriaPaletteDrareriaBlueDefaultTitleAndroidColorColorPrimaryDrareriaPalettedarknavyDefault);
            com.drareria.iro.framework.databinding.TextViewBinding.setFont(this.mboundView1, titleTypefacePath);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, stateSelected);
        }
    }
    /**
     * sourceId is ignored because there is only one callback. With null handlers a tap does
     * nothing; otherwise the current DaySelection, which may be null, is passed on.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // handlers
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel handlers = mHandlers;
        // state
        com.drareria.iro.ui.het.programs.edit.model.DaySelection state = mState;



        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {




            handlers.onDaySelectionClicked(state);
        }
    }
}
