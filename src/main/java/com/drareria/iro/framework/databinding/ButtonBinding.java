/*
 * Lets a layout tint an image button with one colour and label a text button with the text an enum
 * carries.
 */
package com.drareria.iro.framework.databinding;

import android.content.res.ColorStateList;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;
import androidx.databinding.BindingAdapter;

import com.drareria.iro.util.EnumWithResourcesUtil;

/**
 * Binding adapters of buttons.
 */
public class ButtonBinding {

    @BindingAdapter("drawableTint")
    public static void setDrawableTint(ImageView view, int color) {
        // The same colour is used for every state, so pressed or disabled states show no change in
        // tint.
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color));
    }

    /**
     * The enum's text as the button's label.
     */
    @BindingAdapter("enum")
    public static void setEnum(TextView button, EnumWithResourcesUtil.EnumWithResources value) {
        button.setText(EnumWithResourcesUtil.getString(button.getContext(), value));
    }
}
