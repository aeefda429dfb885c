/*
 * Drives a screen showing who a lighting area is shared with and lets the user revoke access. On
 * create it starts watching core events and kicks off a cache-then-latest load through chainLoad,
 * which fetches the area, publishes its shared flag into shared and, only when that flag is false,
 * loads the sharee emails into users. Revoking a listed user sends a delete-permission request and
 * drops that user from the local list, while revoking shared access deletes the signed-in user's
 * own permission and relaunches the app; both toggle busy around the request.
 */
package com.drareria.iro.ui.lighting.settings.viewmodel

import com.drareria.apiv4.lighting.grpc.GetLightingAreaRequest
import com.drareria.apiv4.lighting.grpc.GetLightingAreaResponse
import com.drareria.apiv4.permission.grpc.DeleteSharedPermissionRequest
import com.drareria.apiv4.permission.grpc.DeleteSharedPermissionResponse
import com.drareria.apiv4.permission.grpc.ListSharedPermissionsRequest
import com.drareria.apiv4.permission.grpc.ListSharedPermissionsResponse
import com.drareria.apiv4.permission.grpc.ShareableEntity
import com.drareria.core.events.model.BaseEvent
import com.drareria.core.events.model.ResourceModifiedEvent
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.framework.viewmodel.RefreshableViewModel
import com.drareria.iro.ui.het.sharedaccess.model.User
import com.drareria.iro.ui.lighting.settings.navigator.LightShareAccessNavigator
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.TimeUnit

class LightShareAccessViewModel : RefreshableViewModel<LightShareAccessNavigator>() {

    /**
     * Every update assigns a fresh ArrayList copy instead of mutating the held list, so observers
     * receive a new value.
     */
    val users = MutableStateFlow<MutableList<User>>(arrayListOf())
    /**
     * Refreshed from the area response on every load; when it is true, users keeps whatever was
     * last loaded.
     */
    val shared = MutableStateFlow(false)

    override fun onCreate() {
        registerShareEvents()
        registerLoader(loadCacheThenLatest().subscribe())
    }

    override fun refresh() {
        load(true)
    }

    private fun registerShareEvents() {
        // Only a ResourceModifiedEvent with type LIGHTING_AREA, action UPDATED and this area's id
        // passes. loading is posted at once for each match, but debounce waits for one quiet
        // second, so three updates arriving within a second trigger a single load(true). navigator
        // must be non-null whenever a matching-type event arrives, or the !! throws.
        val monitor = coreEvents
            .map { event: BaseEvent ->
                if (event is ResourceModifiedEvent
                    && event.resourceType == "LIGHTING_AREA"
                    && event.resourceAction == "UPDATED"
                    && event.resourceId == navigator!!.areaId
                ) {
                    true
                } else {
                    false
                }

            }
            .filter { it }
            .doOnNext {
                loading.postValue(true)
            }
            .debounce(1L, TimeUnit.SECONDS)
            .compose(RxUtil.composeThreads())
            .doOnNext {
                load(true)
            }
            .subscribe()
        registerMonitor(monitor)
    }

