/*
 * Binds the grant-access screen to a NewShareAccessViewModel by handing data to two included
 * layouts. A grant-button snippet receives the view model as both its handlers and its state. An
 * email snippet receives the view model's emailState. Changes to the view model or to its
 * emailState object set bits in mDirtyFlags under a lock. executeBindings then takes and clears
 * those bits, feeds the snippets that depend on them, and runs both included bindings' pending
 * work last. invalidateAll, hasPendingBindings and setLifecycleOwner cover both included bindings
 * as well as this one.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;
import com.drareria.iro.R;

public class FragmentNewshareaccessGrantBindingImpl extends FragmentNewshareaccessGrantBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 binding slots. The LinearLayout at index 1 includes the grant-button snippet, whose
        // binding goes to slot 4. The LinearLayout at index 2 includes the email snippet, whose
        // binding goes to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"snippet_button_grantaccess"},
            new int[] {4},
            new int[] {com.drareria.iro.R.layout.snippet_button_grantaccess});
        sIncludes.setIncludes(2, 
            new String[] {"snippet_registration_email"},
            new int[] {3},
            new int[] {com.drareria.iro.R.layout.snippet_registration_email});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.drareria.iro.databinding.SnippetButtonGrantaccessBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.drareria.iro.databinding.SnippetRegistrationEmailBinding mboundView21;
    /**
     * Bits used here: 0x1 view model, 0x2 emailState, 0x4 full invalidate.
     */
    private long mDirtyFlags = -1L;

    public FragmentNewshareaccessGrantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNewshareaccessGrantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: the view model (0) and its emailState (1).
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.drareria.iro.databinding.SnippetButtonGrantaccessBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.drareria.iro.databinding.SnippetRegistrationEmailBinding) bindings[3];
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks used in executeBindings, so a full invalidate feeds both
                // snippets.
                mDirtyFlags = 0x4L;
        }
        // Both included bindings are reset with this one, so neither keeps stale state.
        mboundView21.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        // Pending work in either included binding keeps the screen pending.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 560 is accepted, and it is routed to setViewModel. Other ids return false.
        if (560 == variableId) {
            setViewModel((com.drareria.iro.ui.controller.shareaccess.viewmodel.NewShareAccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drareria.iro.ui.controller.shareaccess.viewmodel.NewShareAccessViewModel ViewModel) {
        // Observes the view model as local field 0. Only whole-object changes mark it dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(560);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView21.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner as this binding.
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.controller.shareaccess.viewmodel.NewShareAccessViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelEmailState((com.drareria.iro.ui.controller.shareaccess.state.ShareeEmailState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.controller.shareaccess.viewmodel.NewShareAccessViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailState(com.drareria.iro.ui.controller.shareaccess.state.ShareeEmailState ViewModelEmailState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A whole-object change of the email state marks 0x2. That feeds only the
                    // email snippet.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.shareaccess.state.ShareeEmailState viewModelEmailState = null;
        com.drareria.iro.ui.controller.shareaccess.viewmodel.NewShareAccessViewModel viewModel = mViewModel;

        // emailState is read as a field, not through a getter. It is registered as local field 1
        // on every pass that has any bit set, so a replaced state object is observed from then on.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.emailState
                    viewModelEmailState = viewModel.emailState;
                }
                updateRegistration(1, viewModelEmailState);
        }
        // 0x5 leaves out the email-state bit, so the button snippet is fed only on a new view
        // model or a full invalidate. It receives the same object twice, once as handlers and once
        // as state.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView11.setHandlers(viewModel);
            this.mboundView11.setState(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Null when no view model is set, so the email snippet then receives null.
            this.mboundView21.setState(viewModelEmailState);
        }
        // Each included binding runs its pending work after its inputs were set above.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView11);
    }
}
