/*
 * Runs the wizard that gives another person access to one location. The access can be a manager
 * share, a share that expires, or a transfer of ownership. setup loads the location to learn
 * whether the signed-in user is its owner, then shows the type step. Picking a level pushes the
 * step for that level, and the DONE button sends the request that fits emailState.accessLevel.
 * While a request runs, an interstitial fragment is shown, and the result sets the completion or
 * error state that the shared wizard fragments read. The ShareeEmailState passed to setup belongs
 * to the caller and holds both the email address and the chosen level.
 */
package com.drareria.iro.ui.shareaccess.viewmodel;

import android.os.Handler;

import com.google.protobuf.GeneratedMessageV3;
import com.drareria.api.location.Role;
import com.drareria.api.location.ShareLocationQRRequest;
import com.drareria.api.location.ShareLocationWithEmailRequest;
import com.drareria.api.user.GrantControllerOwnershipRequest;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.core.api.UserState;
import com.drareria.iro.framework.helpers.LocationServiceHelper;
import com.drareria.iro.framework.pickers.DrareriaCalendarDatePickerDialogFragment;
import com.drareria.iro.framework.rx.RxUtil;
import com.drareria.iro.framework.state.EmailState$$ValidationError;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.handlers.ButtonHandlers;
import com.drareria.iro.ui.shareaccess.activity.NewShareAccessActivity$$GrantFragment;
import com.drareria.iro.ui.shareaccess.activity.NewShareAccessActivity$$LimitedFragment;
import com.drareria.iro.ui.shareaccess.activity.NewShareAccessActivity$$TransferFragment;
import com.drareria.iro.ui.shareaccess.activity.NewShareAccessActivity$$TypeFragment;
import com.drareria.iro.ui.shareaccess.activity.ShareAccessActivity$$AccessLevel;
import com.drareria.iro.ui.shareaccess.activity.ShareAccessActivity$$CompleteState;
import com.drareria.iro.ui.shareaccess.activity.ShareAccessActivity$$ErrorState;
import com.drareria.iro.ui.shareaccess.activity.ShareAccessActivity$$InterstitialState;
import com.drareria.iro.ui.shareaccess.adapter.AccessLevelAdapter;
import com.drareria.iro.ui.shareaccess.navigator.NewShareAccessNavigator;
import com.drareria.iro.ui.shareaccess.state.ShareeEmailState;
import com.drareria.iro.ui.utils.DatePickerUtils;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;
import com.drareria.iro.ui.utils.TimeStampUtils;
import com.drareria.iro.ui.wizard.FailureFragment;
import com.drareria.iro.ui.wizard.FailureViewModelFragment;
import com.drareria.iro.ui.wizard.InterstitialViewModelFragment;
import com.drareria.iro.util.DateUtil;
import com.drareria.iro.util.TokenStringUtil;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

