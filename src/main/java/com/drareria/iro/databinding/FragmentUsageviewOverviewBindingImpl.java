/*
 * Shows one month of usage from a UsageViewViewModel: a total label, a month title, zone and daily
 * usage lists, and previous and next buttons. setViewModel, and change notifications from the view
 * model and its usage object, set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes those bits, clears them and refreshes the views. Each button's OnClickListener carries a
 * source id, and _internalCallbackOnClick maps that id to a month step on the current view model.
 * Both list adapters are created once for each view model instance, which mListsOf tracks.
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
 * The controller's water usage a month at a time: the month (stepped back or on where it may be),
 * its total, its usage by zone and by day.
 */
public class FragmentUsageviewOverviewBindingImpl extends FragmentUsageviewOverviewBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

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
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // the view model the lists were made for
    @Nullable
    private com.drareria.iro.ui.controller.usage.viewmodel.UsageViewViewModel mListsOf;

    /**
     * Fills a 7-slot array with the root in slot 0 and the six bound views in slots 1 to 6, then
     * hands it to the private constructor.
     */
    public FragmentUsageviewOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 2 observed fields: slot 0 is the view model and slot 1 its usage object.
     */
    private FragmentUsageviewOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks exist, because the full-rebind bit it sets is what makes the
        // first pass attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every flag, including the all-ones starting value, with the full-rebind
                // bit 0x2 alone. The 0x7 mask still covers it, so every view is refreshed.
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
        // Accepts only BR.viewModel. Any other id returns false and changes nothing, and a value
        // of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.usage.viewmodel.UsageViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.usage.viewmodel.UsageViewViewModel ViewModel) {
        // Observes the new view model as field 0 in place of the old one, so its notifications
        // reach onFieldChange.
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
        switch (localFieldId) {
            // Field 0 is the view model. The only other registered id is 1, the usage object, and
            // it falls through to bit 0x4.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        // a value the layout observes through LiveData changed
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.drareria.iro.ui.controller.usage.viewmodel.UsageViewViewModel viewModel = mViewModel;
        final android.content.Context context = getRoot().getContext();
        // Listeners are attached only on a full rebind. They need no new view model, because the
        // click handler reads mViewModel at the moment of the click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
        // The 0x7 mask covers all three bits, so a new view model, a usage change or a full rebind
        // each refresh the labels, buttons and lists.
        if ((dirtyFlags & 0x7L) != 0) {
            com.drareria.iro.ui.controller.usage.state.Usage usage = viewModel != null ? viewModel.usage : null;
            // Re-registers field 1 on every pass so that the usage of the current view model is
            // the one observed; a null usage drops the observation.
            updateRegistration(1, usage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, usage != null ? usage.getFormattedLabel(context, usage.totalUsed) : null);
            // The title is usage_month_title filled with the month in view, formatted as the full
            // month name and a four-digit year. With no view model the text is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModel != null ? context.getString(com.drareria.iro.R.string.usage_month_title,
                    android.text.format.DateFormat.format("MMMM yyyy", viewModel.getCurrentMonthInView())) : null);
            this.mboundView3.setEnabled(viewModel != null && viewModel.isPrevMonthValid());
            this.mboundView5.setEnabled(viewModel != null && viewModel.isNextMonthValid());
            // Adapters are built only for a view model not seen before, so rebinding the same one
            // keeps its adapters. A null view model leaves the last adapters and mListsOf in
            // place.
            if (viewModel != null && viewModel != mListsOf) {
                mListsOf = viewModel;
                com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView2, com.drareria.iro.ui.controller.usage.adapter.ZoneUsageAdapter.createAdapter(viewModel));
                com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView6, com.drareria.iro.ui.controller.usage.adapter.DailyUsageAdapter.createAdapter(viewModel));
            }
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time, so a click after setViewModel goes to the new view model; with none
        // set, the click is dropped.
        com.drareria.iro.ui.controller.usage.viewmodel.UsageViewViewModel viewModel = mViewModel;
        switch(sourceId) {
            // Source 1 is mCallback1 on the previous-month button and 2 is mCallback2 on the
            // next-month button; any other id does nothing.
            case 1: {
                if (viewModel != null) {
                    viewModel.onPrevMonthClicked();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onNextMonthClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): an observed LiveData
    flag mapping end*/
}
