/*
 * gRPC client interceptor that tags each outgoing call with a fresh random UUID in the requestId
 * header, logs it, and keeps the most recent one in lastRequestID.
 */
package com.drareria.core.util;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.ForwardingClientCall;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;

import java.util.UUID;

public class RequestIDClientInterceptor implements ClientInterceptor {
    /**
     * Shared by all calls through this interceptor, so with concurrent calls it holds whichever
     * call started last.
     */
    public String lastRequestID;

    public static final Metadata.Key<String> REQUESTID = Metadata.Key.of("requestId",
            Metadata.ASCII_STRING_MARSHALLER);


    @Override
    public <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(
            MethodDescriptor<ReqT, RespT> method, CallOptions callOptions, Channel next) {
        return new ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(
                next.newCall(method, callOptions)) {
            @Override
            public void start(Listener<RespT> responseListener, Metadata headers) {
                // The ID is made when the call starts, not when it is created, and it must be put
                // in the headers before super.start sends them.
                lastRequestID = UUID.randomUUID().toString();
                headers.put(REQUESTID, lastRequestID);
                DrareriaLog.logD(RequestIDClientInterceptor.this, String.format("Request ID is %s", lastRequestID));
                super.start(responseListener, headers);
            }
        };
    }
}
