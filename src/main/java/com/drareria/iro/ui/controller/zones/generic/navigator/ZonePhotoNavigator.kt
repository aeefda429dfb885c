/*
 * Navigation contract for zone photo screens: the base fragment navigator plus launching an image
 * cropper.
 */
package com.drareria.iro.ui.controller.zones.generic.navigator

import com.canhub.cropper.CropImageContractOptions
import com.drareria.iro.framework.model.CroppedImage
import com.drareria.iro.framework.navigator.BaseFragmentNavigator

import io.reactivex.rxjava3.core.Single

interface ZonePhotoNavigator : BaseFragmentNavigator {
    /**
     * Emits the cropped image asynchronously.
     */
    fun launchCropImageActivity(options: CropImageContractOptions): Single<CroppedImage>
}
