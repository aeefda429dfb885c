package com.drareria.iro.framework.fragments;

import androidx.fragment.app.FragmentActivity;

import com.drareria.iro.R;

/**
 * The dialog asking whether the user enjoys the app, a {@link DrareriaDialogFragment}; yes and no
 * each run their action.
 */
public class AppReviewPromptDialogFragment {
    public static class Builder extends DrareriaDialogFragment.Builder {
        public Builder(FragmentActivity activity) {
            super(activity);
            // The message is fixed here, so callers only supply the two actions.
            setMessage(R.string.app_review_prompt);
        }

        /**
         * Labelled yes. Like every dialog button, it closes the dialog before the action runs.
         */
        public Builder setPositiveButton(Runnable action) {
            setPositiveButton(R.string.yes, action);
            return this;
        }

        public Builder setNegativeButton(Runnable action) {
            setNegativeButton(R.string.no, action);
            return this;
        }
    }
}
