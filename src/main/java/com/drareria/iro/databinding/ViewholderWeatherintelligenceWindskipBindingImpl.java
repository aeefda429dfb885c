/*
 * Binds a wind-skip card from an observable State, showing the formatted wind-skip value as the
 * action text and a loading overlay until that data is loaded, with taps on the text routed to
 * CardHandlers.onSetThresholdClicked. State changes arrive through the slot-0 observer or setState
 * and only set bits in mDirtyFlags. The next executeBindings pass reads and clears those bits and
 * updates just the affected views. The included toolbar binding shares this cycle: it is
 * invalidated, checked and executed alongside this binding.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drareria.iro.framework.databinding.DrareriaBindingAdapters;
import com.drareria.iro.framework.views.DrareriaProcessOverlay;
import com.drareria.iro.generated.callback.OnClickListener;
import com.drareria.iro.ui.utils.UnitFormatter;
import com.drareria.iro.ui.weatherintelligence.activity.WeatherIntelligenceActivity;
import com.drareria.iro.ui.weatherintelligence.adapter.ParameterAdapter;

public class ViewholderWeatherintelligenceWindskipBindingImpl extends ViewholderWeatherintelligenceWindskipBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The toolbar snippet is included inside the content layout at index 1, and its binding is
        // stored at slot 4 of the five bindings read below.
        sIncludes.setIncludes(1, 
            new String[] {"snippet_weatherintelligence_cardtoolbar"},
            new int[] {4},
            new int[] {2131427752});
        // No view needs an id-only mapping here.
        sViewsWithIds = null;
    }
    // views
    private final CardView cardView;
    private final LinearLayout contentLayout;
    private final SnippetWeatherintelligenceCardtoolbarBinding toolbar;
    private final TextView actionText;
    private final DrareriaProcessOverlay processOverlay;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback9;

    public ViewholderWeatherintelligenceWindskipBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewholderWeatherintelligenceWindskipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, 0, holds the state.
        super(bindingComponent, root, 1
            );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.toolbar = (SnippetWeatherintelligenceCardtoolbarBinding) bindings[4];
        // Makes this binding the toolbar binding's parent.
        setContainedBinding(this.toolbar);
        this.actionText = (TextView) bindings[2];
        this.actionText.setTag(null);
        this.processOverlay = (DrareriaProcessOverlay) bindings[3];
        this.processOverlay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        // Schedules the first full bind once the views are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask checked in executeBindings includes 0x10, so assigning only this bit
                // refreshes all views, including the fixed title and listener.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in the included toolbar both count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave both fields unchanged and return false.
        if (251 == variableId) {
            setState((WeatherIntelligenceActivity.State) variable);
        }
        else if (93 == variableId) {
            setHandlers((ParameterAdapter.CardHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(WeatherIntelligenceActivity.State State) {
        // Re-registers slot 0 on the new state, so its field changes call onFieldChange.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    @Override
    public void setHandlers(ParameterAdapter.CardHandlers Handlers) {
        // No view reads the handlers during binding; only the click callback does, so 0x2 alone
        // updates nothing.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot other than 0 is ignored and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeState((WeatherIntelligenceActivity.State) object, fieldId);
        }
        return false;
    }
    // 0x4 marks the skip value as changed, 0x8 the loaded state
    private boolean onChangeState(WeatherIntelligenceActivity.State State, int fieldId) {
        // Field id 0 stands for a change of the whole state and marks the same bit as a new state
        // object.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 310) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 309) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock keeps changes made during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WeatherIntelligenceActivity.State state = mState;
        ParameterAdapter.CardHandlers handlers = mHandlers;
        String windSkipText = null;
        boolean overlayVisible = false;

        // 0x1d is the union of the masks below: 0x15 (state, value, refresh) feeds the text and
        // 0x19 (state, loaded, refresh) feeds the overlay.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                // A null state formats 0.0 instead of skipping the text update.
                double stateWindSkipValue = 0.0;
                if (state != null) {
                    stateWindSkipValue = state.windSkipValue;
                }
                windSkipText = UnitFormatter.formatWindSpeed(getRoot().getContext(), stateWindSkipValue, true);
            }
            // For example, a state whose wind-skip data is loaded leaves this false and hides the
            // overlay, while a null state shows it.
            if ((dirtyFlags & 0x19L) != 0 && (state == null || !state.isWindSkipLoaded())) {
                overlayVisible = true;
            }
        }
        // The title resource and listener are constant, so only a full refresh sets them.
        if ((dirtyFlags & 0x10L) != 0) {
                this.toolbar.setTitle(getRoot().getResources().getString(2131690759));
                this.actionText.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.actionText, windSkipText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                DrareriaBindingAdapters.setVisibility(this.processOverlay, overlayVisible);
        }
        // Executes the toolbar's pending bindings after its title was updated above.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // handlers
        ParameterAdapter.CardHandlers handlers = mHandlers;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // A null handlers reference makes the click a no-op. sourceId is not checked, since only
        // one callback, id 1, exists.
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {


            handlers.onSetThresholdClicked();
        }
    }
}
