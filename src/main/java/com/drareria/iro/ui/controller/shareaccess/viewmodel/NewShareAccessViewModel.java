/*
 * Runs the grant-access flow for a location. The user picks complete, limited or transfer, which
 * pushes the matching fragment; pressing DONE checks the email in emailState and calls
 * grantAccess. Complete and limited send the request built by toRequest. Transfer first reloads
 * the location summary to find the irrigation controller, then sends a controller-ownership grant
 * using the retainAccess and retainExisting flags. Progress and results appear through
 * interstitial and failure fragments, and locationName, which load fills, appears in the success
 * messages.
 */
package com.drareria.iro.ui.controller.shareaccess.viewmodel;

import android.os.Handler;

import com.google.protobuf.GeneratedMessageV3;
import com.drareria.api.location.DeviceInfo;
import com.drareria.api.location.Role;
import com.drareria.api.location.ShareLocationQRRequest;
import com.drareria.api.location.ShareLocationWithEmailRequest;
import com.drareria.api.user.GrantControllerOwnershipRequest;
import com.drareria.core.UserState;
import com.drareria.core.rx.RxUtil;
import com.drareria.core.util.DeviceUtils;
import com.drareria.iro.R;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.framework.handlers.ButtonHandlers;
import com.drareria.iro.framework.helpers.LocationServiceHelper;
import com.drareria.iro.framework.interstitials.FailureViewModelFragment;
import com.drareria.iro.framework.interstitials.InterstitialViewModelFragment;
import com.drareria.iro.framework.model.ErrorState;
import com.drareria.iro.framework.pickers.DrareriaCalendarDatePickerDialogFragment;
import com.drareria.iro.framework.state.EmailState$$ValidationError;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.controller.shareaccess.activity.NewShareAccessActivity$$GrantFragment;
import com.drareria.iro.ui.controller.shareaccess.activity.NewShareAccessActivity$$LimitedFragment;
import com.drareria.iro.ui.controller.shareaccess.activity.NewShareAccessActivity$$TransferFragment;
import com.drareria.iro.ui.controller.shareaccess.activity.ShareAccessActivity$$ErrorState;
import com.drareria.iro.ui.controller.shareaccess.navigator.NewShareAccessNavigator;
import com.drareria.iro.ui.controller.shareaccess.state.ShareeEmailState;
import com.drareria.iro.util.DatePickerUtils;
import com.drareria.iro.util.DateUtil;
import com.drareria.iro.util.EnumWithResourcesUtil;
import com.drareria.iro.util.TimeStampUtils;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.reactivex.rxjava3.core.Observable;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class NewShareAccessViewModel extends BaseViewModel<NewShareAccessNavigator> implements ButtonHandlers {

    /**
     * Filled by load and put into the success text, so load should emit before a grant finishes.
     */
    private String locationName;

    public ShareeEmailState emailState = new ShareeEmailState();
    private boolean retainAccess, retainExisting;
    private Date expiry;
    private boolean isOwner;
    /**
     * Set only after a transfer succeeds; the NEXT button relaunches the app only when this is
     * true.
     */
    private boolean transferredAccess;

    @Override
    public void onCreate() {
        // When launched for an ownership transfer, the level is fixed to TRANSFER before the state
        // is registered, so the picker step is not needed.
        if (isLaunchTransferOwnership()) {
            emailState.accessLevel = NewShareAccessViewModel$$AccessLevel.TRANSFER;
        }
        registerChild(emailState);
    }

    /**
     * Returns an uncached Observable; nothing is fetched and no field is set until a caller
     * subscribes. isOwner is true only when the owner's email equals ownEmail.
     */
    public Observable load() {
        return LocationServiceHelper.getLocation(coreService, getNavigator().getLocationId(), false)
                .map(r -> r.getLocationSummary())
                .doOnNext(l -> locationName = l.getLocation().getName())
                .doOnNext(l -> isOwner = l.getOwner().getEmailAddress().equals(emailState.ownEmail));
    }

    @Override
    public void onButtonClicked(Type type) {
        switch (type) {
            case DONE:
                // An invalid email does not send anything; it only turns on the error display in
                // the shared email state.
                if (emailState.getEmailValid() == EmailState$$ValidationError.NONE) {
                    grantAccess();
                } else {
                    emailState.setShowValidationErrors(true);
                }
                break;

            case NEXT:
                if (transferredAccess) {
                    getNavigator().relaunchApp();
                }
                break;
        }
    }

    public EnumWithResourcesUtil.EnumWithResources getCompleteType() {
        return NewShareAccessViewModel$$AccessLevel.COMPLETE;
    }

    public EnumWithResourcesUtil.EnumWithResources getLimitedType() {
        return NewShareAccessViewModel$$AccessLevel.LIMITED;
    }

    public EnumWithResourcesUtil.EnumWithResources getTransferType() {
        return NewShareAccessViewModel$$AccessLevel.TRANSFER;
    }

    public void onAccessLevelSelected(EnumWithResourcesUtil.EnumWithResources accessLevel) {
        setAccessLevel((NewShareAccessViewModel$$AccessLevel) accessLevel);
        // The switch reads the level just stored through setAccessLevel, and a null level would
        // throw here.
        switch (emailState.accessLevel) {
            case COMPLETE:
                getNavigator().pushForwardFragment(NewShareAccessActivity$$GrantFragment.newInstance());
                break;
            case LIMITED:
                // Sets the default expiry for limited access to one week ahead: a pick on a
                // Wednesday at 10:30 becomes the next Wednesday, then passed through
                // DateUtil.setCalendarToStartOfDay.
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.WEEK_OF_YEAR, 1);
                DateUtil.setCalendarToStartOfDay(calendar);
                expiry = calendar.getTime();
                getNavigator().pushForwardFragment(NewShareAccessActivity$$LimitedFragment.newInstance());
                break;
            case TRANSFER:
                getNavigator().pushForwardFragment(NewShareAccessActivity$$TransferFragment.newInstance());
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Requires expiry to be non-null, so this should run only after LIMITED has been chosen; the
     * chosen day replaces expiry in the default time zone.
     */
    public void onSetExpiry() {
        Calendar preselectedDate = Calendar.getInstance();
        preselectedDate.setTime(expiry);
        getNavigator().showFutureDatePicker(new DrareriaCalendarDatePickerDialogFragment()
                .setOnDateSetListener((dialog, yr, m, w) -> {
                    setExpiry(DateUtil.fromYearMonthDay(yr, m, w, TimeZone.getDefault()));
                })
                .setDateRange(DatePickerUtils.tomorrow(), null) // at least one day into the future, no upper bound
                .setPreselectedDate(preselectedDate.get(Calendar.YEAR), preselectedDate.get(Calendar.MONTH), preselectedDate.get(Calendar.DAY_OF_MONTH)));
    }

    private void grantAccess() {
        if (emailState == null) {
            navigator.handleGenericError(new Throwable());
        }

        // Busy stays true until the request fails or, for complete and limited, until
        // afterComplete's delayed reset; a successful transfer does not clear it.
        getBusy().setValue(true);
        switch (emailState.accessLevel) {
            case COMPLETE:
                setInterstitialState(String.format(navigator.getString(R.string.shareaccess_intersitial_grantingcompleteaccess), emailState.email));
                break;

            case LIMITED:
                setInterstitialState(String.format(navigator.getString(R.string.shareaccess_intersitial_grantinglimitedaccess), emailState.email));
                break;

            case TRANSFER:
                setInterstitialState(String.format(navigator.getString(R.string.shareaccess_intersitial_transferring), emailState.email));
                break;

            default:
                throw new IllegalArgumentException();
        }
        // The interstitial is pushed before the request starts, so its message must be set first
        // by the switch above.
        getNavigator().pushFragment(InterstitialViewModelFragment.newInstance());

        if (emailState.accessLevel == NewShareAccessViewModel$$AccessLevel.TRANSFER) {
            registerLoader(LocationServiceHelper.getLocationSummary(coreService, getNavigator().getLocationId(), false)
                    .flatMap(ls ->  {
                        // Takes the controller from the freshly loaded device list; the grant is
                        // sent for that device to the email typed in, on behalf of the current
                        // user.
                        DeviceInfo deviceInfo = DeviceUtils.findIrrigationController(ls.getLocation().getDevicesList());
                        GrantControllerOwnershipRequest req = GrantControllerOwnershipRequest.newBuilder()
                                .setUserId(UserState.getInstance().getUserId())
                                .setDeviceId(deviceInfo.getId())
                                .setGrantSharedAccess(retainAccess)
                                .setGrantSharedAccessExistingUsers(retainExisting)
                                .setToEmail(emailState.email).build();
                        // wrapRequest turns the callback-based queueRequest into the Observable
                        // that flatMap continues with.
                        return RxUtil.wrapRequest((cb) -> coreService.queueRequest(req, cb));
                    })
                    .compose(RxUtil.composeThreads()).subscribe(next -> {
                // Marks the transfer done and shows an OK button, so the next NEXT press
                // relaunches the app.
                transferredAccess = true;
                setNextButtonText(DrareriaApplication.getInstance().getString(R.string.ok));
                setHasNext(true);

                setInterstitialComplete(true);
                setInterstitialCompleteState(String.format(navigator.getString(R.string.shareaccess_complete_transfer), locationName, emailState.email));
            }, throwable -> {
                // gRPC errors stay in this flow and show the failure fragment; any other error
                // goes to the generic handler and the interstitial is cleared.
                if (throwable instanceof StatusRuntimeException) {
                    StatusRuntimeException re = (StatusRuntimeException)throwable;
                    resetError();
                    // NOT_FOUND is shown as an unknown recipient and FAILED_PRECONDITION as a
                    // transfer to oneself; any other status still pushes the failure fragment
                    // after resetError, with no error state set.
                    if (re.getStatus().getCode().value() == Status.Code.NOT_FOUND.value()) {
                        setErrorState(new ErrorState(ShareAccessActivity$$ErrorState.TRANSFER_USERDOESNTEXIST));
                    } else if (re.getStatus().getCode().value() == Status.Code.FAILED_PRECONDITION.value()) {
                        setErrorState(new ErrorState(ShareAccessActivity$$ErrorState.TRANSFER_TOSELF));
                    }
                    getNavigator().pushFragment(FailureViewModelFragment.newInstance());
                } else {
                    getNavigator().handleGenericError(throwable);
                    getNavigator().clearInterstitialOrError();
                }

                getBusy().setValue(false);
            }));

        } else {
            // Complete and limited share one path; toRequest picks the message type from the
            // level.
            registerLoader(RxUtil.<GeneratedMessageV3>wrapRequest((cb) -> coreService.queueRequest(toRequest(), cb))
                    .compose(RxUtil.composeThreads()).subscribe(next -> {
                        setInterstitialComplete(true);
                        // Only COMPLETE and LIMITED can reach this branch; both use the same
                        // success text and close the screen after a delay.
                        switch (emailState.accessLevel) {
                            case COMPLETE:
                            case LIMITED:
                                setInterstitialCompleteState(String.format(navigator.getString(R.string.shareaccess_complete_completeaccess), locationName, emailState.email));
                                afterComplete();
                                break;

                            default:
                                throw new IllegalArgumentException();
                        }
                        },
                    throwable -> {
                        // Failures clear busy at once and drop the interstitial through the
                        // generic handler, leaving the user on the form.
                        getBusy().setValue(false);
                        getNavigator().handleGenericError(throwable);
                        getNavigator().clearInterstitialOrError();
                    }));
        }
    }

    /**
     * COMPLETE maps to an email share and LIMITED to a QR share; TRANSFER is not built here and
     * throws.
     */
    public GeneratedMessageV3 toRequest() {
        switch (emailState.accessLevel) {
            case COMPLETE:
                return toEmailRequest();
            case LIMITED:
                return toQRRequest();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Complete access is sent as the MANAGER role for the navigator's location.
     */
    private ShareLocationWithEmailRequest toEmailRequest() {
        ShareLocationWithEmailRequest.Builder builder = ShareLocationWithEmailRequest.newBuilder()
                .setLocationId(getNavigator().getLocationId())
                .setEmailAddress(emailState.email)
                .setRole(Role.MANAGER);

        return builder.build();
    }

    /**
     * Needs expiry set; getTime gives milliseconds and is divided by 1000, so 1,700,000,000,000 ms
     * becomes 1,700,000,000 seconds before conversion.
     */
    private ShareLocationQRRequest toQRRequest() {
        ShareLocationQRRequest.Builder builder = ShareLocationQRRequest.newBuilder()
                .setEmailAddress(emailState.email)
                .setExpires(TimeStampUtils.dateToTimeStamp(expiry.getTime() / 1000))
                .setLocationId(getNavigator().getLocationId());

        return builder.build();
    }

    private void afterComplete() {
        // The 3 * 1000 ms delay keeps the success interstitial visible for three seconds before
        // busy is cleared, a result is set and the screen finishes.
        new Handler().postDelayed(() -> {
            getBusy().setValue(false);
            getNavigator().setResult();
            getNavigator().finish();
        }, 3 * 1000);
    }

    @Override
    public boolean isRetryOk() {
        return true;
    }

    public void setAccessLevel(NewShareAccessViewModel$$AccessLevel accessLevel) {
        this.emailState.accessLevel = accessLevel;
    }

    @Override
    public boolean isNextEnabled() {
        // Next is enabled only when a state exists and its email field is not empty.
        return emailState == null ? false : !emailState.isEmpty();
    }

    public Date getExpiry() {
        return expiry;
    }

    public void setExpiry(Date expiry) {
        this.expiry = expiry;
        // Notifies data binding of the new expiry so the bound views refresh.
        notifyPropertyChanged(176);
    }

    public boolean isRetainAccess() {
        return retainAccess;
    }

    public boolean isRetainExisting() {
        return retainExisting;
    }

    public void setRetainAccess(boolean retainAccess) {
        this.retainAccess = retainAccess;
        // The numeric ids passed here and in setRetainExisting tell data binding which bound
        // property changed.
        notifyPropertyChanged(359);
    }

    public void setRetainExisting(boolean retainExisting) {
        this.retainExisting = retainExisting;
        notifyPropertyChanged(361);
    }

    public boolean isTransferredAccess() {
        return transferredAccess;
    }

    /**
     * Asks the navigator each time rather than caching, so it needs a navigator attached,
     * including when onCreate calls it.
     */
    public boolean isLaunchTransferOwnership() {
        return getNavigator().isLaunchTransferOwnership();
    }
}
