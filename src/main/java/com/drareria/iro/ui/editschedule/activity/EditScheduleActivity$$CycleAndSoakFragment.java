/*
 * Wires the cycle-and-soak editor for EditScheduleActivity. It binds the activity's single State
 * and Handlers into its layout and owns two bottom sheets: index 0 holds the manual cycle/soak
 * parameters and index 1 the zone delay. afterBindingCreated must run before showManual, showDelay
 * or hideStackedElement are called, because those methods use the bottomSheets array it creates.
 * The activity calls showManual or showDelay from changeCycleAndSoakMode. On back, it calls
 * hideStackedElement, which closes an open sheet before any fragment is popped.
 */
package com.drareria.iro.ui.editschedule.activity;

import android.os.Bundle;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentEditscheduleCycleandsoakBinding;

public class EditScheduleActivity$$CycleAndSoakFragment extends BaseEditScheduleFragment<FragmentEditscheduleCycleandsoakBinding>
{
    /**
     * Filled only in afterBindingCreated: index 0 is the manual cycle/soak sheet and index 1 the
     * delay sheet. It stays null until then.
     */
    private android.support.design.widget.BottomSheetBehavior[] bottomSheets;

    public EditScheduleActivity$$CycleAndSoakFragment()
    {

    }

    /**
     * Takes no arguments; everything the fragment shows comes from the State passed to bindState.
     */
    public static EditScheduleActivity$$CycleAndSoakFragment newInstance()
    {
        EditScheduleActivity$$CycleAndSoakFragment instance = new EditScheduleActivity$$CycleAndSoakFragment();
        return instance;
    }

    @Override
    protected void bindState(FragmentEditscheduleCycleandsoakBinding binding, EditScheduleActivity.State state)
    {
        // The base binding runs first; then the same State object goes to this layout, so edits
        // here change the activity's State directly.
        super.bindState(binding, state);
        binding.setState(state);
    }

    @Override
    protected void bindHandlers(FragmentEditscheduleCycleandsoakBinding binding, EditScheduleActivity.Handlers handlers)
    {
        super.bindHandlers(binding, handlers);
        binding.setHandlers(handlers);
    }

    @Override
    public  EditScheduleActivity.Handlers getHandlers()
    {
        // Returns the Handlers stored in the binding by bindHandlers rather than keeping a
        // separate field.
        return binding.getHandlers();
    }

    public final static String BACKSTACKTAG = "CycleAndSoak";

    @Override
    public final String getBackStackTag()
    {
        return BACKSTACKTAG;
    }

    public final void showManual()
    {
        // Expands the manual sheet. The activity has already set manualCycleSoakIsStacked through
        // onManualCycleSoakParametersShown, so isNextEnabled validates the manual values.
        bottomSheets[0].setState(android.support.design.widget.BottomSheetBehavior.STATE_EXPANDED);
    }

    public final void showDelay()
    {
        bottomSheets[1].setState(android.support.design.widget.BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public boolean hideStackedElement()
    {
        // Hides only the first expanded sheet found, in index order, and reports true so
        // onBackPressed does not also pop the fragment. It returns false when no sheet is
        // expanded, for example when both are hidden or collapsed.
        for (android.support.design.widget.BottomSheetBehavior sheet : bottomSheets)
        {
            if (sheet.getState() == android.support.design.widget.BottomSheetBehavior.STATE_EXPANDED)
            {
                sheet.setState(android.support.design.widget.BottomSheetBehavior.STATE_HIDDEN);
                return true;
            }
        }

        return false;
    }

    @Override
    public void afterBindingCreated(Bundle savedInstanceState)
    {
        super.afterBindingCreated(savedInstanceState);
        // The order of the two lookups fixes the indexes that showManual, showDelay and the
        // activity's sheet-id checks rely on. Each sheet's toolbar is linked to its own behavior.
        bottomSheets = new android.support.design.widget.BottomSheetBehavior[2];
        bottomSheets[0] = android.support.design.widget.BottomSheetBehavior.from(getBinding().getRoot().findViewById(R.id.manual_cycle_soak_sheet));
        com.drareria.iro.ui.utils.BottomSheetUtils.linkToolbarToBottomSheet((android.support.v7.widget.Toolbar)getBinding().getRoot().findViewById(R.id.manual_cycle_soak_sheet_toolbar), bottomSheets[0], 0);
        bottomSheets[1] = android.support.design.widget.BottomSheetBehavior.from(getBinding().getRoot().findViewById(R.id.delay_cycle_soak_sheet));
        com.drareria.iro.ui.utils.BottomSheetUtils.linkToolbarToBottomSheet((android.support.v7.widget.Toolbar)getBinding().getRoot().findViewById(R.id.delay_cycle_soak_sheet_toolbar), bottomSheets[1], 0);
    }
    @Override
    public int getLayout() {
        return R.layout.fragment_editschedule_cycleandsoak;
    }
}
