/*
 * Hosts direct access: start passes the serial number in the intent, and onCreate hands it to
 * DirectAccessViewModel and starts connect. Connect's progress shows on the interstitial that
 * opens first. As navigator, the activity probes the controller's local HTTP API with its
 * OkHttpClient and lends that client to the view model for reading the schedule. It also opens
 * date and time pickers that write straight into the selected run book.
 */
package com.drareria.iro.ui.controller.directaccess.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.interstitials.InterstitialViewModelFragment;
import com.drareria.iro.framework.state.zone.ZoneWithDuration;
import com.drareria.iro.ui.controller.directaccess.navigator.DirectAccessNavigator;
import com.drareria.iro.ui.controller.directaccess.state.RunBookState;
import com.drareria.iro.ui.controller.directaccess.viewmodel.DirectAccessViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reaches a controller over its local network, by its serial number, and shows the run book it
 * runs.
 */
public class DirectAccessActivity extends BaseViewModelDirectAccessFragment.FragmentViewModelActivity
        implements DirectAccessNavigator {

    /**
     * The controller's two run books: its regular schedule and a temporary override. RunBookState
     * parcels the type by ordinal.
     */
    public enum ScheduleType {
        /**
         * The view model's default selection, mapped to scheduledRunbook.
         */
        SCHEDULED,
        /**
         * Mapped to overrideRunbook; reordering the constants changes the parcelled ordinals.
         */
        OVERRIDE
    }

    /**
     * Intent extra key: start writes it and onCreate reads it back.
     */
    private static final String EXTRA_SERIAL_NUMBER = "serial_number";

    /**
     * One client per activity, used by connect and lent through getOkHttpClient. A connection or
     * read longer than 10 seconds fails the call with an exception.
     */
    private final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    public static void start(@NonNull Context context, @NonNull String serialNumber) {
        Intent intent = new Intent(context, DirectAccessActivity.class);
        intent.putExtra(EXTRA_SERIAL_NUMBER, serialNumber);
        context.startActivity(intent);
    }

    /**
     * The controller's local HTTP API: this machine, on the port the drareria.controller.port
     * setting names.
     */
    public static String getControllerUrl() {
        return "http://127.0.0.1:" + Integer.getInteger("drareria.controller.port", 50053);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DirectAccessViewModel viewModel = (DirectAccessViewModel) getViewModel();
        // getStringExtra yields null when the activity was started without the extra.
        viewModel.setupViewModel(getIntent().getStringExtra(EXTRA_SERIAL_NUMBER));
        if (isViewModelsNeedLoading) {
            // connect shows the connecting text on the interstitial, then probes the controller,
            // pulls the schedule and completes the interstitial.
            viewModel.connect();
        }
    }

    @Nullable
    @Override
    protected BaseViewModelFragment<?, ?> getInitialFragment() {
        // The first screen is the interstitial whose state DirectAccessViewModel.connect drives.
        return InterstitialViewModelFragment.newInstance();
    }

    /**
     * Emits true once the controller answers on its local network.
     */
    @Override
    public Observable connect(String serialNumber) {
        // The blocking call runs on the io scheduler for each subscription, and try-with-resources
        // closes the response. A non-2xx answer, for example 404, errors with "controller <serial>
        // answered 404". A network failure errors with its IOException. In the view model both end
        // in handleGenericError.
        return Observable.fromCallable(() -> {
            Request request = new Request.Builder().url(getControllerUrl() + "/").build();
            try (Response response = okHttpClient.newCall(request).execute()) {
                if (!response.isSuccessful())
                    throw new IllegalStateException("controller " + serialNumber + " answered " + response.code());
                return true;
            }
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable connectLegacy(String serialNumber) {
        // Runs the same probe as connect.
        return connect(serialNumber);
    }

    @Override
    public void showStartEndPicker(boolean showEndDate) {
        RunBookState runBook = ((DirectAccessViewModel) getViewModel()).getRunBook();
        Calendar start = Calendar.getInstance();
        start.setTime(runBook.startDate);
        // Calendar and DatePickerDialog both count months from 0, so the values pass through
        // unchanged. set(year, month, day) keeps the time of day that getInstance filled in.
        new DatePickerDialog(this, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, day);
            runBook.setStartDate(picked.getTime());
            // The end picker opens only after a start date is picked, seeded from the run book's
            // current end date.
            if (showEndDate) {
                Calendar end = Calendar.getInstance();
                end.setTime(runBook.endDate);
                new DatePickerDialog(this, (endView, endYear, endMonth, endDay) -> {
                    Calendar pickedEnd = Calendar.getInstance();
                    pickedEnd.set(endYear, endMonth, endDay);
                    runBook.setEndDate(pickedEnd.getTime());
                }, end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH)).show();
            }
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * The new start time runs the selected zones.
     */
    @Override
    public void showStartTimePicker() {
        RunBookState runBook = ((DirectAccessViewModel) getViewModel()).getRunBook();
        // Opens at 6:00 in 12-hour mode. The chosen time becomes a run of the zones selected at
        // the moment of picking.
        new TimePickerDialog(this, (view, hour, minute) -> {
            List<Integer> zones = new ArrayList<>();
            for (ZoneWithDuration zone : (List<ZoneWithDuration>) runBook.zones)
                if (zone.isSelected())
                    zones.add(zone.zoneNumber);
            // Copies the numbers into a primitive array: selected zones 2 and 5 give {2, 5}, and
            // with none selected an empty array is passed.
            int[] zoneInclusion = new int[zones.size()];
            for (int i = 0; i < zoneInclusion.length; i++)
                zoneInclusion[i] = zones.get(i);
            runBook.addRun(hour, minute, zoneInclusion);
        }, 6, 0, false).show();
    }

    @Override
    public OkHttpClient getOkHttpClient() {
        // The view model reads the schedule through this same client.
        return okHttpClient;
    }

    /**
     * Lets the app's traffic leave the controller's network again.
     */
    @Override
    public void disconnectNetwork() {
        // Passing null clears the process binding, so sockets use the default network again.
        getSystemService(ConnectivityManager.class).bindProcessToNetwork(null);
    }
}
