/*
 * Shows a bottom sheet with two quick-run actions: go to zone settings, or delete the quick run.
 * When the view is created, the listener is taken from the parent fragment if it implements
 * Handlers, and otherwise from the activity. The layout calls a wrapper that dismisses the sheet
 * and then forwards the action to that listener.
 */
package com.drareria.iro.ui.remote.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentRemoteQuickrunactionsBinding;

public class QuickRunActionsFragment extends BottomSheetDialogFragment {
    private FragmentRemoteQuickrunactionsBinding binding;
    private Handlers handlers;

    public interface Handlers {
        void onGotoZoneSettings();
        void onDeleteQuickRun();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent fragment is checked before the activity. If neither implements Handlers,
        // handlers stays null and each action only closes the sheet.
        if (getParentFragment() instanceof Handlers) {
            handlers = (Handlers) getParentFragment();
        } else if (getActivity() instanceof Handlers) {
            handlers = (Handlers) getActivity();
        }
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_remote_quickrunactions, container,
                false);
        // Both actions dismiss before forwarding, and the null check lets the sheet still work
        // when no listener was found.
        binding.setHandlers(new Handlers() {
            public void onGotoZoneSettings() {
                dismiss();
                if (handlers != null) {
                    handlers.onGotoZoneSettings();
                }
            }
            public void onDeleteQuickRun() {
                dismiss();
                if (handlers != null) {
                    handlers.onDeleteQuickRun();
                }
            }
        });
        return binding.getRoot();
    }
}
