/*
 * Binds a failure screen to a BaseViewModel: two text views show the error location and reason,
 * and three buttons offer help, retry and abort. Setting or changing the view model marks bits in
 * mDirtyFlags and requestRebind schedules executeBindings. That pass takes and clears the bits,
 * reads only the view-model values whose bits are set and pushes them into the matching views.
 * Button clicks come back through _internalCallbackOnClick, which hands a
 * FailureViewModelFragment.Action to the current view model. Every later update of mDirtyFlags
 * happens under a lock on this, so bits marked while a pass runs are kept for the next pass.
 */
package com.drareria.iro.databinding;

import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drareria.iro.framework.databinding.DrareriaBindingAdapters;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.framework.views.DrareriaButton;
import com.drareria.iro.generated.callback.OnClickListener;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;
import com.drareria.iro.ui.wizard.FailureViewModelFragment;

/**
 * Implements OnClickListener.Listener so the three button listeners built in the constructor can
 * call back into _internalCallbackOnClick with their own id.
 */
public class FragmentWizardFailureViewmodelBindingImpl extends FragmentWizardFailureViewmodelBinding implements OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings is given nothing beyond the six indexed views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final DrareriaButton mboundView3;
    private final DrareriaButton mboundView4;
    private final DrareriaButton mboundView5;
    // click callbacks
    private final View.OnClickListener mCallback237;
    private final View.OnClickListener mCallback238;
    private final View.OnClickListener mCallback236;

    public FragmentWizardFailureViewmodelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the views in index order 0 to 5, which the private constructor casts
        // one field at a time; the count 6 must match the number of bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWizardFailureViewmodelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, the one setViewModel fills with updateRegistration(0, ...).
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each view's tag drops the marker mapBindings used to find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (DrareriaButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (DrareriaButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (DrareriaButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback237 = new OnClickListener(this, 2);
        // Ids 1, 2 and 3 are the sourceId values _internalCallbackOnClick switches on: 1 for the
        // help button mboundView3, 2 for retry mboundView4, 3 for abort mboundView5.
        mCallback238 = new OnClickListener(this, 3);
        mCallback236 = new OnClickListener(this, 1);
        // Ending with a full invalidate makes the first pass set every view and attach the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start value; every mask in executeBindings includes
                // 0x10, so this forces a full refresh, and 0x10 alone also attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is owed; bits are cleared only at the start of
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 294 is the same id setViewModel notifies; any other id is left unhandled and reported
        // with false.
        if (294 == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(BaseViewModel ViewModel) {
        // Registers the view model as local field 0 so its property notifications reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every read mask in executeBindings includes 0x1, so a new view model re-reads all
            // values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((BaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(BaseViewModel ViewModel, int fieldId) {
        // fieldId 0 marks the whole object, like a new view model; 60, 61 and 97 mark
        // errorLocation, errorReason and hasHelp per the flag mapping below. isRetryOk, hasRetry
        // and hasAbort have no bit of their own, so the retry and abort buttons refresh only on
        // 0x1 or a full invalidate.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
            // Unknown field ids return false, so no rebind is requested for them.
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means bits set while this pass runs survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasAbort = false;
        EnumWithResourcesUtil.EnumWithResources viewModelErrorReason = null;
        String viewModelErrorReasonString = null;
        BaseViewModel viewModel = mViewModel;
        boolean viewModelHasHelp = false;
        EnumWithResourcesUtil.EnumWithResources viewModelErrorLocation = null;
        boolean viewModelIsRetryOk = false;
        boolean viewModelHasRetry = false;
        String viewModelErrorLocationString = null;
        String viewModelIsRetryOkMboundView4AndroidSt = null;

        // 0x1f covers bits 0 to 4, the only bits set from outside this method.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is viewModel, errorReason or invalidate; with a null view model a null reason
            // and a null view model are passed on to getString.
            if ((dirtyFlags & 0x15L) != 0) {
                    // read viewModel.errorReason
                    viewModelErrorReason = viewModel != null ? viewModel.getErrorReason() : null;
                    // read EnumWithResourcesUtil.getString(viewModel.errorReason)
                    viewModelErrorReasonString = EnumWithResourcesUtil.getString(getRoot().getContext(), viewModelErrorReason, viewModel);
            }
            if ((dirtyFlags & 0x11L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isRetryOk()
                        viewModelIsRetryOk = viewModel.isRetryOk();
                        // read viewModel.hasRetry
                        viewModelHasRetry = viewModel.isHasRetry();
                        // read viewModel.hasAbort
                        viewModelHasAbort = viewModel.isHasAbort();
                    }
                if((dirtyFlags & 0x11L) != 0) {
                    if(viewModelIsRetryOk) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // button label depends on viewModel.isRetryOk()
                    Resources viewModelIsRetryOkMboundView4AndroidRes = mboundView4.getResources();
                    // Chooses between two string resources by isRetryOk; with a null view model
                    // isRetryOk stays false, so the second one is used.
                    viewModelIsRetryOkMboundView4AndroidSt = viewModelIsRetryOkMboundView4AndroidRes.getString(
                        viewModelIsRetryOk ? 2131690357 : 2131690679);
            }

            // For example, a hasHelp change sets only 0x8: of all the masks only 0x19 overlaps it,
            // so only hasHelp is read and only the help button's visibility is set.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.hasHelp
                    viewModelHasHelp = viewModel != null ? viewModel.isHasHelp() : false;
            }
            // 0x13 is viewModel, errorLocation or invalidate.
            if ((dirtyFlags & 0x13L) != 0) {


                    // read viewModel.errorLocation
                    viewModelErrorLocation = viewModel != null ? viewModel.getErrorLocation() : null;
                    // read EnumWithResourcesUtil.getString(viewModel.errorLocation)
                    viewModelErrorLocationString = EnumWithResourcesUtil.getString(getRoot().getContext(), viewModelErrorLocation, viewModel);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelErrorLocationString);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelErrorReasonString);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners attach only on 0x10, which only invalidateAll sets, so ordinary updates do
            // not reattach them.
            this.mboundView3.setOnClickListener(mCallback236);
            this.mboundView4.setOnClickListener(mCallback237);
            this.mboundView5.setOnClickListener(mCallback238);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null view model leaves hasHelp false, and that false is what the adapter receives.
            DrareriaBindingAdapters.setVisibility(this.mboundView3, viewModelHasHelp);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The retry label and both button visibilities share mask 0x11, so they are always
            // refreshed together.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelIsRetryOkMboundView4AndroidSt);
            DrareriaBindingAdapters.setVisibility(this.mboundView4, viewModelHasRetry);
            DrareriaBindingAdapters.setVisibility(this.mboundView5, viewModelHasAbort);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id each OnClickListener got in the constructor; an id outside 1 to 3
        // matches no case and the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                BaseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click does nothing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFailureResolution(FailureViewModelFragment.Action.HELP);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                BaseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFailureResolution(FailureViewModelFragment.Action.RETRY);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                BaseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFailureResolution(FailureViewModelFragment.Action.ABORT);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.errorLocation
        flag 2 (0x4L): viewModel.errorReason
        flag 3 (0x8L): viewModel.hasHelp
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isRetryOk()?:false
        flag 6 (0x40L): viewModel.isRetryOk()?:true
    flag mapping end*/
}
