// Stand-in for the GarnoLix SDK's NetworkInfoTask: the device's addresses and active network.
package com.garnolix.androidsdk.tasks.diagnostics;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;

import com.garnolix.androidsdk.core.AnalysisConfig;
import com.garnolix.androidsdk.core.AnalysisManager;
import com.garnolix.androidsdk.helpers.NetworkSnapshot;
import com.garnolix.androidsdk.tasks.AnalysisTask;

import org.json.JSONArray;

import java.net.InetAddress;

public class NetworkInfoTask extends AnalysisTask {
    public NetworkInfoTask(Context context, AnalysisConfig config, AnalysisManager analysisManager) {
        super(context, analysisManager);
    }

    @Override
    protected Object measure() throws Exception {
        NetworkSnapshot snapshot = NetworkSnapshot.capture(context);
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        LinkProperties link = connectivity.getLinkProperties(connectivity.getActiveNetwork());
        JSONArray dns = new JSONArray();
        if (link != null) for (InetAddress server : link.getDnsServers()) dns.put(server.getHostAddress());
        return json("localIp", snapshot.localIp, "gatewayIp", snapshot.gatewayIp, "dnsServers", dns,
                "interface", link == null ? null : link.getInterfaceName());
    }
}
