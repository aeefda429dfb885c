package com.drareria.iro.framework.databinding

import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.drareria.api.platform.MediaServicePropertiesResponse
import com.drareria.core.ICoreService
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.framework.activity.BaseActivity
import com.drareria.iro.framework.helpers.PlatformServiceHelper
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Binding adapters of images, and the address of a photo kept by the media service.
 */
object ImageViewBindingAdapters {
    /**
     * The size of a photo as stored.
     */
    const val FULLSIZE = 0

    /**
     * The photo's address at the given size (FULLSIZE for the stored one).
     */
    @JvmStatic
    fun createScaledUrl(response: MediaServicePropertiesResponse, photoId: String, size: Int): String =
        response.photoUrlPrefix + photoId + if (size == FULLSIZE) "" else "?size=$size"

    /**
     * The photo's address once the media service has answered.
     */
    @JvmStatic
    fun getMediaServiceUrl(service: ICoreService, photoId: String): Flow<String?> = callbackFlow {
        // Each emission sends the full-size address; an error or completion closes the flow,
        // passing the error on to the collector.
        val disposable = PlatformServiceHelper.getMediaServiceProperties(service)
            .compose(RxUtil.composeThreads())
            .subscribe({ trySend(createScaledUrl(it, photoId, FULLSIZE)) }, { close(it) }, { close() })
        // Disposing on cancellation stops the request once the collector stops.
        awaitClose { disposable.dispose() }
    }

    /**
     * Loads a media service photo, showing placeholder meanwhile and errorImage (or placeholder)
     * when there is none or it fails to load.
     */
    @JvmStatic
    @BindingAdapter(value = ["photoId", "errorImage", "placeholder", "photoSize"], requireAll = false)
    fun setMediaServiceImage(view: ImageView, photoId: String?, errorImage: Drawable?, placeholder: Drawable?, size: Int?) {
        // Null and empty ids both show errorImage, else placeholder, and make no request.
        if (photoId.isNullOrEmpty()) {
            view.setImageDrawable(errorImage ?: placeholder)
            return
        }
        view.setImageDrawable(placeholder)
        PlatformServiceHelper.getMediaServiceProperties(BaseActivity.from(view.context).getCoreService())
            .compose(RxUtil.composeThreads())
            .subscribe({
                // A null size loads the stored photo; size 200 appends "?size=200" to prefix plus
                // id.
                Glide.with(view).load(createScaledUrl(it, photoId, size ?: FULLSIZE))
                    .placeholder(placeholder).error(errorImage ?: placeholder).into(view)
            }, { DrareriaLog.logE(ImageViewBindingAdapters::class.java, it) })
    }

    @JvmStatic
    @BindingAdapter("imageBytes")
    fun setImageBytes(view: ImageView, image: Drawable?) {
        view.setImageDrawable(image)
    }

    /**
     * Loads the image at url; none clears the view.
     */
    @JvmStatic
    @BindingAdapter("drawable")
    fun setDrawable(view: ImageView, url: String?) {
        // Glide ties the request to the view, cancelling an earlier load into it.
        Glide.with(view).load(url).into(view)
    }

    /**
     * Rounds the image's corners by radius dp.
     */
    @JvmStatic
    @BindingAdapter("cornerSize")
    fun setCornerSize(view: ImageView, radius: Int) {
        // dp to px: radius 8 at density 2.75 gives 22 px.
        val pixels = radius * view.resources.displayMetrics.density
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Read each time the outline is computed, so it follows size changes.
                outline.setRoundRect(0, 0, view.width, view.height, pixels)
            }
        }
        // Without clipping, the outline only shapes the shadow and the image corners stay square.
        view.clipToOutline = true
    }
}
