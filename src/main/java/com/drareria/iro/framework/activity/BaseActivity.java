package com.drareria.iro.framework.activity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.drareria.api.device.DeviceType;
import com.drareria.core.CoreServiceRXActivity;
import com.drareria.core.UserState;
import com.drareria.iro.framework.annotations.RequiredPermissions;
import com.drareria.core.grpc.ResultCallback;
import com.drareria.core.util.DeviceUtils;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.R;
import com.drareria.iro.framework.fragments.DrareriaDialogFragment;
import com.drareria.iro.framework.navigator.BaseNavigator;
import com.drareria.iro.framework.storage.DrareriaPreferences;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.util.KeyboardUtil;
import com.drareria.iro.util.RequestCodeGenerator;
import com.drareria.iro.util.SnackBarLevel;
import com.drareria.iro.util.SnackBarUtilV2;
import com.drareria.iro.util.VibrationUtil;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.grpc.StatusRuntimeException;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.SingleSubject;

import java.util.TimeZone;

/**
 * Base of every screen: the ids it was opened for (intent extras), the way it slides in and out,
 * results as a Single, messages, dialogs and error handling. Its members serve the view models as
 * their {@link BaseNavigator}.
 */
public class BaseActivity extends CoreServiceRXActivity implements BaseNavigator {

    /**
     * Slides in from the right and back out to the right.
     */
    public interface AnimatesInFromRight {
    }

    /**
     * Slides up from the bottom and back down.
     */
    public interface AnimatesInFromBottom {
    }

    public static final String EXTRA_CONTROLLERID = "deviceid";
    public static final String EXTRA_LOCATIONID = "locationid";
    public static final String EXTRA_ZONEID = "zoneid";
    public static final String EXTRA_SCHEDULEID = "scheduleid";
    public static final String EXTRA_PROPERTYID = "propertyid";
    public static final String EXTRA_BASESTATIONID = "basestationid";
    /**
     * This names the same extra key as EXTRA_BASESTATIONID, so the two constants read and write
     * the same value.
     */
    public static final String EXTRA_BASE_STATION_ID = "basestationid";
    public static final String EXTRA_LIGHTING_AREA_ID = "lightingareaid";
    public static final String EXTRA_TIMEZONE = "timezone";

    /**
     * Maps a request code to the Single waiting for that result. The map is held only by this
     * instance, so a result delivered to a recreated activity finds no entry and is dropped.
     */
    private final SparseArray<SingleSubject<BaseActivityResult>> pendingResults = new SparseArray<>();
    /**
     * Request code 0 is used for the RequiredPermissions prompt; onRequestPermissionsResult sends
     * its answers to onPermissionGranted or onPermissionRefused.
     */
    private static final int REQUIRED_PERMISSIONS_REQUEST = 0;
    private final SparseArray<SingleSubject<Boolean>> pendingPermissions = new SparseArray<>();
    private final CompositeDisposable loaders = new CompositeDisposable();
    private final CompositeDisposable monitors = new CompositeDisposable();
    private DrareriaPreferences preferences;
    protected final UserState userState = UserState.getInstance();
    protected final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Logs a screen view under the name.
     */
    protected void logFirebaseScreen(String screenName) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

    public static void putControllerId(Intent intent, String controllerId) {
        intent.putExtra(EXTRA_CONTROLLERID, controllerId);
    }

    public static void putLocationId(Intent intent, String locationId) {
        intent.putExtra(EXTRA_LOCATIONID, locationId);
    }

    public static void putZoneId(Intent intent, String zoneId) {
        intent.putExtra(EXTRA_ZONEID, zoneId);
    }

    public static void putScheduleId(Intent intent, String scheduleId) {
        intent.putExtra(EXTRA_SCHEDULEID, scheduleId);
    }

    public static void putPropertyId(Intent intent, String propertyId) {
        intent.putExtra(EXTRA_PROPERTYID, propertyId);
    }

    public static void putTimeZone(Intent intent, TimeZone timeZone) {
        intent.putExtra(EXTRA_TIMEZONE, timeZone.getID());
    }

