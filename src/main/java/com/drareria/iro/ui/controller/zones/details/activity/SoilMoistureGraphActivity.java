/*
 * Shows a zone's soil moisture graph. generateSoilMoistureUrl builds the graph address, start
 * launches the screen with that address and a token as extras, and onCreate binds them with a user
 * id into the layout. The screen always reports RESULT_OK under REQ_SOILMOISTUREGRAPH.
 */
package com.drareria.iro.ui.controller.zones.details.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.drareria.core.UserState;
import com.drareria.iro.R;
import com.drareria.iro.databinding.ActivitySoilmoisturegraphBinding;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.util.RequestCodeGenerator;
import com.drareria.iro.util.StatusBarUtil;

public class SoilMoistureGraphActivity  extends BaseActivity implements BaseActivity.AnimatesInFromRight  {

    /**
     * Created once when the class loads, so the code start passes matches what the caller later
     * sees with the result.
     */
    public static int REQ_SOILMOISTUREGRAPH = RequestCodeGenerator.createRequestCode();

    /**
     * The extra keys "url" and "token" must match the keys onCreate reads back.
     */
    public static void start(Activity activity, String token, String url) {

        Intent i = new Intent(activity, SoilMoistureGraphActivity.class);
        i.putExtra("url", url);
        i.putExtra("token", token);

        activity.startActivityForResult(i, REQ_SOILMOISTUREGRAPH);
    }

    /**
     * For zone 42 with US units this appends the segments zones, 42 and moisture-graph, then
     * som=IMPERIAL, user_id and tz; any other unit system sends METRIC. The builder encodes each
     * value, so a zone id containing a slash stays one path segment.
     */
    public static String generateSoilMoistureUrl(String graphEndpoint,
                                                           String zoneId,
                                                           String olson) {

        UserState us = UserState.getInstance();
        return Uri.parse(graphEndpoint)
                .buildUpon()
                .appendPath("zones")
                .appendPath(zoneId)
                .appendPath("moisture-graph")
                .appendQueryParameter("som", us.getUnitSystem().equals(UserState.UnitSystem.US) ?"IMPERIAL":"METRIC")
                .appendQueryParameter("user_id", us.getUserId())
                .appendQueryParameter("tz", olson)
                .build()
                .toString();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logFirebaseScreen("zone_moisture_graph");

        StatusBarUtil.setLightStatusBar(this, true);

        ActivitySoilmoisturegraphBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_soilmoisturegraph, null, false);

        Intent i = getIntent();
        binding.setToken(i.getStringExtra("token"));
        // The user id is whatever coreService.getMasqueradingAs returns, not a value from the
        // intent.
        binding.setUserId(coreService.getMasqueradingAs());
        binding.setUrl(i.getStringExtra("url"));

        // Applies the bindings before the root is attached, so the view starts with token, user id
        // and url already set.
        binding.executePendingBindings();

        // Set the on screen view to the inflated layout
        setContentView(binding.getRoot());

        // Set the successful result code and pass back to the calling activity.
        setResult(RESULT_OK);

        // Set the toolbar to be used as the action bar for this activity
        Toolbar toolbar = (Toolbar) findViewById(R.id.actionbar);
        setSupportActionBar(toolbar);
    }
}
