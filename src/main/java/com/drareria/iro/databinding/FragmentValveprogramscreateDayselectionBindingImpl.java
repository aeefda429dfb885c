/*
 * Drives the day-selection screen, which has three parts. A toggle button's label flips between
 * select all and deselect all. A list of days is shown through an adapter built from the view
 * model's editable days. A confirm button is enabled only when at least one day is selected. The
 * binding watches two objects, the view model in local field 1 and its editable-days list in local
 * field 0; notifications from either set bits in mIroDirtyFlags, and executeBindings recomputes
 * only the parts whose mask matches. Clicks come back through _internalCallbackOnClick and go to
 * the current view model.
 */
package com.drareria.iro.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;
import com.drareria.iro.R;
import com.drareria.iro.framework.recyclerview.DrareriaRecyclerView;

public class FragmentValveprogramscreateDayselectionBindingImpl extends FragmentValveprogramscreateDayselectionBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes; the toolbar is found by its id and stored in slot 4, while slots
        // 0 to 3 hold the root, the toggle button, the list and the confirm button.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drareria.iro.R.id.actionbar, 4);
    }
    // views
    private final RelativeLayout mboundView0;
    private final AppCompatButton mboundView1;
    private final DrareriaRecyclerView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback11;

    public FragmentValveprogramscreateDayselectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentValveprogramscreateDayselectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: 0 for the editable-days list and 1 for the view model.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.drareria.iro.framework.views.DrareriaButton) bindings[3]
            );
        this.mIroDirtyFlags = -1;
        this.button.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (DrareriaRecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so a full invalidation recomputes
                // and writes everything, listeners included.
                mIroDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mIroDirtyFlags != 0) {
                return true;
            }
        }
        // There are no included bindings here, so this binding's own flags are the whole answer.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel ViewModel) {
        // The view model goes into field 1; the list in field 0 is registered later, in
        // executeBindings, once it has been read from the view model.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mIroDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditableDays((androidx.databinding.ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditableDays(androidx.databinding.ObservableArrayList ViewModelEditableDays, int fieldId) {
        // Only a whole-object notification counts; it sets 0x1, which makes the next pass rebuild
        // the adapter.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mIroDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel ViewModel, int fieldId) {
        // A whole-object change sets 0x2, and notification ids 11 and 19 set 0x4 and 0x8, the bits
        // the flag mapping names; other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mIroDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mIroDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mIroDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mIroDirtyFlags;
            mIroDirtyFlags = 0;
        }
        boolean viewModelAtleastOneDaySelected = false;
        java.lang.String viewModelAllDaySelectionsSelectedBooleanTrueViewModelSelectAllButtonAndroidStringValveProgramsCreateDeselectAllViewModelSelectAllButtonAndroidStringValveProgramsCreateSelectAllJavaLangString = null;
        com.drareria.iro.ui.het.programs.edit.adapter.DaySelectionAdapter viewModelDaySelectionAdapter = null;
        boolean viewModelAllDaySelectionsSelected = false;
        androidx.databinding.ObservableArrayList viewModelEditableDays = null;
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1a is 0x10 | 0x8 | 0x2, so a full invalidation, a new view model or the
            // at-least-one-day bit re-reads the flag; with no view model it stays false and the
            // button is disabled.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.atleastOneDaySelected
                        viewModelAtleastOneDaySelected = viewModel.isAtleastOneDaySelected();
                    }
            }

            // 0x16 is 0x10 | 0x4 | 0x2. Example: with every day selected the toggle gets the
            // deselect-all string; otherwise, including when no view model is set, it gets the
            // select-all one.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allDaySelectionsSelected
                        viewModelAllDaySelectionsSelected = viewModel.isAllDaySelectionsSelected();
                    }
                if((dirtyFlags & 0x16L) != 0) {
                    if(viewModelAllDaySelectionsSelected) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.allDaySelectionsSelected ? R.string.valve_programs_create_deselect_all : R.string.valve_programs_create_select_all
                    viewModelAllDaySelectionsSelectedBooleanTrueViewModelSelectAllButtonAndroidStringValveProgramsCreateDeselectAllViewModelSelectAllButtonAndroidStringValveProgramsCreateSelectAllJavaLangString = ((viewModelAllDaySelectionsSelected) ? (mboundView1.getResources().getString(R.string.valve_programs_create_deselect_all)) : (mboundView1.getResources().getString(R.string.valve_programs_create_select_all)));
            }
            // 0x13 is 0x10 | 0x2 | 0x1, so a change inside the list alone (flags 0x1) rebuilds the
            // adapter without touching the button or the toggle.
            if ((dirtyFlags & 0x13L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.editableDays
                        viewModelEditableDays = viewModel.getEditableDays();
                    }
                // Moves the field-0 listener onto the list just read, so later changes to it, or
                // to a list returned by a new view model, set 0x1; a null list leaves nothing
                // registered. A new adapter is then made from the list, the view model and the
                // item height in pixels taken from the dimension resource.
                updateRegistration(0, viewModelEditableDays);


                    // read DaySelectionAdapter.createAdapter(viewModel.editableDays, viewModel, R.dimen.day_interval_item_height)
                    viewModelDaySelectionAdapter = com.drareria.iro.ui.het.programs.edit.adapter.DaySelectionAdapter.createAdapter(viewModelEditableDays, viewModel, mboundView2.getResources().getDimension(R.dimen.day_interval_item_height));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.button.setEnabled(viewModelAtleastOneDaySelected);
        }
        // Listeners are attached only on a full invalidation; the click handler reads mViewModel
        // when the click happens.
        if ((dirtyFlags & 0x10L) != 0) {

            this.button.setOnClickListener(mCallback11);
            this.mboundView1.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAllDaySelectionsSelectedBooleanTrueViewModelSelectAllButtonAndroidStringValveProgramsCreateDeselectAllViewModelSelectAllButtonAndroidStringValveProgramsCreateSelectAllJavaLangString);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // This block makes a new adapter object on every run and hands it to the list's
            // binding adapter.
            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView2, viewModelDaySelectionAdapter);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no view model set the click is dropped, and source ids other than 1 and 2 also do
        // nothing.
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.daySelectionSelectAll();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onConfirmDaySelections();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mIroDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.editableDays
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.allDaySelectionsSelected
        flag 3 (0x8L): viewModel.atleastOneDaySelected
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): viewModel.allDaySelectionsSelected is false
        flag 6 (0x40L): viewModel.allDaySelectionsSelected is true
    flag mapping end*/
}
