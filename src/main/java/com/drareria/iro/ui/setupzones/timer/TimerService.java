/*
 * Runs a countdown inside an Android service and publishes the remaining milliseconds to
 * TimerEventBus about every half second, ending with a final 0. Callers use the static start and
 * stop helpers. start stops any running instance before sending a fresh duration. The service
 * keeps one CountDownTimer in a field: each start command replaces it and onDestroy cancels it.
 */
package com.drareria.iro.ui.setupzones.timer;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

public class TimerService extends Service {
    private CountDownTimer timer;

    public static void start(Context context, long millis) {
        // Stopping first lets the old instance's onDestroy cancel its timer before the new
        // duration is delivered.
        stop(context);
        Intent intent = new Intent(context, TimerService.class);
        intent.putExtra("millis", millis);
        context.startService(intent);
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, TimerService.class));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startTimer(intent.getLongExtra("millis", 0));
        return START_NOT_STICKY;
    }

    private void startTimer(long millis) {
        if (timer != null) {
            timer.cancel();
        }
        // With 500 ms ticks, a 3000 ms start posts values near 3000, 2500, ... 500, then onFinish
        // posts 0.
        timer = new CountDownTimer(millis, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                postTime(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                postTime(0);
                timer = null;
            }
        };
        timer.start();
    }

    private void postTime(long millis) {
        TimerEventBus.getInstance().publish(millis);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }
}
