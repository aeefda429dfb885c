/*
 * Builds the failure screen in code and sends each button press to the view model's
 * onFailureResolution. The view model comes from the same lookup, and the same argument format, as
 * InterstitialViewModelFragment. The error state is read once in onCreateView, so later changes to
 * it do not redraw the screen. Each text line prefers the state's own title or summary and falls
 * back to the text of its location or reason.
 */
package com.drareria.iro.framework.interstitials;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drareria.iro.R;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.model.ErrorState;
import com.drareria.iro.framework.viewmodel.BaseViewModel;

/**
 * Shows the view model's error state (where and why it failed, or a title, summary and image) with
 * try again, help and back buttons. It shows the view model of the given class, or the activity's.
 *
 * @param <ViewModelType> the view model shown
 */
@BaseViewModelFragment.ActionBarFlags(showHome = BaseViewModelFragment.Flag.NEVER)
public class FailureViewModelFragment<ViewModelType> extends BaseFailureFragment {
    /**
     * The no-argument form leaves the arguments unset, so the activity's view model is used.
     */
    public FailureViewModelFragment() {
    }

    /**
     * Stores the class name for viewModelOf to look up later.
     */
    public FailureViewModelFragment(Class<? extends ViewModelType> viewModelClass) {
        setArguments(InterstitialViewModelFragment.viewModelArguments(viewModelClass));
    }

    public static FailureViewModelFragment newInstance() {
        return new FailureViewModelFragment();
    }

    @Override
    public int getLayout() {
        // Zero here, because onCreateView builds the layout in code.
        return 0;
    }

    /**
     * The view model of the class given, else the activity's.
     */
    @Override
    public BaseViewModel getViewModel() {
        return InterstitialViewModelFragment.viewModelOf(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // A clickable root consumes touches, so taps do not fall through to the screen beneath.
        layout.setClickable(true);
        ErrorState error = getViewModel().getErrorState();
        // An image resource of 0 means no image, and the view is left out.
        if (error != null && error.getImage() != 0) {
            ImageView image = new ImageView(context);
            image.setImageResource(error.getImage());
            layout.addView(image);
        }
        // A null error state leaves both text lines empty, but the buttons still appear.
        layout.addView(text(context, error == null ? null
                : error.getTitle() != null ? error.getTitle() : BaseViewModel.textOf(context, error.getLocation())));
        layout.addView(text(context, error == null ? null
                : error.getSummary() != null ? error.getSummary() : BaseViewModel.textOf(context, error.getReason())));
        // The label changes with isRetryOk, but the action sent is RETRY either way.
        layout.addView(button(context, getViewModel().isRetryOk() ? R.string.ok : R.string.try_again, Action.RETRY));
        layout.addView(button(context, R.string.help, Action.HELP));
        layout.addView(button(context, R.string.back, Action.BACK));
        return layout;
    }

    private static TextView text(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }

    private Button button(Context context, int text, Action action) {
        Button button = new Button(context);
        button.setText(text);
        // The view model is looked up again at click time, not captured when the button is built.
        button.setOnClickListener(v -> getViewModel().onFailureResolution(action));
        return button;
    }
}
