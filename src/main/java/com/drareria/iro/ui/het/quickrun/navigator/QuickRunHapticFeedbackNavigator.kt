package com.drareria.iro.ui.het.quickrun.navigator

/**
 * Notified when a quick-run value changes so that haptic feedback can be played.
 */
interface QuickRunHapticFeedbackNavigator {
  /**
   * Called on every value change, so implementations should keep the work short.
   */
  fun onValueChange()
}
