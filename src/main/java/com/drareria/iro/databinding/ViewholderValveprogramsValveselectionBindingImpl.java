/*
 * Binds a valve selection row made of a root ConstraintLayout, a TextView for the valve name and
 * an included valve image binding (photoFrame). The handlers and state setters store their value,
 * set a dirty bit and schedule a rebind. executeBindings later takes and clears those bits and
 * pushes the valve's name, color and photo into the views. The bits are 0x1 for handlers, 0x2 for
 * the included image, 0x4 for state and 0x8 for a full refresh. A click on the root comes back
 * through _internalCallbackOnClick, which reads the handlers at click time.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;
import com.drareria.iro.R;

public class ViewholderValveprogramsValveselectionBindingImpl extends ViewholderValveprogramsValveselectionBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root layout (binding index 0) holds one include, snippet_valve_image, whose binding
        // goes into index 2 of the array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"snippet_valve_image"},
            new int[] {2},
            new int[] {R.layout.snippet_valve_image});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback315;

    // invalidate flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewholderValveprogramsValveselectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: 0 is the root, 1 is the name TextView and 2 is the
        // included image binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderValveprogramsValveselectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are reserved: 0 for the handlers registered in setHandlers and 1
        // for the included image binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.drareria.iro.databinding.SnippetValveImageBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Makes photoFrame report to this binding, so its rebinds run from this binding's
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.photoFrame);
        setRootTag(root);
        // listeners
        mCallback315 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces every bit with 0x8 alone, and the 0xc checks in executeBindings also match
            // it, so every view is set.
            mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty bits, so it has to be invalidated separately.
        photoFrame.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings drives it too.
        if (photoFrame.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and leave both fields untouched, and a value of the wrong type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.handlers == variableId) {
            setHandlers((com.drareria.iro.ui.het.programs.create.viewmodel.ValveProgramsValveSelectionViewModel) variable);
        }
        else if (BR.state == variableId) {
            setState((com.drareria.iro.ui.het.programs.dashboard.model.Valve) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable com.drareria.iro.ui.het.programs.create.viewmodel.ValveProgramsValveSelectionViewModel Handlers) {
        // Slot 0 starts listening to the new handlers and drops the old ones; a change reported
        // there sets bit 0x1 through onChangeHandlers.
        updateRegistration(0, Handlers);
        this.mHandlers = Handlers;
        synchronized(this) {
            // No view in executeBindings depends on bit 0x1 alone, because the handlers are read
            // only when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    public void setState(@Nullable com.drareria.iro.ui.het.programs.dashboard.model.Valve State) {
        // State is not registered for change listening, so edits inside the Valve show only after
        // setState is called again or a full refresh runs.
        this.mState = State;
        synchronized(this) {
            // From clear flags this gives 0x4. Since 0x4 & 0xc is nonzero, the next pass updates
            // name, color and photo, but 0x4 & 0x8 is zero, so the listener and bitmap are left
            // alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        photoFrame.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registration slots, and any other slot returns false, which means
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHandlers((com.drareria.iro.ui.het.programs.create.viewmodel.ValveProgramsValveSelectionViewModel) object, fieldId);
            case 1 :
                return onChangePhotoFrame((com.drareria.iro.databinding.SnippetValveImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlers(com.drareria.iro.ui.het.programs.create.viewmodel.ValveProgramsValveSelectionViewModel Handlers, int fieldId) {
        // Only the _all field id marks the handlers dirty; changes to single properties return
        // false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotoFrame(com.drareria.iro.databinding.SnippetValveImageBinding PhotoFrame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.het.programs.dashboard.model.Valve state = mState;
        java.lang.String valveName = null;
        com.drareria.apiv4.media.grpc.Photo valvePhoto = null;
        com.drareria.apiv4.valve.grpc.ValveColor valveColor = null;

        // 0xc matches a state change (0x4) or a full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null state all three values stay null, so the name text is cleared and
                // null color and photo are passed on.
                if (state != null) {
                    // read state.name
                    valveName = state.getName();
                    // read state.photo
                    valvePhoto = state.getPhoto();
                    // read state.color
                    valveColor = state.getColor();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback315);
            // This runs only on a full refresh; later state changes set color and photo but leave
            // the bitmap as it is.
            this.photoFrame.setBitmap(null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, valveName);
            this.photoFrame.setColor(valveColor);
            this.photoFrame.setPhoto(valvePhoto);
        }
        // Runs the included binding's pending work after its color and photo have been set above.
        executeBindingsOn(photoFrame);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handlers
        com.drareria.iro.ui.het.programs.create.viewmodel.ValveProgramsValveSelectionViewModel handlers = mHandlers;
        // state
        com.drareria.iro.ui.het.programs.dashboard.model.Valve state = mState;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;



        // Fields are copied to locals first, so the call uses one handlers and state pair. With no
        // handlers the click does nothing, while a null state is still passed through.
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {



            handlers.onValveSelectionClicked(state);
        }
    }
}
