/*
 * Adds each streamed property to the view model's search results when it matches the query, and
 * skips properties that do not match.
 */
package com.drareria.iro.ui.pro.viewmodel

import com.drareria.iro.ui.pro.model.ProProperty

import io.reactivex.rxjava3.functions.Consumer

internal class SearchPropertyConsumer(
  private val viewModel: ProPropertiesViewModel,
  private val query: String)
  : Consumer<ProProperty> {
  override fun accept(property: ProProperty) {
    if (viewModel.isResultContainsText(property, query)) {
      viewModel.searchResults.add(property)
    }
  }
}
