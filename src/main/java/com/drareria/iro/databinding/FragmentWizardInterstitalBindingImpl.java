/*
 * Binds the interstitial wizard screen to a BaseState: while the state is incomplete a progress
 * bar and the state and blurb texts show, and once complete an image, a title and a completion
 * blurb show, plus a next button when the state also has a next step. Setters and state property
 * notifications mark bits in mDirtyFlags; executeBindings takes and clears them, reads only the
 * state fields whose bits are set, and pushes them into the views. ButtonHandlers is not observed:
 * it is read at click time, and a click sends ButtonHandlers.Type.NEXT to whichever handlers are
 * set then.
 */
package com.drareria.iro.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.drareria.iro.R;
import com.drareria.iro.framework.databinding.DrareriaBindingAdapters;
import com.drareria.iro.framework.databinding.TextViewBinding;
import com.drareria.iro.framework.state.BaseState;
import com.drareria.iro.framework.views.CircleRevealImageView;
import com.drareria.iro.framework.views.DrareriaButton;
import com.drareria.iro.generated.callback.OnClickListener;
import com.drareria.iro.handlers.ButtonHandlers;
import com.drareria.iro.util.EnumWithResourcesUtil;

/**
 * Implements OnClickListener.Listener so mCallback190 can route the next button's clicks to
 * _internalCallbackOnClick.
 */
