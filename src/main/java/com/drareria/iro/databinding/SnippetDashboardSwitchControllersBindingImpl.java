/*
 * Binds a switch-controllers state and a handlers object to a layout made of a recycler view and a
 * clickable row holding a text view. Both setters feed one adapter built from state and handlers,
 * so a change to either rebuilds and reattaches it. Only the state is observed for changes, while
 * handlers are read afresh on every click. The click listener, text drawable and tint are applied
 * only on a full refresh, which the constructor requests.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

public class SnippetDashboardSwitchControllersBindingImpl extends SnippetDashboardSwitchControllersBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;
    private final com.drareria.iro.framework.views.DrareriaRecyclerView mboundView1;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.TextView mboundView3;
    /**
     * Click listener created once with source id 1; it forwards clicks to _internalCallbackOnClick
     * on this binding.
     */
    private final android.view.View.OnClickListener mCallback127;

    public SnippetDashboardSwitchControllersBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SnippetDashboardSwitchControllersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, used for the state.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.drareria.iro.framework.views.DrareriaRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Must exist before the first executeBindings, which attaches it to the row.
        mCallback127 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full refresh; 0x1 is the state and 0x2 the handlers.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts variable ids 251 for the state and 93 for the handlers; other ids return false.
        if (251 == variableId) {
            setState((com.drareria.iro.ui.dashboard.viewmodel.SwitchControllersViewModel) variable);
        }
        else if (93 == variableId) {
            setHandlers((com.drareria.iro.ui.dashboard.handlers.SwitchControllersHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(com.drareria.iro.ui.dashboard.viewmodel.SwitchControllersViewModel State) {
        // The state is watched as local field 0 so its changes reach onChangeState.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    @Override
    public void setHandlers(com.drareria.iro.ui.dashboard.handlers.SwitchControllersHandlers Handlers) {
        // Handlers are not registered for changes; a new handlers object takes effect through this
        // setter, which sets 0x2 and so rebuilds the adapter.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((com.drareria.iro.ui.dashboard.viewmodel.SwitchControllersViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(com.drareria.iro.ui.dashboard.viewmodel.SwitchControllersViewModel State, int fieldId) {
        // Only field id 0, a change of the state object as a whole, sets 0x1; any other property
        // id is ignored and causes no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.dashboard.viewmodel.SwitchControllersViewModel state = mState;
        com.drareria.iro.ui.dashboard.adapter.SwitchControllersAdapter adapterStateStateHandlers = null;
        com.drareria.iro.ui.dashboard.handlers.SwitchControllersHandlers handlers = mHandlers;


        // Mask 0x7 covers state, handlers and full refresh, so setting either variable, even to
        // null, creates a new adapter from the current pair.
        if ((dirtyFlags & 0x7L) != 0) {

                // read com.drareria.iro.ui.dashboard.adapter.SwitchControllersAdapter.createAdapter(state, handlers)
                adapterStateStateHandlers = com.drareria.iro.ui.dashboard.adapter.SwitchControllersAdapter.createAdapter(state, handlers);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setAdapter(adapterStateStateHandlers);
        }
        // Static setup runs only under the full-refresh bit, so later state or handler changes
        // never reattach the listener or redraw the icon.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback127);
            TextViewBindingAdapter.setDrawableLeft(this.mboundView3, getDrawableFromResource(mboundView3, 2131230966));
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setCompoundDrawables(this.mboundView3, 0, 0, 0, 0, getColorFromResource(mboundView3, 2131099853));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean handlersJavaLangObjectNull = false;
        com.drareria.iro.ui.dashboard.handlers.SwitchControllersHandlers handlers = mHandlers;

        // mHandlers is read at click time, so a click before setHandlers, or after setting it to
        // null, does nothing.
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {

            handlers.onAddControllerClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
