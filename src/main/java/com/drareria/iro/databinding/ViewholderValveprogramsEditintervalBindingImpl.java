/*
 * Binds one interval option row to its IntervalSelection state and the selection view model.
 * Setters record the new value, set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose inputs changed. The row
 * counts as selected when the model's selected interval is the same object as the state's interval
 * type; that checks the radio button, drives the edit view's visibility and takes the summary from
 * the model instead of the state. Clicks on the row and on the edit view go to the model with the
 * current state.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;
import com.drareria.iro.R;

public class ViewholderValveprogramsEditintervalBindingImpl extends ViewholderValveprogramsEditintervalBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Only the content view is found by id, and it lands in slot 5 of the bindings array after the
    // tagged views in slots 0 to 4. That is why mapBindings is asked for 6 slots.
    sViewsWithIds.put(R.id.content, 5);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView4;

  // listeners
  @NonNull
  private final android.view.View.OnClickListener mboundView0androidViewViewOnClickListener;

  @NonNull
  private final android.view.View.OnClickListener mboundView4androidViewViewOnClickListener;

  public ViewholderValveprogramsEditintervalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ViewholderValveprogramsEditintervalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot is reserved. Slot 0 holds the handlers registration used by
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
        );
    this.interval.setTag(null);
    this.intervalSummary.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.radioButton.setTag(null);
    setRootTag(root);
    // listeners
    mboundView0androidViewViewOnClickListener = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
    mboundView4androidViewViewOnClickListener = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
    // Marks everything dirty so the first binding pass fills every view and attaches both
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone is enough for a full pass, because it falls inside the 0xf, 0xa and 0x8 masks
        // tested in executeBindings. So the title, summary, selection and listeners are all set.
        mDirtyFlags = 0x8L;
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
    if (BR.state == variableId) {
      setState((com.drareria.iro.ui.het.programs.edit.model.IntervalSelection) variable);
    }
    else if (BR.handlers == variableId) {
      setHandlers((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(@Nullable com.drareria.iro.ui.het.programs.edit.model.IntervalSelection State) {
    // state is not registered for change notifications. Edits inside an IntervalSelection only
    // reach the views when setState is called again.
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.state);
    super.requestRebind();
  }

  @Override
  public void setHandlers(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel Handlers) {
    // Observes the model in slot 0, replacing any earlier registration, so its property changes
    // come back through onFieldChange.
    updateRegistration(0, Handlers);
    this.mHandlers = Handlers;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handlers);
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
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.selectedInterval) {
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
    synchronized(this) {
      // Bits are read and cleared under the same lock. A setter running during the pass therefore
      // sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.drareria.iro.ui.het.programs.edit.model.IntervalSelection state = mState;
    java.lang.String stateTitle = null;
    com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel handlers = mHandlers;
    boolean handlersSelectedIntervalStateIntervalType = false;
    java.lang.String stateIntervalSummary = null;
    com.drareria.iro.ui.het.programs.edit.model.IntervalType handlersSelectedInterval = null;
    java.lang.String handlersSelectedSummaryStateIntervalType = null;
    com.drareria.iro.ui.het.programs.edit.model.IntervalType stateIntervalType = null;
    java.lang.String intervalSummaryText = null;

    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xaL) != 0) {
                if (state != null) {
                    // read state.title
                    stateTitle = state.getTitle();
                }
        }
        if (state != null) {
            // read state.intervalType
            stateIntervalType = state.getIntervalType();
        }


        // The selected interval is then compared with the state's interval type by reference with
        // ==. If both are null, for example with no handlers and a null state or a null interval
        // type, the row still counts as selected.
        if (handlers != null) {
            // read handlers.selectedInterval
            handlersSelectedInterval = handlers.getSelectedInterval();
        }


        // read (handlers.selectedInterval) == (state.intervalType)
        handlersSelectedIntervalStateIntervalType = (handlersSelectedInterval) == (stateIntervalType);
        if((dirtyFlags & 0xfL) != 0) {
            // 0x20 and 0x10 are set only in the local copy of the flags and pick which summary
            // source is read below. Exactly one of them is set on each pass.
            if(handlersSelectedIntervalStateIntervalType) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
                if (state != null) {
                    // read state.summary
                    stateIntervalSummary = state.getSummary();
                }
        }
        // For the selected row the summary comes from the model for this interval type. Without
        // handlers it stays null.
        if ((dirtyFlags & 0x20L) != 0) {
                if (handlers != null) {
                    // read handlers.getSelectedSummary(stateIntervalType)
                    handlersSelectedSummaryStateIntervalType = handlers.getSelectedSummary(stateIntervalType);
                }
        }

        intervalSummaryText = handlersSelectedIntervalStateIntervalType ?
                    handlersSelectedSummaryStateIntervalType :
                    stateIntervalSummary;
    }
    if ((dirtyFlags & 0xaL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.interval, stateTitle);
    }
    if ((dirtyFlags & 0xfL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.intervalSummary, intervalSummaryText);
        // The edit view's visibility and the radio button's checked state both receive the same
        // selection flag, so they change together.
        com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView4, handlersSelectedIntervalStateIntervalType);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, handlersSelectedIntervalStateIntervalType);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // Listeners are attached only on a full invalidation. They read mHandlers and mState at
        // click time, so swapping handlers or state needs no reattach.
        this.mboundView0.setOnClickListener(mboundView0androidViewViewOnClickListener);
        this.mboundView4.setOnClickListener(mboundView4androidViewViewOnClickListener);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // dispatch call
    switch(sourceId) {
      // Row click: with no handlers the click is dropped. Otherwise the state, which may be null,
      // goes to onIntervalChangeSelected.
      case 1: {
        // localize variables for thread safety
        // handlers
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel handlers = mHandlers;
        // state
        com.drareria.iro.ui.het.programs.edit.model.IntervalSelection state = mState;


        boolean handlersJavaLangObjectNull = false;

        // handlers != null
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {



            handlers.onIntervalChangeSelected(state);
        }
        break;
      }
      // Edit click uses the same null check and passes the current state to onEditClicked.
      case 2: {
        // localize variables for thread safety
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // handlers
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel handlers = mHandlers;
        // state
        com.drareria.iro.ui.het.programs.edit.model.IntervalSelection state = mState;



        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {


            handlers.onEditClicked(state);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: handlers
      0x2L: state
      0x4L: handlers.selectedInterval
      0x8L: all (listeners)
      0x10L: summary taken from state.summary
      0x20L: summary taken from handlers.getSelectedSummary(state.intervalType)
  */
}
