/*
 * Keeps a schedule's color as two values: savedColor, the last stored color, and selectedColor,
 * the one being picked in the color fragment. onEditClicked copies saved into selected and pushes
 * that fragment, and onColorSelected changes only the selection. onSaveClicked sends the selection
 * in an UpdateScheduleRequest and copies it into savedColor only after the request completes.
 * Cancel pops the fragment and leaves savedColor unchanged.
 */
package com.drareria.iro.ui.controller.schedules.edit.viewmodel

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.Bindable

import com.google.protobuf.StringValue
import com.drareria.api.schedule.UpdateScheduleRequest
import com.drareria.core.grpc.ResultCallback
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.DrareriaApplication
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.controller.schedules.edit.activity.`EditScheduleActivity$$ColorFragment` as ColorFragment
import com.drareria.iro.ui.controller.schedules.edit.navigator.EditScheduleNavigator

class EditScheduleColorViewModel : BaseViewModel<EditScheduleNavigator?>() {
    /**
     * Fixed palette of six "#rrggbb" strings built in init; the private setter stops outside code
     * from replacing it.
     */
    var colors: List<String> = ArrayList()
        private set

    @Bindable
    var selectedColor: String = parseColor(R.color.drareria_palette_blue_default)
        set(value) {
            field = value
            // Notifies data binding with this property's generated id so bound views redraw.
            notifyPropertyChanged(417)
        }

    @Bindable
    var savedColor: String = parseColor(R.color.drareria_palette_blue_default)
        set(value) {
            field = value
            notifyPropertyChanged(370)
        }

    init {
        colors = listOf(
            parseColor(R.color.drareria_palette_blue_default),
            parseColor(R.color.drareria_palette_dayflower_blue),
            parseColor(R.color.drareria_palette_succulent_teal),
            parseColor(R.color.drareria_palette_columbine_purple),
            parseColor(R.color.drareria_palette_grass_green),
            parseColor(R.color.drareria_palette_azalea_pink),
        )
    }

    fun onEditClicked() {
        selectedColor = savedColor
        navigator!!.pushForwardFragment(ColorFragment.newInstance())
    }

    // Resolves the color resource and formats it as "#rrggbb", dropping the alpha channel
    fun parseColor(@ColorRes color: Int): String {
        // For an opaque color 0xFF2196F3 the mask keeps 0x2196F3, and "%06x" gives "#2196f3";
        // leading zeros are padded, so 0x0000FF becomes "#0000ff".
        return String.format(
            "#%06x", 0xFFFFFF and ContextCompat.getColor(DrareriaApplication.getInstance(), color)
        )
    }

    fun onColorSelected(color: String) {
        selectedColor = color
    }

    fun onSaveClicked() {
        val request = UpdateScheduleRequest.newBuilder()
            .setScheduleId(navigator!!.scheduleId)
            .setColor(StringValue.of(selectedColor))
            .build()

        // busy turns true on subscribe and false in doFinally, whether the request completes or
        // fails. The disposable goes to registerLoader.
        val disposable = RxUtil.wrapRequest { callback: ResultCallback<Any> ->
            coreService.queueRequest(request, callback)
        }
            .compose(RxUtil.composeThreads())
            .doOnComplete {
                // The stored color changes only after success, then the screen goes back; on error
                // both colors stay as they were.
                savedColor = selectedColor
                onBackPressed()
            }
            .doOnError { throwable: Throwable ->
                navigator!!.handleGenericError(
                    throwable
                )
            }
            .doFinally { busy.value = false }
            .doOnSubscribe { busy.value = true }
            .subscribe()

        registerLoader(disposable)
    }

    fun onCancelClicked() {
        navigator!!.popFragment()
    }

    fun populate(color: String) {
        // An empty string keeps the default blue instead of storing an unusable color.
        if (color.isNotEmpty()) {
            savedColor = color
        }
    }
}
