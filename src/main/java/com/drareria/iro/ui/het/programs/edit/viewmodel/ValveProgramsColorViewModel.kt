/*
 * Holds a program's color as two strings: a committed selectedColor and a dialog-bound
 * editableColor, both starting from the default blue palette entry, plus six palette swatches for
 * the picker. showDialog opens the picker, and swatch taps go through onColorSelected into
 * editableColor only. On Done with an existing program, it sends an update request, commits on
 * completion and reverts on error. With no program, Done commits at once. Cancel resets
 * editableColor to selectedColor.
 */
package com.drareria.iro.ui.het.programs.edit.viewmodel

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import com.drareria.iro.BR
import com.google.protobuf.StringValue
import com.drareria.apiv4.program.grpc.UpdateProgramRequest
import com.drareria.apiv4.program.grpc.UpdateProgramResponse
import com.drareria.core.grpc.ResultCallback
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.DrareriaApplication
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.het.programs.edit.navigator.ValveProgramsEditNavigator

class ValveProgramsColorViewModel : BaseViewModel<ValveProgramsEditNavigator>() {

    var editableColor = parseColor(R.color.drareria_palette_drareria_blue_default)
        set(color) {
            field = color
            notifyPropertyChanged(BR.editableColor)
        }

    /**
     * Must stay declared below editableColor, since its initializer reads that value.
     */
    var selectedColor = editableColor
        set(color) {
            field = color
            notifyPropertyChanged(336)
        }

    val colors = ObservableArrayList<String>()

    init {
        colors.add(parseColor(R.color.drareria_palette_drareria_blue_default))
        colors.add(parseColor(R.color.drareria_palette_blue_1_default))
        colors.add(parseColor(R.color.drareria_palette_teal_default))
        colors.add(parseColor(R.color.drareria_palette_purple_default))
        colors.add(parseColor(R.color.drareria_palette_green_1_default))
        colors.add(parseColor(R.color.drareria_palette_red_default))
    }

    /**
     * Strips the alpha byte from the resolved ARGB int and formats the remaining 24 bits as six
     * lowercase hex digits, e.g. 0xFF2196F3 becomes "#2196f3".
     */
    fun parseColor(resId: Int) = String.format("#%06x", ContextCompat.getColor(DrareriaApplication.getInstance(), resId) and 0xffffff)

    fun onColorSelected(color: String) {
        editableColor = color
    }

    fun showDialog() {
        navigator.createDialogBuilder()
                .setTitle(R.string.valve_program_color)
                .setContent(R.layout.snippet_valveprogramsedit_color)
                .setContentViewModel(this@ValveProgramsColorViewModel)
                .setPositiveButton(R.string.done) {
                    // An unchanged color skips both the request and the commit.
                    if (editableColor != selectedColor) {
                        if (navigator.program != null) {
                            registerLoader(RxUtil.wrapRequest { resultCallback: ResultCallback<UpdateProgramResponse> ->
                                coreService
                                        .queueRequest(UpdateProgramRequest.newBuilder()
                                                .setId(navigator.program?.id)
                                                .setColor(StringValue.of(editableColor))
                                                .build(), resultCallback)
                            }.doOnError { error: Throwable ->
                                navigator.handleGenericError(error)
                                // The request failed, so the dialog value falls back to the last
                                // committed color.
                                editableColor = selectedColor
                            }.doOnComplete {
                                selectedColor = editableColor
                            }.subscribe())
                        } else {
                            // Without a program there is nothing to update remotely, so the choice
                            // is committed locally.
                            selectedColor = editableColor
                        }
                    }
                }
                .setNegativeButton(R.string.cancel) {
                    editableColor = selectedColor
                }
                .show()
    }
}