    /**
     * The activity behind a view's context, which may be wrapped (e.g. by a theme).
     */
    public static BaseActivity from(Context context) {
        // Unwraps until it reaches a BaseActivity or a context that is not a wrapper. If the chain
        // holds no BaseActivity, as with the application context, the cast throws
        // ClassCastException; a null context returns null.
        while (context instanceof ContextWrapper && !(context instanceof BaseActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (BaseActivity) context;
    }

    /**
     * Starts for a result, each view moving into the started activity's view of the same transition
     * name (a view without one doesn't move).
     */
    @SuppressWarnings("unchecked")
    public static void startActivityWithTransition(Activity activity, Intent intent, int requestCode, View... views) {
        // Views without a transition name are dropped, because each pair needs a name. With none
        // left, the activity starts with no shared elements.
        Pair<View, String>[] pairs = java.util.Arrays.stream(views).filter(view -> view.getTransitionName() != null)
                .map(view -> Pair.create(view, view.getTransitionName())).toArray(Pair[]::new);
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pairs);
        activity.startActivityForResult(intent, requestCode, options.toBundle());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the entry slide right after the activity is created. A class that implements
        // both interfaces gets the right-hand slide.
        if (this instanceof AnimatesInFromRight) {
            overridePendingTransition(R.anim.framework_enter_right, R.anim.framework_hold);
        } else if (this instanceof AnimatesInFromBottom) {
            overridePendingTransition(R.anim.framework_enter_bottom, R.anim.framework_hold);
        }
    }

    /**
     * Once the screen is set up, its {@link RequiredPermissions} are checked (asked for where missing).
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        recheckPermissions();
    }

    @Override
    public void finish() {
        // Calling overridePendingTransition after super.finish() makes it apply to this closing
        // transition.
        super.finish();
        if (this instanceof AnimatesInFromRight) {
            overridePendingTransition(R.anim.framework_hold, R.anim.framework_exit_right);
        } else if (this instanceof AnimatesInFromBottom) {
            overridePendingTransition(R.anim.framework_hold, R.anim.framework_exit_bottom);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing here stops loads and monitors from delivering into a destroyed screen. A
        // disposed CompositeDisposable also disposes anything added to it later, at once.
        loaders.dispose();
        monitors.dispose();
        super.onDestroy();
    }

    /**
     * Keeps a one-off load until the activity is destroyed.
     */
    public void registerLoader(Disposable disposable) {
        loaders.add(disposable);
    }

    /**
     * Keeps a subscription to events until the activity is destroyed.
     */
    public void registerMonitor(Disposable disposable) {
        monitors.add(disposable);
    }

    /**
     * A view model of this activity (created once, kept across configuration changes) serving this
     * activity as its navigator and following its lifecycle.
     */
    @SuppressWarnings("unchecked")
    public <T extends BaseViewModel> T loadChildViewModel(Class<T> viewModelClass) {
        // ViewModelProvider returns the same instance after a configuration change, so the
        // navigator is set again to stop it from holding the destroyed activity.
        T viewModel = new ViewModelProvider(this).get(viewModelClass);
        viewModel.setNavigator(this);
        getLifecycle().addObserver(viewModel);
        return viewModel;
    }

    /**
     * Reload what the screen shows; swipe-to-refresh calls it.
     */
    public void refresh() {
    }

    public boolean isLandscape() {
        return com.drareria.iro.framework.databinding.OrientationHelper.isLandscape(this);
    }

    ////////// Results

    /**
     * The started activity's result data (empty when it set none).
     */
    public static class BaseActivityResult extends Intent {
        BaseActivityResult(Intent data) {
            // Null data becomes an empty Intent, so subscribers never receive null (for example,
            // when the user backs out).
            super(data != null ? data : new Intent());
        }
    }

    /**
     * Completes with the started activity's result, whatever its result code; callers read it as
     * an Intent or as a {@link BaseActivityResult}.
     */
    @SuppressWarnings("unchecked")
    public <T extends Intent> Single<T> startActivityForResult(Intent intent) {
        // Completes only through onActivityResult. If no result ever arrives for this code, the
        // Single never emits.
        int requestCode = RequestCodeGenerator.createRequestCode();
        SingleSubject<BaseActivityResult> result = SingleSubject.create();
        pendingResults.put(requestCode, result);
        startActivityForResult(intent, requestCode);
        // The double cast lets callers choose Intent or BaseActivityResult; every emitted value is
        // a BaseActivityResult.
        return (Single<T>) (Single<?>) result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SingleSubject<BaseActivityResult> result = pendingResults.get(requestCode);
        if (result != null) {
            // The entry is removed before emitting, so a second result with the same code is
            // ignored.
            pendingResults.remove(requestCode);
            result.onSuccess(new BaseActivityResult(data));
        }
    }

    @Override
    public void setResult() {
        setResult(RESULT_OK);
    }

    @Override
    public void setResultWithData(Intent data) {
        setResult(RESULT_OK, data);
    }

    ////////// Ids the screen was opened for

    @Override
    public String getControllerId() {
        return getIntent().getStringExtra(EXTRA_CONTROLLERID);
    }

    @Override
    public String getLocationId() {
        return getIntent().getStringExtra(EXTRA_LOCATIONID);
    }

    @Override
    public String getZoneId() {
        return getIntent().getStringExtra(EXTRA_ZONEID);
    }

    @Override
    public String getScheduleId() {
        return getIntent().getStringExtra(EXTRA_SCHEDULEID);
    }

    @Override
    public String getPropertyId() {
        return getIntent().getStringExtra(EXTRA_PROPERTYID);
    }

    /**
     * The time zone put in the intent, else the device's.
     */
    @Override
    public TimeZone getTimeZone() {
        String id = getIntent().getStringExtra(EXTRA_TIMEZONE);
        // An unrecognised id makes TimeZone.getTimeZone return GMT, not the device's zone.
        return id != null ? TimeZone.getTimeZone(id) : TimeZone.getDefault();
    }

    ////////// Resources and state

    @Override
    public String[] getStringArray(int resId) {
        return getResources().getStringArray(resId);
    }

    @Override
    public String getQuantityString(int resId, int quantity, Object... formatArgs) {
        return getResources().getQuantityString(resId, quantity, formatArgs);
    }

    @Override
    public int getColorCompat(int colorRes) {
        return ContextCompat.getColor(this, colorRes);
    }

    @Override
    public DrareriaPreferences getPreferences() {
        // Created lazily on first use and then reused.
        if (preferences == null) {
            preferences = new DrareriaPreferences(this);
        }
        return preferences;
    }

    @Override
    public UserState getUserState() {
        return UserState.getInstance();
    }

    /**
     * Asks for those of the activity's {@link RequiredPermissions} that are not granted yet; each one
     * already granted, or granted or refused in answer, is told to {@link #onPermissionGranted} or
     * {@link #onPermissionRefused}.
     */
    public void recheckPermissions() {
        RequiredPermissions required = getClass().getAnnotation(RequiredPermissions.class);
        // Without the annotation nothing is asked and neither callback runs.
        if (required == null) return;
        java.util.List<String> missing = new java.util.ArrayList<>();
        for (String permission : required.permissions())
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) missing.add(permission);
            else onPermissionGranted(permission);
        // All missing permissions are asked for in one prompt under REQUIRED_PERMISSIONS_REQUEST.
        if (!missing.isEmpty()) androidx.core.app.ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), REQUIRED_PERMISSIONS_REQUEST);
    }

    /**
     * One of the activity's {@link RequiredPermissions} is granted.
     */
    public void onPermissionGranted(String permission) {
    }

    /**
     * The user refused one of the activity's {@link RequiredPermissions}.
     */
    public void onPermissionRefused(String permission) {
    }

    /**
     * Location services can be used; screens that follow the user's location start here.
     */
    public void onGoogleApiClientConnected() {
    }

    /**
     * Slides the next screen in from the right.
     */
    public void enterRightAnimation() {
        overridePendingTransition(R.anim.framework_enter_right, R.anim.framework_hold);
    }

    /**
     * Slides the next screen up from the bottom.
     */
    public void enterBottomAnimation() {
        overridePendingTransition(R.anim.framework_enter_bottom, R.anim.framework_hold);
    }

    /**
     * After finish: slides this screen out to the right.
     */
    public void exitRightAnimation() {
        overridePendingTransition(R.anim.framework_hold, R.anim.framework_exit_right);
    }

    /**
     * After finish: slides this screen down out of view.
     */
    public void exitBottomAnimation() {
        overridePendingTransition(R.anim.framework_hold, R.anim.framework_exit_bottom);
    }

    @Override
    public Observable<Boolean> checkPermission(String permission) {
        // When the permission is already granted, this emits true with no prompt and leaves
        // pendingPermissions unchanged.
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            return Observable.just(true);
        }
        int requestCode = RequestCodeGenerator.createRequestCode();
        SingleSubject<Boolean> result = SingleSubject.create();
        pendingPermissions.put(requestCode, result);
        androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        // Emits a single value once the answer arrives, and never if no answer comes.
        return result.toObservable();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUIRED_PERMISSIONS_REQUEST) {
            // The loop is bounded by both arrays. A cancelled request can return empty arrays, and
            // then no callback runs.
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) onPermissionGranted(permissions[i]);
                else onPermissionRefused(permissions[i]);
            }
        }
        // Only requests from checkPermission have an entry. The value is the first permission's
        // grant, and false when the arrays are empty.
        SingleSubject<Boolean> result = pendingPermissions.get(requestCode);
        if (result != null) {
            pendingPermissions.remove(requestCode);
            result.onSuccess(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    @Override
    public boolean hasSystemWritePermission() {
        return android.provider.Settings.System.canWrite(this);
    }

    /**
     * Whether the device's location services are on.
     */
    @Override
    public Observable<Boolean> checkLocationServicesEnabled() {
        android.location.LocationManager manager = (android.location.LocationManager) getSystemService(LOCATION_SERVICE);
        return Observable.just(manager != null && manager.isLocationEnabled());
    }

    /**
     * Lets the user pick a contact's email address; emits "" when none was picked.
     */
    public Single<String> openEmailContact() {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.ContactsContract.CommonDataKinds.Email.CONTENT_URI);
        return this.<Intent>startActivityForResult(intent).map(data -> {
            // A cancelled pick gives an empty Intent with no data (see BaseActivityResult), so it
            // yields "".
            if (data.getData() == null) return "";
            try (android.database.Cursor cursor = getContentResolver().query(data.getData(),
                    new String[]{android.provider.ContactsContract.CommonDataKinds.Email.ADDRESS}, null, null, null)) {
                // A null or empty cursor also yields "".
                return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : "";
            }
        });
    }

    ////////// Leaving

    /**
     * Starts the app again from its launcher, as after signing out or losing the current home.
     */
    @Override
    public void relaunchApp() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // Using CLEAR_TASK together with NEW_TASK removes every activity in the task before the
        // launcher activity starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showHelp() {
        launchCustomTab(Uri.parse("https://help.irrigation.example/"));
    }

    @Override
    public void launchCustomTab(Uri uri) {
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * Opens the Wi-Fi troubleshooting flow for the controller's generation; requestCode comes back in
     * onActivityResult.
     */
    public void startWifiTroubleShooting(String deviceId, DeviceType controllerType, int requestCode) {
        // The DeviceType is turned into a generation first, so every type maps to one of the three
        // flows.
        Intent intent = wifiTroubleShootingIntent(deviceId, DeviceUtils.getGeneration(controllerType));
        startActivityForResult(intent, requestCode);
    }

    public void startWifiTroubleShooting(String deviceId, DeviceUtils.Model model) {
        startActivity(wifiTroubleShootingIntent(deviceId, model));
    }

    /**
     * Gen 1 updates its Wi-Fi through the Wi-Fi update screen (8-zone model), gen 2 and 3 have their
     * own troubleshooting screens.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Intent wifiTroubleShootingIntent(String deviceId, DeviceUtils.Model model) {
        Intent intent = new Intent();
        putControllerId(intent, deviceId);
        String ui = "com.drareria.iro.ui.controller.";
        switch (model) {
            case GEN1:
                intent.setClassName(this, ui + "updatewifi.activity.UpdateWifiActivity");
                try {
                    // The class is looked up by name. If it is missing, this throws
                    // IllegalStateException; if the constant is missing, Enum.valueOf throws
                    // IllegalArgumentException.
                    Class modelClass = Class.forName(ui + "devicesettings.activity.DeviceSettingsActivity$$Model");
                    intent.putExtra("model", Enum.valueOf(modelClass, "GENERATION1_8ZONE"));
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                break;
            case GEN2:
                intent.setClassName(this, ui + "wifitroubleshooting.activity.Gen2WifiTroubleShootingActivity");
                break;
            // Covers gen 3 and any other model.
            default:
                intent.setClassName(this, ui + "wifitroubleshooting.activity.R3WifiTroubleShootingActivity");
                break;
        }
        return intent;
    }

    ////////// Input

    @Override
    public void hideKeyboard() {
        KeyboardUtil.hideKeyboard(this);
    }

    @Override
    public void showKeyboard() {
        KeyboardUtil.showSoftKeyboard(this);
    }

    @Override
    public void addHapticFeedback(int feedback, int durationMs) {
        VibrationUtil.addHapticFeedback(this, feedback, durationMs);
    }

    ////////// Analytics

    @Override
    public void logFirebaseEvent(String event, Bundle params) {
        FirebaseAnalytics.getInstance(this).logEvent(event, params);
    }

    @Override
    public void setFirebaseUserProperty(String name, String value) {
        FirebaseAnalytics.getInstance(this).setUserProperty(name, value);
    }

    ////////// Messages and dialogs

    /**
     * The id of the view snack bars sit above, or 0 for the bottom of the screen.
     */
    public int getSnackbarAnchorView() {
        return 0;
    }

    @Override
    public void showSnackBar(CharSequence message) {
        showSnackBar(getSnackbarAnchorView(), message);
    }

    @Override
    public void showSnackBar(int anchorViewId, CharSequence message) {
        // The snack bar is attached to the content view, so it exists on every screen whether or
        // not an anchor is given.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
        // a page without the anchor shows the snack bar at the bottom, as SnackBarUtilV2 does
        if (anchorViewId != 0 && findViewById(anchorViewId) != null) {
            snackbar.setAnchorView(anchorViewId);
        }
        snackbar.show();
    }

    @Override
    public void showSnackBar(String message, SnackBarLevel level) {
        showSnackBar(message, level, null, null);
    }

    @Override
    public void showSnackBar(String message, SnackBarLevel level, String actionText, View.OnClickListener action) {
        int anchor = getSnackbarAnchorView();
        SnackBarUtilV2.show(findViewById(android.R.id.content), message, null, level, Snackbar.LENGTH_LONG,
                anchor != 0 ? anchor : -1, actionText, action);
    }

    /**
     * Tells the user a known failure in the error's own words (true), else as handleGenericError.
     */
    public void handleGenericError(Throwable throwable, boolean knownError) {
        if (knownError) {
            DrareriaLog.logE(this, throwable);
            showSnackBar(throwable.getLocalizedMessage(), SnackBarLevel.ERROR);
        } else {
            handleGenericError(throwable);
        }
    }

    ////////// Connectivity

    @Override
    protected void onResume() {
        super.onResume();
        checkConnection();
    }

    /**
     * Called as the screen comes back; screens that can't work offline check the network here.
     */
    protected void checkConnection() {
    }

    /**
     * Whether the device has a connected network.
     */
    @SuppressWarnings("deprecation")
    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    /**
     * The screen's lifecycle, for sessions that end with it.
     */
    public androidx.lifecycle.Lifecycle getActivityLifecycle() {
        return getLifecycle();
    }

    /**
     * Logs the error and tells the user: the server's message for a gRPC failure, else the
     * exception's.
     */
    @Override
    public void handleGenericError(Throwable throwable) {
        DrareriaLog.logE(this, throwable);
        String message = null;
        if (throwable instanceof StatusRuntimeException) {
            // A gRPC status may have no description; the exception's own message is used then.
            message = ((StatusRuntimeException) throwable).getStatus().getDescription();
        }
        if (message == null && throwable != null) {
            message = throwable.getLocalizedMessage();
        }
        // With a null throwable, or no message at all, the generic error string is shown.
        showSnackBar(message != null ? message : getString(R.string.framework_generic_error), SnackBarLevel.ERROR);
    }

    /**
     * Whether the server-outage notice is showing; screens skip their own error dialogs meanwhile.
     * Nothing in the app shows that notice (its status has no source), so none ever is.
     */
    public boolean isOutageShowing() {
        return false;
    }

    @Override
    public DrareriaDialogFragment.Builder createDialogBuilder() {
        return new DrareriaDialogFragment.Builder(this);
    }

    @Override
    public void showDialogFragment(DialogFragment fragment) {
        fragment.show(getSupportFragmentManager(), fragment.getClass().getSimpleName());
    }

    /**
     * A callback whose results are handled on the main thread.
     */
    public abstract static class ServiceCallback<T> extends ResultCallback.BaseResultCallback<T> {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void onSuccess(T result) {
            // Results are posted to the main looper and run later, possibly after the activity
            // that made the call is gone.
            handler.post(() -> onSuccessOnUiThread(result));
        }

        @Override
        public void onFailure(ResultCallback.Error error) {
            handler.post(() -> onFailureOnUiThread(error));
        }

        @Override
        public void onComplete() {
            // super.onComplete runs on the calling thread, before onCompleteOnUiThread is posted.
            super.onComplete();
            handler.post(this::onCompleteOnUiThread);
        }

        public void onSuccessOnUiThread(T result) {
        }

        public void onFailureOnUiThread(ResultCallback.Error error) {
        }

        public void onCompleteOnUiThread() {
        }
    }

    /**
     * A {@link ServiceCallback} that needs no enclosing activity instance; failures go to the given
     * activity's error handling.
     */
    public abstract static class StaticServiceCallback<T> extends ServiceCallback<T> {
        private final BaseActivity activity;

        public StaticServiceCallback(BaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFailureOnUiThread(ResultCallback.Error error) {
            // Every failure goes through handleGenericError, which logs it and shows a snack bar
            // on the given activity.
            activity.handleGenericError(error.exception);
        }
    }
}
