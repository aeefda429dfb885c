/*
 * Binds a rain-skip card. An observable WeatherIntelligenceActivity.State supplies the rain-skip
 * value and its loaded flag, and CardHandlers receives clicks on the action text. Setters and
 * property-change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose bits are set.
 * The included toolbar binding is invalidated, checked for pending work and executed along with
 * this one, while its title and the click listener are set only on a full refresh.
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

public class ViewholderWeatherintelligenceRainskipBindingImpl extends ViewholderWeatherintelligenceRainskipBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The toolbar snippet sits inside the view at binding index 1, the content layout, and its
        // binding fills slot 4 of the five-entry bindings array that the constructor reads.
        sIncludes.setIncludes(1, 
            new String[] {"snippet_weatherintelligence_cardtoolbar"},
            new int[] {4},
            new int[] {2131427752});
        // No views are mapped by id alone, so the bindings array holds only the bound views and
        // the include.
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
    private final View.OnClickListener mCallback8;

    public ViewholderWeatherintelligenceRainskipBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewholderWeatherintelligenceRainskipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is tracked; setState registers the state there and
        // onFieldChange reads it back.
        super(bindingComponent, root, 1
            );
        this.cardView = (CardView) bindings[0];
        // Clears the tag each bound view carried for mapping; the same is done for every mapped
        // view below.
        this.cardView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.toolbar = (SnippetWeatherintelligenceCardtoolbarBinding) bindings[4];
        // Links the toolbar binding to this one as its parent.
        setContainedBinding(this.toolbar);
        this.actionText = (TextView) bindings[2];
        this.actionText.setTag(null);
        this.processOverlay = (DrareriaProcessOverlay) bindings[3];
        this.processOverlay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        // Sets the first-bind bits and schedules a rebind, so the views are filled once
        // construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Assigning it rather than OR-ing is enough because
                // every mask tested in executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here or the included toolbar still has unbound
            // changes.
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
        // 251 and 93 are the same ids that setState and setHandlers pass to notifyPropertyChanged;
        // any other id is reported as not set by returning false.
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
        // Moves the slot-0 observer to the new state, so that property changes on it reach
        // onFieldChange.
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
        // Handlers are read only when a click arrives, so the 0x2 bit set here drives no view
        // update in executeBindings.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, so any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeState((WeatherIntelligenceActivity.State) object, fieldId);
        }
        return false;
    }
    // 0x4 marks the skip value as changed, 0x8 the loaded state
    private boolean onChangeState(WeatherIntelligenceActivity.State State, int fieldId) {
        // Field id 0 signals that the whole state changed, so it sets the same bit as replacing
        // the state object.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 204) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 203) {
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
            // Copying and clearing under the lock means a change that arrives during the view
            // updates sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String rainSkipText = null;
        WeatherIntelligenceActivity.State state = mState;
        boolean overlayVisible = false;
        ParameterAdapter.CardHandlers handlers = mHandlers;

        // 0x1d joins state replacement (0x1), value (0x4), loaded (0x8) and full refresh (0x10).
        // 0x19 leaves out the value bit for the overlay, and 0x15 leaves out the loaded bit for
        // the text.
        if ((dirtyFlags & 0x1dL) != 0) {
            // The overlay shows while the state is null or its rain-skip data is not loaded; a
            // loaded state leaves it false, which hides the overlay.
            if ((dirtyFlags & 0x19L) != 0 && (state == null || !state.isRainSkipLoaded())) {
                overlayVisible = true;
            }
            if ((dirtyFlags & 0x15L) != 0) {
                // With no state the formatter still receives 0.0, so the text is set to a
                // formatted value rather than left stale.
                double stateRainSkipValue = 0.0;
                if (state != null) {
                    stateRainSkipValue = state.rainSkipValue;
                }
                rainSkipText = UnitFormatter.formatPrecip(getRoot().getContext(), stateRainSkipValue, true);
            }
        }
        // The title and the listener never depend on the state, so they are set only on a full
        // refresh.
        if ((dirtyFlags & 0x10L) != 0) {
                this.toolbar.setTitle(getRoot().getResources().getString(2131690755));
                this.actionText.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.actionText, rainSkipText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            DrareriaBindingAdapters.setVisibility(this.processOverlay, overlayVisible);
        }
        // Runs the toolbar's own pending bindings after its title was set above.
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
        // With no handlers set, the click does nothing. sourceId is not checked, since the only
        // callback created here uses id 1.
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {


            handlers.onSetThresholdClicked();
        }
    }
}
