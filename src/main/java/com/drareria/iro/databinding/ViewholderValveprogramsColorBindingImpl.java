/*
 * Binds one selectable color swatch: the state string tints the image, the radio button is checked
 * when that string matches the handler's editable color ignoring case, and a tap on the row sends
 * the string to onColorSelected. Setters and property callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the instance lock and
 * updates only the views whose masks they hit. The handler is observed in slot 0, so a change to
 * its editableColor re-checks the button without any variable being set again.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.drareria.iro.BR;

public class ViewholderValveprogramsColorBindingImpl extends ViewholderValveprogramsColorBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 handlers, 0x2 state, 0x4 the handler's editableColor, 0x8 full rebind; the masks
     * in executeBindings combine them, e.g. 0xa means state or full rebind.
     */
    private long mDirtyFlags;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatRadioButton mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback280;

    public ViewholderValveprogramsColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderValveprogramsColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which setHandlers uses to watch the view model.
        super(bindingComponent, root, 1
            );
        this.mDirtyFlags = 0xffffffffffffffffL;

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback280 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Leaves only the full-rebind bit 0x8, so the first pass attaches the listener and sets
        // the tint and the checked state.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handlers == variableId) {
            setHandlers((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsColorViewModel) variable);
        }
        else if (BR.state == variableId) {
            setState((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsColorViewModel Handlers) {
        // Registering in slot 0 moves property listening from the previous view model to this one,
        // so onFieldChange hears only the current handlers.
        updateRegistration(0, Handlers);
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable java.lang.String State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHandlers((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsColorViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means every property changed. An editableColor change only marks its own bit,
     * which is enough to recompute the checked state under mask 0xf.
     */
    private boolean onChangeHandlers(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsColorViewModel Handlers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.editableColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property of the view model returns false and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsColorViewModel handlers = mHandlers;
        java.lang.String state = mState;
        boolean stateEqualshandlersEditableColor = false;
        java.lang.String handlersEditableColor = null;
        int javaLangStringParseColorState = 0;

        // Mask 0xf covers any input. Null handlers give a null editable color, and a null state
        // leaves the match false, so the button is unchecked. Example: state "#00ff00" and
        // editable color "#00FF00" are equal ignoring case, so the button is checked.
        if ((dirtyFlags & 0xfL) != 0) {



                if (handlers != null) {
                    // read handlers.editableColor
                    handlersEditableColor = handlers.getEditableColor();
                }


                // read state.equalsIgnoreCase(handlers.getEditableColor())
                if (state != null) {
                    stateEqualshandlersEditableColor = (state).equalsIgnoreCase(handlersEditableColor);
                }
            // Parsing runs only for a new state or a full rebind, because the tint depends on the
            // state alone; an editableColor change (0x4) skips it.
            if ((dirtyFlags & 0xaL) != 0) {

                    // read Color.parseColor(state)
                    javaLangStringParseColorState = android.graphics.Color.parseColor(state);
            }
        }
        // The listener is attached only on a full rebind; it reads the current handlers and state
        // at tap time, so later variable changes need no new listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback280);
        }
        // setImageTintList needs API 21, so on older builds the tint is never applied.
        if ((dirtyFlags & 0xaL) != 0 && getBuildSdkInt() >= 21) {

            this.mboundView1.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(javaLangStringParseColorState));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, stateEqualshandlersEditableColor);
        }
    }
    /**
     * sourceId is not checked because this binding has only one callback. With null handlers a tap
     * does nothing; otherwise the current state, which may be null, goes to onColorSelected.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handlers
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsColorViewModel handlers = mHandlers;
        // state
        java.lang.String state = mState;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;



        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {




            handlers.onColorSelected(state);
        }
    }
}
