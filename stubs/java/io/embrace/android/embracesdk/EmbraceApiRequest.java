// Stand-in part of the Embrace SDK: its requests are answered on the device (HTTP 200, "{}") and kept in memory; the Embrace service is not reached.
package io.embrace.android.embracesdk;

import android.os.Handler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

class EmbraceApiRequest {
    /** The address of every request answered, oldest first. */
    static final List<String> answered = new CopyOnWriteArrayList<>();

    private final URL url;
    private final Map<String, String> headers;
    private final byte[] payload;
    private Handler callbackHandler;

    EmbraceApiRequest(URL url) {
        this(url, null, null);
    }

    EmbraceApiRequest(URL url, Map<String, String> headers, byte[] payload) {
        this.url = url;
        this.headers = headers;
        this.payload = payload;
    }

    Map<String, String> getHeaders() { return headers; }
    byte[] getPayload() { return payload; }
    Handler getCallbackHandler() { return callbackHandler; }
    void setCallbackHandler(Handler callbackHandler) { this.callbackHandler = callbackHandler; }

    HttpURLConnection createRemoteConfigConnection() throws IOException {
        return createConnection();
    }

    HttpURLConnection createConnection() throws IOException {
        // Unlike the platform's HttpURLConnection, getOutputStream, getInputStream and
        // getResponseCode here never connect on their own, so a request's address goes into
        // answered only when connect() was called before disconnect().
        return new HttpURLConnection(url) {
            private final ByteArrayOutputStream body = new ByteArrayOutputStream();

            @Override
            public OutputStream getOutputStream() {
                return body;
            }

            @Override
            public void connect() {
                connected = true;
            }

            @Override
            public int getResponseCode() {
                return HTTP_OK;
            }

            @Override
            public InputStream getInputStream() {
                return new ByteArrayInputStream("{}".getBytes(StandardCharsets.UTF_8));
            }

            @Override
            public void disconnect() {
                if (connected) answered.add(url.toString());
                connected = false;
            }

            @Override
            public boolean usingProxy() {
                return false;
            }
        };
    }
}
