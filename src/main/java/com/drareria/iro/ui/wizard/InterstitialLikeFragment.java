/*
 * Base for non-escapable interstitial screens that bring their own binding class. State and
 * handlers are set through ViewDataBinding.setVariable with fixed numeric variable ids, so any
 * layout used must declare variables under those ids; setVariable reports a missing one by
 * returning false, which is ignored here. Screens built on it register under the "interstitial"
 * back stack tag.
 */
package com.drareria.iro.ui.wizard;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.activity.BaseStatefulActivity;
import com.drareria.iro.framework.state.BaseState;

public abstract class InterstitialLikeFragment<
        ParentActivityType extends BaseStatefulActivity<StateType>,
        StateType extends BaseState,
        HandlersType,
        ViewBinding extends ViewDataBinding>
        extends BaseNonEscapableFragment<ParentActivityType, ViewBinding,  StateType, HandlersType> {

    @Override
    protected void bindState(ViewBinding binding, StateType state) {
        binding.setVariable(251, state);
    }

    @Override
    protected void bindHandlers(ViewBinding binding, HandlersType handlers) {
        binding.setVariable(93, handlers);
    }

    @Override
    public String getBackStackTag() {
        return "interstitial";
    }
}
