/*
 * Edits a zone's name in a dialog. showDialog uses this view model as the dialog content and
 * enables Done according to nameValid. Cancel resets name to the zone's current name, or to an
 * empty string when there is no zone. Done renames the zone locally and queues an
 * UpdateBasicZoneRequest with the new name. If that request fails, the old name is put back.
 */
package com.drareria.iro.ui.controller.zones.settings.viewmodel

import com.google.protobuf.StringValue
import com.drareria.api.device.UpdateBasicZoneRequest
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.framework.viewmodel.BaseSuggestionNameViewModel
import com.drareria.iro.ui.controller.zones.settings.navigator.ZoneSettingsNameNavigator

class ZoneSettingsNameViewModel : BaseSuggestionNameViewModel<ZoneSettingsNameNavigator>() {
    private fun onDoneClicked() {
        // This is null when the navigator has no zone, and then no rollback happens.
        val oldName = navigator.zone?.name
        navigator.zone?.name = name
        val req = UpdateBasicZoneRequest.newBuilder()
        .setZoneId(navigator.zoneId)
            .setName(StringValue.of(name))
        .build()

        RxUtil.wrapRequest {
            coreService.queueRequest(req, it)
        }
            .doOnError {
                // Check if we still have a zone before setting old name
                oldName?.let { navigator.zone?.name = oldName }
                navigator.handleGenericError(it)
            }
            .subscribe()
            .apply { registerLoader(this) }
    }

    fun showDialog() {
        navigator.createDialogBuilder()
        .setTitle(R.string.zones_zone_detail_name)
        .setContent(R.layout.snippet_editname_dialog)
        .setContentViewModel(this)
        .setPositiveButtonEnabled(nameValid)
        .setPositiveButton(R.string.done) { onDoneClicked() }
        .setNegativeButton(R.string.cancel) { name = navigator.zone?.name ?: "" }
        .show()
        // The keyboard is requested after show() so it opens for the displayed dialog.
        navigator.showKeyboard()
    }
}
