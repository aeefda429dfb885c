/*
 * Refreshes the filtered property list, notifies data binding of the change, updates properties in
 * focus, then completes the emitter with true.
 */
package com.drareria.iro.ui.pro.viewmodel

import com.drareria.iro.BR
import io.reactivex.rxjava3.core.SingleEmitter

suspend fun updateFilteredAndNotify(viewModel: ProPropertiesViewModel, emitter: SingleEmitter<Boolean>) {
    viewModel.updateFilteredProperties()
    viewModel.notifyPropertyChanged(BR.filteredProperties)
    viewModel.updatePropertiesInFocus()
    emitter.onSuccess(true)
}
