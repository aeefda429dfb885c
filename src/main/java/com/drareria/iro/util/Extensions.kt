package com.drareria.iro.util

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.delay
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The values of this LiveData after the first one it gives (its value when observed).
 */
fun <T> LiveData<T>.ignoreFirst(): LiveData<T> {
    val result = MediatorLiveData<T>()
    // Only the first value delivered is dropped. If this LiveData already holds a value when the
    // result becomes active, that held value is the one skipped.
    var first = true
    result.addSource(this) {
        if (first) first = false else result.value = it
    }
    return result
}

/**
 * Handles the next value only, then stops observing.
 */
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, action: (T) -> Unit) {
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            // Removed before the action runs, so an action that sets this LiveData again is not
            // handled a second time.
            removeObserver(this)
            action(value)
        }
    })
}

/**
 * The value rounded half up to decimalPoints places (2.456 to 1 place is 2.5).
 */
fun roundTo(value: Float, decimalPoints: Int): Float =
    BigDecimal(value.toString()).setScale(decimalPoints, RoundingMode.HALF_UP).toFloat()

/**
 * Repeats the step every 100 ms for as long as the long-pressed view stays pressed.
 */
suspend fun onIncrementLongClick(view: View, step: () -> Unit) {
    // Ends once the view is released. delay is cancellable, so cancelling the coroutine also ends
    // the loop.
    while (view.isPressed) {
        step()
        delay(100)
    }
}
