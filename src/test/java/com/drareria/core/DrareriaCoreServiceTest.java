/*
 * Checks the core service against a gRPC server and a token endpoint, both on loopback ports
 * picked at random. setUp starts both servers, publishes their ports as system properties and only
 * then builds the core. Each test queues requests or signs in through the core, then polls with
 * await until the asynchronous answer lands. The counter `hits` is shared with the gRPC handler
 * and tells network calls apart from answers served from cache.
 */
package com.drareria.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.drareria.android.compiler.GRPCServiceDispatcher;
import com.drareria.api.user.GetUserRequest;
import com.drareria.api.user.GetUserResponse;
import com.drareria.api.user.User;
import com.drareria.core.grpc.ResultCallback;
import com.drareria.core.model.CoreState;
import com.google.protobuf.GeneratedMessageV3;
import com.sun.net.httpserver.HttpServer;

import io.grpc.InsecureServerCredentials;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.okhttp.OkHttpServerBuilder;
import io.grpc.stub.ServerCalls;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** The core against a loopback gRPC server answering GetUser and a loopback token endpoint. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DrareriaCoreServiceTest {
    /**
     * Answers GetUser only; each call raises `hits` before it answers.
     */
    private Server server;
    /**
     * Token endpoint at /oauth/token; it decides success from the form body alone.
     */
    private HttpServer tokens;
    /**
     * Counts GetUser calls that reached the server, so a read answered from cache leaves it
     * unchanged.
     */
    private int hits;
    private DrareriaCoreService core;

    @Before
    public void setUp() throws Exception {
        // The descriptor is taken from the dispatcher for the GetUserRequest type, so the server
        // registers the same service and method name the core's requests will use.
        MethodDescriptor<GeneratedMessageV3, GeneratedMessageV3> getUser = GRPCServiceDispatcher.methodFor(GetUserRequest.getDefaultInstance());
        // Port 0 lets the system pick a free port; getPort() reads it back when the ports are
        // published.
        server = OkHttpServerBuilder.forPort(new InetSocketAddress("127.0.0.1", 0), InsecureServerCredentials.create())
                .addService(ServerServiceDefinition.builder(getUser.getServiceName()).addMethod(getUser, ServerCalls.asyncUnaryCall((request, observer) -> {
                    hits++;
                    String id = ((GetUserRequest) request).getId();
                    // The id "missing" is answered with NOT_FOUND so the failure path can be
                    // checked; the return keeps onNext from running after onError.
                    if (id.equals("missing")) {
                        observer.onError(Status.NOT_FOUND.asRuntimeException());
                        return;
                    }
                    // The email is the id followed by a fixed domain, so user id u1 from the token
                    // becomes the email the sign-in test expects.
                    observer.onNext(GetUserResponse.newBuilder().setUser(User.newBuilder().setId(id).setEmailAddress(id + "@example.com")).build());
                    observer.onCompleted();
                })).build()).build().start();
        // A backlog of 0 asks for the system default.
        tokens = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        tokens.createContext("/oauth/token", exchange -> {
            String form;
            try (InputStream in = exchange.getRequestBody()) {
                form = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            // Only the password part of the form decides the answer; the username only picks which
            // token is granted.
            boolean ok = form.contains("password=secret");
            // "anon" is answered with a token that names no user
            String granted = form.contains("username=anon") ? "{\"access_token\":\"t2\"}" : "{\"access_token\":\"t1\",\"user_id\":\"u1\"}";
            // A refusal is a 400 with error invalid_grant, which the sign-in test expects to reach
            // the core's state error.
            byte[] body = (ok ? granted : "{\"error\":\"invalid_grant\"}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(ok ? 200 : 400, body.length);
            exchange.getResponseBody().write(body);
            // Closing the exchange ends the response; without it the client would keep waiting for
            // the body.
            exchange.close();
        });
        tokens.start();
        // Both ports must be set before the core is built below, because the test relies on the
        // core reaching these servers through them.
        System.setProperty("drareria.grpc.port", String.valueOf(server.getPort()));
        System.setProperty("drareria.auth.port", String.valueOf(tokens.getAddress().getPort()));
        core = new DrareriaCoreService(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Both servers stop at once with no grace period, so the next test's setUp starts on fresh
        // ports.
        server.shutdownNow();
        tokens.stop(0);
    }

    /**
     * Polls up to 500 times. Each pass idles the main looper so posted callbacks run, then sleeps
     * 10 ms, which gives roughly five seconds before the final assert fails.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The one-element array lets the anonymous callback store its answer. It receives either the
     * response or the failure's exception, and await waits until one of them is non-null.
     */
    private Object[] call(String id, boolean skipCache) throws InterruptedException {
        Object[] result = new Object[1];
        core.queueRequest(GetUserRequest.newBuilder().setId(id).build(), skipCache, new ResultCallback.BaseResultCallback<GetUserResponse>() {
            @Override
            public void onSuccess(GetUserResponse response) {
                result[0] = response;
            }

            @Override
            public void onFailure(Error error) {
                result[0] = error.exception;
            }
        });
        await(() -> result[0] != null);
        return result;
    }

    @Test
    public void requestsReachTheirRpcAndReadsAreCached() throws Exception {
        assertEquals("u2", ((GetUserResponse) call("u2", false)[0]).getUser().getId());
        // The second identical read with skipCache false must be served from cache, so hits stays
        // at 1.
        assertEquals("u2", ((GetUserResponse) call("u2", false)[0]).getUser().getId());
        assertEquals(1, hits);
        // skipCache true forces a network call: hits goes from 1 to 2.
        call("u2", true);
        assertEquals(2, hits);
        // Status.fromThrowable recovers the gRPC code from the exception the failure callback
        // handed back.
        assertEquals(Status.Code.NOT_FOUND, Status.fromThrowable((Exception) call("missing", false)[0]).getCode());
    }

    @Test
    public void signInRefusedThenAccepted() throws Exception {
        assertEquals(CoreState.NOTLOGGEDIN, core.getState().value);
        core.signIn("user", "wrong");
        // Waits for both conditions because an error recorded while the state is still NOTLOGGEDIN
        // is what marks the refusal.
        await(() -> core.getState().value == CoreState.NOTLOGGEDIN && core.getState().error != null);
        assertEquals("invalid_grant", core.getState().error);
        core.signIn("user", "secret");
        await(() -> core.getState().value == CoreState.READY);
        assertEquals("t1", core.getBearerToken());
        // The email shows that the core fetched the user whose id (u1) came with the token.
        assertEquals("u1@example.com", core.getUserState().getEmail());
    }

    /**
     * A token answered without a user id is kept; the core made at the next launch syncs with it.
     */
    @Test
    public void aTokenWithoutAUserIdSyncsAtTheNextLaunch() throws Exception {
        core.signIn("anon", "secret");
        // Waits until the token is stored and the state has left SYNCING, so the relaunch below
        // starts from a settled core.
        await(() -> "t2".equals(core.getBearerToken()) && core.getState().value != CoreState.SYNCING);
        // A second core on the same application stands for the next launch; it must become READY
        // using the token the first core kept.
        DrareriaCoreService relaunched = new DrareriaCoreService(RuntimeEnvironment.getApplication());
        await(() -> relaunched.getState().value == CoreState.READY);
        assertEquals("t2", relaunched.getBearerToken());
    }
}
