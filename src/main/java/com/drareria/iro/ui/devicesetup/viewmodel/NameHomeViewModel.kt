/*
 * Builds suggested names for a new home from its address. When Next is pressed, it gives the
 * navigator a new Property made from the entered name and that address.
 */
package com.drareria.iro.ui.devicesetup.viewmodel

import android.text.TextUtils

import com.drareria.apiv4.core.grpc.Address
import com.drareria.iro.R
import com.drareria.iro.framework.state.AddressState
import com.drareria.iro.framework.viewmodel.BaseSuggestionNameViewModel
import com.drareria.iro.ui.devices.model.Property
import com.drareria.iro.ui.devicesetup.navigator.AddHomeNavigator

class NameHomeViewModel : BaseSuggestionNameViewModel<AddHomeNavigator>() {
    /**
     * Must be assigned before the fragment is added, because setupNameSuggestions reads it then.
     */
    lateinit var address: Address

    override fun onFragmentAdded() {
        setupNameSuggestions()
    }

    override fun onFragmentRemoved() {
        name = ""
    }

    private fun setupNameSuggestions() {
        // Clearing first stops suggestions from piling up when the fragment is added again.
        nameSuggestions.clear()

        if (!TextUtils.isEmpty(address.locality.value)) {
            nameSuggestions.add(address.locality.value)
        }

        // The suggestion order is locality, then this generic name, then line one, then state. The
        // generic string differs for pro users.
        nameSuggestions += navigator.getString(
            if (navigator.userState.pro)
                R.string.devicesetup_home_suggestion_pro
            else
                R.string.devicesetup_home_suggestion
        )


        if (!TextUtils.isEmpty(address.lineOne)) {
            nameSuggestions.add(address.lineOne)
        }

        if (!TextUtils.isEmpty(address.administrativeArea.value)) {
            // Flips the states mapping so the stored administrative-area value looks up its
            // counterpart.
            val inverse = AddressState.states.inverse()
            nameSuggestions.add(inverse[address.administrativeArea.value])
        }
    }

    fun onNextSelected() {
        navigator.onHomeAdded(Property(null, name, address, ArrayList(), false, false, ""))
    }
}
