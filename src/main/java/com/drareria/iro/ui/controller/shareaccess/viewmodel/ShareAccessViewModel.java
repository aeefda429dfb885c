/*
 * Lists who can reach a location and lets its owner revoke that access. refreshState chains a
 * location fetch, an owner check, the account shares and then the unexpired invite grants into
 * ShareItems. Those items are handed to emailState in one batch when the stream completes. Sharing
 * events from the core and the first resume both call refreshState. revoke removes an item locally
 * before asking the service to delete it, and reloads on failure.
 */
package com.drareria.iro.ui.controller.shareaccess.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.lifecycle.LifecycleOwner;

import com.drareria.api.location.DeleteSharedLocationGrantRequest;
import com.drareria.api.location.DeleteSharedLocationRequest;
import com.drareria.api.location.Role;
import com.drareria.core.rx.RxUtil;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.R;
import com.drareria.iro.framework.helpers.LocationServiceHelper;
import com.drareria.iro.framework.helpers.ShareHelper;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.controller.shareaccess.adapter.SharedLocationAdapter;
import com.drareria.iro.ui.controller.shareaccess.model.ShareItem;
import com.drareria.iro.ui.controller.shareaccess.navigator.ShareAccessNavigator;
import com.drareria.iro.ui.controller.shareaccess.state.ShareeEmailState;
import com.drareria.iro.ui.controller.shareaccess.viewmodel.NewShareAccessViewModel$$AccessLevel;
import com.drareria.iro.util.TimeStampUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * This class is used to work with access sharing
 */
public class ShareAccessViewModel extends BaseViewModel<ShareAccessNavigator> implements SharedLocationAdapter.Handlers {

   /**
    * Holds the share list and the signed-in email; onCreate registers it as a child, and the
    * bindings below read its shares list directly.
    */
   public ShareeEmailState emailState = new ShareeEmailState();
   /**
    * Set only when a full load completes, so a load that errors leaves it false and the next
    * onResume tries again.
    */
   private boolean firstLoadDone;
   private boolean loading;

   //==============================================================================================
   // Lifecycle
   //==============================================================================================

   @Override
   public void onCreate() {
      registerChild(emailState);
      // Any of these four sharing events forces a server reload, so the list follows changes made
      // elsewhere; other event types are ignored.
      registerMonitor(coreEvents.subscribe(event -> {
         switch (event.getEventType()) {
            case "SHARED_ACCESS_EVENT":
            case "SHARED_ACCESS_WITHOUT_ACCOUNT_EVENT":
            case "REVOKE_SHARED_ACCESS_EVENT":
            case "SHARED_LIMITED_ACCESS_EVENT":
               refreshState(true);
               break;
         }
      }));
   }

   //----------------------------------------------------------------------------------------------

   @Override
   public void onResume(@NonNull LifecycleOwner owner) {
      super.onResume(owner);

      // Loads once per view model; later resumes rely on the core events above to keep the list
      // current.
      if (!firstLoadDone) {
         refreshState(true);
      }
   }

   //==============================================================================================
   // Public methods
   //==============================================================================================

