/*
 * Gives fragments a data-binding view that is inflated once and then reused when the view is
 * recreated. State and handlers set before the binding exists are stashed and applied in
 * onBindingReady. Views in the layout that implement LifeCycleListener are collected and receive
 * onStart and onResume. The back button is swallowed while a transition animation runs, and the
 * keyboard is hidden on pause or shown on resume, depending on the MiscFlags annotation.
 */
package com.drareria.iro.framework.fragments;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.appcompat.widget.Toolbar;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.drareria.android.compiler.LifeCycleListener;
import com.drareria.iro.R;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.misc.LocalFeatureFlags;
import com.drareria.iro.framework.state.BaseState;
import com.drareria.iro.framework.views.ViewUtils;
import com.drareria.iro.util.FragmentUtils;
import com.drareria.iro.util.KeyboardUtil;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public abstract class BaseFragment<ParentActivityType extends BaseActivity, BindingType extends ViewDataBinding, StateType extends BaseState, HandlersType> extends Fragment {
	/**
	 * Rebuilt on each onCreateView from the current root, and read in onStart and onResume.
	 */
	private final ArrayList<LifeCycleListener> lifeCycleListenerCollection = new ArrayList<>();
	protected BindingType binding;
	/**
	 * Holds only the latest value set before the binding exists; a later call replaces an earlier
	 * one, and it is set back to null once bound.
	 */
	private StateType stashedState;
	private HandlersType stashedHandlers;
	/**
	 * True from the start of an animation until 150 ms after it ends; onBackButtonPressed reads
	 * it.
	 */
	private boolean animating;
	private String title;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// A layout id of 0 means the fragment has no view, and null is returned.
		if (getLayout() != 0) {
			// The binding survives view destruction, so a recreated view reuses the same root and
			// skips inflation and setup.
			if (binding == null) {
				int theme = getTheme();
				if(theme != 0) {
					// A non-zero theme needs a non-null container, because the container's context
					// is wrapped.
					inflater = inflater.cloneInContext(new ContextThemeWrapper(container.getContext(),theme));
				}
				binding = DataBindingUtil.inflate(inflater, getLayout(), container, false);
				// Runs before onBindingReady, so stashed state and handlers are not yet bound when
				// this hook is called.
				afterBindingCreated(savedInstanceState);
				// Any toolbar with id action_bar sends its navigation click to the activity's
				// onBackPressed, which requires the activity to be a BaseActivity.
				Toolbar toolbar = binding.getRoot().findViewById(R.id.action_bar);

				if (toolbar != null) {
					toolbar.setNavigationOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							((BaseActivity) getActivity()).onBackPressed();
						}
					});
				}

				// Runs only on first inflation, which is when stashed state and handlers are
				// applied.
				onBindingReady(binding);
			}

			View view = binding.getRoot();
			// Cleared first so that a reused root does not add the same listeners twice.
			lifeCycleListenerCollection.clear();

			// The root is checked on its own, and then ViewUtils.findViews supplies the matches
			// inside the group.
			if (view instanceof LifeCycleListener) {
				lifeCycleListenerCollection.add((LifeCycleListener) view);
			}

			if (view instanceof ViewGroup) {
				ViewGroup viewgroup = (ViewGroup) view;
				lifeCycleListenerCollection.addAll(ViewUtils.findViews(viewgroup, LifeCycleListener.class));
			}

			return binding.getRoot();
		} else {
			return null;
		}
	}

	/**
	 * Subclasses return a non-zero theme resource to inflate the layout with that theme.
	 */
	public int getTheme() {
		return 0;
	}

	@Override
	public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
		if (nextAnim == 0) {
			return super.onCreateAnimation(transit, enter, nextAnim);
		}

        // Set only for real animations; when nextAnim is 0 the flag is left as it is.
        animating = true;
		Animation animation = AnimationUtils.loadAnimation(getContext(), nextAnim);

		// A zero duration still runs the listener, so the flag is cleared 150 ms after the
		// animation ends.
		if(FragmentUtils.sDisableFragmentAnimations) {
			animation.setDuration(0);
		}

		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			// The no-argument Handler posts to the looper of the thread that creates it, so the
			// flag is cleared on that thread.
			@Override
			public void onAnimationEnd(final Animation animation) {
				// Delay for a little while before clearing the animating flag
				new Handler().postDelayed(() -> animating = false, 150);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});
		return animation;
	}

	public BindingType getBinding() {
		return binding;
	}

	/**
	 * Synchronized with setState and setHandlers so that a stash cannot land between being read
	 * and being cleared. Clearing the stash after use stops a later call from binding stale values
	 * again. Feature flags are built from the current context on every call.
	 */
	protected synchronized void onBindingReady(BindingType binding) {
		if (stashedState != null) {
			bindState(binding, stashedState);
			stashedState = null;
		}

		if (stashedHandlers != null) {
			bindHandlers(binding, stashedHandlers);
			stashedHandlers = null;
		}

		bindLocalFeatureFlags(binding, new LocalFeatureFlags(getContext()));
	}

	/**
	 * Binds now if the view exists; otherwise the value waits for onBindingReady.
	 */
	public final synchronized void setState(StateType state) {
		BindingType binding = getBinding();
		if (binding == null) {
			this.stashedState = state;
		} else {
			bindState(binding, state);
		}
	}

	/**
	 * Uses the same stash-or-bind rule as setState, applied to handlers.
	 */
	public final synchronized void setHandlers(HandlersType handlers) {
		BindingType binding = getBinding();
		if (binding == null) {
			this.stashedHandlers = handlers;
		} else {
			bindHandlers(binding, handlers);
		}
	}

	protected void bindState(BindingType binding, StateType state) {
	}

	protected void bindHandlers(BindingType binding, HandlersType handlers) {
	}

	protected void bindLocalFeatureFlags(BindingType binding, LocalFeatureFlags flags) {
	}

	protected void afterBindingCreated(Bundle savedInstanceState) {
	}

	/**
	 * Returns null by default; subclasses that use BarcodeScannerMixin must return a
	 * BarcodeScannerHandlers.
	 */
	protected HandlersType getHandlers() {
		return null;
	}

	/**
	 * Returns true, which means the press was consumed, while animating; otherwise the subclass
	 * decides through hideStackedElement.
	 */
	public boolean onBackButtonPressed() {
		if (animating) {
			return true;
		}

		return hideStackedElement();
	}

	public boolean hideStackedElement() {
		return false;
	}

	public abstract String getBackStackTag();

	public int getTitle() {
		return 0;
	}

	public String getStringTitle() {
		return title;
	}

	public @LayoutRes
	abstract int getLayout();

	@Override
	public void onPause() {
		// The keyboard is hidden on every pause, whatever the flags say.
		super.onPause();

		// always hide the keyboard on fragment pause
		KeyboardUtil.hideKeyboard(getActivity());
	}

	@Override
	public void onResume() {
		super.onResume();

		// Because MiscFlags is @Inherited, an annotation on a superclass applies when the subclass
		// has none.
		MiscFlags flags = getClass().getAnnotation(MiscFlags.class);

		// Only ALWAYS has an effect here; DEFAULT, NEVER and CONDITIONAL leave the keyboard alone.
		if (flags != null && flags.showSoftKeyboard() == Flag.ALWAYS) {
			KeyboardUtil.showSoftKeyboard(getActivity());
		}

		// Listeners run after the keyboard step, in the order they were collected.
		for (LifeCycleListener listener : lifeCycleListenerCollection) {
			listener.onResume();
		}
	}

	@Override
	public void onStart() {
		super.onStart();

		for (LifeCycleListener listener : lifeCycleListenerCollection) {
			listener.onStart();
		}
	}

	/**
	 * Values read from MiscFlags and ActionBarFlags; this class acts only on ALWAYS for the
	 * keyboard.
	 */
	public enum Flag {
		DEFAULT, ALWAYS, NEVER, CONDITIONAL
	}

	@Inherited
	@Retention(RetentionPolicy.RUNTIME)
	public @interface MiscFlags {
		Flag showSoftKeyboard() default Flag.DEFAULT;
	}

	/**
	 * Kept at runtime and inherited, like MiscFlags; this class does not read it.
	 */
	@Inherited
	@Retention(RetentionPolicy.RUNTIME)
	public @interface ActionBarFlags {
		Flag showHome() default Flag.DEFAULT;
	}
}
