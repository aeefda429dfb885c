/*
 * Keeps the run-times editor views in step with an EditScheduleDurationViewModel and sends their
 * clicks and long clicks back to it. setViewModel and change notices from the view model each set
 * a bit in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits
 * under the lock, reads the view model once, and writes only the views whose mask matches a set
 * bit. Nine listener objects are built in the constructor with this binding and an id from 1 to 9.
 * The two _internalCallback methods switch on that id and do nothing, or return false, while no
 * view model is set.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

/**
 * Binds the run times editor: all times changed at once, by time or by percent, each zone's time,
 * the total, cancel and save.
 */
public class FragmentEditscheduleDurationBindingImpl extends FragmentEditscheduleDurationBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener, com.drareria.iro.generated.callback.OnLongClickListener.Listener {

    /**
     * Null here, so mapBindings gets no included layouts and no extra map from view id to index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    /**
     * This list is bound through an adapter from DurationsAdapter.createAdapter, not through text,
     * and it has its own narrower mask.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * The long-click listeners, ids 8 and 9, serve the subtract and add buttons, which also carry
     * the click listeners 2 and 5.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback8;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback9;

    public FragmentEditscheduleDurationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of slots: the root at index 0 and the nine bound views at 1 to 9, which
        // the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEditscheduleDurationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field slot, 0, which holds the observed view model.
        super(bindingComponent, root, 1
            );
        ((View) bindings[0]).setTag(null);
        // Each view's tag is cleared once the view has been taken from its slot, so the layout's
        // tags do not stay on the views.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.drareria.iro.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.drareria.iro.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.drareria.iro.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.drareria.iro.generated.callback.OnClickListener(this, 7);
        // The long-click ids are handled by a separate switch from the click ids 1 to 7.
        mCallback8 = new com.drareria.iro.generated.callback.OnLongClickListener(this, 8);
        mCallback9 = new com.drareria.iro.generated.callback.OnLongClickListener(this, 9);
        // This call comes last, after every final field is set, because the rebind it asks for
        // touches the views and listeners. It replaces the all-ones start value of mDirtyFlags
        // with 0x4 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set. It is part of every mask in executeBindings (0x7, 0x5,
                // 0x4), so the next pass writes all texts, the adapter and the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including after invalidateAll and before the pass
            // has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted, and any other id returns false and changes nothing. A
        // value of another type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDurationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDurationViewModel ViewModel) {
        // Ties slot 0 to the new view model, so its change notices reach onFieldChange with id 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 marks a new view model. Together with invalidateAll, it is one of the two cases
            // that the adapter mask 0x5 lets rebuild the adapter.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that viewModel changed; the rebind is scheduled
        // afterwards.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDurationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDurationViewModel ViewModel, int fieldId) {
        // any change of viewModel rebinds what reads it
        synchronized(this) {
                // Every field id counts here. Because 0x2 is left out of the adapter mask 0x5, a
                // property change rewrites the texts and visibility but keeps the current adapter.
                mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock. Changes that arrive during
            // the pass therefore set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass uses the same object even if setViewModel
        // runs meanwhile.
        com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDurationViewModel viewModel = mViewModel;
        // These defaults stand when viewModel is null. The type is null, byPercent is false and
        // byTime is true, the duration is 0, and every text is null except the adjust time text.
        com.drareria.iro.ui.controller.schedules.generic.model.ScheduleAdjustType viewModelAdjustType = null;
        boolean viewModelByPercent = false;
        boolean viewModelByTime = false;
        java.lang.String viewModelAdjustTypeText = null;
        java.lang.String viewModelAdjustPercentageText = null;
        int viewModelAdjustTimeDuration = 0;
        java.lang.String viewModelAdjustTimeText = null;
        java.lang.String viewModelTotalTimeText = null;
        com.drareria.iro.ui.controller.schedules.generic.adapter.DurationsAdapter viewModelDurationsAdapter = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.getAdjustType()
                viewModelAdjustType = viewModel.getAdjustType();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null adjust type counts as by time, since byPercent then stays false.
            if (viewModelAdjustType != null) {
                // read viewModelAdjustType == com.drareria.iro.ui.controller.schedules.generic.model.ScheduleAdjustType.BY_PERCENT
                viewModelByPercent = viewModelAdjustType == com.drareria.iro.ui.controller.schedules.generic.model.ScheduleAdjustType.BY_PERCENT;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // read !viewModelByPercent
            viewModelByTime = !viewModelByPercent;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // read getRoot().getResources().getString(viewModelByPercent ? com.drareria.iro.R.string.schedules_adjust_by_percent : com.drareria.iro.R.string.schedules_adjust_by_time)
            viewModelAdjustTypeText = getRoot().getResources().getString(viewModelByPercent ? com.drareria.iro.R.string.schedules_adjust_by_percent : com.drareria.iro.R.string.schedules_adjust_by_time);
        }
        // %+d always prints a sign and %% prints a literal percent sign: 10 gives "+10%", -5 gives
        // "-5%" and 0 gives "+0%".
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read java.lang.String.format("%+d%%", viewModel.getAdjustPercentage())
                viewModelAdjustPercentageText = java.lang.String.format("%+d%%", viewModel.getAdjustPercentage());
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.getAdjustTime().getDuration()
                viewModelAdjustTimeDuration = viewModel.getAdjustTime().getDuration();
            }
        }
        // The sign is added here and formatDuration receives the absolute value. For example, -90
        // gives "-" followed by the text for 90, and 0 gives "+" followed by the text for 0.
        if ((dirtyFlags & 0x7L) != 0) {
            // read (viewModelAdjustTimeDuration < 0 ? "-" : "+") + com.drareria.iro.util.UnitFormatter.formatDuration(getRoot().getContext(), java.lang.Math.abs(viewModelAdjustTimeDuration))
            viewModelAdjustTimeText = (viewModelAdjustTimeDuration < 0 ? "-" : "+") + com.drareria.iro.util.UnitFormatter.formatDuration(getRoot().getContext(), java.lang.Math.abs(viewModelAdjustTimeDuration));
        }
        // The total covers only the zones from getEditableZones(), summed by getTotalTime.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read com.drareria.iro.util.UnitFormatter.formatDuration(getRoot().getContext(), viewModel.getTotalTime(viewModel.getEditableZones()))
                viewModelTotalTimeText = com.drareria.iro.util.UnitFormatter.formatDuration(getRoot().getContext(), viewModel.getTotalTime(viewModel.getEditableZones()));
            }
        }
        // Mask 0x5 leaves out the view-model change bit, so a new adapter is created only after
        // setViewModel or invalidateAll.
        if ((dirtyFlags & 0x5L) != 0) {
            if (viewModel != null) {
                // read com.drareria.iro.ui.controller.schedules.generic.adapter.DurationsAdapter.createAdapter(viewModel)
                viewModelDurationsAdapter = com.drareria.iro.ui.controller.schedules.generic.adapter.DurationsAdapter.createAdapter(viewModel);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAdjustTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAdjustPercentageText);
            // byPercent and byTime are always opposites, so the percentage view and the time view
            // get opposite visibility inputs.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView3, viewModelByPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAdjustTimeText);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView4, viewModelByTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTotalTimeText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Without a view model, null is passed as the adapter.
            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView6, viewModelDurationsAdapter);
        }
        // Listeners are attached only on invalidateAll passes. They stay attached and read
        // mViewModel at click time, so a new view model needs no reattach.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            // Buttons 8 and 9 use callbacks 6 and 7, because callback ids follow the order of the
            // listeners, not the view index.
            this.mboundView8.setOnClickListener(mCallback6);
            this.mboundView9.setOnClickListener(mCallback7);
            this.mboundView2.setOnLongClickListener(mCallback8);
            this.mboundView5.setOnLongClickListener(mCallback9);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 adjust type, 2 subtract,
        // 3 percentage, 4 time, 5 add, 6 cancel, 7 save. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDurationViewModel viewModel = mViewModel;
                // A click while no view model is set is ignored.
                if ((viewModel) != (null)) {
                    viewModel.showAdjustTypeBottomsheet();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDurationViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onSubtractClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDurationViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onPercentageClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDurationViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onTimeClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDurationViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onAddClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDurationViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onCancelClicked();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDurationViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onSaveClicked();
                }
                break;
            }
        }
    }
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // Returns the view model's answer on whether the long click was handled. With no view
        // model, or for any id other than 8 and 9, it returns false, so the long click is not
        // consumed.
        switch(sourceId) {
            case 8: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDurationViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    // The long-pressed view is passed on to the view model.
                    return viewModel.onSubtractLongClick(callbackArg_0);
                }
                return false;
            }
            case 9: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDurationViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    return viewModel.onAddLongClicked(callbackArg_0);
                }
                return false;
            }
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel (changed)
        flag 2 (0x4L): null
    flag mapping end*/
}