   public void refreshState(boolean forceReload) {
      setLoading(true);
      // Captured before the chain runs because the owner check compares against it; a null email
      // makes that check fail.
      emailState.ownEmail = getNavigator().getUserState().getEmail();
      // Gathers items from both the shares stage and the grants stage, but is pushed into
      // emailState only on completion, so a failed load shows nothing partial.
      List<ShareItem> collector = new ArrayList<>();

      // Account shares become COMPLETE items keyed by user id, and toList waits for all of them
      // before grants are fetched. Grants whose expiry is not strictly after now are dropped, and
      // the rest are sorted soonest first: grants ending in 2 h and 1 h arrive as 1 h, then 2 h.
      registerLoader(LocationServiceHelper.getLocation(coreService, getNavigator().getLocationId(), forceReload)
              .doOnNext(event -> {
                 // Only the location owner may manage shared access
                 String owner = event.getLocationSummary().getOwner().getEmailAddress();
                 // A mismatch throws IllegalArgumentException, which doOnError turns into a
                 // non-cancellable dialog that closes the screen; a null owner email raises
                 // NullPointerException instead and takes the generic path.
                 if (!owner.equals(emailState.ownEmail)) {
                    throw new IllegalArgumentException();
                 }
              })
              .flatMap(event -> ShareHelper.fetchSharedLocations(coreService, getNavigator().getLocationId(), forceReload))
              .compose(RxUtil.composeThreads())
              .doOnNext(shared -> collector.add(new ShareItem(shared.getUser().getEmailAddress(),
                      shared.getUser().getId(), null, NewShareAccessViewModel$$AccessLevel.COMPLETE, null)))
              .toList().toObservable()
              .flatMap(list -> ShareHelper.fetchGrants(coreService, getNavigator().getLocationId()))
              .filter(grant -> TimeStampUtils.timeStampToMillis(grant.getExpires()) > System.currentTimeMillis())
              .sorted(Comparator.comparingDouble(value -> TimeStampUtils.timeStampToMillis(value.getExpires())))
              .doFinally(() -> setLoading(false))
              .doOnComplete(() -> firstLoadDone = true)
              .doOnNext(event -> {
                 // Only MANAGER grants count as COMPLETE; every other role becomes LIMITED.
                 NewShareAccessViewModel$$AccessLevel level = event.getRole() == Role.MANAGER ? NewShareAccessViewModel$$AccessLevel.COMPLETE : NewShareAccessViewModel$$AccessLevel.LIMITED;
                 // Only LIMITED items keep an expiry date, converted in the device time zone;
                 // COMPLETE grants carry null, like account shares.
                 Date expires = level == NewShareAccessViewModel$$AccessLevel.LIMITED ? TimeStampUtils.timeStampToDate(event.getExpires(), TimeZone.getDefault()) : null;
                 // Grant items carry a code and no user id, which is how revoke tells them apart
                 // from account shares.
                 collector.add(new ShareItem(event.getEmailAddress(), null, event.getCode(), level, expires));
              })
              .doOnComplete(() -> {
                 setLoading(false);
                 // The whole batch is added at once, and the two notifications after it refresh
                 // the bound views.
                 emailState.addShares(collector);
                 notifyPropertyChanged(454);
                 notifyPropertyChanged(163);
              })
              .doOnError(e -> {
                 // Only the owner-check failure gets this dedicated dialog; its button finishes
                 // the screen.
                 if (e instanceof IllegalArgumentException) {
                    getNavigator()
                            .createDialogBuilder()
                            .setCancellable(false)
                            .setTitle(R.string.shareaccess_error_sharee_title)
                            .setMessage(R.string.shareaccess_error_sharee_message)
                            .setPositiveButton(R.string.got_it, () -> getNavigator().finish())
                            .show();

                 } else {
                    // Every other error goes to the navigator's shared handler, and emailState
                    // keeps its previous items.
                    getNavigator().handleGenericError(e);
                 }
              })
              .subscribe());
   }

   //==============================================================================================
   // Bindings
   //==============================================================================================

   @Bindable
   public List getShareItems() {
      // Returns emailState's own list, so changes from refreshState and revoke show once their
      // property notifications fire.
      return emailState.shares;
   }

   @Bindable
   public boolean isEmpty() {
      // Also requires loading to be false, so the empty view is not shown while a load is still
      // running.
      return emailState.shares.size() == 0 && !isLoading();
   }

   @Bindable
   public boolean isLoading() {
      return loading;
   }

   public void setLoading(boolean loading) {
      this.loading = loading;
      notifyPropertyChanged(249);
   }

   //==============================================================================================
   // Click handlers
   //==============================================================================================

   public void addGrant() {
      getNavigator().startNewShareAccessActivity();
   }

   @Override
   public void revoke(ShareItem info) {
      // Removed locally first so the row disappears at once; the delete result is not awaited
      // before updating the view.
      emailState.removeShare(info);
      notifyPropertyChanged(454);
      notifyPropertyChanged(163);

      // A user id marks an account share; items without one came from grants and are deleted by
      // their code.
      if (info.userId != null) {
         DeleteSharedLocationRequest req = DeleteSharedLocationRequest.newBuilder()
                 .setLocationId(getNavigator().getLocationId())
                 .setAccountSharedWith(info.userId)
                 .build();

         registerLoader(RxUtil.wrapRequest(callback -> coreService.queueRequest(req, callback))
                 .compose(RxUtil.composeThreads())
                 .subscribe(event -> {}, throwable -> {
                    // On failure the error is logged, and a forced reload brings back the removed
                    // row if it still exists on the server.
                    DrareriaLog.logE(this, throwable);
                    refreshState(true);
                 }));
      } else {
         DeleteSharedLocationGrantRequest req = DeleteSharedLocationGrantRequest.newBuilder()
                 .setCode(info.code)
                 .build();

         registerLoader(RxUtil.wrapRequest(callback -> coreService.queueRequest(req, callback))
                 .compose(RxUtil.composeThreads())
                 .subscribe(event -> {}, throwable -> {
                    // Same recovery as the account-share branch: log, then reload from the server.
                    DrareriaLog.logE(this, throwable);
                    refreshState(true);
                 }));
      }
   }
}
