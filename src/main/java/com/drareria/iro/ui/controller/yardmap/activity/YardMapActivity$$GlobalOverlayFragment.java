/*
 * Keeps the six bottom sheets of the yard map overlay and lets the host activity open, close and
 * query each one through a fixed slot. afterBindingCreated fills the bottomSheets array from the
 * inflated layout and links each sheet's callbacks to the activity. The show, hide and state
 * methods read that array directly, so they must not run before it is filled. hideStackedElement
 * closes whichever sheet is open, with no need to know which one. The view model comes from the
 * activity-scoped provider, so it is the same YardMapViewModel instance the map fragment gets.
 */
package com.drareria.iro.ui.controller.yardmap.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentYardmapGlobaloverlayBinding;
import com.drareria.iro.framework.bottomsheet.BottomSheetCallbackMultiplexer;
import com.drareria.iro.framework.bottomsheet.BottomSheetUtils;
import com.drareria.iro.ui.controller.yardmap.viewmodel.YardMapViewModel;

/**
 * Slot order in bottomSheets is 0 get started, 1 condensed zones, 2 expanded zones, 3 perimeter, 4
 * nozzle, 5 nozzle selector. Each show, hide and get-state method below is hard-wired to one of
 * these slots.
 */
public class YardMapActivity$$GlobalOverlayFragment extends BaseViewModelYardMapFragment<FragmentYardmapGlobaloverlayBinding> {
    public static YardMapActivity$$GlobalOverlayFragment newInstance() {
        return new YardMapActivity$$GlobalOverlayFragment();
    }

    /**
     * Null until afterBindingCreated runs. A slot stays null when its sheet view is absent from
     * the layout, and the per-slot accessors index straight into the array.
     */
    private BottomSheetBehavior[] bottomSheets;

    @Override
    public YardMapViewModel getViewModel() {
        // A provider scoped to the activity returns the one YardMapViewModel kept for that
        // activity, so this fragment and the map fragment share its state.
        return new ViewModelProvider(requireActivity()).get(YardMapViewModel.class);
    }

