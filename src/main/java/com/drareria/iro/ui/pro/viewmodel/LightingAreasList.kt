/*
 * Unwraps a lighting-areas response into an Iterable of its areas, letting an Rx stream emit each
 * separately.
 */
package com.drareria.iro.ui.pro.viewmodel

import com.drareria.apiv4.lighting.grpc.ListLightingAreasResponse
import io.reactivex.rxjava3.functions.Function

object LightingAreasList : Function<ListLightingAreasResponse, Iterable<*>> {
    override fun apply(t: ListLightingAreasResponse): Iterable<*> {
        return t.lightingAreasList
    }
}
