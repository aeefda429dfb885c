/*
 * Shows a wizard failure screen from a BaseState: an error location line, an HTML error reason
 * with its image, and help, retry and abort buttons whose visibility comes from the state, along
 * with the retry button's label. Besides whole-object changes, state notices with field ids 60, 61
 * and 97 set their own bits, so executeBindings recomputes only the views tied to that property.
 * Each view group's mask is its property bit plus 0x1 for a new state and 0x20 for invalidateAll.
 * Handlers is never observed or read while binding; the three click callbacks read it when pressed
 * and pass HELP, RETRY or ABORT to onFailureResolution.
 */
package com.drareria.iro.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import com.drareria.iro.R;

public class FragmentWizardFailureBindingImpl extends FragmentWizardFailureBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    /**
     * Both null, so mapBindings picks up only the seven tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final com.drareria.iro.framework.views.LinkifyTextView mboundView2;
    private final android.widget.ImageView mboundView3;
    private final com.drareria.iro.framework.views.DrareriaButton mboundView4;
    private final com.drareria.iro.framework.views.DrareriaButton mboundView5;
    private final com.drareria.iro.framework.views.DrareriaButton mboundView6;

    public FragmentWizardFailureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0, the location text at 1, the reason text at 2, the image at
        // 3, and the help, retry and abort buttons at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWizardFailureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used for the state; the handlers are not observed.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.drareria.iro.framework.views.LinkifyTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.drareria.iro.framework.views.DrareriaButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.drareria.iro.framework.views.DrareriaButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.drareria.iro.framework.views.DrareriaButton) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback68 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        mCallback66 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Follows the three callback assignments, because the first bind pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask in executeBindings, so this single bit recomputes all
                // views and attaches the listeners.
                mDirtyFlags = 0x20L;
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
        // 251 routes to setState and 93 to setHandlers; any other id returns false.
        if (251 == variableId) {
            setState((com.drareria.iro.framework.state.BaseState) variable);
        }
        else if (93 == variableId) {
            setHandlers((com.drareria.iro.ui.wizard.FailureFragment.Handlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(com.drareria.iro.framework.state.BaseState State) {
        // Observes the new state in slot 0, so its property notices reach onChangeState.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    @Override
    public void setHandlers(com.drareria.iro.ui.wizard.FailureFragment.Handlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so replacing the handlers changes no view;
            // the callbacks pick up the new object on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((com.drareria.iro.framework.state.BaseState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(com.drareria.iro.framework.state.BaseState State, int fieldId) {
        // fieldId 0 is a whole-object notice and marks the full state bit, which every view
        // group's mask includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 60) {
            // Per the flag mapping, 0x4 marks the error location, so only the location text is
            // redone.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 61) {
            // 0x8 marks the error reason, which redoes the reason text and its image.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 97) {
            // 0x10 marks hasHelp, which redoes only the help button's visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other property notices are ignored and do not request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock keeps bits set during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String errorLocationText = null;
        java.lang.String retryButtonText = null;
        java.lang.String errorReasonText = null;
        android.graphics.drawable.Drawable errorReasonDrawable = null;
        com.drareria.iro.framework.state.BaseState state = mState;
        com.drareria.iro.ui.wizard.FailureFragment.Handlers handlers = mHandlers;
        // These defaults stand when state is null: every button's visibility gets false, and the
        // retry label falls back to try_again.
        boolean stateRetryOk = false;
        boolean stateHasAbort = false;
        boolean stateHasRetry = false;
        boolean stateHasHelp = false;

        // 0x3d is 0x1 | 0x4 | 0x8 | 0x10 | 0x20, every bit except the handlers bit 0x2, so a
        // change to the handlers alone skips all reads.
        if ((dirtyFlags & 0x3dL) != 0) {
            // retryOk, hasAbort and hasRetry have no bit of their own, so they are read again only
            // on a new state or invalidateAll (0x21), never on a single property notice.
            if ((dirtyFlags & 0x21L) != 0) {
                if (state != null) {
                    stateRetryOk = state.isRetryOk();
                    stateHasAbort = state.isHasAbort();
                    stateHasRetry = state.isHasRetry();
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(stateRetryOk) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Example: with retryOk true the retry button shows R.string.ok, otherwise
                // R.string.try_again; both are looked up through the button's resources.
                retryButtonText = ((stateRetryOk) ? (this.mboundView5.getResources().getString(R.string.ok)) : (this.mboundView5.getResources().getString(R.string.try_again)));
            }
            // Example: a notice with fieldId 61 leaves dirtyFlags at 0x8; 0x8 & 0x29 is 0x8, so
            // this block runs, while 0x8 & 0x25 and 0x8 & 0x21 are 0, so the location and retry
            // blocks are skipped.
            if ((dirtyFlags & 0x29L) != 0) {
                com.drareria.iro.util.EnumWithResourcesUtil.EnumWithResources stateErrorReason = null;
                android.content.Context getRootContext = getRoot().getContext();
                if (state != null) {
                    stateErrorReason = state.getErrorReason();
                }

                    // Both lookups use the root view's context; when state is null the reason
                    // passed is null, and getString also receives the state itself.
                    errorReasonDrawable = com.drareria.iro.ui.utils.EnumWithResourcesUtil.getDrawable(getRootContext, stateErrorReason);
                    errorReasonText = com.drareria.iro.ui.utils.EnumWithResourcesUtil.getString(getRootContext, stateErrorReason, state);
            }
            if ((dirtyFlags & 0x25L) != 0) {
                com.drareria.iro.util.EnumWithResourcesUtil.EnumWithResources stateErrorLocation = null;
                android.content.Context getRootContext = getRoot().getContext();
                if (state != null) {
                    stateErrorLocation = state.getErrorLocation();
                }

                    // Same lookup as for the reason text, but for the location, and with no
                    // drawable.
                    errorLocationText = com.drareria.iro.ui.utils.EnumWithResourcesUtil.getString(getRootContext, stateErrorLocation, state);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (state != null) {
                    stateHasHelp = state.isHasHelp();
                }
            }
        }
        // Each write below uses the same mask as the block that computed its value, so a view is
        // never set from a local left at its null or false default by a skipped block.
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, errorLocationText);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The reason text goes through LinkifyTextView.setHtml rather than plain setText, so
            // it is handled as HTML.
            com.drareria.iro.framework.views.LinkifyTextView.setHtml(this.mboundView2, errorReasonText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, errorReasonDrawable);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on invalidateAll; callback source ids 1, 2 and 3 map to
            // help, retry and abort in _internalCallbackOnClick.
            this.mboundView4.setOnClickListener(mCallback66);
            this.mboundView5.setOnClickListener(mCallback67);
            this.mboundView6.setOnClickListener(mCallback68);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The help button's visibility follows hasHelp, which stays false while state is null.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView4, stateHasHelp);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, retryButtonText);
            // Retry and abort visibility share the 0x21 mask with the retry label.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView5, stateHasRetry);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView6, stateHasAbort);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id is the one given to each OnClickListener in the constructor; an id outside
        // 1 to 3 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handlers
                com.drareria.iro.ui.wizard.FailureFragment.Handlers handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;



                // The handlers are read at click time; with none set, the click is dropped, and
                // the same holds for the other two cases.
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {



                    handlers.onFailureResolution(com.drareria.iro.ui.wizard.FailureFragment.Action.HELP);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handlers
                com.drareria.iro.ui.wizard.FailureFragment.Handlers handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;



                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {



                    handlers.onFailureResolution(com.drareria.iro.ui.wizard.FailureFragment.Action.RETRY);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handlers
                com.drareria.iro.ui.wizard.FailureFragment.Handlers handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;



                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {



                    handlers.onFailureResolution(com.drareria.iro.ui.wizard.FailureFragment.Action.ABORT);
                }
                break;
            }
        }
    }
    /**
     * Assigned once in the constructor and reused on every invalidateAll, so listeners are never
     * recreated.
     */
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback67;
    private final android.view.View.OnClickListener mCallback66;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): handlers
        flag 2 (0x4L): state.errorLocation
        flag 3 (0x8L): state.errorReason
        flag 4 (0x10L): state.hasHelp
        flag 5 (0x20L): null
        flag 6 (0x40L): state.retryOk ? retry label : try-again label
        flag 7 (0x80L): state.retryOk ? retry label : try-again label
    */
}
