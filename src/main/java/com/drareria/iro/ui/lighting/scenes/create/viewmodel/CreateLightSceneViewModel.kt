package com.drareria.iro.ui.lighting.scenes.create.viewmodel

import androidx.lifecycle.MutableLiveData
import com.drareria.apiv4.lighting.grpc.CreateLightingSceneRequest
import com.drareria.core.rx.RxUtil
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.lighting.scenes.generic.navigator.BaseLightNavigator

/**
 * A new scene of the lighting area, by its name.
 */
class CreateLightSceneViewModel : BaseViewModel<BaseLightNavigator>() {
    val name = MutableLiveData("")

    /**
     * Creates the scene, then closes with a result so the caller reloads its scenes.
     */
    fun onCreateClicked() {
        // busy is cleared only on error. On success the screen sets a result and finishes instead,
        // which lets the caller's Single complete and reload the scenes.
        RxUtil.wrapRequest<Any> { callback ->
            val request = CreateLightingSceneRequest.newBuilder()
                    .setLightingAreaId(navigator.areaId)
                    .setName(name.value)
                    .build()
            coreService.queueRequest(request, callback)
        }
                .compose(RxUtil.composeThreads())
                .doOnSubscribe { busy.value = true }
                .doOnError { busy.value = false; navigator.handleGenericError(it) }
                .doOnComplete { navigator.setResult(); navigator.finish() }
                .subscribe()
    }
}
