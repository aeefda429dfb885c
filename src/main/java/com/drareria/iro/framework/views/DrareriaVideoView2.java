package com.drareria.iro.framework.views;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.NonNull;

import com.google.common.collect.TreeMultimap;
import com.drareria.core.util.DrareriaLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Set;

/**
 * Draws a video by stretching the video
 */
public class DrareriaVideoView2 extends TextureView {

    /**
     * Callback fired by the view at a point of playback; checked by polling.
     */
    public static abstract class Trigger implements Comparable<Trigger> {

        public abstract void onFire();

        /**
         * Every trigger compares as equal, so a TreeMultimap keeps only one trigger per key. A
         * second trigger added at the same remaining time is dropped.
         */
        @Override public int compareTo(@NonNull Trigger trigger) {
            return 0;
        }
    }

    private MediaPlayer mediaPlayer;
    /**
     * The keys are milliseconds remaining until the end of the video, not the playback position.
     */
    private final TreeMultimap<Integer, Trigger> remainingTriggers = TreeMultimap.create();
    private final ArrayList<Trigger> completeTriggers = new ArrayList<>();
    private boolean surfaceSet = false;
    private boolean videoSet = false;
    private boolean hideAfterComplete = false;
    private boolean looping = true;
    private String videoPath;
    private boolean released = false;
    private Handler handler = new Handler();

    public DrareriaVideoView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(true);
        // Playback starts as soon as the player is prepared. Polling and horizontal scaling only
        // begin once the video size is known.
        mediaPlayer.setOnPreparedListener(it -> {
            it.start();
            setPoller();
            scaleVideo(it);
        });

        mediaPlayer.setOnVideoSizeChangedListener((mediaPlayer, width, height) -> updateTextureViewSize(width, height));

        setSurfaceTextureListener(new SurfaceTextureListener() {
            @Override public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                mediaPlayer.setSurface(new Surface(surfaceTexture));
                surfaceSet = true;
                // prepare() runs only after both the surface and the data source are set,
                // whichever arrives last.
                tryPrepare();
            }

            @Override public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {

            }

            @Override public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                // True lets the view release the texture; a new one comes when it is shown again.
                return true;
            }

