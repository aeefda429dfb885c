/*
 * Binds a Connect button to the view model's onConnect and hosts an included start-scan layout
 * whose own binding receives the same view model. The parent forwards invalidateAll,
 * hasPendingBindings and setLifecycleOwner to the included binding. In executeBindings it passes
 * that binding the view model, then runs its pending bindings through executeBindingsOn. Clicks
 * are dispatched by source id in _internalCallbackOnClick, which reads the current view model at
 * click time.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.drareria.iro.BR;
import com.drareria.iro.generated.callback.OnClickListener;

/**
 * Binds Gen2WifiTroubleShootingViewModel to the Wi-Fi reset step: its instructions, Connect, which
 * sends the controller a network again (onConnect), and the scan or support ticket.
 */
public class FragmentGen2wifitroubleshootingWifiresetBindingImpl extends FragmentGen2wifitroubleshootingWifiresetBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots in total. The include sits inside the view at index 2 (the
        // LinearLayout), and its binding lands at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(2,
            new String[] {"snippet_wifitroubleshooting_startscan"},
            new int[] {3},
            new int[] {com.drareria.iro.R.layout.snippet_wifitroubleshooting_startscan});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.drareria.iro.databinding.SnippetWifitroubleshootingStartscanBinding mboundView23;
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentGen2wifitroubleshootingWifiresetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 4 covers the root, the button, the container and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGen2wifitroubleshootingWifiresetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView23 = (com.drareria.iro.databinding.SnippetWifitroubleshootingStartscanBinding) bindings[3];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView23);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both rebind together after a full refresh.
        mboundView23.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.wifitroubleshooting.viewmodel.Gen2WifiTroubleShootingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.wifitroubleshooting.viewmodel.Gen2WifiTroubleShootingViewModel ViewModel) {
        // Observes the new view model as field 0; its property changes set 0x4.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so the child binding uses the same lifecycle owner as this one.
        this.mboundView23.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property of the bound viewModel may change what shows.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.wifitroubleshooting.viewmodel.Gen2WifiTroubleShootingViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        // Under 0x3, a new view model or an invalidation hands the view model to the child. A
        // property change (0x4) alone does not, and the child keeps the object it already has.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView23.setViewModel(viewModel);
        }
        // Runs unconditionally, so the child's pending bindings, whether set just above or
        // earlier, are applied in this same pass.
        executeBindingsOn(mboundView23);
    }
    /**
     * A click with no view model bound is ignored. Only source id 1, the Connect button's
     * listener, calls onConnect.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        com.drareria.iro.ui.controller.wifitroubleshooting.viewmodel.Gen2WifiTroubleShootingViewModel viewModel = mViewModel;
        if (viewModel != null) {
            switch(sourceId) {
                case 1: {
                    viewModel.onConnect();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): a property of viewModel
    flag mapping end*/
}
