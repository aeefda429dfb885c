package com.drareria.iro.ui.pro.viewmodel

import io.reactivex.rxjava3.core.SingleEmitter

/**
 * Rebuilds the filtered list before notifying, updates focus, then signals success with true.
 */
suspend fun updateFilteredAndNotify(viewModel: ProPropertiesViewModel, emitter: SingleEmitter<Boolean>) {
    viewModel.updateFilteredProperties()
    viewModel.notifyPropertyChanged(182)
    viewModel.updatePropertiesInFocus()
    emitter.onSuccess(true)
}
