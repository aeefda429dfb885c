// Stand-in for the GarnoLix SDK's one-shot result callback.
package com.garnolix.androidsdk;

import android.os.Handler;
import android.os.Looper;

public abstract class GarnoLixCallback<T> {
    public abstract void onResponse(T response);

    /** A handler on the calling thread's looper, or on the main looper when the thread has none. */
    public static Handler getHandler() {
        return GarnoLixContinuousCallback.createCallbackHandler();
    }

    /** Delivers the response on the main thread. */
    public void postResponse(T response) {
        new Handler(Looper.getMainLooper()).post(() -> onResponse(response));
    }
}