public class FragmentWizardInterstitalBindingImpl extends FragmentWizardInterstitalBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final ProgressBar mboundView1;
    private final CircleRevealImageView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final DrareriaButton mboundView7;
    // click callbacks
    private final View.OnClickListener mCallback190;

    public FragmentWizardInterstitalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the count of indexed views, 0 to 7, which the private constructor casts one field
        // at a time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWizardInterstitalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, the one setState fills; handlers take none.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CircleRevealImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (DrareriaButton) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback190 = new OnClickListener(this, 1);
        // Ending with a full invalidate makes the first pass set every view and attach the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value; every mask in executeBindings includes 0x100,
                // so this forces a full refresh, and 0x100 alone also attaches the click listener.
                mDirtyFlags = 0x100L;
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
        // 251 and 93 are the ids setState and setHandlers notify; any other id returns false.
        if (251 == variableId) {
            setState((BaseState) variable);
        }
        else if (93 == variableId) {
            setHandlers((ButtonHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(BaseState State) {
        // Registers the state as local field 0 so its property notifications reach onChangeState
        // through onFieldChange.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            // 0x1 is part of every read mask, so a new state re-reads all fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    @Override
    public void setHandlers(ButtonHandlers Handlers) {
        // Stored without updateRegistration, so changes inside the handlers object are never
        // observed.
        this.mHandlers = Handlers;
        synchronized(this) {
            // 0x2 overlaps no mask in executeBindings, so the pass this triggers updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((BaseState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(BaseState State, int fieldId) {
        // fieldId 0 marks the whole state; the other ids each mark one field per the flag mapping
        // below, for example 165 sets 0x80 for nextButtonText. hasNext has no bit of its own and
        // is re-read only with 0x105, that is state, interstitialComplete or invalidate.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
        boolean stateInterstitialComplete = false;
        boolean nextButtonTextNull = false;
        BaseState state = mState;
        ButtonHandlers handlers = mHandlers;
        EnumWithResourcesUtil.EnumWithResources stateInterstitialState = null;
        String stateNextButtonText = null;
        EnumWithResourcesUtil.EnumWithResources stateInterstitialBlurb = null;
        EnumWithResourcesUtil.EnumWithResources stateInterstitialCompleteBlurb = null;
        boolean propUIelementInterstitialIncomplete = false;
        boolean stateHasNext = false;
        String nextButtonTextNullMboundView7AndroidSt = null;
        EnumWithResourcesUtil.EnumWithResources stateInterstitialCompleteTitle = null;
        boolean stateInterstitialComplete1 = false;

        // 0x1fd is every bit set from outside except 0x2, because handlers feed no view.
        if ((dirtyFlags & 0x1fdL) != 0) {


            // 0x181 is state, nextButtonText or invalidate; the null test decides the button label
            // below.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read state.nextButtonText
                    stateNextButtonText = state != null ? state.getNextButtonText() : null;
                    // read state.nextButtonText == null
                    nextButtonTextNull = (stateNextButtonText) == (null);
                if((dirtyFlags & 0x181L) != 0) {
                    if(nextButtonTextNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // Each text field has its own mask made of its field bit plus 0x1 and 0x100, so a
            // notification for one text re-reads and re-sets only that text.
            if ((dirtyFlags & 0x111L) != 0) {

                    // read state.interstitialBlurb
                    stateInterstitialBlurb = state != null ? state.interstitialBlurb : null;
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    // read state.interstitialState
                    stateInterstitialState = state != null ? state.interstitialState : null;
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    // read state.interstitialCompleteBlurb
                    stateInterstitialCompleteBlurb = state != null ? state.interstitialCompleteBlurb : null;
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    // read state.interstitialCompleteTitle
                    stateInterstitialCompleteTitle = state != null ? state.interstitialCompleteTitle : null;
            }
            // 0x105 is state, interstitialComplete or invalidate; the result sets 0x1000 or 0x800
            // in the local copy only, which decides below whether hasNext is read at all.
            if ((dirtyFlags & 0x105L) != 0) {


                    // read state.interstitialComplete
                    stateInterstitialComplete = state != null ? state.isInterstitialComplete() : false;
                if((dirtyFlags & 0x105L) != 0) {
                    if(stateInterstitialComplete) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read !state.interstitialComplete
                    stateInterstitialComplete1 = !stateInterstitialComplete;
            }
        }

        if ((dirtyFlags & 0x181L) != 0) {

                // fall back to the default button label when state.nextButtonText is null
                nextButtonTextNullMboundView7AndroidSt = nextButtonTextNull ? mboundView7.getResources().getString(R.string.next) : stateNextButtonText;
        }
        // 0x1000 is set in this pass only when interstitialComplete is true, so hasNext is never
        // read for an incomplete state.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read state.hasNext
                stateHasNext = state != null ? state.isHasNext() : false;
        }
        // Trace: complete and hasNext both true leaves stateHasNext true and the next button
        // visible; complete false leaves it false and hides the button whatever hasNext holds.
        if ((dirtyFlags & 0x105L) != 0) {


                // read state.interstitialComplete ? state.hasNext : false
                stateHasNext = stateInterstitialComplete ? stateHasNext : false;
                // read !state.interstitialComplete
                propUIelementInterstitialIncomplete = stateInterstitialComplete1;
        }
        // batch finished
        if ((dirtyFlags & 0x105L) != 0) {

            // All seven visibilities hang on interstitialComplete and switch together; the
            // progress bar and image use setVisibilityInvis, the other views setVisibility.
            DrareriaBindingAdapters.setVisibilityInvis(this.mboundView1, propUIelementInterstitialIncomplete);
            DrareriaBindingAdapters.setVisibilityInvis(this.mboundView2, stateInterstitialComplete);
            DrareriaBindingAdapters.setVisibility(this.mboundView3, propUIelementInterstitialIncomplete);
            DrareriaBindingAdapters.setVisibility(this.mboundView4, propUIelementInterstitialIncomplete);
            DrareriaBindingAdapters.setVisibility(this.mboundView5, stateInterstitialComplete);
            DrareriaBindingAdapters.setVisibility(this.mboundView6, stateInterstitialComplete);
            DrareriaBindingAdapters.setVisibility(this.mboundView7, stateHasNext);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // Each text view gets its field's enum through TextViewBinding.setEnum, and only when
            // that field's own mask matched.
            TextViewBinding.setEnum(this.mboundView3, stateInterstitialState);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            TextViewBinding.setEnum(this.mboundView4, stateInterstitialBlurb);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            TextViewBinding.setEnum(this.mboundView5, stateInterstitialCompleteTitle);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            TextViewBinding.setEnum(this.mboundView6, stateInterstitialCompleteBlurb);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Runs only on 0x100, so the listener is attached on invalidate and not on ordinary
            // updates.
            this.mboundView7.setOnClickListener(mCallback190);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Shares mask 0x181 with the label computation, so the text is set only when that
            // label was just worked out.
            TextViewBindingAdapter.setText(this.mboundView7, nextButtonTextNullMboundView7AndroidSt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // handlers
        ButtonHandlers handlers = mHandlers;



        // sourceId is not checked because mCallback190, id 1, is the only callback; with no
        // handlers set the click is dropped.
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {




            handlers.onButtonClicked(ButtonHandlers.Type.NEXT);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): handlers
        flag 2 (0x4L): state.interstitialComplete
        flag 3 (0x8L): state.interstitialState
        flag 4 (0x10L): state.interstitialBlurb
        flag 5 (0x20L): state.interstitialCompleteTitle
        flag 6 (0x40L): state.interstitialCompleteBlurb
        flag 7 (0x80L): state.nextButtonText
        flag 8 (0x100L): null
        flag 9 (0x200L): state.nextButtonTextNull?:false
        flag 10 (0x400L): state.nextButtonTextNull?:true
        flag 11 (0x800L): state.interstitialComplete?:false
        flag 12 (0x1000L): state.interstitialComplete?:true
    flag mapping end*/
}
