package com.drareria.matter

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * The service Play services' Matter commissioning hands a newly commissioned device to. Nothing
 * binds to it here.
 */
class MatterCommissioningService : Service() {
    /**
     * Returns null, so any attempt to bind gets no binder.
     */
    override fun onBind(intent: Intent?): IBinder? = null
}
