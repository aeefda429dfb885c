/*
 * Resumes a suspended coroutine with the Remote Config string for the given key when a Firebase
 * task completes.
 */
package com.drareria.iro.ui.devices.viewmodel

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.Result
import kotlin.coroutines.Continuation

class RemoteConfigStringCompletion(
    private val config: String,
    private val cont: Continuation<String>
): OnCompleteListener<Any> {

    override fun onComplete(task: Task<Any>) {
        if (task.isSuccessful) {
            // The value is read from the singleton only after success, so it reflects what the
            // completed task made available.
            val value = FirebaseRemoteConfig.getInstance().getString(config)
            Result.success(value).let { result ->
                cont.resumeWith(result)
            }
        } else {
            // A failed fetch resumes with an empty value
            cont.resumeWith(Result.success(""))
        }
    }
}
