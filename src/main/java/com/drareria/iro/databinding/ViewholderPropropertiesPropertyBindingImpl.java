/*
 * Shows a property row: name, first address line and a favourite star whose drawable and tint
 * follow the favourite flag. Three images forward taps to the view model as favourite toggle,
 * directions and overflow menu. Unlike the other rows, the ProProperty is observed: setState
 * registers it, and its change notices pass through onFieldChange and onChangeState into dirty
 * bits. Each setter, notice or invalidate sets bits and requests a rebind. executeBindings then
 * takes and clears the bits under the lock and updates only the views those bits cover, so a
 * favourite change redraws just the star.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;
import com.drareria.iro.R;

public class ViewholderPropropertiesPropertyBindingImpl extends ViewholderPropropertiesPropertyBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings gets no include or id tables for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ViewholderPropropertiesPropertyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, where index 0 is the root, which this class does not keep as a field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewholderPropropertiesPropertyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives one observable slot, index 0, which setState fills with the
        // ProProperty.
        super(bindingComponent, root, 1
            );
        // Indexes 1 and 2 are the name and address texts; 3 to 5 are the star, directions and
        // overflow images.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Source ids 1, 2 and 3 pick favourite, directions and overflow in
        // _internalCallbackOnClick.
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        // Runs after every field is assigned, so the first pass binds all views and all three
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x8 is in every mask below (0xd, 0x9 and 0x8),
                // so it alone refreshes all texts, the star and the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter, observed change or invalidateAll until executeBindings clears
            // the flags.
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
            setState((com.drareria.iro.ui.pro.model.ProProperty) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel) variable);
        }
        else {
            // Unknown ids change nothing and return false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.drareria.iro.ui.pro.model.ProProperty State) {
        // Put in slot 0 before the field is assigned, replacing any earlier property, so the newly
        // bound one is the one whose change notices reach onFieldChange.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            // Bit 0x1 is in masks 0xd and 0x9, so a new property rewrites the name, the address
            // and the star, but not the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setHandlers(@Nullable com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x2 is in no mask, so a new view model redraws nothing; it is only read when an
            // image is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other slot falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeState((com.drareria.iro.ui.pro.model.ProProperty) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(com.drareria.iro.ui.pro.model.ProProperty State, int fieldId) {
        // A change to all properties counts as a new state (0x1). A favourite change sets only
        // 0x4, which is in mask 0xd but not in 0x9, so only the star is redrawn. Other field ids
        // return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.favorite) {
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
            // Reading and zeroing the flags in one locked step lets a change arriving mid-pass set
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.pro.model.ProProperty state = mState;
        java.lang.String stateName = null;
        com.drareria.apiv4.core.grpc.Address stateAddress = null;
        java.lang.String stateAddressLineOne = null;
        boolean stateFavorite = false;
        android.graphics.drawable.Drawable stateFavoriteDrawable = null;
        int stateFavoriteColor = 0;

        if ((dirtyFlags & 0xdL) != 0) {
                // With no property, favourite stays false and the star is drawn as not favourite.
                if (state != null) {
                    // read state.favorite
                    stateFavorite = state.getFavorite();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                if (state != null) {
                    // read state.name
                    stateName = state.getName();
                    // read state.address
                    stateAddress = state.getAddress();
                }
                // Checked separately from state, so a property without an address, like a null
                // property, leaves the address line null.
                if (stateAddress != null) {
                    // read state.address.lineOne
                    stateAddressLineOne = stateAddress.getLineOne();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView3.setOnClickListener(mCallback1);
            // Set only on 0x8, that is from invalidateAll, since the listeners do not depend on
            // any variable.
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateAddressLineOne);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // a favourite shows the filled star in yellow, any other property the outlined star in gray
            if (stateFavorite) {
                    stateFavoriteDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_star_black_24dp);
                    stateFavoriteColor = getColorFromResource(mboundView3, R.color.drareria_palette_yellow_default);
            } else {
                    stateFavoriteDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_star_border_black_24dp);
                    stateFavoriteColor = getColorFromResource(mboundView3, R.color.drareria_palette_gray_5_default);
            }

            // Drawable and tint come from the same branch and are applied together, so the star's
            // shape and colour always match.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, stateFavoriteDrawable);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.tintDrawable(this.mboundView3, stateFavoriteColor);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // state
        com.drareria.iro.ui.pro.model.ProProperty state = mState;
        // handlers
        com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel handlers = mHandlers;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;

        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {

            // Each action gets the property as it is at tap time, which may be null; an id other
            // than 1 to 3, or a missing view model, does nothing.
            switch(sourceId) {
                case 1: {
                    handlers.onFavoriteToggled(state);
                    break;
                }
                case 2: {
                    handlers.onDirectionsClicked(state);
                    break;
                }
                case 3: {
                    handlers.onOverflowMenuClicked(state);
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): handlers
        flag 2 (0x4L): state.favorite
        flag 3 (0x8L): null
    flag mapping end*/
}
