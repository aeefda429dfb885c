package com.drareria.iro.util;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Small helpers for the text the screens show.
 */
public class StringUtil {

    /**
     * SOME_ENUM_NAME becomes "Some enum name".
     */
    public static String enumToString(String enumName) {
        // Underscores become spaces before the case change, so "NOT_SET" gives "Not set".
        return sentenceCase(enumName.replace('_', ' '));
    }

    /**
     * The first letter upper case, the rest lower case.
     */
    public static String sentenceCase(String text) {
        // Null and empty text are returned as given.
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        // Case follows the device locale, so with Turkish, for example, "i" becomes a dotted
        // capital.
        return text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1).toLowerCase(Locale.getDefault());
    }

    /**
     * Each word with its first letter upper case; the rest is kept.
     */
    public static String capitalized(String text) {
        StringBuilder builder = new StringBuilder(text.length());
        boolean wordStart = true;
        for (char c : text.toCharArray()) {
            builder.append(wordStart ? Character.toUpperCase(c) : c);
            // Only whitespace starts a new word, so "o'neil-smith" gives "O'neil-smith".
            wordStart = Character.isWhitespace(c);
        }
        return builder.toString();
    }

    /**
     * The text with its part before the first separator in bold, e.g. the digits of "6:00 AM".
     */
    public static CharSequence boldText(String text, String separator) {
        SpannableString spannable = new SpannableString(text);
        int end = text.indexOf(separator);
        // With no separator in the text, all of it is bold.
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, end < 0 ? text.length() : end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * A price in the local currency with the given number of decimals, e.g. $29.99.
     */
    public static String formatPrice(double price, int decimals) {
        // Locale.US formatting, so always a dollar sign and a dot for decimals, whatever the
        // device locale.
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        format.setMinimumFractionDigits(decimals);
        format.setMaximumFractionDigits(decimals);
        return format.format(price);
    }

    /**
     * The amount of a formatted price ("$29.99" gives 29.99); 0 when there is none.
     */
    public static double convertPriceToDouble(String price) {
        if (price == null) {
            return 0;
        }
        // Keeps digits and dots only, so "$1,299.00" gives 1299.0. Text with two dots makes
        // parseDouble throw.
        String digits = price.replaceAll("[^0-9.]", "");
        return digits.isEmpty() ? 0 : Double.parseDouble(digits);
    }

    /**
     * True for no JSON text or an empty object.
     */
    public static boolean isJsonEmpty(String json) {
        // Whitespace anywhere is ignored, so "{ }" and "{\n}" count as empty.
        return json == null || json.trim().isEmpty() || json.replaceAll("\\s", "").equals("{}");
    }

    /**
     * True for no JSON text or an empty array.
     */
    public static boolean isJsonArrayEmpty(String json) {
        return json == null || json.trim().isEmpty() || json.replaceAll("\\s", "").equals("[]");
    }
}
