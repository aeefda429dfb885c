/*
 * Shows a single weather-skip event with actions to edit the weather station, adjust thresholds,
 * or run the event's action. start packs the location id, the mocked flag, the two WIPlusCommon
 * flags, the Parceler-wrapped event and, when no shared view is given, a chained marker into an
 * Intent. createInitialState unpacks the same extras into State, and onCreate binds that State and
 * an anonymous Handlers to the layout. The extra keys used in start and createInitialState have to
 * stay in step.
 */
package com.drareria.iro.ui.weatherintelligence.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.drareria.iro.databinding.ActivitySkipviewBinding;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.activity.BaseStatefulActivity;
import com.drareria.iro.framework.state.BaseState;
import com.drareria.iro.framework.state.StateWithEvents;
import com.drareria.iro.ui.editweatherstation.activity.EditWeatherStationActivity;
import com.drareria.iro.ui.weatherintelligence.WIPlusCommon;
import com.drareria.iro.util.StatusBarUtil;

import org.parceler.Parcels;

public class SkipViewActivity
        extends BaseStatefulActivity<SkipViewActivity.State>
{
    /**
     * onAction and onEventClicked, implemented in onCreate, come from the StateWithEvents handlers
     * this interface extends.
     */
    public interface Handlers
            extends StateWithEvents.Handlers
    {
        void onWeatherStationClicked();

        void onAdjustThresholdClicked();

        void onCollapseClicked();
    }

    /**
     * Only the launch values are final fields here; the other fields that the parcel wrapper saves
     * and restores are inherited.
     */
    public static class State
            extends BaseState
    {
        public State(boolean chained,
                boolean haveWIPlus,
                boolean showAllWeatherStations,
                StateWithEvents.FutureEvent event)
        {
            this.chained = chained;
            this.haveWIPlus = haveWIPlus;
            this.showAllWeatherStations = showAllWeatherStations;
            this.event = event;
        }

        public final StateWithEvents.FutureEvent event;

        public final boolean chained;
        public final boolean haveWIPlus;
        public final boolean showAllWeatherStations;
    }

    /**
     * With no shared-element view, this overload always starts the screen as chained.
     */
    public static void start(BaseActivity source,
            boolean haveWIPlus,
            boolean showAllWeatherStations,
            String locationId,
            StateWithEvents.FutureEvent event,
            boolean mocked)
    {
        start(source, haveWIPlus, showAllWeatherStations, locationId, null, event, mocked);
    }

    public static void start(BaseActivity source,
            boolean haveWIPlus,
            boolean showAllWeatherStations,
            String locationId,
            View view,
            StateWithEvents.FutureEvent event,
            boolean mocked)
    {
        Intent intent = new Intent(source, SkipViewActivity.class);
        putMocked(intent, mocked);
        putLocationId(intent, locationId);
        WIPlusCommon.putExtras(intent, haveWIPlus, showAllWeatherStations);
        // The event is wrapped with Parceler to fit in the Intent, and createInitialState unwraps
        // it under the same key.
        intent.putExtra("event", Parcels.wrap(event));

        // With a view, the screen opens through a transition and the chained extra stays unset, so
        // State reads chained as false.
        if(view != null)
            startActivityWithTransition(source, intent, -1, view);
        else
        {
            // Started without a shared-element transition, i.e. from another screen's flow
            intent.putExtra("chained", true);
            source.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setLightStatusBar(findViewById(android.R.id.content), this);

        ActivitySkipviewBinding binding = ActivitySkipviewBinding.inflate(LayoutInflater.from(this),
                null,
                false);

        // State and handlers are set before executePendingBindings, so the views already show them
        // when the root becomes the content view.
        binding.setState(getState());
        binding.setHandlers(new Handlers()
        {
            @Override
            public void onWeatherStationClicked()
            {
                // Both navigation handlers pass along the location id that this screen received in
                // its own Intent.
                EditWeatherStationActivity.start(SkipViewActivity.this,
                        getLocationId(),
                        0);
            }

            @Override
            public void onAdjustThresholdClicked()
            {
                WeatherIntelligenceActivity.start(SkipViewActivity.this,
                        getLocationId(),
                        0);
            }

            @Override
            public void onCollapseClicked()
            {
                // Collapse behaves just like the back button.
                onBackPressed();
            }

            @Override
            public void onAction(StateWithEvents.EventState event)
            {
                // The EventState is cast to FutureEvent, so the layout must pass the event object;
                // once the action has run, this screen closes.
                StateWithEvents.doAction(SkipViewActivity.this, (StateWithEvents.FutureEvent) event);

                onBackPressed();
            }

            @Override
            public void onEventClicked(View view, StateWithEvents.EventState state)
            {

            }
        });

        binding.executePendingBindings();
        setContentView(binding.getRoot());
    }

    @Override
    protected State createInitialState()
    {
        // A missing chained extra reads as false, as do the two WIPlusCommon flags.
        State state = new State(getIntent().getBooleanExtra("chained",
                false),
                WIPlusCommon.haveWIPlus(getIntent()),
                WIPlusCommon.showAllWeatherStations(getIntent()),
                Parcels.unwrap(getIntent().getParcelableExtra("event")));

        // hideAction is forced off whatever the caller set, so the action is shown here; the event
        // extra must be present, since its field is written directly.
        state.event.hideAction = false;

        return state;
    }
}
