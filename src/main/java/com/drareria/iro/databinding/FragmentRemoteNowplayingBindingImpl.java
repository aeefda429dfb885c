/*
 * Fills three text views and a progress bar from one RemoteViewModel. Setting the view model, a
 * full invalidate, or any change notification from the observed model sets bit 0x1 or 0x2 in
 * mDirtyFlags and requests a rebind. executeBindings then recomputes all four views together from
 * the model's current run.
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
 * The zone watering now: its name and place in the run, its state and time left, its progress, and
 * the schedule it belongs to.
 */
public class FragmentRemoteNowplayingBindingImpl extends FragmentRemoteNowplayingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentRemoteNowplayingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 and 2 the run texts, 3 the progress bar and 4 the schedule
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRemoteNowplayingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel ViewModel) {
        // Observes the new view model under field id 0 and drops the previous one, so later
        // notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any notification from field 0, whatever fieldId it names, marks 0x1 and returns true, so
        // every change to the model refreshes all four views.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // Taking and clearing the flags under one lock means a change during this pass sets a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        final com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel viewModel = mViewModel;
        final android.content.Context context = getRoot().getContext();
        if ((dirtyFlags & 0x3L) != 0) {
            // The run is read once and reused for both run texts, so they describe the same
            // object.
            com.drareria.iro.ui.controller.remote.model.RemoteRun run = viewModel != null ? viewModel.getCurrentRun() : null;
            // viewModel is dereferenced here only when run is non-null, and run can be non-null
            // only when viewModel is. The text joins name and indicator with one space: a name "A"
            // and an indicator "B" give "A B".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, run != null ? run.getName() + " " + viewModel.getCurrentRunIndicator(run) : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, run != null ? viewModel.getRunSubText(run) : null);
            // With no view model the bar shows 0.
            this.mboundView3.setProgress(viewModel != null ? viewModel.getPercentDone() : 0);
            // The schedule name needs only the view model, not a current run, so it can show while
            // both run texts are empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModel != null ? viewModel.getScheduleName() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
