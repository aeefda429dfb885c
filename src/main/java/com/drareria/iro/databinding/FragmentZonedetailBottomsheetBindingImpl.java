/*
 * Binds a RemoteViewModel to a player sheet of nine views: two texts, five buttons, a tab strip
 * and a pager. Click listeners 1 to 5 are attached once and route through _internalCallbackOnClick
 * to the view model's stop, pause, play, previous and next handlers. Any reported property change
 * sets bit 0x1, the same bit setViewModel sets. Every pass with 0x1 or 0x2 then recomputes all
 * texts, visibilities and enabled states from scratch. The pager's adapter and tab titles are
 * installed on the first pass that has a view model, and kept after that.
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
 * The zone's player, as the dashboard's: the zone watering and its time left, stop, pause or
 * resume, previous and skip, and its now playing and queue pages.
 */
public class FragmentZonedetailBottomsheetBindingImpl extends FragmentZonedetailBottomsheetBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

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
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final com.google.android.material.tabs.TabLayout mboundView8;
    @NonNull
    private final androidx.viewpager2.widget.ViewPager2 mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentZonedetailBottomsheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are used: the root at 0 and the nine bound views at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentZonedetailBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the view model slot 0, the id setViewModel registers it
        // under.
        super(bindingComponent, root, 1
            );
        ((View) bindings[0]).setTag(null);
        // Each view is cast from its fixed slot, so a view of the wrong type at that position
        // fails with ClassCastException.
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
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.tabs.TabLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.viewpager2.widget.ViewPager2) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.drareria.iro.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.drareria.iro.generated.callback.OnClickListener(this, 5);
        // The first pass gets 0x2, so both the listeners and all values are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which passes both masks in executeBindings
                // (0x2 and 0x3), so the listeners and every displayed value are set.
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
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 passes only the 0x3 mask. Values are recomputed but the listeners stay, because
            // they read mViewModel on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered. Every property id of the view model sets the same 0x1 bit, so
        // any change recomputes the whole sheet rather than one view.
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
            // Bits are taken and cleared together under the lock, so a change that arrives
            // mid-pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel viewModel = mViewModel;
        // The root's context is used both for formatting the duration and for building the pager
        // adapter.
        final android.content.Context context = getRoot().getContext();
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener ids match the cases in _internalCallbackOnClick: 1 is stop on
            // mboundView3, 2 pause on mboundView4, 3 play on mboundView5, 4 previous on
            // mboundView6, and 5 next on mboundView7.
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The run name is null when there is no view model or no current run. The remaining
            // time is formatted only when a view model exists.
            com.drareria.iro.ui.controller.remote.model.RemoteRun currentRun = viewModel != null ? viewModel.getCurrentRun() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, currentRun != null ? currentRun.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModel != null
                    ? com.drareria.iro.util.UnitFormatter.formatDuration(context, viewModel.getRemainingTime()) : null);
            // mboundView4 gets !paused and mboundView5 gets paused, so the two buttons always
            // receive opposite values. With no view model, paused is false.
            boolean paused = viewModel != null && viewModel.isPaused();
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView4, !paused);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView5, paused);
            // Previous and next are disabled whenever no view model is set.
            this.mboundView6.setEnabled(viewModel != null && viewModel.isPrevButtonEnabled());
            this.mboundView7.setEnabled(viewModel != null && viewModel.isNextButtonEnabled());
            // The getAdapter() == null check makes this run once per pager. Without it, later
            // passes would build a new adapter and attach another TabLayoutMediator each time. It
            // also waits for a non-null view model, even though the adapter is built from the
            // context alone.
            if (viewModel != null && this.mboundView9.getAdapter() == null) {
                this.mboundView9.setAdapter(com.drareria.iro.ui.controller.remote.fragment.RemoteFragmentBuilder.getPagerAdapter(context));
                // Tab 0 is titled with dashboard_now_playing, and every other position gets
                // dashboard_queue; for example, positions 1 and 2 both show the queue title.
                new com.google.android.material.tabs.TabLayoutMediator(this.mboundView8, this.mboundView9, (tab, position) ->
                        tab.setText(position == 0 ? com.drareria.iro.R.string.dashboard_now_playing : com.drareria.iro.R.string.dashboard_queue)).attach();
            }
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click made with no view model set returns at once and does nothing.
        com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                viewModel.onRemoteStopClicked();
                break;
            }
            case 2: {
                viewModel.onRemotePauseClicked();
                break;
            }
            case 3: {
                viewModel.onRemotePlayClicked();
                break;
            }
            case 4: {
                viewModel.onRemotePrevClicked();
                break;
            }
            case 5: {
                viewModel.onRemoteNextClicked();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
