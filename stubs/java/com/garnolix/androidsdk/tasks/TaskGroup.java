// Stand-in base of the GarnoLix SDK's task groups.
package com.garnolix.androidsdk.tasks;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class TaskGroup extends AnalysisTask {
    protected final List<AnalysisTask> tasks = new CopyOnWriteArrayList<>();

    protected TaskGroup(Context context, String name) {
        super(context, null, name);
    }

    public void addTask(AnalysisTask task) {
        tasks.add(task);
    }

    @Override
    public void cancel() {
        super.cancel();
        for (AnalysisTask task : tasks) task.cancel();
    }

    @Override
    protected Object measure() {
        return null;
    }
}
