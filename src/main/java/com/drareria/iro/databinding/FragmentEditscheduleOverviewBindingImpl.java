/*
 * Binds the schedule editor overview layout to its eleven view models and to an included quick
 * actions snippet, driven by one 64-bit dirty mask shared by all paths. A setter registers its
 * view model in observable slot 0 to 10 and sets that slot's bit; a property change in a
 * registered model sets a matching changed bit from 11 to 21; invalidateAll sets bit 22.
 * executeBindings takes and clears the mask under the lock, recomputes only the values whose masks
 * hit, writes them into the views and then binds the snippet. All twelve clickable views share one
 * dispatcher that routes by callback id to the current view model and does nothing when it is
 * null.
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
 * Binds the schedule editor's overview: on or off, then each part of the schedule with its summary (a
 * tap edits it: name, color, interval, zones, start time, run times, dates, cycle and soak, smart
 * options), the weather adjust rules where the controller has them, a quick run and delete.
 */
public class FragmentEditscheduleOverviewBindingImpl extends FragmentEditscheduleOverviewBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    /**
     * Describes layouts merged in from other files; mapBindings uses it to create the snippet's
     * binding while it walks this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 25 slots: indices 0 to 23 hold views of this layout and index 24 holds the included
        // snippet's binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The view in slot 23 hosts the quick actions layout and its binding lands in slot 24; the
        // name, slot and layout arrays must stay the same length and in step.
        sIncludes.setIncludes(23, 
            new String[] {"snippet_editschedule_quickactions"},
            new int[] {24},
            new int[] {com.drareria.iro.R.layout.snippet_editschedule_quickactions});
        // No view is found by id alone, so every view this class touches comes from the tagged
        // slots filled by mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.Switch mboundView1;
    /**
     * mboundView2 is the clickable view that forwards to the name model; the type label below it
     * has no click.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * mboundView6 is the color swatch; only its background color is bound.
     */
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * mboundView21 is both shown or hidden by the weather feature flag and clickable for weather
     * adjust.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.Button mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    /**
     * Binding for the included quick actions snippet; this class forwards invalidation, the
     * lifecycle owner, the schedule view model and pending-bindings checks to it, because the
     * snippet keeps its own dirty state.
     */
    @Nullable
    private final com.drareria.iro.databinding.SnippetEditscheduleQuickactionsBinding mboundView2324;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback is created with a fixed id and, when clicked, calls _internalCallbackOnClick
     * with that id; the field it reads is looked up at click time, not when the listener is built.
     */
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
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    /**
     * mapBindings walks the root view and fills 25 slots as sIncludes describes; the private
     * constructor then casts and stores each slot.
     */
    public FragmentEditscheduleOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * A layout whose views do not match the casts below fails here with ClassCastException, so
     * view types in the layout and in this constructor must change together.
     */
    private FragmentEditscheduleOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 11 observable slots, one per view-model field, matching the slot numbers 0 to
        // 10 used by the setters and onFieldChange.
        super(bindingComponent, root, 11
            );
        ((View) bindings[0]).setTag(null);
        // Each tag that marked a view for binding is cleared once the view is captured, so the
        // marker does not stay on the view.
        this.mboundView1 = (android.widget.Switch) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.Button) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        // Slot 24 holds the snippet's binding, not a view, as placed there by the include entry in
        // sIncludes.
        this.mboundView2324 = (com.drareria.iro.databinding.SnippetEditscheduleQuickactionsBinding) bindings[24];
        // Makes this binding the snippet's container, so a rebind the snippet requests is routed
        // through this binding.
        setContainedBinding(this.mboundView2324);
        // Associates the root view with this binding so the library can find the binding from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // The ids 1 to 12 must match the cases in _internalCallbackOnClick; which view each
        // callback is attached to is decided in executeBindings.
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.drareria.iro.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.drareria.iro.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.drareria.iro.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.drareria.iro.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.drareria.iro.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.drareria.iro.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.drareria.iro.generated.callback.OnClickListener(this, 10);
        mCallback11 = new com.drareria.iro.generated.callback.OnClickListener(this, 11);
        mCallback12 = new com.drareria.iro.generated.callback.OnClickListener(this, 12);
        // Sets bit 22 and schedules the first bind, which is the pass that attaches all twelve
        // click listeners and computes every value.
        invalidateAll();
    }

    /**
     * Overwriting the mask with only bit 22 instead of OR-ing it in is enough, because every mask
     * tested in executeBindings contains 0x400000, so a full invalidation recomputes everything
     * regardless of other bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        // The snippet's own mask is separate, so it has to be invalidated here too or it would
        // keep its previous values.
        mboundView2324.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or the snippet still has bits queued; the snippet check runs after
     * the lock is released because it uses only the snippet's own state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2324.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Lets generic code set a variable by its BR id. Returns false and changes nothing for an id
     * this layout does not declare; a value of the wrong type for a known id fails with
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleViewModel) variable);
        }
        else if (BR.editScheduleNameViewModel == variableId) {
            setEditScheduleNameViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleNameViewModel) variable);
        }
        else if (BR.editScheduleTypeViewModel == variableId) {
            setEditScheduleTypeViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleTypeViewModel) variable);
        }
        else if (BR.editScheduleColorViewModel == variableId) {
            setEditScheduleColorViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleColorViewModel) variable);
        }
        else if (BR.editScheduleIntervalViewModel == variableId) {
            setEditScheduleIntervalViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleIntervalViewModel) variable);
        }
        else if (BR.editScheduleZonesViewModel == variableId) {
            setEditScheduleZonesViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleZonesViewModel) variable);
        }
        else if (BR.editScheduleTimesViewModel == variableId) {
            setEditScheduleTimesViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleTimesViewModel) variable);
        }
        else if (BR.editScheduleDurationViewModel == variableId) {
            setEditScheduleDurationViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDurationViewModel) variable);
        }
        else if (BR.editScheduleDatesViewModel == variableId) {
            setEditScheduleDatesViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel) variable);
        }
        else if (BR.editScheduleCycleSoakViewModel == variableId) {
            setEditScheduleCycleSoakViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleCycleSoakViewModel) variable);
        }
        else if (BR.editScheduleSmartOptionsViewModel == variableId) {
            setEditScheduleSmartOptionsViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleSmartOptionsViewModel) variable);
        }
        else {
            // An unknown id falls through here, so callers can try several bindings with the same
            // id and check the result.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order matters: updateRegistration first moves the slot 0 listener from the old model to the
     * new one, then the field is stored, then bit 0x1 makes the next pass reread everything
     * depending on viewModel. Passing the same object again still sets the bit and rebinds.
     */
    public void setViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only tells observers of this binding that the viewModel property was replaced; the views
        // themselves change later, in executeBindings.
        notifyPropertyChanged(BR.viewModel);
        // Schedules a bind instead of running one now, so several setters called in a row lead to
        // a single pass with all their bits combined.
        super.requestRebind();
    }
    /**
     * Slot 1 with bit 0x2; only the name text reads it, tested with mask 0x401002, and click id 2
     * calls it.
     */
    public void setEditScheduleNameViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleNameViewModel EditScheduleNameViewModel) {
        updateRegistration(1, EditScheduleNameViewModel);
        this.mEditScheduleNameViewModel = EditScheduleNameViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.editScheduleNameViewModel);
        super.requestRebind();
    }
    /**
     * Slot 2 with bit 0x4; only the type label reads it, with mask 0x402004, and no click id
     * targets it.
     */
    public void setEditScheduleTypeViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleTypeViewModel EditScheduleTypeViewModel) {
        updateRegistration(2, EditScheduleTypeViewModel);
        this.mEditScheduleTypeViewModel = EditScheduleTypeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.editScheduleTypeViewModel);
        super.requestRebind();
    }
    /**
     * Slot 3 with bit 0x8; only the swatch background reads it, with mask 0x404008.
     */
    public void setEditScheduleColorViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleColorViewModel EditScheduleColorViewModel) {
        updateRegistration(3, EditScheduleColorViewModel);
        this.mEditScheduleColorViewModel = EditScheduleColorViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.editScheduleColorViewModel);
        super.requestRebind();
    }
    /**
     * Slot 4 with bit 0x10; only the interval summary reads it, with mask 0x408010.
     */
    public void setEditScheduleIntervalViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleIntervalViewModel EditScheduleIntervalViewModel) {
        updateRegistration(4, EditScheduleIntervalViewModel);
        this.mEditScheduleIntervalViewModel = EditScheduleIntervalViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.editScheduleIntervalViewModel);
        super.requestRebind();
    }
    /**
     * Slot 5 with bit 0x20; the zones count and summary both read it, with mask 0x410020.
     */
    public void setEditScheduleZonesViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleZonesViewModel EditScheduleZonesViewModel) {
        updateRegistration(5, EditScheduleZonesViewModel);
        this.mEditScheduleZonesViewModel = EditScheduleZonesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.editScheduleZonesViewModel);
        super.requestRebind();
    }
    /**
     * Slot 6 with bit 0x40; only the times summary reads it, with mask 0x420040.
     */
    public void setEditScheduleTimesViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleTimesViewModel EditScheduleTimesViewModel) {
        updateRegistration(6, EditScheduleTimesViewModel);
        this.mEditScheduleTimesViewModel = EditScheduleTimesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.editScheduleTimesViewModel);
        super.requestRebind();
    }
    /**
     * Slot 7 with bit 0x80; only the formatted total duration reads it, with mask 0x440080.
     */
    public void setEditScheduleDurationViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDurationViewModel EditScheduleDurationViewModel) {
        updateRegistration(7, EditScheduleDurationViewModel);
        this.mEditScheduleDurationViewModel = EditScheduleDurationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.editScheduleDurationViewModel);
        super.requestRebind();
    }
    /**
     * Slot 8 with bit 0x100; only the dates summary reads it, with mask 0x480100.
     */
    public void setEditScheduleDatesViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel EditScheduleDatesViewModel) {
        updateRegistration(8, EditScheduleDatesViewModel);
        this.mEditScheduleDatesViewModel = EditScheduleDatesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.editScheduleDatesViewModel);
        super.requestRebind();
    }
    /**
     * Slot 9 with bit 0x200; only the cycle and soak summary reads it, with mask 0x500200.
     */
    public void setEditScheduleCycleSoakViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleCycleSoakViewModel EditScheduleCycleSoakViewModel) {
        updateRegistration(9, EditScheduleCycleSoakViewModel);
        this.mEditScheduleCycleSoakViewModel = EditScheduleCycleSoakViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.editScheduleCycleSoakViewModel);
        super.requestRebind();
    }
    /**
     * Slot 10 with bit 0x400; only the smart options summary reads it, with mask 0x600400.
     */
    public void setEditScheduleSmartOptionsViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleSmartOptionsViewModel EditScheduleSmartOptionsViewModel) {
        updateRegistration(10, EditScheduleSmartOptionsViewModel);
        this.mEditScheduleSmartOptionsViewModel = EditScheduleSmartOptionsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.editScheduleSmartOptionsViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The snippet is its own binding, so it needs the same owner to evaluate its LiveData
        // expressions under this layout's lifecycle.
        mboundView2324.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base binding when an object observed in a slot reports a change; the slot
     * picks the handler, and false for any other slot tells the base class no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleViewModel) object, fieldId);
            case 1 :
                return onChangeEditScheduleNameViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleNameViewModel) object, fieldId);
            case 2 :
                return onChangeEditScheduleTypeViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleTypeViewModel) object, fieldId);
            case 3 :
                return onChangeEditScheduleColorViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleColorViewModel) object, fieldId);
            case 4 :
                return onChangeEditScheduleIntervalViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleIntervalViewModel) object, fieldId);
            case 5 :
                return onChangeEditScheduleZonesViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleZonesViewModel) object, fieldId);
            case 6 :
                return onChangeEditScheduleTimesViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleTimesViewModel) object, fieldId);
            case 7 :
                return onChangeEditScheduleDurationViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDurationViewModel) object, fieldId);
            case 8 :
                return onChangeEditScheduleDatesViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel) object, fieldId);
            case 9 :
                return onChangeEditScheduleCycleSoakViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleCycleSoakViewModel) object, fieldId);
            case 10 :
                return onChangeEditScheduleSmartOptionsViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleSmartOptionsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId is ignored, so even a change to an unrelated property sets bit 11 and recomputes the
     * switch state and weather row; returning true makes the base class schedule the bind.
     */
    private boolean onChangeViewModel(com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleViewModel ViewModel, int fieldId) {
        // any change of viewModel rebinds what reads it
        synchronized(this) {
                mDirtyFlags |= 0x800L;
        }
        return true;
    }
    /**
     * Bit 12 (0x1000) is part of mask 0x401002, so a name change refreshes only the name text.
     */
    private boolean onChangeEditScheduleNameViewModel(com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleNameViewModel EditScheduleNameViewModel, int fieldId) {
        // any change of editScheduleNameViewModel rebinds what reads it
        synchronized(this) {
                mDirtyFlags |= 0x1000L;
        }
        return true;
    }
    private boolean onChangeEditScheduleTypeViewModel(com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleTypeViewModel EditScheduleTypeViewModel, int fieldId) {
        // any change of editScheduleTypeViewModel rebinds what reads it
        synchronized(this) {
                mDirtyFlags |= 0x2000L;
        }
        return true;
    }
    private boolean onChangeEditScheduleColorViewModel(com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleColorViewModel EditScheduleColorViewModel, int fieldId) {
        // any change of editScheduleColorViewModel rebinds what reads it
        synchronized(this) {
                mDirtyFlags |= 0x4000L;
        }
        return true;
    }
    private boolean onChangeEditScheduleIntervalViewModel(com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleIntervalViewModel EditScheduleIntervalViewModel, int fieldId) {
        // any change of editScheduleIntervalViewModel rebinds what reads it
        synchronized(this) {
                mDirtyFlags |= 0x8000L;
        }
        return true;
    }
    /**
     * Bit 16 (0x10000) is part of mask 0x410020, so a zones change recomputes both the count and
     * the pluralised summary.
     */
    private boolean onChangeEditScheduleZonesViewModel(com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleZonesViewModel EditScheduleZonesViewModel, int fieldId) {
        // any change of editScheduleZonesViewModel rebinds what reads it
        synchronized(this) {
                mDirtyFlags |= 0x10000L;
        }
        return true;
    }
    private boolean onChangeEditScheduleTimesViewModel(com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleTimesViewModel EditScheduleTimesViewModel, int fieldId) {
        // any change of editScheduleTimesViewModel rebinds what reads it
        synchronized(this) {
                mDirtyFlags |= 0x20000L;
        }
        return true;
    }
    private boolean onChangeEditScheduleDurationViewModel(com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDurationViewModel EditScheduleDurationViewModel, int fieldId) {
        // any change of editScheduleDurationViewModel rebinds what reads it
        synchronized(this) {
                mDirtyFlags |= 0x40000L;
        }
        return true;
    }
    private boolean onChangeEditScheduleDatesViewModel(com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel EditScheduleDatesViewModel, int fieldId) {
        // any change of editScheduleDatesViewModel rebinds what reads it
        synchronized(this) {
                mDirtyFlags |= 0x80000L;
        }
        return true;
    }
    private boolean onChangeEditScheduleCycleSoakViewModel(com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleCycleSoakViewModel EditScheduleCycleSoakViewModel, int fieldId) {
        // any change of editScheduleCycleSoakViewModel rebinds what reads it
        synchronized(this) {
                mDirtyFlags |= 0x100000L;
        }
        return true;
    }
    private boolean onChangeEditScheduleSmartOptionsViewModel(com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleSmartOptionsViewModel EditScheduleSmartOptionsViewModel, int fieldId) {
        // any change of editScheduleSmartOptionsViewModel rebinds what reads it
        synchronized(this) {
                mDirtyFlags |= 0x200000L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask in one locked step means a setter or change that arrives
        // during this pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies each field once so every value computed in this pass comes from the same model
        // references, even if a setter replaces one meanwhile.
        com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleViewModel viewModel = mViewModel;
        com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleNameViewModel editScheduleNameViewModel = mEditScheduleNameViewModel;
        com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleTypeViewModel editScheduleTypeViewModel = mEditScheduleTypeViewModel;
        com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleColorViewModel editScheduleColorViewModel = mEditScheduleColorViewModel;
        com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleIntervalViewModel editScheduleIntervalViewModel = mEditScheduleIntervalViewModel;
        com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleZonesViewModel editScheduleZonesViewModel = mEditScheduleZonesViewModel;
        com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleTimesViewModel editScheduleTimesViewModel = mEditScheduleTimesViewModel;
        com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDurationViewModel editScheduleDurationViewModel = mEditScheduleDurationViewModel;
        com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel editScheduleDatesViewModel = mEditScheduleDatesViewModel;
        com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleCycleSoakViewModel editScheduleCycleSoakViewModel = mEditScheduleCycleSoakViewModel;
        com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleSmartOptionsViewModel editScheduleSmartOptionsViewModel = mEditScheduleSmartOptionsViewModel;
        // These defaults stand when the owning model is null: false, null text and color 0, and
        // they are written into the views as they are.
        boolean viewModelEnabledCheckBox = false;
        boolean viewModelHasWeatherAdjustFeatureFlag = false;
        java.lang.String editScheduleNameViewModelSavedName = null;
        java.lang.String editScheduleTypeViewModelLabelText = null;
        int editScheduleColorViewModelSavedColor = 0;
        java.lang.String editScheduleIntervalViewModelSummary = null;
        int editScheduleZonesViewModelCount = 0;
        java.lang.String editScheduleZonesViewModelSummary = null;
        java.lang.String editScheduleTimesViewModelSummary = null;
        java.lang.String editScheduleDurationViewModelSummary = null;
        java.lang.CharSequence editScheduleDatesViewModelSummary = null;
        java.lang.String editScheduleCycleSoakViewModelSummary = null;
        java.lang.String editScheduleSmartOptionsViewModelSummary = null;

        // Mask 0x400801 combines bit 0 (viewModel set), bit 11 (viewModel changed) and bit 22
        // (full invalidation); each later mask follows this pattern for its own model.
        if ((dirtyFlags & 0x400801L) != 0) {
            if (viewModel != null) {
                // read viewModel.getEnabledCheckBox()
                viewModelEnabledCheckBox = viewModel.getEnabledCheckBox();
            }
        }
        // No slot observes the flag's holder itself, so a new flag value reaches the view only on
        // a pass caused by a viewModel change, a new viewModel or full invalidation.
        if ((dirtyFlags & 0x400801L) != 0) {
            if (viewModel != null) {
                // read viewModel.getHasWeatherAdjustFeatureFlag().getValue()
                viewModelHasWeatherAdjustFeatureFlag = viewModel.getHasWeatherAdjustFeatureFlag().getValue();
            }
        }
        if ((dirtyFlags & 0x401002L) != 0) {
            if (editScheduleNameViewModel != null) {
                // read editScheduleNameViewModel.getSavedName()
                editScheduleNameViewModelSavedName = editScheduleNameViewModel.getSavedName();
            }
        }
        // The label is looked up from the model's own current selection, so both calls must see
        // the same selected type.
        if ((dirtyFlags & 0x402004L) != 0) {
            if (editScheduleTypeViewModel != null) {
                // read editScheduleTypeViewModel.getLabelText(editScheduleTypeViewModel.getSelectedType())
                editScheduleTypeViewModelLabelText = editScheduleTypeViewModel.getLabelText(editScheduleTypeViewModel.getSelectedType());
            }
        }
        // Color.parseColor turns the saved color string into an int and throws
        // IllegalArgumentException on a string it cannot parse, ending this pass. With no color
        // model the swatch gets 0, which is fully transparent.
        if ((dirtyFlags & 0x404008L) != 0) {
            if (editScheduleColorViewModel != null) {
                // read android.graphics.Color.parseColor(editScheduleColorViewModel.getSavedColor())
                editScheduleColorViewModelSavedColor = android.graphics.Color.parseColor(editScheduleColorViewModel.getSavedColor());
            }
        }
        if ((dirtyFlags & 0x408010L) != 0) {
            if (editScheduleIntervalViewModel != null) {
                // read editScheduleIntervalViewModel.getSummary()
                editScheduleIntervalViewModelSummary = editScheduleIntervalViewModel.getSummary();
            }
        }
        // The shown number is the size of the list of selected zones taken from the saved zones.
        if ((dirtyFlags & 0x410020L) != 0) {
            if (editScheduleZonesViewModel != null) {
                // read editScheduleZonesViewModel.getSelectedZones(editScheduleZonesViewModel.getSavedZones()).size()
                editScheduleZonesViewModelCount = editScheduleZonesViewModel.getSelectedZones(editScheduleZonesViewModel.getSavedZones()).size();
            }
        }
        // Runs even when the zones model is null, so the row then reads 0 followed by the plural
        // for 0. Example: 3 selected zones gives 3, a space, then the quantity string chosen for
        // 3.
        if ((dirtyFlags & 0x410020L) != 0) {
            // read editScheduleZonesViewModelCount + " " + getRoot().getResources().getQuantityString(com.drareria.iro.R.plurals.zones_plural, editScheduleZonesViewModelCount)
            editScheduleZonesViewModelSummary = editScheduleZonesViewModelCount + " " + getRoot().getResources().getQuantityString(com.drareria.iro.R.plurals.zones_plural, editScheduleZonesViewModelCount);
        }
        if ((dirtyFlags & 0x420040L) != 0) {
            if (editScheduleTimesViewModel != null) {
                // read editScheduleTimesViewModel.getSummary()
                editScheduleTimesViewModelSummary = editScheduleTimesViewModel.getSummary();
            }
        }
        // Sums the run time over the saved zones and formats it as text with the root view's
        // context, so resource lookups follow the current configuration.
        if ((dirtyFlags & 0x440080L) != 0) {
            if (editScheduleDurationViewModel != null) {
                // read com.drareria.iro.util.UnitFormatter.formatDuration(getRoot().getContext(), editScheduleDurationViewModel.getTotalTime(editScheduleDurationViewModel.getSavedZones()))
                editScheduleDurationViewModelSummary = com.drareria.iro.util.UnitFormatter.formatDuration(getRoot().getContext(), editScheduleDurationViewModel.getTotalTime(editScheduleDurationViewModel.getSavedZones()));
            }
        }
        // The summary is parsed as HTML in legacy mode, so markup becomes styled spans; that is
        // why this value is a CharSequence and not a String.
        if ((dirtyFlags & 0x480100L) != 0) {
            if (editScheduleDatesViewModel != null) {
                // read androidx.core.text.HtmlCompat.fromHtml(editScheduleDatesViewModel.getSelectedSummary(editScheduleDatesViewModel.getSavedRepeatsYearlyToggle()), androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY)
                editScheduleDatesViewModelSummary = androidx.core.text.HtmlCompat.fromHtml(editScheduleDatesViewModel.getSelectedSummary(editScheduleDatesViewModel.getSavedRepeatsYearlyToggle()), androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY);
            }
        }
        if ((dirtyFlags & 0x500200L) != 0) {
            if (editScheduleCycleSoakViewModel != null) {
                // read editScheduleCycleSoakViewModel.getSummary()
                editScheduleCycleSoakViewModelSummary = editScheduleCycleSoakViewModel.getSummary();
            }
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            if (editScheduleSmartOptionsViewModel != null) {
                // read editScheduleSmartOptionsViewModel.getSummary()
                editScheduleSmartOptionsViewModelSummary = editScheduleSmartOptionsViewModel.getSummary();
            }
        }
        // The switch and the weather row both depend only on viewModel, so they share its mask.
        if ((dirtyFlags & 0x400801L) != 0) {
            // Writes the checked state from getEnabledCheckBox; the click listener attached below
            // calls onEnableToggled, so after the next bind the switch shows what the model
            // reports.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelEnabledCheckBox);
            // Shows or hides the weather adjust row from the feature flag read above.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView21, viewModelHasWeatherAdjustFeatureFlag);
        }
        if ((dirtyFlags & 0x401002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, editScheduleNameViewModelSavedName);
        }
        if ((dirtyFlags & 0x402004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, editScheduleTypeViewModelLabelText);
        }
        if ((dirtyFlags & 0x404008L) != 0) {
            // With no color model this paints color 0 over the swatch.
            this.mboundView6.setBackgroundColor(editScheduleColorViewModelSavedColor);
        }
        if ((dirtyFlags & 0x408010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, editScheduleIntervalViewModelSummary);
        }
        if ((dirtyFlags & 0x410020L) != 0) {
            // Writes the count-and-plural text built above, including the 0 case when no zones
            // model is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, editScheduleZonesViewModelSummary);
        }
        if ((dirtyFlags & 0x420040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, editScheduleTimesViewModelSummary);
        }
        if ((dirtyFlags & 0x440080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, editScheduleDurationViewModelSummary);
        }
        if ((dirtyFlags & 0x480100L) != 0) {
            // The CharSequence overload keeps the spans produced by the HTML parse.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, editScheduleDatesViewModelSummary);
        }
        if ((dirtyFlags & 0x500200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, editScheduleCycleSoakViewModelSummary);
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, editScheduleSmartOptionsViewModelSummary);
        }
        // Only bit 0 or bit 22 passes viewModel on; a property change inside viewModel (bit 11)
        // does not set it on the snippet again.
        if ((dirtyFlags & 0x400001L) != 0) {
            this.mboundView2324.setVariable(BR.viewModel, viewModel);
        }
        // Listeners are attached only when bit 22 is set, as after the constructor's
        // invalidateAll; each callback reads the current field when clicked, so replacing a view
        // model later needs no rewiring.
        if ((dirtyFlags & 0x400000L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            // Callback 2 on mboundView2 calls the name model; no callback is attached to the type
            // label.
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
            this.mboundView9.setOnClickListener(mCallback5);
            this.mboundView11.setOnClickListener(mCallback6);
            this.mboundView13.setOnClickListener(mCallback7);
            this.mboundView15.setOnClickListener(mCallback8);
            this.mboundView17.setOnClickListener(mCallback9);
            this.mboundView19.setOnClickListener(mCallback10);
            // The weather row keeps its listener while hidden, so showing it later needs no
            // rebinding of clicks.
            this.mboundView21.setOnClickListener(mCallback11);
            // Callback 12 on the button calls onQuickRunSchedule on the schedule view model.
            this.mboundView22.setOnClickListener(mCallback12);
        }
        // Runs the snippet's pending work after this layout's, so it binds with the viewModel just
        // passed to it.
        executeBindingsOn(mboundView2324);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes a click by the id fixed at construction: ids 1, 11 and 12 go to the schedule view
        // model and ids 2 to 10 to the section models, each skipped when its model is null; any
        // other id does nothing.
        switch(sourceId) {
            // Id 1 comes from the enable switch.
            case 1: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onEnableToggled();
                }
                break;
            }
            // Id 2 comes from mboundView2 and goes to the name model.
            case 2: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleNameViewModel editScheduleNameViewModel = mEditScheduleNameViewModel;
                if ((editScheduleNameViewModel) != (null)) {
                    editScheduleNameViewModel.onEditClicked();
                }
                break;
            }
            // Id 3 comes from mboundView5 and goes to the color model.
            case 3: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleColorViewModel editScheduleColorViewModel = mEditScheduleColorViewModel;
                if ((editScheduleColorViewModel) != (null)) {
                    editScheduleColorViewModel.onEditClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleIntervalViewModel editScheduleIntervalViewModel = mEditScheduleIntervalViewModel;
                if ((editScheduleIntervalViewModel) != (null)) {
                    editScheduleIntervalViewModel.onEditClicked();
                }
                break;
            }
            // Id 5 comes from mboundView9 and goes to the zones model.
            case 5: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleZonesViewModel editScheduleZonesViewModel = mEditScheduleZonesViewModel;
                if ((editScheduleZonesViewModel) != (null)) {
                    editScheduleZonesViewModel.onEditClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleTimesViewModel editScheduleTimesViewModel = mEditScheduleTimesViewModel;
                if ((editScheduleTimesViewModel) != (null)) {
                    editScheduleTimesViewModel.onEditClicked();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDurationViewModel editScheduleDurationViewModel = mEditScheduleDurationViewModel;
                if ((editScheduleDurationViewModel) != (null)) {
                    editScheduleDurationViewModel.onEditClicked();
                }
                break;
            }
            // Id 8 comes from mboundView15 and goes to the dates model.
            case 8: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel editScheduleDatesViewModel = mEditScheduleDatesViewModel;
                if ((editScheduleDatesViewModel) != (null)) {
                    editScheduleDatesViewModel.onEditClicked();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleCycleSoakViewModel editScheduleCycleSoakViewModel = mEditScheduleCycleSoakViewModel;
                if ((editScheduleCycleSoakViewModel) != (null)) {
                    editScheduleCycleSoakViewModel.onEditClicked();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleSmartOptionsViewModel editScheduleSmartOptionsViewModel = mEditScheduleSmartOptionsViewModel;
                if ((editScheduleSmartOptionsViewModel) != (null)) {
                    editScheduleSmartOptionsViewModel.onEditClicked();
                }
                break;
            }
            // Id 11 comes from the weather adjust row, which is clickable only while the flag
            // shows it.
            case 11: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onWeatherAdjustClicked();
                }
                break;
            }
            // Id 12 comes from the button in mboundView22.
            case 12: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onQuickRunSchedule();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): editScheduleNameViewModel
        flag 2 (0x4L): editScheduleTypeViewModel
        flag 3 (0x8L): editScheduleColorViewModel
        flag 4 (0x10L): editScheduleIntervalViewModel
        flag 5 (0x20L): editScheduleZonesViewModel
        flag 6 (0x40L): editScheduleTimesViewModel
        flag 7 (0x80L): editScheduleDurationViewModel
        flag 8 (0x100L): editScheduleDatesViewModel
        flag 9 (0x200L): editScheduleCycleSoakViewModel
        flag 10 (0x400L): editScheduleSmartOptionsViewModel
        flag 11 (0x800L): viewModel (changed)
        flag 12 (0x1000L): editScheduleNameViewModel (changed)
        flag 13 (0x2000L): editScheduleTypeViewModel (changed)
        flag 14 (0x4000L): editScheduleColorViewModel (changed)
        flag 15 (0x8000L): editScheduleIntervalViewModel (changed)
        flag 16 (0x10000L): editScheduleZonesViewModel (changed)
        flag 17 (0x20000L): editScheduleTimesViewModel (changed)
        flag 18 (0x40000L): editScheduleDurationViewModel (changed)
        flag 19 (0x80000L): editScheduleDatesViewModel (changed)
        flag 20 (0x100000L): editScheduleCycleSoakViewModel (changed)
        flag 21 (0x200000L): editScheduleSmartOptionsViewModel (changed)
        flag 22 (0x400000L): null
    flag mapping end*/
}
