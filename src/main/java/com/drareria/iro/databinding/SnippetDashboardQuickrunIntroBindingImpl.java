/*
 * Binds a DashboardViewModel to a quick-run intro whose root frame is shown or hidden from the
 * model's showQuickRunIntro LiveData, and whose button reports clicks back to the model. Setters
 * and observer callbacks only raise bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots the bits, re-reads the LiveData and applies the visibility. A single click listener
 * made in the constructor routes presses through _internalCallbackOnClick.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.R;

public class SnippetDashboardQuickrunIntroBindingImpl extends SnippetDashboardQuickrunIntroBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The intro text view is found by id at index 2. Index 1 is the tagged button and index 0
        // the root frame.
        sViewsWithIds.put(R.id.txt_quick_run_intro, 2);
    }
    private final android.widget.FrameLayout mboundView0;
    private final android.view.View.OnClickListener mCallback466;

    private long mDirtyFlags = -1L;

    public SnippetDashboardQuickrunIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SnippetDashboardQuickrunIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observer slots: slot 0 watches showQuickRunIntro and slot 1 watches the
        // view model.
        super(bindingComponent, root, 2
            , (com.drareria.iro.framework.views.DrareriaButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.btnQuickrunIntroGotit.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This one listener, with source id 1, forwards clicks to _internalCallbackOnClick. It
        // exists before invalidateAll queues the first pass, which attaches it.
        mCallback466 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 passes both masks in executeBindings, so a full refresh also re-attaches
                // the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (558 == variableId) {
            setViewModel((com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel ViewModel) {
        // Slot 1 tracks the model, because slot 0 is kept for its showQuickRunIntro LiveData.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(558);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowQuickRunIntro((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowQuickRunIntro(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowQuickRunIntro, int fieldId) {
        // Only field id 0 marks the LiveData dirty. Any other id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so changes arriving mid-pass set
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowQuickRunIntro = null;
        com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel viewModel = mViewModel;
        boolean viewModelShowQuickRunIntroGetValueBoolean = false;
        java.lang.Boolean viewModelShowQuickRunIntroGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showQuickRunIntro
                    viewModelShowQuickRunIntro = viewModel.getShowQuickRunIntro();
                }
                // Passing null when there is no model unhooks slot 0 from any LiveData it watched
                // before.
                updateLiveDataRegistration(0, viewModelShowQuickRunIntro);


                // A missing model, LiveData or value leaves the Boolean null, which safeUnbox
                // turns into false.
                if (viewModelShowQuickRunIntro != null) {
                    // read viewModel.showQuickRunIntro.getValue()
                    viewModelShowQuickRunIntroGetValue = viewModelShowQuickRunIntro.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showQuickRunIntro.getValue())
                viewModelShowQuickRunIntroGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowQuickRunIntroGetValue);
        }
        // Only a full invalidation carries 0x4. A model change alone (0x2) passes the 0x7 check,
        // but 0x2 & 0x4 is 0, so the listener is not set again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnQuickrunIntroGotit.setOnClickListener(mCallback466);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The root frame is the target, so the whole snippet follows showQuickRunIntro.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView0, viewModelShowQuickRunIntroGetValueBoolean);
        }
    }
    /**
     * sourceId is not read because this class has only one click callback. The model is copied to
     * a local so a concurrent setViewModel cannot null it between the check and the call.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel viewModel = mViewModel;

        if (viewModel != null) {
            viewModel.setGotItQuickRunIntro();
        }
    }
}
