/*
 * Hosts a screen flow in one activity. onCreate gets the activity view model from
 * ViewModelProvider, finding its class by reflecting on the subclass's second type argument. It
 * then makes the view model the navigator target and a lifecycle observer, and builds or inflates
 * the containers. On a fresh start only, it shows the initial root fragment and any navigation,
 * bottom-sheet and overlay fragments. Each push replaces the main container's fragment under its
 * back stack tag, which is also the back stack entry name, so the fragment can later be found by
 * that name. Back goes first to the overlay, then to the shown fragment, then to the activity view
 * model, and only then to the platform.
 */
package com.drareria.iro.framework.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.navigator.BaseFragmentNavigator;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * An activity whose screens are view-model fragments sharing the activity's view model (the second
 * type argument, created here) and child view models ({@link #loadChildViewModel(Class)}). It shows
 * one fragment at a time in its content container; pushes go on the back stack under the fragment's
 * back stack tag, and back pops them. Navigation bar, bottom sheet and overlay fragments sit in their
 * own containers.
 *
 * @param <FragmentBaseType> the fragments it shows
 * @param <ViewModelType>    the activity's view model
 */
public abstract class FragmentViewModelActivity<FragmentBaseType extends BaseViewModelFragment<?, ?>, ViewModelType extends BaseViewModel<?>>
        extends BaseActivity implements BaseFragmentNavigator {

    /**
     * Marks an activity whose screens take the whole window.
     */
    public interface FullScreen {
    }

    /**
     * Back stack names for the interstitial and failure screens: getLastFragment skips entries
     * with these names and clearInterstitialOrError pops them.
     */
    static final String INTERSTITIAL = "interstitial";
    static final String FAILURE = "failure";

    /**
     * Null until onCreate runs.
     */
    private ViewModelType viewModel;

    /**
     * True when the view models were created for this activity (and must be loaded), false when they
     * survived from an earlier instance (a configuration change).
     */
    protected boolean isViewModelsNeedLoading;

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a configuration change ViewModelProvider returns the existing instance, so the
        // view model's state survives the recreation.
        viewModel = (ViewModelType) new ViewModelProvider(this).get((Class) viewModelClass());
        // Read before anything else touches the view model, so an instance that was kept reports
        // that it was already created.
        isViewModelsNeedLoading = !viewModel.isCreated();
        ((BaseViewModel) viewModel).setNavigator(this);
        // Registered in every onCreate because each recreated activity has its own Lifecycle.
        getLifecycle().addObserver(viewModel);

        // The fragment transactions below find the containers by these ids, so a custom layout has
        // to provide them.
        if (getLayout() != 0) {
            setContentView(getLayout());
        } else {
            setContentView(createLayout());
        }
        // The false flag makes the callback non-recursive: fragments nested inside other fragments
        // do not trigger it. The action bar follows only the fragment in the main container.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment fragment) {
                if (fragment == getCurrentFragment()) {
                    updateActionBar((BaseViewModelFragment) fragment);
                }
            }
        }, false);

        // After recreation the FragmentManager restores the fragments itself, so adding them again
        // would show duplicates.
        if (savedInstanceState == null) {
            BaseViewModelFragment<?, ?> initial = getInitialFragment();
            if (initial != null) {
                // Pushed as root: the back stack is cleared and the initial screen gets no entry,
                // so back from it falls through to the activity.
                pushFragmentRaw(initial, true, FragmentTransaction.TRANSIT_NONE, false);
            }
            // Each create method may return null, and add then leaves that container empty.
            add(R.id.fragmentcontainer_navigation, createNavigationFragment());
            add(R.id.fragmentcontainer_bottomsheet, createBottomSheetFragment());
            add(R.id.overlay_holder, createGlobalOverlayFragment());
        }
    }

    /**
     * The view model class: the second type argument, as a subclass fixes it.
     */
    private Class<?> viewModelClass() {
        // Index 1 is ViewModelType; index 0 would be FragmentBaseType.
        return typeArgument(getClass(), FragmentViewModelActivity.class, 1);
    }

    /**
     * The class a subclass of start's hierarchy gives for generic's type parameter at index.
     */
    static Class<?> typeArgument(Class<?> start, Class<?> generic, int index) {
        // Maps each type parameter met on the way up to the type the class below supplied for it.
        Map<TypeVariable<?>, Type> bindings = new HashMap<>();
        Class<?> type = start;
        // Climbs the superclasses from start until it reaches generic, so start has to extend
        // generic.
        while (type != generic) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                // type becomes the superclass, and its own type parameters are bound next.
                type = (Class<?>) ((ParameterizedType) superType).getRawType();
                Type[] arguments = ((ParameterizedType) superType).getActualTypeArguments();
                for (int i = 0; i < arguments.length; i++) {
                    Type argument = arguments[i];
                    // An argument that is a type variable of the class below is replaced by that
                    // variable's binding, so bindings pass through intermediate generic classes.
                    // Example: Leaf extends Middle<MyViewModel>, and Middle<V> extends
                    // FragmentViewModelActivity<F, V>. V is bound to MyViewModel, then
                    // ViewModelType to V's binding, which is MyViewModel.
                    bindings.put(type.getTypeParameters()[i], bindings.containsKey(argument) ? bindings.get(argument) : argument);
                }
            } else {
                // A superclass without type arguments binds nothing, and the climb continues.
                type = (Class<?>) superType;
            }
        }
        // Example: for Shop extends FragmentViewModelActivity<ShopFragment, ShopViewModel>, one
        // step binds ViewModelType to ShopViewModel, and index 1 returns it.
        Type argument = bindings.get(generic.getTypeParameters()[index]);
        // A parameterized argument reduces to its raw class, and a variable that is still unbound
        // falls back to its first bound. An unbound ViewModelType becomes BaseViewModel<?> and
        // then BaseViewModel.
        while (!(argument instanceof Class)) {
            argument = argument instanceof ParameterizedType ? ((ParameterizedType) argument).getRawType()
                    : ((TypeVariable<?>) argument).getBounds()[0];
        }
        return (Class<?>) argument;
    }

    /**
     * A layout of the activity's own, or 0 for the standard containers.
     */
    protected int getLayout() {
        return 0;
    }

    private View createLayout() {
        // Children are added in drawing order, so the overlay is drawn above the bottom sheet, the
        // bottom sheet above navigation, and navigation above the main content.
        FrameLayout root = new FrameLayout(this);
        root.addView(container(R.id.fragmentcontainer, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(container(R.id.fragmentcontainer_navigation, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(container(R.id.fragmentcontainer_bottomsheet, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(container(R.id.overlay_holder, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    private FrameLayout container(int id, int height) {
        FrameLayout container = new FrameLayout(this);
        container.setId(id);
        // Bottom gravity keeps the wrap-content navigation container at the foot of the screen;
        // the full-height containers fill the root either way.
        container.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
        return container;
    }

    private void add(int containerId, BaseViewModelFragment<?, ?> fragment) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().add(containerId, fragment).commit();
        }
    }

    public ViewModelType getViewModel() {
        return viewModel;
    }

    /**
     * Shown as root only when the activity starts fresh; returning null leaves the main container
     * empty.
     */
    protected abstract BaseViewModelFragment<?, ?> getInitialFragment();

    public BaseViewModelFragment<?, ?> createNavigationFragment() {
        return null;
    }

    public BaseViewModelFragment<?, ?> createBottomSheetFragment() {
        return null;
    }

    public BaseViewModelFragment<?, ?> createGlobalOverlayFragment() {
        return null;
    }

    @Override
    public void refresh() {
        // The activity's own refresh runs before the view model's.
        super.refresh();
        viewModel.refresh();
    }

    /**
     * A bottom sheet of one of the fragments moved (0 collapsed, 1 expanded).
     */
    public void bottomSheetSliding(View bottomSheetView, float slideOffset) {
    }

    /**
     * A bottom sheet of one of the fragments opened (expanded), collapsed or closed (hidden): each
     * view model the shown fragments bind is told once, by the sheet's view id. A collapsed sheet
     * is closed too.
     */
    public void bottomSheetStateChanged(int sheetId, int state) {
        // A set, so a view model bound by several shown fragments (this activity's, for instance)
        // is told once, in fragment order.
        Set<BaseViewModel<?>> models = new LinkedHashSet<>();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            // Fragments without a view, such as those waiting on the back stack, are left out.
            if (fragment instanceof BaseViewModelFragment && fragment.getView() != null) {
                models.addAll(((BaseViewModelFragment<?, ?>) fragment).getViewModels());
            }
        }
        for (BaseViewModel<?> model : models) {
            // Dragging, settling and other states tell no view model anything.
            if (state == BottomSheetBehavior.STATE_EXPANDED) {
                model.onBottomSheetOpened(sheetId);
            } else if (state == BottomSheetBehavior.STATE_COLLAPSED) {
                model.onBottomSheetCollapsed(sheetId);
                model.onBottomSheetClosed(sheetId);
            } else if (state == BottomSheetBehavior.STATE_HIDDEN) {
                model.onBottomSheetClosed(sheetId);
            }
        }
    }

    /**
     * The fragment shown changed; shows its title and home button.
     */
    public void updateActionBar(BaseViewModelFragment fragment) {
    }

    ////////// Fragments shown

    @Override
    public BaseViewModelFragment getCurrentFragment() {
        return getCurrentFragment(R.id.fragmentcontainer);
    }

    @Override
    public BaseViewModelFragment getCurrentFragment(int containerId) {
        // Returns whatever fragment the container holds, cast without a check, or null when it is
        // empty.
        return (BaseViewModelFragment) getSupportFragmentManager().findFragmentById(containerId);
    }

    @Override
    public BaseViewModelFragment getLastFragment() {
        FragmentManager manager = getSupportFragmentManager();
        Fragment current = getCurrentFragment();
        // Walks the back stack from the newest entry and skips interstitial and failure entries.
        // Pushes name each entry by its fragment's tag, so the entry name finds the fragment.
        // Example: with entries list, detail and failure, and the failure screen shown, this
        // returns detail.
        for (int i = manager.getBackStackEntryCount() - 1; i >= 0; i--) {
            String name = manager.getBackStackEntryAt(i).getName();
            if (!INTERSTITIAL.equals(name) && !FAILURE.equals(name)) {
                Fragment fragment = manager.findFragmentByTag(name);
                if (fragment instanceof BaseViewModelFragment && fragment != current) {
                    return (BaseViewModelFragment) fragment;
                }
            }
        }
        // When no other screen is on the stack, the shown one is returned.
        return getCurrentFragment();
    }

    @Override
    public BaseViewModelFragment getGlobalOverlayFragment() {
        return (BaseViewModelFragment) getSupportFragmentManager().findFragmentById(R.id.overlay_holder);
    }

    @Override
    public BaseViewModelFragment getBottomSheetFragment() {
        return (BaseViewModelFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentcontainer_bottomsheet);
    }

    @Override
    public int getBackStackCount() {
        return getSupportFragmentManager().getBackStackEntryCount();
    }

    ////////// Pushing and popping

    /**
     * Shows the fragment: a root clears the back stack and is not put on it, any other push first
     * removes a shown interstitial or failure.
     */
    private void pushFragmentRaw(BaseViewModelFragment<?, ?> fragment, boolean isRoot, int transition, boolean allowStateLoss) {
        // A root push clears everything. Any other push only drops an interstitial or failure, so
        // those never stay beneath a new screen.
        if (isRoot) {
            clearBackStack();
        } else {
            clearInterstitialOrError();
        }
        // Clearing used popBackStackImmediate, so the stack is already trimmed when this replace
        // is built.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .setTransition(transition)
                .replace(R.id.fragmentcontainer, fragment, fragment.getBackStackTag());
        // A root never gets an entry, and a fragment whose addToBackStack() is false is shown
        // without one, so back does not return to it.
        if (!isRoot && fragment.addToBackStack()) {
            transaction.addToBackStack(fragment.getBackStackTag());
        }
        commit(transaction, allowStateLoss);
        // Rebuilds the options menu for the new screen.
        invalidateOptionsMenu();
    }

    private static void commit(FragmentTransaction transaction, boolean allowStateLoss) {
        // commit() throws IllegalStateException once the state is saved. commitAllowingStateLoss
        // still goes ahead, but the change can be lost if the activity is recreated.
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }

    @Override
    public void pushFragment(BaseViewModelFragment fragment) {
        pushFragment(fragment, false);
    }

    @Override
    public void pushFragment(BaseViewModelFragment fragment, boolean allowStateLoss) {
        // No animation; pushForwardFragment uses the open transition and pushFadeFragment a fade.
        pushFragmentRaw(fragment, false, FragmentTransaction.TRANSIT_NONE, allowStateLoss);
    }

    @Override
    public void pushForwardFragment(BaseViewModelFragment fragment) {
        pushForwardFragment(fragment, false);
    }

    @Override
    public void pushForwardFragment(BaseViewModelFragment fragment, boolean allowStateLoss) {
        pushFragmentRaw(fragment, false, FragmentTransaction.TRANSIT_FRAGMENT_OPEN, allowStateLoss);
    }

    @Override
    public void pushFadeFragment(BaseViewModelFragment fragment) {
        pushFragmentRaw(fragment, false, FragmentTransaction.TRANSIT_FRAGMENT_FADE, false);
    }

    @Override
    public void pushSharedElementFragment(BaseViewModelFragment fragment, int containerId, View sharedView) {
        clearInterstitialOrError();
        // Shared element transitions need reordering allowed. This push always gets a back stack
        // entry, whatever addToBackStack() returns, and goes into the container given.
        getSupportFragmentManager().beginTransaction()
                .setReorderingAllowed(true)
                .addSharedElement(sharedView, sharedView.getTransitionName())
                .replace(containerId, fragment, fragment.getBackStackTag())
                .addToBackStack(fragment.getBackStackTag())
                .commit();
    }

    /**
     * Shows a tab as the new root; true as it always switches.
     */
    public boolean pushBottomNavigationFragment(BaseViewModelFragment fragment, boolean fade) {
        // Root push: the back stack is emptied, so back from a tab leaves the activity.
        pushFragmentRaw(fragment, true, fade ? FragmentTransaction.TRANSIT_FRAGMENT_FADE : FragmentTransaction.TRANSIT_NONE, false);
        return true;
    }

    /**
     * Removes any interstitial or failure, then goes back one screen.
     */
    @Override
    public void popFragment() {
        clearInterstitialOrError();
        try {
            // Pops the newest entry at once. The call throws IllegalStateException once the state
            // is saved, hence the catch.
            getSupportFragmentManager().popBackStackImmediate();
        } catch (IllegalStateException e) {
            // state already saved: nothing to pop
        }
    }

    /**
     * A container that a fragment not yet shown holds (a bottom sheet's, while the activity is
     * created) takes the fragment once the shown fragments are in place.
     */
    @Override
    public void pushFragment(BaseViewModelFragment fragment, int containerId, boolean isRoot) {
        // The container view is not there yet, so the push is posted to the window's message queue
        // and runs later without checking again.
        if (findViewById(containerId) == null) {
            getWindow().getDecorView().post(() -> pushFragmentInto(fragment, containerId, isRoot));
        } else {
            pushFragmentInto(fragment, containerId, isRoot);
        }
    }

    private void pushFragmentInto(BaseViewModelFragment fragment, int containerId, boolean isRoot) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, fragment.getBackStackTag());
        // A root replaces the container's fragment with no entry and no transition; any other push
        // opens with a transition and can be popped.
        if (!isRoot) {
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).addToBackStack(fragment.getBackStackTag());
        }
        transaction.commit();
    }

    @Override
    public void pushForwardFragment(BaseViewModelFragment fragment, int containerId) {
        pushFragment(fragment, containerId, false);
    }

    @Override
    public void popFragment(int containerId) {
        popFragment();
    }

    @Override
    public void popUntilOrEverything(String backStackName) {
        try {
            clearInterstitialOrError();
            FragmentManager manager = getSupportFragmentManager();
            // popBackStackImmediate(name, 0) pops everything above the newest entry with that
            // name. It returns false when nothing was popped, both when the name is already on top
            // and when it is absent; isOnTop tells these apart, so only an absent name clears the
            // stack. Example: on home, list, detail, popping to list leaves home, list, while
            // popping to settings empties the stack.
            if (!manager.popBackStackImmediate(backStackName, 0) && !isOnTop(manager, backStackName)) {
                clearBackStack();
            }
        } catch (IllegalStateException e) {
            // state already saved: nothing to pop
        }
    }

    private static boolean isOnTop(FragmentManager manager, String backStackName) {
        int count = manager.getBackStackEntryCount();
        // A null name never counts as on top.
        return count > 0 && backStackName != null && backStackName.equals(manager.getBackStackEntryAt(count - 1).getName());
    }

    @Override
    public void clearInterstitialOrError() {
        try {
            FragmentManager manager = getSupportFragmentManager();
            // Inclusive: pops the newest failure entry and every entry above it, and a name not on
            // the stack pops nothing. The interstitial is then popped the same way.
            manager.popBackStackImmediate(FAILURE, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            manager.popBackStackImmediate(INTERSTITIAL, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (IllegalStateException e) {
            // state already saved: nothing to pop
        }
    }

    protected void clearBackStack() {
        try {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, leaving the root screen.
            getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (IllegalStateException e) {
            // state already saved: nothing to pop
        }
    }

    /**
     * Goes back without asking the screen again: callers have already handled back (a save done,
     * a close confirmed).
     */
    @Override
    public void handleBackPress() {
        // Skips the overlay, fragment and view model checks that onBackPressed makes.
        super.onBackPressed();
    }

    /**
     * Whether back should hide an expanded bottom sheet first; {@link #onBackPressed()} here does not
     * ask it (no bottom sheet is hidden on back).
     */
    protected boolean hideBottomSheetsOnBackPress() {
        return true;
    }

    /**
     * The overlay, then the shown fragment may handle back; else the back stack pops or the activity
     * closes.
     */
    @Override
    public void onBackPressed() {
        // The overlay is asked first; if it handles back, the shown fragment never sees the press.
        BaseViewModelFragment overlay = getGlobalOverlayFragment();
        if (overlay != null && overlay.onBackButtonPressed()) {
            return;
        }
        BaseViewModelFragment fragment = getCurrentFragment();
        // && binds before ||. A fragment that handles back ends here. So does a view model with
        // back disabled, even when no fragment is shown or the fragment did not handle it. The
        // fragment is still asked first.
        if (fragment != null && fragment.onBackButtonPressed() || !viewModel.isBackPressEnabled()) {
            return;
        }
        // Pops the back stack or, when the stack is empty, finishes the activity.
        super.onBackPressed();
    }

    /**
     * Called when the user closes a flow; closes the activity. Flows that ask first override it.
     */
    protected void showCloseDialog() {
        finish();
    }
}
