/*
 * Central client to the server. It picks the environment from a stored setting, signs in with an
 * OAuth2 password grant over HTTP, and sends protobuf requests over one lazily built gRPC channel,
 * adding bearer and masquerade headers to each call. Every queueRequest overload ends in the
 * three-argument form: it answers reads from a cache keyed by request equality, dispatches through
 * GRPCServiceDispatcher, and posts results to the main thread, where instrumentation, user state,
 * events and the callback see them in that order. Core state moves from NONE to NOTLOGGEDIN or
 * SYNCING, then to READY or SYNCFAILED, and is published through a BehaviorSubject that replays
 * the latest value to new subscribers.
 */
package com.drareria.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.protobuf.GeneratedMessageV3;
import com.drareria.android.compiler.GRPCServiceDispatcher;
import com.drareria.api.user.GetUserRequest;
import com.drareria.core.events.EventHandler;
import com.drareria.core.grpc.ResultCallback;
import com.drareria.core.model.CoreState;
import com.drareria.core.model.Environment;
import com.drareria.core.util.RequestIDClientInterceptor;

import org.json.JSONObject;

import io.grpc.CallCredentials;
import io.grpc.CallOptions;
import io.grpc.ManagedChannel;
import io.grpc.Metadata;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.okhttp.OkHttpChannelBuilder;
import io.grpc.stub.StreamObserver;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The app's one way to the server: sends each request message to the RPC that takes it, on the
 * environment a setting selects, and answers on the main thread. Also holds the sign-in, the core
 * state and the user state.
 */
public class DrareriaCoreService implements ICoreService {
    /**
     * One state of the core; error tells why a sign-in was refused.
     */
    public static final class StateValue {
        /**
         * Never null; the publisher starts at NONE.
         */
        public final CoreState value;
        /**
         * Non-null only with NOTLOGGEDIN after a failed sign-in, or with SYNCFAILED; every other
         * setState call passes null.
         */
        public final String error;

        StateValue(CoreState value, String error) {
            this.value = value;
            this.error = error;
        }
    }

    /**
     * Preference keys. The environment is stored as an index into getEnvironments().
     */
    private static final String ENVIRONMENT = "environment";
    private static final String BEARER_TOKEN = "bearerToken";
    private static final String USER_ID = "userId";
    /**
     * Only read here. signOut removes it together with the token and the user id.
     */
    private static final String MASQUERADING_AS = "masqueradingAs";

    /**
     * Local: the server stand-in on this machine, gRPC on drareria.grpc.port, sign-in on
     * drareria.auth.port.
     */
    public static List<Environment> getEnvironments() {
        // Both ports come from JVM system properties; Integer.getInteger returns the default
        // (50051 for gRPC, 50052 for sign-in) when a property is missing or not a number.
        int grpcPort = Integer.getInteger("drareria.grpc.port", 50051);
        String web = "http://127.0.0.1:" + Integer.getInteger("drareria.auth.port", 50052);
        // A one-element list, so 0 is the only stored environment index that get can resolve; any
        // other index throws IndexOutOfBoundsException in the constructor.
        return Collections.singletonList(new Environment(0, "Local", web, web + "/oauth/token",
                "drareria-app", "local", "127.0.0.1", grpcPort));
    }

    private final Context context;
    private final SharedPreferences preferences;
    /**
     * State changes and callback answers coming from network threads are posted here, so they run
     * on the UI thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Starting at NONE means getState never returns null, even before the constructor chooses a
     * state.
     */
    private final BehaviorSubject<StateValue> coreStatePublisher = BehaviorSubject.createDefault(new StateValue(CoreState.NONE, null));
    private final UserState userState = UserState.getInstance();
    private final Instrumentation instrumentation = new Instrumentation();
    private final RequestIDClientInterceptor requestIdInterceptor = new RequestIDClientInterceptor();
    /**
     * Keyed by the request message itself. Protobuf messages compare by field values, so two equal
     * requests share one entry. The map is synchronized because it is read on the caller's thread
     * and written on the main thread.
     */
    private final Map<GeneratedMessageV3, GeneratedMessageV3> cache = Collections.synchronizedMap(new HashMap<>());
    private final Environment environment;
    /**
     * Built on first use by channel() and kept for the life of this service.
     */
    private ManagedChannel channel;
    /**
     * Written by signIn and signOut, and read by the credentials each time a call's headers are
     * built.
     */
    private String bearerToken;

