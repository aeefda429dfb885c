/*
 * Supplies the duration list of schedule creation by giving BaseDurationAdapter a handler that,
 * each time a duration change is reported, raises four property-change notifications on the view
 * model, so any bindings that depend on those ids are refreshed. The factory simply calls the
 * constructor.
 */
package com.drareria.iro.ui.controller.schedules.create.adapter;

import com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.BaseScheduleViewModel;

/**
 * Populates the Create Schedule duration list
 */
public class DurationAdapter extends BaseDurationAdapter
{
    public DurationAdapter(BaseScheduleViewModel viewModel)
    {
        //update these when duration changed
        super(viewModel,
              new BaseHandlers()
              {
                  @Override
                  public void notifyDurationChange()
                  {
                      viewModel.notifyPropertyChanged(417);
                      viewModel.notifyPropertyChanged(239);
                      viewModel.notifyPropertyChanged(316);
                      viewModel.notifyPropertyChanged(218);
                  }
              });
    }

    public static DurationAdapter createDurationAdapter(BaseScheduleViewModel viewModel)
    {
        return new DurationAdapter(viewModel);
    }
}