    @Override
    protected void bindViewModel(FragmentYardmapGlobaloverlayBinding binding, YardMapViewModel viewModel) {
        super.bindViewModel(binding, viewModel);
        // Hands the view model to the layout's data binding so the layout's expressions can read
        // it.
        binding.setViewModel(viewModel);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final boolean addToBackStack() {
        return true;
    }

    public final String getBackStackTag() {
        return "GlobalOverlay";
    }

    public int getLayout() {
        return R.layout.fragment_yardmap_globaloverlay;
    }

    public final void showGetstarted() {
        // Expanding changes only this sheet's state and leaves the others as they are, so callers
        // hide the previous sheet themselves.
        bottomSheets[0].setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public final void hideGetstarted() {
        bottomSheets[0].setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    public final int getGetstartedState() {
        return bottomSheets[0].getState();
    }

    public final void showCondensedzones() {
        bottomSheets[1].setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public final void hideCondensedzones() {
        bottomSheets[1].setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    public final int getCondensedzonesState() {
        return bottomSheets[1].getState();
    }

    public final void showExpandedzones() {
        bottomSheets[2].setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public final void hideExpandedzones() {
        bottomSheets[2].setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    public final int getExpandedzonesState() {
        return bottomSheets[2].getState();
    }

    public final void showPerimeterbottomsheet() {
        bottomSheets[3].setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public final void hidePerimeterbottomsheet() {
        bottomSheets[3].setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    public final int getPerimeterbottomsheetState() {
        return bottomSheets[3].getState();
    }

    public final void showNozzlebottomsheet() {
        bottomSheets[4].setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public final void hideNozzlebottomsheet() {
        bottomSheets[4].setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    public final int getNozzlebottomsheetState() {
        return bottomSheets[4].getState();
    }

    public final void showNozzleselectorbottomsheet() {
        bottomSheets[5].setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public final void hideNozzleselectorbottomsheet() {
        bottomSheets[5].setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    public final int getNozzleselectorbottomsheetState() {
        return bottomSheets[5].getState();
    }

    /**
     * Walks the slots in index order and hides only the first sheet found expanded, returning true
     * so the caller treats the event as handled. It returns false when the array is not built yet
     * or nothing is expanded. Example: with slots 1 and 5 both expanded, one call hides slot 1 and
     * leaves slot 5 open.
     */
    public boolean hideStackedElement() {
        if (bottomSheets != null) {
            for (BottomSheetBehavior bottomSheet : bottomSheets) {
                if (bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    // An IllegalArgumentException from setState is logged and swallowed, and the
                    // method still reports true.
                    try {
                        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                    } catch (IllegalArgumentException e) {
                        DrareriaLog.logE(this, e);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void afterBindingCreated(Bundle savedInstanceState) {
        super.afterBindingCreated(savedInstanceState);
        // A fresh array is made on every binding creation, so behaviours from an earlier view are
        // dropped when the view is rebuilt.
        bottomSheets = new BottomSheetBehavior[6];
        // Each block looks its sheet up in the root view and skips it when the layout lacks it.
        // BottomSheetBehavior.from throws IllegalArgumentException unless the view sits in a
        // CoordinatorLayout with a BottomSheetBehavior set.
        if (((FragmentYardmapGlobaloverlayBinding) getBinding()).getRoot().findViewById(R.id.yardmap_getstarted_bottomsheet) != null) {
            bottomSheets[0] = BottomSheetBehavior.from(((FragmentYardmapGlobaloverlayBinding) getBinding()).getRoot().findViewById(R.id.yardmap_getstarted_bottomsheet));
            // Each sheet gets its own multiplexer. It is registered as the behaviour's callback
            // and then handed, with the host activity, to
            // BottomSheetUtils.linkBottomSheetToActivity.
            BottomSheetCallbackMultiplexer bottomSheetCallbackMultiplexer = new BottomSheetCallbackMultiplexer();
            bottomSheets[0].addBottomSheetCallback(bottomSheetCallbackMultiplexer);
            BottomSheetUtils.linkBottomSheetToActivity(getActivity(), bottomSheetCallbackMultiplexer);
        }
        // Slots 1 to 5 repeat the same three steps, each with its own multiplexer.
        if (((FragmentYardmapGlobaloverlayBinding) getBinding()).getRoot().findViewById(R.id.yardmap_condensedzones_bottomsheet) != null) {
            bottomSheets[1] = BottomSheetBehavior.from(((FragmentYardmapGlobaloverlayBinding) getBinding()).getRoot().findViewById(R.id.yardmap_condensedzones_bottomsheet));
            BottomSheetCallbackMultiplexer bottomSheetCallbackMultiplexer = new BottomSheetCallbackMultiplexer();
            bottomSheets[1].addBottomSheetCallback(bottomSheetCallbackMultiplexer);
            BottomSheetUtils.linkBottomSheetToActivity(getActivity(), bottomSheetCallbackMultiplexer);
        }
        if (((FragmentYardmapGlobaloverlayBinding) getBinding()).getRoot().findViewById(R.id.yardmap_expandedzones_bottomsheet) != null) {
            bottomSheets[2] = BottomSheetBehavior.from(((FragmentYardmapGlobaloverlayBinding) getBinding()).getRoot().findViewById(R.id.yardmap_expandedzones_bottomsheet));
            BottomSheetCallbackMultiplexer bottomSheetCallbackMultiplexer = new BottomSheetCallbackMultiplexer();
            bottomSheets[2].addBottomSheetCallback(bottomSheetCallbackMultiplexer);
            BottomSheetUtils.linkBottomSheetToActivity(getActivity(), bottomSheetCallbackMultiplexer);
        }
        if (((FragmentYardmapGlobaloverlayBinding) getBinding()).getRoot().findViewById(R.id.yardmap_perimeter_bottomsheet) != null) {
            bottomSheets[3] = BottomSheetBehavior.from(((FragmentYardmapGlobaloverlayBinding) getBinding()).getRoot().findViewById(R.id.yardmap_perimeter_bottomsheet));
            BottomSheetCallbackMultiplexer bottomSheetCallbackMultiplexer = new BottomSheetCallbackMultiplexer();
            bottomSheets[3].addBottomSheetCallback(bottomSheetCallbackMultiplexer);
            BottomSheetUtils.linkBottomSheetToActivity(getActivity(), bottomSheetCallbackMultiplexer);
        }
        if (((FragmentYardmapGlobaloverlayBinding) getBinding()).getRoot().findViewById(R.id.yardmap_nozzle_bottomsheet) != null) {
            bottomSheets[4] = BottomSheetBehavior.from(((FragmentYardmapGlobaloverlayBinding) getBinding()).getRoot().findViewById(R.id.yardmap_nozzle_bottomsheet));
            BottomSheetCallbackMultiplexer bottomSheetCallbackMultiplexer = new BottomSheetCallbackMultiplexer();
            bottomSheets[4].addBottomSheetCallback(bottomSheetCallbackMultiplexer);
            BottomSheetUtils.linkBottomSheetToActivity(getActivity(), bottomSheetCallbackMultiplexer);
        }
        if (((FragmentYardmapGlobaloverlayBinding) getBinding()).getRoot().findViewById(R.id.yardmap_nozzle_selector_bottomsheet) != null) {
            bottomSheets[5] = BottomSheetBehavior.from(((FragmentYardmapGlobaloverlayBinding) getBinding()).getRoot().findViewById(R.id.yardmap_nozzle_selector_bottomsheet));
            BottomSheetCallbackMultiplexer bottomSheetCallbackMultiplexer = new BottomSheetCallbackMultiplexer();
            bottomSheets[5].addBottomSheetCallback(bottomSheetCallbackMultiplexer);
            BottomSheetUtils.linkBottomSheetToActivity(getActivity(), bottomSheetCallbackMultiplexer);
        }
    }
}
