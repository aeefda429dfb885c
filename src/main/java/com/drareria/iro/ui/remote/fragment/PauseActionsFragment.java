/*
 * Shows a bottom sheet of pause choices. The layout calls pauseFor on the wrapper set in
 * onCreateView with a number of minutes. The wrapper closes the sheet and passes the number to the
 * Handlers given through bind, so bind must run before the user makes a choice.
 */
package com.drareria.iro.ui.remote.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentRemotePauseactionsBinding;

public class PauseActionsFragment extends BottomSheetDialogFragment {
    private FragmentRemotePauseactionsBinding binding;
    private Handlers handlers;

    public interface Handlers {
        void pauseFor(int minutes);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_remote_pauseactions, container, false);
        binding.setHandlers(new Handlers() {
            // The sheet is dismissed first, and then the minute count is passed on unchanged.
            public void pauseFor(int minutes) {
                dismiss();
                handlers.pauseFor(minutes);
            }
        });
        return binding.getRoot();
    }

    public void bind(Handlers handlers) {
        this.handlers = handlers;
    }
}
