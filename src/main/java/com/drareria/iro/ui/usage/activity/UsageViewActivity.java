/*
 * Shows one usage record on its own screen. The static start method packs the location, device,
 * parceled usage, time zone ID, creation time, mock flag and flow flag into an Intent, and
 * onCreate unpacks them into the view model before binding the layout. After binding, the screen
 * listens for core service events: each zone-change event triggers a fetch of every zone for the
 * device, and the summary whose zone ID matches the event is pushed into the view model. As the
 * navigator, it opens a zone screen when a zone is chosen and ignores requests to open another
 * usage screen.
 */
package com.drareria.iro.ui.usage.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.R;
import com.drareria.iro.core.api.CoreServiceAPI;
import com.drareria.iro.databinding.ActivityUsageviewBinding;
import com.drareria.iro.framework.activity.BaseViewModelActivity;
import com.drareria.iro.framework.helpers.ZoneHelper;
import com.drareria.iro.framework.notification.AmazonLiveCard;
import com.drareria.iro.framework.rx.RxUtil;
import com.drareria.iro.ui.dashboard.adapter.ZoneAdapter;
import com.drareria.iro.ui.usage.navigator.UsageViewNavigator;
import com.drareria.iro.ui.usage.state.Usage;
import com.drareria.iro.ui.usage.viewmodel.UsageViewViewModel;
import com.drareria.iro.ui.zones.activity.ZoneViewActivity;
import com.drareria.iro.util.StatusBarUtil;

import io.reactivex.Observable;

import java.util.Calendar;
import java.util.TimeZone;

import org.parceler.Parcels;

public class UsageViewActivity extends BaseViewModelActivity<UsageViewViewModel> implements UsageViewNavigator {

    /**
     * The extra keys written here must match the ones onCreate reads back. timeZone must not be
     * null, because getID is called on it.
     */
    public static void start(Activity activity, View heroView, String locationId, String deviceId, Usage usage, boolean mocked,
                             TimeZone timeZone, long createdDate, boolean hasFlow) {
        Intent i = new Intent(activity, UsageViewActivity.class);
        BaseViewModelActivity.putLocationId(i, locationId);
        BaseViewModelActivity.putDeviceId(i, deviceId);
        i.putExtra("usage", Parcels.wrap(usage));
        // Only the zone ID string travels in the Intent, and onCreate hands that same string to
        // the view model.
        i.putExtra("timezone", timeZone.getID());
        i.putExtra("createdDate", createdDate);
        BaseViewModelActivity.putMocked(i, mocked);
        i.putExtra("hasFlow", hasFlow);
        startActivityWithTransition(activity, i, heroView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightStatusBar(findViewById(android.R.id.content), this);

        // The layout is inflated with no parent because setContentView attaches its root to the
        // window.
        final ActivityUsageviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_usageview, null, false);
        setContentView(binding.getRoot());

        Intent i = getIntent();
        final UsageViewViewModel vm = getViewModel();

        // Every setter runs before setViewModel and executePendingBindings, so the first,
        // immediate binding pass already reads a filled view model.
        vm.setUsage((Usage) Parcels.unwrap(i.getParcelableExtra("usage")));
        // Calendar.getInstance uses the device's default time zone, not the zone passed in the
        // extras.
        vm.setMonth(Calendar.getInstance());
        vm.setDeviceId(getDeviceId());
        vm.setTimeZone(i.getStringExtra("timezone"));
        // This falls back to 0 when the Intent carries no createdDate extra.
        vm.setCreatedDate(i.getLongExtra("createdDate", 0));
        binding.setViewModel(vm);
        binding.executePendingBindings();

        // refresh the matching zone summary whenever a zone change event arrives
        registerMonitor(waitForCoreEvents()
                .compose(RxUtil.<Pair<CoreServiceAPI.CoreServiceEvent, Bundle>>composeThreads())
                .filter(p -> p.first == CoreServiceAPI.CoreServiceEvent.ZONE_CHANGE)
                .flatMap(p -> ZoneHelper.fetchAllZones(coreService, getDeviceId(), false)
                        .flatMap(response -> Observable.fromIterable(response.getZoneSummaryList()))
                        .filter(summary -> TextUtils.equals(summary.getZoneDetail().getId(), CoreServiceAPI.CoreServiceEvent.getZoneId(p.second))))
                .subscribe(summary -> getViewModel().updateFrom(summary),
                        e -> DrareriaLog.logE(this, e)));

        // Zone loading starts only after the zone-change monitor has been registered.
        vm.loadZones();

        AmazonLiveCard.showLiveCard(this, getString(R.string.alexa_page_usage));
    }

    @Override
    public void startZoneViewActivity(ZoneAdapter.Zone z, View... heroView) {
        // A null zone does nothing. hasFlow is read from this screen's own Intent and defaults to
        // false when that extra is absent.
        if (z != null) {
            ZoneViewActivity.start(this, z, getLocationId(), getDeviceId(), getIntent().getBooleanExtra("hasFlow", false), true);
        }
    }

    /**
     * Left empty, so a request to open another usage screen from here has no effect.
     */
    @Override
    public void startUsageViewActivity(View heroView, Usage usage) {
        // nothing
    }

}
