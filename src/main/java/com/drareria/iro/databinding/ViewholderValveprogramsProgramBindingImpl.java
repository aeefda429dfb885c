/*
 * Binds a program card to its Program state. It sets the name text and the disabled label, gives
 * the icon and name an opacity of 1.0 when enabled and 0.5 when not, and tints the icon with a
 * color parsed from the state's color string. Clicks on the edit view go to the view model's
 * onEditProgramClicked with the current state. Setters set dirty bits and request a rebind, and
 * executeBindings updates only what those bits cover.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.drareria.iro.BR;

public class ViewholderValveprogramsProgramBindingImpl extends ViewholderValveprogramsProgramBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No view is looked up by id. mapBindings finds all five views by their binding tags, which is
   * why the bindings array has 5 slots.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  // listeners
  @NonNull
  private final android.view.View.OnClickListener editAndroidViewViewOnClickListener;

  public ViewholderValveprogramsProgramBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewholderValveprogramsProgramBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order follows the layout tags: the card root is 0, icon 1, name 2, disabled 3 and edit
    // 4.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.disabled.setTag(null);
    this.edit.setTag(null);
    this.icon.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    // listeners
    editAndroidViewViewOnClickListener = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 matches both the 0x6 mask for the card's content and the 0x4 mask for the edit
        // listener, so the first pass fills everything.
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
    if (BR.state == variableId) {
      setState((com.drareria.iro.ui.het.programs.dashboard.model.Program) variable);
    }
    else if (BR.handlers == variableId) {
      setHandlers((com.drareria.iro.ui.het.programs.dashboard.viewmodel.ValveProgramsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(@Nullable com.drareria.iro.ui.het.programs.dashboard.model.Program State) {
    // state is not registered for changes, so a Program edited in place shows only after setState
    // is called again.
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.state);
    super.requestRebind();
  }

  @Override
  public void setHandlers(@Nullable com.drareria.iro.ui.het.programs.dashboard.viewmodel.ValveProgramsViewModel Handlers) {
    // The model is observed in slot 0, but executeBindings reads nothing from it. A handlers
    // change sets 0x1, which misses the 0x6 and 0x4 masks and leaves the views as they are.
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
        return onChangeHandlers((com.drareria.iro.ui.het.programs.dashboard.viewmodel.ValveProgramsViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHandlers(com.drareria.iro.ui.het.programs.dashboard.viewmodel.ValveProgramsViewModel Handlers, int fieldId) {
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
    com.drareria.iro.ui.het.programs.dashboard.model.Program state = mState;
    float stateEnabledFloat05Float10 = 0.0f;
    float stateEnabledFloat05 = 0.0f;
    java.lang.String stateColor = null;
    boolean stateNotEnabled = false;
    int androidGraphicsColorParseColorStateColor = 0;
    java.lang.String stateName = null;
    boolean stateEnabled = false;

    if ((dirtyFlags & 0x6L) != 0) {



            // Name, enabled and color are read together, so any state change refreshes the name,
            // opacity, label and tint at once.
            if (state != null) {
                // read state.name
                stateName = state.getName();
                // read state.enabled
                stateEnabled = state.getEnabled();
                // read state.color
                stateColor = state.getColor();
            }
        if((dirtyFlags & 0x6L) != 0) {
            if(stateEnabled) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // read state.enabled ? 1.0f : 0.5f
        stateEnabledFloat05Float10 = (stateEnabled) ? 1.0f : 0.5f;

        // read state.enabled ? 1.0f : 0.5f
        stateEnabledFloat05 = (stateEnabled) ? 1.0f : 0.5f;

        // read !state.enabled
        stateNotEnabled = !stateEnabled;

        // read android.graphics.Color.parseColor(state.color)
        androidGraphicsColorParseColorStateColor = android.graphics.Color.parseColor(stateColor);
    }
    // By this point state.color has been run through Color.parseColor. It must be a string that
    // method accepts, such as a #RRGGBB hex value, or the parse throws IllegalArgumentException
    // during binding.
    if ((dirtyFlags & 0x6L) != 0) {

        // The disabled label receives !enabled, so for an enabled program it gets false and for a
        // disabled one true.
        com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibilityInvis(this.disabled, stateNotEnabled);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, stateName);

        // View.setAlpha exists from API 11 and ImageView.setImageTintList from API 21, so each is
        // applied only when the device level allows it.
        if (getBuildSdkInt() >= 11) {

                // Example: an enabled program gives alpha 1.0 to both icon and name, and a
                // disabled one gives 0.5 to both.
                this.icon.setAlpha(stateEnabledFloat05);
                this.name.setAlpha(stateEnabledFloat05Float10);
        }
        if (getBuildSdkInt() >= 21) {

            // The parsed int color is wrapped into a single-color ColorStateList so it can serve
            // as the icon's tint.
            this.icon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidGraphicsColorParseColorStateColor));
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Attached only on a full invalidation. The listener reads mHandlers and mState at click
        // time.
        this.edit.setOnClickListener(editAndroidViewViewOnClickListener);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // handlers != null
    boolean handlersJavaLangObjectNull = false;
    // handlers
    com.drareria.iro.ui.het.programs.dashboard.viewmodel.ValveProgramsViewModel handlers = mHandlers;
    // state
    com.drareria.iro.ui.het.programs.dashboard.model.Program state = mState;



    // Without handlers the edit click is dropped. Otherwise the current state, possibly null, is
    // passed on.
    handlersJavaLangObjectNull = (handlers) != (null);
    if (handlersJavaLangObjectNull) {


        handlers.onEditProgramClicked(state);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: handlers
      0x2L: state
      0x4L: all (listeners)
      0x8L: !state.enabled
      0x10L: state.enabled
  */
}
