/*
 * Adds each streamed device to the view model's search results when the view model's text match
 * accepts it for the query.
 */
package com.drareria.iro.ui.pro.viewmodel

import com.drareria.iro.ui.pro.model.Device

import io.reactivex.rxjava3.functions.Consumer

internal class SearchDeviceConsumer(
  private val viewModel: ProPropertiesViewModel,
  private val query: String)
  : Consumer<Device> {
  override fun accept(device: Device) {
    if (viewModel.isResultContainsText(device, query)) {
      viewModel.searchResults.add(device)
    }
  }
}
