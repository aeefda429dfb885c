/*
 * Binds one program-run card to a ProgramRun state and a ValveProgramsRunsViewModel. It shows the
 * run's start time and run time in two included card-selector snippets, and shows the close button
 * only while the view model's editable run list holds more than one run. Setters and change
 * callbacks record what changed as bits in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits under the lock and recomputes just the values whose inputs changed.
 * Clicks on the close button and the two snippets reach _internalCallbackOnClick through listeners
 * carrying ids 1 to 3, which forward the current state to the view model. The two included
 * bindings receive every invalidation, pending check, lifecycle owner and bind pass of this
 * binding.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drareria.iro.BR;
import com.drareria.iro.R;

/**
 * Implements the callback listener interface so that each OnClickListener built with this binding
 * and a numeric id calls back into _internalCallbackOnClick with that id.
 */
public class ViewholderValveprogramsRunBindingImpl extends ViewholderValveprogramsRunBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all: the layout at slot 1 includes two
        // snippet_valveprograms_cardselector layouts, which land at slots 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"snippet_valveprograms_cardselector", "snippet_valveprograms_cardselector"},
            new int[] {3, 4},
            new int[] {com.drareria.iro.R.layout.snippet_valveprograms_cardselector,
                com.drareria.iro.R.layout.snippet_valveprograms_cardselector});
        // Views that have an id but no binding expression are found by id and placed at slots 5 to
        // 8, then handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drareria.iro.R.id.title, 5);
        sViewsWithIds.put(com.drareria.iro.R.id.divider, 6);
        sViewsWithIds.put(com.drareria.iro.R.id.start_label, 7);
        sViewsWithIds.put(com.drareria.iro.R.id.run_label, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Binding of the second included snippet (slot 4), which shows the run-time text and fires
     * callback id 3; the snippet at slot 3 becomes startPicker.
     */
    @NonNull
    private final com.drareria.iro.databinding.SnippetValveprogramsCardselectorBinding mboundView11;
    // listeners
    private final android.view.View.OnClickListener mCallback132;
    private final android.view.View.OnClickListener mCallback133;
    private final android.view.View.OnClickListener mCallback131;

    public ViewholderValveprogramsRunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a nine-slot array using the include and id
        // tables built in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewholderValveprogramsRunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching the ids 0 to 4 handled in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.drareria.iro.databinding.SnippetValveprogramsCardselectorBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The tags served only to locate views during mapBindings; they are cleared once each view
        // is held in a field.
        this.closeButton.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.drareria.iro.databinding.SnippetValveprogramsCardselectorBinding) bindings[4];
        // Registers both included bindings as children of this one, which is why the invalidation,
        // pending-check, lifecycle and bind methods below forward to them explicitly.
        setContainedBinding(this.mboundView11);
        setContainedBinding(this.startPicker);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback132 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback133 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        mCallback131 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with the full-invalidation bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough, because every mask tested in executeBindings (0x65, 0x45,
                // 0x64, 0x58 and 0x40) includes it, so each value is recomputed and the listeners
                // are attached.
                mDirtyFlags = 0x40L;
        }
        startPicker.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding or either included snippet still has dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (startPicker.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // An unknown id returns false so that the caller can tell it was not applied.
            if (BR.state == variableId) {
                // The cast throws ClassCastException if the value for this id has another type.
                setState((com.drareria.iro.ui.het.programs.edit.model.ProgramRun) variable);
            }
            else if (BR.handlers == variableId) {
                setHandlers((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setState(@Nullable com.drareria.iro.ui.het.programs.edit.model.ProgramRun State) {
        // Moves the observer at slot 2 from the previous run to this one, so only the current
        // run's property changes reach onChangeState.
        updateRegistration(2, State);
        this.mState = State;
        synchronized(this) {
            // Bit 0x4 is in both the run-time mask 0x45 and the start-time mask 0x64, so both
            // texts are rebuilt for a new run.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setHandlers(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel Handlers) {
        // Slot 4 observes the view model; bit 0x10 falls in mask 0x58, which recomputes the close
        // button's visibility.
        updateRegistration(4, Handlers);
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included snippets get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.startPicker.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration; returning true asks for a
        // rebind, and returning false drops the notification.
        switch (localFieldId) {
            case 0 :
                return onChangeStateRunTime((com.drareria.iro.ui.het.quickrun.model.QuickRunValve) object, fieldId);
            case 1 :
                return onChangeStartPicker((com.drareria.iro.databinding.SnippetValveprogramsCardselectorBinding) object, fieldId);
            case 2 :
                return onChangeState((com.drareria.iro.ui.het.programs.edit.model.ProgramRun) object, fieldId);
            case 3 :
                return onChangeHandlersEditableRuns((androidx.databinding.ObservableArrayList) object, fieldId);
            case 4 :
                return onChangeHandlers((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateRunTime(com.drareria.iro.ui.het.quickrun.model.QuickRunValve StateRunTime, int fieldId) {
        // Only a whole-object change of the registered runTime counts; it sets 0x1, which
        // recomputes the run-time text through mask 0x45.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStartPicker(com.drareria.iro.databinding.SnippetValveprogramsCardselectorBinding StartPicker, int fieldId) {
        // Bit 0x2 is in none of the masks in executeBindings, so such a change triggers nothing
        // here beyond the snippet's own bind pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(com.drareria.iro.ui.het.programs.edit.model.ProgramRun State, int fieldId) {
        // For example, a BR.startTime notice sets 0x20, which matches 0x64 but not 0x45, so only
        // the start picker text is rebuilt; BR.runTime sets 0x1 and rebuilds only the run-time
        // text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.startTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.runTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlersEditableRuns(androidx.databinding.ObservableArrayList HandlersEditableRuns, int fieldId) {
        // Fires when runs are added to or removed from the editable list, setting 0x8 so that mask
        // 0x58 recounts the runs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlers(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel Handlers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.het.programs.edit.model.ProgramRun state = mState;
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel handlers = mHandlers;
        com.drareria.iro.ui.het.quickrun.model.QuickRunValve stateRunTime = null;
        java.util.Calendar stateStartTime = null;
        androidx.databinding.ObservableArrayList handlersEditableRuns = null;
        int handlersEditableRunsSize = 0;
        int stateRunTimeDuration = 0;
        boolean stateStartTimeEqualsNull = false;
        java.lang.CharSequence stringValuesStateRunTimeGetDurationStateRunTimeGetDurationTimeFormatterUtilLevelShortBoolean0TrueTrue = null;
        boolean handlersEditableRunsSizeInt1BooleanHandlersEditableRunsSizeInt1 = false;
        java.lang.CharSequence valveProgramsEmptyStartTime24h = null;
        java.lang.CharSequence valveProgramsEmptyRunTime = null;
        java.lang.CharSequence stringBoldTextDateFormatterTimeStateStartTimeGetTimeTimeVarStateStartTimeTimeVarEmptyStringvalueResourcesGetStringRStringEmptySpace = null;
        boolean stateRunTimeEqualsNull = false;
        java.lang.String valveProgramsEmptyStartTime = null;
        java.util.Date stateStartTimeGetTime = null;

        // 0x65 covers every state-derived input: the run-time object, the start time, the state
        // itself and a full invalidation.
        if ((dirtyFlags & 0x65L) != 0) {

                if ((dirtyFlags & 0x45L) != 0) {

                    if (state != null) {
                        // read state.runTime
                        stateRunTime = state.getRunTime();
                    }
                    // Registers the current runTime object at slot 0, or clears the slot when it
                    // is null, so that changes inside it arrive through onChangeStateRunTime.
                    updateRegistration(0, stateRunTime);

                        // read (state.runTime) == (null)
                        stateRunTimeEqualsNull = (stateRunTime) == (null);
                    // The null test adds a local-only bit, 0x100 for null or 0x80 for present,
                    // that chooses which run-time text is built below; these bits never reach
                    // mDirtyFlags.
                    if((dirtyFlags & 0x45L) != 0) {
                        if(stateRunTimeEqualsNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }

                if ((dirtyFlags & 0x64L) != 0) {

                    if (state != null) {
                        // read state.startTime
                        stateStartTime = state.getStartTime();
                    }

                        // read state.startTime == null
                        stateStartTimeEqualsNull = (stateStartTime) == (null);
                    // Same choice for the start time: 0x1000 marks a null Calendar and 0x800 a
                    // present one. The Calendar is not registered, so edits inside it are not
                    // observed.
                    if((dirtyFlags & 0x64L) != 0) {
                        if(stateStartTimeEqualsNull) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }

                // Formatting runs only on the present branch, so stateRunTimeDuration is always
                // read from a non-null runTime here.
                if ((dirtyFlags & 0x80L) != 0) {
                    if (stateRunTime != null) {
                        // read state.runTime.duration
                        stateRunTimeDuration = stateRunTime.getDuration();
                    }

                        // read TimeFormatterUtil.formatDuration(context, state.runTime.duration, TimeFormatterUtil.Level.SHORT, true, true)
                        stringValuesStateRunTimeGetDurationStateRunTimeGetDurationTimeFormatterUtilLevelShortBoolean0TrueTrue = com.drareria.iro.util.TimeFormatterUtil.formatDuration(getRoot().getContext(), stateRunTimeDuration, com.drareria.iro.util.TimeFormatterUtil.Level.SHORT, true, true);
                }

                // The start time is formatted by DateFormatter.time and passed to
                // StringUtil.boldText together with the empty_space string.
                if ((dirtyFlags & 0x800L) != 0) {
                        if (stateStartTime != null) {
                            // read state.startTime.getTime()
                            stateStartTimeGetTime = stateStartTime.getTime();
                        }

                        // read StringUtil.boldText(DateFormatter.time(state.startTime.getTime()), @string/empty_space)
                        stringBoldTextDateFormatterTimeStateStartTimeGetTimeTimeVarStateStartTimeTimeVarEmptyStringvalueResourcesGetStringRStringEmptySpace = com.drareria.iro.util.StringUtil.boldText(com.drareria.iro.util.DateFormatter.time(stateStartTimeGetTime), getRoot().getResources().getString(R.string.empty_space));
                }

                if ((dirtyFlags & 0x45L) != 0) {

                    // A null runTime shows the valve_programs_empty_run_time placeholder;
                    // otherwise it shows the formatted duration.
                    if(stateRunTimeEqualsNull) {
                        // read @string/valve_programs_empty_run_time
                        valveProgramsEmptyRunTime = getRoot().getResources().getString(R.string.valve_programs_empty_run_time);
                    }
                    else {
                        valveProgramsEmptyRunTime = stringValuesStateRunTimeGetDurationStateRunTimeGetDurationTimeFormatterUtilLevelShortBoolean0TrueTrue;
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                    // For a null start time, the placeholder depends on the 24-hour setting read
                    // at bind time; a change to that setting is not observed and appears only on
                    // the next pass that matches 0x64.
                    if(stateStartTimeEqualsNull) {

                            // read DateFormatter.is24HourFormat()
                        if(com.drareria.iro.util.DateFormatter.is24HourFormat()) {
                            // read @string/valve_programs_empty_start_time_24h
                            valveProgramsEmptyStartTime24h = getRoot().getResources().getString(R.string.valve_programs_empty_start_time_24h);
                        }
                        else {
                            // read @string/valve_programs_empty_start_time
                            valveProgramsEmptyStartTime = getRoot().getResources().getString(R.string.valve_programs_empty_start_time);
                            valveProgramsEmptyStartTime24h = valveProgramsEmptyStartTime;
                        }
                    }
                    else {
                        // Whichever branch runs, valveProgramsEmptyStartTime24h ends up holding
                        // the text that is set on startPicker.
                        valveProgramsEmptyStartTime24h = stringBoldTextDateFormatterTimeStateStartTimeGetTimeTimeVarStateStartTimeTimeVarEmptyStringvalueResourcesGetStringRStringEmptySpace;
                    }
                }
        }
        // 0x58 covers the view model, its editable run list and a full invalidation.
        if ((dirtyFlags & 0x58L) != 0) {


                if (handlers != null) {
                    // read handlers.editableRuns
                    handlersEditableRuns = handlers.getEditableRuns();
                }


                // read handlers.editableRuns
                updateRegistration(3, handlersEditableRuns);


                if (handlersEditableRuns != null) {
                    // read handlers.editableRuns.size()
                    handlersEditableRunsSize = handlersEditableRuns.size();
                }


                // read handlers.editableRuns.size() > 1
                handlersEditableRunsSizeInt1BooleanHandlersEditableRunsSizeInt1 = (handlersEditableRunsSize) > (1);
        }
        // Listeners are attached only on a full invalidation, since they are fixed for the life of
        // the binding.
        if ((dirtyFlags & 0x40L) != 0) {

                this.closeButton.setOnClickListener(mCallback131);
                this.mboundView11.setOnClick(mCallback133);
                this.startPicker.setOnClick(mCallback132);
        }
        if ((dirtyFlags & 0x58L) != 0) {

                // The boolean is passed to DrareriaBindingAdapters.setVisibility.
                com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.closeButton, handlersEditableRunsSizeInt1BooleanHandlersEditableRunsSizeInt1);
        }
        if ((dirtyFlags & 0x45L) != 0) {

                this.mboundView11.setText(valveProgramsEmptyRunTime);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                this.startPicker.setText(valveProgramsEmptyStartTime24h);
        }
        // The snippets run their pending bindings after their text and listeners have been set, so
        // the new values apply in this same pass.
        executeBindingsOn(startPicker);
        executeBindingsOn(mboundView11);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handlers
                com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel handlers = mHandlers;
                // state
                com.drareria.iro.ui.het.programs.edit.model.ProgramRun state = mState;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;



                // With null handlers the click is ignored; state is passed as it is, even when
                // null.
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    handlers.removeRun(state);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handlers
                com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel handlers = mHandlers;
                // state
                com.drareria.iro.ui.het.programs.edit.model.ProgramRun state = mState;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;



                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    handlers.onStartTimeSelected(state);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handlers
                com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel handlers = mHandlers;
                // state
                com.drareria.iro.ui.het.programs.edit.model.ProgramRun state = mState;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;



                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    handlers.onRunTimeSelected(state);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.runTime
        flag 1 (0x2L): startPicker
        flag 2 (0x4L): state
        flag 3 (0x8L): handlers.editableRuns
        flag 4 (0x10L): handlers
        flag 5 (0x20L): state.startTime
        flag 6 (0x40L): everything invalidated
        flag 7 (0x80L): state.runTime != null
        flag 8 (0x100L): state.runTime == null
        flag 11 (0x800L): state.startTime != null
        flag 12 (0x1000L): state.startTime == null
    flag mapping end*/
}
