/*
 * Binds the freeze-skip card: a CardView containing an included toolbar binding with a fixed
 * title, a text showing the freeze-skip temperature formatted by UnitFormatter, and a
 * DrareriaProcessOverlay driven by the loaded flag. Setters and observed field changes OR bits
 * into mDirtyFlags. executeBindings writes only the views those bits reach and then runs the
 * toolbar binding. invalidateAll and hasPendingBindings also cover the toolbar, and a tap on the
 * value text calls handlers.onSetThresholdClicked.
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

public class ViewholderWeatherintelligenceFreezeskipBindingImpl extends ViewholderWeatherintelligenceFreezeskipBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: the included layout snippet_weatherintelligence_cardtoolbar sits
        // inside view 1 and fills slot 4 with its own binding instead of a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"snippet_weatherintelligence_cardtoolbar"},
            new int[] {4},
            new int[] {2131427752});
        
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 state replaced, 0x2 handlers, 0x4 field 87, 0x8 field 86, 0x10 full invalidation.
     * The constructor's invalidateAll replaces the initial -1 with 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    private final CardView mboundView0;
    private final LinearLayout mboundView1;
    private final SnippetWeatherintelligenceCardtoolbarBinding mboundView4;
    private final TextView mboundView2;
    private final DrareriaProcessOverlay mboundView3;
    // listeners
    private final View.OnClickListener mCallback20;

    public ViewholderWeatherintelligenceFreezeskipBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewholderWeatherintelligenceFreezeskipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (SnippetWeatherintelligenceCardtoolbarBinding) bindings[4];
        // Registers the toolbar binding as contained in this one, so its bindings run from this
        // binding's executeBindings.
        setContainedBinding(this.mboundView4);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (DrareriaProcessOverlay) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own dirty bits apart from mDirtyFlags, so it has to be invalidated
        // separately.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending work for this card.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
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
        // Observes State as local field 0, so its field notifications reach onChangeState.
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
        // Bit 0x2 drives no view update, because onSetThresholdClicked is called with no arguments
        // and handlers are read only on click.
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
                return onChangeState((WeatherIntelligenceActivity.State) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 maps to 0x1 (all views based on state); 87 maps to 0x4 (value text only); 86 maps
     * to 0x8 (overlay only). Other ids return false.
     */
    private boolean onChangeState(WeatherIntelligenceActivity.State State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 86) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes made during binding are left for the
            // next pass.
            mDirtyFlags = 0;
        }
        WeatherIntelligenceActivity.State state = mState;
        ParameterAdapter.CardHandlers handlers = mHandlers;
        String utilsUnitFormatterFormatTempStateFreezeSkipValueTrueFalseTrueThresholds = null;
        boolean boolStateFreezeSkipLoadedFalse = false;
        double stateFreezeSkipValue = 0.0;

        // Example: a field 86 change gives 0x8. 0x8 & 0x1d and 0x8 & 0x19 are nonzero, so the
        // loaded flag is recomputed and the overlay updated. 0x8 & 0x15 is zero, so the
        // temperature is not formatted again.
        if ((dirtyFlags & 0x1dL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {
                    // the overlay stays visible until the freeze skip value has loaded
                    boolStateFreezeSkipLoadedFalse = state == null || !state.isFreezeSkipLoaded();
                }

                if ((dirtyFlags & 0x15L) != 0) {
                    if (state != null) {
                        // read state.freezeSkipValue
                        stateFreezeSkipValue = state.freezeSkipValue;
                    }

                    // read UnitFormatter.formatTemp(getRoot().getContext(), state.freezeSkipValue, true, false, true, UnitFormatter.PrecisionLevel.THRESHOLDS)
                    utilsUnitFormatterFormatTempStateFreezeSkipValueTrueFalseTrueThresholds = UnitFormatter.formatTemp(getRoot().getContext(), stateFreezeSkipValue, true, false, true, UnitFormatter.PrecisionLevel.THRESHOLDS);
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The title and the click listener do not depend on state, so they are set only on
            // full invalidation; the listener goes on the value text, not the card.
            this.mboundView4.setTitle(getRoot().getResources().getString(2131690750));
            this.mboundView2.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, utilsUnitFormatterFormatTempStateFreezeSkipValueTrueFalseTrueThresholds);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            DrareriaBindingAdapters.setVisibility(this.mboundView3, boolStateFreezeSkipLoadedFalse);
        }
        // Runs after setTitle, so the toolbar picks up the new title in this same pass.
        executeBindingsOn(mboundView4);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // handlers
        ParameterAdapter.CardHandlers handlers = mHandlers;

        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {

            handlers.onSetThresholdClicked();
        }
    }

}
