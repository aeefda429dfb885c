/*
 * Keeps a flow alert screen with a picture in step with a FlowNotificationsViewModel. Three text
 * views carry the message's title, timestamp and long summary, an image view shows its picture,
 * and three buttons call back into the view model. Bit 0x1 of mDirtyFlags marks a property change
 * on the view model, 0x2 a new view model and 0x4 a full invalidate. executeBindings takes and
 * clears those bits and rewrites the views they cover, while clicks come back through
 * _internalCallbackOnClick by number.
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
 * Binds FlowNotificationsViewModel to the flow alert opened: its title, time and text and picture;
 * learning more, acting on it, and deleting it.
 */
public class FragmentFlownotificationsMessageimageBindingImpl extends FragmentFlownotificationsMessageimageBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * The listeners are created once and reused on every rebind, so the buttons always hold the
     * same three objects.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentFlownotificationsMessageimageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots: index 0 is the top view, 1 to 6 are the texts and buttons,
        // and 7 is the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFlownotificationsMessageimageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // The numbers 1, 2 and 3 become the sourceId that _internalCallbackOnClick receives for
        // buttons 4, 5 and 6.
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones starting value with 0x4, which every mask in executeBindings
        // contains, so the first pass fills every view.
        invalidateAll();
    }

    /**
     * Overwrites instead of ORing, since 0x4 by itself already forces both blocks of
     * executeBindings to run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Any id other than BR.viewModel is refused with false; the value for BR.viewModel must be a
     * FlowNotificationsViewModel or null, or the cast throws.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.flowmeter.notifications.viewmodel.FlowNotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.flowmeter.notifications.viewmodel.FlowNotificationsViewModel ViewModel) {
        // Rebinds observation slot 0 to the new view model first, so that its later property
        // notices arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of what the layout shows binds it again.
        if (localFieldId >= 0 && localFieldId < 1) {
            synchronized(this) {
                    // localFieldId can only be 0 here, so the shift gives 0x1. The true result
                    // means the change was taken and a rebind is wanted.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means that bits set by setters during
        // this pass wait for the next pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.flowmeter.notifications.viewmodel.FlowNotificationsViewModel viewModel = mViewModel;
        // Listeners and lists, on a new view model or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs only when bit 0x2 or 0x4 is set; a bare property change (0x1) does not reattach
            // the listeners.
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
        }
        // All three bits lead here, but nothing is written without a view model, so the views then
        // keep their last content.
        if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
            com.drareria.iro.ui.controller.messages.model.Message message = viewModel.getFlowNotification();
            // Without a message the texts, button visibility and picture stay as they were, while
            // the transition name is still applied.
            if (message != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, message.getTitle());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, message.getTimestamp());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, message.getLongSummary());
                // The learn-more button needs a support URL that is neither null nor empty.
                com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView4, !android.text.TextUtils.isEmpty(message.getSupportUrl()));
                // The action button is hidden for a null action and for one equal to the default
                // instance; the null check comes first so equals is never called on null.
                com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView5, message.getActivityAction() != null && !message.getActivityAction().equals(com.drareria.api.event.model.ActivityAction.getDefaultInstance()));
                // The picture comes from the message's image URL through the app's own adapter on
                // every pass that reaches this line; how an empty URL is shown is decided inside
                // setDrawable.
                com.drareria.iro.framework.databinding.ImageViewBindingAdapters.setDrawable(this.mboundView7, message.getImageUrl());
            }
            androidx.core.view.ViewCompat.setTransitionName(getRoot(), viewModel.transitionName.get());
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The message is looked up when the button is pressed, so the view model receives whatever
        // message it holds now; with no view model or message the click is dropped.
        com.drareria.iro.ui.controller.flowmeter.notifications.viewmodel.FlowNotificationsViewModel viewModel = mViewModel;
        // Source 1 is learn more with the support URL, 2 runs the message's activity action and 3
        // deletes the message.
        switch(sourceId) {
            case 1: {
                if (viewModel != null && viewModel.getFlowNotification() != null) {
                    viewModel.onLearnMoreClicked(viewModel.getFlowNotification().getSupportUrl());
                }
                break;
            }
            case 2: {
                if (viewModel != null && viewModel.getFlowNotification() != null) {
                    viewModel.performActivityAction(viewModel.getFlowNotification());
                }
                break;
            }
            case 3: {
                if (viewModel != null && viewModel.getFlowNotification() != null) {
                    viewModel.deleteMessage(viewModel.getFlowNotification());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel (a property)
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
