/*
 * Abstract binding base for the empty-locations layout. It holds the LocationsActivity state and
 * handlers, plus a public parallax background image view that the subclass constructor hands in.
 * It builds on the support-library ViewDataBinding in android.databinding, and subclasses decide
 * how setState and setHandlers react to new values.
 */
package com.drareria.iro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragmentLocationsEmptyBinding extends android.databinding.ViewDataBinding {

    @Nullable
    protected com.drareria.iro.ui.location.activity.LocationsActivity.State mState;
    @Nullable
    protected com.drareria.iro.ui.location.activity.LocationsActivity.Handlers mHandlers;

    @NonNull
    public final com.nvanbenschoten.motion.ParallaxImageView background;

    public abstract void setState(@Nullable com.drareria.iro.ui.location.activity.LocationsActivity.State State);
    @Nullable
    public com.drareria.iro.ui.location.activity.LocationsActivity.Handlers getHandlers() {
        return mHandlers;
    }
    public abstract void setHandlers(@Nullable com.drareria.iro.ui.location.activity.LocationsActivity.Handlers Handlers);
    protected FragmentLocationsEmptyBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull com.nvanbenschoten.motion.ParallaxImageView background
        ) {
        super(bindingComponent, root, localFieldCount);
        // The background is assigned once here and stays fixed, since the field is final.
        this.background = background;
    }

}
