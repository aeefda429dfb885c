/*
 * Bottom sheet for pause durations: the layout reports the chosen minutes, the sheet closes, and
 * the minutes go to the handlers stored by bind(Handlers).
 */
package com.drareria.iro.ui.controller.remote.fragment;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentRemotePauseactionsBinding;
import com.drareria.iro.framework.bottomsheet.DrareriaBottomSheetDialogFragment;

public class PauseActionsFragment extends DrareriaBottomSheetDialogFragment<FragmentRemotePauseactionsBinding> {

    private Handlers handlers;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the bottom-sheet theme, and setStyle has to run before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    protected void bind() {
        binding.setHandlers(minutes -> {
            dismiss();
            // bind(Handlers) must be called before a choice is made, or this call throws
            // NullPointerException.
            handlers.pauseFor(minutes);
        });
    }

    public void bind(Handlers handlers) {
        this.handlers = handlers;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_remote_pauseactions;
    }

    public interface Handlers {
        void pauseFor(int minutes);
    }
}
