// Stand-in part of the GarnoLix SDK: hands a list of responses to a continuous callback.
package com.garnolix.androidsdk;

import java.util.List;

class ListResponseRunnable<T> implements Runnable {
    private final GarnoLixContinuousCallback<T> callback;
    private final List<T> responses;

    ListResponseRunnable(GarnoLixContinuousCallback<T> callback, List<T> responses) {
        this.callback = callback;
        this.responses = responses;
    }

    @Override
    public void run() {
        callback.onResponseList(responses);
    }
}
