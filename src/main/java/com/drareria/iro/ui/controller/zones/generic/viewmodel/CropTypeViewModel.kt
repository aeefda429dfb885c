/*
 * Holds the selected crop type and the crop type shown in a Learn More bottom sheet, exposing both
 * to data binding; the sheet opening and selection handling are left to overrides.
 */
package com.drareria.iro.ui.controller.zones.generic.viewmodel

import androidx.databinding.Bindable
import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.controller.zones.generic.model.CropType

open class CropTypeViewModel : BaseViewModel<BaseFragmentNavigator>() {
    /**
     * The currently selected CropType
     */
    @get:Bindable
    var selectedCropType: CropType? = null
        set(cropType) {
            field = cropType
            // Each setter notifies data binding so bound views refresh.
            notifyPropertyChanged(420)
        }

    /**
     * The CropType that the Learn More bottom sheet is currently open for
     */
    @get:Bindable
    var learnMoreCropType: CropType = CropType()
        set(cropType) {
            field = cropType
            notifyPropertyChanged(243)
        }

    open fun openCropTypeBottomSheet() {}

    open fun onCropTypeSelected(cropType: CropType) {}

    /**
     * Sets learnMoreCropType before opening the sheet so the sheet binds to the tapped type.
     */
    open fun onLearnMoreClicked(cropType: CropType) {
        learnMoreCropType = cropType

        openCropTypeBottomSheet()
    }
}
