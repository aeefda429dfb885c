/*
 * Finds the unary gRPC method whose request type is exactly the class of a given protobuf message,
 * then starts an asynchronous call to it. methodFor first tries the services declared in the
 * message's own .proto file by loading the stub class named after each service from the request's
 * package. It then falls back to the descriptors added with register, and keeps the first hit per
 * request class in a static map. dispatch reports the service and method names to the listener
 * before the call starts, so listeners have them before any reply arrives.
 */
package com.drareria.android.compiler;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.ServiceDescriptor;
import io.grpc.Status;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.StreamObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends a request message to the one RPC that takes it. The RPC is looked up among the services of
 * the request's own .proto file (class {@code <request package>.<Service>Grpc}) and then among the
 * registered services.
 */
public class GRPCServiceDispatcher {
    /**
     * Told where a call went, in the order: dispatcher (service), method, request id.
     */
    public interface CallListener {
        void onRequestIdAssigned(String requestId);

        void onPassedThroughDispatcher(String service);

        void onPassedThroughMethod(String method);
    }

    /**
     * Shared by all callers and guarded by the class lock. When two registered services take the
     * same request type, the order of registration decides which one wins.
     */
    private static final List<ServiceDescriptor> services = new ArrayList<>();
    /**
     * Only hits are stored, so a request class that no RPC takes is searched again on every call.
     */
    private static final Map<Class<?>, MethodDescriptor<GeneratedMessageV3, GeneratedMessageV3>> methods = new HashMap<>();

    /**
     * For services declared apart from the requests they take.
     */
    public static synchronized void register(ServiceDescriptor service) {
        services.add(service);
    }

    @SuppressWarnings("unchecked")
    public static synchronized MethodDescriptor<GeneratedMessageV3, GeneratedMessageV3> methodFor(GeneratedMessageV3 request) {
        Class<?> type = request.getClass();
        if (methods.containsKey(type))
            return methods.get(type);
        List<ServiceDescriptor> candidates = new ArrayList<>();
        Descriptors.Descriptor input = request.getDescriptorForType();
        for (Descriptors.ServiceDescriptor service : input.getFile().getServices()) {
            try {
                // The stub class name is everything in the request class name up to and including
                // the last dot, plus the service name, plus Grpc. For example,
                // com.x.GetUserRequest with service UserService gives com.x.UserServiceGrpc.
                Class<?> grpc = Class.forName(type.getName().substring(0, type.getName().lastIndexOf('.') + 1) + service.getName() + "Grpc");
                candidates.add((ServiceDescriptor) grpc.getMethod("getServiceDescriptor").invoke(null));
            } catch (ReflectiveOperationException e) {
                // not generated for this app; the registered services may still have it
            }
        }
        // Registered services come after the file's own, so they are consulted only when none of
        // those take the request.
        candidates.addAll(services);
        MethodDescriptor<GeneratedMessageV3, GeneratedMessageV3> found = null;
        for (ServiceDescriptor service : candidates) {
            for (MethodDescriptor<?, ?> method : service.getMethods()) {
                MethodDescriptor.Marshaller<?> marshaller = method.getRequestMarshaller();
                // A method matches only when its request marshaller carries a prototype of exactly
                // this class. Marshallers without a prototype are skipped, and subclasses never
                // match.
                if (marshaller instanceof MethodDescriptor.PrototypeMarshaller
                        && ((MethodDescriptor.PrototypeMarshaller<?>) marshaller).getMessagePrototype().getClass() == type)
                    found = (MethodDescriptor<GeneratedMessageV3, GeneratedMessageV3>) method;
            }
            // Within one service the last matching method is kept, and the first service with any
            // match ends the search.
            if (found != null)
                break;
        }
        if (found != null)
            methods.put(type, found);
        return found;
    }

    /**
     * Starts the call at once; an unknown request type is answered with UNIMPLEMENTED.
     */
    public static void dispatch(Channel channel, CallOptions options, GeneratedMessageV3 request,
                                CallListener listener, StreamObserver<GeneratedMessageV3> observer) {
        MethodDescriptor<GeneratedMessageV3, GeneratedMessageV3> method = methodFor(request);
        if (method == null) {
            // The error goes straight to the observer on the caller's thread, and the listener
            // hears nothing about this call.
            observer.onError(Status.UNIMPLEMENTED.withDescription("no RPC takes " + request.getDescriptorForType().getFullName()).asRuntimeException());
            return;
        }
        // The listener gets the service and method here, but the request id is left for the caller
        // to report.
        listener.onPassedThroughDispatcher(method.getServiceName());
        listener.onPassedThroughMethod(method.getBareMethodName());
        ClientCalls.asyncUnaryCall(channel.newCall(method, options), request, observer);
    }
}
