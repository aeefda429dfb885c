/*
 * Lets a user give up shared access to a hub. The click only shows a confirm dialog. The delete
 * request runs from its positive button, uses the navigator's hub id and the email from its
 * userState, and relaunches the app on success.
 */
package com.drareria.iro.ui.het.sharedaccess.viewmodel

import com.drareria.apiv4.permission.grpc.DeleteSharedPermissionRequest
import com.drareria.apiv4.permission.grpc.DeleteSharedPermissionResponse
import com.drareria.apiv4.permission.grpc.ShareableEntity
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.framework.viewmodel.RefreshableViewModel
import com.drareria.iro.ui.het.sharedaccess.navigator.SharedUserNavigator

class SharedUserViewModel : RefreshableViewModel<SharedUserNavigator>() {

    fun onRevokeSharedAccessClicked() {
        navigator.createDialogBuilder()
                .setTitle(R.string.valve_sharedaccess_revoke_title)
                .setMessage(R.string.valve_sharedaccess_revoke_message)
                .setPositiveButtonTextColorList(R.color.usuallyred)
                .setPositiveButton(R.string.remove) { revokeSharedAccess() }
                .setNegativeButton(R.string.cancel, null)
                .show()
    }

    /**
     * Builds a delete for the BASE_STATION entity with the navigator's id, so the userState email
     * loses access to that hub.
     */
    private fun revokeSharedAccess() {
        val request = DeleteSharedPermissionRequest.newBuilder()
                .setShareableEntity(ShareableEntity.newBuilder()
                        .setId(navigator.baseStationId)
                        .setType(ShareableEntity.ShareableEntityType.BASE_STATION)
                        .build()
                )
                .setEmailAddress(navigator.userState.email)
                .build()

        // busy is set at subscribe and cleared in doFinally, on success or error alike.
        RxUtil.wrapRequest<DeleteSharedPermissionResponse> { coreService.queueRequest(request, it) }
                .compose(RxUtil.composeThreads())
                .doOnNext { navigator.relaunchApp() }
                .doOnError { navigator.handleGenericError(it) }
                .doFinally { busy.value = false }
                .doOnSubscribe { busy.value = true }
                .subscribe()
    }
}
