/*
 * Binds one selectable weather-station row. The row has a ConstraintLayout root, a TextView that
 * shows the station name, and a radio button. The radio button is checked when the row's station
 * id equals the id of the station in the view model's selectedTempestStation field. setState and
 * setHandlers store their values, mark bits in mDirtyFlags and request a rebind, and change
 * notifications from the observed objects also mark bits through onFieldChange. executeBindings
 * then takes and clears those bits and updates only the views whose inputs changed. A click on the
 * root calls onTempestSelected on the view model with this row's station.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drareria.iro.BR;
import com.drareria.iro.generated.callback.OnClickListener;
import com.drareria.iro.ui.devices.model.WeatherStation;
import com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherIntelligenceViewModel;

public class ViewholderWeatherintelligenceSelectrachiotempestBindingImpl extends ViewholderWeatherintelligenceSelectrachiotempestBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final AppCompatRadioButton mboundView2;
    /**
     * Built once in the constructor with source id 1 and attached to the root only on a full
     * rebind. Clicks through it end in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback624;
    // bit 0: handlers, bit 1: handlers.selectedTempestStation, bit 2: state, bit 3: full rebind
    private long mDirtyFlags = -1L;

    public ViewholderWeatherintelligenceSelectrachiotempestBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of views in the layout. There are no includes and no id-only views,
        // so bindings holds the root at index 0, the name text at 1 and the radio at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderWeatherintelligenceSelectrachiotempestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here is the count of observed slots: 0 for the view model, 1 for its selected
        // station and 2 for the row's station, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatRadioButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback624 = new OnClickListener(this, 1);
        // Replaces the initial -1 flags with only the full-rebind bit. Because 0x8 lies inside
        // masks 0xc and 0xf, the first executeBindings sets the click listener and also writes the
        // name and the checked state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-rebind bit from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that matches neither variable returns false, which tells the caller the variable
        // does not belong to this layout.
        if (207 == variableId) {
            setHandlers((WeatherIntelligenceViewModel) variable);
        }
        else if (479 == variableId) {
            setState((WeatherStation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable WeatherIntelligenceViewModel Handlers) {
        // Registers the view model in slot 0 so that its property changes reach onChangeHandlers.
        updateRegistration(0, Handlers);
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0 lies inside mask 0xf but not 0xc. The selected station and the radio are
            // recomputed, while the name text is left as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public void setState(@Nullable WeatherStation State) {
        // Slot 2 holds the row's own station. Bit 0x4 hits both masks 0xc and 0xf, so a new
        // station refreshes the name and the checked state.
        updateRegistration(2, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(479);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A slot id not listed here returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeHandlers((WeatherIntelligenceViewModel) object, fieldId);
            case 1 :
                return onChangeHandlersSelectedTempestStation((WeatherStation) object, fieldId);
            case 2 :
                return onChangeState((WeatherStation) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlers(WeatherIntelligenceViewModel Handlers, int fieldId) {
        // A whole-object change marks bit 0, and a change with field id 437 marks bit 1. Both bits
        // fall inside mask 0xf, so either one makes the next pass re-read selectedTempestStation
        // and recompute the radio.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 437) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlersSelectedTempestStation(WeatherStation HandlersSelectedTempestStation, int fieldId) {
        // Any whole-object change of the observed selected station marks bit 1, which re-checks
        // the radio but leaves the name alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(WeatherStation State, int fieldId) {
        // Only whole-object changes are handled. A single-property notification from the row's
        // station returns false and causes no rebind.
        if (fieldId == BR._all) {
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
        // The flags are copied and cleared under the lock, so changes that arrive while views are
        // being updated set new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stateId = null;
        WeatherIntelligenceViewModel handlers = mHandlers;
        boolean options7 = false;
        String stateName = null;
        String idToString = null;
        WeatherStation state = mState;
        WeatherStation handlersSelectedTempestStation = null;

        // 0xf covers all four bits, so every pass with any dirty bit reads the selected station
        // and recomputes the checked state.
        if ((dirtyFlags & 0xfL) != 0) {



                if (handlers != null) {
                    // read handlers.selectedTempestStation
                    handlersSelectedTempestStation = handlers.selectedTempestStation;
                }
                // Re-registers slot 1 on each pass so that it follows whichever station the view
                // model holds now. With null handlers or no selection, the slot is registered with
                // null.
                updateRegistration(1, handlersSelectedTempestStation);


                if (state != null) {
                    // read state.id
                    stateId = state.getId();
                    // The name is read only for bits 2 and 3 (mask 0xc), so a handlers-only change
                    // keeps the name already shown.
                    if ((dirtyFlags & 0xcL) != 0) {
                        // read state.name
                        stateName = state.getName();
                    }
                }
                if (handlersSelectedTempestStation != null) {
                    // read handlers.selectedTempestStation.id
                    idToString = handlersSelectedTempestStation.getId();
                }


                // read state.id.equals(handlers.selectedTempestStation.id)
                if (stateId != null) {
                    // Example: a row id "s1" and a selected id "s1" give true. A null row, a null
                    // row id or no selected station leaves the radio unchecked, since equals(null)
                    // is false.
                    options7 = stateId.equals(idToString);
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The callback object never changes, so it is attached only on a full rebind.
            this.mboundView0.setOnClickListener(mCallback624);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, stateName);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView2, options7);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        WeatherIntelligenceViewModel handlers = mHandlers;
        // handlers != null
        boolean handlersOnTempestSelectedJavaLangObjectNull = false;
        WeatherStation state = mState;



        // The fields are read into locals once, so the null check and the call use the same
        // values. A null view model makes the click do nothing, while a null state is passed on as
        // it is.
        handlersOnTempestSelectedJavaLangObjectNull = (handlers) != (null);
        if (handlersOnTempestSelectedJavaLangObjectNull) {




            handlers.onTempestSelected(state);
        }
    }
}
