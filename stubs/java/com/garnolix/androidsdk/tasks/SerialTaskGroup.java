// Stand-in for the GarnoLix SDK's serial task group: runs its tasks one after another.
package com.garnolix.androidsdk.tasks;

import android.content.Context;
import android.util.Pair;

import com.garnolix.androidsdk.GarnoLixCallback;

public class SerialTaskGroup extends TaskGroup {
    public SerialTaskGroup(Context context, String name) {
        super(context, name);
    }

    @Override
    public void start() {
        runFrom(0, true);
    }

    private void runFrom(int index, boolean success) {
        if (index >= tasks.size() || cancelled) {
            finish(success && !cancelled);
            return;
        }
        AnalysisTask task = tasks.get(index);
        task.addCallback(new GarnoLixCallback<Pair<AnalysisTask, Boolean>>() {
            @Override
            public void onResponse(Pair<AnalysisTask, Boolean> result) {
                runFrom(index + 1, success && result.second);
            }
        });
        task.start();
    }
}
