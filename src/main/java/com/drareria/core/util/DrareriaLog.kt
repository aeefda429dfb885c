package com.drareria.core.util

import android.util.Log

/**
 * Logging with a tag taken from the source: a String is used as is, a Class gives its simple name,
 * any other object the simple name of its class. Messages with arguments are String.format patterns.
 */
class DrareriaLog {
    /**
     * Marks an exception that was caught and dealt with, so the log tells it apart from a crash.
     */
    class HandledException(cause: Throwable?) : Exception(cause)

    companion object {
        /**
         * A null source gives the fixed tag "Drareria".
         */
        private fun tag(source: Any?): String = when (source) {
            is String -> source
            is Class<*> -> source.simpleName
            null -> "Drareria"
            else -> source.javaClass.simpleName
        }

        /**
         * With no args the message is not formatted, so a stray '%' is never read as a pattern. A
         * null message prints as "null".
         */
        private fun format(message: String?, args: Array<out Any?>) =
            if (args.isEmpty()) message.toString() else String.format(message.toString(), *args)

        @JvmStatic
        fun logV(source: Any?, message: String?, vararg args: Any?) {
            Log.v(tag(source), format(message, args))
        }

        @JvmStatic
        fun logD(source: Any?, message: String?, vararg args: Any?) {
            Log.d(tag(source), format(message, args))
        }

        @JvmStatic
        fun logD(source: Any?, message: String?, throwable: Throwable?) {
            Log.d(tag(source), message, throwable)
        }

        @JvmStatic
        fun logD(source: Any?, throwable: Throwable?) {
            Log.d(tag(source), throwable?.message, throwable)
        }

        @JvmStatic
        fun logE(source: Any?, message: String?, vararg args: Any?) {
            Log.e(tag(source), format(message, args))
        }

        @JvmStatic
        fun logE(source: Any?, message: String?, throwable: Throwable?) {
            Log.e(tag(source), message, throwable)
        }

        /**
         * An error as raw streams hand it on (typed Object): a Throwable, or anything else logged as its text.
         */
        @JvmStatic
        fun logE(source: Any?, error: Any?) {
            // A non-Throwable is logged by its text with no stack trace. A null error logs a null
            // message.
            val throwable = error as? Throwable
            Log.e(tag(source), throwable?.message ?: error?.toString(), throwable)
        }
    }
}
