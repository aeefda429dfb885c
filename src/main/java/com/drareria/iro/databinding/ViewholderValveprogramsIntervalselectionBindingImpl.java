/*
 * Binds an interval row's title and summary from its IntervalSelection state, and sends clicks on
 * the whole row to the view model's onIntervalSelected with that state. Setters set a dirty bit
 * and request a rebind; executeBindings takes and clears the bits and rewrites the texts only when
 * the state or everything changed. The handlers object is observed, but no view reads from it. A
 * change to it alone updates nothing on screen and only matters when the row is clicked.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;
import com.drareria.iro.R;

public class ViewholderValveprogramsIntervalselectionBindingImpl extends ViewholderValveprogramsIntervalselectionBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Only the chevron is found by id, in slot 3. The title and the summary text view are located
    // by tag in slots 1 and 2, and the root sits in slot 0.
    sViewsWithIds.put(R.id.chevron, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView2;

  // listeners
  @NonNull
  private final android.view.View.OnClickListener mboundView0androidViewViewOnClickListener;

  public ViewholderValveprogramsIntervalselectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewholderValveprogramsIntervalselectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, slot 0, is kept for the handlers registration.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // listeners
    mboundView0androidViewViewOnClickListener = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 sits inside both the 0x6 text mask and the 0x4 listener mask, so one pass sets the
        // texts and attaches the row listener.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.handlers == variableId) {
      setHandlers((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel) variable);
    }
    else if (BR.state == variableId) {
      setState((com.drareria.iro.ui.het.programs.edit.model.IntervalSelection) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandlers(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel Handlers) {
    // Worked case: replacing handlers sets only 0x1. Since 0x1 & 0x6 and 0x1 & 0x4 are both 0, the
    // next pass changes no view, and the listener picks up the new model at click time.
    updateRegistration(0, Handlers);
    this.mHandlers = Handlers;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handlers);
    super.requestRebind();
  }

  @Override
  public void setState(@Nullable com.drareria.iro.ui.het.programs.edit.model.IntervalSelection State) {
    // The state is not observed, so changed fields inside it appear only after setState is called
    // again.
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.state);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHandlers((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHandlers(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel Handlers, int fieldId) {
    // 0: all properties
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.drareria.iro.ui.het.programs.edit.model.IntervalSelection state = mState;
    java.lang.String stateTitle = null;
    java.lang.String stateSummary = null;

    if ((dirtyFlags & 0x6L) != 0) {



            // With a null state both texts are set to null, clearing the title and the summary.
            if (state != null) {
                // read state.title
                stateTitle = state.getTitle();
                // read state.summary
                stateSummary = state.getSummary();
            }
    }
    // The row listener is set only on a full invalidation, since it reads mHandlers and mState
    // when clicked.
    if ((dirtyFlags & 0x4L) != 0) {

        this.mboundView0.setOnClickListener(mboundView0androidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateSummary);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, stateTitle);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // handlers != null
    boolean handlersJavaLangObjectNull = false;
    // handlers
    com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel handlers = mHandlers;
    // state
    com.drareria.iro.ui.het.programs.edit.model.IntervalSelection state = mState;



    // A click with no handlers is dropped. Otherwise the current state, possibly null, is passed
    // on.
    handlersJavaLangObjectNull = (handlers) != (null);
    if (handlersJavaLangObjectNull) {


        handlers.onIntervalSelected(state);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: handlers
      0x2L: state
      0x4L: all (listeners)
  */
}
