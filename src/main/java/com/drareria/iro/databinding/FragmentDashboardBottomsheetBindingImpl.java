package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

public class FragmentDashboardBottomsheetBindingImpl extends FragmentDashboardBottomsheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // slot 1: the zone watering now; slot 2: the time left; slot 3: stop; slot 4: pause; slot 5: skip to the next zone
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.Button mboundView3;
    private final android.widget.Button mboundView4;
    private final android.widget.Button mboundView5;

    public FragmentDashboardBottomsheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.quickRunViewModel == variableId) {
            setQuickRunViewModel((com.drareria.iro.ui.controller.quickrun.viewmodel.QuickRunViewModel) variable);
        }
        else if (BR.remoteViewModel == variableId) {
            setRemoteViewModel((com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel) variable);
        }
        else if (BR.dayViewViewModel == variableId) {
            setDayViewViewModel((com.drareria.iro.ui.controller.dayview.viewmodel.DayViewViewModel) variable);
        }
        else if (BR.adjustWateringViewModel == variableId) {
            setAdjustWateringViewModel((com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.AdjustWateringViewModel) variable);
        }
        else if (BR.quickStartGuideViewModel == variableId) {
            setQuickStartGuideViewModel((com.drareria.iro.ui.controller.quickstartguide.viewmodel.QuickStartGuideViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuickRunViewModel(@Nullable com.drareria.iro.ui.controller.quickrun.viewmodel.QuickRunViewModel QuickRunViewModel) {
        this.mQuickRunViewModel = QuickRunViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.quickRunViewModel);
        super.requestRebind();
    }
    public void setRemoteViewModel(@Nullable com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel RemoteViewModel) {
        updateRegistration(0, RemoteViewModel);
        this.mRemoteViewModel = RemoteViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.remoteViewModel);
        super.requestRebind();
    }
    public void setDayViewViewModel(@Nullable com.drareria.iro.ui.controller.dayview.viewmodel.DayViewViewModel DayViewViewModel) {
        this.mDayViewViewModel = DayViewViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dayViewViewModel);
        super.requestRebind();
    }
    public void setAdjustWateringViewModel(@Nullable com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.AdjustWateringViewModel AdjustWateringViewModel) {
        this.mAdjustWateringViewModel = AdjustWateringViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adjustWateringViewModel);
        super.requestRebind();
    }
    public void setQuickStartGuideViewModel(@Nullable com.drareria.iro.ui.controller.quickstartguide.viewmodel.QuickStartGuideViewModel QuickStartGuideViewModel) {
        this.mQuickStartGuideViewModel = QuickStartGuideViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.quickStartGuideViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // an observed value changed (flag 20)
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        final com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel remoteViewModel = mRemoteViewModel;
        final com.drareria.iro.ui.controller.remote.model.RemoteRun currentRun = remoteViewModel != null ? remoteViewModel.getCurrentRun() : null;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, currentRun != null ? currentRun.getName() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, remoteViewModel != null
                ? com.drareria.iro.util.UnitFormatter.formatDuration(getRoot().getContext(), remoteViewModel.getRemainingTime()) : null);
        this.mboundView3.setOnClickListener(remoteViewModel == null ? null : v -> remoteViewModel.onRemoteStopClicked());
        this.mboundView4.setOnClickListener(remoteViewModel == null ? null : v -> remoteViewModel.onRemotePauseClicked());
        this.mboundView5.setOnClickListener(remoteViewModel == null ? null : v -> remoteViewModel.onRemoteNextClicked());
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quickRunViewModel
        flag 1 (0x2L): remoteViewModel
        flag 2 (0x4L): dayViewViewModel
        flag 3 (0x8L): adjustWateringViewModel
        flag 4 (0x10L): quickStartGuideViewModel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
