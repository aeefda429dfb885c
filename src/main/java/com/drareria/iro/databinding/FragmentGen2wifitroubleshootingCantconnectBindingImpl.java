/*
 * Binds one Gen2WifiTroubleShootingViewModel to a LinearLayout root whose content comes from two
 * included layouts, snippet_wifitroubleshooting_cantconnectcontent and
 * snippet_wifitroubleshooting_startscan. Setting or changing the model sets bit 0x1, and a full
 * invalidate sets 0x2. On either bit, executeBindings hands the same model to both children and
 * then runs their bindings. Only the model object itself is observed, in slot 0.
 */
package com.drareria.iro.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.wifitroubleshooting.viewmodel.Gen2WifiTroubleShootingViewModel;

public class FragmentGen2wifitroubleshootingCantconnectBindingImpl extends FragmentGen2wifitroubleshootingCantconnectBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds = null;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"snippet_wifitroubleshooting_cantconnectcontent", "snippet_wifitroubleshooting_startscan"},
        new int[] {1, 2},
        new int[] {2131427755, 2131427766});
  }
  // views
  private final android.widget.LinearLayout mboundView0;
  private final com.drareria.iro.databinding.SnippetWifitroubleshootingCantconnectcontentBinding mboundView01;
  private final com.drareria.iro.databinding.SnippetWifitroubleshootingStartscanBinding mboundView02;

  public FragmentGen2wifitroubleshootingCantconnectBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects the root and the two included bindings into a 3-entry array that the
    // private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentGen2wifitroubleshootingCantconnectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable local field: the view model in slot 0.
    super(bindingComponent, root, 1
        );
    this.mboundView01 = (com.drareria.iro.databinding.SnippetWifitroubleshootingCantconnectcontentBinding) bindings[1];
    setContainedBinding(this.mboundView01);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView02 = (com.drareria.iro.databinding.SnippetWifitroubleshootingStartscanBinding) bindings[2];
    setContainedBinding(this.mboundView02);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone marks a full pass.
        mDirtyFlags = 0x2L;
    }
    mboundView01.invalidateAll();
    mboundView02.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending change in either included child also counts as pending here.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    if (mboundView02.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Only id 294 is accepted; any other id returns false.
      if (294 == variableId) {
        setViewModel((Gen2WifiTroubleShootingViewModel) variable);
        variableSet = true;
      }
    else {
      variableSet = false;
    }
      return variableSet;
  }

    public void setViewModel(Gen2WifiTroubleShootingViewModel ViewModel) {
        // Observing the model lets its change events reach onChangeViewModel, which sets the same
        // bit 0x1 as this setter.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((Gen2WifiTroubleShootingViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(Gen2WifiTroubleShootingViewModel ViewModel, int fieldId) {
    // A change reported with any field id other than 0 returns false and does not rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so changes during the pass are kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    com.drareria.iro.ui.wifitroubleshooting.viewmodel.Gen2WifiTroubleShootingViewModel viewModel = mViewModel;

    // 0x3 is the model bit or a full pass; both children always receive the same model.
    if ((dirtyFlags & 0x3L) != 0) {
        this.mboundView01.setViewModel(viewModel);
        this.mboundView02.setViewModel(viewModel);
    }
    executeBindingsOn(mboundView01);
    executeBindingsOn(mboundView02);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
