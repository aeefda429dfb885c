/*
 * Shows a schedule step with two bottom sheets on top of the shared State/Handlers binding: the
 * manual-detail sheet at index 0 and the delay-detail sheet at index 1. afterBindingCreated finds
 * both sheets in the inflated layout and ties each header toolbar to its sheet. showManual and
 * showDelay then expand a sheet by index, and hideStackedElement closes an open one. The array is
 * filled only in afterBindingCreated, so those three methods must not run before it.
 */
package com.drareria.iro.ui.createschedule.activity;

import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.Toolbar;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentCreatescheduleCyclesoakBinding;
import com.drareria.iro.ui.utils.BottomSheetUtils;

public class CreateScheduleActivity$$CycleSoakFragment extends BaseCreateScheduleFragment<FragmentCreatescheduleCyclesoakBinding>
{
	public final static String BACKSTACKTAG = "CycleSoak";
	public static CreateScheduleActivity$$CycleSoakFragment newInstance()
	{ return new CreateScheduleActivity$$CycleSoakFragment(); }

	public final String getBackStackTag()
	{ return BACKSTACKTAG; }

	protected void bindState(FragmentCreatescheduleCyclesoakBinding binding, CreateScheduleActivity.State state)
	{
		super.bindState(binding, state);
		binding.setState(state);
	}

	protected void bindHandlers(FragmentCreatescheduleCyclesoakBinding binding, CreateScheduleActivity.Handlers handlers)
	{
		super.bindHandlers(binding, handlers);
		binding.setHandlers(handlers);
	}

	public CreateScheduleActivity.Handlers getHandlers()
	{ return binding.getHandlers(); }

	private BottomSheetBehavior[] bottomSheets;

	@Override
	public void afterBindingCreated(Bundle savedInstanceState)
	{
		super.afterBindingCreated(savedInstanceState);

		// The slot order matters: showManual and showDelay pick their sheet by index 0 or 1, not
		// by id.
		bottomSheets = new BottomSheetBehavior[2];

		bottomSheets[0] = BottomSheetBehavior.from(getBinding().getRoot().findViewById(R.id.createschedule_manualdetail_bottomsheet_layout));
		BottomSheetUtils.linkToolbarToBottomSheet((Toolbar) getBinding().getRoot().findViewById(R.id.createschedule_manualdetail_bottomsheet_header_title), bottomSheets[0], 0);

		bottomSheets[1] = BottomSheetBehavior.from(getBinding().getRoot().findViewById(R.id.createschedule_delaydetail_bottomsheet_layout));
		BottomSheetUtils.linkToolbarToBottomSheet((Toolbar) getBinding().getRoot().findViewById(R.id.createschedule_delaydetail_bottomsheet_header_title), bottomSheets[1], 0);
	}

	@Override
	public boolean hideStackedElement()
	{
		// Checks the sheets in index order and hides only the first expanded one. It returns true
		// when it closed something and false when nothing was open. With both sheets expanded, one
		// call hides sheet 0 and a second call hides sheet 1.
		for (BottomSheetBehavior bshb: bottomSheets)
			if (bshb.getState() == BottomSheetBehavior.STATE_EXPANDED)
			{
				bshb.setState(BottomSheetBehavior.STATE_HIDDEN);
				return true;
			}

		return false;
	}

	public final void showManual()
	{ bottomSheets[0].setState(BottomSheetBehavior.STATE_EXPANDED); }
	public final void showDelay()
	{ bottomSheets[1].setState(BottomSheetBehavior.STATE_EXPANDED); }

	@Override
	public int getLayout()
	{ return R.layout.fragment_createschedule_cyclesoak; }

}
