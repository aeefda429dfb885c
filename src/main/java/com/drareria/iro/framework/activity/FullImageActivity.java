/*
 * Either start method puts the photo id in the intent; the view-based one also adds the source
 * view's transition name. onCreate builds a bare ImageView with that name and loads the photo into
 * it at full size.
 */
package com.drareria.iro.framework.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.drareria.iro.framework.databinding.ImageViewBindingAdapters;

/**
 * Shows a media service photo over the whole screen; a tap closes it. Started from a view, the photo
 * moves in from that view.
 */
public class FullImageActivity extends BaseActivity {
    private static final String EXTRA_PHOTOID = "photoId";
    private static final String EXTRA_TRANSITIONNAME = "transitionName";

    public static void start(Context context, String photoId) {
        context.startActivity(new Intent(context, FullImageActivity.class).putExtra(EXTRA_PHOTOID, photoId));
    }

    public static void start(Activity activity, String photoId, View view) {
        Intent intent = new Intent(activity, FullImageActivity.class).putExtra(EXTRA_PHOTOID, photoId)
                .putExtra(EXTRA_TRANSITIONNAME, view.getTransitionName());
        // A source view without a transition name is filtered out by startActivityWithTransition,
        // so the photo then opens with no view moving in.
        startActivityWithTransition(activity, intent, 0, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        // This must match the source view's transition name for the move to pair the two views;
        // after the Context start it is null, so nothing moves.
        imageView.setTransitionName(getIntent().getStringExtra(EXTRA_TRANSITIONNAME));
        // Plays any shared-element move back to the source view before the activity closes.
        imageView.setOnClickListener(v -> supportFinishAfterTransition());
        setContentView(imageView);
        ImageViewBindingAdapters.setMediaServiceImage(imageView, getIntent().getStringExtra(EXTRA_PHOTOID), null, null,
                ImageViewBindingAdapters.FULLSIZE);
    }
}
