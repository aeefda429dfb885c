package com.drareria.iro.util

import com.drareria.iro.ui.devices.viewmodel.RemoteConfigStringCompletion
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.coroutines.suspendCoroutine

/**
 * Firebase Remote Config reads for coroutines.
 */
object FirebaseUtil {

    /**
     * Fetches and activates the remote config, then answers the value under the key (an empty
     * string when the fetch fails).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> retrieveRemoteConfig(key: String): T = suspendCoroutine<String> { cont ->
        (FirebaseRemoteConfig.getInstance().fetchAndActivate() as Task<Any>)
            .addOnCompleteListener(RemoteConfigStringCompletion(key, cont))
    } as T
}
