/*
 * Throwable subclass that carries only a message and adds nothing else.
 */
package com.drareria.iro.ui.devicesetup.model

class AlreadyOnboardedException(message: String) : Throwable(message)
