/*
 * Shows the pairing-in-progress step of flow sensor pairing with a light status bar, bound to the
 * activity-scoped FlowPairingViewModel. It owns an AnimationMixin and forwards each lifecycle
 * callback to it right after super. The mixin waits for FlowPairingActivity's static
 * pairingComplete future and plays the Lottie view with id animation once that future is set.
 * Pressing back on this screen opens the activity's navigate-away dialog instead of popping it.
 */
package com.drareria.iro.ui.controller.flowmeter.pairing.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentFlowpairingPairingBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.flowmeter.pairing.viewmodel.FlowPairingViewModel;

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
public class FlowPairingActivity$$PairingFragment extends BaseViewModelFlowPairingFragment<FragmentFlowpairingPairingBinding> {
    public static FlowPairingActivity$$PairingFragment newInstance() {
        return new FlowPairingActivity$$PairingFragment();
    }

    /**
     * Created with the fragment and kept for its whole life, so the mixin's subscription is
     * rebuilt in afterBindingCreated and disposed in onDestroyView each time the view is
     * recreated.
     */
    private final FlowPairingActivity.AnimationMixin mixinAnimationMixin = new FlowPairingActivity.AnimationMixin(this);

    @Override
    public FlowPairingViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(FlowPairingViewModel.class);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_flowpairing_pairing;
    }

    @Override
    public final String getBackStackTag() {
        return "Pairing";
    }

    @Override
    public final boolean addToBackStack() {
        return true;
    }

    @Override
    protected void bindViewModel(FragmentFlowpairingPairingBinding binding, FlowPairingViewModel viewModel) {
        super.bindViewModel(binding, viewModel);
        binding.setViewModel(viewModel);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void afterBindingCreated(@NonNull Bundle savedInstanceState) {
        super.afterBindingCreated(savedInstanceState);

        // The mixin reads fragment.getBinding() here to find the animation view, so this call has
        // to stay after the binding exists.
        mixinAnimationMixin.afterBindingCreated(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mixinAnimationMixin.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Disposes the wait on pairingComplete so it cannot call playAnimation on a view that was
        // just destroyed.
        mixinAnimationMixin.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

        mixinAnimationMixin.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();

        mixinAnimationMixin.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        mixinAnimationMixin.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        mixinAnimationMixin.onSaveInstanceState(outState);
    }
}
