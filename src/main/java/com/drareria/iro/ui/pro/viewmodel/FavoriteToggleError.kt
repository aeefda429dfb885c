package com.drareria.iro.ui.pro.viewmodel

import com.drareria.iro.ui.pro.model.ProProperty
import io.reactivex.rxjava3.functions.Consumer

class FavoriteToggleError(
    private val property: ProProperty,
    private val viewModel: ProPropertiesViewModel
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // Flips favorite back after the failed toggle, then reports the error.
        property.favorite = !property.favorite
        viewModel.navigator.handleGenericError(t)
    }
}
