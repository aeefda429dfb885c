package com.drareria.iro.framework.databinding;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters that colour parts of a text.
 */
public class SpannableBinding {

    /**
     * A part of a text to colour, and its colour.
     */
    public static class ColorSpan {
        /**
         * Matched literally and case-sensitively.
         */
        public final String part;
        public final int color;

        public ColorSpan(String part, int color) {
            this.part = part;
            this.color = color;
        }

        public int getColor() {
            return color;
        }
    }

    /**
     * The text with each given span's part (where found) in its colour.
     */
    @BindingAdapter(value = {"spannedText", "colorSpan", "colorSpan2", "colorSpan3"}, requireAll = false)
    public static void setColorSpan(TextView view, String text, ColorSpan first, ColorSpan second, ColorSpan third) {
        if (text == null) {
            view.setText(null);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        // A null or missing span is skipped.
        for (ColorSpan span : new ColorSpan[]{first, second, third}) {
            // Only the first occurrence is coloured; an empty part matches at 0 and colours
            // nothing.
            int start = span == null || span.part == null ? -1 : text.indexOf(span.part);
            if (start >= 0) {
                spannable.setSpan(new ForegroundColorSpan(span.color), start, start + span.part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        view.setText(spannable);
    }
}