    /**
     * The headers are built for every call, so a new token or masquerade choice applies to the
     * next call without rebuilding the channel.
     */
    private final CallCredentials credentials = new CallCredentials() {
        @Override
        public void applyRequestMetadata(RequestInfo requestInfo, Executor appExecutor, MetadataApplier applier) {
            Metadata headers = new Metadata();
            if (bearerToken != null)
                headers.put(Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER), "Bearer " + bearerToken);
            String masqueradingAs = getMasqueradingAs();
            // The masquerading-as header is sent only when it names someone other than the
            // signed-in user. With no stored value, getMasqueradingAs returns the user's own id,
            // so no header is added.
            if (masqueradingAs != null && !masqueradingAs.equals(userState.userId))
                headers.put(Metadata.Key.of("masquerading-as", Metadata.ASCII_STRING_MARSHALLER), masqueradingAs);
            applier.apply(headers);
        }
    };

    /**
     * A token kept from an earlier sign-in is used at once: the core syncs, else it waits for
     * signIn.
     */
    public DrareriaCoreService(Context context) {
        this.context = context.getApplicationContext();
        preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        environment = getEnvironments().get(preferences.getInt(ENVIRONMENT, 0));
        EventHandler.listen(this.context);
        bearerToken = preferences.getString(BEARER_TOKEN, null);
        if (bearerToken == null) {
            setState(CoreState.NOTLOGGEDIN, null);
        } else {
            // The user id is restored before sync, so the GetUserRequest it sends names the stored
            // user.
            userState.userId = preferences.getString(USER_ID, null);
            sync();
        }
    }

    public Environment getEnvironment() {
        return environment;
    }

    public UserState getUserState() {
        return userState;
    }

    public String getBearerToken() {
        return bearerToken;
    }

    /**
     * The user whose data is shown: the one god mode masquerades as (each call names them to the
     * server), else the signed-in user.
     */
    public String getMasqueradingAs() {
        // Falls back to the current userId, so the result equals the signed-in user unless a
        // masquerade id is stored.
        return preferences.getString(MASQUERADING_AS, userState.userId);
    }

    public StateValue getState() {
        return coreStatePublisher.getValue();
    }

    public Observable<StateValue> getCoreStatePublisher() {
        return coreStatePublisher;
    }

    /**
     * Re-emits the current state to the publisher's subscribers.
     */
    public void broadcastState() {
        // Pushes the same StateValue instance again, so subscribers that react to every emission
        // rerun even though nothing changed.
        coreStatePublisher.onNext(coreStatePublisher.getValue());
    }

    private void setState(CoreState state, String error) {
        coreStatePublisher.onNext(new StateValue(state, error));
    }

    public void evictCache() {
        cache.clear();
    }

    /**
     * OAuth2 password grant at the environment's token URL. Accepted: the token is kept and the
     * core syncs; refused: NOTLOGGEDIN with the server's reason.
     */
    public void signIn(String username, String password) {
        // Published synchronously, before the HTTP call is even built, so the UI can show progress
        // at once.
        setState(CoreState.LOGGINGIN, null);
        Request request = new Request.Builder().url(environment.getOAuthTokenUrl()).post(new FormBody.Builder()
                .add("grant_type", "password")
                .add("client_id", environment.getOAuthClientId())
                .add("client_secret", environment.getOAuthClientSecret())
                .add("username", username)
                .add("password", password)
                .build()).build();
        // A new OkHttpClient is made for each sign-in. The enqueue callbacks run on OkHttp's
        // threads, which is why both branches post their work to main.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> setState(CoreState.NOTLOGGEDIN, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, off the main thread, because an OkHttp response body can
                // be read only once.
                String body = response.body().string();
                main.post(() -> {
                    try {
                        JSONObject json = new JSONObject(body);
                        // JSON is parsed before the status check so a refusal can report
                        // error_description, falling back to error. A body that isn't JSON lands
                        // in the catch with the parser's message.
                        if (!response.isSuccessful()) {
                            setState(CoreState.NOTLOGGEDIN, json.optString("error_description", json.optString("error")));
                            return;
                        }
                        bearerToken = json.getString("access_token");
                        // user_id is optional in the reply; when it is missing, userId becomes
                        // null and sync sends a request with no id set.
                        userState.userId = json.optString("user_id", null);
                        // Persisted only after a successful reply, so the next launch skips
                        // sign-in and goes straight to sync.
                        preferences.edit().putString(BEARER_TOKEN, bearerToken).putString(USER_ID, userState.userId).apply();
                        sync();
                    } catch (Exception e) {
                        setState(CoreState.NOTLOGGEDIN, e.getMessage());
                    }
                });
            }
        });
    }

    public void signOut() {
        bearerToken = null;
        // The masquerade choice is removed with the sign-in, so the next user never inherits it.
        preferences.edit().remove(BEARER_TOKEN).remove(USER_ID).remove(MASQUERADING_AS).apply();
        // Cached replies were fetched for the old user and must not answer the next one.
        cache.clear();
        userState.onLogout();
        setState(CoreState.NOTLOGGEDIN, null);
    }

    /**
     * Loads the signed-in user; a refused token signs out.
     */
    private void sync() {
        setState(CoreState.SYNCING, null);
        // skipCache is true so the user is always fetched from the server rather than from an
        // earlier answer.
        queueRequest(GetUserRequest.newBuilder().setId(userState.userId == null ? "" : userState.userId).build(), true, new ResultCallback.BaseResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                setState(CoreState.READY, null);
            }

            @Override
            public void onFailure(Error error) {
                // Only UNAUTHENTICATED signs out. Any other failure, such as a network error that
                // Status.fromThrowable maps to UNAVAILABLE or UNKNOWN, keeps the token and reports
                // SYNCFAILED with the message.
                if (Status.fromThrowable(error.exception).getCode() == Status.Code.UNAUTHENTICATED)
                    signOut();
                else
                    setState(CoreState.SYNCFAILED, error.exception.getMessage());
            }
        });
    }

    /**
     * Synchronized so that concurrent first callers build only one channel.
     */
    private synchronized ManagedChannel channel() {
        if (channel == null) {
            OkHttpChannelBuilder builder = OkHttpChannelBuilder.forAddress(environment.getGrpcHostname(), environment.getGrpcPort())
                    .intercept(requestIdInterceptor);
            // Plaintext is used only for loopback hosts; any other hostname keeps the builder's
            // default TLS.
            if (environment.getGrpcHostname().equals("127.0.0.1") || environment.getGrpcHostname().equals("localhost"))
                builder.usePlaintext();
            channel = builder.build();
        }
        return channel;
    }

    @Override
    public void queueRequest(GeneratedMessageV3 request, ResultCallback<?> callback) {
        // The untyped entry point from ICoreService; reads may be served from the cache.
        queueRequest(request, false, callback);
    }

    // Typed forms of queueRequest: they let Kotlin callers infer the response type of the callback.
    public void queueRequest(com.drareria.api.schedule.CreateScheduleRequest request, ResultCallback<com.drareria.api.schedule.CreateScheduleResponse> callback) { queueRequest((GeneratedMessageV3) request, false, callback); }
    public void queueRequest(com.drareria.api.schedule.CreateScheduleRequest request, boolean skipCache, ResultCallback<com.drareria.api.schedule.CreateScheduleResponse> callback) { queueRequest((GeneratedMessageV3) request, skipCache, callback); }
    public void queueRequest(com.drareria.api.schedule.UpdateScheduleRequest request, ResultCallback<com.drareria.api.schedule.UpdateScheduleResponse> callback) { queueRequest((GeneratedMessageV3) request, false, callback); }
    public void queueRequest(com.drareria.api.schedule.UpdateScheduleRequest request, boolean skipCache, ResultCallback<com.drareria.api.schedule.UpdateScheduleResponse> callback) { queueRequest((GeneratedMessageV3) request, skipCache, callback); }
    public void queueRequest(com.drareria.api.schedule.DeleteScheduleRequest request, ResultCallback<com.drareria.api.schedule.DeleteScheduleResponse> callback) { queueRequest((GeneratedMessageV3) request, false, callback); }
    public void queueRequest(com.drareria.api.schedule.DeleteScheduleRequest request, boolean skipCache, ResultCallback<com.drareria.api.schedule.DeleteScheduleResponse> callback) { queueRequest((GeneratedMessageV3) request, skipCache, callback); }
    public void queueRequest(com.drareria.api.schedule.GetSchedulesRequest request, ResultCallback<com.drareria.api.schedule.GetSchedulesResponse> callback) { queueRequest((GeneratedMessageV3) request, false, callback); }
    public void queueRequest(com.drareria.api.schedule.GetSchedulesRequest request, boolean skipCache, ResultCallback<com.drareria.api.schedule.GetSchedulesResponse> callback) { queueRequest((GeneratedMessageV3) request, skipCache, callback); }
    public void queueRequest(com.drareria.api.schedule.PreviewScheduleRequest request, ResultCallback<com.drareria.api.schedule.PreviewScheduleResponse> callback) { queueRequest((GeneratedMessageV3) request, false, callback); }
    public void queueRequest(com.drareria.api.schedule.PreviewScheduleRequest request, boolean skipCache, ResultCallback<com.drareria.api.schedule.PreviewScheduleResponse> callback) { queueRequest((GeneratedMessageV3) request, skipCache, callback); }
    public void queueRequest(com.drareria.api.schedule.RunScheduleRequest request, ResultCallback<com.drareria.api.schedule.RunScheduleResponse> callback) { queueRequest((GeneratedMessageV3) request, false, callback); }
    public void queueRequest(com.drareria.api.schedule.RunScheduleRequest request, boolean skipCache, ResultCallback<com.drareria.api.schedule.RunScheduleResponse> callback) { queueRequest((GeneratedMessageV3) request, skipCache, callback); }
    public void queueRequest(com.drareria.api.schedule.UpdateScheduleAdjustmentRequest request, ResultCallback<com.drareria.api.schedule.UpdateScheduleAdjustmentResponse> callback) { queueRequest((GeneratedMessageV3) request, false, callback); }
    public void queueRequest(com.drareria.api.schedule.UpdateScheduleAdjustmentRequest request, boolean skipCache, ResultCallback<com.drareria.api.schedule.UpdateScheduleAdjustmentResponse> callback) { queueRequest((GeneratedMessageV3) request, skipCache, callback); }
    public void queueRequest(com.drareria.api.schedule.ListScheduleAdjustmentsByDeviceIdRequest request, ResultCallback<com.drareria.api.schedule.ListScheduleAdjustmentsByDeviceIdResponse> callback) { queueRequest((GeneratedMessageV3) request, false, callback); }
    public void queueRequest(com.drareria.api.schedule.ListScheduleAdjustmentsByDeviceIdRequest request, boolean skipCache, ResultCallback<com.drareria.api.schedule.ListScheduleAdjustmentsByDeviceIdResponse> callback) { queueRequest((GeneratedMessageV3) request, skipCache, callback); }
    public void queueRequest(com.drareria.api.device.UpdateBasicZoneRequest request, ResultCallback<com.drareria.api.device.UpdateBasicZoneResponse> callback) { queueRequest((GeneratedMessageV3) request, false, callback); }
    public void queueRequest(com.drareria.api.device.UpdateBasicZoneRequest request, boolean skipCache, ResultCallback<com.drareria.api.device.UpdateBasicZoneResponse> callback) { queueRequest((GeneratedMessageV3) request, skipCache, callback); }
    public void queueRequest(com.drareria.api.device.UpdateAdvancedZoneRequest request, ResultCallback<com.drareria.api.device.UpdateAdvancedZoneResponse> callback) { queueRequest((GeneratedMessageV3) request, false, callback); }
    public void queueRequest(com.drareria.api.device.UpdateAdvancedZoneRequest request, boolean skipCache, ResultCallback<com.drareria.api.device.UpdateAdvancedZoneResponse> callback) { queueRequest((GeneratedMessageV3) request, skipCache, callback); }
    public void queueRequest(com.drareria.api.device.SetManualScheduleRequest request, ResultCallback<com.drareria.api.device.SetManualScheduleResponse> callback) { queueRequest((GeneratedMessageV3) request, false, callback); }
    public void queueRequest(com.drareria.api.device.SetManualScheduleRequest request, boolean skipCache, ResultCallback<com.drareria.api.device.SetManualScheduleResponse> callback) { queueRequest((GeneratedMessageV3) request, skipCache, callback); }
    public void queueRequest(com.drareria.api.device.StopWateringRequest request, ResultCallback<com.drareria.api.device.StopWateringResponse> callback) { queueRequest((GeneratedMessageV3) request, false, callback); }
    public void queueRequest(com.drareria.api.device.StopWateringRequest request, boolean skipCache, ResultCallback<com.drareria.api.device.StopWateringResponse> callback) { queueRequest((GeneratedMessageV3) request, skipCache, callback); }
    /**
     * Only the form without skipCache exists here. Its method name starts with neither Get nor
     * List, so its reply is never stored and skipCache would change nothing.
     */
    public void queueRequest(com.drareria.api.device.UpdateIrrigationControllerRequest request, ResultCallback<com.drareria.api.device.UpdateIrrigationControllerResponse> callback) { queueRequest((GeneratedMessageV3) request, false, callback); }

    /**
     * Reads (Get and List RPCs) are answered from the cache when an equal request was answered
     * before, unless skipCache; any other successful call empties the cache.
     */
    @Override
    public void queueRequest(GeneratedMessageV3 request, boolean skipCache, ResultCallback<?> callback) {
        // With skipCache, the lookup is skipped but a successful read still refreshes the entry in
        // finished.
        GeneratedMessageV3 cached = skipCache ? null : cache.get(request);
        if (cached != null) {
            // Posted rather than called directly, so a cached answer also arrives after
            // queueRequest returns and on the main thread, like a network reply. Instrumentation
            // and events are not told about cache hits.
            main.post(() -> answer(callback, cached, null));
            return;
        }
        Instrumentation.CallTracker tracker = new Instrumentation.CallTracker();
        StreamObserver<GeneratedMessageV3> observer = new StreamObserver<GeneratedMessageV3>() {
            // A unary call delivers at most one onNext before onCompleted; the value is held here
            // until completion hands it on.
            private GeneratedMessageV3 response;

            @Override
            public void onNext(GeneratedMessageV3 value) {
                response = value;
            }

            @Override
            public void onError(Throwable t) {
                // Both outcomes move to the main thread before finished runs, so cache updates,
                // listeners and callbacks all see results there.
                main.post(() -> finished(request, null, t, tracker, callback));
            }

            @Override
            public void onCompleted() {
                main.post(() -> finished(request, response, null, tracker, callback));
            }
        };
        // The interceptor names the request id as the call starts, so calls start one at a time.
        synchronized (requestIdInterceptor) {
            // The tracker starts timing before dispatch, and as the dispatcher's listener it
            // receives the service and method names.
            tracker.started();
            GRPCServiceDispatcher.dispatch(channel(), CallOptions.DEFAULT.withCallCredentials(credentials), request, tracker, observer);
            // When dispatch answered UNIMPLEMENTED no call was started, so the id read here is
            // whatever the interceptor set for an earlier call.
            tracker.onRequestIdAssigned(requestIdInterceptor.lastRequestID);
        }
    }

    private void finished(GeneratedMessageV3 request, GeneratedMessageV3 response, Throwable t,
                          Instrumentation.CallTracker tracker, ResultCallback<?> callback) {
        // Instrumentation sees every finished network call, failures included, before the cache
        // changes.
        instrumentation.peekAtCall(request, response, t, tracker.finished());
        if (t == null) {
            // Caching follows the method name the dispatcher reported. For example, a reply to
            // GetUser is stored under its request, while a success from UpdateBasicZone or
            // StopWatering empties the whole cache so later reads fetch fresh data.
            if (tracker.method.startsWith("Get") || tracker.method.startsWith("List"))
                cache.put(request, response);
            else
                cache.clear();
            // User state learns only from successful calls, while events are told about failures
            // too.
            userState.peekAtCall(request, response);
        }
        Events.getInstance(context).peekAtCall(request, response, t);
        answer(callback, response, t);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void answer(ResultCallback callback, GeneratedMessageV3 response, Throwable t) {
        // A missing or cancelled callback gets nothing, but for network replies the cache, user
        // state and events above were already updated.
        if (callback == null || callback.isCancelled())
            return;
        if (t == null)
            callback.onSuccess(response);
        else
            callback.onFailure(new ResultCallback.Error(t instanceof Exception ? (Exception) t : new StatusRuntimeException(Status.fromThrowable(t))));
        // onComplete follows either outcome, so it is the one place for cleanup that must run once
        // per answer.
        callback.onComplete();
    }
}
