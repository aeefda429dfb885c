/*
 * Binds the start-date editing screen to an EditScheduleDatesViewModel. The constructor maps the
 * inflated view tree and three included snippet bindings into fields. The binding observes the
 * view model and its busy LiveData and records each change as a bit in mDirtyFlags.
 * executeBindings later takes and clears those bits under the lock, updates only the views tied to
 * them, then flushes the included bindings. Clicks on four views go through numbered callback
 * wrappers into _internalCallbackOnClick, which forwards them to the view model when one is set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.R;

/**
 * Implements the click Listener so that each numbered callback wrapper created in the constructor
 * reports its source id back to _internalCallbackOnClick.
 */
public class FragmentEditscheduleDatesstartBindingImpl extends FragmentEditscheduleDatesstartBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots are used: 0 to 4 hold views from this layout, 5 to 7 the included
        // snippet bindings, and 8 and 9 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // setIncludes(i, ...) says that the view in slot i contains the named layout and that its
        // binding goes in the listed slot, so the interstitial under the root lands in slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"snippet_framework_interstitial"},
            new int[] {7},
            new int[] {R.layout.snippet_framework_interstitial});
        sIncludes.setIncludes(1, 
            new String[] {"snippet_schedule_date_notification"},
            new int[] {6},
            new int[] {R.layout.snippet_schedule_date_notification});
        sIncludes.setIncludes(2, 
            new String[] {"snippet_schedule_dateselector"},
            new int[] {5},
            new int[] {R.layout.snippet_schedule_dateselector});
        // Views with an id but no binding expression are located through this table; actionbar and
        // button end up in slots 8 and 9 and are handed to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar, 8);
        sViewsWithIds.put(R.id.button, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Included bindings are kept next to their host views: mboundView01 sits inside the root,
     * mboundView11 inside mboundView1 and mboundView21 inside mboundView2.
     */
    @NonNull
    private final com.drareria.iro.databinding.SnippetFrameworkInterstitialBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.drareria.iro.databinding.SnippetScheduleDateNotificationBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.drareria.iro.databinding.SnippetScheduleDateselectorBinding mboundView21;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback394;
    private final android.view.View.OnClickListener mCallback393;
    private final android.view.View.OnClickListener mCallback396;
    private final android.view.View.OnClickListener mCallback395;

    public FragmentEditscheduleDatesstartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a ten-element array following sIncludes and
        // sViewsWithIds before the private constructor casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEditscheduleDatesstartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for the busy LiveData and 1 for the view model itself,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.drareria.iro.databinding.SnippetFrameworkInterstitialBinding) bindings[7];
        // Registers the included binding as contained in this one; invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings then drive it explicitly.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.drareria.iro.databinding.SnippetScheduleDateNotificationBinding) bindings[6];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.drareria.iro.databinding.SnippetScheduleDateselectorBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback394 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        // Each wrapper is created once and reused; executeBindings attaches them only when the
        // full-refresh bit 0x10 is set.
        mCallback393 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback396 = new com.drareria.iro.generated.callback.OnClickListener(this, 4);
        mCallback395 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        // Starts with a full rebind so the first executeBindings pass sets up every view,
        // including the listeners that only bit 0x10 installs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x10: that bit is part of every mask in executeBindings
                // (0x13, 0x16, 0x1a), so this one bit is enough to recompute everything.
                mDirtyFlags = 0x10L;
        }
        // Included bindings are invalidated as well, otherwise their own views would keep stale
        // values after a full refresh.
        mboundView21.invalidateAll();
        mboundView11.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in any included one counts; the included bindings
            // are asked only after this binding's own flags come up clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable id (558) is accepted; any other id leaves the binding
        // unchanged and returns false so the caller knows nothing was set.
        boolean variableSet = true;
        // 558: viewModel
        if (558 == variableId) {
            setViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel ViewModel) {
        // Moves the observer in slot 1 to the new view model, so its property changes arrive in
        // onFieldChange with localFieldId 1; a null view model just drops the old observation.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in all three masks, so a new view model causes busy, the start date and
            // the checkbox state to be read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(558);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed to every included binding too, so their LiveData
        // observation follows the same owner as this binding's busy slot.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration: 0 is
        // busy, 1 the view model; a true result requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBusy, int fieldId) {
        // A LiveData value change is reported with field id 0; it marks only the busy bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel ViewModel, int fieldId) {
        // 0: all properties, 430: selectedStartDate, 167: enabledNotificationsCheckBox
        if (fieldId == 0) {
            // Field id 0 means any property may have changed, so it uses the view model bit 0x2
            // that covers all derived values.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 430) {
            // selectedStartDate (430) sets 0x4, which only mask 0x16 contains, so the date text
            // and save button update while busy state and checkbox stay as they are.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 167) {
            synchronized(this) {
                    // enabledNotificationsCheckBox (167) sets 0x8, which only mask 0x1a sees.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other property id returns false and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelBusyGetValue = false;
        java.lang.String viewModelSelectedStartDateJavaLangStringDayOfMonthDateUtilFromDateViewModelSelectedStartDate = null;
        com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel viewModel = mViewModel;
        com.drareria.api.core.Date viewModelSelectedStartDate = null;
        boolean viewModelEnabledNotificationsCheckBox = false;
        boolean viewModelSelectedStartDateJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBusy = null;
        java.lang.Boolean viewModelBusyGetValueJavaLangBooleanFalse = null;

        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1f covers the five input bits; 0x20 and 0x40 are never inputs and are only set further
        // down.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x13 means busy, view model or full refresh; a busy change alone gives 0x1 &
            // 0x13 = 0x1, so only this block and the interstitial visibility run.
            if ((dirtyFlags & 0x13L) != 0) {
                    // read viewModel.busy
                    if (viewModel != null) {
                        // read viewModel.busy
                        viewModelBusy = viewModel.getBusy();
                    }
                    // Registration is renewed on each pass, even with a null LiveData, so slot 0
                    // tracks the busy value of whichever view model is current.
                    updateLiveDataRegistration(0, viewModelBusy);

                    // read viewModel.busy.getValue()
                    if (viewModelBusy != null) {
                        // getValue is null before any value is set; safeUnbox then turns that null
                        // into false.
                        viewModelBusyGetValueJavaLangBooleanFalse = viewModelBusy.getValue();
                    }

                    // read safeUnbox(viewModel.busy.getValue())
                    viewModelBusyGetValue = ViewDataBinding.safeUnbox(viewModelBusyGetValueJavaLangBooleanFalse);
            }
            // Mask 0x16 means start date, view model or full refresh; a selectedStartDate change
            // alone gives 0x4 & 0x16 = 0x4, while 0x4 & 0x13 and 0x4 & 0x1a are both 0.
            if ((dirtyFlags & 0x16L) != 0) {
                    // read viewModel.selectedStartDate
                    if (viewModel != null) {
                        // read viewModel.selectedStartDate
                        viewModelSelectedStartDate = viewModel.getSelectedStartDate();
                    }


                    // read (viewModel.selectedStartDate) != (null)
                    viewModelSelectedStartDateJavaLangObjectNull = (viewModelSelectedStartDate) != (null);
                if((dirtyFlags & 0x16L) != 0) {
                    if(viewModelSelectedStartDateJavaLangObjectNull) {
                            // The null check is stored as a branch bit, 0x40 for a date and 0x20
                            // for none, so the formatting below runs only on a real date.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // Mask 0x1a means checkbox, view model or full refresh; with no view model the
            // checkbox value stays false.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.enabledNotificationsCheckBox
                    if (viewModel != null) {
                        // read viewModel.enabledNotificationsCheckBox
                        viewModelEnabledNotificationsCheckBox = viewModel.getEnabledNotificationsCheckBox();
                    }
            }
        }

        // Only reached with a non-null date, so DateUtil.fromDate never receives null here.
        if ((dirtyFlags & 0x40L) != 0) {

                // read DateFormatter.dayOfMonth(DateUtil.fromDate(viewModel.selectedStartDate))
                viewModelSelectedStartDateJavaLangStringDayOfMonthDateUtilFromDateViewModelSelectedStartDate = com.drareria.iro.util.DateFormatter.dayOfMonth(com.drareria.iro.util.DateUtil.fromDate(viewModelSelectedStartDate));
        }

        if ((dirtyFlags & 0x16L) != 0) {

                // With no date the selector shows the empty_text string resource instead of a
                // formatted day.
                if (!viewModelSelectedStartDateJavaLangObjectNull) {
                    viewModelSelectedStartDateJavaLangStringDayOfMonthDateUtilFromDateViewModelSelectedStartDate = getRoot().getResources().getString(R.string.empty_text);
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Passes the unboxed busy value, false when unset, to the project's setVisibility
            // adapter for the interstitial snippet's root.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView01.getRoot(), viewModelBusyGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView11.setChecked(viewModelEnabledNotificationsCheckBox);
        }
        // Bit 0x10 is set only by invalidateAll, so click listeners and the fixed title are
        // applied once per full refresh, not on every property change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView11.setOnClick(mCallback394);
            this.mboundView21.setOnClick(mCallback393);
            this.mboundView21.setTitle(getRoot().getResources().getString(R.string.editschedule_startend_start_label));
            this.mboundView3.setOnClickListener(mCallback395);
            this.mboundView4.setOnClickListener(mCallback396);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.mboundView21.setText(viewModelSelectedStartDateJavaLangStringDayOfMonthDateUtilFromDateViewModelSelectedStartDate);
            // The save button is enabled only while a start date is selected, so a null date
            // leaves it disabled.
            this.mboundView4.setEnabled(viewModelSelectedStartDateJavaLangObjectNull);
        }
        // Included bindings are flushed last so the setters called on them above take effect in
        // this same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView01);
    }
    /**
     * Reads mViewModel into a local once, so the null check and the call see the same object; with
     * no view model every click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel viewModel = mViewModel;


        // sourceId is the number given to each wrapper in the constructor: 4 is the
        // MaterialButton, 2 the notification snippet, 3 the TextView and 1 the date selector.
        switch(sourceId) {
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSaveClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNotifyCheckBoxClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCancelClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onStartDateSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.busy
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.selectedStartDate
        flag 3 (0x8L): viewModel.enabledNotificationsCheckBox
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.selectedStartDate == null
        flag 6 (0x40L): viewModel.selectedStartDate != null
    flag mapping end*/
}
