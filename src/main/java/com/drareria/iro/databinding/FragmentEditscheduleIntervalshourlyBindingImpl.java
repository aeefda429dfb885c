/*
 * Binds a layout with a recycler view, a cancel text and a save button to an
 * EditScheduleIntervalViewModel. The constructor maps the views and starts with a full
 * invalidation. setViewModel and whole-object notifications from the view model or its busy
 * LiveData set bits in mDirtyFlags and request a rebind. executeBindings then shows or hides the
 * busy interstitial, gives the recycler view an adapter built from the view model's hourly
 * intervals and attaches the cancel and save listeners, which reach the view model through
 * _internalCallbackOnClick.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.drareria.iro.BR;
import com.drareria.iro.framework.databinding.DrareriaBindingAdapters;
import com.drareria.iro.ui.controller.schedules.generic.adapter.HourlyIntervalAdapter;

public class FragmentEditscheduleIntervalshourlyBindingImpl extends FragmentEditscheduleIntervalshourlyBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    /**
     * Only the root (index 0) has an include: the interstitial snippet at slot 4 of the 7-slot
     * bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The toolbar and the bottom card are found by id, placed in slots 5 and 6 and handed to the
     * superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"snippet_framework_interstitial"},
            new int[] {4},
            new int[] {com.drareria.iro.R.layout.snippet_framework_interstitial});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drareria.iro.R.id.actionbar, 5);
        sViewsWithIds.put(com.drareria.iro.R.id.bottom_content, 6);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.drareria.iro.databinding.SnippetFrameworkInterstitialBinding mboundView01;
    /**
     * The recycler view, whose adapter is rebuilt whenever the view model changes or everything is
     * invalidated.
     */
    @NonNull
    private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView mboundView1;
    /**
     * The cancel text, with click source id 1.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The save button, with click source id 2.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback586;
    @Nullable
    private final android.view.View.OnClickListener mCallback587;

    public FragmentEditscheduleIntervalshourlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEditscheduleIntervalshourlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields: slot 0 for the busy LiveData and slot 1 for the
        // view model.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.drareria.iro.databinding.SnippetFrameworkInterstitialBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback586 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback587 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        // The initial full invalidation makes the first pass set the adapter, the visibility and
        // both listeners.
        invalidateAll();
    }

    /**
     * 0x4 is the full-invalidation bit, 0x1 is busy and 0x2 is the view model. Masks 0x7 and 0x6
     * both include 0x4, so the next pass recomputes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the view model's variable id; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (558 == variableId) {
            setViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleIntervalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new view model in slot 1 (null drops the old one), stores it and sets 0x2 so
     * the adapter and the busy state are rebuilt. It then notifies observers and schedules a
     * rebind.
     */
    @Override
    public void setViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleIntervalViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(558);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleIntervalViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all. Busy LiveData changes arrive this way and set 0x1.
     */
    private boolean onChangeViewModelBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBusy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object notifications mark the view model dirty; a notification for a single
     * property returns false and causes no rebind.
     */
    private boolean onChangeViewModel(com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleIntervalViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes made during this pass set
        // new bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.lang.Boolean> viewModelBusy = null;
        boolean viewModelBusyGetValue = false;
        com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleIntervalViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelBusyGetValue1 = null;
        HourlyIntervalAdapter viewModelHourlyIntervalsHourlyIntervalAdapterCreateAdapterViewModelHourlyIntervalsViewModel = null;

        // Any dirty bit reaches this block, so the busy LiveData is re-read and re-observed even
        // when only the view model changed.
        if ((dirtyFlags & 0x7L) != 0) {


            // The adapter is rebuilt only when the view model or full bit is dirty; a busy-only
            // change (0x1) keeps the current adapter. With no view model, createAdapter receives a
            // null list and a null view model.
            if ((dirtyFlags & 0x6L) != 0) {

                // read HourlyIntervalAdapter.createAdapter(viewModel.hourlyIntervals, viewModel)
                viewModelHourlyIntervalsHourlyIntervalAdapterCreateAdapterViewModelHourlyIntervalsViewModel = HourlyIntervalAdapter.createAdapter(viewModel != null ? viewModel.getHourlyIntervals() : null, viewModel);
            }

                if (viewModel != null) {
                    // read viewModel.busy
                    viewModelBusy = viewModel.getBusy();
                }
            // Observes the current busy LiveData in slot 0; passing null drops the earlier
            // observation.
            updateLiveDataRegistration(0, viewModelBusy);


            if (viewModelBusy != null) {
                // read viewModel.busy.getValue()
                viewModelBusyGetValue1 = viewModelBusy.getValue();
            }


            // read safeUnbox(viewModel.busy.getValue())
            viewModelBusyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBusyGetValue1);
        }
        // Example: only busy changed (0x1). Visibility is updated here, while the adapter step
        // (0x6) and the listener step (0x4) are skipped; a null busy value counts as false.
        if ((dirtyFlags & 0x7L) != 0) {

            DrareriaBindingAdapters.setVisibility(this.mboundView01.getRoot(), viewModelBusyGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView1, viewModelHourlyIntervalsHourlyIntervalAdapterCreateAdapterViewModelHourlyIntervalsViewModel);
        }
        // Listeners are attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback586);
            this.mboundView3.setOnClickListener(mCallback587);
        }
        // Lets the included interstitial apply its own pending bindings in the same pass.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 (cancel text) calls onCancelClicked and id 2 (save button) calls
        // onSaveClicked. The view model is read at click time, and a null one turns the click into
        // a no-op.
        switch(sourceId) {
            case 1: {
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleIntervalViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCancelClicked();
                }
                break;
            }
            case 2: {
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleIntervalViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSaveClicked();
                }
                break;
            }
        }
    }
}
