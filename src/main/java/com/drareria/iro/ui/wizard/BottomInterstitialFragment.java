/*
 * Interstitial screen that binds only the shared state into its layout and, unlike
 * InterstitialFragment, extends BaseFragment directly, so it binds no handlers and does not
 * swallow back presses. It uses the same layout resource, theme and "interstitial" back stack tag
 * as InterstitialFragment.
 */
package com.drareria.iro.ui.wizard;

import com.drareria.iro.databinding.FragmentWizardInterstitalBinding;
import com.drareria.iro.framework.activity.BaseStatefulActivity;
import com.drareria.iro.framework.fragments.BaseFragment;
import com.drareria.iro.framework.state.BaseState;

public class BottomInterstitialFragment<
        ParentActivityType extends BaseStatefulActivity<StateType>,
        StateType extends BaseState,
        HandlersType>
        extends BaseFragment<ParentActivityType, FragmentWizardInterstitalBinding, StateType, HandlersType> {

    @Override
    protected void bindState(FragmentWizardInterstitalBinding binding, StateType state) {
        // Sets only the state variable and does not call super.bindState.
        binding.setState(state);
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
