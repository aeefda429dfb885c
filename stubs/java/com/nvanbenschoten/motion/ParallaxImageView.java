// Stand-in for nvanbenschoten's motion library ParallaxImageView: shifts its image with the device's tilt.
package com.nvanbenschoten.motion;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ParallaxImageView extends ImageView implements SensorEventListener {
    /** Share of the view's size the image may move each way. */
    private static final float INTENSITY = 0.05f;

    private final SensorManager sensorManager;
    private final float[] rotation = new float[9];
    private final float[] orientation = new float[3];
    private float tiltX, tiltY;

    public ParallaxImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        setScaleType(ScaleType.MATRIX);
    }

    public void registerSensorManager() {
        Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        if (sensor != null) sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
    }

    public void unregisterSensorManager() {
        if (sensorManager != null) sensorManager.unregisterListener(this);
        tiltX = tiltY = 0;
        layoutImage();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        SensorManager.getRotationMatrixFromVector(rotation, event.values);
        SensorManager.getOrientation(rotation, orientation);
        // Pitch and roll, each limited to a quarter turn, give a shift of -1..1.
        tiltY = clamp(orientation[1] / (float) (Math.PI / 2));
        tiltX = clamp(orientation[2] / (float) (Math.PI / 2));
        layoutImage();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        layoutImage();
    }

    /** Scales the image to cover the view plus the shift margin, centred, then shifts it by the tilt. */
    private void layoutImage() {
        Drawable drawable = getDrawable();
        int w = getWidth(), h = getHeight();
        if (drawable == null || w == 0 || h == 0 || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) return;
        float dw = drawable.getIntrinsicWidth(), dh = drawable.getIntrinsicHeight();
        // INTENSITY is fixed in this stub; in the library setParallaxIntensity changes how far the
        // image may move.
        float scale = Math.max(w / dw, h / dh) * (1 + 2 * INTENSITY);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((w - dw * scale) / 2 + tiltX * INTENSITY * w, (h - dh * scale) / 2 + tiltY * INTENSITY * h);
        setImageMatrix(matrix);
    }

    private static float clamp(float value) {
        return Math.max(-1, Math.min(1, value));
    }
}
