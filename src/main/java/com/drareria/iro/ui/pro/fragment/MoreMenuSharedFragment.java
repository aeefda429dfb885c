/*
 * Shows the more-options menu for a shared property as a bottom sheet. The sheet binds its layout
 * to the ProPropertiesViewModel owned by the host activity.
 */
package com.drareria.iro.ui.pro.fragment;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.SnippetPropropertiesMoremenuSharedBinding;
import com.drareria.iro.framework.bottomsheet.DrareriaBottomSheetDialogFragment;
import com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel;

@SuppressWarnings("all")
public class MoreMenuSharedFragment extends DrareriaBottomSheetDialogFragment<SnippetPropropertiesMoremenuSharedBinding>
{
    public static MoreMenuSharedFragment newInstance()
    {
        return new MoreMenuSharedFragment();
    }

    @Override
    protected void bind()
    {
        super.bind();

        // Using the activity as the store owner hands back the shared instance rather than a
        // fragment-local one. This call needs the fragment attached so that getActivity is not
        // null.
        ProPropertiesViewModel viewModel = new ViewModelProvider(getActivity()).get(ProPropertiesViewModel.class);
        binding.setViewModel(viewModel);
    }

    /**
     * The style is set in onCreate because the dialog is created afterwards, and a later setStyle
     * call would not apply.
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
        return R.layout.snippet_proproperties_moremenu_shared;
    }

}
