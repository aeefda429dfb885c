// Stand-in for the GarnoLix SDK's ConnectivityCheckTask: whether the system found the active network to reach the internet.
package com.garnolix.androidsdk.tasks.diagnostics;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.garnolix.androidsdk.core.AnalysisConfig;
import com.garnolix.androidsdk.core.AnalysisManager;
import com.garnolix.androidsdk.tasks.AnalysisTask;

public class ConnectivityCheckTask extends AnalysisTask {
    public ConnectivityCheckTask(Context context, AnalysisManager analysisManager, AnalysisConfig config) {
        super(context, analysisManager);
    }

    @Override
    protected Object measure() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        return json("validated", capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED));
    }
}
