package com.drareria.iro.ui.controller.onboarding.model

/**
 * A controller of the account whose settings a new controller can copy.
 */
data class CopySource(val id: String?, val name: String?)
