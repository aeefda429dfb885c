/*
 * Fills the daily-interval screen from its view model: a label whose plural wording depends on the
 * selected interval, an included card selector showing the interval number, and two click targets.
 * Changes arrive as bits in mIroDirtyFlags, set by setViewModel, invalidateAll and
 * onChangeViewModel. executeBindings reads the interval once, formats both texts, attaches
 * listeners only on a full invalidation, and then runs the included binding. Clicks come back
 * through _internalCallbackOnClick with the source id given when each listener was built, and they
 * are forwarded to the view model if one is set.
 */
package com.drareria.iro.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;
import com.drareria.iro.R;

public class FragmentValveprogramscreateDailyintervalBindingImpl extends FragmentValveprogramscreateDailyintervalBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The card selector include sits inside view slot 1 (the LinearLayout), and its binding
        // goes to slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"snippet_valveprograms_cardselector"},
            new int[] {4},
            new int[] {com.drareria.iro.R.layout.snippet_valveprograms_cardselector});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is located by its id and stored in slot 5.
        sViewsWithIds.put(com.drareria.iro.R.id.actionbar, 5);
    }
    // views
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView2;
    private final SnippetValveprogramsCardselectorBinding mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback9;

    public FragmentValveprogramscreateDailyintervalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentValveprogramscreateDailyintervalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the maps above: 0 is the root, 1 the LinearLayout, 2 the label, 3 the
        // button, 4 the included binding and 5 the toolbar.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.drareria.iro.framework.views.DrareriaButton) bindings[3]
            );
        this.mIroDirtyFlags = -1;
        this.button.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (SnippetValveprogramsCardselectorBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        setRootTag(root);
        // listeners
        mCallback8 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough to run every block in executeBindings, since both of its
                // masks include it.
                mIroDirtyFlags = 0x4L;
        }
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mIroDirtyFlags != 0) {
                return true;
            }
        }
        // Also true when only the included card selector has pending work.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDailyIntervalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDailyIntervalViewModel ViewModel) {
        // Swaps the change listener in local field 0 over to the new view model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mIroDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDailyIntervalViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDailyIntervalViewModel ViewModel, int fieldId) {
        // A whole-object change sets bit 0x1 and notification id 339 sets bit 0x2; any other id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mIroDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 339) {
            synchronized(this) {
                    mIroDirtyFlags |= 0x2L;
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
        java.lang.String viewModelGetSelectedDailyIntervalJavaLangObjectNullViewModelGetSelectedDailyIntervalInt0JavaLangObjectNull = null;
        int viewModelGetSelectedDailyInterval = 0;
        java.lang.String textViewResourcesGetQuantityStringIntViewModelGetSelectedDailyInterval2ViewModelGetSelectedDailyInterval = null;
        java.lang.String androidDatabindingCollectionsDollarSafeUnboxViewModelGetSelectedDailyIntervalJavaLangObjectNullViewModelGetSelectedDailyIntervalInt0JavaLangObjectNull = null;
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDailyIntervalViewModel viewModel = mViewModel;

        // Any of the three bits recomputes both texts from one read of the interval. Example: an
        // interval of 3 becomes the string "3", which is formatted into R.string.bold_text for the
        // selector, while the label only uses 3 as the quantity that picks its plural form, with
        // no format arguments. The last string local in this block holds the bold_text result.
        if ((dirtyFlags & 0x7L) != 0) {



                // The interval stays 0 when no view model is set, so the label takes the plural
                // form for 0 and the selector shows "0".
                if (viewModel != null) {
                    // read viewModel.selectedDailyInterval
                    viewModelGetSelectedDailyInterval = viewModel.getSelectedDailyInterval();
                }


                // read Integer.toString(viewModel.getSelectedDailyInterval())
                viewModelGetSelectedDailyIntervalJavaLangObjectNullViewModelGetSelectedDailyIntervalInt0JavaLangObjectNull = java.lang.Integer.toString(viewModelGetSelectedDailyInterval);
                // read mboundView2.getResources().getQuantityString(R.plurals.valve_programs_create_select_daily_interval_label_2, viewModel.getSelectedDailyInterval())
                textViewResourcesGetQuantityStringIntViewModelGetSelectedDailyInterval2ViewModelGetSelectedDailyInterval = mboundView2.getResources().getQuantityString(com.drareria.iro.R.plurals.valve_programs_create_select_daily_interval_label_2, viewModelGetSelectedDailyInterval);
                // read R.string.bold_text
                androidDatabindingCollectionsDollarSafeUnboxViewModelGetSelectedDailyIntervalJavaLangObjectNullViewModelGetSelectedDailyIntervalInt0JavaLangObjectNull = getRoot().getResources().getString(R.string.bold_text, 
                    viewModelGetSelectedDailyIntervalJavaLangObjectNullViewModelGetSelectedDailyIntervalInt0JavaLangObjectNull);
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers; a
        // new view model needs no new listener, because the click handler reads mViewModel at
        // click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.button.setOnClickListener(mCallback8);
            this.mboundView4.setOnClick(mCallback9);
        }
        // Same mask as the computing block, so the texts are written only on a pass that just
        // computed them; otherwise the locals would still be null.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView4.setText(androidDatabindingCollectionsDollarSafeUnboxViewModelGetSelectedDailyIntervalJavaLangObjectNullViewModelGetSelectedDailyIntervalInt0JavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textViewResourcesGetQuantityStringIntViewModelGetSelectedDailyInterval2ViewModelGetSelectedDailyInterval);
        }
        // Always run, so the card selector applies its own pending changes, including the text and
        // click listener set just above.
        executeBindingsOn(mboundView4);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read when the click happens, so a click after setViewModel reaches the new
        // model; with none set the click does nothing, and so does an unknown source id.
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDailyIntervalViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onConfirmDailyInterval();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onChangeIntervalSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mIroDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.selectedDailyInterval
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
