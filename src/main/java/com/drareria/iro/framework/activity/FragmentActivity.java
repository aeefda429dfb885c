/*
 * Hosts screens as fragments in R.id.content, with optional navigation and overlay fragments in
 * their own holders, all added on first creation only. A root push clears the whole back stack and
 * is not recorded; any other push first pops "failure" and "interstitial" entries, then records
 * itself under the fragment's back-stack tag. Each attaching BaseFragment gets the activity's
 * state and handlers; fragments that attach while state is still null are queued and bound in
 * onRestoreInstanceState, and rebindState re-binds every fragment after a revert. Back presses go
 * to the overlay, then the current fragment, then the activity.
 */
package com.drareria.iro.framework.activity;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.R;
import com.drareria.iro.framework.fragments.BaseFragment;
import com.drareria.iro.framework.state.BaseState;
import com.drareria.iro.ui.wizard.FailureFragment;
import com.drareria.iro.ui.wizard.InterstitialFragment;
import com.drareria.iro.ui.wizard.InterstitialLikeFragment;
import com.drareria.iro.util.FragmentUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Pattern for fragment-based activities
 */
@Deprecated
public abstract class FragmentActivity<FragmentBaseType extends BaseFragment<?,?,StateType,HandlersType>,StateType extends BaseState,HandlersType>
				extends BaseStatefulActivity<StateType> {

	/**
	 * Set in onCreate; the push and pop helpers use it, so they must not run before onCreate.
	 */
	private FragmentManager fragmentManager;
	/**
	 * Fragments that attached while getState() was null, waiting for onRestoreInstanceState to
	 * give them state.
	 */
	private ArrayList<FragmentBaseType> unboundFragments;
	boolean fragmentTransactionLocked = false;

	/**
	 * A subclass that implements this marker gets the fullscreen layout instead of the toolbar
	 * layout.
	 */
	public interface FullScreen { }

	public FragmentActivity() {
		unboundFragments = new ArrayList<>();
	}

	protected int getLayout() {
		if (this instanceof FullScreen) {
			return R.layout.activity_fragment_fullscreen;
		} else {
			return R.layout.activity_fragment_toolbar;
		}
	}

	@Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);

		fragmentManager = getSupportFragmentManager();
		// Must come before any fragment is added, because content, navigation_holder and
		// overlay_holder are looked up in this layout.
		setContentView(getLayout());

		// Only on first launch: after recreation the FragmentManager restores the fragments
		// itself, so adding them again would duplicate them.
		if (bundle == null) {
			BaseFragment ui = getInitialFragment();
			if (ui != null) {
				// bit of a hack
				if (ui instanceof InterstitialFragment) {
					pushFragment((InterstitialFragment)ui);
				} else {
					//noinspection unchecked
					pushFragment((FragmentBaseType)ui, true);
				}
			}
			FragmentBaseType navFragment = createNavigationFragment();
			if (navFragment != null) {
				if (findViewById(R.id.navigation_holder) == null) {
					throw new IllegalStateException("Tried to add navigation to layout that doesn't have one");
				}
				getSupportFragmentManager().beginTransaction().add(R.id.navigation_holder, navFragment).commit();
			}
			FragmentBaseType overlayFragment = createGlobalOverlayFragment();
			if (overlayFragment != null) {
				if (findViewById(R.id.overlay_holder) == null) {
					throw new IllegalStateException("Tried to add overlay to layout that doesn't have one");
				}
				getSupportFragmentManager().beginTransaction().add(R.id.overlay_holder, overlayFragment).commit();
			}
		}
	}

	protected abstract BaseFragment getInitialFragment();

	////////// Fragment management

	private void printBackStack() {
		int backStackCount = fragmentManager.getBackStackEntryCount();
		for (int i = 0; i < backStackCount; i++) {
			FragmentManager.BackStackEntry entry = fragmentManager.getBackStackEntryAt(i);
			DrareriaLog.logD(this, "entry " + i + " " + entry.getName());
		}
	}

	protected void clearBackStack() {
		try {
			FragmentUtils.sDisableFragmentAnimations = true;
			// With a null name this pops every entry. Animations are turned off while it runs.
			fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
			FragmentUtils.sDisableFragmentAnimations = false;
		} catch (IllegalStateException ex) {
			// suppress exception
		}
	}

	protected void clearInterstitialOrError() {
		try {
			FragmentUtils.sDisableFragmentAnimations = true;
			int before = fragmentManager.getBackStackEntryCount();
			// Inclusive pop by name removes the matching entry and everything above it, and does
			// nothing if the name is absent. Example: stack [a, interstitial, b] becomes [a].
			fragmentManager.popBackStackImmediate("failure", FragmentManager.POP_BACK_STACK_INCLUSIVE);
			fragmentManager.popBackStackImmediate("interstitial", FragmentManager.POP_BACK_STACK_INCLUSIVE);
			int after = fragmentManager.getBackStackEntryCount();
			// before - after is the number of entries just popped, e.g. 3 before and 1 after logs
			// "removed 2 fragments, 1 left".
			DrareriaLog.logD(this, String.format("removed %d fragments, %d left", before - after, after));
			printBackStack();
			FragmentUtils.sDisableFragmentAnimations = false;
		} catch (IllegalStateException ex) {
			// suppress exception
		}
	}

	/**
	 * transitionType 0 sets no custom animation, 1 slides and 2 fades (see setFragmentAnimations).
	 * A root replaces content with an emptied back stack, so pressing back on it reaches the
	 * activity itself.
	 */
	protected void pushFragmentRaw(final BaseFragment fragment, final String backstackTag, boolean isRoot, int transitionType) {
		if (isRoot) {
			clearBackStack();
		} else {
			clearInterstitialOrError();
		}
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		setFragmentAnimations(transaction, transitionType);
		transaction.replace(R.id.content, fragment);
		// Only non-root pushes are recorded, under backstackTag, which is the name
		// popUntilOrEverything looks for.
		if (!isRoot) {
			transaction.addToBackStack(backstackTag);
		}
		// Allowing state loss lets a push made after onSaveInstanceState go through without
		// throwing, though the change may not be in the saved state.
		transaction.commitAllowingStateLoss();
		// Rebuilds the options menu for the new content fragment.
		invalidateOptionsMenu();
	}

	protected void pushFragmentRaw(final BaseFragment fragment, boolean isRoot) {
		pushFragmentRaw(fragment, fragment.getBackStackTag(), isRoot, 0);
	}

	@SuppressWarnings("unchecked")
	protected void pushFragment(final FragmentBaseType fragment, boolean isRoot) {
		pushFragmentRaw(fragment, isRoot);
	}

	protected void pushFragment(final FragmentBaseType fragment) {
		pushFragment(fragment, false);
	}

	protected void pushForwardFragment(final BaseFragment fragment, boolean isRoot) {
		pushFragmentRaw(fragment, fragment.getBackStackTag(), isRoot, 1);
	}

	protected void pushForwardFragment(final BaseFragment fragment) {
		pushForwardFragment(fragment, false);
	}

	protected void setFragmentAnimations(FragmentTransaction transaction, int transitionType) {
		// Type 1 gives enter and exit animations for the push plus the reverse pair used when it
		// is popped; type 2 fades only on the push itself.
		if (transitionType == 1) {
			transaction.setCustomAnimations(
					R.anim.slide_in_right,
					R.anim.slide_out_left,
					R.anim.slide_in_left,
					R.anim.slide_out_right);
		} else if (transitionType == 2) {
			transaction.setCustomAnimations(
					R.anim.fade_in,
					R.anim.fade_out);
		}
	}

	protected void popFragment()  {
		// An interstitial or failure entry is removed first, so with stack [a, b, interstitial]
		// this leaves [a], not [a, b].
		clearInterstitialOrError();
		try {
			fragmentManager.popBackStackImmediate();
		} catch (IllegalStateException ex) {
			// suppress exception
		}
	}

	protected void popUntilOrEverything(String name)  {
		try {
			clearInterstitialOrError();
			// With flags 0 the entries above the newest one named name are popped and that entry
			// stays on top. If the call reports nothing popped, the whole stack is cleared,
			// because a root is never recorded and so its name can't be found.
			if (!fragmentManager.popBackStackImmediate(name, 0)) {
				// Pop everything
				DrareriaLog.logD(this, "tag " + name + " wasn't found in back stack, presuming it's the root and clearing everything");
				clearBackStack();
			}
		} catch (IllegalStateException ex) {
			// suppress exception
		}
	}

	@SuppressWarnings("unchecked")
	public <T extends FragmentBaseType> T getCurrentFragment() {
		// Interstitials count as no current fragment, so back presses skip straight to the
		// activity while one is shown.
		Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content);
		// Interstitial fragments are not treated as the current fragment
		if (fragment instanceof InterstitialFragment) {
			return null;
		}
		return (T) fragment;
	}

	public FragmentBaseType getGlobalOverlayFragment() {
		return (FragmentBaseType) getSupportFragmentManager().findFragmentById(R.id.overlay_holder);
	}

	/**
	 * This will get called no matter where in the stack it is - if you want to differentiate where
	 * it came from, look at the fragment ID
	 * @param fragment An unattached fragment
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void onAttachFragment(final Fragment fragment) {
		super.onAttachFragment(fragment);
		DrareriaLog.logD(this, String.format("Attaching fragment %s", fragment.getClass().getSimpleName()));
		// The cast to FragmentBaseType is unchecked; any BaseFragment is bound to this activity's
		// state and handlers.
		if (fragment instanceof BaseFragment) {
			onFragmentAttached((FragmentBaseType)fragment);
		}
	}

	protected void onFragmentAttached(final FragmentBaseType fragment) {
		bindFragment(fragment);
		fragment.setHandlers(getHandlers());
	}

	private void bindFragment(FragmentBaseType fragment) {
		// A fragment attached while state is null is queued; a later rebindState with state still
		// null queues it again.
		if (getState() != null) {
			// Bind if possible
			fragment.setState(getState());
		} else {
			DrareriaLog.logD(this, "Fragment attached before state ready");
			// Defer
			unboundFragments.add(fragment);
		}
	}

	@Override
	protected void onRestoreInstanceState(Bundle bundle) {
		super.onRestoreInstanceState(bundle);

		// Re-bind fragments that tried to attach before we had state
		StateType state = getState();
		Iterator<FragmentBaseType> iter = unboundFragments.iterator();
		while (iter.hasNext()) {

				// Removed from the queue before binding; if no state was restored, state here is
				// null and is passed as is.
				BaseFragment base = iter.next();
				iter.remove();
				//noinspection unchecked
				base.setState(state);
		}
	}

	protected void pushFragment(final InterstitialFragment fragment, boolean isRoot) {
		pushFragmentRaw(fragment, isRoot);
	}

	protected void pushFragment(final InterstitialFragment fragment) {
		pushFragment(fragment, false);
	}

	protected void pushFragment(final InterstitialLikeFragment fragment) {
		pushFragmentRaw(fragment, false);
	}

	/**
	 * Pushes the failure fragment onto the back stack
	 */
	protected void pushFragment(final FailureFragment fragment) {
		pushFragmentRaw(fragment, false);
	}

	protected HandlersType getHandlers() {
		return null;
	}

	@Override
	public void onBackPressed() {
		// The rationale here is that the overlay is generally on top of everything,
		// therefore it should receive events before anything else does.
		FragmentBaseType overlay = getGlobalOverlayFragment();
		// An overlay that returns true consumes the press and nothing below sees it.
		if (overlay != null) {
			if (overlay.onBackButtonPressed()) {
				return;
			}
		}

		BaseFragment fragment = getCurrentFragment();
		if (fragment != null && fragment.onBackButtonPressed()) {
			return;
		}
		// Reached when neither overlay nor current fragment handled the press; pops the back stack
		// or finishes the activity.
		super.onBackPressed();
	}

	@Override
	protected void rebindState() {
		super.rebindState();

		FragmentManager fm = getSupportFragmentManager();
		List<Fragment> fragments = fm.getFragments();
		// Every attached BaseFragment, including navigation, overlay and drawer fragments, is
		// pointed at the new state object after revertState.
		for (Fragment fragment : fragments) {
			if (fragment != null) {
				if (fragment instanceof BaseFragment) {
					//noinspection unchecked
					bindFragment((FragmentBaseType)fragment);
				}
			}
		}
	}

	////////// Navigation

	public FragmentBaseType createNavigationFragment() {
		return null;
	}
	
	public FragmentBaseType createGlobalOverlayFragment() {
		return null;
	}

	//////////// Generic error handling

	public void handleGenericError(Throwable throwable) {
		super.handleGenericError(throwable);

		// We have no fail state for general interface failure so we just consider it to be unbusying
		// as if we unbusied successfully
		StateType state = getState();
		// State may be null, e.g. when createInitialState returned null or nothing was restored.
		if (state != null) {
			state.setBusy(false);
		}
	}

}
