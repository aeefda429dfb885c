// Stand-in part of the Embrace SDK: one recorded HTTP call of the app.
package io.embrace.android.embracesdk;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

class NetworkCall implements IInterval {
    private final String url, httpMethod, errorType, errorMessage;
    private final Integer statusCode;
    private final long startTime, endTime;
    private final Long bytesOut, bytesIn;

    NetworkCall(String url, String httpMethod, Integer statusCode, long startTime, long endTime, Long bytesOut, Long bytesIn) {
        this(url, httpMethod, statusCode, startTime, endTime, bytesOut, bytesIn, null, null);
    }

    NetworkCall(String url, String httpMethod, long startTime, long endTime, String errorType, String errorMessage) {
        this(url, httpMethod, null, startTime, endTime, null, null, errorType, errorMessage);
    }

    private NetworkCall(String url, String httpMethod, Integer statusCode, long startTime, long endTime, Long bytesOut, Long bytesIn,
                        String errorType, String errorMessage) {
        this.url = url;
        this.httpMethod = httpMethod;
        this.statusCode = statusCode;
        this.startTime = startTime;
        this.endTime = endTime;
        this.bytesOut = bytesOut;
        this.bytesIn = bytesIn;
        this.errorType = errorType;
        this.errorMessage = errorMessage;
    }

    /** A call is kept when its times are in order and its status, if any, is an HTTP status. */
    static boolean validateNetworkCall(Integer statusCode, long startTime, long endTime) {
        return startTime > 0 && endTime >= startTime && (statusCode == null || (statusCode >= 100 && statusCode < 600));
    }

    String getHttpMethod() { return httpMethod; }
    Integer getStatusCode() { return statusCode; }
    boolean didClientError() { return errorType != null; }
    long getElapsedTime() { return endTime - startTime; }

    @Override
    public long getStartTime() { return startTime; }

    @Override
    public long getEndTime() { return endTime; }

    /** The URL without its query, e.g. "https://host/a" for "https://host/a?b=1". */
    String getUrlOriginPath() {
        if (url == null) return null;
        Uri uri = Uri.parse(url);
        return uri.getScheme() + "://" + uri.getAuthority() + (uri.getPath() == null ? "" : uri.getPath());
    }

    JSONObject toJson() {
        try {
            return new JSONObject().put("url", url).put("x", httpMethod).put("rc", statusCode).put("st", startTime)
                    .put("en", endTime).put("bo", bytesOut).put("bi", bytesIn).put("ed", errorType).put("de", errorMessage);
        } catch (JSONException e) {
            return null;
        }
    }
}
