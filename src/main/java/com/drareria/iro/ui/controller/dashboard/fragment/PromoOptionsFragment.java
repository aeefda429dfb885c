/*
 * Shows the dashboard promo options layout as a bottom sheet and binds it to the
 * PromoCardViewModel scoped to the host activity.
 */
package com.drareria.iro.ui.controller.dashboard.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.SnippetDashboardPromoOptionsBinding;
import com.drareria.iro.framework.bottomsheet.DrareriaBottomSheetDialogFragment;
import com.drareria.iro.ui.controller.dashboard.viewmodel.PromoCardViewModel;

public class PromoOptionsFragment extends DrareriaBottomSheetDialogFragment<SnippetDashboardPromoOptionsBinding>
{
    public static PromoOptionsFragment newInstance()
    {
        return new PromoOptionsFragment();
    }

    @Override
    protected void bind()
    {
        super.bind();
        // An activity-scoped provider returns the same instance as other fragments of that
        // activity, so the sheet sees their state; getActivity() must be non-null when bind runs.
        PromoCardViewModel promoCardViewModelFragment = new ViewModelProvider(getActivity()).get(PromoCardViewModel.class);
        binding.setViewModel(promoCardViewModelFragment);
    }

    @Override
    protected int getLayout()
    {
        return R.layout.snippet_dashboard_promo_options;
    }
}
