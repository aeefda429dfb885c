/*
 * Binds one schedule-type row from a TypeAdapter.Type. Icon, name, subtitle and description fill
 * the image and text views. A savings panel and a NotchView offset follow state.savings, a
 * CardView follows showFlexDailyWarning, and the enabled flag drives alpha and the enabled state.
 * Setters and state property changes set bits in mDirtyFlags: 0x1 means the state was replaced,
 * 0x2 the handlers, 0x4 one state property, and 0x8 a full refresh. executeBindings applies only
 * the groups whose mask matches. A click on the grid passes the current state to
 * RowCallbacks.onClick.
 */
package com.drareria.iro.databinding;

import android.view.View;
import com.drareria.iro.BR;

public class ViewholderCreatescheduleTypeBindingImpl extends ViewholderCreatescheduleTypeBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nothing is looked up by id; all ten views come from the bindings array by index, and
        // index 7 goes to the superclass as bar.
        sViewsWithIds = null;
    }
    private final android.widget.FrameLayout mboundView0;
    private final androidx.gridlayout.widget.GridLayout mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.RelativeLayout mboundView6;
    private final com.drareria.iro.ui.controller.schedules.create.NotchView mboundView8;
    private final androidx.cardview.widget.CardView mboundView9;
    private final android.view.View.OnClickListener mCallback622;

    public ViewholderCreatescheduleTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewholderCreatescheduleTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, slot 0, for the state.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            );
        this.bar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.gridlayout.widget.GridLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.drareria.iro.ui.controller.schedules.create.NotchView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.cardview.widget.CardView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback622 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start with 0x8, the full-refresh bit, so the first pass fills
        // every view and sets the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Uses the BR constants for the state and handlers ids; any other id returns false.
        if (BR.state == variableId) {
            setState((com.drareria.iro.ui.controller.schedules.create.adapter.TypeAdapter.Type) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders.RowCallbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(com.drareria.iro.ui.controller.schedules.create.adapter.TypeAdapter.Type State) {
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setHandlers(com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders.RowCallbacks Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings; the click callback reads mHandlers when
            // it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((com.drareria.iro.ui.controller.schedules.create.adapter.TypeAdapter.Type) object, fieldId);
        }
        return false;
    }
    // fieldId is the binding id of the changed property of the observed state
    private boolean onChangeState(com.drareria.iro.ui.controller.schedules.create.adapter.TypeAdapter.Type State, int fieldId) {
        // Property 121 sets 0x4, which is in mask 0xd but not 0x9, so it refreshes only the
        // enabled flag and alpha, not the texts, icon or panels. Id 0 marks the whole state as
        // changed. Other ids return false, so no rebind follows.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 121: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so changes that land during the pass
        // schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateGetNameStateIsEnabled = null;
        int stateSubTitle = 0;
        float javaLangFloatCastJavaLangObjectFloat = 0;
        boolean isEnabled = false;
        float stateSavings = 0;
        com.drareria.iro.ui.controller.schedules.create.adapter.TypeAdapter.Type state = mState;
        java.lang.String stateGetNameStateDescription = null;
        boolean stateShowFlexDailyWarning = false;
        android.graphics.drawable.Drawable stateGetIconState = null;
        boolean stateSavingsGtJavaLangFloatCastJavaLangObjectFloat = false;

        if ((dirtyFlags & 0xdL) != 0) {

            // Mask 0x9 (state replaced or full refresh) gates all content reads; a property-121
            // change alone skips them.
            if ((dirtyFlags & 0x9L) != 0) {

                if (state != null) {
                    // read state.showFlexDailyWarning
                    stateShowFlexDailyWarning = state.showFlexDailyWarning;
                    // read state.savings
                    stateSavings = state.savings;
                    // read state.getSubTitle()
                    stateSubTitle = state.getSubTitle();
                    // read state.getIcon(getRoot().getContext())
                    stateGetIconState = state.getIcon(getRoot().getContext());
                }

                if (state != null) {
                    // read state.getDescription(getRoot().getContext(), state)
                    state.getDescription(getRoot().getContext(), state);
                    stateGetNameStateDescription = state.getDescription(getRoot().getContext(), state);
                    // read state.getName(getRoot().getContext(), state)
                    state.getName(getRoot().getContext(), state);
                    stateGetNameStateIsEnabled = state.getName(getRoot().getContext(), state);
                }

                    // read state.savings > 0
                    stateSavingsGtJavaLangFloatCastJavaLangObjectFloat = (stateSavings) > (0.0f);
            }

                    // Read on every pass that matches 0xd. With a null state isEnabled stays
                    // false, so the row is shown disabled at 0.4 alpha.
                    if (state != null) {
                        // read state.isEnabled
                        isEnabled = state.isEnabled();
                    }

            if ((dirtyFlags & 0xdL) != 0) {
                if (isEnabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                    // read state.isEnabled ? 1f : 0.4f
                    javaLangFloatCastJavaLangObjectFloat = ((isEnabled) ? (1f) : (0.4f));
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // setAlpha is applied only when the build SDK level is 11 or higher; the enabled state
            // is set regardless.
            if (getBuildSdkInt() >= 11) {
                this.bar.setAlpha(javaLangFloatCastJavaLangObjectFloat);
                this.mboundView2.setAlpha(javaLangFloatCastJavaLangObjectFloat);
                this.mboundView8.setAlpha(javaLangFloatCastJavaLangObjectFloat);
            }
            this.mboundView1.setEnabled(isEnabled);
            this.mboundView2.setEnabled(isEnabled);
        }
        // The grid's click listener is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback622);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, stateGetIconState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateGetNameStateIsEnabled);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.text(this.mboundView4, stateSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stateGetNameStateDescription);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView6, stateSavingsGtJavaLangFloatCastJavaLangObjectFloat);
            // NotchView gets the raw savings value, which is 0 when the state is null.
            this.mboundView8.setOffset(stateSavings);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView9, stateShowFlexDailyWarning);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean handlersJavaLangObjectNull = false;
        // Handlers and state are read when the click fires. The source id is ignored because this
        // layout has a single callback, and null handlers make the click a no-op.
        com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders.RowCallbacks handlers = mHandlers;
        com.drareria.iro.ui.controller.schedules.create.adapter.TypeAdapter.Type state = mState;

        // handlers != null
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {
            handlers.onClick(state);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
