// Stand-in for the GarnoLix SDK's parallel task group: runs its tasks side by side and ends with the last.
package com.garnolix.androidsdk.tasks;

import android.content.Context;
import android.util.Pair;

import com.garnolix.androidsdk.GarnoLixCallback;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class ParallelTaskGroup extends TaskGroup {
    public ParallelTaskGroup(Context context, String name) {
        super(context, name);
    }

    @Override
    public void start() {
        AtomicInteger left = new AtomicInteger(tasks.size());
        AtomicBoolean success = new AtomicBoolean(true);
        if (tasks.isEmpty()) finish(true);
        for (AnalysisTask task : tasks) {
            task.addCallback(new GarnoLixCallback<Pair<AnalysisTask, Boolean>>() {
                @Override
                public void onResponse(Pair<AnalysisTask, Boolean> result) {
                    if (!result.second) success.set(false);
                    if (left.decrementAndGet() == 0) finish(success.get() && !cancelled);
                }
            });
            task.start();
        }
    }
}
