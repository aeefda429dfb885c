/*
 * Binds the runs step: a ValveProgramsRunsViewModel supplies the runs list adapter and the enabled
 * state of the next button and the add-run text, and it receives their clicks. setViewModel and
 * property-change callbacks set bits in mDirtyFlags, and executeBindings takes and clears them to
 * decide what to refresh. Replacing the view model rebuilds the adapter, while a change reported
 * with field id 239 refreshes only the enabled state. Full invalidation (0x4) also attaches
 * listeners, sets the container transition and styles the add-run text.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drareria.iro.BR;
import com.drareria.iro.R;

public class FragmentValveprogramscreateRunsBindingImpl extends FragmentValveprogramscreateRunsBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has no expression, so it gets slot 5 after the root at 0 and the tagged
        // views at 1 to 4.
        sViewsWithIds.put(R.id.actionbar, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout runsContainer;
    @NonNull
    private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView runsList;
    @NonNull
    private final android.widget.TextView addRunText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentValveprogramscreateRunsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentValveprogramscreateRunsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the view model at id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.drareria.iro.framework.views.DrareriaButton) bindings[4]
            );
        this.button.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.runsContainer = (android.widget.LinearLayout) bindings[1];
        this.runsContainer.setTag(null);
        this.runsList = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[2];
        this.runsList.setTag(null);
        this.addRunText = (android.widget.TextView) bindings[3];
        this.addRunText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in every mask tested (0x7, 0x5, 0x4), so this one bit refreshes the
                // whole view.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel ViewModel) {
        // Slot 0 now observes this view model, and its changes arrive in onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 239) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel viewModel = mViewModel;
        boolean nextEnabled = false;
        com.drareria.iro.ui.het.programs.edit.adapter.ProgramRunsAdapter viewModelProgramRunsAdapterCreateAdapterViewModel = null;

        // Any of the three bits re-reads the enabled state.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model, nextEnabled stays false, and both the next button and
                // the add-run text end up disabled.
                if (viewModel != null) {
                    // read viewModel.nextEnabled
                    nextEnabled = viewModel.isNextEnabled();
                }
            // Only replacing the view model (0x1) or full invalidation (0x4) creates a new
            // adapter, so enabled-state changes never rebuild the list.
            if ((dirtyFlags & 0x5L) != 0) {

                    // read ProgramRunsAdapter.createAdapter(viewModel)
                    viewModelProgramRunsAdapterCreateAdapterViewModel = com.drareria.iro.ui.het.programs.edit.adapter.ProgramRunsAdapter.createAdapter(viewModel);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.button.setEnabled(nextEnabled);
            this.addRunText.setEnabled(nextEnabled);
        }
        // One-time setup done only on full invalidation: the two click listeners, the changing
        // transition on the runs container, and the add icon on the add-run text coloured from the
        // palette resource.
        if ((dirtyFlags & 0x4L) != 0) {

            this.button.setOnClickListener(mCallback2);
            com.drareria.iro.framework.databinding.AnimationBinding.setChangingTransition(this.runsContainer, true, 0);
            this.addRunText.setOnClickListener(mCallback1);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setCompoundDrawables(this.addRunText, R.drawable.ic_add_circle_black_24dp, 0, 0, 0, getColorFromResource(addRunText, R.color.drareria_palette_drareria_blue_default));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The adapter is applied only in the same cases in which it was just created.
            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.runsList, viewModelProgramRunsAdapterCreateAdapterViewModel);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel was read into a local once, so a click while it is null is ignored, and
        // unknown ids do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAddRunClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNextSelected();
                }
                break;
            }
            default: {
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.nextEnabled
        flag 2 (0x4L): null
    flag mapping end*/
}