            @Override public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });

        mediaPlayer.setOnCompletionListener(it -> {
            if (hideAfterComplete) {
                setVisibility(GONE);
            }

            for (Trigger trigger : completeTriggers) {
                trigger.onFire();
            }
        });
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view attached again after its player was released (a page's kept binding shown
        // again) gets a new player with the same video and looping.
        if (released) {
            released = false;
            surfaceSet = false;
            videoSet = false;
            init();
            mediaPlayer.setLooping(looping);
            if (videoPath != null) {
                setVideoAsset(videoPath);
            }
        }
    }

    @Override protected void onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null);
        mediaPlayer.release();
        released = true;
        super.onDetachedFromWindow();
    }

    private void scaleVideo(MediaPlayer it) {
        // If the video is wider than the view, it is stretched horizontally by the ratio of the
        // two aspect ratios. For example, a 16:9 video in a 4:3 view gives a factor of about 1.33.
        // Narrower videos are left unscaled.
        float aspectRatio = (float)it.getVideoWidth() / it.getVideoHeight();
        float viewRatio = (float)getWidth() / getHeight();
        float factor = aspectRatio / viewRatio;
        if (factor >= 1.0f) {
            setScaleX(factor);
        }
    }

    private void setPoller() {
        Runnable wakeup = new Runnable() {
            @Override public void run() {
                int remaining = getRemaining();
                // A copy of the keys is read so removeAll can change the map during the same pass.
                for (Integer key : new ArrayList<>(remainingTriggers.keySet())) {
                    // A trigger fires once the remaining time drops to its key or below, and is
                    // then removed so it fires only once per view.
                    if (remaining <= key) {
                        Set<Trigger> triggers = remainingTriggers.removeAll(key);
                        for (Trigger trigger : triggers) {
                            trigger.onFire();
                        }
                    }
                }

                // The poller re-posts itself on every main-loop turn while playing. When it stops,
                // it is restarted only by another prepare.
                if (mediaPlayer.isPlaying()) {
                    handler.post(this);
                }
            }
        };

        handler.post(wakeup);
    }

    private int getRemaining() {
        // The result is in milliseconds.
        return mediaPlayer.getDuration() - mediaPlayer.getCurrentPosition();
    }

    /**
     * Set the video to display
     *
     * @param videoPath
     */
    public void setVideoAsset(String videoPath) {
        try {
            this.videoPath = videoPath;
            if (released) {
                // Set on the new player when the view is attached again.
                return;
            }
            AssetFileDescriptor afd = getContext().getAssets().openFd(videoPath);
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            videoSet = true;
            tryPrepare();
        } catch (IOException e) {
            // A missing asset is thrown rather than logged, unlike a failure to prepare.
            throw new RuntimeException(e);
        }
    }

    private void tryPrepare() {
        if (videoSet && surfaceSet) {
            try {
                mediaPlayer.prepare();
            }
            catch (Exception e) {
                DrareriaLog.logD(this, new DrareriaLog.HandledException(e));
            }
        }
    }

    /**
     * Set if you want the video to loop forever
     *
     * @param looping True for looping forever, false for stopping after one play
     */
    public void setLooping(boolean looping) {
        this.looping = looping;
        if (!released) {
            mediaPlayer.setLooping(looping);
        }
    }

    /**
     * Hide the video when the video is complete
     *
     * @param hideAfterComplete
     */
    public void setHideAfterComplete(boolean hideAfterComplete) {
        this.hideAfterComplete = hideAfterComplete;
    }

    /**
     * Fade the video out at the end of loop
     *
     * @param seconds Seconds till the video should completely disappear
     */
    public void setFadeOutTime(int seconds) {
        Runnable fader = new Runnable() {
            @Override public void run() {
                int duration = seconds * 1000;
                int remaining = getRemaining();
                // Alpha falls linearly from 1 to 0 over the last few seconds. For example, with 3
                // seconds set and 1500 ms remaining, alpha is 0.5.
                float alpha = Math.max((float) remaining / duration, 0);
                setAlpha(alpha);
                if (alpha > 0 && mediaPlayer.isPlaying()) {
                    handler.post(this);
                }
            }
        };

        // The fade is armed when the remaining time reaches the fade length, so it must be
        // registered before playback passes that point.
        remainingTriggers.put(seconds * 1000, new Trigger() {
            @Override public void onFire() {
                handler.post(fader);
            }
        });
    }

    /**
     * Add a trigger that will fire when playback is completed.
     *
     * @param trigger The trigger to add
     */
    public void addCompleteTrigger(Trigger trigger) {
        completeTriggers.add(trigger);
    }

    /**
     * Vertically scale video / texture to make it fill as much space as possible
     *
     * @param videoWidth
     * @param videoHeight
     */
    private void updateTextureViewSize(float videoWidth, float videoHeight) {
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        float scaleY = 1.0f;

        // If the view is more wide than the video, and the view is shorter than the video then
        // stretch the video to fill the screen.
        //
        if (viewWidth > videoWidth && viewHeight < videoHeight) {
            float heightRatio = viewHeight / videoHeight;
            float widthRatio = viewWidth / videoWidth;
            scaleY = widthRatio / heightRatio;
        }

        int pivotPointX = (int)(viewWidth / 2);
        // The pivot at a quarter of the height keeps the upper part of the video in view when it
        // is stretched.
        int pivotPointY = (int)(viewHeight / 4);

        Matrix matrix = new Matrix();
        matrix.setScale(1, scaleY, pivotPointX, pivotPointY);
        setTransform(matrix);
    }
}
