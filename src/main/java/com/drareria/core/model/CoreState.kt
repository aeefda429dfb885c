/*
 * Enumerates six core states covering login, syncing, readiness and sync failure.
 */
package com.drareria.core.model

enum class CoreState {
  NONE,
  NOTLOGGEDIN,
  LOGGINGIN,
  SYNCING,
  READY,
  SYNCFAILED
}
