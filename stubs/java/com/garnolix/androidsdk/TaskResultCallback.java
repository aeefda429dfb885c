// Stand-in part of the GarnoLix SDK: drops a finished task from the running set.
package com.garnolix.androidsdk;

import android.util.Pair;

import com.garnolix.androidsdk.tasks.AnalysisTask;

class TaskResultCallback extends GarnoLixCallback<Pair<AnalysisTask, Boolean>> {
    final GarnoLixApiInternal api;

    TaskResultCallback(GarnoLixApiInternal api) {
        this.api = api;
    }

    @Override
    public void onResponse(Pair<AnalysisTask, Boolean> result) {
        synchronized (api) {
            api.runningTasks.remove(result.first);
        }
    }
}
