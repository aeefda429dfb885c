/*
 * Keeps the eight views of a wizard interstitial screen in step with a BaseViewModel. This covers
 * which of the progress bar, image and text views show, what the texts say, and the next button's
 * label and click. Model notifications reach onFieldChange, which sets one bit of mDirtyFlags per
 * property. requestRebind later runs executeBindings, which snapshots and clears the bits,
 * re-reads only the properties whose masks match, and pushes them to the views. Until setViewModel
 * supplies a model, every read falls back to null or false.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.drareria.iro.framework.databinding.DrareriaBindingAdapters;
import com.drareria.iro.framework.databinding.TextViewBinding;
import com.drareria.iro.handlers.ButtonHandlers;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

public class FragmentWizardInterstitalViewmodelBindingImpl extends FragmentWizardInterstitalViewmodelBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null: the layout includes no other layouts and needs no views looked up by id, so
     * mapBindings receives them as is.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Indexes 1 to 7 match positions in the bindings array; each view's role comes from what
     * executeBindings sends it, with mboundView7 acting as the next button.
     */
    private final android.widget.ProgressBar mboundView1;
    private final com.drareria.iro.framework.views.CircleRevealImageView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final com.drareria.iro.framework.views.DrareriaButton mboundView7;

    public FragmentWizardInterstitalViewmodelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an array of 8 views, indexes 0 to 7, which the private constructor
        // casts to the declared types; a view of another type would throw ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWizardInterstitalViewmodelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once the reference is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.drareria.iro.framework.views.CircleRevealImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.drareria.iro.framework.views.DrareriaButton) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mNextClickListener = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x80 rather than OR-ing it in; 0x80 is part of every mask
                // in executeBindings, so one pass refreshes the whole screen and attaches the
                // listener.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 294 belongs to this layout; any other id is ignored, and false tells
        // the caller it was not set.
        if (294 == variableId) {
            setViewModel((com.drareria.iro.framework.viewmodel.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.drareria.iro.framework.viewmodel.BaseViewModel ViewModel) {
        // Puts the new model in observable slot 0 in place of the previous one, so its property
        // notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so a new model makes every property be re-read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.framework.viewmodel.BaseViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to its own dirty bit: 0 (whole object) to 0x1, 115 to 0x2, 118 to 0x4,
     * 114 to 0x8, 117 to 0x10, 116 to 0x20, 165 to 0x40. True asks for a rebind; unknown ids
     * return false.
     */
    private boolean onChangeViewModel(com.drareria.iro.framework.viewmodel.BaseViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means notifications arriving during this pass set
        // fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when viewModel is null.
        java.lang.String nextButtonText = null;
        boolean interstitialComplete = false;
        boolean notInterstitialComplete = false;
        com.drareria.iro.framework.viewmodel.BaseViewModel viewModel = mViewModel;
        EnumWithResourcesUtil.EnumWithResources interstitialState = null;
        EnumWithResourcesUtil.EnumWithResources interstitialCompleteTitle = null;
        boolean nextButtonTextNull = false;
        EnumWithResourcesUtil.EnumWithResources interstitialCompleteBlurb = null;
        java.lang.String nextButtonLabel = null;
        EnumWithResourcesUtil.EnumWithResources interstitialBlurb = null;
        boolean hasNext = false;

        // Each mask below is 0x80 | 0x1 plus one property bit; e.g. 0x91 = 0x80 + 0x10 + 0x1, so
        // interstitialCompleteTitle is re-read on full refresh, a new model, or a change to
        // property 117.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0x91L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.interstitialCompleteTitle
                        interstitialCompleteTitle = viewModel.interstitialCompleteTitle;
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextButtonText
                        nextButtonText = viewModel.getNextButtonText();
                    }


                    nextButtonTextNull = (nextButtonText) == (null);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(nextButtonTextNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // A null text falls back to a string resource read through the button's
                    // Resources; any non-null text, even an empty one, is used as given.
                    if (nextButtonTextNull) {
                        nextButtonLabel = mboundView7.getResources().getString(2131690330);
                    }
                    else {
                        nextButtonLabel = nextButtonText;
                    }
            }
            if ((dirtyFlags & 0x83L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.interstitialComplete
                        interstitialComplete = viewModel.isInterstitialComplete();
                    }
                // Bit 0x200 marks a complete interstitial for this pass and enables the hasNext
                // read below.
                if((dirtyFlags & 0x83L) != 0) {
                    if(interstitialComplete) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // The progress bar and the first two texts get this negation, the image and
                    // completion texts the plain value.
                    notInterstitialComplete = !interstitialComplete;
            }
            if ((dirtyFlags & 0x89L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.interstitialBlurb
                        interstitialBlurb = viewModel.interstitialBlurb;
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.interstitialCompleteBlurb
                        interstitialCompleteBlurb = viewModel.interstitialCompleteBlurb;
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.interstitialState
                        interstitialState = viewModel.interstitialState;
                    }
            }
        }

        // only read when the interstitial is complete
        if ((dirtyFlags & 0x200L) != 0) {
                // hasNext stays false unless 0x200 was set above, so an incomplete interstitial or
                // a null model gives the button false.
                if (viewModel != null) {
                    // read viewModel.hasNext
                    hasNext = viewModel.isHasNext();
                }
        }


        // The listener never changes after construction, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView7.setOnClickListener(mNextClickListener);
        }
        // All seven visibilities, the button's included, are pushed only when 0x83 matches; e.g.
        // with interstitialComplete false, mboundView1, 3 and 4 get true while mboundView2, 5, 6
        // and 7 get false.
        if ((dirtyFlags & 0x83L) != 0) {

            DrareriaBindingAdapters.setVisibilityInvis(this.mboundView1, notInterstitialComplete);
            DrareriaBindingAdapters.setVisibilityInvis(this.mboundView2, interstitialComplete);
            DrareriaBindingAdapters.setVisibility(this.mboundView3, notInterstitialComplete);
            DrareriaBindingAdapters.setVisibility(this.mboundView4, notInterstitialComplete);
            DrareriaBindingAdapters.setVisibility(this.mboundView5, interstitialComplete);
            DrareriaBindingAdapters.setVisibility(this.mboundView6, interstitialComplete);
            DrareriaBindingAdapters.setVisibility(this.mboundView7, hasNext);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // Each text is pushed only when its own mask matched; a null model passes null.
            TextViewBinding.setEnum(this.mboundView3, interstitialState);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            TextViewBinding.setEnum(this.mboundView4, interstitialBlurb);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            TextViewBinding.setEnum(this.mboundView5, interstitialCompleteTitle);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBinding.setEnum(this.mboundView6, interstitialCompleteBlurb);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, nextButtonLabel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because the only listener uses id 1; with no model the click
        // does nothing, otherwise the model receives NEXT.
        com.drareria.iro.framework.viewmodel.BaseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onButtonClicked(ButtonHandlers.Type.NEXT);
        }
    }
    // Listeners
    private final View.OnClickListener mNextClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
