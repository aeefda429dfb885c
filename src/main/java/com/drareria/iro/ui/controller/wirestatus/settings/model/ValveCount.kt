/*
 * Lists the two valve counts, each convertible to its number.
 */
package com.drareria.iro.ui.controller.wirestatus.settings.model

enum class ValveCount {
    ONE,
    TWO;

    /**
     * ONE gives 1 and TWO gives 2, so reordering the constants shifts these values.
     */
    fun count() = this.ordinal + 1
}
