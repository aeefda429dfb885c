/*
 * Collects timing and routing data for dispatched calls and hands each finished call to registered
 * observers. A CallTracker is created when a call is queued and marked when it starts. The
 * dispatcher's listener callbacks fill in its request id, service and method, and finished turns
 * it into immutable CallMetaData. peekAtCall passes the request, the response or error, and that
 * metadata to every instrument in the static list; the first of these is a logger registered at
 * class load.
 */
package com.drareria.core;

import com.google.protobuf.GeneratedMessageV3;
import com.drareria.android.compiler.GRPCServiceDispatcher;
import com.drareria.core.util.DrareriaLog;

import java.util.ArrayList;

public class Instrumentation {
    public static class CallMetaData {
        public final String requestId;
        public final String service;
        public final String method;
        public final long timeQueued; // in ms
        public final long executionTime; // in ms

        private CallMetaData(String requestId, String service, String method, long timeQueued, long executionTime) {
            this.requestId = requestId;
            this.service = service;
            this.method = method;
            this.timeQueued = timeQueued;
            this.executionTime = executionTime;
        }
    }

    /**
     * Calls must come in order: construction, then started, then finished. If started is skipped,
     * startTime stays 0 and both durations are measured from zero.
     */
    static class CallTracker implements GRPCServiceDispatcher.CallListener {
        public long queuedAt;
        public long startTime;
        public long endTime;
        public String requestId;
        public String service;
        public String method;

        public CallTracker() {
            queued();
        }

        public void queued() {
            queuedAt = System.currentTimeMillis();
        }

        public void started() {
            startTime = System.currentTimeMillis();
        }

        @Override
        public void onRequestIdAssigned(String requestId) {
            this.requestId = requestId;
        }

        @Override
        public void onPassedThroughDispatcher(String service) {
            this.service = service;
        }

        @Override
        public void onPassedThroughMethod(String method) {
            this.method = method;
        }

        /**
         * Durations are wall-clock milliseconds: queued at 1000, started at 1040 and finished at
         * 1250 gives a timeQueued of 40 and an executionTime of 210.
         */
        public CallMetaData finished() {
            endTime = System.currentTimeMillis();
            return new CallMetaData(requestId, service, method, startTime - queuedAt, endTime - startTime);
        }
    }

    public interface Instrument {
        void onCallComplete(Object request, GeneratedMessageV3 response, Throwable throwable, CallMetaData metaData);
    }

    private static final ArrayList<Instrument> instruments = new ArrayList<>();

    static {
        // Registered in the static initializer, so it runs before any instrument added later. It
        // calls request.getClass(), so request must be non-null; on success it prints the
        // response, so response must be non-null whenever throwable is null.
        registerInstrument((request, response, throwable, metaData) -> {
            String reqName = request.getClass().getSimpleName();
            DrareriaLog.logD("CallLogger", "%s: (class; %s, path %s -> %s)", metaData.requestId, reqName, metaData.service, metaData.method);
            DrareriaLog.logV("CallLogger", "%s request body: %s", metaData.requestId, request.toString());

            if(throwable != null) {
                DrareriaLog.logD("CallLogger", String.format("%s failed", metaData.requestId), throwable);
            } else {
                DrareriaLog.logD("CallLogger", "%s: succeeded, delay: %d ms, execution: %d ms", metaData.requestId, metaData.timeQueued, metaData.executionTime);
                DrareriaLog.logV("CallLogger", "%s response body: %s", metaData.requestId, response.toString());
            }
        });
    }

    public static void registerInstrument(Instrument instr) {
        instruments.add(instr);
    }


    /**
     * Instruments run in registration order on the caller's thread. An exception thrown by one
     * stops the rest, and an instrument registered twice runs twice.
     */
    public void peekAtCall(Object request, GeneratedMessageV3 response, Throwable t, CallMetaData metaData) {
        for(Instrument i : instruments) {
            i.onCallComplete(request, response, t, metaData);
        }
    }
}
