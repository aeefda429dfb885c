package com.drareria.server;

import com.drareria.api.AuthExtension;
import com.drareria.api.AuthRole;
import com.drareria.api.user.User;
import com.sun.net.httpserver.HttpServer;

import io.grpc.BindableService;
import io.grpc.Context;
import io.grpc.Contexts;
import io.grpc.InsecureServerCredentials;
import io.grpc.Metadata;
import io.grpc.Server;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.Status;
import io.grpc.okhttp.OkHttpServerBuilder;
import io.grpc.protobuf.ProtoMethodDescriptorSupplier;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's server on this machine: the API's gRPC services over one account held in
 * a {@link Store}, on port drareria.grpc.port (default 50051), and the OAuth2 password-grant token
 * endpoint /oauth/token on port drareria.auth.port (default 50052), both on the loopback address; on
 * the latter too, /hub/valves, where a hub reports a hose timer it has paired, and /firmware/<name>,
 * the image of a controller's firmware.
 * A port of 0 takes a free one and writes it back to its property, where the app reads it. The seed
 * is the file drareria.seed (default stubs/server/seed.txt). Calls need a bearer token from the
 * token endpoint, unless their RPC is marked skipAuthentication. A call is made for the token's user,
 * or for the user an admin names in the masquerading-as header.
 */
public class StandInServer {
    private static final Metadata.Key<String> AUTHORIZATION = Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER);
    private static final Metadata.Key<String> MASQUERADING_AS = Metadata.Key.of("masquerading-as", Metadata.ASCII_STRING_MARSHALLER);

    public final Store store;
    private final Server grpc;
    private final HttpServer auth;

    private StandInServer(Store store, Server grpc, HttpServer auth) {
        this.store = store;
        this.grpc = grpc;
        this.auth = auth;
    }

    /**
     * The services the stand-in serves; each is backed by the store.
     */
    private static List<BindableService> services(Store store) {
        return List.of(new UserServiceImpl(store), new LocationServiceImpl(store), new DeviceServiceImpl(store),
                new ScheduleServiceImpl(store), new WeatherStationServiceImpl(store), new ValveServiceImpl(store),
                new LightingServiceImpl(store), new AirQualityServiceImpl(store), new PropertyServiceImpl(store),
                new EventServiceImpl(store), new PermissionServiceImpl(store),
                new ProgramServiceImpl(store), new ThresholdServiceImpl(store),
                new ConditionMonitoringServiceImpl(store), new AccountFeaturesServiceImpl(store), new PurchaseServiceImpl(store),
                new SoilServiceImpl(store), new SummaryServiceImpl(store),
                new PlatformServiceImpl(), new AudienceServiceImpl(store), new MediaServiceImpl(store));
    }

    /**
     * Starts both servers on a fresh store read from the seed.
     */
    public static StandInServer start() throws IOException, ReflectiveOperationException {
        Store store = new Store(Paths.get(System.getProperty("drareria.seed", "stubs/server/seed.txt")));
        InetAddress loopback = InetAddress.getLoopbackAddress();
        OkHttpServerBuilder builder = OkHttpServerBuilder.forPort(
                new InetSocketAddress(loopback, Integer.getInteger("drareria.grpc.port", 50051)), InsecureServerCredentials.create());
        for (BindableService service : services(store))
            builder.addService(service);
        Server grpc = builder.intercept(new ServerInterceptor() {
            @Override
            public <Q, R> ServerCall.Listener<Q> interceptCall(ServerCall<Q, R> call, Metadata headers, ServerCallHandler<Q, R> next) {
                if (store.failNext.remove(call.getMethodDescriptor().getBareMethodName())) {
                    call.close(Status.UNAVAILABLE.withDescription("network unreachable"), new Metadata());
                    return new ServerCall.Listener<Q>() {
                    };
                }
                String authorization = headers.get(AUTHORIZATION);
                String token = authorization == null ? null : authorization.replaceFirst("^Bearer ", "");
                Object method = call.getMethodDescriptor().getSchemaDescriptor();
                if (token != null && store.tokens.contains(token)
                        || method instanceof ProtoMethodDescriptorSupplier && ((ProtoMethodDescriptorSupplier) method)
                        .getMethodDescriptor().getOptions().getExtension(AuthExtension.skipAuthentication)) {
                    String caller = token == null ? null : store.tokenUsers.get(token);
                    User user = caller == null ? null : store.find(User.class, caller);
                    if (headers.get(MASQUERADING_AS) != null && user != null && user.getRoleList().contains(AuthRole.ADMIN))
                        caller = headers.get(MASQUERADING_AS);
                    return Contexts.interceptCall(Context.current().withValue(Store.CALLER, caller), call, headers, next);
                }
                call.close(Status.UNAUTHENTICATED.withDescription("not signed in"), new Metadata());
                return new ServerCall.Listener<Q>() {
                };
            }
        }).build().start();
        System.setProperty("drareria.grpc.port", String.valueOf(grpc.getPort()));

        HttpServer auth = HttpServer.create(new InetSocketAddress(loopback, Integer.getInteger("drareria.auth.port", 50052)), 0);
        auth.createContext("/oauth/token", exchange -> {
            Map<String, String> form = new HashMap<>();
            for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] pair = field.split("=", 2);
                form.put(URLDecoder.decode(pair[0], StandardCharsets.UTF_8), pair.length < 2 ? "" : URLDecoder.decode(pair[1], StandardCharsets.UTF_8));
            }
            String token = "password".equals(form.get("grant_type")) ? store.signIn(form.get("username"), form.get("password")) : null;
            byte[] body = (token == null
                    ? "{\"error\":\"invalid_grant\",\"error_description\":\"The email or password is incorrect.\"}"
                    : "{\"access_token\":\"" + token + "\",\"token_type\":\"bearer\",\"user_id\":\"" + store.tokenUsers.get(token) + "\"}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(token == null ? 400 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        // A hub reports a hose timer it has paired: its own id in, the valve's id out.
        auth.createContext("/hub/valves", exchange -> {
            byte[] body = ValveServiceImpl.paired(store, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                    .getId().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        auth.createContext("/firmware/", exchange -> {
            byte[] body = firmwareImage(exchange.getRequestURI().getPath().substring("/firmware/".length()));
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        auth.start();
        System.setProperty("drareria.auth.port", String.valueOf(auth.getAddress().getPort()));
        return new StandInServer(store, grpc, auth);
    }

    /**
     * The image of the named controller firmware: a small made-up one, no real firmware.
     */
    public static byte[] firmwareImage(String name) {
        return ("IROFW\0" + name + "\0stand-in image\n").getBytes(StandardCharsets.UTF_8);
    }

    public void stop() {
        auth.stop(0);
        grpc.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = start();
        System.out.println("Stand-in server: gRPC on port " + server.grpc.getPort() + ", sign-in at http://localhost:"
                + server.auth.getAddress().getPort() + "/oauth/token");
        server.grpc.awaitTermination();
    }
}
