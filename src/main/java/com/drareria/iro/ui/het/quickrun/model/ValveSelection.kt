package com.drareria.iro.ui.het.quickrun.model

import androidx.databinding.BaseObservable
import com.drareria.apiv4.media.grpc.Photo
import com.drareria.apiv4.valve.grpc.ValveColor

/**
 * A valve offered in the multi-valve quick run, with whether it is picked and its run time in
 * seconds.
 */
data class ValveSelection(
    val id: String,
    val connectionId: String,
    val photo: Photo,
    val name: String,
    val connected: Boolean,
    val color: ValveColor,
    var duration: Int
) : BaseObservable() {
    /**
     * Disconnected valves start unpicked. This is declared in the body, so it is left out of
     * equals, hashCode and copy.
     */
    var selected = connected
}
