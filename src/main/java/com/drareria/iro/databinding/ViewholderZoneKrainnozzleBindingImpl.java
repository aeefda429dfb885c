/*
 * Binds one nozzle choice row: a title, an image, a radio button, a second TextView and the
 * recommended view. setState and setHandlers store the KRainNozzle and NozzleTypeViewModel, set
 * dirty bits (0x2 state, 0x1 handlers, 0x4 a handlers field change, 0x8 full refresh) and schedule
 * a rebind. executeBindings checks the radio button when the handlers' selected nozzle is this
 * very state object, and it shows the state's name as the title. Clicks on the root and on the
 * second TextView go back to the handlers together with the current state.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;
import com.drareria.iro.R;

public class ViewholderZoneKrainnozzleBindingImpl extends ViewholderZoneKrainnozzleBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view with id recommended is found by its id and placed at binding index 5; no value
        // is bound to it here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recommended, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatRadioButton mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback414;
    @Nullable
    private final android.view.View.OnClickListener mCallback413;

    // invalidate flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewholderZoneKrainnozzleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the image, 2 the title, 3 the radio button, 4 the second
        // TextView and 5 the recommended view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewholderZoneKrainnozzleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is used, for the handlers registration in setHandlers.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback414 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback413 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full refresh sets only 0x8, and every check in executeBindings (0xf, 0xa and 0x8)
            // includes that bit, so all views are set.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so only this binding's own bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, and a value of the wrong type fails the cast.
        if (BR.state == variableId) {
            setState((com.drareria.iro.ui.controller.zones.generic.model.KRainNozzle) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.drareria.iro.ui.controller.zones.generic.viewmodel.NozzleTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.drareria.iro.ui.controller.zones.generic.model.KRainNozzle State) {
        this.mState = State;
        synchronized(this) {
            // Sets 0x2, which falls in both 0xa and 0xf, so the next pass redoes both the title
            // and the checked state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.drareria.iro.ui.controller.zones.generic.viewmodel.NozzleTypeViewModel Handlers) {
        // Listens to the new handlers in slot 0 and stops listening to the old ones; their changes
        // arrive at onChangeHandlers.
        updateRegistration(0, Handlers);
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x1 falls in 0xf but not in 0xa, so new handlers recheck the radio button but
            // leave the title alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandlers((com.drareria.iro.ui.controller.zones.generic.viewmodel.NozzleTypeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlers(com.drareria.iro.ui.controller.zones.generic.viewmodel.NozzleTypeViewModel Handlers, int fieldId) {
        // _all means the whole handlers object changed and sets 0x1. A change to field id 344 sets
        // 0x4, which only redoes the radio button check. Any other field returns false and causes
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 344) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a setter that runs during this pass
            // marks the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.zones.generic.model.KRainNozzle state = mState;
        com.drareria.iro.ui.controller.zones.generic.viewmodel.NozzleTypeViewModel handlers = mHandlers;
        boolean stateEqualsHandlersGetSelectedNozzle = false;
        java.lang.String stateName = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // The name is read only when the state or full refresh bit is set, which matches
                // the 0xa guard on the title update below.
                if (((dirtyFlags & 0xaL) != 0) && (state != null)) {
                    // read state.name
                    stateName = state.getName();
                }
                java.lang.Object handlersGetSelectedNozzle = null;
                // Without handlers the selected nozzle stays null. The test below uses reference
                // identity, not equals, so an equal but separate KRainNozzle leaves the button
                // unchecked; with both handlers and state null, null == null checks it.
                if ((handlers) != (null)) {
                    // read handlers.selectedNozzle
                    handlersGetSelectedNozzle = handlers.getSelectedNozzle();
                }


                // read state == handlers.selectedNozzle
                stateEqualsHandlersGetSelectedNozzle = (handlersGetSelectedNozzle) == (state);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs once per full refresh: it sets corner size 20 and attaches both click
            // listeners.
            com.drareria.iro.framework.databinding.ImageViewBindingAdapters.setCornerSize(this.image, 20);
            this.mboundView0.setOnClickListener(mCallback413);
            this.mboundView4.setOnClickListener(mCallback414);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The radio button has no click listener here, so its checked state comes only from
            // this comparison.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, stateEqualsHandlersGetSelectedNozzle);
        } 
        if ((dirtyFlags & 0xaL) != 0) {

            // A null state clears the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, stateName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only source ids 1 and 2 exist, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean handlersJavaLangObjectNull = false;
                // handlers
                com.drareria.iro.ui.controller.zones.generic.viewmodel.NozzleTypeViewModel handlers = mHandlers;
                // state
                com.drareria.iro.ui.controller.zones.generic.model.KRainNozzle state = mState;



                // Locals are read first, so the call uses one handlers and state pair. Without
                // handlers the click is dropped, while a null state is still passed on.
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {




                    // A root click (id 1) hands the current state to onChangeSprayHead.
                    handlers.onChangeSprayHead(state);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean handlersJavaLangObjectNull = false;
                // handlers
                com.drareria.iro.ui.controller.zones.generic.viewmodel.NozzleTypeViewModel handlers = mHandlers;
                // state
                com.drareria.iro.ui.controller.zones.generic.model.KRainNozzle state = mState;



                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {




                    // A click on the second TextView (id 2) hands the current state to
                    // onLearnMoreClicked.
                    handlers.onLearnMoreClicked(state);
                }
                break;
            }
        }
    }
}
