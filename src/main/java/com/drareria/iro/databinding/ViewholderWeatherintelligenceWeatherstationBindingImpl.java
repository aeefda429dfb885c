/*
 * Binds the weather-station card from an observable State: the title text, whether the description
 * and the WI-plus text are visible, the description text, and a loading overlay. Clicks on the
 * content layout go to CardHandlers.onMoreClicked. Setters and property callbacks OR bits into
 * mDirtyFlags, and executeBindings takes and clears those bits and computes only the values whose
 * bits are set. Within one pass it also ORs bits above 0x40 into its local copy. These record
 * which branch of the have-WI-plus and pws choices applies, so later steps read only what they
 * need.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drareria.iro.framework.databinding.DrareriaBindingAdapters;
import com.drareria.iro.framework.views.DrareriaProcessOverlay;
import com.drareria.iro.generated.callback.OnClickListener;
import com.drareria.iro.ui.weatherintelligence.activity.WeatherIntelligenceActivity;
import com.drareria.iro.ui.weatherintelligence.adapter.ParameterAdapter;

public class ViewholderWeatherintelligenceWeatherstationBindingImpl extends ViewholderWeatherintelligenceWeatherstationBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The chevron has no bound expression but is still mapped by id to slot 6, so the
        // constructor can pass it to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.drareria.iro.R.id.imageview_chevron, 6);
    }
    // views
    private final CardView cardView;
    private final RelativeLayout contentLayout;
    private final TextView wiPlusText;
    private final DrareriaProcessOverlay processOverlay;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback7;

    public ViewholderWeatherintelligenceWeatherstationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 to 5 for the bound views and 6 for the chevron.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewholderWeatherintelligenceWeatherstationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base fields take slot 6 as the chevron, slot 3 as the description and slot 2 as the
        // title.
        super(bindingComponent, root, 1
            , (ImageView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.wiPlusText = (TextView) bindings[4];
        this.wiPlusText.setTag(null);
        this.processOverlay = (DrareriaProcessOverlay) bindings[5];
        this.processOverlay.setTag(null);
        this.stationdescription.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit, and every mask tested against stored bits in
                // executeBindings contains it, so setting only this bit redraws every bound value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no included binding here, so only this object's bits decide whether work is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The ids match those that the two setters pass to notifyPropertyChanged; any other id
        // returns false.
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
        // Moves the slot-0 observer to the new state, so that its property changes reach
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
        // Handlers are read only in the click callback, so the 0x2 bit drives no view update.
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
    // 0x4/0x8 drive the title and plus views, 0x10 the description, 0x20 the loading overlay
    private boolean onChangeState(WeatherIntelligenceActivity.State State, int fieldId) {
        // Field id 0 means the whole state changed, so it marks the same bit as replacing the
        // state object.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 199) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 302) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 304) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            // Bits set while the views are updated stay in mDirtyFlags for the next pass.
            mDirtyFlags = 0;
        }
        WeatherIntelligenceActivity.State state = mState;
        ParameterAdapter.CardHandlers handlers = mHandlers;
        boolean overlayVisible = false;
        String stateWeatherStationDescription = null;
        boolean stateHaveWIPlus = false;
        boolean noWIPlus = false;
        boolean statePws = false;
        String pwsTitle = null;
        boolean pwsNotConnected = false;
        String titleText = null;
        boolean wiPlusTextVisible = false;
        boolean descriptionVisible = false;

        if ((dirtyFlags & 0x7dL) != 0) {
            // The overlay shows while the state is null or weatherStationLoaded is false, and it
            // is recomputed on state replacement, the 0x20 field or a full refresh (mask 0x61).
            overlayVisible = (dirtyFlags & 0x61L) != 0 && (state == null || !state.weatherStationLoaded);
            // 0x4d covers state replacement, the two fields behind the title and the WI-plus
            // views, and full refresh. A null state leaves haveWIPlus false.
            if ((dirtyFlags & 0x4dL) != 0) {
                if (state != null) {
                    stateHaveWIPlus = state.getHaveWIPlus();
                }
                if (stateHaveWIPlus) {
                        // These bits live only in the local copy and are never written back: 0x100
                        // and 0x4000 mark that WI-plus is present, and 0x80 and 0x2000 that it is
                        // not.
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                noWIPlus = !stateHaveWIPlus;
                if (noWIPlus) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x51L) != 0 && state != null) {
                stateWeatherStationDescription = state.getWeatherStationDescription();
            }
        }
        // 0x4900 joins 0x100, 0x800 and 0x4000, all of which are set only when haveWIPlus is true,
        // so getPws is called only for WI-plus states; otherwise statePws stays false.
        if ((dirtyFlags & 0x4900L) != 0) {
            if (state != null) {
                statePws = state.getPws();
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if (statePws) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                // Only a WI-plus state reaches this point, and its pws flag picks one of two title
                // resources.
                pwsTitle = statePws
                        ? title.getResources().getString(2131690758)
                        : title.getResources().getString(2131690757);
            }
            // True only for a WI-plus state whose pws flag is false, because 0x100 is set only in
            // the WI-plus branch.
            pwsNotConnected = (dirtyFlags & 0x100L) != 0 && !statePws;
        }
        if ((dirtyFlags & 0x4dL) != 0) {
            // Worked cases: WI-plus with pws false shows the WI-plus text, hides the description
            // and uses the non-pws title. WI-plus with pws true hides the text, shows the
            // description and uses the pws title. Without WI-plus the text is hidden, the
            // description shown and the fallback title used.
            wiPlusTextVisible = stateHaveWIPlus ? pwsNotConnected : false;
            descriptionVisible = !noWIPlus ? statePws : true;
            titleText = stateHaveWIPlus ? pwsTitle : title.getResources().getString(2131690756);
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // The listener never depends on the state, so it is attached only on a full
                // refresh.
                this.contentLayout.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x4dL) != 0) {
            DrareriaBindingAdapters.setVisibilityGone(this.wiPlusText, wiPlusTextVisible);
            DrareriaBindingAdapters.setVisibilityGone(this.stationdescription, descriptionVisible);
            TextViewBindingAdapter.setText(this.title, titleText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                DrareriaBindingAdapters.setVisibility(this.processOverlay, overlayVisible);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // A null state yields a null description, which clears the text.
            TextViewBindingAdapter.setText(this.stationdescription, stateWeatherStationDescription);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // handlers
        ParameterAdapter.CardHandlers handlers = mHandlers;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // With no handlers set, the click is ignored. sourceId is not checked, since the single
        // callback uses id 1.
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {


            handlers.onMoreClicked();
        }
    }
}
