/*
 * Builds name suggestions for a new home from its address and, on confirm, hands the navigator a
 * new property with the entered name and that address.
 */
package com.drareria.iro.ui.homes.create.viewmodel

import android.text.TextUtils

import com.drareria.apiv4.core.grpc.Address
import com.drareria.iro.R
import com.drareria.iro.framework.state.AddressState
import com.drareria.iro.framework.viewmodel.BaseSuggestionNameViewModel
import com.drareria.iro.ui.devices.model.Property
import com.drareria.iro.ui.homes.create.navigator.NameHomeNavigator

class NameHomeViewModel : BaseSuggestionNameViewModel<NameHomeNavigator>() {

    /**
     * Must be assigned before the fragment is added, because setupNameSuggestions reads it and an
     * unset lateinit throws.
     */
    lateinit var address: Address

    override fun onFragmentAdded() {
        setupNameSuggestions()
    }

    override fun onFragmentRemoved() {
        // Resetting the name lets a later return to this screen start empty.
        name = ""
    }

    /**
     * Suggestions appear in this order: locality, a default string whose variant depends on the
     * user's pro flag, line one, then the state name. Empty address parts are skipped.
     */
    private fun setupNameSuggestions() {
        nameSuggestions.clear()
        if (!TextUtils.isEmpty(address.locality.value)) {
            nameSuggestions.add(address.locality.value)
        }
        nameSuggestions.add(navigator.getString(if (navigator.getUserState().pro) R.string.devicesetup_home_suggestion_pro else R.string.devicesetup_home_suggestion))

        if (!TextUtils.isEmpty(address.lineOne)) {
            nameSuggestions.add(address.lineOne)
        }

        if (!TextUtils.isEmpty(address.administrativeArea.value)) {
            // The state name comes from an inverse lookup on the administrative area value in
            // AddressState.states.
            nameSuggestions.add(AddressState.states.inverse().get(address.administrativeArea.value))
        }
    }

    fun onNextSelected() {
        navigator.onHomeAdded(Property(null, name, address, arrayListOf(), false, false, ""))
    }
}
