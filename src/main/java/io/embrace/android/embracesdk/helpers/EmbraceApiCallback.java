package io.embrace.android.embracesdk.helpers;

/**
 * Implement this interface to track network messages and events.
 */
public interface EmbraceApiCallback {
    /**
     * Called when an exception occurs during an Embrace network request.
     *
     * @param exception an exception related to an Embrace network request
     */
    void onException(Exception exception);

    /**
     * Called when an error occurs during an Embrace network request.
     *
     * @param apiMethod  a {@code String} representing the HTTP method for the network request
     * @param statusCode an {@code int} representing the status code of the network request
     * @throws Exception on error
     */
    void onError(String apiMethod, int statusCode) throws Exception;

    /**
     * Called when a network request succeeds
     *
     * @param apiMethod a {@code String} representing the HTTP method for the network request
     * @throws Exception on error
     */
    void onSuccess(String apiMethod) throws Exception;
}
