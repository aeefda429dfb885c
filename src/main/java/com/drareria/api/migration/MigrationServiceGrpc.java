/*
 * Defines the gRPC contract for a migration service with six unary calls, and gives both client
 * stubs and a server base class built on the same shared call descriptions. Each call's
 * MethodDescriptor is built once, on first request, through double-checked locking on a volatile
 * static field. The same instance is then reused by the async, blocking and future stubs, by the
 * service descriptor and by server binding. On the server side, bindService pairs each descriptor
 * with a MethodHandlers instance holding an integer id. That handler's invoke switches on the id
 * and forwards the typed request to the matching overridable method of MigrationServiceImplBase.
 * Protobuf schema descriptors are supplied lazily by the supplier classes at the end, which look
 * up the service and methods by name in the file descriptor.
 */
package com.drareria.api.migration;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

public final class MigrationServiceGrpc {

  /**
   * The private constructor keeps this class a pure holder of static members and nested types;
   * nothing creates an instance of it.
   */
  private MigrationServiceGrpc() {}

  /**
   * Used only as the name of the service descriptor built in getServiceDescriptor. The per-method
   * full names below repeat the literal "MigrationService" instead of reading this constant, so
   * renaming the service means changing every one of those literals too. generateFullMethodName
   * joins service and method with a slash, giving for example "MigrationService/MigrateUser".
   */
  public static final String SERVICE_NAME = "MigrationService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.drareria.api.migration.MigrateUserRequest,
      com.drareria.api.migration.MigrateUserResponse> getMigrateUserMethod;

