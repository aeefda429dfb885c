/*
 * Shows the knowledgeBase list of a HelpActivity State in a DrareriaRecyclerView. The State (slot
 * 1) and its list (slot 0) are observed, handlers are stored by their setter, and each source sets
 * its own dirty bit. Any bit at all makes executeBindings read state.knowledgeBase and re-point
 * the list observation. It then builds a new KnowledgeBaseAdapter from the list and handlers and
 * sets it on the recycler view.
 */
package com.drareria.iro.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.help.activity.HelpActivity;

public class FragmentHelpKnowledgebaseBindingImpl extends FragmentHelpKnowledgebaseBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  private final android.widget.LinearLayout mboundView0;
  private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView mboundView1;

  public FragmentHelpKnowledgebaseBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings finds the root and the recycler view, 2 entries; with no includes there are no
    // child bindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentHelpKnowledgebaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots: 0 is the list and 1 is the State, so setState registers in slot 1, not
    // 0.
    super(bindingComponent, root, 2
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-pass bit; the others are 0x1 list, 0x2 State and 0x4 handlers.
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // 251 goes to setState and 93 to setHandlers; other ids return false.
      if (251 == variableId) {
        setState((HelpActivity.State) variable);
        variableSet = true;
      }
      else if (93 == variableId) {
        setHandlers((HelpActivity.Handlers) variable);
        variableSet = true;
      }
    else {
      variableSet = false;
    }
      return variableSet;
  }

    public void setState(HelpActivity.State State) {
        // Slot 1 watches the State; slot 0 is kept for the list read from it.
        updateRegistration(1, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    public void setHandlers(HelpActivity.Handlers Handlers) {
        // Handlers are not observed, so only this setter marks them dirty.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeStateKnowledgeBase((androidx.databinding.ObservableArrayList<com.drareria.iro.ui.help.model.Article>) object, fieldId);
      case 1 :
        return onChangeState((HelpActivity.State) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStateKnowledgeBase(androidx.databinding.ObservableArrayList<com.drareria.iro.ui.help.model.Article> StateKnowledgeBase, int fieldId) {
    // Only field id 0 marks the list dirty; other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeState(HelpActivity.State State, int fieldId) {
    if (fieldId == 0) {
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

    androidx.databinding.ObservableArrayList<com.drareria.iro.ui.help.model.Article> stateKnowledgeBase = null;
    HelpActivity.State State = mState;
    HelpActivity.Handlers Handlers = mHandlers;
    com.drareria.iro.ui.help.adapter.KnowledgeBaseAdapter stateHandlersKnowledgeBaseAdapterCreateAdapterStateKnowledgeBaseHandlers = null;

    // 0xf covers every bit, so even a list-content or handlers-only change rebuilds the adapter
    // from scratch. For example, adding an item sets 0x1, and createAdapter runs again.
    if ((dirtyFlags & 0xfL) != 0) {


            // With a null State the list stays null, and createAdapter receives null.
            if (State != null) {
                // read state.knowledgeBase
                stateKnowledgeBase = State.knowledgeBase;
            }

        // Re-points slot 0 at the current list, possibly null, so a list replaced on the State is
        // followed.
        updateRegistration(0, stateKnowledgeBase);

        // KnowledgeBaseAdapter.createAdapter(state.knowledgeBase, handlers)
        stateHandlersKnowledgeBaseAdapterCreateAdapterStateKnowledgeBaseHandlers = com.drareria.iro.ui.help.adapter.KnowledgeBaseAdapter.createAdapter(stateKnowledgeBase, Handlers);
    }
    // batch finished
    if ((dirtyFlags & 0xfL) != 0) {
        // Same mask as the build step, so the adapter is set exactly when a new one was made.
        com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView1, stateHandlersKnowledgeBaseAdapterCreateAdapterStateKnowledgeBaseHandlers);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
