package com.drareria.iro.framework.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.drareria.iro.framework.navigator.BaseNavigator;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.util.KeyboardUtil;
import com.drareria.iro.util.StatusBarUtil;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * A screen of a {@link com.drareria.iro.framework.activity.FragmentViewModelActivity}: a data-binding
 * layout bound to a view model, which it points at the hosting activity as navigator. Annotations
 * on the class set the status bar, keyboard, home button and back press behaviour while it shows.
 *
 * @param <BindingType>   the layout's binding
 * @param <ViewModelType> the view model it shows
 */
public abstract class BaseViewModelFragment<BindingType extends ViewDataBinding, ViewModelType extends BaseViewModel>
        extends Fragment {

    /**
     * This class acts only on ALWAYS. DEFAULT and the other values leave the activity's state as
     * it is.
     */
    public enum Flag {
        DEFAULT, ALWAYS, NEVER, CONDITIONAL
    }

    /**
     * Inherited, so subclasses of an annotated fragment keep its flags. Runtime retention lets
     * getAnnotation read them.
     */
    @Inherited
    @Retention(RetentionPolicy.RUNTIME)
    public @interface ActionBarFlags {
        Flag showHome() default Flag.DEFAULT;
    }

    @Inherited
    @Retention(RetentionPolicy.RUNTIME)
    public @interface StatusBarFlags {
        Flag lightStatusBar() default Flag.DEFAULT;

        Flag darkStatusBar() default Flag.DEFAULT;

        Flag translucentStatusBar() default Flag.DEFAULT;
    }

    @Inherited
    @Retention(RetentionPolicy.RUNTIME)
    public @interface KeyboardFlags {
        Flag showSoftKeyboard() default Flag.DEFAULT;
    }

    @Inherited
    @Retention(RetentionPolicy.RUNTIME)
    public @interface BackPressFlags {
        Flag disableBackPress() default Flag.DEFAULT;
    }

    protected BindingType binding;

    /**
     * View models other than its own that the layout shows: bindViewModel attaches and adds them,
     * and they are detached with the view.
     */
    protected final List<BaseViewModel<?>> childViewModels = new ArrayList<>();

    public abstract int getLayout();

    /**
     * The name this fragment goes on the back stack under.
     */
    public abstract String getBackStackTag();

    public abstract ViewModelType getViewModel();

    /**
     * Whether a push of this fragment can be undone with back; roots and tabs say no.
     */
    public boolean addToBackStack() {
        return false;
    }

    /**
     * A title resource for the action bar, or 0 for none.
     */
    public int getTitle() {
        return 0;
    }

    /**
     * A title that takes precedence over {@link #getTitle()}, or null.
     */
    public String getStringTitle() {
        return null;
    }

    /**
     * A theme for the layout, or 0 for the activity's.
     */
    public int getTheme() {
        return 0;
    }

    public BindingType getBinding() {
        return binding;
    }

    /**
     * Its view model and those its layout shows.
     */
    public List<BaseViewModel<?>> getViewModels() {
        // A copy, so callers cannot change childViewModels. The fragment's own view model comes
        // first when it is not null.
        List<BaseViewModel<?>> models = new ArrayList<>(childViewModels);
        ViewModelType viewModel = getViewModel();
        if (viewModel != null) {
            models.add(0, viewModel);
        }
        return models;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // setNavigator is called only when the host activity is a BaseNavigator.
        if (requireActivity() instanceof BaseNavigator) {
            getViewModel().setNavigator((BaseNavigator) requireActivity());
        }
    }

    /**
     * The fragment's view is in the activity's now, so the view model may look up its views.
     */
    @Override
    @SuppressWarnings("deprecation")
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getViewModel().onAttach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // viewCreated completes once per fragment instance. So onFragmentAdded runs for the first
        // view only, not when the view is recreated on return from the back stack.
        if (!viewCreated.hasComplete()) {
            getViewModel().onFragmentAdded();
        }
        viewCreated.onComplete();
    }

    /**
     * A CompletableSubject keeps its completed state, so later subscribers complete immediately.
     */
    private final io.reactivex.rxjava3.subjects.CompletableSubject viewCreated = io.reactivex.rxjava3.subjects.CompletableSubject.create();

    /**
     * Completes once the fragment's view is created (at once when it already is).
     */
    public io.reactivex.rxjava3.core.Completable setOnViewCreated() {
        return viewCreated;
    }

    /**
     * Tells the view model once the enter animation has ended (at once when there is none).
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Exit animations get the default handling and no callback.
        if (!enter) {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
        // No enter animation: the view model is told now instead of waiting for onAnimationEnd.
        if (nextAnim == 0) {
            getViewModel().onFragmentAnimated();
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
        Animation animation = AnimationUtils.loadAnimation(getContext(), nextAnim);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                getViewModel().onFragmentAnimated();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return animation;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Children belong to one view. The list is cleared so the next view's bindViewModel starts
        // from empty.
        for (BaseViewModel<?> child : childViewModels) {
            child.onDetach();
        }
        childViewModels.clear();
    }

    /**
     * Tells the view model once the page has left its screen for good (not when a page pushed over
     * it takes its place, nor when the screen is recreated).
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // During a configuration change the fragment is destroyed and recreated, so it has not
        // been removed.
        if (!requireActivity().isChangingConfigurations()) {
            getViewModel().onFragmentRemoved();
        }
    }

    @Override
    public void onDetach() {
        // Runs on every detach, including during configuration changes, unlike onFragmentRemoved.
        getViewModel().onDetach();
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Layout 0: no binding is made, so binding stays null and no mixin finds a view.
        if (getLayout() == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        if (getTheme() != 0) {
            // Cloning the inflater applies the theme to this layout only.
            inflater = inflater.cloneInContext(new android.view.ContextThemeWrapper(requireContext(), getTheme()));
        }
        binding = DataBindingUtil.inflate(inflater, getLayout(), container, false);
        // Uses the view's lifecycle, not the fragment's, so observers stop when the view goes even
        // while the fragment waits on the back stack.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        bindViewModel(binding, getViewModel());
        // Runs after the view model is bound, so subclasses and mixins see a populated binding.
        afterBindingCreated(savedInstanceState);
        return binding.getRoot();
    }

    /**
     * Sets the view model on the binding; subclasses set their layout's variables.
     */
    protected void bindViewModel(BindingType binding, ViewModelType viewModel) {
    }

    /**
     * Runs once the binding exists, before the view is shown.
     */
    public void afterBindingCreated(Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Annotations are read on every resume. When both light and dark are ALWAYS, light wins.
        StatusBarFlags statusBar = getClass().getAnnotation(StatusBarFlags.class);
        if (statusBar != null) {
            if (statusBar.translucentStatusBar() == Flag.ALWAYS) {
                StatusBarUtil.setTranslucentStatusBar(requireActivity());
            }
            if (statusBar.lightStatusBar() == Flag.ALWAYS) {
                StatusBarUtil.setLightStatusBar(requireActivity(), true);
            } else if (statusBar.darkStatusBar() == Flag.ALWAYS) {
                StatusBarUtil.setLightStatusBar(requireActivity(), false);
            }
        }
        KeyboardFlags keyboard = getClass().getAnnotation(KeyboardFlags.class);
        if (keyboard != null && keyboard.showSoftKeyboard() == Flag.ALWAYS) {
            KeyboardUtil.showSoftKeyboard(getActivity());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is hidden on every pause, whatever KeyboardFlags says.
        KeyboardUtil.hideKeyboard(getActivity());
    }

    /**
     * Back was pressed while this fragment shows; true means it was handled here.
     */
    public boolean onBackButtonPressed() {
        BackPressFlags backPress = getClass().getAnnotation(BackPressFlags.class);
        // Back is swallowed here without asking hideStackedElement or the view model.
        if (backPress != null && backPress.disableBackPress() == Flag.ALWAYS) {
            return true;
        }
        // An open stacked element is closed first. Otherwise the view model can swallow back. With
        // no view model, back is not handled here.
        return hideStackedElement() || getViewModel() != null && !getViewModel().isBackPressEnabled();
    }

    /**
     * Closes something shown over this fragment (an open sheet); true if there was one.
     */
    public boolean hideStackedElement() {
        return false;
    }
}
