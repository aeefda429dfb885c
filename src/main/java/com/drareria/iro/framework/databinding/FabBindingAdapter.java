/*
 * Sets a floating action button's image from a bound Drawable, rather than from the resource id
 * that fabIcon takes.
 */
package com.drareria.iro.framework.databinding;

import android.graphics.drawable.Drawable;

import androidx.databinding.BindingAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding adapters of floating action buttons.
 */
public class FabBindingAdapter {

    @BindingAdapter("fabImage")
    public static void setFabImage(FloatingActionButton fab, Drawable image) {
        fab.setImageDrawable(image);
    }
}
