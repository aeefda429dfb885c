package com.drareria.iro.util;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * Short vibrations as touch feedback.
 */
public final class VibrationUtil {
    private VibrationUtil() {
    }

    /**
     * Vibrates for durationMs; a duration below 1 falls back to the first argument as milliseconds.
     */
    public static void addHapticFeedback(Context context, int feedback, int durationMs) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // On a device without a vibrator, nothing happens.
        if (vibrator != null && vibrator.hasVibrator()) {
            // createOneShot rejects durations below 1, so feedback stands in for those.
            vibrator.vibrate(VibrationEffect.createOneShot(durationMs > 0 ? durationMs : feedback, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }
}
