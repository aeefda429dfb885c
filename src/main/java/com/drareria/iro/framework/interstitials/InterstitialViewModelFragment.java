/*
 * Builds a progress screen in code and keeps it in step with a view model. onCreateView makes the
 * spinner, state text, blurb and next button. onViewCreated subscribes to the view model's
 * property changes, and every change reruns update, which switches between the in-progress and
 * complete looks. viewModelOf finds the view model from a class name in the arguments or from the
 * host activity, and the failure screen reuses that lookup. The subscription is removed in
 * onDestroyView, so later changes no longer reach update.
 */
package com.drareria.iro.framework.interstitials;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.framework.activity.FragmentViewModelActivity;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.handlers.ButtonHandlers;
import com.drareria.iro.framework.viewmodel.BaseViewModel;

/**
 * The "working on it" screen pushed while a view model does something slow: a spinner with the view
 * model's interstitial state, then, once complete, its complete state and blurb and, if it has one, a
 * next button. Back is ignored. It shows the view model of the given class, or the activity's.
 *
 * @param <ViewModelType> the view model shown
 */
@BaseViewModelFragment.ActionBarFlags(showHome = BaseViewModelFragment.Flag.NEVER)
public class InterstitialViewModelFragment<ViewModelType> extends BaseViewModelFragment<ViewDataBinding, BaseViewModel> {
    /**
     * Argument key holding the view model's class name, kept as a string so it can be stored in a
     * Bundle.
     */
    private static final String ARG_VIEW_MODEL = "view_model";

    /**
     * Any property change, whatever its id, triggers a full refresh.
     */
    private final Observable.OnPropertyChangedCallback onChange = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            update();
        }
    };
    private TextView state;
    private TextView blurb;
    private ProgressBar progress;
    private Button next;
    private String title;

    public InterstitialViewModelFragment() {
    }

    /**
     * The class name goes into the arguments, not a field, so it survives when the system
     * recreates the fragment.
     */
    public InterstitialViewModelFragment(Class<? extends ViewModelType> viewModelClass) {
        setArguments(viewModelArguments(viewModelClass));
    }

    /**
     * The arguments that name the view model shown (also those of {@link FailureViewModelFragment}).
     */
    static Bundle viewModelArguments(Class<?> viewModelClass) {
        // Uses getName, the form that Class.forName in viewModelOf expects.
        Bundle arguments = new Bundle();
        arguments.putString(ARG_VIEW_MODEL, viewModelClass.getName());
        return arguments;
    }

    public static InterstitialViewModelFragment newInstance() {
        return new InterstitialViewModelFragment();
    }

    /**
     * An action bar title to show with it.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getStringTitle() {
        return title;
    }

    @Override
    public int getLayout() {
        return 0;
    }

    @Override
    public String getBackStackTag() {
        return "interstitial";
    }

    @Override
    public boolean addToBackStack() {
        return true;
    }

    /**
     * The view model of the class given, else the activity's.
     */
    @Override
    public BaseViewModel getViewModel() {
        return viewModelOf(this);
    }

    /**
     * The view model the fragment's arguments name, else its activity's.
     */
    @SuppressWarnings("unchecked")
    static BaseViewModel viewModelOf(Fragment fragment) {
        // No arguments, or no name in them, means the activity's own view model.
        String name = fragment.getArguments() != null ? fragment.getArguments().getString(ARG_VIEW_MODEL) : null;
        if (name == null) {
            // The host activity must be a FragmentViewModelActivity, or this cast throws.
            return ((FragmentViewModelActivity<?, ?>) fragment.requireActivity()).getViewModel();
        }
        try {
            // The provider is scoped to the activity, so every fragment that names the same class
            // in that activity gets the same instance.
            return new ViewModelProvider(fragment.requireActivity()).get((Class<BaseViewModel>) Class.forName(name));
        } catch (ClassNotFoundException e) {
            // A stored name that no longer resolves to a class fails loudly instead of falling
            // back to the activity's view model.
            throw new IllegalStateException(e);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Clickable so touches stop here and do not reach the screen underneath.
        layout.setClickable(true);
        progress = new ProgressBar(context);
        state = new TextView(context);
        state.setGravity(Gravity.CENTER);
        blurb = new TextView(context);
        blurb.setGravity(Gravity.CENTER);
        next = new Button(context);
        // The next button hands NEXT to the view model and does nothing else itself.
        next.setOnClickListener(v -> getViewModel().onButtonClicked(ButtonHandlers.Type.NEXT));
        layout.addView(progress);
        layout.addView(state);
        layout.addView(blurb);
        layout.addView(next);
        return layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subscribes first, then draws once right away, so the current state shows before any
        // change arrives.
        getViewModel().addOnPropertyChangedCallback(onChange);
        update();
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing before the view goes keeps update from touching views after they are gone.
        getViewModel().removeOnPropertyChangedCallback(onChange);
        super.onDestroyView();
    }

    /**
     * Reruns on every change and sets every view from the view model, so the order of earlier
     * changes does not matter.
     */
    private void update() {
        BaseViewModel viewModel = getViewModel();
        boolean complete = viewModel.isInterstitialComplete();
        progress.setVisibility(complete ? View.GONE : View.VISIBLE);
        state.setText(BaseViewModel.textOf(requireContext(), complete ? viewModel.getInterstitialCompleteState() : viewModel.getInterstitialState()));
        // The blurb appears only when complete and its text resolves to non-null; otherwise it is
        // hidden.
        String blurbText = complete ? BaseViewModel.textOf(requireContext(), viewModel.getInterstitialCompleteBlurb()) : null;
        blurb.setText(blurbText);
        blurb.setVisibility(blurbText != null ? View.VISIBLE : View.GONE);
        // Falls back to the default next label when the view model gives none.
        next.setText(viewModel.getNextButtonText() != null ? viewModel.getNextButtonText() : getString(R.string.next));
        // Shown only once complete and only if the view model's hasNext is set.
        next.setVisibility(complete && viewModel.hasNext ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onBackButtonPressed() {
        // Returning true consumes back, so the user cannot leave mid-task this way.
        return true;
    }
}
