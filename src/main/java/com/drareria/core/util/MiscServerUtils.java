package com.drareria.core.util;

import com.google.protobuf.BoolValue;
import com.google.protobuf.DoubleValue;
import com.google.protobuf.Int32Value;
import com.google.protobuf.ListValue;
import com.google.protobuf.StringValue;
import com.google.protobuf.Timestamp;
import com.google.protobuf.Value;

import io.grpc.Status;

/**
 * Conversions to and from the API's wrapper types, and tests on the status of a failed call.
 */
public class MiscServerUtils {
    public static BoolValue from(boolean value) {
        return BoolValue.of(value);
    }

    public static StringValue from(String value) {
        return StringValue.of(value);
    }

    public static DoubleValue from(double value) {
        return DoubleValue.of(value);
    }

    public static Int32Value from(int value) {
        return Int32Value.of(value);
    }

    /**
     * A list holding the one string.
     */
    public static ListValue listFrom(String value) {
        return ListValue.newBuilder().addValues(Value.newBuilder().setStringValue(value)).build();
    }

    /**
     * Milliseconds since the epoch.
     */
    public static long from(Timestamp timestamp) {
        // Sub-millisecond nanos are cut off, e.g. 2 s and 500,000,000 ns give 2500.
        return timestamp.getSeconds() * 1000 + timestamp.getNanos() / 1000000;
    }

    private static boolean is(Throwable t, Status.Code code) {
        // Status.fromThrowable searches the cause chain. A throwable that carries no status gives
        // UNKNOWN.
        return Status.fromThrowable(t).getCode() == code;
    }

    public static boolean isNotFoundError(Throwable t) {
        return is(t, Status.Code.NOT_FOUND);
    }

    public static boolean isIllegalArgumentError(Throwable t) {
        return is(t, Status.Code.INVALID_ARGUMENT);
    }

    public static boolean isAlreadyExistsError(Throwable t) {
        return is(t, Status.Code.ALREADY_EXISTS);
    }

    /**
     * The server aborted the call, so the chain of loads stops instead of going on without it.
     */
    public static boolean shouldAbort(Throwable t) {
        return is(t, Status.Code.ABORTED);
    }
}
