/*
 * Binds a start/end view model to a card holding two included card selectors, one for the start
 * date and one for the end date. Dates read from the view model are formatted through
 * DateFormatter in GMT and become each selector's text, while bold style, extra padding and click
 * listeners are set only on a full invalidation. Clicks pass through two OnClickListener wrappers
 * carrying source ids 1 and 2 into _internalCallbackOnClick, which calls onStartDateSelected or
 * onEndDateSelected on the current view model. Start-date and end-date change notices set separate
 * bits, so only the affected selector's text is recomputed.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.drareria.iro.BR;
import com.drareria.iro.R;
import com.drareria.iro.util.DateFormatter;

import java.util.TimeZone;

public class SnippetValveprogramsStartendBindingImpl extends SnippetValveprogramsStartendBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 card root, 1 ConstraintLayout, 2 and 3 the included selectors, 4 and 5 the
        // two labels.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both selectors are included under slot 1; slot 2 becomes startPicker and slot 3 the
        // end-date selector.
        sIncludes.setIncludes(1, 
            new String[] {"snippet_valveprograms_cardselector", "snippet_valveprograms_cardselector"},
            new int[] {2, 3},
            new int[] {com.drareria.iro.R.layout.snippet_valveprograms_cardselector,
                com.drareria.iro.R.layout.snippet_valveprograms_cardselector});
        sViewsWithIds = new SparseIntArray();
        // The labels carry no expressions, so they are found by id rather than by tag.
        sViewsWithIds.put(R.id.start_label, 4);
        sViewsWithIds.put(R.id.end_label, 5);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.drareria.iro.databinding.SnippetValveprogramsCardselectorBinding mboundView11;
    /**
     * Click listener for the start selector, with source id 1; the next one is for the end
     * selector, with source id 2.
     */
    private final android.view.View.OnClickListener mCallback128;
    private final android.view.View.OnClickListener mCallback129;

    public SnippetValveprogramsStartendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SnippetValveprogramsStartendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 (0 startPicker, 1 view model); the views follow in the order
        // endLabel from slot 5, startLabel from slot 4, startPicker from slot 2.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.drareria.iro.databinding.SnippetValveprogramsCardselectorBinding) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // End-date selector from slot 3, reachable only inside this class.
        this.mboundView11 = (com.drareria.iro.databinding.SnippetValveprogramsCardselectorBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        setContainedBinding(this.startPicker);
        setRootTag(root);
        // The number given to each wrapper is the sourceId it passes back to
        // _internalCallbackOnClick on a click.
        mCallback128 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback129 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-any bit; it is in masks 0x1e, 0x1a, 0x16 and 0x10, so the
                // next pass runs every step.
                mDirtyFlags = 0x10L;
        }
        // Both included selectors are invalidated too, so they redraw with the values set here.
        startPicker.invalidateAll();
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
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel ViewModel) {
        // Moves observation in local field 1 to the new view model; null drops it.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in 0x1a and 0x16, so a new view model reformats both dates, but it is not
            // in 0x10, so style and listeners are not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        startPicker.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is mapped to startPicker and sets bit 0x1.
                return onChangeStartPicker((com.drareria.iro.databinding.SnippetValveprogramsCardselectorBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStartPicker(com.drareria.iro.databinding.SnippetValveprogramsCardselectorBinding StartPicker, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole view model changed. The two date ids set only the start-date
        // or end-date bit, so only that text is reformatted.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.editableStartDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.editableEndDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so notices during binding set new bits for
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel viewModel = mViewModel;
        java.lang.String viewModelEditableEndDateGetStringGMTBoolean = null;
        java.lang.String viewModelEditableStartDateGetStringGMTBoolean = null;
        java.util.Date viewModelEditableEndDate = null;
        java.util.Date viewModelEditableStartDate = null;

        // 0x1e is 0x2 | 0x4 | 0x8 | 0x10: any view model, date or full change enters the
        // date-reading block.
        if ((dirtyFlags & 0x1eL) != 0) {


                // 0x1a is 0x2 | 0x8 | 0x10. Example: only an end-date notice gives flags 0x8, and
                // 0x8 & 0x1a = 0x8 reformats the end date, while 0x8 & 0x16 = 0 leaves the start
                // text alone.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.editableEndDate
                        viewModelEditableEndDate = viewModel.getEditableEndDate();
                    }
                    // read DateFormatter.date(viewModel.editableEndDate, GMT, true)
                    viewModelEditableEndDateGetStringGMTBoolean = DateFormatter.date(viewModelEditableEndDate, TimeZone.getTimeZone("GMT"), true);
                }
                // 0x16 is 0x2 | 0x4 | 0x10, the start-date counterpart; with a null view model the
                // date stays null and is still passed to the formatter.
                if ((dirtyFlags & 0x16L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.editableStartDate
                        viewModelEditableStartDate = viewModel.getEditableStartDate();
                    }
                    // read DateFormatter.date(viewModel.editableStartDate, GMT, true)
                    viewModelEditableStartDateGetStringGMTBoolean = DateFormatter.date(viewModelEditableStartDate, TimeZone.getTimeZone("GMT"), true);
                }
        }
        // Styling and listeners are fixed values, so they are applied only on a full invalidation;
        // the end selector gets listener id 2 and the start selector id 1.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView11.setBold(true);
            this.mboundView11.setExtraPadding(true);
            this.mboundView11.setOnClick(this.mCallback129);
            this.startPicker.setBold(true);
            this.startPicker.setExtraPadding(true);
            this.startPicker.setOnClick(this.mCallback128);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Applied under the same mask as the formatting above, so the string passed here is
            // the one just computed.
            this.mboundView11.setText(viewModelEditableEndDateGetStringGMTBoolean);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.startPicker.setText(viewModelEditableStartDateGetStringGMTBoolean);
        }
        // The selectors run their pending work after their text and listeners are set, so the
        // changes show in this pass.
        executeBindingsOn(startPicker);
        executeBindingsOn(mboundView11);
    }
    /**
     * sourceId is the number given to each click-listener wrapper: 1 starts start-date selection
     * and 2 starts end-date selection. With no view model set, a click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The null check uses the local copy, so a view model swapped in between the check
                // and the call cannot make the call fail.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onStartDateSelected();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEndDateSelected();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): startPicker
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.editableStartDate
        flag 3 (0x8L): viewModel.editableEndDate
        flag 4 (0x10L): INVALIDATE ANY
    flag mapping end*/
}
