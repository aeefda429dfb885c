/*
 * Lets a zone screen take and crop a photo. A click checks camera permission and launches the crop
 * activity. The result is stored in newImage and then passed to the onImageUpdated hook. newImage
 * and photoId raise property changes on every assignment.
 */
package com.drareria.iro.ui.controller.zones.generic.viewmodel

import android.Manifest
import android.graphics.Bitmap

import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.drareria.iro.R
import com.drareria.iro.framework.model.CroppedImage
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.controller.zones.generic.navigator.ZonePhotoNavigator

open class ZonePhotoViewModel<T: ZonePhotoNavigator> : BaseViewModel<T>() {
    var newImage : CroppedImage? = null
        set(value) {
            field = value
            notifyPropertyChanged(275)
        }

    var photoId : String? = null
        set(value) {
            field = value
            notifyPropertyChanged(315)
        }

    open fun onImageUpdated(croppedImage: CroppedImage) { }

    fun onImageClicked() {
        // The cropped output is a JPEG at quality 30, with a requested size of 1750 by 1750
        // pixels.
        val cropOptions = CropImageContractOptions(null, CropImageOptions(
                outputCompressFormat = Bitmap.CompressFormat.JPEG,
                outputCompressQuality = 30,
                outputRequestWidth = 1750,
                outputRequestHeight = 1750))

        navigator.checkPermission(Manifest.permission.CAMERA)
                .doOnNext { if (!it) navigator.showSnackBar(navigator.getString(R.string.camera_permission_required)) }
                .filter { it }
                .flatMap {
                    navigator.launchCropImageActivity(cropOptions).toObservable()
                }
                .doOnNext { newImage = it }
                .doOnNext { onImageUpdated(it) }
                .subscribe()
    }
}
