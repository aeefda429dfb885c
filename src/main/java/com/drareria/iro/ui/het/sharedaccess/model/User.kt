package com.drareria.iro.ui.het.sharedaccess.model

/**
 * A person a hub or lighting area is shared with, known by email address.
 */
data class User(val email: String)
