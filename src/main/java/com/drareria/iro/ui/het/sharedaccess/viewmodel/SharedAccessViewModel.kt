/*
 * Lists the email addresses sharing a hub and lets one be revoked. load fetches the hub's shared
 * permissions, rebuilds users and notifies the users binding; it runs normally on fragment add and
 * forced on refresh. Update events for the same hub trigger invalidation. A revoke removes the
 * user locally instead of reloading.
 */
package com.drareria.iro.ui.het.sharedaccess.viewmodel

import com.drareria.iro.BR
import com.drareria.iro.ui.het.sharedaccess.activity.SharedAccessAddFragment as AddFragment
import com.drareria.apiv4.permission.grpc.DeleteSharedPermissionRequest
import com.drareria.apiv4.permission.grpc.DeleteSharedPermissionResponse
import com.drareria.apiv4.permission.grpc.ListSharedPermissionsRequest
import com.drareria.apiv4.permission.grpc.ListSharedPermissionsResponse
import com.drareria.apiv4.permission.grpc.ShareableEntity
import com.drareria.core.events.model.ResourceModifiedEvent
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.framework.viewmodel.RefreshableViewModel
import com.drareria.iro.ui.het.sharedaccess.activity.SharedAccessActivity
import com.drareria.iro.ui.het.sharedaccess.model.User
import com.drareria.iro.ui.het.sharedaccess.navigator.SharedAccessNavigator
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class SharedAccessViewModel : RefreshableViewModel<SharedAccessNavigator>() {
    /**
     * Cleared and refilled by load; revoke removes entries in place.
     */
    val users = ArrayList<User>()

    override fun onFragmentAdded() {
        load(false)
    }

    /**
     * Event monitoring starts in onCreate, and the filter reads baseStationId only when each event
     * arrives.
     */
    override fun onCreate() {
        registerEvents()
    }

    override fun refresh() {
        load(true)
    }

    private fun registerEvents() {
        // Loading shows as soon as a matching event arrives, but debounce waits for a second of
        // quiet: events at 0, 0.4 and 0.8 s cause one invalidate at about 1.8 s.
        registerMonitor(coreEvents
                .filter { it.eventType == "RESOURCE_MODIFIED_EVENT" }
                .filter {
                    // Only update events for the hub shown pass; other event classes are dropped.
                    if (it is ResourceModifiedEvent) {
                        it.resourceType == "BASE_STATION" &&
                                it.resourceAction == "UPDATED" &&
                                it.resourceId == navigator.baseStationId
                    } else false
                }
                .doOnNext { loading.postValue(true) }
                .debounce(1L, TimeUnit.SECONDS)
                .compose(RxUtil.composeThreads())
                .doOnNext { invalidate() }
                .doOnError{ DrareriaLog.logE(this, it) }
                .subscribe())
    }

    /**
     * forceRefresh is passed to queueRequest; each response clears users before its permissions
     * are mapped to User objects by sharee email.
     */
    override fun load(forceRefresh: Boolean) {
        val request = ListSharedPermissionsRequest.newBuilder()
                .setShareableEntity(ShareableEntity.newBuilder()
                        .setId(navigator.baseStationId)
                        .setType(ShareableEntity.ShareableEntityType.BASE_STATION)
                        .build()
                )
                .build()

        // loading won't be set to false until we have some result or error
        RxUtil.wrapRequest<ListSharedPermissionsResponse> { coreService.queueRequest(request, forceRefresh, it) }
                .compose(RxUtil.composeThreads())
                .doOnNext { users.clear() }
                .flatMapIterable { it.sharedPermissionsList }
                .map { User(it.shareeEmailAddress) }
                .doOnNext { users.add(it) }
                .toList()
                .toObservable()
                .doOnNext {
                    // toList emits only when the request completes, so this fires once per load,
                    // even with an empty list when nothing is shared.
                    notifyPropertyChanged(BR.users)
                    loaded.value = true
                }
                .doOnError { navigator.handleGenericError(it) }
                .doFinally { loading.value = false }
                .doOnSubscribe { loading.value = true }
                .subscribe()
    }

    // region OnClicks

    fun onAddUserClicked() {
        val fragment = AddFragment.newInstance()
        navigator.pushForwardFragment(fragment)
    }

    /**
     * Deletes the permission for this user's email on the same hub; busy covers the request and
     * errors go to the navigator's generic handler.
     */
    fun onRevokeClicked(user: User) {
        val request = DeleteSharedPermissionRequest.newBuilder()
                .setShareableEntity(ShareableEntity.newBuilder()
                        .setId(navigator.baseStationId)
                        .setType(ShareableEntity.ShareableEntityType.BASE_STATION)
                        .build()
                )
                .setEmailAddress(user.email)
                .build()

        RxUtil.wrapRequest<DeleteSharedPermissionResponse> { coreService.queueRequest(request, it) }
                .compose(RxUtil.composeThreads())
                .doOnNext {
                    // Updates the list in place without reloading; remove drops the first entry
                    // equal to user.
                    users.remove(user)
                    notifyPropertyChanged(BR.users)
                }
                .doOnError { navigator.handleGenericError(it) }
                .doFinally { busy.value = false }
                .doOnSubscribe { busy.value = true }
                .subscribe()
    }

    // endregion
}
