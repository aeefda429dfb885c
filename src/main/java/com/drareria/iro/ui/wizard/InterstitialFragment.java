/*
 * Interstitial wizard screen that ignores back presses and binds both the shared state and a
 * ButtonHandlers implementation into its layout, whose button clicks arrive through those
 * handlers. It shares its layout, theme and "interstitial" back stack tag with
 * BottomInterstitialFragment, which binds no handlers and allows back.
 */
package com.drareria.iro.ui.wizard;

import com.drareria.iro.databinding.FragmentWizardInterstitalBinding;
import com.drareria.iro.framework.activity.BaseStatefulActivity;
import com.drareria.iro.framework.state.BaseState;
import com.drareria.iro.handlers.ButtonHandlers;

public class InterstitialFragment<
        ParentActivityType extends BaseStatefulActivity<StateType>,
        StateType extends BaseState,
        HandlersType extends ButtonHandlers>
        extends BaseNonEscapableFragment<ParentActivityType, FragmentWizardInterstitalBinding, StateType, HandlersType> {

    @Override
    protected void bindState(FragmentWizardInterstitalBinding binding, StateType state) {
        // Does not call super.bindState, whereas bindHandlers below calls its super first.
        binding.setState(state);
    }

    @Override
    protected void bindHandlers(FragmentWizardInterstitalBinding binding, HandlersType handlers) {
        super.bindHandlers(binding, handlers);

        binding.setHandlers(handlers);
    }

    /**
     * Raw type; the caller's assignment fixes the type arguments.
     */
    public static InterstitialFragment newInstance() {
        return new InterstitialFragment();
    }

    @Override
    public int getLayout() {
        return 2131427605;
    }

    @Override
    public int getTheme() {
        return 2131755408;
    }

    @Override
    public String getBackStackTag() {
        return "interstitial";
    }
}
