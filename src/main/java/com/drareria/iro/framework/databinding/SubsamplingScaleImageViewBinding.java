/*
 * Gives a zoomable, tile-decoding image view a drawable resource id from a layout.
 */
package com.drareria.iro.framework.databinding;

import androidx.databinding.BindingAdapter;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * Binding adapters of zoomable images.
 */
public class SubsamplingScaleImageViewBinding {

    @BindingAdapter("drawable")
    public static void setDrawable(SubsamplingScaleImageView view, int drawable) {
        // An id of 0 means no image and leaves whatever the view already shows.
        if (drawable != 0) {
            view.setImage(ImageSource.resource(drawable));
        }
    }
}
