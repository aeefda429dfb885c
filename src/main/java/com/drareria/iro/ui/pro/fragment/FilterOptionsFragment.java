/*
 * Shows the filter options as a bottom sheet. The sheet binds its layout to the
 * ProPropertiesViewModel scoped to the host activity, so the filter choices it shows and changes
 * belong to that shared model.
 */
package com.drareria.iro.ui.pro.fragment;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.SnippetPropropertiesFilterOptionsBinding;
import com.drareria.iro.framework.bottomsheet.DrareriaBottomSheetDialogFragment;
import com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel;

/**
 * Options menu for filtering
 */

@SuppressWarnings("all")
public class FilterOptionsFragment extends DrareriaBottomSheetDialogFragment<SnippetPropropertiesFilterOptionsBinding>
{
    public static FilterOptionsFragment newInstance()
    {
        return new FilterOptionsFragment();
    }

    @Override
    protected void bind()
    {
        super.bind();

        // Uses the activity as the owner, so this returns the same instance the activity and its
        // other fragments get. Before attachment getActivity is null, so bind must run while
        // attached.
        ProPropertiesViewModel viewModel = new ViewModelProvider(getActivity()).get(ProPropertiesViewModel.class);
        binding.setViewModel(viewModel);
    }

    /**
     * setStyle only takes effect when called before the dialog is created, and onCreate comes
     * before that.
     */
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Use the bottom sheet dialog theme
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    protected int getLayout()
    {
        return R.layout.snippet_proproperties_filter_options;
    }
}
