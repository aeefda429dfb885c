/*
 * Data-binding adapters that set a TextView's content from layout attributes. HTML strings become
 * styled text. An enum carrying resources sets the text, start drawable and colour. A font family
 * name sets the typeface. setEnumTintDrawable calls setEnum and then tints, so the drawable it
 * tints is the one setEnum just placed.
 */
package com.drareria.iro.framework.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.BindingAdapter;

import com.drareria.iro.util.EnumWithResourcesUtil;

/**
 * Binding adapters of TextViews: text from resource enums, HTML and fonts.
 */
public class TextViewBinding {

    /**
     * Text as shown in titles: HTML markup in it is applied.
     */
    public static CharSequence styleText(Context context, String text) {
        // Legacy mode separates block elements such as paragraphs with blank lines; a null text
        // stays null, so the view is cleared.
        return text == null ? null : HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    @BindingAdapter("styledText")
    public static void setStyledText(TextView view, String text) {
        view.setText(styleText(view.getContext(), text));
    }

    @BindingAdapter("html")
    public static void setHtml(TextView view, CharSequence html) {
        // The markup is parsed from the char sequence's plain string, so any spans already in it
        // are dropped.
        view.setText(html == null ? null : HtmlCompat.fromHtml(html.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    /**
     * The enum's text and start drawable, coloured with its colour.
     */
    @BindingAdapter("enum")
    public static void setEnum(TextView view, EnumWithResourcesUtil.EnumWithResources value) {
        view.setText(EnumWithResourcesUtil.getString(view.getContext(), value));
        // Drawable resource 0 clears the start drawable, which is what happens for a null value.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(value != null ? value.getDrawable() : 0, 0, 0, 0);
        // With no value or a colour of 0, the text colour is left as it was before.
        if (value != null && value.getColor() != 0) {
            view.setTextColor(view.getContext().getColor(value.getColor()));
        }
    }

    /**
     * Like setEnum, with the drawable tinted in the enum's colour.
     */
    @BindingAdapter("enumTintDrawable")
    public static void setEnumTintDrawable(TextView view, EnumWithResourcesUtil.EnumWithResources value) {
        setEnum(view, value);
        if (value != null && value.getColor() != 0) {
            TextViewCompat.setCompoundDrawableTintList(view, ColorStateList.valueOf(view.getContext().getColor(value.getColor())));
        }
    }

    @BindingAdapter("font")
    public static void setFont(TextView view, String font) {
        view.setTypeface(Typeface.create(font, Typeface.NORMAL));
    }

    @BindingAdapter("adapter")
    public static void setAdapter(AutoCompleteTextView view, ArrayAdapter<?> adapter) {
        view.setAdapter(adapter);
    }
}
