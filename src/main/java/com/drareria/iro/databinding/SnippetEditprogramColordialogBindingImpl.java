/*
 * Keeps six radio-button swatches in step with a LightScheduleSettingsColorViewModel through a
 * dirty-flag cycle. Setters and observed changes set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and applies only the bindings they cover. The
 * view model is observed as local field 1 and its colour list as local field 0; the list is
 * re-registered on each pass so a swapped list is followed. Taps come back through
 * _internalCallbackOnClick with the swatch's number, which picks the matching colour for
 * onColorSelected.
 */
package com.drareria.iro.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;

import com.drareria.iro.BR;
import com.drareria.iro.generated.callback.OnClickListener;
import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsColorViewModel;

/**
 * Binds LightScheduleSettingsColorViewModel to the colour dialog: one swatch for each of its six
 * colours, tinted with it and checked when it is the one picked; a tap picks it.
 */
public class SnippetEditprogramColordialogBindingImpl extends SnippetEditprogramColordialogBinding implements OnClickListener.Listener {

    /**
     * Both are null, so the layout includes no other binding layouts and looks up no view by id;
     * every bound view comes from the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Swatches 1 to 6 in order; swatch n shows colors.get(n - 1) and is wired to mCallback n.
     */
    @NonNull
    private final AppCompatRadioButton mboundView1;
    @NonNull
    private final AppCompatRadioButton mboundView2;
    @NonNull
    private final AppCompatRadioButton mboundView3;
    @NonNull
    private final AppCompatRadioButton mboundView4;
    @NonNull
    private final AppCompatRadioButton mboundView5;
    @NonNull
    private final AppCompatRadioButton mboundView6;
    /**
     * Each callback carries its swatch number, 1 to 6, as sourceId, and _internalCallbackOnClick
     * turns that number back into a list index.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    public SnippetEditprogramColordialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six swatches; bindings[0] is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SnippetEditprogramColordialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the colour list and 1 for the view model.
        super(bindingComponent, root, 2
            );
        ((View) bindings[0]).setTag(null);
        // The tags served only as markers for mapBindings, so each is cleared once its view is
        // captured; setRootTag then links the root view to this binding.
        this.mboundView1 = (AppCompatRadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatRadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatRadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatRadioButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatRadioButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatRadioButton) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 is in every mask that executeBindings tests, so it
                // alone stands for all bindings, and it replaces the all-ones start value of
                // mDirtyFlags.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a change to the observed list alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is known here. Any other id returns false, so the caller can tell the
        // variable is not in this layout, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((LightScheduleSettingsColorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LightScheduleSettingsColorViewModel ViewModel) {
        // Moves the observer from the old view model to the new one under local field 1; a null
        // model only drops the old registration.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the list registered in
        // executeBindings and 1 is the model registered in setViewModel. Returning true asks the
        // base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColors((ObservableArrayList<String>) object, fieldId);
            case 1 :
                return onChangeViewModel((LightScheduleSettingsColorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelColors(ObservableArrayList<String> ViewModelColors, int fieldId) {
        // Only BR._all marks the list dirty; any other id is ignored and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(LightScheduleSettingsColorViewModel ViewModel, int fieldId) {
        // A whole-object change sets 0x2 and an editableColor change sets 0x4. Any other property
        // id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.editableColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LightScheduleSettingsColorViewModel viewModel = mViewModel;
        ObservableArrayList<String> viewModelColors = null;
        String viewModelEditableColor = null;

        // 0xf covers every flag, so any change refetches both the list and the picked colour; with
        // a null model both stay null.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                // read viewModel.colors
                viewModelColors = viewModel.getColors();
                // read viewModel.editableColor
                viewModelEditableColor = viewModel.getEditableColor();
            }
            // Re-registered on each pass so that the list the model currently holds is the one
            // observed; a null list drops observation of the previous one.
            updateRegistration(0, viewModelColors);
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
        }
        // With no list, or fewer than six colours, nothing below runs and the swatches keep
        // whatever tint and checked state they had before.
        if ((dirtyFlags & 0xfL) != 0 && viewModelColors != null && viewModelColors.size() >= 6) {
            // Each entry must be a string Color.parseColor accepts, such as #FF8800, or it throws
            // IllegalArgumentException. A swatch is checked when its colour equals editableColor
            // ignoring case, so #ff8800 matches #FF8800; a null editableColor checks no swatch.
            CompoundButtonCompat.setButtonTintList(this.mboundView1, Converters.convertColorToColorStateList(Color.parseColor(viewModelColors.get(0))));
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelColors.get(0).equalsIgnoreCase(viewModelEditableColor));
            CompoundButtonCompat.setButtonTintList(this.mboundView2, Converters.convertColorToColorStateList(Color.parseColor(viewModelColors.get(1))));
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelColors.get(1).equalsIgnoreCase(viewModelEditableColor));
            CompoundButtonCompat.setButtonTintList(this.mboundView3, Converters.convertColorToColorStateList(Color.parseColor(viewModelColors.get(2))));
            CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelColors.get(2).equalsIgnoreCase(viewModelEditableColor));
            CompoundButtonCompat.setButtonTintList(this.mboundView4, Converters.convertColorToColorStateList(Color.parseColor(viewModelColors.get(3))));
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelColors.get(3).equalsIgnoreCase(viewModelEditableColor));
            CompoundButtonCompat.setButtonTintList(this.mboundView5, Converters.convertColorToColorStateList(Color.parseColor(viewModelColors.get(4))));
            CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelColors.get(4).equalsIgnoreCase(viewModelEditableColor));
            CompoundButtonCompat.setButtonTintList(this.mboundView6, Converters.convertColorToColorStateList(Color.parseColor(viewModelColors.get(5))));
            CompoundButtonBindingAdapter.setChecked(this.mboundView6, viewModelColors.get(5).equalsIgnoreCase(viewModelEditableColor));
        }
    }
    /**
     * sourceId is the swatch number, so tapping swatch 3 sends colors.get(2). The list is read
     * from the model at tap time, not taken from the last binding pass. With no model the tap does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel
        LightScheduleSettingsColorViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onColorSelected(viewModel.getColors().get(sourceId - 1));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.colors
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.editableColor
        flag 3 (0x8L): null
    flag mapping end*/
}
