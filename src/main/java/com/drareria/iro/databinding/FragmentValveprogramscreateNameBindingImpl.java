/*
 * Binds a valve-program naming screen to a ValveProgramsNameViewModel. A button is enabled by the
 * model's nameValid flag and sends clicks to onNextSelected. A list gets an adapter built from
 * nameSuggestions. An included snippet_editname binding receives the same model as a
 * BaseSuggestionNameViewModel. Setters and observable callbacks only OR bits into mDirtyFlags and
 * request a rebind; executeBindings later reads and clears those bits and updates only the views
 * whose masks match. The included binding is invalidated, queried, given the lifecycle owner and
 * executed together with this one, so both stay in step.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;
import com.drareria.iro.R;

public class FragmentValveprogramscreateNameBindingImpl extends FragmentValveprogramscreateNameBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout maps into six slots: slot 1, the LinearLayout, hosts the include whose
        // binding lands in slot 4, and slot 5 is the toolbar, found by id rather than by tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"snippet_editname"},
            new int[] {4},
            new int[] {com.drareria.iro.R.layout.snippet_editname});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionbar, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.drareria.iro.databinding.SnippetEditnameBinding mboundView11;
    @NonNull
    private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback375;

    public FragmentValveprogramscreateNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentValveprogramscreateNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Four observable slots are reserved, matching ids 0 to 3 in onFieldChange; slot 5
        // (toolbar) and slot 3 (button) go to the base class.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.drareria.iro.framework.views.DrareriaButton) bindings[3]
            );
        this.button.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.drareria.iro.databinding.SnippetEditnameBinding) bindings[4];
        // The snippet binding is registered as contained, and the methods below invalidate it,
        // query it, execute it and pass it the lifecycle owner alongside this one.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback375 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Runs last, so the all-ones starting value of mDirtyFlags is replaced by the single bit
        // that forces a first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, yet every mask in executeBindings (0x15, 0x16, 0x1c and
                // 0x10) includes it, so the next pass rebinds every view and re-attaches the click
                // listener.
                mDirtyFlags = 0x10L;
        }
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
        // Pending work in the included snippet also counts, so this returns true while either
        // binding still has dirty state.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsNameViewModel ViewModel) {
        // Slot 2 observes the model object itself, replacing whatever that slot observed before.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in masks 0x15, 0x16 and 0x1c, so a new model refreshes the snippet, the
            // suggestion adapter and the button's enabled state, but not the click listener, which
            // needs 0x10.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its lifecycle-aware observation follows
        // this screen's owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot given to updateRegistration: 0 and 2 both watch the view model,
        // 1 watches its nameSuggestions list and 3 its nameValid flag.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseSuggestionNameViewModelViewModel((com.drareria.iro.framework.viewmodel.BaseSuggestionNameViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelNameSuggestions((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsNameViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelNameValid((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseSuggestionNameViewModelViewModel(com.drareria.iro.framework.viewmodel.BaseSuggestionNameViewModel BaseSuggestionNameViewModelViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; a notification for a single property
        // returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameSuggestions(androidx.databinding.ObservableArrayList<java.lang.String> ViewModelNameSuggestions, int fieldId) {
        // The same rule holds for the list: bit 0x2 is set only on BR._all, and that bit feeds
        // mask 0x16, which rebuilds the adapter.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsNameViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameValid(androidx.databinding.ObservableBoolean ViewModelNameValid, int fieldId) {
        // A BR._all change on nameValid sets bit 0x8, and mask 0x1c then re-reads get() and
        // re-applies the button's enabled state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock, so a change arriving during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsNameViewModel baseSuggestionNameViewModel = null;
        androidx.databinding.ObservableArrayList<java.lang.String> viewModelNameSuggestions = null;
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsNameViewModel viewModel = mViewModel;
        com.drareria.iro.framework.recyclerview.adapters.NameSuggestionsAdapter viewModelNameSuggestionsAdapter = null;
        boolean viewModelNameValid = false;
        androidx.databinding.ObservableBoolean viewModelNameValid1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is bits 0, 2 and 4. For example, after setViewModel only 0x4 is set, and 0x4 &
            // 0x15 is nonzero, so the snippet is handed the model again and slot 0 is
            // re-registered.
            if ((dirtyFlags & 0x15L) != 0) {
                    // viewModel, observed as its BaseSuggestionNameViewModel
                    baseSuggestionNameViewModel = viewModel;
                    updateRegistration(0, baseSuggestionNameViewModel);
            }
            // With a null model the list is null, and createAdapter is still called with two
            // nulls; its result goes to the RecyclerView below.
            if ((dirtyFlags & 0x16L) != 0) {


                    // read viewModel.nameSuggestions
                    viewModelNameSuggestions = viewModel != null ? viewModel.getNameSuggestions() : null;
                    updateRegistration(1, viewModelNameSuggestions);


                    // read NameSuggestionsAdapter.createAdapter(viewModelNameSuggestions,viewModel)
                    viewModelNameSuggestionsAdapter = com.drareria.iro.framework.recyclerview.adapters.NameSuggestionsAdapter.createAdapter(viewModelNameSuggestions, viewModel);
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read viewModel.nameValid
                    viewModelNameValid1 = viewModel != null ? viewModel.getNameValid() : null;
                    // Re-registering slot 3 on each pass follows the model to whatever
                    // ObservableBoolean it currently returns and drops the previous one.
                    updateRegistration(3, viewModelNameValid1);


                    // read viewModel.nameValid.get()
                    viewModelNameValid = viewModelNameValid1 != null ? viewModelNameValid1.get() : false;
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null model or a null nameValid leaves viewModelNameValid false, so the button
            // stays disabled until a valid name is reported.
            this.button.setEnabled(viewModelNameValid);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on bit 0x10, that is after invalidateAll; the listener reads
            // mViewModel at click time, so a model change needs no re-attachment.
            this.button.setOnClickListener(mCallback375);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView11.setViewModel(baseSuggestionNameViewModel);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Each 0x16 pass hands the RecyclerView whatever createAdapter returned for the
            // current list and model.
            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView2, viewModelNameSuggestionsAdapter);
        }
        // The snippet's pending bindings run last, after it has received the model above, so it
        // binds against the model set in this pass.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsNameViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because the only wrapper made here uses id 1. The model is read
        // once into a local, so it cannot change between the null check and the call; with no
        // model the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onNextSelected();
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel (as BaseSuggestionNameViewModel)
        flag 1 (0x2L): viewModel.nameSuggestions
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.nameValid
        flag 4 (0x10L): null
    flag mapping end*/
}
