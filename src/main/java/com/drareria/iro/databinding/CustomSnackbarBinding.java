/*
 * Exposes the five child views of an already inflated snackbar layout, whose root is a
 * LinearLayout, as final fields so callers need no lookups of their own. A caller either calls
 * inflate, which builds the layout and passes its root to bind, or calls bind on a root it
 * inflated itself. Both paths end in the private constructor, which only stores the references.
 */
package com.drareria.iro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drareria.iro.R;

/**
 * View binding of layout custom_snackbar: the level strip, the short and long texts and the two
 * action buttons.
 */
public final class CustomSnackbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button action;
    @NonNull
    public final TextView level;
    @NonNull
    public final Button snackbarButton;
    @NonNull
    public final TextView snackbarLongText;
    @NonNull
    public final TextView snackbarText;

    private CustomSnackbarBinding(@NonNull LinearLayout rootView, @NonNull Button action, @NonNull TextView level,
            @NonNull Button snackbarButton, @NonNull TextView snackbarLongText, @NonNull TextView snackbarText) {
        this.rootView = rootView;
        this.action = action;
        this.level = level;
        this.snackbarButton = snackbarButton;
        this.snackbarLongText = snackbarLongText;
        this.snackbarText = snackbarText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so the caller must add
        // getRoot() to a container itself.
        return bind(inflater.inflate(R.layout.custom_snackbar, null, false));
    }

    @NonNull
    public static CustomSnackbarBinding bind(@NonNull View rootView) {
        return new CustomSnackbarBinding((LinearLayout) rootView, rootView.findViewById(R.id.action),
                rootView.findViewById(R.id.level), rootView.findViewById(R.id.snackbar_button),
                rootView.findViewById(R.id.snackbar_long_text), rootView.findViewById(R.id.snackbar_text));
    }
}
