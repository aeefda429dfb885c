/*
 * Loads the data that the creation flow needs as soon as it is created. chainLoad fetches light
 * zones, then the areas for those zones, then scenes, and hands all three to the navigator to fill
 * the step view models. beforeFetch and afterFetch bracket the whole chain. A failure calls
 * onFetchFailed and then the generic error handler.
 */
package com.drareria.iro.ui.lighting.schedules.create.viewmodel

import com.drareria.core.rx.RxUtil
import com.drareria.iro.ui.lighting.schedules.create.navigator.CreateLightScheduleNavigator
import com.drareria.iro.ui.lighting.schedules.generic.viewmodel.LightScheduleViewModel

import io.reactivex.rxjava3.core.Observable

class CreateLightScheduleViewModel : LightScheduleViewModel<CreateLightScheduleNavigator>() {

    override fun onCreate() {
        load()
    }

    override fun chainLoad(skipCache: Boolean): Observable<*> {
        // fetch lights and areas first
        return fetchLightZones(skipCache)
                .flatMap { lightZones ->
                    fetchLightAreas(lightZones, skipCache).flatMap { lightAreas ->
                        fetchScenes(skipCache)
                                .compose(RxUtil.composeThreads())
                                .doOnNext {
                                    navigator.populateViewModels(
                                            lightZones,
                                            lightAreas,
                                            it
                                    )
                                }
                    }
                }
                .doOnSubscribe { beforeFetch() }
                .doOnComplete { afterFetch() }
                .map { true }
                .doOnError { error ->
                    onFetchFailed()
                    navigator.handleGenericError(error)
                }
    }

}
