package com.drareria.iro.ui.controller.remote.model

import android.graphics.drawable.Drawable

/**
 * One entry of a remote run: a zone run, or a pause or soak between zone runs (no zone). Its
 * status comes from the index of the zone now running; startTime is in milliseconds.
 */
class RemoteRun(
    var status: Status?,
    runIndex: Int,
    val duration: Int,
    val zoneId: String? = null,
    val zoneName: String? = null,
    val zonePhotoId: String? = null
) {
    enum class Status {
        PENDING, RUNNING, COMPLETE
    }

    /**
     * index is fixed at construction, while status can change.
     */
    val index = runIndex
    /**
     * The name starts as the zone's name, which is null for a pause or soak, and can be replaced.
     */
    var name: String? = zoneName
    var backupPhoto: Drawable? = null
    var soaking = false
    var paused = false
    /**
     * This stays 0 until a start time is set.
     */
    var startTime = 0L
}
