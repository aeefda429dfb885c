/*
 * Shows a list of day forecasts, with each row bound to a Forecast and taps reported through
 * Handlers. Forecast is the serializable value that a row displays. from fills it from a
 * WeatherReading for a given time zone, randomise overwrites a few of its fields with random
 * values, and the constructor requires a time zone.
 */
package com.drareria.iro.ui.dashboard.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.ViewGroup;

import com.drareria.api.weather.WeatherReading;
import com.drareria.iro.core.api.UserState;
import com.drareria.iro.ui.dashboard.widget.WeatherCommon$$WeatherType;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;
import com.drareria.iro.util.DateUtil;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;

public class WeatherForecastAdapter extends RecyclerView.Adapter<WeatherForecastAdapter$$DayForecastViewHolder> {

    public interface Handlers {
        void onForecastDayClicked(WeatherForecastAdapter.Forecast forecast);
    }

    /**
     * Used as given rather than copied; getItemCount treats null as an empty list.
     */
    private final List<WeatherForecastAdapter.Forecast> forecasts;
    private final Handlers handlers;

    private WeatherForecastAdapter(List<WeatherForecastAdapter.Forecast> forecasts, Handlers handlers) {
        this.forecasts = forecasts;
        this.handlers = handlers;
    }

    public static WeatherForecastAdapter createAdapter(List<WeatherForecastAdapter.Forecast> forecasts, Handlers handlers) {
        return new WeatherForecastAdapter(forecasts, handlers);
    }

    @Override
    public WeatherForecastAdapter$$DayForecastViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return WeatherForecastAdapter$$DayForecastViewHolder.create(parent.getContext(), parent);
    }

    @Override
    public void onBindViewHolder(WeatherForecastAdapter$$DayForecastViewHolder holder, int position) {
        // The listener is replaced on every bind and captures this bind's position, so a recycled
        // row reports the forecast at the position it was last bound to.
        holder.binding.getRoot().setOnClickListener(view -> {
            handlers.onForecastDayClicked(forecasts.get(position));
        });
        holder.bind(forecasts.get(position));
    }

    @Override
    public int getItemCount() {
        return forecasts != null ? forecasts.size() : 0;
    }

    /**
     * Every field type here is serializable (TimeZone, Date, String, an enum and primitives), as
     * Serializable requires.
     */
    public static class Forecast implements Serializable {
        public final TimeZone timeZone;

        public Date date;
        public String headerImage;
        public boolean isToday;
        public WeatherCommon$$WeatherType weatherType;
        public boolean willWater;
        public boolean hasWatering;
        public double maxTemp;
        public double minTemp;
        public double rainProbability;
        /**
         * Preset on every forecast; neither from nor randomise changes it.
         */
        public int dotImage = 2131230818;

        /**
         * Returns weatherType through the EnumWithResources interface that its enum type
         * implements.
         */
        public EnumWithResourcesUtil.EnumWithResources getWeatherType() {
            return weatherType;
        }

        /**
         * willWater, hasWatering and dotImage keep their default values here. isToday compares the
         * converted date with the device's current day.
         */
        public static Forecast from(WeatherReading reading, TimeZone timeZone, UserState.UnitSystem unitSystem) {
            if (reading == null) throw new IllegalArgumentException();
            if (timeZone == null) throw new IllegalArgumentException();

            Forecast forecast = new Forecast(timeZone);
            forecast.maxTemp = reading.getTemperatureMax();
            forecast.minTemp = reading.getTemperatureMin();
            forecast.date = DateUtil.fromDate(reading.getDate());
            forecast.isToday = DateUtils.isToday(forecast.date.getTime());
            forecast.weatherType = WeatherCommon$$WeatherType.from(reading.getWeatherType());
            forecast.rainProbability = reading.getPrecipProbability();
            forecast.headerImage = reading.getWeatherTypeUrl();
            return forecast;
        }

        /**
         * Changes only weatherType, both temperatures and willWater; the date and the other fields
         * keep their values.
         */
        public static void randomise(Random random, int i, Forecast forecast) {
            WeatherCommon$$WeatherType[] weatherTypes = WeatherCommon$$WeatherType.values();
            forecast.weatherType = weatherTypes[random.nextInt(weatherTypes.length)];
            // nextDouble lies in [0, 1), so maxTemp falls in [-20, 100); for example, 0.5 gives
            // 40.
            forecast.maxTemp = random.nextDouble() * 120 - 20;
            // minTemp falls in [-90, 30); for example, 0.5 gives -30.
            forecast.minTemp = random.nextDouble() * 120 - 90;
            forecast.willWater = random.nextBoolean();
        }

        /**
         * The time zone is required and final, and a null one throws IllegalArgumentException,
         * just as in from.
         */
        public Forecast(TimeZone timeZone) {
            if (timeZone == null) throw new IllegalArgumentException();

            this.timeZone = timeZone;
        }
    }

}
