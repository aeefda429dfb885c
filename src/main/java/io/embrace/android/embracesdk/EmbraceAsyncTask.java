/*
 * Runs one prepared HTTP request per task on a background thread: it writes the request payload
 * (gzipped unless marked raw), connects, reads the response or error body into one string, and
 * reports it to the callback from that background thread. Both executors pair one worker thread
 * with the same bounded queue, so at most two requests run at once and pending work from either
 * executor waits in a shared backlog.
 */
package io.embrace.android.embracesdk;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import io.embrace.android.embracesdk.helpers.EmbraceApiCallback;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPOutputStream;

/**
 * AsyncTask subclass used by Embrace to run network requests on its own single-threaded executors.
 */
@SuppressWarnings("unchecked")
class EmbraceAsyncTask extends AsyncTask<Void, Void, Integer> {

    private final HttpURLConnection connection;
    private final EmbraceApiRequest request;
    private final EmbraceApiCallback callback;

    private static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        // Starts at 1 and is shared by both executors, so threads are named #1, #2 and so on
        // across the whole process.
        private final AtomicInteger mCount = new AtomicInteger(1);

        public Thread newThread(Runnable r) {
            return new Thread(r, "EmbraceAsyncTask #" + mCount.getAndIncrement());
        }
    };

    // Bounded queue of capacity 128, shared by both executors; tasks offered
    // when it is full are rejected and logged.
    private static final BlockingQueue<Runnable> POOL_WORK_QUEUE =
            new LinkedBlockingQueue<>(128);

    private static final RejectedExecutionHandler REJECTED_EXECUTION_HANDLER = new RejectedExecutionHandler() {
        @Override
        public void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
            EmbraceLogger.logError("EmbraceAsyncTask " + runnable.toString() + " rejected from " + threadPoolExecutor.toString());
        }
    };

    /**
     * Core and maximum size are both 1 with zero keep-alive, so one worker thread drains the queue
     * in order.
     */
    public static final Executor THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, POOL_WORK_QUEUE, THREAD_FACTORY, REJECTED_EXECUTION_HANDLER);

    /**
     * Uses the same queue object, so its worker may also pick up tasks submitted to
     * THREAD_POOL_EXECUTOR, and the reverse.
     */
    public static final Executor CRASH_THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, POOL_WORK_QUEUE, THREAD_FACTORY, REJECTED_EXECUTION_HANDLER);

    /**
     * This is an AsyncTask implementation that is used by Embrace for network requests.
     *
     * @param connection the HttpUrlConnection used to make the network request.
     * @param request    the Embrace API request that has all the necessary headers and payload.
     * @param callback   the response callback.
     */
    public EmbraceAsyncTask(HttpURLConnection connection, EmbraceApiRequest request, EmbraceApiCallback callback) {
        this.connection = connection;
        this.request = request;
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // A handler supplied by the caller is kept; only a missing one is replaced with a
        // main-looper handler before the background work starts.
        if(request.getCallbackHandler() == null) {
            request.setCallbackHandler(new Handler(Looper.getMainLooper()));
        }
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        GZIPOutputStream outputStream = null;
        BufferedReader reader = null;
        try {
            if (null != request.getPayload()) {
                // Payloads are gzipped unless the internal content type marks them as raw binary
                boolean noCompression = false;
                if(request.getHeaders() != null){
                    // A missing header gives an empty string, which leaves compression on; a null
                    // header map also leaves it on.
                    String contentType = request.getHeaders().containsKey("internal_content_type") ?
                        request.getHeaders().get("internal_content_type") : "";
                    noCompression  = contentType.equals("application/octet-stream");
                }

                if(!noCompression){
                    outputStream = new GZIPOutputStream(byteArrayOutputStream);
                    outputStream.write(request.getPayload());
                    // finish() writes the gzip trailer into the buffer before its bytes are
                    // copied; without it the server would receive a truncated gzip stream.
                    outputStream.finish();
                    connection.getOutputStream().write(byteArrayOutputStream.toByteArray());
                } else {
                    connection.getOutputStream().write(request.getPayload());
                }
            }

            connection.connect();

            // Only exactly 200 counts as success; any other code, such as 204, is read from the
            // error stream and reported through onError. If getErrorStream returns null, the
            // reader constructor throws and the catch block reports it through onException.
            if (connection.getResponseCode() == 200) {
                reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            } else {
                reader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
            }

            StringBuffer response = new StringBuffer();
            String inputLine;
            // readLine drops line terminators, so a multi-line body arrives as a single joined
            // string.
            while ((inputLine = reader.readLine()) != null) {
                response.append(inputLine);
            }

            if (connection.getResponseCode() == 200) {
                callback.onSuccess(response.toString());
            } else {
                callback.onError(response.toString(), connection.getResponseCode());
            }
        } catch (Exception e) {
            callback.onException(e);
        } finally {
            if (null != outputStream) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (null != reader) {
                try {
                    reader.close();
                } catch (IOException e) {
                    EmbraceLogger.logWarning("Error while closing output stream", e);
                }
            }

            if (null != connection) {
                connection.disconnect();
            }
        }

        // Every outcome is delivered through the callback, so the task result is always null.
        return null;
    }
}
