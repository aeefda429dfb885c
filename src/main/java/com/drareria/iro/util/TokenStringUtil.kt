package com.drareria.iro.util

import android.content.Context

/**
 * Strings with tokens that a [TokenProvider] fills in.
 */
object TokenStringUtil {

    /**
     * Gives the values for the tokens of its strings, keyed by the token as it is written in them.
     */
    interface TokenProvider {
        val tokens: Map<String, String>?
    }

    /**
     * The string with each of the provider's tokens replaced by its value.
     */
    @JvmStatic
    fun getString(context: Context, resId: Int, provider: TokenProvider?): String {
        var text = context.getString(resId)
        // Tokens are replaced as plain text, one after another. No provider or no tokens leaves
        // the string as it is.
        provider?.tokens?.forEach { (token, value) -> text = text.replace(token, value) }
        return text
    }
}
