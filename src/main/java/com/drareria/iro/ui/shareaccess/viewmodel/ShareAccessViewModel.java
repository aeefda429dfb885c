/*
 * Lists who can reach a location and lets the user revoke entries or start the add flow.
 * refreshState clears the list and loads the direct shares. When that stream completes, it loads
 * the pending grants, keeping only unexpired ones ordered by expiry. Both kinds end up in
 * emailState.shares, and that same object is handed to the add flow. Share added and share removed
 * core events force a reload. After a load or a revoke, the screen pushes either the empty view or
 * the overview.
 */
package com.drareria.iro.ui.shareaccess.viewmodel;

import com.drareria.api.location.DeleteSharedLocationGrantRequest;
import com.drareria.api.location.DeleteSharedLocationRequest;
import com.drareria.api.location.Role;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.helpers.ShareHelper;
import com.drareria.iro.framework.rx.RxUtil;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.shareaccess.activity.ShareAccessActivity$$AccessLevel;
import com.drareria.iro.ui.shareaccess.activity.ShareAccessActivity$$EmptyFragment;
import com.drareria.iro.ui.shareaccess.activity.ShareAccessActivity$$OverviewFragment;
import com.drareria.iro.ui.shareaccess.adapter.SharedLocationAdapter;
import com.drareria.iro.ui.shareaccess.model.ShareItem;
import com.drareria.iro.ui.shareaccess.navigator.ShareAccessNavigator;
import com.drareria.iro.ui.shareaccess.state.ShareeEmailState;
import com.drareria.iro.ui.utils.TimeStampUtils;
import com.drareria.iro.ui.wizard.InterstitialViewModelFragment;
import com.drareria.iro.util.TokenStringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

public class ShareAccessViewModel extends BaseViewModel<ShareAccessNavigator>
        implements SharedLocationAdapter.Handlers, TokenStringUtil.TokenProvider {
    /**
     * Read from the user state in refreshState; used as a token and passed to the add flow.
     */
    public String locationName;

    /**
     * Created with the view model and registered as its child in the constructor.
     */
    public ShareeEmailState emailState = new ShareeEmailState();

    public ShareAccessViewModel() {
        registerChild(emailState);
    }

    /**
     * Only SHARE_ADDED and SHARE_REMOVED events do anything; both reload with force set to true,
     * which is passed on to the share fetch.
     */
    public void registerEvents() {
        registerMonitor(getNavigator().waitForCoreEvents().subscribe(event -> {
            switch (event.first) {
                case SHARE_ADDED:
                case SHARE_REMOVED: refreshState(true); break;
            }
        }));
    }

    /**
     * The method returns early while busy, so events that overlap do not start a second load. busy
     * is cleared only when fetchGrants completes. If either fetch fails, the screen finishes.
     */
    public void refreshState(boolean force) {
        if (busy) return;
        setBusy(true);

        emailState.ownEmail = coreService.getUserState().email;
        locationName = coreService.getUserState().getLocationName(getNavigator().getLocationId());
        // The list is replaced before fetching, so the entries are rebuilt from scratch on every
        // refresh.
        emailState.shares = new ArrayList<>();

        // Each direct share becomes a COMPLETE item with a user id but no code or expiry.
        registerLoader(ShareHelper.fetchSharedLocations(coreService, getNavigator().getLocationId(), force)
                .compose(RxUtil.composeThreads())
                .subscribe(s -> emailState.addShare(new ShareItem(s.getUser().getEmailAddress(), s.getUser().getId(), null, ShareAccessActivity$$AccessLevel.COMPLETE, null)),
                           e -> getNavigator().finish(),
                           this::fetchGrants));
    }

    /**
     * Grants whose expiry has passed are dropped. The rest are sorted so the earliest expiry comes
     * first: grants ending in 2 days and in 1 day come out as the 1-day grant, then the 2-day
     * grant.
     */
    private void fetchGrants() {
        registerLoader(ShareHelper.fetchGrants(coreService, getNavigator().getLocationId())
                .compose(RxUtil.composeThreads())
                .filter(g -> TimeStampUtils.timeStampToMillis(g.getExpires()) > System.currentTimeMillis())
                .sorted((left,right) -> Double.compare(TimeStampUtils.timeStampToMillis(left.getExpires()), TimeStampUtils.timeStampToMillis(right.getExpires())))
                .subscribe(g -> {
                    // The MANAGER role maps to COMPLETE with no expiry shown; any other role maps
                    // to LIMITED and keeps its expiry.
                    ShareAccessActivity$$AccessLevel level = g.getRole() == Role.MANAGER ? ShareAccessActivity$$AccessLevel.COMPLETE : ShareAccessActivity$$AccessLevel.LIMITED;
                    Date expiry = (level == ShareAccessActivity$$AccessLevel.LIMITED) ? TimeStampUtils.timeStampToDate(g.getExpires()) : null;
                    // Grant items carry a code but no user id; revoke uses this to tell them apart
                    // from direct shares.
                    emailState.addShare(new ShareItem(g.getEmailAddress(), null, g.getCode(), level, expiry));
                }, e -> getNavigator().finish(),
                () -> { pushListOrEmpty(false); setBusy(false); }));
    }

    /**
     * An empty list pushes the empty fragment unless it is already current. A list with items
     * pushes the overview unless newGrant is true.
     */
    private void pushListOrEmpty(boolean newGrant) {
        if (emailState.shares.size() == 0) {
            if (!(getNavigator().getCurrentFragment() instanceof ShareAccessActivity$$EmptyFragment)) {
                getNavigator().pushFragment(ShareAccessActivity$$EmptyFragment.newInstance(), true);
            }
        } else if (!newGrant) {
            getNavigator().pushFragment(ShareAccessActivity$$OverviewFragment.newInstance(), true);
        }
    }

    /**
     * The same emailState object is passed on, so the new share flow writes its chosen level into
     * this screen's state.
     */
    public void addGrant() {
        getNavigator().startNewShareAcessActivity(locationName, emailState);
    }

    @Override
    public void revoke(ShareItem grant) {
        getNavigator().pushFragment(InterstitialViewModelFragment.newInstance(), true);

        if (grant.userId != null) {
            DeleteSharedLocationRequest request = DeleteSharedLocationRequest.newBuilder().setLocationId(getNavigator().getLocationId()).setAccountSharedWith(grant.userId).build();
            registerLoader(RxUtil.wrapRequest(c -> coreService.queueRequest(request, c))
                    .compose(RxUtil.composeThreads())
                    .subscribe(resp -> {
                        emailState.removeShare(grant);
                        pushListOrEmpty(false);
                    }, e -> {
                        DrareriaLog.logE(this, e);
                        refreshState(true);
                    }));
        } else {
            DeleteSharedLocationGrantRequest request = DeleteSharedLocationGrantRequest.newBuilder().setCode(grant.code).build();
            registerLoader(RxUtil.wrapRequest(c -> coreService.queueRequest(request, c))
                    .compose(RxUtil.composeThreads())
                    .subscribe(resp -> {
                        emailState.removeShare(grant);
                        pushListOrEmpty(false);
                    }, e -> {
                        DrareriaLog.logE(this, e);
                        refreshState(true);
                    }));
        }
    }

    @Override
    public Map<String, String> getTokens() {
        // The key here is "locationname", without the $ that the add flow's token uses.
        TreeMap<String,String> map = new TreeMap<>();
        map.put("locationname", locationName);
        return map;
    }
}
