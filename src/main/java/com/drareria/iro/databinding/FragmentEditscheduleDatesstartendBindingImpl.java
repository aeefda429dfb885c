/*
 * Binds a layout with start and end date selectors to an EditScheduleDatesViewModel. The
 * constructor maps the inflated views and included snippet bindings into fields. Changes from
 * setViewModel, the view model's properties or its busy LiveData set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and updates only the views
 * whose inputs changed: the day text of each date, the notification check state, the save button's
 * enabled state and the busy interstitial's visibility. Clicks on the two selectors, the
 * notification snippet, the cancel text and the save button return through
 * _internalCallbackOnClick, which forwards them to the current view model.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.drareria.api.core.Date;
import com.drareria.iro.R;
import com.drareria.iro.framework.databinding.DrareriaBindingAdapters;
import com.drareria.iro.util.DateFormatter;
import com.drareria.iro.util.DateUtil;

public class FragmentEditscheduleDatesstartendBindingImpl extends FragmentEditscheduleDatesstartendBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    /**
     * Records which included layouts sit inside which parent. Index 0 (the root) holds the
     * interstitial at slot 8, index 1 holds the notification snippet at slot 7, and index 2 holds
     * the two date selectors at slots 5 and 6. The size 11 matches the bindings array that
     * mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views are found by id rather than by binding tag: the toolbar goes to slot 9 and the
     * button card to slot 10, and the private constructor casts both and passes them to the
     * superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"snippet_framework_interstitial"},
            new int[] {8},
            new int[] {com.drareria.iro.R.layout.snippet_framework_interstitial});
        sIncludes.setIncludes(1, 
            new String[] {"snippet_schedule_date_notification"},
            new int[] {7},
            new int[] {com.drareria.iro.R.layout.snippet_schedule_date_notification});
        sIncludes.setIncludes(2, 
            new String[] {"snippet_schedule_dateselector", "snippet_schedule_dateselector"},
            new int[] {5, 6},
            new int[] {com.drareria.iro.R.layout.snippet_schedule_dateselector, 
                com.drareria.iro.R.layout.snippet_schedule_dateselector});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drareria.iro.R.id.actionbar, 9);
        sViewsWithIds.put(com.drareria.iro.R.id.button, 10);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The included interstitial, whose root is shown or hidden from the busy LiveData.
     */
    @Nullable
    private final com.drareria.iro.databinding.SnippetFrameworkInterstitialBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The notification snippet: its checked state comes from enabledNotificationsCheckBox, and its
     * click uses source id 3.
     */
    @Nullable
    private final com.drareria.iro.databinding.SnippetScheduleDateNotificationBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * The start date selector (slot 5). Its text, title and click handler (source id 1) are set as
     * variables in executeBindings.
     */
    @Nullable
    private final com.drareria.iro.databinding.SnippetScheduleDateselectorBinding mboundView21;
    /**
     * The end date selector (slot 6). Its text, title and click handler (source id 2) are set as
     * variables in executeBindings.
     */
    @Nullable
    private final com.drareria.iro.databinding.SnippetScheduleDateselectorBinding mboundView22;
    /**
     * The cancel text, with click source id 4.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * The save button, which is enabled only when both dates are set; its click uses source id 5.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    /**
     * mapBindings walks the root view with the include and id tables and fills an 11-slot array,
     * which the private constructor then unpacks by fixed index.
     */
    public FragmentEditscheduleDatesstartendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observed local fields: slot 0 for the busy LiveData
     * and slot 1 for the view model itself, matching the two cases in onFieldChange.
     */
    private FragmentEditscheduleDatesstartendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (Toolbar) bindings[9]
            , (CardView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.drareria.iro.databinding.SnippetFrameworkInterstitialBinding) bindings[8];
        // Registers the included binding as a child of this one, so rebind requests from the child
        // go through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.drareria.iro.databinding.SnippetScheduleDateNotificationBinding) bindings[7];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.drareria.iro.databinding.SnippetScheduleDateselectorBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.drareria.iro.databinding.SnippetScheduleDateselectorBinding) bindings[6];
        setContainedBinding(this.mboundView22);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback23 = new com.drareria.iro.generated.callback.OnClickListener(this, 4);
        // Each listener carries a source id from 1 to 5 that _internalCallbackOnClick switches on.
        // The field names do not match the ids; for example, mCallback20 is id 1, for the start
        // selector.
        mCallback21 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.drareria.iro.generated.callback.OnClickListener(this, 5);
        mCallback22 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        // Starting with a full invalidation means the first pass sets every view value, listener
        // and title.
        invalidateAll();
    }

    /**
     * Sets only the 0x20 bit, and every mask in executeBindings includes it, so the next pass
     * recomputes all values and reattaches listeners and titles. The other bits can be overwritten
     * because 0x20 already covers them. The included bindings are invalidated as well, and
     * requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView11.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has dirty bits or if any included binding still has pending
     * work. The lock guards only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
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

    /**
     * Accepts only the view model's variable id; any other id returns false and changes nothing,
     * and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (558 == variableId) {
            setViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new view model in slot 1 so its property changes reach onChangeViewModel; a
     * null argument drops the old registration. It then stores the model, sets 0x2 so every value
     * derived from the view model is recomputed, notifies observers of this binding and schedules
     * a rebind.
     */
    @Override
    public void setViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(558);
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner to the four included bindings, so they observe LiveData under
     * the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from observed slot 0 (the busy LiveData) or slot 1 (the view model) to its
     * handler. A true result tells the base class a rebind is needed; any other slot is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId 0 and set 0x1, which only the busy mask 0x23 picks up.
     */
    private boolean onChangeViewModelBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps notifications to dirty bits: id 0 marks the whole view model (0x2), the start date sets
     * 0x4, the end date 0x8 and the notification flag 0x10. Any other property id returns false
     * and causes no rebind.
     */
    private boolean onChangeViewModel(com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // selectedStartDate
        else if (fieldId == 430) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // selectedEndDate
        else if (fieldId == 418) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // enabledNotificationsCheckBox
        else if (fieldId == 167) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits are 0x1 busy, 0x2 view model, 0x4 start date, 0x8 end date, 0x10 notification flag and
     * 0x20 full invalidation. The pairs 0x40/0x80, 0x100/0x200 and 0x400/0x800 are added locally
     * to record whether a date is null or set. Each step runs only when its mask meets the bits;
     * for example, 0x2a means the view model, the end date or a full invalidation.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that lands during this pass
        // sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelBusyGetValue = false;
        com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel viewModel = mViewModel;
        LiveData<java.lang.Boolean> viewModelBusy = null;
        boolean viewModelEnabledNotificationsCheckBox = false;
        Date viewModelSelectedEndDate = null;
        java.lang.Boolean viewModelBusyGetValue1 = null;
        java.lang.String viewModelSelectedStartDateCallDateFormatterDayOfMonthViewModelSelectedStartDateDateUtilFromDateViewModelSelectedStartDate = null;
        boolean viewModelSelectedEndDateNull = false;
        Date viewModelSelectedStartDate = null;
        java.lang.String viewModelSelectedEndDateCallDateFormatterDayOfMonthViewModelSelectedEndDateDateUtilFromDateViewModelSelectedEndDate = null;
        boolean saveEnabled = false;
        boolean viewModelSelectedStartDateNull = false;
        java.lang.String stringValueFormatterEmpty = null;
        java.lang.String viewModelSelectedEndDateCallDateFormatterDayOfMonthViewModelSelectedEndDateDateUtilFromDateViewModelSelectedEndDateStringValueFormatterEmpty = null;

        // 0x3f covers all six external bits; inside it, each input is read only when its own mask
        // is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x23L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.busy
                        viewModelBusy = viewModel.getBusy();
                    }
                // Observes the current busy LiveData in slot 0. With no view model this passes
                // null, which drops the previous observation.
                updateLiveDataRegistration(0, viewModelBusy);


                if (viewModelBusy != null) {
                    // read viewModel.busy.getValue()
                    viewModelBusyGetValue1 = viewModelBusy.getValue();
                }


                // read safeUnbox(viewModel.busy.getValue())
                viewModelBusyGetValue = ViewDataBinding.safeUnbox(viewModelBusyGetValue1);
            }
            // Setting 0x800 or 0x400 records whether the end text must be formatted or fall back
            // to the empty text.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedEndDate
                        viewModelSelectedEndDate = viewModel.getSelectedEndDate();
                    }


                // read viewModel.selectedEndDate != null
                viewModelSelectedEndDateNull = (viewModelSelectedEndDate) != (null);
                if(viewModelSelectedEndDateNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // 0x2e includes the end date bit because saveEnabled depends on both dates, so a
            // change to either one re-reads the start date.
            if ((dirtyFlags & 0x2eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedStartDate
                        viewModelSelectedStartDate = viewModel.getSelectedStartDate();
                    }


                // read viewModel.selectedStartDate != null
                viewModelSelectedStartDateNull = (viewModelSelectedStartDate) != (null);
                if(viewModelSelectedStartDateNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // The start selector's text needs only the start date, so 0x200 (format it) is set
                // only when the view model, the start date or the full bit is dirty; a change to
                // the end date alone skips formatting.
                if((dirtyFlags & 0x26L) != 0) {
                    if(viewModelSelectedStartDateNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // With no view model, the notification flag stays false.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.enabledNotificationsCheckBox
                    viewModelEnabledNotificationsCheckBox = viewModel.getEnabledNotificationsCheckBox();
                }
            }
        }
        // Formatting runs only for a non-null start date, so DateUtil and DateFormatter never
        // receive null from here.
        if ((dirtyFlags & 0x200L) != 0) {

                // read DateFormatter.dayOfMonth(DateUtil.fromDate(viewModel.selectedStartDate))
                viewModelSelectedStartDateCallDateFormatterDayOfMonthViewModelSelectedStartDateDateUtilFromDateViewModelSelectedStartDate = DateFormatter.dayOfMonth(DateUtil.fromDate(viewModelSelectedStartDate));
        }
        // Example: only the start date changed (0x4) and it is set. This step re-reads the end
        // date for saveEnabled, but 0x2a is not dirty, so 0x800 stays clear and the end text is
        // not reformatted.
        if ((dirtyFlags & 0x80L) != 0) {

                // the end date is needed here even when only the start date changed
                if (viewModel != null) {
                    // read viewModel.selectedEndDate
                    viewModelSelectedEndDate = viewModel.getSelectedEndDate();
                }


                // read viewModel.selectedEndDate != null
                viewModelSelectedEndDateNull = (viewModelSelectedEndDate) != (null);
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewModelSelectedEndDateNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        // Example: a set start with a null end gives false, and a null start gives false without
        // looking at the end date.
        if ((dirtyFlags & 0x2eL) != 0) {

                // saving is enabled only once both dates are selected
                saveEnabled = ((viewModelSelectedStartDateNull) ? (viewModelSelectedEndDateNull) : (false));
        }
        // Whenever this mask is dirty the start date block above has run, so the formatted value
        // is filled in whenever the ternary chooses it.
        if ((dirtyFlags & 0x26L) != 0) {

                // read viewModel.selectedStartDate != null ? dayOfMonth : @string/empty_text
                stringValueFormatterEmpty = ((viewModelSelectedStartDateNull) ? (viewModelSelectedStartDateCallDateFormatterDayOfMonthViewModelSelectedStartDateDateUtilFromDateViewModelSelectedStartDate) : (getRoot().getResources().getString(R.string.empty_text)));
        }
        // 0x800 is set only under mask 0x2a, so the end date is formatted only when the end
        // selector's text is about to be refreshed.
        if ((dirtyFlags & 0x800L) != 0) {

                // read DateFormatter.dayOfMonth(DateUtil.fromDate(viewModel.selectedEndDate))
                viewModelSelectedEndDateCallDateFormatterDayOfMonthViewModelSelectedEndDateDateUtilFromDateViewModelSelectedEndDate = DateFormatter.dayOfMonth(DateUtil.fromDate(viewModelSelectedEndDate));
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // read viewModel.selectedEndDate != null ? dayOfMonth : @string/empty_text
            viewModelSelectedEndDateCallDateFormatterDayOfMonthViewModelSelectedEndDateDateUtilFromDateViewModelSelectedEndDateStringValueFormatterEmpty = ((viewModelSelectedEndDateNull) ? (viewModelSelectedEndDateCallDateFormatterDayOfMonthViewModelSelectedEndDateDateUtilFromDateViewModelSelectedEndDate) : (getRoot().getResources().getString(R.string.empty_text)));
        }
        // The interstitial's visibility follows the unboxed busy value; a missing view model,
        // missing LiveData or null value all count as false.
        if ((dirtyFlags & 0x23L) != 0) {

            DrareriaBindingAdapters.setVisibility(this.mboundView01.getRoot(), viewModelBusyGetValue);
        }
        // Passes the flag into the notification snippet as a variable; the snippet applies it when
        // its own bindings run at the end of this pass.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView11.setChecked(viewModelEnabledNotificationsCheckBox);
        }
        if ((dirtyFlags & 0x2eL) != 0) {

            this.mboundView4.setEnabled(saveEnabled);
        }
        // Listeners and the two selector titles never depend on the view model, so they are set
        // only on a full invalidation, such as the one from the constructor.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView11.setOnClick(mCallback22);
            this.mboundView21.setOnClick(mCallback20);
            this.mboundView21.setTitle(getRoot().getResources().getString(R.string.editschedule_startend_start_label));
            this.mboundView22.setOnClick(mCallback21);
            this.mboundView22.setTitle(getRoot().getResources().getString(R.string.editschedule_startend_end_label));
            this.mboundView3.setOnClickListener(mCallback23);
            this.mboundView4.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            this.mboundView21.setText(stringValueFormatterEmpty);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.mboundView22.setText(viewModelSelectedEndDateCallDateFormatterDayOfMonthViewModelSelectedEndDateDateUtilFromDateViewModelSelectedEndDateStringValueFormatterEmpty);
        }
        // Child bindings run after their variables are set above, so text, titles, click handlers
        // and the checked state take effect in this same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given to each listener: 1 start selector, 2 end selector, 3
        // notification snippet, 4 cancel text, 5 save button. The view model is read at click
        // time, and each case does nothing when it is null, so clicks made while no view model is
        // set are dropped.
        switch(sourceId) {
            case 1: {
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onStartDateSelected();
                }
                break;
            }
            case 2: {
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEndDateSelected();
                }
                break;
            }
            case 3: {
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onNotifyCheckBoxClicked();
                }
                break;
            }
            case 4: {
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCancelClicked();
                }
                break;
            }
            case 5: {
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel viewModel = mViewModel;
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
