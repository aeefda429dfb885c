package com.drareria.iro.framework.views;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Plays a raw video resource, muted and looping, while it is visible.
 */
public class DrareriaVideoView extends VideoView {
    public DrareriaVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Looping and silence are set in the prepared callback because the player only exists once
        // the URI is loaded.
        setOnPreparedListener(player -> {
            player.setLooping(true);
            player.setVolume(0, 0);
        });
    }

    /**
     * @param name the name of a raw resource, e.g. "video_valve_monitoring"
     */
    public void setVideoResource(String name) {
        String packageName = getContext().getPackageName();
        // getIdentifier returns 0 when no raw resource has that name.
        int id = getResources().getIdentifier(name, "raw", packageName);
        setVideoURI(Uri.parse("android.resource://" + packageName + "/" + id));
    }

    public void setVideoVisible(boolean visible) {
        // GONE also frees the space; playback resumes from where it paused.
        setVisibility(visible ? VISIBLE : GONE);
        if (visible) {
            start();
        } else {
            pause();
        }
    }
}
