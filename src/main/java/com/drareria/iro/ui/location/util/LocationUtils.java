/*
 * Deletes a location through the core service, either deleting a location the user owns or
 * removing the current user's share of another account's location. Each path queues one request
 * and forwards the UI-thread success, failure and complete callbacks to the caller's
 * DeleteLocationCallback after the StaticServiceCallback base handling runs.
 */
package com.drareria.iro.ui.location.util;

import com.drareria.api.location.DeleteLocationRequest;
import com.drareria.api.location.DeleteLocationResponse;
import com.drareria.api.location.DeleteSharedLocationRequest;
import com.drareria.api.location.DeleteSharedLocationResponse;
import com.drareria.core.DrareriaCoreService;
import com.drareria.core.grpc.ResultCallback;
import com.drareria.iro.framework.activity.BaseActivity;

public class LocationUtils {
  public static void deleteLocation(final BaseActivity activity, final DrareriaCoreService drareriaCoreService, final String locationId, boolean userOwnsLocation, final DeleteLocationCallback callback) {
    // true sends DeleteLocationRequest; false sends DeleteSharedLocationRequest carrying the
    // current user's id as the account shared with.
    if (userOwnsLocation) {
      drareriaCoreService.queueRequest(DeleteLocationRequest.newBuilder().setLocationId(locationId).build(), new BaseActivity.StaticServiceCallback<DeleteLocationResponse>(activity) {

        @Override
        public void onSuccessOnUiThread(DeleteLocationResponse response) {
          // The super call runs first so the activity-bound base callback handles the response
          // before the caller is told.
          super.onSuccessOnUiThread(response);
          callback.onSuccess();
        }

        @Override
        public void onFailureOnUiThread(ResultCallback.Error error) {
          super.onFailureOnUiThread(error);
          callback.onFailure();
        }

        @Override
        public void onCompleteOnUiThread() {
          super.onCompleteOnUiThread();
          callback.onComplete();
        }
      });
    } else {
      // The user id is read from getUserState when the request is built, not when it completes.
      drareriaCoreService.queueRequest(DeleteSharedLocationRequest.newBuilder()
          .setLocationId(locationId)
          .setAccountSharedWith(drareriaCoreService.getUserState().userId)
          .build(), new BaseActivity.StaticServiceCallback<DeleteSharedLocationResponse>(activity) {

        @Override
        public void onSuccessOnUiThread(DeleteSharedLocationResponse response) {
          super.onSuccessOnUiThread(response);
          callback.onSuccess();
        }

        @Override
        public void onFailureOnUiThread(ResultCallback.Error error) {
          super.onFailureOnUiThread(error);
          callback.onFailure();
        }

        @Override
        public void onCompleteOnUiThread() {
          super.onCompleteOnUiThread();
          callback.onComplete();
        }
      });
    }
  }

  /**
   * Each method is called from the matching UI-thread service callback, so implementations may
   * touch views directly.
   */
  public static interface DeleteLocationCallback {
    public void onSuccess();

    public void onFailure();

    public void onComplete();
  }
}
