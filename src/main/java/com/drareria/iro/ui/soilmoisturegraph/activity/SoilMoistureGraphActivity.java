/*
 * Hands a zone's soil-moisture graph address and a token to a data-bound layout, with a toolbar
 * that offers up navigation. A caller first builds the address with generateSoilMoistureUrl from
 * the core service's web-app base URL, the zone id, the user's unit system and user id, and a time
 * zone. It then calls start with a token and that address. Both travel as intent extras, which
 * onCreate reads and hands to the binding.
 */
package com.drareria.iro.ui.soilmoisturegraph.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.drareria.core.DrareriaCoreService;
import com.drareria.iro.R;
import com.drareria.iro.core.api.UserState;
import com.drareria.iro.databinding.ActivitySoilmoisturegraphBinding;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.util.RequestCodeGenerator;

public class SoilMoistureGraphActivity extends BaseActivity
{
    /**
     * start passes this code to startActivityForResult, so the caller receives this screen's
     * result under it; the value is taken from RequestCodeGenerator once, when the class loads.
     */
    public static int REQ_SOILMOISTUREGRAPH = RequestCodeGenerator.createRequestCode();

    public static final void start(Activity context, String token, String url)
    {
        Intent intent = new Intent(context, SoilMoistureGraphActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("token", token);
        context.startActivityForResult(intent, REQ_SOILMOISTUREGRAPH);
    }

    public static String generateSoilMoistureUrl(DrareriaCoreService coreService, String zoneId, String timeZone)
    {
        Uri uri = Uri.parse(coreService.getEnvironment().webAppUrl);

        // Path segments zones, the zone id and moisture-graph are added after the base path, then
        // query parameters som, user_id and tz in that order. Uri.Builder percent-encodes each
        // value, so a time zone like America/Denver is sent as America%2FDenver. som is IMPERIAL
        // only for UserState.UnitSystem.US, and METRIC for any other unit system.
        return uri.buildUpon()
                .appendPath("zones")
                .appendPath(zoneId)
                .appendPath("moisture-graph")
                .appendQueryParameter("som", coreService.getUserState().getUnitSystem().equals(UserState.UnitSystem.US) ? "IMPERIAL" : "METRIC")
                .appendQueryParameter("user_id", coreService.getUserState().getUserId())
                .appendQueryParameter("tz", timeZone)
                .build().toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        ActivitySoilmoisturegraphBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_soilmoisturegraph, null, false);
        Intent intent = getIntent();
        binding.setToken(intent.getStringExtra("token"));
        binding.setUrl(intent.getStringExtra("url"));
        // Applies the token and url to the bound views right away, before the root is set as the
        // content view, rather than on the next frame.
        binding.executePendingBindings();

        setContentView(binding.getRoot());
        Toolbar toolbar = (Toolbar) binding.getRoot().findViewById(R.id.toolbar);
        toolbar.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The result is set to OK at creation, so the caller gets RESULT_OK however the screen is
        // left, including through back or up.
        setResult(RESULT_OK);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home)
        {
            // Up is routed to onBackPressed, so it finishes the screen the same way the back
            // button does and keeps the OK result.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_soilmoisturegraph, menu);
        return true;
    }

    @Override
    public String getHelpLabel()
    {
        return "sdk-zone-soil-moisture";
    }
}
