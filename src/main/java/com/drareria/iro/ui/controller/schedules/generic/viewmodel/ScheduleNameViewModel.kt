/*
 * Exposes the suggestion-name view model behaviour to the schedule screens under a
 * schedule-specific type.
 */
package com.drareria.iro.ui.controller.schedules.generic.viewmodel

import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.framework.viewmodel.BaseSuggestionNameViewModel

open class ScheduleNameViewModel<T : BaseFragmentNavigator> : BaseSuggestionNameViewModel<T>()
