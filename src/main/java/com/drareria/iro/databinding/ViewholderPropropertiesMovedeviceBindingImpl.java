/*
 * Binds a device row that shows the device's name as the title of an included bottom-sheet options
 * layout and sends clicks on that layout to the view model's move-device handler. setHandlers and
 * setState store a value, set a dirty bit and request a rebind. executeBindings later copies and
 * clears those bits under the lock and pushes only the affected values into the nested binding.
 * The handlers object is observed in slot 0, so a whole-object change marks it dirty again. The
 * click listener is built once in the constructor and attached on the first binding pass.
 */
package com.drareria.iro.databinding;

import android.view.View;
import com.drareria.iro.BR;

public class ViewholderPropropertiesMovedeviceBindingImpl extends ViewholderPropropertiesMovedeviceBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: index 0 is the root FrameLayout and index 1 is the included options
        // layout; setIncludes says the include inside view 0 is bound into index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"snippet_framework_bottomsheet_options"},
            new int[] {1},
            new int[] {com.drareria.iro.R.layout.snippet_framework_bottomsheet_options});
        sViewsWithIds = null;
    }
    // views
    private final com.drareria.iro.databinding.SnippetFrameworkBottomsheetOptionsBinding bottomSheetOptions;
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback16;
    // 0x1: handlers, 0x2: state, 0x4: one-time bindings
    private long mDirtyFlags = -1L;

    public ViewholderPropropertiesMovedeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a two-entry array, matching the 2 passed here and
        // the indexes the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewholderPropropertiesMovedeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the handlers view model, registered in slot 0 by setHandlers.
        super(bindingComponent, root, 1);
        this.bottomSheetOptions = (com.drareria.iro.databinding.SnippetFrameworkBottomsheetOptionsBinding) bindings[1];
        // Ties the included binding to this one, so invalidateAll, hasPendingBindings and
        // setLifecycleOwner below also reach it.
        setContainedBinding(this.bottomSheetOptions);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // First pass: flags become 0x4, which passes both the 0x4 and 0x6 masks, so the listener
        // is attached and the title is set, to null if no state was given yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone reruns every branch, because the 0x6 mask
                // includes it.
                mDirtyFlags = 0x4L;
        }
        // The nested layout must also rebind its own views on the next pass.
        bottomSheetOptions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; the nested binding can still have work after this one is
        // clean.
        if (bottomSheetOptions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 207 and 479 are the same ids these setters pass to notifyPropertyChanged; any other id
        // returns false, telling the caller the variable does not belong to this layout.
        if (207 == variableId) {
            setHandlers((com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel) variable);
        }
        else if (479 == variableId) {
            setState((com.drareria.iro.ui.pro.model.Device) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel Handlers) {
        // Moves observation in slot 0 to the new view model; its change events then arrive through
        // onFieldChange case 0.
        updateRegistration(0, Handlers);
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public void setState(com.drareria.iro.ui.pro.model.Device State) {
        // Device is not observed, so edits inside it show only after setState is called again.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(479);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomSheetOptions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; events from any other slot return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHandlers((com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlers(com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel Handlers, int fieldId) {
        // Only a whole-object change counts; no bound expression reads a handlers property, so
        // property-specific events are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter that runs during binding sets fresh
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.pro.model.Device state = mState;
        java.lang.String stateName = null;

        // 0x6 is the state bit 0x2 plus the one-time bit 0x4. The handlers bit 0x1 alone skips
        // this block: with dirty 0x1, 0x1 & 0x6 = 0.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null device leaves the title null.
                if (state != null) {
                    // read state.name
                    stateName = state.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once; the callback reads mHandlers and mState when the click happens, so
            // later setters need no new listener.
            this.bottomSheetOptions.setOnClick(mCallback16);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.bottomSheetOptions.setTitle(stateName);
        }
        // Runs the nested binding after its title and listener have been set.
        executeBindingsOn(bottomSheetOptions);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handlers
        com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel Handlers = mHandlers;
        // state
        com.drareria.iro.ui.pro.model.Device state = mState;
        // Handlers != null
        boolean HandlersJavaLangObjectNull = false;



        // With no handlers the click is dropped; a null state is passed on as it is.
        HandlersJavaLangObjectNull = (Handlers) != (null);
        if (HandlersJavaLangObjectNull) {









            Handlers.onMoveDeviceSelected(state);
        }
    }
}
