// Stand-in for the GarnoLix SDK's DnsQueryTask: resolves the host names of the config's "dnsLookupList".
package com.garnolix.androidsdk.tasks.diagnostics;

import android.content.Context;

import com.garnolix.androidsdk.core.AnalysisConfig;
import com.garnolix.androidsdk.core.AnalysisManager;
import com.garnolix.androidsdk.tasks.AnalysisTask;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.InetAddress;

public class DnsQueryTask extends AnalysisTask {
    private final AnalysisConfig config;

    public DnsQueryTask(Context context, AnalysisManager analysisManager, AnalysisConfig config) {
        super(context, analysisManager);
        this.config = config;
    }

    @Override
    protected Object measure() throws Exception {
        JSONObject answers = new JSONObject();
        JSONArray list = config.getValues().optJSONArray("dnsLookupList");
        for (int i = 0; list != null && i < list.length() && !cancelled; i++) {
            String host = list.getJSONObject(i).optString("hostname");
            JSONArray addresses = new JSONArray();
            try {
                for (InetAddress address : InetAddress.getAllByName(host)) addresses.put(address.getHostAddress());
            } catch (Exception e) {
                // an unknown name answers no addresses
            }
            answers.put(host, addresses);
        }
        return answers;
    }
}
