/*
 * Turns the result Intent of ValveProgramsEditActivity into an Optional holding the program
 * parcelable, or an empty Optional when no program extra was set.
 */
package com.drareria.iro.ui.het.programs.edit.activity

import android.content.Intent
import android.os.Parcelable

import io.reactivex.rxjava3.functions.Function

import java.util.Optional

internal object ValveProgramsEditActivityStartResultMapper : Function<Intent, Optional<Parcelable?>> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(it: Intent): Optional<Parcelable?> =
        (if (it.hasExtra(ValveProgramsEditActivity.EXTRA_PROGRAM)) {
            Optional.of(it.getParcelableExtra<Parcelable>(ValveProgramsEditActivity.EXTRA_PROGRAM)!!)
        } else {
            Optional.empty()
        }) as Optional<Parcelable?>

}
