/*
 * Uploads a newly cropped image as the current zone's picture in the background. Any failure goes
 * to the navigator's generic error handling.
 */
package com.drareria.iro.ui.controller.zones.settings.viewmodel

import com.drareria.core.rx.RxUtil
import com.drareria.iro.framework.helpers.ZoneImageReplaceHelper
import com.drareria.iro.framework.model.CroppedImage
import com.drareria.iro.ui.controller.zones.generic.navigator.ZonePhotoNavigator
import com.drareria.iro.ui.controller.zones.generic.viewmodel.ZonePhotoViewModel

class ZoneSettingsPhotoViewModel : ZonePhotoViewModel<ZonePhotoNavigator>() {

    override fun onImageUpdated(croppedImage: CroppedImage) {
        // The upload uses the zone id held by the navigator. Only errors get a handler, and
        // success triggers nothing further here.
        ZoneImageReplaceHelper.replaceZoneImage(coreService, navigator.zoneId, croppedImage.uri)
            .compose(RxUtil.composeThreads())
            .doOnError { navigator.handleGenericError(it) }
            .subscribe()
    }
}
