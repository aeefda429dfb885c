/*
 * Binds one daily-interval option row. The int state picks the title text, and the row shows as
 * chosen (checked radio button, blue title color, bold font) when state equals the view model's
 * getEditableDailyInterval; a tap sends state to onDailyIntervalSelected. Setters and observed
 * property changes set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits under the instance lock and recomputes only the values whose masks they touch. The view
 * model is observed in slot 0, so a change to its property id 103 re-evaluates the chosen look
 * without touching the title text.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;
import com.drareria.iro.R;

public class ViewholderValveprogramsDailyintervalBindingImpl extends ViewholderValveprogramsDailyintervalBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 handlers, 0x2 state, 0x4 view-model property 103, 0x8 full rebind; higher bits
     * appear only in the local copy inside executeBindings.
     */
    private long mDirtyFlags;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatRadioButton mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback604;

    public ViewholderValveprogramsDailyintervalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderValveprogramsDailyintervalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot for the view model; bindings[1] is the title view, passed up so the
        // base class can expose it as the public title field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback604 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Keeps only the full-rebind bit 0x8, so the first pass computes every value and attaches
        // the click listener.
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
        if (BR.state == variableId) {
            // The cast unboxes, so the variable must be a non-null Integer; null throws
            // NullPointerException and any other type throws ClassCastException.
            setState((int) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDailyIntervalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(int State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDailyIntervalViewModel Handlers) {
        // Registering in slot 0 moves property listening to the new view model, so only its
        // changes reach onChangeHandlers.
        updateRegistration(0, Handlers);
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandlers((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDailyIntervalViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlers(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDailyIntervalViewModel Handlers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 103) {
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
            mDirtyFlags = 0;
        }
        boolean optionIntSingleDay = false;
        int titleAndroidColorColorPrimaryDrareriaPaletteDrareriaBlueDefaultTitleAndroidColorColorPrimaryDrareriaPalettedarknavyDefault = 0;
        int state = mState;
        java.lang.String titleAndroidStringPluralsValveProgramsCreateSelectDailyIntervalSelectionStateTitleAndroidStringValveProgramsCreateSelectDailyIntervalSelection2 = null;
        boolean optionInt2 = false;
        int handlersEditableDailyInterval = 0;
        java.lang.String titleTypefacePath = null;
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDailyIntervalViewModel handlers = mHandlers;
        java.lang.String stateTitleAndroidStringPluralsValveProgramsCreateSelectDailyIntervalSelectionStateTitleAndroidStringValveProgramsCreateSelectDailyIntervalSelection2StateTitleAndroidStringPluralsValveProgramsCreateSelectDailyIntervalSelectionStateTitleAndroidStringValveProgramsCreateSelectDailyIntervalSelection2 = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // The single-day test depends only on state, so it runs only for a new state or a full
            // rebind (0xa).
            if ((dirtyFlags & 0xaL) != 0) {

                    // read state == 2
                    optionIntSingleDay = (state) == (2);
                // Marks 0x200 when state is 2 and 0x100 otherwise; only 0x100 is tested later, to
                // decide whether the plural string must be built.
                if((dirtyFlags & 0xaL) != 0) {
                    if(optionIntSingleDay) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
                // With null handlers the editable interval stays 0, so only a state of 0 would
                // count as chosen.
                if (handlers != null) {
                    // read handlers.getEditableDailyInterval()
                    handlersEditableDailyInterval = handlers.getEditableDailyInterval();
                }

                // read state == handlers.getEditableDailyInterval()
                optionInt2 = (state) == (handlersEditableDailyInterval);
            // Example: state 3 with editable interval 3 gives the blue color and the bold font;
            // state 3 with editable interval 2 gives the dark navy color and the medium font.
            if((dirtyFlags & 0xfL) != 0) {
                if(optionInt2) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read (state == handlers.getEditableDailyInterval()) ? (@color/drareria_palette_drareria_blue_default) : (@color/drareria_palette_darknavy_default)
                titleAndroidColorColorPrimaryDrareriaPaletteDrareriaBlueDefaultTitleAndroidColorColorPrimaryDrareriaPalettedarknavyDefault = ((optionInt2) ? (getColorFromResource(title, R.color.drareria_palette_drareria_blue_default)) : (getColorFromResource(title, R.color.drareria_palette_darknavy_default)));
                // read (state == handlers.getEditableDailyInterval()) ? ("fonts/AvenirNext-Bold.ttf") : ("fonts/AvenirNext-Medium.ttf")
                titleTypefacePath = ((optionInt2) ? ("fonts/AvenirNext-Bold.ttf") : ("fonts/AvenirNext-Medium.ttf"));
        }
        // Built only when state is not 2: getQuantityString picks the plural form for the quantity
        // state and formats state into it, so state 3 yields the resource's form for 3 with 3
        // inserted.
        if ((dirtyFlags & 0x100L) != 0) {

                // read title.getResources().getQuantityString(com.drareria.iro.R.plurals.valve_programs_create_select_daily_interval_selection, state, state)
                titleAndroidStringPluralsValveProgramsCreateSelectDailyIntervalSelectionStateTitleAndroidStringValveProgramsCreateSelectDailyIntervalSelection2 = title.getResources().getQuantityString(com.drareria.iro.R.plurals.valve_programs_create_select_daily_interval_selection, state, state);
        }
        // State 2 uses a separate plain string instead of the plural; any other state uses the
        // text from the step above. Both are recomputed only on 0xa, so view-model changes never
        // rewrite the title.
        if ((dirtyFlags & 0xaL) != 0) {

                // read (state == 2) ? (title.getResources().getString(com.drareria.iro.R.string.valve_programs_create_select_daily_interval_selection_2)) : (title.getResources().getQuantityString(com.drareria.iro.R.plurals.valve_programs_create_select_daily_interval_selection, state, state))
                stateTitleAndroidStringPluralsValveProgramsCreateSelectDailyIntervalSelectionStateTitleAndroidStringValveProgramsCreateSelectDailyIntervalSelection2StateTitleAndroidStringPluralsValveProgramsCreateSelectDailyIntervalSelectionStateTitleAndroidStringValveProgramsCreateSelectDailyIntervalSelection2 = ((optionIntSingleDay) ? (title.getResources().getString(com.drareria.iro.R.string.valve_programs_create_select_daily_interval_selection_2)) : (titleAndroidStringPluralsValveProgramsCreateSelectDailyIntervalSelectionStateTitleAndroidStringValveProgramsCreateSelectDailyIntervalSelection2));
        }
        // Attached only on a full rebind; the callback reads the current state and handlers at tap
        // time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback604);
        }
        // These three outputs follow the state-versus-interval match, so any bit in 0xf refreshes
        // them.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, optionInt2);
            this.title.setTextColor(titleAndroidColorColorPrimaryDrareriaPaletteDrareriaBlueDefaultTitleAndroidColorColorPrimaryDrareriaPalettedarknavyDefault);
            com.drareria.iro.framework.databinding.TextViewBinding.setFont(this.title, titleTypefacePath);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, stateTitleAndroidStringPluralsValveProgramsCreateSelectDailyIntervalSelectionStateTitleAndroidStringValveProgramsCreateSelectDailyIntervalSelection2StateTitleAndroidStringPluralsValveProgramsCreateSelectDailyIntervalSelectionStateTitleAndroidStringValveProgramsCreateSelectDailyIntervalSelection2);
        }
    }
    /**
     * sourceId is ignored because there is only one callback; the current state goes to
     * onDailyIntervalSelected when handlers is not null, and otherwise a tap does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // handlers
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDailyIntervalViewModel handlers = mHandlers;
        // state
        int state = mState;



        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {




            handlers.onDailyIntervalSelected(state);
        }
    }
}
