/*
 * Binds the change-password screen: a root LinearLayout with an included save-button layout, a
 * scroll view whose content includes a password-entry layout, and top and bottom shadow views. The
 * ChangePasswordViewModel is given to the save button as both handlers and state. Its password
 * object is observed and given to the password layout. executeBindings copies and clears the dirty
 * bits, updates only the affected parts, then runs both included bindings. The scroll-shadow
 * wiring runs only on full invalidation.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.drareria.iro.BR;
import com.drareria.iro.R;
import com.drareria.iro.ui.accountsettings.viewmodel.ChangePasswordViewModel;

public class SnippetProfileChangepasswordBindingImpl extends SnippetProfileChangepasswordBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots are mapped. The save-button layout is included directly in the root (index 0) and
    // stored in slot 7. The password layout sits inside slot 3 and is stored in slot 6.
    sIncludes = new IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"snippet_button_save"},
        new int[] {7},
        new int[] {R.layout.snippet_button_save});
    sIncludes.setIncludes(3, 
        new String[] {"snippet_registration_password"},
        new int[] {6},
        new int[] {R.layout.snippet_registration_password});
    sViewsWithIds = new SparseIntArray();
    // The shadows and toolbar are located by id into slots 4, 5 and 8, which the constructor hands
    // to the base class.
    sViewsWithIds.put(R.id.topshadow, 4);
    sViewsWithIds.put(R.id.bottomshadow, 5);
    sViewsWithIds.put(R.id.actionbar, 8);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  private final com.drareria.iro.databinding.SnippetButtonSaveBinding mboundView0;

  private final android.widget.FrameLayout mboundView1;

  private final androidx.core.widget.NestedScrollView mboundView2;

  private final android.widget.LinearLayout mboundView3;

  private final com.drareria.iro.databinding.SnippetRegistrationPasswordBinding mboundView6;

  /**
   * Bit 0x1 marks the view model, 0x2 its password object and 0x4 a full invalidation.
   */
  private long mDirtyFlags = -1;

  public SnippetProfileChangepasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private SnippetProfileChangepasswordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local field ids: 0 for the view model and 1 for its password object.
    super(bindingComponent, root, 2
        , (Toolbar) bindings[8]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[4]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Slot 7, not slot 0, holds the save-button binding; slot 0 is the root layout.
    this.mboundView0 = (com.drareria.iro.databinding.SnippetButtonSaveBinding) bindings[7];
    setContainedBinding(this.mboundView0);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView6 = (com.drareria.iro.databinding.SnippetRegistrationPasswordBinding) bindings[6];
    setContainedBinding(this.mboundView6);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    mboundView6.invalidateAll();
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView6.hasPendingBindings()) {
        return true;
    }
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Only id 558 is accepted; any other id returns false.
      if (558 == variableId) {
          setViewModel((ChangePasswordViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ChangePasswordViewModel ViewModel) {
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(558);
    super.requestRebind();
  }

  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView6.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((ChangePasswordViewModel) object, fieldId);
      case 1 :
        return onChangeViewModelPassword((com.drareria.iro.framework.state.PasswordState) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(ChangePasswordViewModel ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelPassword(
      com.drareria.iro.framework.state.PasswordState ViewModelPassword, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ChangePasswordViewModel viewModel = mViewModel;
    com.drareria.iro.framework.state.PasswordState viewModelPassword = null;

    // 0x7 covers every bit. Any change re-reads password and re-points observer slot 1 at it, or
    // at null when there is no view model.
    if ((dirtyFlags & 0x7L) != 0) {

      if (viewModel != null) {
        // read viewModel.password
        viewModelPassword = viewModel.password;
      }
      updateRegistration(1, viewModelPassword);
    }
    // 0x5 is 0x1|0x4, so a password change alone (0x2) leaves the button untouched.
    if ((dirtyFlags & 0x5L) != 0) {

      this.mboundView0.setHandlers(viewModel);
      this.mboundView0.setState(viewModel);
    }
    // Runs only on full invalidation, which the constructor triggers, so the shadows are wired
    // once per invalidateAll.
    if ((dirtyFlags & 0x4L) != 0) {

      com.drareria.iro.framework.databinding.ShadowBindingAdapters.setScrollShadow(this.mboundView2, this.topshadow, this.bottomshadow);
    }
    // Example: a password change sets 0x2. 0x2 & 0x7 is nonzero, so the password layout gets the
    // object, while the button and shadow steps are skipped.
    if ((dirtyFlags & 0x7L) != 0) {

      this.mboundView6.setState(viewModelPassword);
    }
    // Bindings for included layouts
    com.drareria.iro.databinding.SnippetRegistrationPasswordBindingImpl.executeBindingsOn(this.mboundView6);
    // The included layouts run their pending bindings only after receiving their state above.
    com.drareria.iro.databinding.SnippetButtonSaveBindingImpl.executeBindingsOn(this.mboundView0);
  }
}
