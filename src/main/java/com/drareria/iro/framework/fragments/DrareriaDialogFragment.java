/*
 * Shows an AlertDialog assembled from a Builder's settings. The builder collects text, colours,
 * content, button actions and enable sources; create hands it to a new fragment, and
 * onCreateDialog reads it to build the dialog. The builder lives only in the fragment's field and
 * is not saved, so a fragment the system restores without it dismisses itself. Button handlers are
 * installed once the dialog shows and replace AlertDialog's default ones, so a button runs its
 * action and closes the dialog unless setDismissOnClick(false) was used.
 */
package com.drareria.iro.framework.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.drareria.iro.BR;

/**
 * The app's dialog: title, message or a data-binding content layout bound to a view model, an
 * optional link and check box, and up to three buttons that each run an action and close the
 * dialog. Built with {@link Builder}.
 */
public class DrareriaDialogFragment extends DialogFragment {

    /**
     * A dialog button's action.
     */
    public interface DrareriaDialogClickListener extends Runnable {
    }

    /**
     * Set only by Builder.create. It is null after the system recreates the fragment, since
     * nothing puts it in the saved state.
     */
    private Builder builder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (builder == null) {
            // recreated by the system without its builder: nothing to show
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Pairs with the dismissal in onCreate: a plain dialog is returned so the framework has
        // one to close.
        if (builder == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        FragmentActivity activity = requireActivity();
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        // A custom title row is built only when a title style or a close button is wanted;
        // otherwise AlertDialog's own title is set.
        if (builder.title != null && (builder.titleStyle != 0 || builder.showCloseButton)) {
            LinearLayout titleRow = new LinearLayout(activity);
            // This is 24 dp in pixels; at density 2.0 it is 48 px, applied to left, top and right,
            // with no bottom padding.
            int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
            titleRow.setPadding(padding, padding, padding, 0);
            TextView title = new TextView(activity);
            title.setText(builder.title);
            if (builder.titleStyle != 0) {
                TextViewCompat.setTextAppearance(title, builder.titleStyle);
            }
            // Width 0 with weight 1 lets the title take all the space left after the close button,
            // which sits at the row's end.
            titleRow.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            if (builder.showCloseButton) {
                // Uses the platform's close icon with no background, so only the icon shows.
                ImageButton close = new ImageButton(activity);
                close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
                close.setBackground(null);
                // The close button dismisses without running any button action.
                close.setOnClickListener(v -> dismiss());
                titleRow.addView(close);
            }
            dialog.setCustomTitle(titleRow);
        } else {
            dialog.setTitle(builder.title);
        }
        // The message shows in AlertDialog's own message area, above the body view set below.
        dialog.setMessage(builder.message);

        // The body stacks, top to bottom, the header image, content layout, check box and link,
        // each only when set.
        LinearLayout body = new LinearLayout(activity);
        body.setOrientation(LinearLayout.VERTICAL);
        if (builder.headerDrawable != null) {
            ImageView header = new ImageView(activity);
            header.setImageDrawable(builder.headerDrawable);
            body.addView(header);
        }
        if (builder.content != 0) {
            // Inflated with body as parent only for layout parameters, then added by hand.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), builder.content, body, false);
            // Only the layout's variable named viewModel is set; a layout without that variable is
            // left unbound.
            if (builder.contentViewModel != null) {
                binding.setVariable(BR.viewModel, builder.contentViewModel);
            }
            binding.setLifecycleOwner(activity);
            // Applies the bound values now, so the content is filled in before the dialog first
            // draws.
            binding.executePendingBindings();
            body.addView(binding.getRoot());
        }
        if (builder.checkBox != null) {
            CheckBox checkBox = new CheckBox(activity);
            checkBox.setText(builder.checkboxText);
            // A null value counts as unchecked. Each change is written back, so anything sharing
            // the value, such as a positive-enabled LiveData, sees it.
            checkBox.setChecked(Boolean.TRUE.equals(builder.checkBox.getValue()));
            checkBox.setOnCheckedChangeListener((view, checked) -> builder.checkBox.setValue(checked));
            body.addView(checkBox);
        }
        if (builder.link != 0) {
            TextView link = new TextView(activity);
            link.setText(builder.link);
            if (builder.linkColor != 0) {
                // linkColor is a colour resource resolved here, whereas messageTextColor is used
                // directly as a colour value.
                link.setTextColor(ContextCompat.getColor(activity, builder.linkColor));
            }
            link.setOnClickListener(builder.linkClickListener);
            body.addView(link);
        }
        // A body with no children is left out, which keeps AlertDialog's plain layout.
        if (body.getChildCount() > 0) {
            dialog.setView(body);
        }
        if (builder.positiveText != null) {
            // Registered with no listener; setUpButton attaches the click handler after the dialog
            // shows.
            dialog.setPositiveButton(builder.positiveText, null);
        }
        if (builder.negativeText != null) {
            dialog.setNegativeButton(builder.negativeText, null);
        }
        if (builder.neutralText != null) {
            dialog.setNeutralButton(builder.neutralText, null);
        }
        // Applied on the fragment, so it governs back presses and touches outside the dialog.
        setCancelable(builder.cancellable);

        AlertDialog alertDialog = dialog.create();
        // AlertDialog creates its buttons when it is shown, so they are looked up and wired in
        // this show listener rather than right after create.
        alertDialog.setOnShowListener(shown -> {
            setUpButton(alertDialog.getButton(DialogInterface.BUTTON_POSITIVE), builder.positiveAction,
                    builder.positiveTextColorList, builder.positiveColor);
            setUpButton(alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE), builder.negativeAction,
                    builder.negativeTextColorList, builder.negativeColor);
            // The neutral button takes no colours.
            setUpButton(alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL), builder.neutralAction, 0, 0);
            if (builder.messageTextColor != 0) {
                TextView message = alertDialog.findViewById(android.R.id.message);
                if (message != null) {
                    message.setTextColor(builder.messageTextColor);
                }
            }
            Button positive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            // Only one enable source is used, checked in this order: LiveData, then
            // ObservableBoolean, then the plain flag.
            if (builder.positiveEnabledLive != null) {
                // Observed with this fragment as owner, so updates stop with the fragment; a null
                // value disables the button.
                builder.positiveEnabledLive.observe(this, enabled -> positive.setEnabled(Boolean.TRUE.equals(enabled)));
            } else if (builder.positiveEnabledObservable != null) {
                // Set once now, because the callback only fires on later changes.
                positive.setEnabled(builder.positiveEnabledObservable.get());
                builder.positiveEnabledObservable.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                        positive.setEnabled(builder.positiveEnabledObservable.get());
                    }
                });
            } else {
                // With no other source, the flag (true by default) is applied once.
                positive.setEnabled(builder.positiveEnabled);
            }
        });
        return alertDialog;
    }

    /**
     * Gives a button its text colour and click handler; a null button is skipped.
     */
    private void setUpButton(Button button, Runnable action, int textColorList, int color) {
        if (button == null) {
            return;
        }
        // A colour state list resource wins over a plain colour; when both are 0, the theme's
        // colour stays.
        if (textColorList != 0) {
            button.setTextColor(ContextCompat.getColorStateList(requireContext(), textColorList));
        } else if (color != 0) {
            button.setTextColor(color);
        }
        button.setOnClickListener(v -> {
            // The dialog is dismissed before the action runs, so the action runs while the dialog
            // is already closing.
            if (builder.dismissOnClick) {
                dismiss();
            }
            if (action != null) {
                action.run();
            }
        });
    }

    /**
     * Collects every dialog setting. The fields are package-private so the fragment reads them
     * directly, and each setter returns the builder for chaining.
     */
    public static class Builder {
        private final FragmentActivity activity;
        CharSequence title;
        int titleStyle;
        CharSequence message;
        int messageTextColor;
        Drawable headerDrawable;
        int content;
        Object contentViewModel;
        CharSequence positiveText;
        CharSequence negativeText;
        CharSequence neutralText;
        Runnable positiveAction;
        Runnable negativeAction;
        Runnable neutralAction;
        int positiveTextColorList;
        int negativeTextColorList;
        int positiveColor;
        int negativeColor;
        /**
         * Unless a setter changes them, buttons start enabled and the dialog is cancellable and
         * closes on click.
         */
        boolean positiveEnabled = true;
        ObservableBoolean positiveEnabledObservable;
        LiveData<Boolean> positiveEnabledLive;
        boolean cancellable = true;
        boolean dismissOnClick = true;
        boolean showCloseButton;
        int link;
        int linkColor;
        View.OnClickListener linkClickListener;
        CharSequence checkboxText;
        MutableLiveData<Boolean> checkBox;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        /**
         * Resource overloads resolve strings at once through the activity, so the builder stores
         * only text.
         */
        public Builder setTitle(int title) {
            return setTitle(activity.getString(title));
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setTitleStyle(int titleStyle) {
            this.titleStyle = titleStyle;
            return this;
        }

        public Builder setMessage(int message) {
            return setMessage(activity.getString(message));
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setMessageTextColor(int color) {
            this.messageTextColor = color;
            return this;
        }

        public Builder setHeaderDrawable(Drawable headerDrawable) {
            this.headerDrawable = headerDrawable;
            return this;
        }

        /**
         * A data-binding layout shown below the message; its viewModel variable is set to
         * {@link #setContentViewModel(Object)}.
         */
        public Builder setContent(int layout) {
            this.content = layout;
            return this;
        }

        public Builder setContentViewModel(Object viewModel) {
            this.contentViewModel = viewModel;
            return this;
        }

        public Builder setPositiveButton(int text, Runnable action) {
            return setPositiveButton(activity.getString(text), action);
        }

        /**
         * A button shows only when its text is non-null; a null action just closes the dialog
         * while dismissOnClick is on.
         */
        public Builder setPositiveButton(CharSequence text, Runnable action) {
            this.positiveText = text;
            this.positiveAction = action;
            return this;
        }

        public Builder setNegativeButton(int text, Runnable action) {
            return setNegativeButton(activity.getString(text), action);
        }

        public Builder setNegativeButton(CharSequence text, Runnable action) {
            this.negativeText = text;
            this.negativeAction = action;
            return this;
        }

        public Builder setNeutralButton(int text, Runnable action) {
            return setNeutralButton(activity.getString(text), action);
        }

        public Builder setNeutralButton(CharSequence text, Runnable action) {
            this.neutralText = text;
            this.neutralAction = action;
            return this;
        }

        /**
         * A colour state list resource for the positive button's text.
         */
        public Builder setPositiveButtonTextColorList(int colorList) {
            this.positiveTextColorList = colorList;
            return this;
        }

        public Builder setNegativeButtonTextColorList(int colorList) {
            this.negativeTextColorList = colorList;
            return this;
        }

        /**
         * A colour value for the positive button's text.
         */
        public Builder setPositiveButtonColor(int color) {
            this.positiveColor = color;
            return this;
        }

        public Builder setNegativeButtonColor(int color) {
            this.negativeColor = color;
            return this;
        }

        public Builder setPositiveButtonEnabled(boolean enabled) {
            this.positiveEnabled = enabled;
            return this;
        }

        /**
         * The positive button follows the flag while the dialog shows.
         */
        public Builder setPositiveButtonEnabled(ObservableBoolean enabled) {
            this.positiveEnabledObservable = enabled;
            return this;
        }

        public Builder setPositiveButtonEnabled(LiveData<Boolean> enabled) {
            this.positiveEnabledLive = enabled;
            return this;
        }

        public Builder setCancellable(boolean cancellable) {
            this.cancellable = cancellable;
            return this;
        }

        /**
         * False keeps the dialog open after a button's action.
         */
        public Builder setDismissOnClick(boolean dismissOnClick) {
            this.dismissOnClick = dismissOnClick;
            return this;
        }

        public Builder setShowCloseButton(boolean showCloseButton) {
            this.showCloseButton = showCloseButton;
            return this;
        }

        public Builder setLink(int link) {
            this.link = link;
            return this;
        }

        public Builder setLinkColor(int color) {
            this.linkColor = color;
            return this;
        }

        public Builder setLinkClickListener(View.OnClickListener listener) {
            this.linkClickListener = listener;
            return this;
        }

        public Builder setCheckboxText(int text) {
            this.checkboxText = activity.getString(text);
            return this;
        }

        /**
         * A check box whose state is kept in the given value.
         */
        public Builder setCheckBox(MutableLiveData<Boolean> checked) {
            this.checkBox = checked;
            return this;
        }

        /**
         * Each call makes a new fragment that shares this builder, so later setter calls change
         * what it shows until its dialog is built.
         */
        public DrareriaDialogFragment create() {
            DrareriaDialogFragment fragment = new DrareriaDialogFragment();
            fragment.builder = this;
            return fragment;
        }

        public DrareriaDialogFragment show() {
            DrareriaDialogFragment fragment = create();
            // Shown through the activity's fragment manager, tagged with the class's simple name.
            fragment.show(activity.getSupportFragmentManager(), DrareriaDialogFragment.class.getSimpleName());
            return fragment;
        }
    }
}
