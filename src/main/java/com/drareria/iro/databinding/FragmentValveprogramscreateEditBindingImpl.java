/*
 * Binds the edit screen's layout to nine view models and a button: each setter stores its model,
 * watches it under its own local field id and sets one bit in mDirtyFlags. executeBindings later
 * reads and clears those bits and forwards only the changed models to the binding of the included
 * overview snippet. A whole-object change reported by a watched model reaches onFieldChange, which
 * sets the same bit and so leads to the same forwarding. Bit 0x200 stands for a full refresh:
 * invalidateAll sets it, and because every forwarding mask includes it, a full refresh pushes all
 * nine models and attaches the button's click listener, which calls onEditComplete on the main
 * view model.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drareria.iro.BR;

/**
 * Implements the click Listener interface so the button's callback object can route clicks back
 * into _internalCallbackOnClick.
 */
public class FragmentValveprogramscreateEditBindingImpl extends FragmentValveprogramscreateEditBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 4 to match the slot count passed to mapBindings in the public constructor; both
        // numbers have to change together if bound views are added.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The view in slot 1 (the LinearLayout) holds an include of
        // snippet_valveprogramsedit_overview whose binding is stored in slot 3, which the private
        // constructor then casts to SnippetValveprogramseditOverviewBinding.
        sIncludes.setIncludes(1, 
            new String[] {"snippet_valveprogramsedit_overview"},
            new int[] {3},
            new int[] {com.drareria.iro.R.layout.snippet_valveprogramsedit_overview});
        // No view is looked up by id alone; every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the included overview snippet; every view model set on this class is forwarded to
     * it from executeBindings, and it follows this binding's lifecycle owner and invalidation.
     */
    @NonNull
    private final com.drareria.iro.databinding.SnippetValveprogramseditOverviewBinding mboundView11;
    // listeners
    private final android.view.View.OnClickListener mCallback204;

    public FragmentValveprogramscreateEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a four-element array by slot: 0 the
        // root RelativeLayout, 1 the LinearLayout, 2 the button, 3 the included snippet binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentValveprogramscreateEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local field slots, one per watched view model, matching the ids 0 to 8 that the
        // setters pass to updateRegistration.
        super(bindingComponent, root, 9
            , (com.drareria.iro.framework.views.DrareriaButton) bindings[2]
            );
        // The tags only served to locate views during mapBindings, so each is cleared once its
        // view has been cast and stored.
        this.button.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.drareria.iro.databinding.SnippetValveprogramseditOverviewBinding) bindings[3];
        // Registers the included binding as a child so its rebind requests go through this binding
        // instead of being scheduled on their own.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // listeners
        mCallback204 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with just 0x200, which still passes
        // every mask in executeBindings, so the first pass wires the button and pushes all nine
        // models.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: pending single-model bits can be dropped because 0x200
                // already forces every branch of executeBindings.
                mDirtyFlags = 0x200L;
        }
        // The child is invalidated as well, so the included snippet rebinds everything, not only
        // the models this binding forwards to it.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because this binding runs
        // it through executeBindingsOn.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare; a known id given an object
        // of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.valveProgramsDaySelectionViewModel == variableId) {
            setValveProgramsDaySelectionViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel) variable);
        }
        else if (BR.valveProgramsNameViewModel == variableId) {
            setValveProgramsNameViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsNameViewModel) variable);
        }
        else if (BR.valveProgramsRunsViewModel == variableId) {
            setValveProgramsRunsViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel) variable);
        }
        else if (BR.valveProgramsDailyIntervalViewModel == variableId) {
            setValveProgramsDailyIntervalViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDailyIntervalViewModel) variable);
        }
        else if (BR.valveProgramsStartEndViewModel == variableId) {
            setValveProgramsStartEndViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel) variable);
        }
        else if (BR.valveProgramsIntervalSelectionViewModel == variableId) {
            setValveProgramsIntervalSelectionViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel) variable);
        }
        else if (BR.valveProgramsRainSkipViewModel == variableId) {
            setValveProgramsRainSkipViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRainSkipViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsEditViewModel) variable);
        }
        else if (BR.valveProgramsColorViewModel == variableId) {
            setValveProgramsColorViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsColorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setValveProgramsDaySelectionViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel ValveProgramsDaySelectionViewModel) {
        // Local field 0 makes the model observed, so a later whole-object change reaches
        // onFieldChange with localFieldId 0; passing null stops observing the previous model.
        updateRegistration(0, ValveProgramsDaySelectionViewModel);
        this.mValveProgramsDaySelectionViewModel = ValveProgramsDaySelectionViewModel;
        synchronized(this) {
            // Bit 0x1 passes only the 0x201 mask in executeBindings, so only this model is re-sent
            // to the included binding.
            mDirtyFlags |= 0x1L;
        }
        // The flag above has to be set before the rebind is scheduled, or the coming
        // executeBindings pass would skip this model.
        notifyPropertyChanged(BR.valveProgramsDaySelectionViewModel);
        super.requestRebind();
    }
    public void setValveProgramsNameViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsNameViewModel ValveProgramsNameViewModel) {
        // Same steps as the day selection setter, with slot 1 and bit 0x2, read by the 0x202 mask.
        updateRegistration(1, ValveProgramsNameViewModel);
        this.mValveProgramsNameViewModel = ValveProgramsNameViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.valveProgramsNameViewModel);
        super.requestRebind();
    }
    public void setValveProgramsRunsViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel ValveProgramsRunsViewModel) {
        // Slot 2 and bit 0x4, read by the 0x204 mask.
        updateRegistration(2, ValveProgramsRunsViewModel);
        this.mValveProgramsRunsViewModel = ValveProgramsRunsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.valveProgramsRunsViewModel);
        super.requestRebind();
    }
    public void setValveProgramsDailyIntervalViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDailyIntervalViewModel ValveProgramsDailyIntervalViewModel) {
        // Slot 3 and bit 0x8, read by the 0x208 mask.
        updateRegistration(3, ValveProgramsDailyIntervalViewModel);
        this.mValveProgramsDailyIntervalViewModel = ValveProgramsDailyIntervalViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.valveProgramsDailyIntervalViewModel);
        super.requestRebind();
    }
    public void setValveProgramsStartEndViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel ValveProgramsStartEndViewModel) {
        // Slot 4 and bit 0x10, read by the 0x210 mask.
        updateRegistration(4, ValveProgramsStartEndViewModel);
        this.mValveProgramsStartEndViewModel = ValveProgramsStartEndViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.valveProgramsStartEndViewModel);
        super.requestRebind();
    }
    public void setValveProgramsIntervalSelectionViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel ValveProgramsIntervalSelectionViewModel) {
        // Slot 5 and bit 0x20, read by the 0x220 mask.
        updateRegistration(5, ValveProgramsIntervalSelectionViewModel);
        this.mValveProgramsIntervalSelectionViewModel = ValveProgramsIntervalSelectionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.valveProgramsIntervalSelectionViewModel);
        super.requestRebind();
    }
    public void setValveProgramsRainSkipViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRainSkipViewModel ValveProgramsRainSkipViewModel) {
        // Slot 6 and bit 0x40, read by the 0x240 mask.
        updateRegistration(6, ValveProgramsRainSkipViewModel);
        this.mValveProgramsRainSkipViewModel = ValveProgramsRainSkipViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.valveProgramsRainSkipViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsEditViewModel ViewModel) {
        // Slot 7 and bit 0x80, forwarded under mask 0x280; this model is also read when the button
        // is clicked, so replacing it changes which model receives onEditComplete.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setValveProgramsColorViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsColorViewModel ValveProgramsColorViewModel) {
        // Slot 8 and bit 0x100, forwarded under mask 0x300.
        updateRegistration(8, ValveProgramsColorViewModel);
        this.mValveProgramsColorViewModel = ValveProgramsColorViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.valveProgramsColorViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included snippet gets the same owner, so any LiveData it binds follows this screen's
        // lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a setter passed to updateRegistration, so case n handles the
        // model set by that setter; an unknown slot returns false and leads to no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeValveProgramsDaySelectionViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel) object, fieldId);
            case 1 :
                return onChangeValveProgramsNameViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsNameViewModel) object, fieldId);
            case 2 :
                return onChangeValveProgramsRunsViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel) object, fieldId);
            case 3 :
                return onChangeValveProgramsDailyIntervalViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDailyIntervalViewModel) object, fieldId);
            case 4 :
                return onChangeValveProgramsStartEndViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel) object, fieldId);
            case 5 :
                return onChangeValveProgramsIntervalSelectionViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel) object, fieldId);
            case 6 :
                return onChangeValveProgramsRainSkipViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRainSkipViewModel) object, fieldId);
            case 7 :
                return onChangeViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsEditViewModel) object, fieldId);
            case 8 :
                return onChangeValveProgramsColorViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsColorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValveProgramsDaySelectionViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel ValveProgramsDaySelectionViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty; a change reported for one
        // property returns false and so causes no rebind here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValveProgramsNameViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsNameViewModel ValveProgramsNameViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValveProgramsRunsViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel ValveProgramsRunsViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValveProgramsDailyIntervalViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDailyIntervalViewModel ValveProgramsDailyIntervalViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValveProgramsStartEndViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel ValveProgramsStartEndViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValveProgramsIntervalSelectionViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel ValveProgramsIntervalSelectionViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValveProgramsRainSkipViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRainSkipViewModel ValveProgramsRainSkipViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsEditViewModel ViewModel, int fieldId) {
        // Same rule as the other handlers, for bit 0x80.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValveProgramsColorViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsColorViewModel ValveProgramsColorViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means a setter running during this pass
        // sets fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel valveProgramsDaySelectionViewModel = mValveProgramsDaySelectionViewModel;
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsNameViewModel valveProgramsNameViewModel = mValveProgramsNameViewModel;
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel valveProgramsRunsViewModel = mValveProgramsRunsViewModel;
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDailyIntervalViewModel valveProgramsDailyIntervalViewModel = mValveProgramsDailyIntervalViewModel;
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel valveProgramsStartEndViewModel = mValveProgramsStartEndViewModel;
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel valveProgramsIntervalSelectionViewModel = mValveProgramsIntervalSelectionViewModel;
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRainSkipViewModel valveProgramsRainSkipViewModel = mValveProgramsRainSkipViewModel;
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsEditViewModel viewModel = mViewModel;
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsColorViewModel valveProgramsColorViewModel = mValveProgramsColorViewModel;

        // Only a full refresh attaches the click listener; a single model change does not reattach
        // it.
        if ((dirtyFlags & 0x200L) != 0) {
            this.button.setOnClickListener(mCallback204);
        }
        // Each mask is one model's bit plus 0x200. For example, after only
        // setValveProgramsRunsViewModel the flags are 0x4, so 0x4 & 0x280 is 0 and this branch is
        // skipped while the 0x204 branch runs; after invalidateAll, 0x200 passes every mask.
        if ((dirtyFlags & 0x280L) != 0) {
            this.mboundView11.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.mboundView11.setValveProgramsColorViewModel(valveProgramsColorViewModel);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.mboundView11.setValveProgramsDailyIntervalViewModel(valveProgramsDailyIntervalViewModel);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            this.mboundView11.setValveProgramsDaySelectionViewModel(valveProgramsDaySelectionViewModel);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.mboundView11.setValveProgramsIntervalSelectionViewModel(valveProgramsIntervalSelectionViewModel);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            this.mboundView11.setValveProgramsNameViewModel(valveProgramsNameViewModel);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.mboundView11.setValveProgramsRunsViewModel(valveProgramsRunsViewModel);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.mboundView11.setValveProgramsStartEndViewModel(valveProgramsStartEndViewModel);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.mboundView11.setValveProgramsRainSkipViewModel(valveProgramsRainSkipViewModel);
        }
        // Runs the included binding's pending work now, within this pass, so the forwarded models
        // reach its views before this method returns.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // button setOnClickListener
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsEditViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read at click time rather than at bind time, so the click goes to
        // whichever model was set last; if none is set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onEditComplete();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): valveProgramsDaySelectionViewModel
        flag 1 (0x2L): valveProgramsNameViewModel
        flag 2 (0x4L): valveProgramsRunsViewModel
        flag 3 (0x8L): valveProgramsDailyIntervalViewModel
        flag 4 (0x10L): valveProgramsStartEndViewModel
        flag 5 (0x20L): valveProgramsIntervalSelectionViewModel
        flag 6 (0x40L): valveProgramsRainSkipViewModel
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): valveProgramsColorViewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
