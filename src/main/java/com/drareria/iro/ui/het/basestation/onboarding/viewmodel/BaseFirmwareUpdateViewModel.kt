package com.drareria.iro.ui.het.basestation.onboarding.viewmodel

import androidx.lifecycle.MutableLiveData
import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.framework.viewmodel.BaseViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * A firmware update in progress: counts the seconds up to the expected total time while it
 * runs. Subclasses start the update when the fragment is added.
 */
abstract class BaseFirmwareUpdateViewModel<N : BaseFragmentNavigator> : BaseViewModel<N>() {

    /** The expected duration of the update, in seconds. */
    val totalTime = MutableLiveData(0)

    /** The seconds elapsed since the update started. */
    val elapsedTime = MutableLiveData(0)

    /** The elapsed-time counter; disposed when the update ends or fails. */
    protected var polling: Disposable? = null

    fun setTotalTime(seconds: Int) {
        totalTime.value = seconds
    }

    override fun onFragmentAdded() {
        super.onFragmentAdded()
        // Ends a counter left from an earlier add, so two never tick into elapsedTime at once.
        polling?.dispose()
        elapsedTime.value = 0
        // Read once here, so setTotalTime must come before the fragment is added.
        val total = totalTime.value ?: 0
        // interval emits 0, 1, 2… a second apart off the main thread, hence postValue. With a
        // total of 90, elapsedTime goes 1…90 and stops. With 0 it stays 0.
        polling = Observable.interval(1, TimeUnit.SECONDS)
            .take(total.toLong())
            .subscribe { elapsedTime.postValue(it.toInt() + 1) }
        registerLoader(polling)
    }
}
