/*
 * Maps any list, empty or not, to true and ignores its contents.
 */
package com.drareria.iro.ui.pro.viewmodel

import io.reactivex.rxjava3.functions.Function

internal object TrueMapper : Function<List<Any>, Boolean> {
  override fun apply(it: List<Any>) = true
}
