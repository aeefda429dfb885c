/*
 * Wizard failure screen that cannot be left with back and binds the shared state plus a Handlers
 * implementation into its layout. The user's choice arrives as an Action through
 * Handlers.onFailureResolution, which BaseWizardHandlers leaves throwing until a wizard overrides
 * it. It shares its theme resource with the interstitial fragments and registers under the
 * "failure" back stack tag.
 */
package com.drareria.iro.ui.wizard;

import android.os.Bundle;

import com.drareria.iro.databinding.FragmentWizardFailureBinding;
import com.drareria.iro.framework.activity.BaseStatefulActivity;
import com.drareria.iro.framework.state.BaseState;

@SuppressWarnings("unused")
public class FailureFragment<ParentActivityType extends BaseStatefulActivity<StateType>, StateType extends BaseState, HandlersType extends FailureFragment.Handlers>
        extends BaseNonEscapableFragment<ParentActivityType, FragmentWizardFailureBinding, StateType, HandlersType> {
    /**
     * Resolutions offered to the user, passed unchanged to Handlers.onFailureResolution.
     */
    public enum Action {
        HELP,
        RETRY,
        ABORT
    }

    public interface Handlers {
        void onFailureResolution(Action action);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Opts the fragment into options menu callbacks from its host activity.
        setHasOptionsMenu(true);
    }

    @Override
    protected void bindState(FragmentWizardFailureBinding binding, StateType state) {
        super.bindState(binding, state);

        binding.setState(state);
    }

    @Override
    protected void bindHandlers(FragmentWizardFailureBinding binding, HandlersType handlers) {
        super.bindHandlers(binding, handlers);

        binding.setHandlers(handlers);
    }

    /**
     * Returns a raw FailureFragment; the caller's assignment fixes the type arguments without a
     * compile-time check.
     */
    public static FailureFragment newInstance() {
        return new FailureFragment();
    }

    @Override
    public int getLayout() {
        return 2131427603;
    }

    @Override
    public int getTheme() {
        return 2131755408;
    }

    @Override
    public String getBackStackTag() {
        return "failure";
    }
}
