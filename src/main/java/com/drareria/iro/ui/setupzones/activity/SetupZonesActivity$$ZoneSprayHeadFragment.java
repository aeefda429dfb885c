/*
 * Shows the spray-head step, which the fragment chain places after type and before soil. It binds
 * the activity's shared State and Handlers into the data binding and adds the shared options menu.
 * It also owns one bottom sheet. afterBindingCreated builds the bottomSheets array and links the
 * toolbar to the sheet, showZonesprayheaddetails expands it, and hideStackedElement hides it. The
 * latter two need afterBindingCreated to have run before them.
 */
package com.drareria.iro.ui.setupzones.activity;

import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentSetupzonesZonesprayheadBinding;
import com.drareria.iro.ui.utils.BottomSheetUtils;

public class SetupZonesActivity$$ZoneSprayHeadFragment extends BaseSetupZonesFragment<FragmentSetupzonesZonesprayheadBinding>
{
  public static final String BACKSTACKTAG = "ZoneSprayHead";

  /**
   * Set once in afterBindingCreated to a one-element array and null until then, so the methods
   * that use it need that call first.
   */
  private BottomSheetBehavior[]               bottomSheets;

  public static SetupZonesActivity$$ZoneSprayHeadFragment newInstance() {
    return new SetupZonesActivity$$ZoneSprayHeadFragment();
  }

  @Override
  public final String getBackStackTag() {
    return BACKSTACKTAG;
  }

  @Override
  protected void bindState(FragmentSetupzonesZonesprayheadBinding binding,
      SetupZonesActivity.State state) {
    super.bindState(binding, state);
    binding.setState(state);
  }

  @Override
  protected void bindHandlers(FragmentSetupzonesZonesprayheadBinding binding,
      SetupZonesActivity.Handlers handlers) {
    super.bindHandlers(binding, handlers);
    binding.setHandlers(handlers);
  }

  @Override
  public SetupZonesActivity.Handlers getHandlers() {
    return binding.getHandlers();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Required for the framework to call onCreateOptionsMenu.
    setHasOptionsMenu(true);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(2131492876, menu);
  }

  /**
   * Opens bottomSheets[0], the only sheet; a later hideStackedElement call sets it back to hidden.
   */
  public final void showZonesprayheaddetails()
  {
    bottomSheets[0].setState(BottomSheetBehavior.STATE_EXPANDED);
  }

  // Hides the first expanded bottom sheet; returns whether one was hidden.
  @Override
  public boolean hideStackedElement()
  {
    // Only one behavior is checked. In the expanded state it is set hidden and true is returned.
    // In any other state, such as collapsed, hidden, dragging or settling, nothing changes and the
    // result is false.
    for ( BottomSheetBehavior bottomSheet: bottomSheets )
    {
      if ( bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED )
      {
        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        return true;
      }
    }

    return false;
  }

  @Override
	public void afterBindingCreated(Bundle savedInstanceState)
	{
		super.afterBindingCreated(savedInstanceState);
		// BottomSheetBehavior.from needs the view under this raw id to be a CoordinatorLayout
		// child with a BottomSheetBehavior in its layout params, or it throws
		// IllegalArgumentException.
		bottomSheets    = new BottomSheetBehavior[]{BottomSheetBehavior.from(getBinding().getRoot().findViewById(2131296880))};
    // The toolbar is linked to the sheet that showZonesprayheaddetails expands and
    // hideStackedElement hides.
    BottomSheetUtils.linkToolbarToBottomSheet((Toolbar)getBinding().getRoot().findViewById(R.id.toolbar), bottomSheets[0], 0);
	}

  @Override
  public int getLayout() {
    return R.layout.fragment_setupzones_zonesprayhead;
  }

}
