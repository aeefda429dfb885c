/*
 * Binds the share-access overview layout to a ShareAccessViewModel and re-pushes only what
 * changed. Setters and change callbacks OR bits into mDirtyFlags under the object lock and request
 * a rebind. executeBindings then snapshots and clears those bits, reads only the view-model values
 * they call for, and updates the empty-state text, the list adapter, the refresh spinner and the
 * included actions snippet. The snippet binding receives the same view model and lifecycle owner,
 * and it is flushed at the end of each pass.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;
import com.drareria.iro.R;

public class FragmentShareaccessOverviewBindingImpl extends FragmentShareaccessOverviewBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 1 (the RelativeLayout) hosts the actions snippet, whose binding is stored at index 4 of
    // the bindings array; the array holds 6 entries in all.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
        new String[] {"snippet_shareaccess_actions"},
        new int[] {4},
        new int[] {R.layout.snippet_shareaccess_actions});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actionbar, 5);
  }
  private final android.widget.RelativeLayout mboundView1;
  private final android.widget.TextView mboundView2;
  private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView mboundView3;

  public FragmentShareaccessOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentShareaccessOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are observed: 0 for the view model and 1 for the included actions binding,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        , (com.drareria.iro.databinding.SnippetShareaccessActionsBinding) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[3];
    this.mboundView3.setTag(null);
    setContainedBinding(this.shareaccessActions);
    this.swiperefresh.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, because 0x10 is contained in every mask in
        // executeBindings, so the next pass rebuilds every view whatever was dirty before.
        mDirtyFlags = 0x10L;
    }
    shareaccessActions.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (shareaccessActions.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 560 is the id of the viewModel variable
    if (560 == variableId) {
      setViewModel((com.drareria.iro.ui.controller.shareaccess.viewmodel.ShareAccessViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(com.drareria.iro.ui.controller.shareaccess.viewmodel.ShareAccessViewModel ViewModel) {
    // Registers slot 0 on the new view model so that its property changes reach onChangeViewModel
    // and set dirty bits.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(560);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.shareaccessActions.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.drareria.iro.ui.controller.shareaccess.viewmodel.ShareAccessViewModel) object, fieldId);
      case 1 :
        return onChangeShareaccessActions((com.drareria.iro.databinding.SnippetShareaccessActionsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.drareria.iro.ui.controller.shareaccess.viewmodel.ShareAccessViewModel ViewModel, int fieldId) {
    // A full refresh (BR._all) marks the whole view model dirty. Field ids 249 and 163 set the
    // bits that the flag mapping labels isLoading and isEmpty. Any other id returns false and
    // reports nothing to rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 249) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 163) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeShareaccessActions(com.drareria.iro.databinding.SnippetShareaccessActionsBinding ShareaccessActions, int fieldId) {
    // Only a full-refresh notification from the snippet counts. Bit 0x2 appears in no mask of
    // executeBindings, so it leads to a pass that only flushes the snippet.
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
    // Snapshot and clear under the lock, so that a change arriving during the pass sets fresh bits
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelIsLoading = false;
    com.drareria.iro.ui.controller.shareaccess.viewmodel.ShareAccessViewModel viewModel = mViewModel;
    boolean viewModelIsEmpty = false;
    com.drareria.iro.ui.controller.shareaccess.adapter.SharedLocationAdapter viewModelSharedAccessAdapter = null;

    // 0x1d is the union of the three masks below. Example: an isEmpty change leaves 0x8. Since 0x8
    // & 0x15 is 0, isLoading is not read; since 0x8 & 0x19 is nonzero, isEmpty is read; since 0x8
    // & 0x11 is 0, the adapter is kept.
    if ((dirtyFlags & 0x1dL) != 0) {

                if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty();
                    }
                }
                // A new adapter is built, and the snippet gets the view model, only when the view
                // model itself is replaced or on a full refresh, not on isLoading or isEmpty
                // changes.
                if ((dirtyFlags & 0x11L) != 0) {
                  // read SharedLocationAdapter.createAdapter(viewModel)
                  viewModelSharedAccessAdapter = com.drareria.iro.ui.controller.shareaccess.adapter.SharedLocationAdapter.createAdapter(viewModel);
                }
    }
    if ((dirtyFlags & 0x19L) != 0) {

        com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView2, viewModelIsEmpty);
    }
    if ((dirtyFlags & 0x11L) != 0) {

        this.mboundView3.setAdapter(viewModelSharedAccessAdapter);
        this.shareaccessActions.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x15L) != 0) {

        this.swiperefresh.setRefreshing(viewModelIsLoading);
    }
    // Runs whatever the dirty bits are, so pending changes inside the snippet are applied in the
    // same pass.
    executeBindingsOn(shareaccessActions);
  }
  /**
   * The all-ones start value is replaced by 0x10 when the constructor calls invalidateAll.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): shareaccessActions
      flag 2 (0x4L): viewModel.isLoading
      flag 3 (0x8L): viewModel.isEmpty
      flag 4 (0x10L): null
  flag mapping end*/
}
