/*
 * Binds an EditLocationActivity State and Handlers onto a FrameLayout root holding two included
 * child bindings, snippet_addlocation_addressandmap and snippet_button_nextdone. Setters and
 * observed-object callbacks record changes as bits in mDirtyFlags. executeBindings takes and
 * clears those bits under a lock, then forwards only the affected values into the children. The
 * State, its newAddress and its validateLatLngState are watched in registration slots 0, 1 and 2.
 * The last two slots are re-pointed on each pass that reads them. Both children are invalidated,
 * checked for pending work and executed together with this binding.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.location.activity.EditLocationActivity;

public class FragmentEditlocationValidategeopointBindingImpl extends FragmentEditlocationValidategeopointBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds = null;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The root (slot 0) includes two layouts whose bindings land at indexes 1 and 2 of the array
    // from mapBindings; the constructor casts those entries to the two child binding types.
    sIncludes.setIncludes(0,
        new String[] {"snippet_addlocation_addressandmap", "snippet_button_nextdone"},
        new int[] {1, 2},
        new int[] {2131427670, 2131427678});
  }
  // views
  private final android.widget.FrameLayout mboundView0;
  private final com.drareria.iro.databinding.SnippetAddlocationAddressandmapBinding mboundView01;
  private final com.drareria.iro.databinding.SnippetButtonNextdoneBinding mboundView02;

  public FragmentEditlocationValidategeopointBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentEditlocationValidategeopointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observable local fields: State, state.newAddress and state.validateLatLngState,
    // matching the registration slots 0 to 2 used below.
    super(bindingComponent, root, 3
        );
    this.mboundView01 = (com.drareria.iro.databinding.SnippetAddlocationAddressandmapBinding) bindings[1];
    setContainedBinding(this.mboundView01);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView02 = (com.drareria.iro.databinding.SnippetButtonNextdoneBinding) bindings[2];
    setContainedBinding(this.mboundView02);
    setRootTag(root);
    // Starts with a full pass, so the first executeBindings pushes every value into both children.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR: only bit 0x10 is set. Every mask in executeBindings includes
        // 0x10, so one pass refreshes all outputs.
        mDirtyFlags = 0x10L;
    }
    mboundView01.invalidateAll();
    mboundView02.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Own bits are read under the same lock the writers use; the included children are asked
        // afterwards, so pending work in either of them also counts.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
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
      // Id 251 goes to setState and 93 to setHandlers. Any other id returns false, telling the
      // caller this layout has no such variable.
      if (251 == variableId) {
        setState((EditLocationActivity.State) variable);
        variableSet = true;
      }
      else if (93 == variableId) {
        setHandlers((EditLocationActivity.Handlers) variable);
        variableSet = true;
      }
    else {
      variableSet = false;
    }
      return variableSet;
  }

    public void setState(EditLocationActivity.State State) {
        // Watching the new State in slot 0 lets its change events reach onChangeState.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    public void setHandlers(EditLocationActivity.Handlers Handlers) {
        // Handlers are not registered for observation, so only a new call to this setter sets bit
        // 0x8.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the registration slot: 0 State, 1 newAddress, 2 validateLatLngState. Each
    // handler sets only its own bit.
    switch (localFieldId) {
      case 0 :
        return onChangeState((EditLocationActivity.State) object, fieldId);
      case 1 :
        return onChangeStateNewAddress((com.drareria.iro.framework.state.AddressState) object, fieldId);
      case 2 :
        return onChangeStateValidateLatLngState((com.drareria.iro.ui.location.state.ValidateLatLngState) object, fieldId);
    }
    return false;
  }
  private boolean onChangeState(EditLocationActivity.State State, int fieldId) {
    // Only a change reported with field id 0 sets the bit; any other id returns false and leaves
    // the flags alone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateNewAddress(com.drareria.iro.framework.state.AddressState StateNewAddress, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateValidateLatLngState(com.drareria.iro.ui.location.state.ValidateLatLngState StateValidateLatLngState, int fieldId) {
    if (fieldId == 0) {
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
      // Copying and zeroing under the lock means a change that arrives during this pass sets fresh
      // bits for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    com.drareria.iro.framework.state.AddressState stateNewAddress = null;
    com.drareria.iro.ui.location.state.ValidateLatLngState stateValidateLatLngState = null;
    EditLocationActivity.State State = mState;
    EditLocationActivity.Handlers Handlers = mHandlers;

    if ((dirtyFlags & 0x17L) != 0) {

        // 0x13 is State (0x1), newAddress (0x2) or full pass (0x10). For example, a change inside
        // the current address sets 0x2 and re-reads state.newAddress. With a null State the value
        // stays null.
        if ((dirtyFlags & 0x13L) != 0) {
                    if (State != null) {
                        // read state.newAddress
                        stateNewAddress = State.newAddress;
                    }
                    // Re-points slot 1 at the current address object, possibly null, so an address
                    // replaced on the State is followed.
                    updateRegistration(1, stateNewAddress);
        }
        if ((dirtyFlags & 0x15L) != 0) {
                if (State != null) {
                    // read state.validateLatLngState
                    stateValidateLatLngState = State.validateLatLngState;
                }
                updateRegistration(2, stateValidateLatLngState);
        }
    }
    // batch finished
    if ((dirtyFlags & 0x13L) != 0) {
        this.mboundView01.setAddress(stateNewAddress);
    }
    // 0x18 is the handlers bit or a full pass; both children receive the same Handlers.
    if ((dirtyFlags & 0x18L) != 0) {
        this.mboundView01.setHandlers(Handlers);
        this.mboundView02.setHandlers(Handlers);
    }
    if ((dirtyFlags & 0x15L) != 0) {
        this.mboundView01.setValidateLatLngState(stateValidateLatLngState);
    }
    // 0x11: only a new or changed State, or a full pass, hands the State to the button child.
    // Changes in newAddress or validateLatLngState alone do not.
    if ((dirtyFlags & 0x11L) != 0) {
        this.mboundView02.setState(State);
    }
    // Children run their own pending bindings in the same pass, right after receiving new values.
    executeBindingsOn(mboundView01);
    executeBindingsOn(mboundView02);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
