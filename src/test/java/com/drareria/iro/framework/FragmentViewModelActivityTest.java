/*
 * Runs a real FragmentViewModelActivity under Robolectric. Its fragments are Screen instances, and
 * every Screen shares one activity-scoped TestViewModel whose navigator is the activity. The tests
 * push and pop Screens, interstitial and failure fragments, and check the tag of the fragment on
 * top and the back stack count. They also drive the view model's load and invalidate through a
 * swappable Observable to check the loading flags and error routing. Fragment transactions apply
 * only when the main looper idles, so every read of the current fragment goes through an idle
 * first.
 */
package com.drareria.iro.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.framework.activity.FragmentViewModelActivity;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.interstitials.BaseFailureFragment;
import com.drareria.iro.framework.interstitials.FailureViewModelFragment;
import com.drareria.iro.framework.interstitials.InterstitialViewModelFragment;
import com.drareria.iro.framework.navigator.BaseFragmentNavigator;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.framework.viewmodel.RefreshableViewModel;

import io.reactivex.rxjava3.core.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The fragment stack of a view-model activity, and a view model's loading, interstitial and failure
 * states as its navigator shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentViewModelActivityTest {

    /**
     * Counts onCreate calls and loads whatever `result` holds, so a test can switch between
     * success and failure.
     */
    public static class TestViewModel extends RefreshableViewModel<BaseFragmentNavigator> {
        /**
         * Stays at 1 while Screens come and go, because all of them share this one view model.
         */
        int created;
        /**
         * What the next load emits; loadingStates replaces it with an error before invalidating.
         */
        Observable<Boolean> result = Observable.just(true);

        @Override
        public void onCreate() {
            created++;
        }

        @Override
        public Observable<?> chainLoad(boolean skipCache) {
            // When tryBeforeFetch refuses, the load emits false without touching `result`.
            if (!tryBeforeFetch()) {
                return Observable.just(false);
            }
            // On success afterFetch runs. On error onFetchFailed runs and the navigator gets the
            // throwable. onErrorReturnItem then turns the error into false, so the stream
            // completes instead of failing.
            return result.doOnNext(x -> afterFetch()).doOnError(e -> {
                onFetchFailed();
                getNavigator().handleGenericError(e);
            }).onErrorReturnItem(false);
        }
    }

    public static class Screen extends BaseViewModelFragment<ViewDataBinding, TestViewModel> {
        private final String tag;

        /**
         * The public no-argument constructor lets the fragment manager rebuild a Screen; such a
         * Screen carries the tag "root".
         */
        public Screen() {
            this("root");
        }

        Screen(String tag) {
            this.tag = tag;
        }

        @Override
        public int getLayout() {
            return 0;
        }

        @Override
        public String getBackStackTag() {
            return tag;
        }

        @Override
        public boolean addToBackStack() {
            return true;
        }

        @Override
        public TestViewModel getViewModel() {
            // Scoped to the activity, so every Screen and the activity itself get the same
            // TestViewModel instance.
            return new ViewModelProvider(requireActivity()).get(TestViewModel.class);
        }
    }

    public static class TestActivity extends FragmentViewModelActivity<Screen, TestViewModel> {
        Throwable error;

        @Override
        protected BaseViewModelFragment<?, ?> getInitialFragment() {
            return new Screen();
        }

        @Override
        public void handleGenericError(Throwable throwable) {
            // Records the throwable so loadingStates can check that the failed load reached the
            // navigator.
            error = throwable;
        }
    }

    /**
     * setup() drives the activity through create, start and resume; the idle then applies the
     * initial fragment's transaction.
     */
    private TestActivity start() {
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Idles first so pending transactions are applied before the top fragment is read.
     */
    private static String shown(TestActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getCurrentFragment().getBackStackTag();
    }

    @Test
    public void pushAndPop() {
        TestActivity activity = start();
        assertEquals("root", shown(activity));
        assertTrue(activity.getViewModel().isCreated());
        // The view model's navigator is the activity itself.
        assertSame(activity, activity.getViewModel().getNavigator());

        activity.pushForwardFragment(new Screen("first"));
        activity.pushFragment(new Screen("second"));
        assertEquals("second", shown(activity));
        // The count is 2, not 3: the initial root fragment is not counted as a back stack entry.
        assertEquals(2, activity.getBackStackCount());

        activity.popFragment();
        assertEquals("first", shown(activity));
        // Back from "first" returns to root and leaves the count at 0 without finishing the
        // activity.
        activity.onBackPressed();
        assertEquals("root", shown(activity));
        assertEquals(0, activity.getBackStackCount());
        assertFalse(activity.isFinishing());

        activity.pushFragment(new Screen("first"));
        activity.pushFragment(new Screen("second"));
        shown(activity);
        // Pops "second" and stops at "first", which stays shown.
        activity.popUntilOrEverything("first");
        assertEquals("first", shown(activity));
        // The pushes and pops have not created the shared view model again.
        assertEquals(1, activity.getViewModel().created);
        // the page asked for is already on top: it stays
        activity.popUntilOrEverything("first");
        assertEquals("first", shown(activity));
        assertEquals(1, activity.getBackStackCount());
    }

    @Test
    public void interstitialAndFailure() {
        TestActivity activity = start();
        activity.pushFragment(new Screen("form"));
        shown(activity);
        TestViewModel viewModel = activity.getViewModel();

        // Set on the shared view model before the interstitial fragment is pushed.
        viewModel.setInterstitialState("Saving");
        activity.pushFragment(InterstitialViewModelFragment.newInstance());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getCurrentFragment() instanceof InterstitialViewModelFragment);
        // The interstitial consumes back (returns true), and the page beneath it is still "form".
        assertTrue(activity.getCurrentFragment().onBackButtonPressed());
        assertEquals("form", activity.getLastFragment().getBackStackTag());

        activity.pushFragment(new FailureViewModelFragment<>(TestViewModel.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getCurrentFragment() instanceof FailureViewModelFragment);
        // Only two entries after pushing form, interstitial and failure, so the interstitial added
        // no back stack entry.
        assertEquals(2, activity.getBackStackCount());

        // RETRY resolves the failure and removes its page, which leaves "form" on top.
        viewModel.onFailureResolution(BaseFailureFragment.Action.RETRY);
        assertEquals("form", shown(activity));
    }

    @Test
    public void loadingStates() {
        TestActivity activity = start();
        TestViewModel viewModel = activity.getViewModel();
        viewModel.load(false);
        // These flags are checked right after load without idling, so the successful load with
        // Observable.just completes synchronously.
        assertEquals(Boolean.TRUE, viewModel.loaded.getValue());
        assertEquals(Boolean.FALSE, viewModel.loading.getValue());
        assertNull(activity.error);

        RuntimeException failure = new RuntimeException("No connection");
        viewModel.result = Observable.error(failure);
        // invalidate starts a new load; the idle lets its result be handled before the flags are
        // checked.
        viewModel.invalidate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, viewModel.loading.getValue());
        // The same exception object reaches the activity through handleGenericError in chainLoad.
        assertSame(failure, activity.error);

        viewModel.setBusy(true);
        assertTrue(viewModel.isBusy());
    }
}