    override fun chainLoad(skipCache: Boolean): Observable<Boolean> {
        // skipCache is passed to both the area request and the permissions request, so a cached
        // load stays cached end to end.
        val getAreaRequest = GetLightingAreaRequest.newBuilder().setId(navigator!!.areaId).build()
        return RxUtil.wrapRequest<GetLightingAreaResponse> { coreService.queueRequest(getAreaRequest, skipCache, it) }
            // Grab the shared/not shared status
            .map {
                it.lightingArea.shared
            }
            .doOnNext {
                shared.value = it
            }
            .flatMap { isShared ->
                // Only query shared users if the area isn't shared
                if(isShared) {
                    // Emits without touching users.
                    Observable.just(true)
                } else {
                    // Prepare and make a list shared permissions query
                    val listSharedPermissionRequest = ListSharedPermissionsRequest.newBuilder()
                        .setShareableEntity(
                            ShareableEntity.newBuilder()
                                .setId(navigator!!.areaId)
                                .setType(ShareableEntity.ShareableEntityType.LIGHTING_AREA)
                                .build()
                        )
                        .build()

                    // toList gathers every permission into one emission, so a response with no
                    // permissions still emits an empty list and clears users.
                    RxUtil.wrapRequest<ListSharedPermissionsResponse> { coreService.queueRequest(listSharedPermissionRequest, skipCache, it) }
                        .flatMapIterable {
                            // Emit each shared permission individually
                            it.sharedPermissionsList
                        }
                        .map { permission ->
                            User(permission.shareeEmailAddress)
                        }
                        .toList()
                        .toObservable()
                        .doOnNext {
                            users.value = ArrayList<User>(it)
                        }
                }
            }
            // Change value to true as we map our update to an emit
            .map {
                // Both branches emit different types, so they are reduced to a single true to give
                // one Observable<Boolean> result.
                true
            }
            .compose(RxUtil.composeThreads())
            .doOnNext {
                loaded.value = true
            }
            .doOnError {
                // The error still reaches the subscriber after onFetchFailed and the navigator's
                // handler run.
                onFetchFailed()
                navigator!!.handleGenericError(it)
            }
            .doOnComplete {
                // afterFetch runs only on normal completion, not after an error, while beforeFetch
                // runs on every subscription.
                afterFetch()
            }
            .doOnSubscribe {
                beforeFetch()
            }
    }

    fun onRevokeClicked(user: User) {

        val removeRequest = DeleteSharedPermissionRequest.newBuilder()
            .setShareableEntity(
                ShareableEntity.newBuilder()
                    .setId(navigator!!.areaId)
                    .setType(ShareableEntity.ShareableEntityType.LIGHTING_AREA)
                    .build()
            )
            .setEmailAddress(user.email)
            .build()

        val revokeMonitor = RxUtil.wrapRequest<DeleteSharedPermissionResponse> { coreService.queueRequest(removeRequest, it) }
            .compose(RxUtil.composeThreads())
            .doOnNext {
                // remove matches by equals, so if the user is no longer in the list it stays
                // unchanged but is still reassigned. No reload follows, so the list reflects only
                // this local removal.
                val updatedUserList = ArrayList<User>(users.value)
                updatedUserList.remove(user)
                users.value = updatedUserList
            }
            .doOnError {
                navigator!!.handleGenericError(it)
            }
            .doFinally {
                // doFinally clears busy after success, error or disposal alike.
                busy.value = false
            }
            .doOnSubscribe {
                busy.value = true
            }
            .subscribe()
        registerLoader(revokeMonitor)
    }

    fun onAddUserClicked() {
        navigator!!.startShareAccessAddActivity()
    }

    fun onRevokeSharedAccessClicked() {
        navigator!!.createDialogBuilder()
            .setTitle(R.string.valve_sharedaccess_revoke_title)
            .setMessage(R.string.light_settings_shared_sharee_dialog_body)
            .setPositiveButtonTextColorList(R.color.usuallyred)
            .setPositiveButton(R.string.remove) { revokeSharedAccess() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun revokeSharedAccess() {
        val request = DeleteSharedPermissionRequest.newBuilder()
            .setShareableEntity(
                ShareableEntity.newBuilder()
                    .setId(navigator!!.areaId)
                    .setType(ShareableEntity.ShareableEntityType.LIGHTING_AREA)
                    .build()
            )
            .setEmailAddress(navigator!!.getUserState().email)
            .build()

        val requestMonitor = RxUtil.wrapRequest<DeleteSharedPermissionResponse> { coreService.queueRequest(request, it) }
            .compose(RxUtil.composeThreads())
            .doOnNext {
                // After a successful delete the app is relaunched, so busy is reset in doFinally
                // only as the stream ends.
                navigator!!.relaunchApp()
            }
            .doOnError {
                navigator!!.handleGenericError(it)
            }
            .doFinally {
                busy.value = false
            }
            .doOnSubscribe {
                busy.value = true
            }
            .subscribe()
        registerLoader(requestMonitor)
    }
}
