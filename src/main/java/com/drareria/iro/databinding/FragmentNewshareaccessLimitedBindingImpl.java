/*
 * Ties a NewShareAccessViewModel to a tappable expiry text and to two included snippets.
 * setViewModel registers the view model as observed field 0, so its property changes arrive
 * through onFieldChange. A property change, a new view model and invalidateAll each set their own
 * dirty bit and schedule executeBindings. That method clears the bits under the lock and
 * recomputes the text on any bit. It passes new state to the snippets only when the view model or
 * the whole binding changed, then runs the snippets' pending bindings.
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
 * Binds NewShareAccessViewModel to limited access: the sharee's email (its snippet), the expiry,
 * which opens the date picker (onSetExpiry), and the grant button (its snippet).
 */
public class FragmentNewshareaccessLimitedBindingImpl extends FragmentNewshareaccessLimitedBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, expiry text 1, snippet containers 2 and 3, and the snippet bindings 4
        // and 5 that the constructor reads.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2,
            new String[] {"snippet_registration_email"},
            new int[] {4},
            new int[] {com.drareria.iro.R.layout.snippet_registration_email});
        sIncludes.setIncludes(3,
            new String[] {"snippet_button_grantaccess"},
            new int[] {5},
            new int[] {com.drareria.iro.R.layout.snippet_button_grantaccess});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.drareria.iro.databinding.SnippetRegistrationEmailBinding mboundView24;
    @NonNull
    private final com.drareria.iro.databinding.SnippetButtonGrantaccessBinding mboundView35;
    /**
     * Holds the listener made with source id 1; _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentNewshareaccessLimitedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNewshareaccessLimitedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView24 = (com.drareria.iro.databinding.SnippetRegistrationEmailBinding) bindings[4];
        // Makes this binding the snippet's container, so a rebind the snippet requests is routed
        // through this binding.
        setContainedBinding(this.mboundView24);
        this.mboundView35 = (com.drareria.iro.databinding.SnippetButtonGrantaccessBinding) bindings[5];
        setContainedBinding(this.mboundView35);
        setRootTag(root);
        // Created before invalidateAll so the first pass, on the 0x2 bit, can attach it.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the 0x2 bit alone; both snippets are invalidated too so they
                // also run a full pass.
                mDirtyFlags = 0x2L;
        }
        mboundView24.invalidateAll();
        mboundView35.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (mboundView35.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.shareaccess.viewmodel.NewShareAccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.shareaccess.viewmodel.NewShareAccessViewModel ViewModel) {
        // Registers the new view model as field 0 before storing it, so onFieldChange fires for
        // its property changes; null removes the observation of the previous one.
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
        // Passed to both snippets so they observe with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView24.setLifecycleOwner(lifecycleOwner);
        this.mboundView35.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property of the bound viewModel may change what shows.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // True makes the library schedule a rebind for the change.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.shareaccess.viewmodel.NewShareAccessViewModel viewModel = mViewModel;
        java.lang.CharSequence v1text = null;

        // Example: a property change alone leaves the flags at 0x4; 0x4 & 0x7 is non-zero, so the
        // expiry text is recomputed, while 0x4 & 0x3 is zero, so the snippets keep the state
        // objects they already have.
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model, or with a null expiry, the text stays null.
            if (viewModel != null) {
                // read viewModel.getExpiry() == null ? null : getRoot().getResources().getString(com.drareria.iro.R.string.shareaccess_expiry, com.drareria.iro.util.DateFormatter.date(viewModel.getExpiry()))
                v1text = viewModel.getExpiry() == null ? null : getRoot().getResources().getString(com.drareria.iro.R.string.shareaccess_expiry, com.drareria.iro.util.DateFormatter.date(viewModel.getExpiry()));
            }
        }
        // The click listener depends on no value, so it is attached only on the 0x2 pass that
        // invalidateAll sets.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, v1text);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView24.setState(viewModel != null ? viewModel.emailState : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same view model serves as both the handlers and the state of the grant-button
            // snippet.
            this.mboundView35.setHandlers(viewModel);
            this.mboundView35.setState(viewModel);
        }
        // Runs the snippets' pending bindings now, in this pass, after they received new values
        // above.
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView35);
    }
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        com.drareria.iro.ui.controller.shareaccess.viewmodel.NewShareAccessViewModel viewModel = mViewModel;
        // A tap with no view model bound does nothing.
        if (viewModel != null) {
            switch(sourceId) {
                case 1: {
                    viewModel.onSetExpiry();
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
