/*
 * Binds a ControllerStateViewModel to a four-view layout: a root LinearLayout, two TextViews and
 * an ImageView. Setting the view model, or a change notification from it, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits under the
 * lock. For each group of views whose mask overlaps them, it re-reads only the properties that
 * group needs and pushes them into the views. The root's visibility follows rainSensorTripped,
 * both text views follow whether lastUpdated is non-empty, and the image forwards clicks to the
 * view model's onRainSensorHelpClicked through a reused listener.
 */
package com.drareria.iro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class SnippetRainsensorStatusBindingImpl extends SnippetRainsensorStatusBinding {

    /**
     * Both are null because the layout has no included layouts and no views looked up by id, so
     * the four binding slots hold only the views cast into mboundView0 to mboundView3.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.ImageView mboundView3;
    // variables
    private OnClickListenerImpl mControllerStateViewModelOnRainSensorHelpClickedAndroidViewViewOnClickListener;

    public SnippetRainsensorStatusBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects four views into an array indexed 0 to 3, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SnippetRainsensorStatusBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot: slot 0 watches the view model, so its property changes arrive
        // in onFieldChange.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // The views are captured before setRootTag links the root to this binding.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before a view
        // model is set; with a null view model the text is built from a null lastUpdated and the
        // click listener stays null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: bit 0x8 alone is enough, because each update mask in
            // executeBindings (0xb, 0xd, 0x9) includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is pending; the flags are 0 only after executeBindings has
            // consumed them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 31, the id that setControllerStateViewModel notifies, is accepted; any
        // other id returns false and changes nothing.
        boolean variableSet = true;
        if (31 == variableId) {
            setControllerStateViewModel((com.drareria.iro.ui.dashboard.viewmodel.ControllerStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setControllerStateViewModel(@Nullable com.drareria.iro.ui.dashboard.viewmodel.ControllerStateViewModel ControllerStateViewModel) {
        // Registers the new view model in local slot 0 before storing it, so its later change
        // notifications come back through onFieldChange with localFieldId 0.
        updateRegistration(0, ControllerStateViewModel);
        this.mControllerStateViewModel = ControllerStateViewModel;
        synchronized(this) {
            // Bit 0x1 is in all three update masks, so a new view model refreshes the visibility,
            // both texts and the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered; any other slot returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeControllerStateViewModel((com.drareria.iro.ui.dashboard.viewmodel.ControllerStateViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeControllerStateViewModel(com.drareria.iro.ui.dashboard.viewmodel.ControllerStateViewModel ControllerStateViewModel, int fieldId) {
        // Field id 0 means the whole object changed and marks 0x1; ids 202 and 129 mark the bits
        // tested by masks 0xb and 0xd, which gate the rainSensorTripped and lastUpdated reads;
        // unknown ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 202: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 129: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a notification arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String controllerStateViewModelLastUpdated = null;
        boolean controllerStateViewModelRainSensorTripped = false;
        boolean hasLastUpdated = false;
        com.drareria.iro.ui.dashboard.viewmodel.ControllerStateViewModel controllerStateViewModel = mControllerStateViewModel;
        android.view.View.OnClickListener controllerStateViewModelOnRainSensorHelpClickedAndroidViewViewOnClickListener = null;

        // 0xf covers all four bits, so nothing is read from the view model when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {

            // Worked case: a change marked 0x4 gives 0x4 & 0xb = 0, so rainSensorTripped is
            // skipped; 0x4 & 0xd = 0x4, so lastUpdated is read; 0x4 & 0x9 = 0, so the listener is
            // left alone.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (controllerStateViewModel != null) {
                        // read controllerStateViewModel.rainSensorTripped
                        controllerStateViewModelRainSensorTripped = controllerStateViewModel.isRainSensorTripped();
                    }
            }
            // With a null view model lastUpdated stays null, TextUtils.isEmpty returns true and
            // hasLastUpdated is false; an empty string gives the same result.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (controllerStateViewModel != null) {
                        // read controllerStateViewModel.lastUpdated
                        controllerStateViewModelLastUpdated = controllerStateViewModel.getLastUpdated();
                    }


                    // read !android.text.TextUtils.isEmpty(controllerStateViewModel.lastUpdated)
                    hasLastUpdated = !android.text.TextUtils.isEmpty(controllerStateViewModelLastUpdated);
            }
            if ((dirtyFlags & 0x9L) != 0) {

                    // The listener object is created on first need and then reused; setValue
                    // points it at the current view model and returns it.
                    if (controllerStateViewModel != null) {
                        // read controllerStateViewModel::onRainSensorHelpClicked
                        controllerStateViewModelOnRainSensorHelpClickedAndroidViewViewOnClickListener = (((mControllerStateViewModelOnRainSensorHelpClickedAndroidViewViewOnClickListener == null) ? (mControllerStateViewModelOnRainSensorHelpClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControllerStateViewModelOnRainSensorHelpClickedAndroidViewViewOnClickListener).setValue(controllerStateViewModel));
                    }
            }
        }
        // Writes happen only after all reads and use the same masks, so a view is touched only
        // when one of its inputs changed.
        if ((dirtyFlags & 0xbL) != 0) {

            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView0, controllerStateViewModelRainSensorTripped);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView1, hasLastUpdated);
            // Formats a string resource with lastUpdated as its argument; this view and the first
            // text share the same hasLastUpdated visibility.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (java.lang.CharSequence)(this.mboundView2.getResources().getString(2131689847, controllerStateViewModelLastUpdated)));
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView2, hasLastUpdated);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // When the view model is null, the local listener is still null here, so this clears
            // the image's click listener.
            this.mboundView3.setOnClickListener(controllerStateViewModelOnRainSensorHelpClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.drareria.iro.ui.dashboard.viewmodel.ControllerStateViewModel value;
        /**
         * Returns null instead of this when given null, so a listener is never handed out without
         * a view model to call.
         */
        public OnClickListenerImpl setValue(com.drareria.iro.ui.dashboard.viewmodel.ControllerStateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls whichever view model the latest setValue stored.
            this.value.onRainSensorHelpClicked(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controllerStateViewModel
        flag 1 (0x2L): controllerStateViewModel.rainSensorTripped
        flag 2 (0x4L): controllerStateViewModel.lastUpdated
        flag 3 (0x8L): null
    flag mapping end*/
}
