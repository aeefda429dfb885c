package com.drareria.iro.framework.views;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;

/**
 * A text view whose links can be tapped; setHtml turns html (e.g. &lt;a href&gt;) into its text.
 */
public class LinkifyTextView extends AppCompatTextView {
    public LinkifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without LinkMovementMethod the link spans from setHtml are drawn but tapping them does
        // nothing.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    @BindingAdapter("html")
    public static void setHtml(LinkifyTextView view, String html) {
        // Null clears the text without reaching Html.fromHtml; FROM_HTML_MODE_LEGACY needs API 24.
        view.setText(html == null ? null : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    }
}
