package io.embrace.android.embracesdk;

/**
 * Checked exception used within the Embrace SDK.
 */
class EmbraceSdkException extends Exception {

    EmbraceSdkException() {
        super();
    }

    EmbraceSdkException(String message) {
        super(message);
    }

    EmbraceSdkException(String message, Throwable cause) {
        super(message, cause);
    }

}
