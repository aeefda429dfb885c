/*
 * Binds the add-shared-user layout to an AddSharedUserViewModel, feeding the button, the chip text
 * field, a clickable text view and an included interstitial snippet. Setters and observer
 * callbacks set bits in mDirtyFlags under the lock. executeBindings snapshots those bits, reads
 * only the values they call for, and pushes them to the views. The view model's busy LiveData is
 * observed as local field 0 and the view model itself as local field 1. Clicks go through two
 * numbered listeners that call back into _internalCallbackOnClick, which forwards each click to
 * the current view model.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;
import com.drareria.iro.R;

public class FragmentSharedaccessAddBindingImpl extends FragmentSharedaccessAddBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The interstitial snippet is included directly under the root (index 0), and its binding is
    // stored at index 4.
    sIncludes.setIncludes(0, 
        new String[] {"snippet_framework_interstitial"},
        new int[] {4},
        new int[] {R.layout.snippet_framework_interstitial});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actionbar, 5);
  }
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  private final android.widget.TextView mboundView2;
  private final com.drareria.iro.databinding.SnippetFrameworkInterstitialBinding mboundView01;
  private final android.view.View.OnClickListener mCallback694;
  private final android.view.View.OnClickListener mCallback695;

  public FragmentSharedaccessAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentSharedaccessAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        , (com.drareria.iro.framework.views.DrareriaButton) bindings[3]
        , (com.drareria.iro.framework.views.DrareriaEditTextWithChips) bindings[1]
        );
    this.button.setTag(null);
    this.editText.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.drareria.iro.databinding.SnippetFrameworkInterstitialBinding) bindings[4];
    setContainedBinding(this.mboundView01);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // The ids 1 and 2 given here are the sourceId values that _internalCallbackOnClick switches
    // on.
    mCallback694 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
    mCallback695 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 marks a first or full pass. It is the only bit that installs the click listeners and
        // the hint.
        mDirtyFlags = 0x8L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 560 is the id of the viewModel variable
    if (560 == variableId) {
      setViewModel((com.drareria.iro.ui.het.sharedaccess.viewmodel.AddSharedUserViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(com.drareria.iro.ui.het.sharedaccess.viewmodel.AddSharedUserViewModel ViewModel) {
    // Slot 1 tracks the view model's own property changes. The busy LiveData is registered
    // separately, as slot 0, during executeBindings.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(560);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModel((com.drareria.iro.ui.het.sharedaccess.viewmodel.AddSharedUserViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Any value change of the busy LiveData sets 0x1. That bit falls only inside the 0xb mask, so
   * only the overlay's visibility is recomputed.
   */
  private boolean onChangeViewModelBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBusy, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Field id 45 sets 0x4, the bit the flag mapping labels buttonEnabled. 0x4 is only in the 0xe
   * mask, so only the button's enabled state is refreshed.
   */
  private boolean onChangeViewModel(com.drareria.iro.ui.het.sharedaccess.viewmodel.AddSharedUserViewModel ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 45) {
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
    // Taking and clearing the bits under the lock keeps a change that arrives mid-pass for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelBusyValue = false;
    com.drareria.iro.ui.het.sharedaccess.viewmodel.AddSharedUserViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBusy = null;
    java.util.regex.Pattern viewModelEmailRegex = null;
    java.lang.Boolean viewModelBusyGetValue = null;
    boolean viewModelButtonEnabled = false;
    io.reactivex.rxjava3.subjects.PublishSubject viewModelTextChangeSubject = null;

    // 0xf covers all four bits. Example: a new view model sets 0x2. Since 0x2 & 0xb, 0x2 & 0xa and
    // 0x2 & 0xe are all nonzero, busy, the regex, the text subject and buttonEnabled are all
    // re-read.
    if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.busy
                        viewModelBusy = viewModel.getBusy();
                    }
                    // Re-pointing slot 0 here, on each view-model or busy change, keeps the
                    // observed LiveData the one held by the current view model.
                    updateLiveDataRegistration(0, viewModelBusy);

                    // safeUnbox below turns a null view model, a null LiveData or an unset value
                    // into false.
                    if (viewModelBusy != null) {
                        // read viewModel.busy.getValue()
                        viewModelBusyGetValue = viewModelBusy.getValue();
                    }

                    // read safeUnbox(viewModel.busy.getValue())
                    viewModelBusyValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBusyGetValue);
                }
                if ((dirtyFlags & 0xaL) != 0) {
                  if (viewModel != null) {
                    // read viewModel.emailRegex
                    viewModelEmailRegex = viewModel.getEmailRegex();
                    // read viewModel.textChangeSubject
                    viewModelTextChangeSubject = viewModel.getTextChangeSubject();
                  }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                  if (viewModel != null) {
                    // read viewModel.buttonEnabled
                    viewModelButtonEnabled = viewModel.getButtonEnabled();
                  }
                }
    }
    if ((dirtyFlags & 0xeL) != 0) {

        this.button.setEnabled(viewModelButtonEnabled);
    }
    // Listeners and the hint are set only on a full pass, since none of them depends on view-model
    // values.
    if ((dirtyFlags & 0x8L) != 0) {

        this.button.setOnClickListener(mCallback695);
        this.editText.setHint(this.editText.getResources().getString(R.string.valve_sharedaccess_add_hint));
        this.mboundView2.setOnClickListener(mCallback694);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        // The chip field receives the view model's subject and pattern as they are, and is not
        // updated on buttonEnabled or busy changes.
        this.editText.setOnTextChangeListener(viewModelTextChangeSubject);
        this.editText.setValidation(viewModelEmailRegex);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView01.getRoot(), viewModelBusyValue);
    }
    // Flushes the interstitial snippet on every pass, including right after its root's visibility
    // changed above.
    executeBindingsOn(mboundView01);
  }
  /**
   * The view model is copied to a local first, so a concurrent setViewModel cannot null it between
   * the check and the call. With no view model, a click does nothing.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      // sourceId 1 is mCallback694, set on the text view mboundView2.
      case 1: {
        // localize variables for thread safety
        // viewModel
        com.drareria.iro.ui.het.sharedaccess.viewmodel.AddSharedUserViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onAddFromContactsClicked();
        }
        break;
      }
      // sourceId 2 is mCallback695, set on the button.
      case 2: {
        // localize variables for thread safety
        // viewModel
        com.drareria.iro.ui.het.sharedaccess.viewmodel.AddSharedUserViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onShareAccessClicked();
        }
        break;
      }
    }
  }
  /**
   * Starts as all ones, but the constructor's invalidateAll replaces it with 0x8.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.busy
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): viewModel.buttonEnabled
      flag 3 (0x8L): null
  flag mapping end*/
}
