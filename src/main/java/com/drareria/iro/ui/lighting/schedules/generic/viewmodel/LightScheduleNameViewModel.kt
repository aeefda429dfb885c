/*
 * Holds an editable schedule name and a validity flag. Once onCreate has run, every name change
 * sets nameValid to whether the trimmed text is non-blank, so the initial empty name yields false
 * at once.
 */
package com.drareria.iro.ui.lighting.schedules.generic.viewmodel

import androidx.lifecycle.MutableLiveData

import com.drareria.iro.framework.navigator.BaseJetpackComposeNavigator
import com.drareria.iro.framework.viewmodel.BaseViewModel

open class LightScheduleNameViewModel<T: BaseJetpackComposeNavigator>: BaseViewModel<T>() {

    val nameValid = MutableLiveData<Boolean>()
    val name = MutableLiveData("")

    override fun onCreate() {
        name.observeForever {
            nameValid.value = isNameValid(it.trim())
        }
    }

    private fun isNameValid(nameString: String): Boolean {
        return nameString.isNotBlank()
    }
}
