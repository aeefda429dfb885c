/*
 * Loads a zone's photo into an ImageView. Once the activity's core service is ready, the photo id
 * is appended to a URL prefix fetched from the media service, and Glide fills the view. The last
 * URL loaded is kept as a view tag, so binding the same photo again does nothing. The
 * four-argument form shows a default drawable when either id is missing.
 */
package com.drareria.iro.ui.zones.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.R;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.helpers.PlatformServiceHelper;
import com.drareria.iro.framework.rx.RxUtil;

public class ImageViewBindingAdapters {

    /**
     * Needs both ids; without them it logs and returns, leaving the view unchanged. Nothing
     * happens either if the view's context does not resolve to a BaseActivity.
     */
    public static void setZoneImage(final ImageView view, final String zoneId, final String zonePhotoId) {
        if (TextUtils.isEmpty(zoneId) || TextUtils.isEmpty(zonePhotoId)) {
            DrareriaLog.logD("SetZoneImage", "Must provide zoneId and zonePhotoId");
            return;
        }
        final BaseActivity activity = BaseActivity.from(view.getContext());
        if (activity != null) {
            activity.waitForCoreServiceReady()
                .compose(RxUtil.composeThreads())
                .flatMap(coreService ->
                    PlatformServiceHelper.getMediaServiceProperties(coreService)
                ).subscribe(
                    mediaServiceProperties -> {
                        // The URL is the service's prefix followed directly by the photo id, with
                        // no separator added here.
                        String imageUrl = mediaServiceProperties.getPhotoUrlPrefix() + zonePhotoId;
                        // Skip reloading when the view already shows this URL
                        if (TextUtils.equals(imageUrl, (String) view.getTag(R.id.n_tag_image_url))) {
                            return;
                        }
                        view.setTag(R.id.n_tag_image_url, imageUrl);
                        Glide.with(activity).load(imageUrl).centerCrop().crossFade().into(view);
                    },
                    error -> {
                        DrareriaLog.logE(ImageViewBindingAdapters.class, new DrareriaLog.HandledException(error));
                        // On failure the view is cleared rather than left showing an earlier
                        // photo.
                        view.setImageDrawable(null);
                    }
                );
        }
    }

    public static void setZoneImage(final ImageView view, final Drawable zoneDefaultImage, final String zoneId, final String zonePhotoId) {
        if (TextUtils.isEmpty(zoneId) || TextUtils.isEmpty(zonePhotoId)) {
            // Clearing the tag means a later call with real ids still loads its URL, even when
            // that URL matches the one shown before the default replaced it.
            view.setTag(R.id.n_tag_image_url, null);
            view.setImageDrawable(zoneDefaultImage);
        } else {
            setZoneImage(view, zoneId, zonePhotoId);
        }
    }

}