public class NewShareAccessViewModel extends BaseViewModel<NewShareAccessNavigator>
        implements ButtonHandlers, AccessLevelAdapter.Handlers, FailureFragment.Handlers, TokenStringUtil.TokenProvider {
    /**
     * Set to the start of the day one week ahead when LIMITED is picked, then changed by the date
     * picker; it is sent as the expiry timestamp of the limited request.
     */
    private Date expiry;
    /**
     * Sent as the grant-shared-access flag of the ownership transfer request; it is not used by
     * the other levels.
     */
    private boolean retainAccess;

    public ShareeEmailState emailState;

    private String locationName;
    private boolean isOwner;
    /**
     * Set only after a transfer succeeds; it turns on isHasNext and lets NEXT leave the wizard.
     */
    private boolean transferredAccess;

    /**
     * Call this before anything else, because emailState is null until here. Busy stays set while
     * the location loads. isOwner compares the owner's address with state.ownEmail using exact,
     * case-sensitive String.equals. Only after the load succeeds is the type step pushed.
     */
    public void setup(String locationName, ShareeEmailState state) {
        this.locationName = locationName;
        emailState = state;
        registerChild(emailState);

        setBusy(true);
        registerLoader(LocationServiceHelper.getLocation(coreService, getNavigator().getLocationId(), false).compose(RxUtil.composeThreads()).subscribe(s -> {
            isOwner = s.getLocationSummary().getOwner().getEmailAddress().equals(state.ownEmail);
            setBusy(false);
            getNavigator().pushFragment(NewShareAccessActivity$$TypeFragment.newInstance(), true);
        }, e -> getNavigator().handleGenericError(e)));
    }

    @Override
    public void onButtonClicked(ButtonHandlers.Type type) {
        switch (type) {
            case DONE: if (emailState.getEmailValid() == EmailState$$ValidationError.NONE) grantAccess(); else emailState.setShowValidationErrors(true); break;
            case NEXT: if (transferredAccess) getNavigator().afterAccessTransferred(); break;
        }
    }

    @Override
    public void onAccessLevelSelected(EnumWithResourcesUtil.EnumWithResources accessLevel) {
        setAccessLevel((ShareAccessActivity$$AccessLevel)accessLevel);

        switch (emailState.accessLevel) {
            case COMPLETE: getNavigator().pushForwardFragment(NewShareAccessActivity$$GrantFragment.newInstance()); break;
            case TRANSFER: getNavigator().pushForwardFragment(NewShareAccessActivity$$TransferFragment.newInstance()); break;
            case LIMITED:  {
                Calendar cal = Calendar.getInstance();
                cal.add(Calendar.WEEK_OF_YEAR, 1);
                DateUtil.setCalendarToStartOfDay(cal);
                expiry = cal.getTime();
                getNavigator().pushForwardFragment(NewShareAccessActivity$$LimitedFragment.newInstance());
                break;
            }
            default: throw new IllegalArgumentException();
        }
    }

    /**
     * The picker allows dates from today with no upper limit and preselects the current expiry.
     * Date.getYear counts from 1900, so 1900 is added back, while the zero-based getMonth is
     * passed unchanged. expiry must already be set by choosing LIMITED.
     */
    public void onSetExpiry() {
        getNavigator().showFutureDatePicker(new DrareriaCalendarDatePickerDialogFragment()
                .setOnDateSetListener((f,y,m,d) -> setExpiry(DateUtil.fromYearMonthDay(y,m,d)))
                .setDateRange(DatePickerUtils.today(), null)
                .setPreselectedDate(expiry.getYear()+1900, expiry.getMonth(), expiry.getDate()));
    }

    /**
     * Every failure action is handled the same way, by clearing the interstitial or error screen;
     * the action value is not read.
     */
    public void onFailureResolution(FailureFragment.Action action) {
        getNavigator().clearInterstitialOrError();
    }

    /**
     * The interstitial state is chosen from the level before the interstitial fragment is pushed.
     * Busy stays set until the request ends, or, after a transfer, for the rest of the wizard.
     */
    private void grantAccess() {
        setBusy(true);

        switch (emailState.accessLevel) {
            case COMPLETE:  setInterstitialState(ShareAccessActivity$$InterstitialState.GRANTING_COMPLETE); break;
            case LIMITED:   setInterstitialState(ShareAccessActivity$$InterstitialState.GRANTING_LIMITED); break;
            case TRANSFER:  setInterstitialState(ShareAccessActivity$$InterstitialState.TRANSFERRING); break;
            default: throw new IllegalArgumentException();
        }
        getNavigator().pushFragment(InterstitialViewModelFragment.newInstance());

        // A transfer uses its own ownership request, built from the UserState user id, the
        // navigator's device id, retainAccess and the sharee's email.
        if (emailState.accessLevel == ShareAccessActivity$$AccessLevel.TRANSFER) {
            GrantControllerOwnershipRequest request = GrantControllerOwnershipRequest.newBuilder()
                    .setUserId(UserState.getInstance().userId)
                    .setDeviceId(getNavigator().getDeviceId_2())
                    .setGrantSharedAccess(retainAccess)
                    .setToEmail(emailState.email)
                    .build();

            registerLoader(RxUtil.wrapRequest(c -> coreService.queueRequest(request, c))
                    .compose(RxUtil.composeThreads())
                    .subscribe(resp -> {
                        // On success the Next button text changes and the interstitial completes
                        // with the transfer title. The wizard then waits for NEXT, which calls
                        // afterAccessTransferred.
                        transferredAccess = true;
                        setNextButtonText(DrareriaApplication.getInstance().getString(2131690357));
                        setInterstitialComplete(true);
                        setInterstitialCompleteTitle(ShareAccessActivity$$CompleteState.COMPLETE_TRANSFER);
                    }, e -> {
                        // gRPC errors map NOT_FOUND to user-doesn't-exist and FAILED_PRECONDITION
                        // to transfer-to-self. Any other status code only resets the error before
                        // the failure fragment is shown. Errors that are not gRPC errors go to the
                        // generic handler, and the interstitial is cleared.
                        if (e instanceof StatusRuntimeException) {
                            resetError();
                            StatusRuntimeException e2 = (StatusRuntimeException)e;
                            if (e2.getStatus().getCode().value() == Status.Code.NOT_FOUND.value()) {
                                setErrorLocation(ShareAccessActivity$$ErrorState.TRANSFER_USERDOESNTEXIST);
                            } else if (e2.getStatus().getCode().value() == Status.Code.FAILED_PRECONDITION.value()) {
                                setErrorLocation(ShareAccessActivity$$ErrorState.TRANSFER_TOSELF);
                            }
                            getNavigator().pushFragment(FailureViewModelFragment.newInstance());
                        } else {
                            getNavigator().handleGenericError(e);
                            getNavigator().clearInterstitialOrError();
                        }
                        setBusy(false);
                    }));
        } else {

            // Manager and limited shares build their request with toRequest. On success,
            // afterComplete finishes the screen once the delay has passed.
            registerLoader(RxUtil.wrapRequest(c -> coreService.queueRequest(toRequest(), c))
                    .compose(RxUtil.composeThreads())
                    .subscribe(resp -> {
                        setInterstitialComplete(true);
                        switch (emailState.accessLevel) {
                            case COMPLETE:  setInterstitialCompleteTitle(ShareAccessActivity$$CompleteState.COMPLETE_COMPLETE);  break;
                            // A limited share gets the same completion title as a manager share.
                            case LIMITED:   setInterstitialCompleteTitle(ShareAccessActivity$$CompleteState.COMPLETE_COMPLETE); break;
                            default: throw new IllegalArgumentException();
                        }
                        afterComplete();
                    }, e -> {
                        setBusy(false);
                        getNavigator().handleGenericError(e);
                        getNavigator().clearInterstitialOrError();
                    }));
        }

    }

    /**
     * COMPLETE becomes an email share with the MANAGER role, and LIMITED becomes a QR share
     * request that carries the expiry. TRANSFER has no request here and throws.
     */
    public GeneratedMessageV3 toRequest() {
        switch (emailState.accessLevel) {
            case COMPLETE: return toEmailRequest();
            case LIMITED: return toQRRequest();
            default: throw new IllegalStateException();
        }
    }

    private ShareLocationWithEmailRequest toEmailRequest() {
        return ShareLocationWithEmailRequest.newBuilder()
                .setLocationId(getNavigator().getLocationId())
                .setEmailAddress(emailState.email)
                .setRole(Role.MANAGER)
                .build();
    }

    /**
     * expiry is converted with TimeStampUtils, so it must not be null when LIMITED is sent.
     */
    private ShareLocationQRRequest toQRRequest() {
        return ShareLocationQRRequest.newBuilder()
                .setEmailAddress(emailState.email)
                .setExpires(TimeStampUtils.dateToTimeStamp(expiry))
                .setLocationId(getNavigator().getLocationId())
                .build();
    }

    // Finishes with a result after a short delay
    private void afterComplete() {
        // Handler() binds to the calling thread's Looper, and busy stays set through the 3000 ms
        // wait.
        new Handler().postDelayed(() -> {
            setBusy(false);
            getNavigator().finishWithResult();
        }, 3000);
    }

    /*
     * View Model properties
     */

    public void setAccessLevel(ShareAccessActivity$$AccessLevel accessLevel) {
        // This writes into the shared email state, so the caller holding the same ShareeEmailState
        // sees the level. No property change is notified.
        emailState.accessLevel = accessLevel;
    }

    @Override
    public boolean isHasNext() {
        // Next is shown once a transfer has succeeded; otherwise the base class decides.
        return transferredAccess || super.isHasNext();
    }

    @Override public boolean isRetryOk() {
        return true;
    }

    @Override public boolean isNextEnabled() {
        // Next is enabled whenever ShareeEmailState.isEmpty reports false.
        return !emailState.isEmpty();
    }
    public Date getExpiry() {
        return expiry;
    }
    public void setExpiry(Date expiry) {
        this.expiry = expiry;
        // Tells data-bound observers that this property changed.
        notifyPropertyChanged(65);
    }
    public boolean isRetainAccess() {
        return retainAccess;
    }
    public void setRetainAccess(boolean retainAccess) {
        this.retainAccess = retainAccess;
        // Tells data-bound observers that this property changed.
        notifyPropertyChanged(207);
    }
    public boolean isOwner() {
        return isOwner;
    }
    public boolean isTransferredAccess() {
        return transferredAccess;
    }


    /*
     * Token provider
     */

    @Override
    public Map<String, String> getTokens() {
        // Supplies the $email and $locationname tokens for text templates. The TreeMap keeps the
        // keys in sorted order.
        TreeMap<String,String> map = new TreeMap<>();
        map.put("$email", emailState.email);
        map.put("$locationname", locationName);
        return map;
    }
}
