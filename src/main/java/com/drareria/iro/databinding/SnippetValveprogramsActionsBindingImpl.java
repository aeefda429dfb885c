/*
 * Binds a valve program actions bar: a shadowed root holding an included action button. The
 * programs view model's loaded value goes to the root's setVisibility and fadeViewIn adapters. The
 * programs view model is observed in slot 0 and its loaded LiveData in slot 1, and notifications
 * from either set dirty bits that make executeBindings read loaded again. The included button
 * binding is kept in step, because invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass on to it. A click on the button calls createProgram on the current
 * programs view model.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.drareria.iro.BR;
import com.drareria.iro.R;

public class SnippetValveprogramsActionsBindingImpl extends SnippetValveprogramsActionsBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots. The layout at index 1 includes snippet_action_button, and that
        // include's binding is placed at index 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"snippet_action_button"},
            new int[] {2},
            new int[] {com.drareria.iro.R.layout.snippet_action_button});
        sViewsWithIds = null;
    }
    @NonNull
    private final com.drareria.iro.framework.views.ShadowAboveLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.drareria.iro.databinding.SnippetActionButtonBinding mboundView11;
    /**
     * Listener with id 1, handed to the included button as its onClick; clicks come back to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback483;

    public SnippetValveprogramsActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SnippetValveprogramsActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots, matching the onFieldChange cases: 0 for the programs view model, 1
        // for its loaded LiveData and 2 for the dashboard view model.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (com.drareria.iro.framework.views.ShadowAboveLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.drareria.iro.databinding.SnippetActionButtonBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // listeners
        mCallback483 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included button binding is invalidated as well, so a full rebind also redoes its
        // views; its pending work runs through executeBindingsOn at the end of executeBindings.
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
        // Pending work in the included binding counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the dashboard view model.
        if (BR.valveProgramsViewModel == variableId) {
            setValveProgramsViewModel((com.drareria.iro.ui.het.programs.dashboard.viewmodel.ValveProgramsViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.het.dashboard.viewmodel.ValveDashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setValveProgramsViewModel(@Nullable com.drareria.iro.ui.het.programs.dashboard.viewmodel.ValveProgramsViewModel ValveProgramsViewModel) {
        // Moves observed slot 0 to the new view model, so its notifications reach onFieldChange
        // case 0.
        updateRegistration(0, ValveProgramsViewModel);
        this.mValveProgramsViewModel = ValveProgramsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.valveProgramsViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.drareria.iro.ui.het.dashboard.viewmodel.ValveDashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so that both bindings follow one
        // lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeValveProgramsViewModel((com.drareria.iro.ui.het.programs.dashboard.viewmodel.ValveProgramsViewModel) object, fieldId);
            case 1 :
                return onChangeValveProgramsViewModelLoaded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.drareria.iro.ui.het.dashboard.viewmodel.ValveDashboardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValveProgramsViewModel(com.drareria.iro.ui.het.programs.dashboard.viewmodel.ValveProgramsViewModel ValveProgramsViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field id 205 sets the loaded bit 0x2 instead of the view model bit; either bit makes
            // executeBindings read loaded again.
            case 205: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeValveProgramsViewModelLoaded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ValveProgramsViewModelLoaded, int fieldId) {
        switch (fieldId) {
            // A new value in the loaded LiveData arrives as field 0 and sets bit 0x2.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.het.dashboard.viewmodel.ValveDashboardViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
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
        com.drareria.iro.framework.viewmodel.RefreshableViewModel valveProgramsViewModel = mValveProgramsViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> valveProgramsViewModelLoaded = null;
        boolean valveProgramsViewModelLoadedGet = false;
        android.graphics.drawable.Drawable androidxAppCompatContentResResourcesGetDrawableGetRootContextIcAddSchedule = null;

        // Mask 0xb means the programs view model, loaded or invalidate-all. Slot 1 is registered
        // again on every such pass, so replacing the view model moves the observation to the new
        // loaded LiveData. With no view model, null is registered and loaded stays false.
        // safeUnbox turns a null value into false: a LiveData holding true gives true, and one
        // holding null gives false.
        if ((dirtyFlags & 0xbL) != 0) {
            if (valveProgramsViewModel != null) {
                // read valveProgramsViewModel.loaded
                valveProgramsViewModelLoaded = valveProgramsViewModel.loaded;
            }
            updateLiveDataRegistration(1, valveProgramsViewModelLoaded);
            if (valveProgramsViewModelLoaded != null) {
                valveProgramsViewModelLoadedGet = androidx.databinding.ViewDataBinding.safeUnbox(valveProgramsViewModelLoaded.getValue());
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Both adapters receive the same boolean; fadeViewIn also receives 0 for each of its
            // last two arguments.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView0, valveProgramsViewModelLoadedGet);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.fadeViewIn(this.mboundView0, valveProgramsViewModelLoadedGet, 0, 0);
        }
        // The button's icon, listener and title never change, so they are set only on a full
        // invalidation. The icon is loaded through AppCompatResources with the root view's
        // context, and the title comes from the root view's resources.
        if ((dirtyFlags & 0x8L) != 0) {
            androidxAppCompatContentResResourcesGetDrawableGetRootContextIcAddSchedule = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_add_schedule);
            this.mboundView11.setDrawable(androidxAppCompatContentResResourcesGetDrawableGetRootContextIcAddSchedule);
            this.mboundView11.setOnClick(mCallback483);
            this.mboundView11.setTitle(getRoot().getResources().getString(R.string.valve_program_create));
        }
        // Runs the included binding's pending bindings after this binding has pushed its values
        // into it above.
        executeBindingsOn(mboundView11);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.drareria.iro.ui.het.programs.dashboard.viewmodel.ValveProgramsViewModel valveProgramsViewModel = mValveProgramsViewModel;
        boolean valveProgramsViewModelJavaLangObjectNull = false;

        // The view model is read at click time. With none set, the click is ignored; otherwise
        // createProgram is called on it.
        valveProgramsViewModelJavaLangObjectNull = (valveProgramsViewModel) != (null);
        if (valveProgramsViewModelJavaLangObjectNull) {
            valveProgramsViewModel.createProgram();
        }
    }
    /**
     * Starts all-ones; the constructor's invalidateAll sets just 0x8 before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): valveProgramsViewModel
        flag 1 (0x2L): valveProgramsViewModel.loaded
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