  /**
   * Returns the shared descriptor for the MigrateUser call and builds it on first use. The first
   * caller finds the field null, takes the class lock, builds the descriptor and stores it. Every
   * later caller sees the non-null volatile field and returns without locking.
   */
  public static io.grpc.MethodDescriptor<com.drareria.api.migration.MigrateUserRequest,
      com.drareria.api.migration.MigrateUserResponse> getMigrateUserMethod() {
    // The local copy lets the fast path read the volatile field only once, and it is also the
    // value returned.
    io.grpc.MethodDescriptor<com.drareria.api.migration.MigrateUserRequest, com.drareria.api.migration.MigrateUserResponse> getMigrateUserMethod;
    // This first check runs without the lock, so the common case of an already built descriptor
    // costs one volatile read.
    if ((getMigrateUserMethod = MigrationServiceGrpc.getMigrateUserMethod) == null) {
      synchronized (MigrationServiceGrpc.class) {
        // The check is repeated under the lock because another thread may have built and stored
        // the descriptor between the unlocked check and taking the lock; without it a second,
        // different instance could replace the first.
        if ((getMigrateUserMethod = MigrationServiceGrpc.getMigrateUserMethod) == null) {
          // Assigns the field and the local together; the write to the volatile field publishes a
          // fully built descriptor to other threads. The builder marks the call as UNARY, creates
          // protobuf marshallers from the default message instances, and attaches a schema
          // supplier keyed by the method name, which is resolved later against the file
          // descriptor.
          MigrationServiceGrpc.getMigrateUserMethod = getMigrateUserMethod =
              io.grpc.MethodDescriptor.<com.drareria.api.migration.MigrateUserRequest, com.drareria.api.migration.MigrateUserResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "MigrationService", "MigrateUser"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.drareria.api.migration.MigrateUserRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.drareria.api.migration.MigrateUserResponse.getDefaultInstance()))
                  .setSchemaDescriptor(new MigrationServiceMethodDescriptorSupplier("MigrateUser"))
                  .build();
        }
      }
    }
    // Returns the local rather than re-reading the field, so the result is the same instance this
    // call saw or built.
    return getMigrateUserMethod;
  }

  /**
   * Holds the cached MigrateGen1IrrigationController descriptor; it stays null until the getter
   * below first runs, and volatile makes the built value visible across threads.
   */
  private static volatile io.grpc.MethodDescriptor<com.drareria.api.migration.MigrateGen1IrrigationControllerRequest,
      com.drareria.api.migration.MigrateGen1IrrigationControllerResponse> getMigrateGen1IrrigationControllerMethod;

  /**
   * Lazily builds and caches the MigrateGen1IrrigationController descriptor, following the same
   * unlocked check, lock, recheck and publish order as getMigrateUserMethod.
   */
  public static io.grpc.MethodDescriptor<com.drareria.api.migration.MigrateGen1IrrigationControllerRequest,
      com.drareria.api.migration.MigrateGen1IrrigationControllerResponse> getMigrateGen1IrrigationControllerMethod() {
    io.grpc.MethodDescriptor<com.drareria.api.migration.MigrateGen1IrrigationControllerRequest, com.drareria.api.migration.MigrateGen1IrrigationControllerResponse> getMigrateGen1IrrigationControllerMethod;
    if ((getMigrateGen1IrrigationControllerMethod = MigrationServiceGrpc.getMigrateGen1IrrigationControllerMethod) == null) {
      synchronized (MigrationServiceGrpc.class) {
        if ((getMigrateGen1IrrigationControllerMethod = MigrationServiceGrpc.getMigrateGen1IrrigationControllerMethod) == null) {
          // The method name string here must match both the name in the schema supplier and the
          // method name in the protobuf file; otherwise the server route and the schema lookup
          // fall out of step.
          MigrationServiceGrpc.getMigrateGen1IrrigationControllerMethod = getMigrateGen1IrrigationControllerMethod =
              io.grpc.MethodDescriptor.<com.drareria.api.migration.MigrateGen1IrrigationControllerRequest, com.drareria.api.migration.MigrateGen1IrrigationControllerResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "MigrationService", "MigrateGen1IrrigationController"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.drareria.api.migration.MigrateGen1IrrigationControllerRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.drareria.api.migration.MigrateGen1IrrigationControllerResponse.getDefaultInstance()))
                  .setSchemaDescriptor(new MigrationServiceMethodDescriptorSupplier("MigrateGen1IrrigationController"))
                  .build();
        }
      }
    }
    return getMigrateGen1IrrigationControllerMethod;
  }

  /**
   * Holds the cached MigrateGen2IrrigationController descriptor, null until its getter first runs.
   */
  private static volatile io.grpc.MethodDescriptor<com.drareria.api.migration.MigrateGen2IrrigationControllerRequest,
      com.drareria.api.migration.MigrateGen2IrrigationControllerResponse> getMigrateGen2IrrigationControllerMethod;

  /**
   * Lazily builds and caches the MigrateGen2IrrigationController descriptor with the same
   * double-checked locking as the other getters.
   */
  public static io.grpc.MethodDescriptor<com.drareria.api.migration.MigrateGen2IrrigationControllerRequest,
      com.drareria.api.migration.MigrateGen2IrrigationControllerResponse> getMigrateGen2IrrigationControllerMethod() {
    io.grpc.MethodDescriptor<com.drareria.api.migration.MigrateGen2IrrigationControllerRequest, com.drareria.api.migration.MigrateGen2IrrigationControllerResponse> getMigrateGen2IrrigationControllerMethod;
    if ((getMigrateGen2IrrigationControllerMethod = MigrationServiceGrpc.getMigrateGen2IrrigationControllerMethod) == null) {
      synchronized (MigrationServiceGrpc.class) {
        if ((getMigrateGen2IrrigationControllerMethod = MigrationServiceGrpc.getMigrateGen2IrrigationControllerMethod) == null) {
          MigrationServiceGrpc.getMigrateGen2IrrigationControllerMethod = getMigrateGen2IrrigationControllerMethod =
              io.grpc.MethodDescriptor.<com.drareria.api.migration.MigrateGen2IrrigationControllerRequest, com.drareria.api.migration.MigrateGen2IrrigationControllerResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "MigrationService", "MigrateGen2IrrigationController"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.drareria.api.migration.MigrateGen2IrrigationControllerRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.drareria.api.migration.MigrateGen2IrrigationControllerResponse.getDefaultInstance()))
                  .setSchemaDescriptor(new MigrationServiceMethodDescriptorSupplier("MigrateGen2IrrigationController"))
                  .build();
        }
      }
    }
    return getMigrateGen2IrrigationControllerMethod;
  }

  /**
   * Holds the cached MigrateSchedule descriptor, null until its getter first runs.
   */
  private static volatile io.grpc.MethodDescriptor<com.drareria.api.migration.MigrateScheduleRequest,
      com.drareria.api.migration.MigrateScheduleResponse> getMigrateScheduleMethod;

  /**
   * Lazily builds and caches the MigrateSchedule descriptor; after the first call every caller
   * gets the same instance.
   */
  public static io.grpc.MethodDescriptor<com.drareria.api.migration.MigrateScheduleRequest,
      com.drareria.api.migration.MigrateScheduleResponse> getMigrateScheduleMethod() {
    io.grpc.MethodDescriptor<com.drareria.api.migration.MigrateScheduleRequest, com.drareria.api.migration.MigrateScheduleResponse> getMigrateScheduleMethod;
    if ((getMigrateScheduleMethod = MigrationServiceGrpc.getMigrateScheduleMethod) == null) {
      synchronized (MigrationServiceGrpc.class) {
        if ((getMigrateScheduleMethod = MigrationServiceGrpc.getMigrateScheduleMethod) == null) {
          MigrationServiceGrpc.getMigrateScheduleMethod = getMigrateScheduleMethod =
              io.grpc.MethodDescriptor.<com.drareria.api.migration.MigrateScheduleRequest, com.drareria.api.migration.MigrateScheduleResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "MigrationService", "MigrateSchedule"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.drareria.api.migration.MigrateScheduleRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.drareria.api.migration.MigrateScheduleResponse.getDefaultInstance()))
                  .setSchemaDescriptor(new MigrationServiceMethodDescriptorSupplier("MigrateSchedule"))
                  .build();
        }
      }
    }
    return getMigrateScheduleMethod;
  }

  /**
   * Holds the cached MigrateLocation descriptor, null until its getter first runs.
   */
  private static volatile io.grpc.MethodDescriptor<com.drareria.api.migration.MigrateLocationRequest,
      com.drareria.api.migration.MigrateLocationResponse> getMigrateLocationMethod;

  /**
   * Lazily builds and caches the MigrateLocation descriptor using the same locking pattern on the
   * class monitor.
   */
  public static io.grpc.MethodDescriptor<com.drareria.api.migration.MigrateLocationRequest,
      com.drareria.api.migration.MigrateLocationResponse> getMigrateLocationMethod() {
    io.grpc.MethodDescriptor<com.drareria.api.migration.MigrateLocationRequest, com.drareria.api.migration.MigrateLocationResponse> getMigrateLocationMethod;
    if ((getMigrateLocationMethod = MigrationServiceGrpc.getMigrateLocationMethod) == null) {
      synchronized (MigrationServiceGrpc.class) {
        if ((getMigrateLocationMethod = MigrationServiceGrpc.getMigrateLocationMethod) == null) {
          MigrationServiceGrpc.getMigrateLocationMethod = getMigrateLocationMethod =
              io.grpc.MethodDescriptor.<com.drareria.api.migration.MigrateLocationRequest, com.drareria.api.migration.MigrateLocationResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "MigrationService", "MigrateLocation"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.drareria.api.migration.MigrateLocationRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.drareria.api.migration.MigrateLocationResponse.getDefaultInstance()))
                  .setSchemaDescriptor(new MigrationServiceMethodDescriptorSupplier("MigrateLocation"))
                  .build();
        }
      }
    }
    return getMigrateLocationMethod;
  }

  /**
   * Holds the cached MigrateRebuildCalendars descriptor, null until its getter first runs.
   */
  private static volatile io.grpc.MethodDescriptor<com.drareria.api.migration.MigrateRebuildCalendarsRequest,
      com.drareria.api.migration.MigrateRebuildCalendarsResponse> getMigrateRebuildCalendarsMethod;

  /**
   * Lazily builds and caches the MigrateRebuildCalendars descriptor; its full name is
   * "MigrationService/MigrateRebuildCalendars".
   */
  public static io.grpc.MethodDescriptor<com.drareria.api.migration.MigrateRebuildCalendarsRequest,
      com.drareria.api.migration.MigrateRebuildCalendarsResponse> getMigrateRebuildCalendarsMethod() {
    io.grpc.MethodDescriptor<com.drareria.api.migration.MigrateRebuildCalendarsRequest, com.drareria.api.migration.MigrateRebuildCalendarsResponse> getMigrateRebuildCalendarsMethod;
    if ((getMigrateRebuildCalendarsMethod = MigrationServiceGrpc.getMigrateRebuildCalendarsMethod) == null) {
      synchronized (MigrationServiceGrpc.class) {
        if ((getMigrateRebuildCalendarsMethod = MigrationServiceGrpc.getMigrateRebuildCalendarsMethod) == null) {
          MigrationServiceGrpc.getMigrateRebuildCalendarsMethod = getMigrateRebuildCalendarsMethod =
              io.grpc.MethodDescriptor.<com.drareria.api.migration.MigrateRebuildCalendarsRequest, com.drareria.api.migration.MigrateRebuildCalendarsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "MigrationService", "MigrateRebuildCalendars"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.drareria.api.migration.MigrateRebuildCalendarsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.drareria.api.migration.MigrateRebuildCalendarsResponse.getDefaultInstance()))
                  .setSchemaDescriptor(new MigrationServiceMethodDescriptorSupplier("MigrateRebuildCalendars"))
                  .build();
        }
      }
    }
    return getMigrateRebuildCalendarsMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static MigrationServiceStub newStub(io.grpc.Channel channel) {
    // Each call returns a fresh stub over the given channel with default call options; stubs share
    // nothing but the channel and the static descriptors.
    return new MigrationServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static MigrationServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // The blocking stub holds the calling thread until each unary response or error arrives.
    return new MigrationServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static MigrationServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Calls on the future stub return immediately with a ListenableFuture that completes when the
    // response arrives.
    return new MigrationServiceFutureStub(channel);
  }

  /**
   * Caches the service descriptor built in getServiceDescriptor; null until first use.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Builds the service descriptor once with the same double-checked locking as the method getters.
   * It calls those getters while already holding the class lock; that is allowed because Java
   * monitors are reentrant, so the nested synchronized blocks do not deadlock.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (MigrationServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Registers all six method descriptors; any new call must be added here as well as in
          // bindService, or the server definition will not match this descriptor.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new MigrationServiceFileDescriptorSupplier())
              .addMethod(getMigrateUserMethod())
              .addMethod(getMigrateGen1IrrigationControllerMethod())
              .addMethod(getMigrateGen2IrrigationControllerMethod())
              .addMethod(getMigrateScheduleMethod())
              .addMethod(getMigrateLocationMethod())
              .addMethod(getMigrateRebuildCalendarsMethod())
              .build();
        }
      }
    }
    return result;
  }

  /**
   * Server-side base class: a subclass overrides the calls it supports, and each call left alone
   * answers the client with gRPC's UNIMPLEMENTED status through asyncUnimplementedUnaryCall.
   */
  public static abstract class MigrationServiceImplBase implements io.grpc.BindableService {

    public void migrateUser(com.drareria.api.migration.MigrateUserRequest request,
        io.grpc.stub.StreamObserver<com.drareria.api.migration.MigrateUserResponse> responseObserver) {
      // The request is ignored; only the method descriptor is needed, so the UNIMPLEMENTED status
      // can name the called method.
      asyncUnimplementedUnaryCall(getMigrateUserMethod(), responseObserver);
    }

    public void migrateGen1IrrigationController(com.drareria.api.migration.MigrateGen1IrrigationControllerRequest request,
        io.grpc.stub.StreamObserver<com.drareria.api.migration.MigrateGen1IrrigationControllerResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getMigrateGen1IrrigationControllerMethod(), responseObserver);
    }

    public void migrateGen2IrrigationController(com.drareria.api.migration.MigrateGen2IrrigationControllerRequest request,
        io.grpc.stub.StreamObserver<com.drareria.api.migration.MigrateGen2IrrigationControllerResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getMigrateGen2IrrigationControllerMethod(), responseObserver);
    }

    public void migrateSchedule(com.drareria.api.migration.MigrateScheduleRequest request,
        io.grpc.stub.StreamObserver<com.drareria.api.migration.MigrateScheduleResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getMigrateScheduleMethod(), responseObserver);
    }

    public void migrateLocation(com.drareria.api.migration.MigrateLocationRequest request,
        io.grpc.stub.StreamObserver<com.drareria.api.migration.MigrateLocationResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getMigrateLocationMethod(), responseObserver);
    }

    public void migrateRebuildCalendars(com.drareria.api.migration.MigrateRebuildCalendarsRequest request,
        io.grpc.stub.StreamObserver<com.drareria.api.migration.MigrateRebuildCalendarsResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getMigrateRebuildCalendarsMethod(), responseObserver);
    }

    /**
     * Builds the server definition from the shared service descriptor and routes each method to a
     * MethodHandlers that carries this instance and an integer id. Every id passed here must have
     * a matching case in MethodHandlers.invoke, and each pairing must use the same request and
     * response types as the descriptor, because invoke casts on that basis. The method is final so
     * subclasses cannot change the routing.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getMigrateUserMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.drareria.api.migration.MigrateUserRequest,
                com.drareria.api.migration.MigrateUserResponse>(
                  this, METHODID_MIGRATE_USER)))
          .addMethod(
            getMigrateGen1IrrigationControllerMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.drareria.api.migration.MigrateGen1IrrigationControllerRequest,
                com.drareria.api.migration.MigrateGen1IrrigationControllerResponse>(
                  this, METHODID_MIGRATE_GEN1IRRIGATION_CONTROLLER)))
          .addMethod(
            getMigrateGen2IrrigationControllerMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.drareria.api.migration.MigrateGen2IrrigationControllerRequest,
                com.drareria.api.migration.MigrateGen2IrrigationControllerResponse>(
                  this, METHODID_MIGRATE_GEN2IRRIGATION_CONTROLLER)))
          .addMethod(
            getMigrateScheduleMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.drareria.api.migration.MigrateScheduleRequest,
                com.drareria.api.migration.MigrateScheduleResponse>(
                  this, METHODID_MIGRATE_SCHEDULE)))
          .addMethod(
            getMigrateLocationMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.drareria.api.migration.MigrateLocationRequest,
                com.drareria.api.migration.MigrateLocationResponse>(
                  this, METHODID_MIGRATE_LOCATION)))
          .addMethod(
            getMigrateRebuildCalendarsMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.drareria.api.migration.MigrateRebuildCalendarsRequest,
                com.drareria.api.migration.MigrateRebuildCalendarsResponse>(
                  this, METHODID_MIGRATE_REBUILD_CALENDARS)))
          .build();
    }
  }

  /**
   * Async client stub: each call returns at once and delivers the single response, or an error, to
   * the given StreamObserver.
   */
  public static final class MigrationServiceStub extends io.grpc.stub.AbstractStub<MigrationServiceStub> {
    private MigrationServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    private MigrationServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this whenever a copy with changed call options is made, for example a
     * deadline, so each option change yields a new immutable stub of this type.
     */
    @java.lang.Override
    protected MigrationServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new MigrationServiceStub(channel, callOptions);
    }

    public void migrateUser(com.drareria.api.migration.MigrateUserRequest request,
        io.grpc.stub.StreamObserver<com.drareria.api.migration.MigrateUserResponse> responseObserver) {
      // Opens a new ClientCall on the channel with this stub's options, sends the single request
      // and closes the sending side; the response and completion arrive on responseObserver.
      asyncUnaryCall(
          getChannel().newCall(getMigrateUserMethod(), getCallOptions()), request, responseObserver);
    }

    public void migrateGen1IrrigationController(com.drareria.api.migration.MigrateGen1IrrigationControllerRequest request,
        io.grpc.stub.StreamObserver<com.drareria.api.migration.MigrateGen1IrrigationControllerResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getMigrateGen1IrrigationControllerMethod(), getCallOptions()), request, responseObserver);
    }

    public void migrateGen2IrrigationController(com.drareria.api.migration.MigrateGen2IrrigationControllerRequest request,
        io.grpc.stub.StreamObserver<com.drareria.api.migration.MigrateGen2IrrigationControllerResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getMigrateGen2IrrigationControllerMethod(), getCallOptions()), request, responseObserver);
    }

    public void migrateSchedule(com.drareria.api.migration.MigrateScheduleRequest request,
        io.grpc.stub.StreamObserver<com.drareria.api.migration.MigrateScheduleResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getMigrateScheduleMethod(), getCallOptions()), request, responseObserver);
    }

    public void migrateLocation(com.drareria.api.migration.MigrateLocationRequest request,
        io.grpc.stub.StreamObserver<com.drareria.api.migration.MigrateLocationResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getMigrateLocationMethod(), getCallOptions()), request, responseObserver);
    }

    public void migrateRebuildCalendars(com.drareria.api.migration.MigrateRebuildCalendarsRequest request,
        io.grpc.stub.StreamObserver<com.drareria.api.migration.MigrateRebuildCalendarsResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getMigrateRebuildCalendarsMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client stub: each method waits for the unary response and returns it, and a failed
   * call surfaces as a StatusRuntimeException.
   */
  public static final class MigrationServiceBlockingStub extends io.grpc.stub.AbstractStub<MigrationServiceBlockingStub> {
    private MigrationServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private MigrationServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Used by AbstractStub to produce configured copies of this blocking stub.
     */
    @java.lang.Override
    protected MigrationServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new MigrationServiceBlockingStub(channel, callOptions);
    }

    public com.drareria.api.migration.MigrateUserResponse migrateUser(com.drareria.api.migration.MigrateUserRequest request) {
      // blockingUnaryCall creates the call from the channel, descriptor and options itself, then
      // waits on the calling thread for the single response.
      return blockingUnaryCall(
          getChannel(), getMigrateUserMethod(), getCallOptions(), request);
    }

    public com.drareria.api.migration.MigrateGen1IrrigationControllerResponse migrateGen1IrrigationController(com.drareria.api.migration.MigrateGen1IrrigationControllerRequest request) {
      return blockingUnaryCall(
          getChannel(), getMigrateGen1IrrigationControllerMethod(), getCallOptions(), request);
    }

    public com.drareria.api.migration.MigrateGen2IrrigationControllerResponse migrateGen2IrrigationController(com.drareria.api.migration.MigrateGen2IrrigationControllerRequest request) {
      return blockingUnaryCall(
          getChannel(), getMigrateGen2IrrigationControllerMethod(), getCallOptions(), request);
    }

    public com.drareria.api.migration.MigrateScheduleResponse migrateSchedule(com.drareria.api.migration.MigrateScheduleRequest request) {
      return blockingUnaryCall(
          getChannel(), getMigrateScheduleMethod(), getCallOptions(), request);
    }

    public com.drareria.api.migration.MigrateLocationResponse migrateLocation(com.drareria.api.migration.MigrateLocationRequest request) {
      return blockingUnaryCall(
          getChannel(), getMigrateLocationMethod(), getCallOptions(), request);
    }

    public com.drareria.api.migration.MigrateRebuildCalendarsResponse migrateRebuildCalendars(com.drareria.api.migration.MigrateRebuildCalendarsRequest request) {
      return blockingUnaryCall(
          getChannel(), getMigrateRebuildCalendarsMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future-based client stub: each method starts the call and returns a ListenableFuture of the
   * response without blocking.
   */
  public static final class MigrationServiceFutureStub extends io.grpc.stub.AbstractStub<MigrationServiceFutureStub> {
    private MigrationServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private MigrationServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Used by AbstractStub to produce configured copies of this future stub.
     */
    @java.lang.Override
    protected MigrationServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new MigrationServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.drareria.api.migration.MigrateUserResponse> migrateUser(
        com.drareria.api.migration.MigrateUserRequest request) {
      // futureUnaryCall sends the request and returns a future that completes with the response,
      // or fails with the call's status; cancelling the future cancels the call.
      return futureUnaryCall(
          getChannel().newCall(getMigrateUserMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.drareria.api.migration.MigrateGen1IrrigationControllerResponse> migrateGen1IrrigationController(
        com.drareria.api.migration.MigrateGen1IrrigationControllerRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getMigrateGen1IrrigationControllerMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.drareria.api.migration.MigrateGen2IrrigationControllerResponse> migrateGen2IrrigationController(
        com.drareria.api.migration.MigrateGen2IrrigationControllerRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getMigrateGen2IrrigationControllerMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.drareria.api.migration.MigrateScheduleResponse> migrateSchedule(
        com.drareria.api.migration.MigrateScheduleRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getMigrateScheduleMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.drareria.api.migration.MigrateLocationResponse> migrateLocation(
        com.drareria.api.migration.MigrateLocationRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getMigrateLocationMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.drareria.api.migration.MigrateRebuildCalendarsResponse> migrateRebuildCalendars(
        com.drareria.api.migration.MigrateRebuildCalendarsRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getMigrateRebuildCalendarsMethod(), getCallOptions()), request);
    }
  }

  /**
   * Route ids used by bindService and the switch in MethodHandlers.invoke. Each value must be
   * distinct and must appear as a case there, or a routed call ends in AssertionError.
   */
  private static final int METHODID_MIGRATE_USER = 0;
  private static final int METHODID_MIGRATE_GEN1IRRIGATION_CONTROLLER = 1;
  private static final int METHODID_MIGRATE_GEN2IRRIGATION_CONTROLLER = 2;
  private static final int METHODID_MIGRATE_SCHEDULE = 3;
  private static final int METHODID_MIGRATE_LOCATION = 4;
  private static final int METHODID_MIGRATE_REBUILD_CALENDARS = 5;

  /**
   * Adapts the server's call dispatch to the typed methods of a MigrationServiceImplBase. It
   * implements all four ServerCalls handler interfaces, but bindService wraps every instance with
   * asyncUnaryCall, so only the unary invoke is reached.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The service instance whose overridden methods receive the calls; set once per route in
     * bindService.
     */
    private final MigrationServiceImplBase serviceImpl;
    /**
     * Selects the target method in invoke; one of the METHODID constants.
     */
    private final int methodId;

    MethodHandlers(MigrationServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Dispatches by the id fixed at construction; for example, an instance built with
      // METHODID_MIGRATE_SCHEDULE (3) forwards to serviceImpl.migrateSchedule.
      switch (methodId) {
        case METHODID_MIGRATE_USER:
          // The unchecked casts rely on bindService pairing this id with the MigrateUser
          // descriptor, whose marshallers produce MigrateUserRequest objects.
          serviceImpl.migrateUser((com.drareria.api.migration.MigrateUserRequest) request,
              (io.grpc.stub.StreamObserver<com.drareria.api.migration.MigrateUserResponse>) responseObserver);
          break;
        case METHODID_MIGRATE_GEN1IRRIGATION_CONTROLLER:
          serviceImpl.migrateGen1IrrigationController((com.drareria.api.migration.MigrateGen1IrrigationControllerRequest) request,
              (io.grpc.stub.StreamObserver<com.drareria.api.migration.MigrateGen1IrrigationControllerResponse>) responseObserver);
          break;
        case METHODID_MIGRATE_GEN2IRRIGATION_CONTROLLER:
          serviceImpl.migrateGen2IrrigationController((com.drareria.api.migration.MigrateGen2IrrigationControllerRequest) request,
              (io.grpc.stub.StreamObserver<com.drareria.api.migration.MigrateGen2IrrigationControllerResponse>) responseObserver);
          break;
        case METHODID_MIGRATE_SCHEDULE:
          serviceImpl.migrateSchedule((com.drareria.api.migration.MigrateScheduleRequest) request,
              (io.grpc.stub.StreamObserver<com.drareria.api.migration.MigrateScheduleResponse>) responseObserver);
          break;
        case METHODID_MIGRATE_LOCATION:
          serviceImpl.migrateLocation((com.drareria.api.migration.MigrateLocationRequest) request,
              (io.grpc.stub.StreamObserver<com.drareria.api.migration.MigrateLocationResponse>) responseObserver);
          break;
        case METHODID_MIGRATE_REBUILD_CALENDARS:
          serviceImpl.migrateRebuildCalendars((com.drareria.api.migration.MigrateRebuildCalendarsRequest) request,
              (io.grpc.stub.StreamObserver<com.drareria.api.migration.MigrateRebuildCalendarsResponse>) responseObserver);
          break;
        // Reached only if an id lacks a case here, which means the constants, bindService and this
        // switch have fallen out of step.
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Base for the schema suppliers, giving gRPC reflection and tooling access to the protobuf file
   * and service descriptors. Both lookups are done on demand rather than stored.
   */
  private static abstract class MigrationServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    MigrationServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      // Reads the file descriptor from MigrationServiceOuterClass; the service and method lookups
      // below all start from it.
      return com.drareria.api.migration.MigrationServiceOuterClass.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // Looks the service up by its simple name in that file; protobuf returns null if no service
      // of that name is defined there.
      return getFileDescriptor().findServiceByName("MigrationService");
    }
  }

  /**
   * Supplier attached to the service descriptor; it adds nothing beyond the file and service
   * lookups of its base.
   */
  private static final class MigrationServiceFileDescriptorSupplier
      extends MigrationServiceBaseDescriptorSupplier {
    MigrationServiceFileDescriptorSupplier() {}
  }

  /**
   * Supplier attached to each method descriptor, keyed by the method's simple name.
   */
  private static final class MigrationServiceMethodDescriptorSupplier
      extends MigrationServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    /**
     * Must equal the method name declared in the protobuf service, for example "MigrateLocation",
     * for the lookup to find it.
     */
    private final String methodName;

    MigrationServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Resolves the service first, then the method within it by name; protobuf returns null for
      // an unknown method name.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }
}
