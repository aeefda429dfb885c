/*
 * Builds a filter picker from six included option-check rows inside a LinearLayout, one row for
 * each of six ProPropertiesViewModel.FilterType values. Row clicks go through six numbered
 * OnClickListener wrappers into _internalCallbackOnClick, which writes the chosen filter type to
 * the view model. When the view model reports a filter type change, executeBindings marks the
 * matching row selected, clears the others, and then runs each row's own pending bindings. Titles
 * and click wrappers are pushed to the rows only on passes that follow invalidateAll.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;
import com.drareria.iro.R;

public class SnippetPropropertiesFilterOptionsBindingImpl extends SnippetPropropertiesFilterOptionsBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots. Slot 0 is the root layout and slots 1 to 6 are the
        // included rows, which are declared inside the view at index 0 and all inflated from the
        // same option-check layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"snippet_framework_bottomsheet_option_check", "snippet_framework_bottomsheet_option_check", "snippet_framework_bottomsheet_option_check", "snippet_framework_bottomsheet_option_check", "snippet_framework_bottomsheet_option_check", "snippet_framework_bottomsheet_option_check"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {com.drareria.iro.R.layout.snippet_framework_bottomsheet_option_check,
                com.drareria.iro.R.layout.snippet_framework_bottomsheet_option_check,
                com.drareria.iro.R.layout.snippet_framework_bottomsheet_option_check,
                com.drareria.iro.R.layout.snippet_framework_bottomsheet_option_check,
                com.drareria.iro.R.layout.snippet_framework_bottomsheet_option_check,
                com.drareria.iro.R.layout.snippet_framework_bottomsheet_option_check});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Each included row is held as its own binding object and is driven through its setters
     * (setTitle, setOnClick, setSelected), not by reaching into its views.
     */
    @Nullable
    private final com.drareria.iro.databinding.SnippetFrameworkBottomsheetOptionCheckBinding mboundView0;
    @Nullable
    private final com.drareria.iro.databinding.SnippetFrameworkBottomsheetOptionCheckBinding mboundView02;
    @Nullable
    private final com.drareria.iro.databinding.SnippetFrameworkBottomsheetOptionCheckBinding mboundView03;
    @Nullable
    private final com.drareria.iro.databinding.SnippetFrameworkBottomsheetOptionCheckBinding mboundView04;
    @Nullable
    private final com.drareria.iro.databinding.SnippetFrameworkBottomsheetOptionCheckBinding mboundView05;
    @Nullable
    private final com.drareria.iro.databinding.SnippetFrameworkBottomsheetOptionCheckBinding mboundView06;
    // listeners
    private final android.view.View.OnClickListener mCallback136;
    private final android.view.View.OnClickListener mCallback134;
    private final android.view.View.OnClickListener mCallback132;
    private final android.view.View.OnClickListener mCallback135;
    private final android.view.View.OnClickListener mCallback133;
    private final android.view.View.OnClickListener mCallback131;

    public SnippetPropropertiesFilterOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SnippetPropropertiesFilterOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only viewModel is observed (slot 0). filterType changes arrive through it.
        super(bindingComponent, root, 1
            );
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView0 = (com.drareria.iro.databinding.SnippetFrameworkBottomsheetOptionCheckBinding) bindings[1];
        // Linking each row as a contained binding makes the row's rebind requests go to this
        // binding, so row updates are applied from this binding's executeBindings.
        setContainedBinding(this.mboundView0);
        this.mboundView02 = (com.drareria.iro.databinding.SnippetFrameworkBottomsheetOptionCheckBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.drareria.iro.databinding.SnippetFrameworkBottomsheetOptionCheckBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.drareria.iro.databinding.SnippetFrameworkBottomsheetOptionCheckBinding) bindings[4];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (com.drareria.iro.databinding.SnippetFrameworkBottomsheetOptionCheckBinding) bindings[5];
        setContainedBinding(this.mboundView05);
        this.mboundView06 = (com.drareria.iro.databinding.SnippetFrameworkBottomsheetOptionCheckBinding) bindings[6];
        setContainedBinding(this.mboundView06);
        setRootTag(root);
        // listeners
        mCallback136 = new com.drareria.iro.generated.callback.OnClickListener(this, 6);
        // Each wrapper gets a fixed source id. _internalCallbackOnClick maps ids 1 to 6 to ALL,
        // OFFLINE, STANDBY, FAVORITES, OWNED and SHARED, and executeBindings attaches id 1 to the
        // first row through id 6 to the sixth. The id, not the field name, decides which filter a
        // click picks.
        mCallback134 = new com.drareria.iro.generated.callback.OnClickListener(this, 4);
        mCallback132 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback135 = new com.drareria.iro.generated.callback.OnClickListener(this, 5);
        mCallback133 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        mCallback131 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is set only here, and it is the only bit that selects the title and listener
                // block. It also lies inside mask 0x7, so the selection is recomputed on the same
                // pass.
                mDirtyFlags = 0x4L;
        }
        // Each row is invalidated as well, so its own views are rewritten during the pass this
        // binding runs.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        mboundView06.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first. The rows are then checked one by one,
        // because a row can be dirty while this binding is not.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        if (mboundView06.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // 560 is the generated BR id of viewModel.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (560 == variableId) {
            setViewModel((com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel) variable);
        }
        else {
            // Any other id is rejected here, even ids a row understands. The rows receive values
            // only through executeBindings.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel ViewModel) {
        // Moving the slot-0 observation before storing the field means filterType notifications
        // from a replaced view model stop marking this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(560);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The row bindings are separate binding objects, so the owner set here reaches them only
        // through these six calls.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
        mboundView06.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel ViewModel, int fieldId) {
        // fieldId 0 means every property changed. Either it or filterType refreshes the
        // selection through the 0x7 mask.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.filterType) {
            // filterType changed
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step keeps a filterType change that arrives
        // during this pass from being lost. It sets a new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel viewModel = mViewModel;
        com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel.FilterType viewModelFilterType = null;
        boolean viewModelFilterTypeALL = false;
        boolean viewModelFilterTypeOFFLINE = false;
        boolean viewModelFilterTypeSTANDBY = false;
        boolean viewModelFilterTypeFAVORITES = false;
        boolean viewModelFilterTypeOWNED = false;
        boolean viewModelFilterTypeSHARED = false;

        // For example, a filterType notification sets 0x2. Since 0x2 & 0x7 is 0x2, this block and
        // the selection block run, but 0x2 & 0x4 is 0, so titles and listeners are not rewritten.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model, filterType stays null and all six comparisons below are
                // false, so no row is shown selected. Enum constants compare by reference, so at
                // most one flag can be true.
                if (viewModel != null) {
                    // read viewModel.filterType
                    viewModelFilterType = viewModel.getFilterType();
                }


                // read viewModel.filterType == FilterType.OFFLINE
                viewModelFilterTypeOFFLINE = (viewModelFilterType) == (com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel.FilterType.OFFLINE);


                // read viewModel.filterType == FilterType.FAVORITES
                viewModelFilterTypeFAVORITES = (viewModelFilterType) == (com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel.FilterType.FAVORITES);


                // read viewModel.filterType == FilterType.SHARED
                viewModelFilterTypeSHARED = (viewModelFilterType) == (com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel.FilterType.SHARED);


                // read viewModel.filterType == FilterType.ALL
                viewModelFilterTypeALL = (viewModelFilterType) == (com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel.FilterType.ALL);


                // read viewModel.filterType == FilterType.OWNED
                viewModelFilterTypeOWNED = (viewModelFilterType) == (com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel.FilterType.OWNED);


                // read viewModel.filterType == FilterType.STANDBY
                viewModelFilterTypeSTANDBY = (viewModelFilterType) == (com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel.FilterType.STANDBY);
        }
        // This block runs only on passes that carry bit 0x4. The titles are read from the root
        // view's resources at that moment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClick(mCallback131);
            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.pro_properties_filter_all));
            this.mboundView02.setOnClick(mCallback132);
            this.mboundView02.setTitle(getRoot().getResources().getString(R.string.pro_properties_filter_offline));
            this.mboundView03.setOnClick(mCallback133);
            this.mboundView03.setTitle(getRoot().getResources().getString(R.string.pro_properties_filter_standby));
            this.mboundView04.setOnClick(mCallback134);
            this.mboundView04.setTitle(getRoot().getResources().getString(R.string.pro_properties_filter_favorites));
            this.mboundView05.setOnClick(mCallback135);
            this.mboundView05.setTitle(getRoot().getResources().getString(R.string.pro_properties_owned));
            this.mboundView06.setOnClick(mCallback136);
            this.mboundView06.setTitle(getRoot().getResources().getString(R.string.pro_properties_shared));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Every row's selected state is written on each of these passes, so the previously
            // selected row is cleared when the filter moves.
            this.mboundView0.setSelected(viewModelFilterTypeALL);
            this.mboundView02.setSelected(viewModelFilterTypeOFFLINE);
            this.mboundView03.setSelected(viewModelFilterTypeSTANDBY);
            this.mboundView04.setSelected(viewModelFilterTypeFAVORITES);
            this.mboundView05.setSelected(viewModelFilterTypeOWNED);
            this.mboundView06.setSelected(viewModelFilterTypeSHARED);
        }
        // The rows' own bindings run now, inside this pass, so the titles, listeners and selection
        // set above reach their views without waiting for another frame.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
        executeBindingsOn(mboundView06);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel viewModel = mViewModel;

        // A click with no view model set does nothing. The row's selected state changes only after
        // the view model reports filterType or a full change.
        switch(sourceId) {
            // Only ids 1 to 6 have a case, so any other id leaves the view model untouched.
            case 1: {
                // Each case reads mViewModel again, so the view model present when the click is
                // handled is the one that gets updated.
                viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setFilterType(com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel.FilterType.ALL);
                }
                break;
            }
            case 2: {
                viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setFilterType(com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel.FilterType.OFFLINE);
                }
                break;
            }
            case 3: {
                viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setFilterType(com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel.FilterType.STANDBY);
                }
                break;
            }
            case 4: {
                viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setFilterType(com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel.FilterType.FAVORITES);
                }
                break;
            }
            case 5: {
                viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setFilterType(com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel.FilterType.OWNED);
                }
                break;
            }
            case 6: {
                viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setFilterType(com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel.FilterType.SHARED);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.filterType
        flag 2 (0x4L): null
    flag mapping end*/
}
