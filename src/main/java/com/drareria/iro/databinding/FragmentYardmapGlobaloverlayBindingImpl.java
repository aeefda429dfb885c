/*
 * Connects one YardMapViewModel to the overlay's views. The constructor takes thirteen numbered
 * views from the layout and creates seven click listeners; each listener routes through
 * _internalCallbackOnClick by its source id. executeBindings then pushes the view-model values
 * into the views. Three bits in mDirtyFlags decide what each pass refreshes: 0x1 comes from
 * setViewModel, 0x2 from invalidateAll, and 0x4 from any property change the bound view model
 * reports. Setters and change callbacks only set bits and request a rebind. The base class later
 * runs executeBindings, which reads and clears the bits under the object's lock.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.drareria.iro.BR;
import com.drareria.iro.R;
import com.drareria.iro.generated.callback.OnClickListener;

/**
 * Binds YardMapViewModel to the yard map's sheets: get started, the zones (condensed, then one zone
 * at a time with Done), a zone's perimeter (Clear, and Save while no outline is half drawn) and
 * its nozzles (the nozzle type and its picker, Clear, Save).
 */
public class FragmentYardmapGlobaloverlayBindingImpl extends FragmentYardmapGlobaloverlayBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each bottom sheet's resource id to its slot in the bindings array. Slots 14 to 17
        // follow the root at 0 and the bound views at 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.yardmap_getstarted_bottomsheet, 14);
        sViewsWithIds.put(R.id.yardmap_expandedzones_bottomsheet, 15);
        sViewsWithIds.put(R.id.yardmap_perimeter_bottomsheet, 16);
        sViewsWithIds.put(R.id.yardmap_nozzle_bottomsheet, 17);
    }
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.Button mboundView11;
    @NonNull
    private final android.widget.Button mboundView12;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView13;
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
    @Nullable
    private final View.OnClickListener mCallback7;

    public FragmentYardmapGlobaloverlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, covering slots 0 to 17 as laid out above.
        // mapBindings fills the array before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentYardmapGlobaloverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the view model slot 0, which is the id setViewModel
        // registers it under.
        super(bindingComponent, root, 1
            );
        ((View) bindings[0]).setTag(null);
        // Each view is cast from its fixed slot, so a view of the wrong type at that position in
        // the layout fails here with ClassCastException.
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.recyclerview.widget.RecyclerView) bindings[13];
        this.mboundView13.setTag(null);
        // Ties this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // The number given to each listener is the sourceId that _internalCallbackOnClick switches
        // on. Changing it changes which view-model method the click calls.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        // Leaves only flag 0x2 set, so the first pass attaches the listeners as well as every
        // value. Before this, mDirtyFlags holds its all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so other pending bits are dropped. That loses nothing,
                // because 0x2 alone passes all three masks in executeBindings (0x2, 0x3 and 0x7).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set counts as pending work, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id returns false and changes
        // nothing. A value of the wrong type throws ClassCastException from the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.yardmap.viewmodel.YardMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.yardmap.viewmodel.YardMapViewModel ViewModel) {
        // Moves the change listener on local field 0 from the old view model to the new one. With
        // null, the old registration is only dropped.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 passes masks 0x3 and 0x7, so a new view model gets new zone adapters and
            // fresh texts. The click listeners are kept as they are, because they read mViewModel
            // at click time.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that its viewModel value changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property of the bound viewModel may change what shows.
        synchronized(this) {
            // 0x4 passes only the 0x7 mask. A property change therefore refreshes the scroll
            // position, the texts, the Save state and the nozzle type adapter, but keeps the two
            // zone adapters and the listeners. Returning true tells the base class to request a
            // rebind.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared together under the lock. A change that arrives while views
            // are being updated sets fresh bits and is handled by a later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.yardmap.viewmodel.YardMapViewModel viewModel = mViewModel;
        // These locals start at the values the views get when viewModel is null: null adapters and
        // texts, scroll position 0, and Save disabled.
        com.drareria.iro.ui.controller.yardmap.adapter.CondensedZonesAdapter v2adapter = null;
        com.drareria.iro.ui.controller.yardmap.adapter.ExpandedZonesAdapter v3adapter = null;
        int v3scrollto = 0;
        java.lang.CharSequence v5text = null;
        boolean v7enabled = false;
        java.lang.CharSequence v8text = null;
        java.lang.CharSequence v9text = null;
        com.drareria.iro.ui.controller.yardmap.adapter.NozzleTypeSelectorAdapter v13adapter = null;

        // Runs for 0x1 or 0x2. For example, flags 0x4 give 0x4 & 0x3 = 0, so a plain property
        // change reuses the existing condensed and expanded adapters.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read com.drareria.iro.ui.controller.yardmap.adapter.CondensedZonesAdapter.createAdapter(viewModel)
                v2adapter = com.drareria.iro.ui.controller.yardmap.adapter.CondensedZonesAdapter.createAdapter(viewModel);
                // read com.drareria.iro.ui.controller.yardmap.adapter.ExpandedZonesAdapter.createAdapter(viewModel)
                v3adapter = com.drareria.iro.ui.controller.yardmap.adapter.ExpandedZonesAdapter.createAdapter(viewModel);
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // When getZoneEditing() returns null, both name texts, the nozzle type name and the
            // nozzle type adapter stay null. Each pass of this block builds a new nozzle type
            // adapter through createAdapter.
            if (viewModel != null) {
                // read viewModel.getZoneInFocus()
                v3scrollto = viewModel.getZoneInFocus();
                // read viewModel.getZoneEditing() == null ? null : viewModel.getZoneEditing().getName()
                v5text = viewModel.getZoneEditing() == null ? null : viewModel.getZoneEditing().getName();
                // read viewModel.saveButtonEnabled.get()
                v7enabled = viewModel.saveButtonEnabled.get();
                // read viewModel.getZoneEditing() == null ? null : viewModel.getZoneEditing().getName()
                v8text = viewModel.getZoneEditing() == null ? null : viewModel.getZoneEditing().getName();
                // read viewModel.getZoneEditing() == null ? null : viewModel.getZoneEditing().getPlottingNozzleType().getName(getRoot().getContext(), null)
                v9text = viewModel.getZoneEditing() == null ? null : viewModel.getZoneEditing().getPlottingNozzleType().getName(getRoot().getContext(), null);
                // read viewModel.getZoneEditing() == null ? null : com.drareria.iro.ui.controller.yardmap.adapter.NozzleTypeSelectorAdapter.createAdapter(viewModel.getZoneEditing(), viewModel)
                v13adapter = viewModel.getZoneEditing() == null ? null : com.drareria.iro.ui.controller.yardmap.adapter.NozzleTypeSelectorAdapter.createAdapter(viewModel.getZoneEditing(), viewModel);
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Listeners are attached only on 0x2, that is on invalidateAll. They stay in place
            // when the view model is swapped, since each click reads mViewModel at that moment.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
            this.mboundView10.setOnClickListener(mCallback5);
            this.mboundView11.setOnClickListener(mCallback6);
            this.mboundView12.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same 0x3 mask as the block that built these adapters, so the freshly built
            // ones are what gets set. With no view model, both lists receive null.
            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView2, v2adapter);
            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView3, v3adapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This block comes after the adapter block, so when both run the expanded list already
            // has its new adapter before it scrolls to getZoneInFocus().
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setScrollPosition(this.mboundView3, v3scrollto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, v5text);
            // Save perimeter follows saveButtonEnabled and is disabled when no view model is set.
            this.mboundView7.setEnabled(v7enabled);
            // The editing zone's name is shown in two places, mboundView5 and mboundView8, both
            // read with the same expression.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, v8text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, v9text);
            // The nozzle type picker gets the adapter built for the zone being edited, or null
            // when no zone is being edited.
            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView13, v13adapter);
        }
    }
    /**
     * Handles every click from the seven listeners. Id 1 comes from mboundView1, 2 from
     * mboundView4, 3 from mboundView6, 4 from mboundView7, 5 from mboundView10, 6 from
     * mboundView11 and 7 from mboundView12. Clicks made while no view model is set are ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        com.drareria.iro.ui.controller.yardmap.viewmodel.YardMapViewModel viewModel = mViewModel;
        if (viewModel != null) {
            switch(sourceId) {
                case 1: {
                    viewModel.onGetStartedClicked();
                    break;
                }
                case 2: {
                    viewModel.onExpandedZoneDoneClicked();
                    break;
                }
                case 3: {
                    viewModel.clearPerimeter();
                    break;
                }
                case 4: {
                    viewModel.onSavePerimeterClicked();
                    break;
                }
                case 5: {
                    viewModel.onChangeNozzleTypeSelected();
                    break;
                }
                case 6: {
                    viewModel.clearNozzles();
                    break;
                }
                case 7: {
                    viewModel.onSaveNozzlesClicked();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): a property of viewModel
    flag mapping end*/
}
