/*
 * Defines the client and server bindings for a gRPC service named ProService whose fourteen calls
 * are all unary and are named for pros, pro users, branches and leads. Each call has a lazily
 * built, cached MethodDescriptor that fixes its full name, call type and protobuf marshallers. The
 * three client stub classes and the server base class all reach a call through these getters, so
 * both ends agree on names and wire format. On the server, bindService pairs each descriptor with
 * a MethodHandlers object whose integer id routes the decoded request back to the matching
 * overridable method. getServiceDescriptor gathers all fourteen descriptors, plus a schema
 * supplier pointing into the protobuf file descriptor, into one ServiceDescriptor.
 */
package com.drareria.api.pro;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

import io.grpc.ServerServiceDefinition;

/**
 * Every descriptor getter and getServiceDescriptor synchronize on this class object, so the
 * fifteen lazy initializations share one lock. A thread building one descriptor briefly holds up
 * first-time builders of the others. Reads after a descriptor is published take no lock at all.
 */
public final class ProServiceGrpc {

  /**
   * Private, so the class serves only as a holder for static getters, factories and nested types
   * and is never instantiated.
   */
  private ProServiceGrpc() {}

  /**
   * Passed to ServiceDescriptor.newBuilder in getServiceDescriptor. The descriptor getters and the
   * schema supplier spell the same name as the literal "ProService" instead of using this
   * constant, so a rename has to touch all of them to keep full names such as ProService/CreatePro
   * consistent with this value.
   */
  public static final String SERVICE_NAME = "ProService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.drareria.api.pro.CreateProRequest,
      com.drareria.api.pro.CreateProResponse> getCreateProMethod;

  /**
   * Returns the CreatePro descriptor, building it on first use with double-checked locking.
   * Callers that find the field set return without locking, and only callers that see null enter
   * the synchronized block. The result is unary and named ProService/CreatePro;
   * generateFullMethodName joins service and method with a slash. Its marshallers use each
   * message's default instance as the prototype for parsing bytes.
   */
  public static io.grpc.MethodDescriptor<com.drareria.api.pro.CreateProRequest,
      com.drareria.api.pro.CreateProResponse> getCreateProMethod() {
    // Local copy, so the volatile field is read once on the fast path and the value checked is the
    // value returned.
    io.grpc.MethodDescriptor<com.drareria.api.pro.CreateProRequest, com.drareria.api.pro.CreateProResponse> getCreateProMethod;
    // Fast path: once the field has been published, later calls from stubs or the server binding
    // skip the lock entirely.
    if ((getCreateProMethod = ProServiceGrpc.getCreateProMethod) == null) {
      // The class monitor is re-entrant, so getServiceDescriptor can call this getter while it
      // already holds the same lock without deadlocking.
      synchronized (ProServiceGrpc.class) {
        // Second check inside the lock: another thread may have built and published the descriptor
        // while this one waited, and building again would hand out a different instance than
        // earlier callers received.
        if ((getCreateProMethod = ProServiceGrpc.getCreateProMethod) == null) {
          // Writes the new descriptor to both the volatile field and the local. The volatile write
          // publishes a fully built object, so a reader that sees non-null on the fast path never
          // sees a half-configured descriptor. ProServiceMethodDescriptorSupplier("CreatePro")
          // resolves the protobuf method schema later, only when schema tooling asks for it.
          ProServiceGrpc.getCreateProMethod = getCreateProMethod =
              io.grpc.MethodDescriptor.<com.drareria.api.pro.CreateProRequest, com.drareria.api.pro.CreateProResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "ProService", "CreatePro"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.drareria.api.pro.CreateProRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.drareria.api.pro.CreateProResponse.getDefaultInstance()))
              .setSchemaDescriptor(new ProServiceMethodDescriptorSupplier("CreatePro"))
              .build();
        }
      }
    }
    // Returns the local rather than rereading the field; the field is assigned only under the null
    // check, so every caller ends up with the same single instance.
    return getCreateProMethod;
  }

  /**
   * Cached UpdatePro descriptor. It stays null until the first stub call, bindService or
   * getServiceDescriptor asks for it, and volatile is what lets the unlocked read in the getter
   * see a fully built object.
   */
  private static volatile io.grpc.MethodDescriptor<com.drareria.api.pro.UpdateProRequest,
      com.drareria.api.pro.UpdateProResponse> getUpdateProMethod;

  /**
   * Same lazy scheme as getCreateProMethod for the UpdatePro call: request UpdateProRequest,
   * response UpdateProResponse, full name ProService/UpdatePro.
   */
  public static io.grpc.MethodDescriptor<com.drareria.api.pro.UpdateProRequest,
      com.drareria.api.pro.UpdateProResponse> getUpdateProMethod() {
    io.grpc.MethodDescriptor<com.drareria.api.pro.UpdateProRequest, com.drareria.api.pro.UpdateProResponse> getUpdateProMethod;
    if ((getUpdateProMethod = ProServiceGrpc.getUpdateProMethod) == null) {
      synchronized (ProServiceGrpc.class) {
        // Rechecking under the lock keeps a single UpdatePro descriptor even if two threads race
        // on its first use.
        if ((getUpdateProMethod = ProServiceGrpc.getUpdateProMethod) == null) {
          ProServiceGrpc.getUpdateProMethod = getUpdateProMethod =
              io.grpc.MethodDescriptor.<com.drareria.api.pro.UpdateProRequest, com.drareria.api.pro.UpdateProResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "ProService", "UpdatePro"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.drareria.api.pro.UpdateProRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.drareria.api.pro.UpdateProResponse.getDefaultInstance()))
              .setSchemaDescriptor(new ProServiceMethodDescriptorSupplier("UpdatePro"))
              .build();
        }
      }
    }
    return getUpdateProMethod;
  }

  /**
   * Cached ListPros descriptor, null until first requested.
   */
  private static volatile io.grpc.MethodDescriptor<com.drareria.api.pro.ListProsRequest,
      com.drareria.api.pro.ListProsResponse> getListProsMethod;

  /**
   * Builds or returns the ListPros descriptor, full name ProService/ListPros. Although this is a
   * listing call, it is declared UNARY, so the whole list travels in one ListProsResponse rather
   * than as a stream.
   */
  public static io.grpc.MethodDescriptor<com.drareria.api.pro.ListProsRequest,
      com.drareria.api.pro.ListProsResponse> getListProsMethod() {
    io.grpc.MethodDescriptor<com.drareria.api.pro.ListProsRequest, com.drareria.api.pro.ListProsResponse> getListProsMethod;
    if ((getListProsMethod = ProServiceGrpc.getListProsMethod) == null) {
      synchronized (ProServiceGrpc.class) {
        // Inside the lock, a non-null field means another thread won the race and its instance is
        // kept.
        if ((getListProsMethod = ProServiceGrpc.getListProsMethod) == null) {
          ProServiceGrpc.getListProsMethod = getListProsMethod =
              io.grpc.MethodDescriptor.<com.drareria.api.pro.ListProsRequest, com.drareria.api.pro.ListProsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "ProService", "ListPros"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.drareria.api.pro.ListProsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.drareria.api.pro.ListProsResponse.getDefaultInstance()))
              .setSchemaDescriptor(new ProServiceMethodDescriptorSupplier("ListPros"))
              .build();
        }
      }
    }
    return getListProsMethod;
  }

  /**
   * Cached AddUser descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<com.drareria.api.pro.AddProUserRequest,
      com.drareria.api.pro.AddProUserResponse> getAddUserMethod;

  /**
   * Lazily builds the AddUser descriptor. The wire name ProService/AddUser follows the method
   * name, not the message types AddProUserRequest and AddProUserResponse, so renaming the messages
   * leaves the full name unchanged.
   */
  public static io.grpc.MethodDescriptor<com.drareria.api.pro.AddProUserRequest,
      com.drareria.api.pro.AddProUserResponse> getAddUserMethod() {
    io.grpc.MethodDescriptor<com.drareria.api.pro.AddProUserRequest, com.drareria.api.pro.AddProUserResponse> getAddUserMethod;
    if ((getAddUserMethod = ProServiceGrpc.getAddUserMethod) == null) {
      synchronized (ProServiceGrpc.class) {
        if ((getAddUserMethod = ProServiceGrpc.getAddUserMethod) == null) {
          ProServiceGrpc.getAddUserMethod = getAddUserMethod =
              io.grpc.MethodDescriptor.<com.drareria.api.pro.AddProUserRequest, com.drareria.api.pro.AddProUserResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "ProService", "AddUser"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.drareria.api.pro.AddProUserRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.drareria.api.pro.AddProUserResponse.getDefaultInstance()))
              .setSchemaDescriptor(new ProServiceMethodDescriptorSupplier("AddUser"))
              .build();
        }
      }
    }
    return getAddUserMethod;
  }

  /**
   * Cached RemoveUser descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<com.drareria.api.pro.RemoveProUserRequest,
      com.drareria.api.pro.RemoveProUserResponse> getRemoveUserMethod;

  /**
   * Builds or returns the RemoveUser descriptor, ProService/RemoveUser, which carries
   * RemoveProUserRequest and RemoveProUserResponse. As with AddUser, the wire name comes from the
   * string literal below, not from the type names.
   */
  public static io.grpc.MethodDescriptor<com.drareria.api.pro.RemoveProUserRequest,
      com.drareria.api.pro.RemoveProUserResponse> getRemoveUserMethod() {
    io.grpc.MethodDescriptor<com.drareria.api.pro.RemoveProUserRequest, com.drareria.api.pro.RemoveProUserResponse> getRemoveUserMethod;
    if ((getRemoveUserMethod = ProServiceGrpc.getRemoveUserMethod) == null) {
      synchronized (ProServiceGrpc.class) {
        if ((getRemoveUserMethod = ProServiceGrpc.getRemoveUserMethod) == null) {
          ProServiceGrpc.getRemoveUserMethod = getRemoveUserMethod =
              io.grpc.MethodDescriptor.<com.drareria.api.pro.RemoveProUserRequest, com.drareria.api.pro.RemoveProUserResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "ProService", "RemoveUser"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.drareria.api.pro.RemoveProUserRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.drareria.api.pro.RemoveProUserResponse.getDefaultInstance()))
              .setSchemaDescriptor(new ProServiceMethodDescriptorSupplier("RemoveUser"))
              .build();
        }
      }
    }
    return getRemoveUserMethod;
  }

  /**
   * Cached ListUsers descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<com.drareria.api.pro.ListProUsersRequest,
      com.drareria.api.pro.ListProUsersResponse> getListUsersMethod;

  /**
   * Lazily builds the ListUsers descriptor, ProService/ListUsers, unary with ListProUsersRequest
   * and ListProUsersResponse marshallers.
   */
  public static io.grpc.MethodDescriptor<com.drareria.api.pro.ListProUsersRequest,
      com.drareria.api.pro.ListProUsersResponse> getListUsersMethod() {
    io.grpc.MethodDescriptor<com.drareria.api.pro.ListProUsersRequest, com.drareria.api.pro.ListProUsersResponse> getListUsersMethod;
    if ((getListUsersMethod = ProServiceGrpc.getListUsersMethod) == null) {
      synchronized (ProServiceGrpc.class) {
        if ((getListUsersMethod = ProServiceGrpc.getListUsersMethod) == null) {
          ProServiceGrpc.getListUsersMethod = getListUsersMethod =
              io.grpc.MethodDescriptor.<com.drareria.api.pro.ListProUsersRequest, com.drareria.api.pro.ListProUsersResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "ProService", "ListUsers"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.drareria.api.pro.ListProUsersRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.drareria.api.pro.ListProUsersResponse.getDefaultInstance()))
              .setSchemaDescriptor(new ProServiceMethodDescriptorSupplier("ListUsers"))
              .build();
        }
      }
    }
    return getListUsersMethod;
  }

  /**
   * Cached CreateBranch descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<com.drareria.api.pro.CreateBranchRequest,
      com.drareria.api.pro.CreateBranchResponse> getCreateBranchMethod;

  /**
   * Builds or returns the CreateBranch descriptor, ProService/CreateBranch. The string passed to
   * generateFullMethodName must match the name given to ProServiceMethodDescriptorSupplier;
   * otherwise schema lookup for this call would find nothing.
   */
  public static io.grpc.MethodDescriptor<com.drareria.api.pro.CreateBranchRequest,
      com.drareria.api.pro.CreateBranchResponse> getCreateBranchMethod() {
    io.grpc.MethodDescriptor<com.drareria.api.pro.CreateBranchRequest, com.drareria.api.pro.CreateBranchResponse> getCreateBranchMethod;
    if ((getCreateBranchMethod = ProServiceGrpc.getCreateBranchMethod) == null) {
      synchronized (ProServiceGrpc.class) {
        if ((getCreateBranchMethod = ProServiceGrpc.getCreateBranchMethod) == null) {
          ProServiceGrpc.getCreateBranchMethod = getCreateBranchMethod =
              io.grpc.MethodDescriptor.<com.drareria.api.pro.CreateBranchRequest, com.drareria.api.pro.CreateBranchResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "ProService", "CreateBranch"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.drareria.api.pro.CreateBranchRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.drareria.api.pro.CreateBranchResponse.getDefaultInstance()))
              .setSchemaDescriptor(new ProServiceMethodDescriptorSupplier("CreateBranch"))
              .build();
        }
      }
    }
    return getCreateBranchMethod;
  }

  /**
   * Cached RemoveBranch descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<com.drareria.api.pro.RemoveBranchRequest,
      com.drareria.api.pro.RemoveBranchResponse> getRemoveBranchMethod;

  /**
   * Lazily builds the RemoveBranch descriptor. The wire name is ProService/RemoveBranch, even
   * though the server and stub docs describe the call as deleting the branch.
   */
  public static io.grpc.MethodDescriptor<com.drareria.api.pro.RemoveBranchRequest,
      com.drareria.api.pro.RemoveBranchResponse> getRemoveBranchMethod() {
    io.grpc.MethodDescriptor<com.drareria.api.pro.RemoveBranchRequest, com.drareria.api.pro.RemoveBranchResponse> getRemoveBranchMethod;
    if ((getRemoveBranchMethod = ProServiceGrpc.getRemoveBranchMethod) == null) {
      synchronized (ProServiceGrpc.class) {
        if ((getRemoveBranchMethod = ProServiceGrpc.getRemoveBranchMethod) == null) {
          ProServiceGrpc.getRemoveBranchMethod = getRemoveBranchMethod =
              io.grpc.MethodDescriptor.<com.drareria.api.pro.RemoveBranchRequest, com.drareria.api.pro.RemoveBranchResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "ProService", "RemoveBranch"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.drareria.api.pro.RemoveBranchRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.drareria.api.pro.RemoveBranchResponse.getDefaultInstance()))
              .setSchemaDescriptor(new ProServiceMethodDescriptorSupplier("RemoveBranch"))
              .build();
        }
      }
    }
    return getRemoveBranchMethod;
  }

  /**
   * Cached UpdateBranch descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<com.drareria.api.pro.UpdateBranchRequest,
      com.drareria.api.pro.UpdateBranchResponse> getUpdateBranchMethod;

  /**
   * Builds or returns the UpdateBranch descriptor, ProService/UpdateBranch, with
   * UpdateBranchRequest and UpdateBranchResponse marshallers.
   */
  public static io.grpc.MethodDescriptor<com.drareria.api.pro.UpdateBranchRequest,
      com.drareria.api.pro.UpdateBranchResponse> getUpdateBranchMethod() {
    io.grpc.MethodDescriptor<com.drareria.api.pro.UpdateBranchRequest, com.drareria.api.pro.UpdateBranchResponse> getUpdateBranchMethod;
    if ((getUpdateBranchMethod = ProServiceGrpc.getUpdateBranchMethod) == null) {
      synchronized (ProServiceGrpc.class) {
        if ((getUpdateBranchMethod = ProServiceGrpc.getUpdateBranchMethod) == null) {
          ProServiceGrpc.getUpdateBranchMethod = getUpdateBranchMethod =
              io.grpc.MethodDescriptor.<com.drareria.api.pro.UpdateBranchRequest, com.drareria.api.pro.UpdateBranchResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "ProService", "UpdateBranch"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.drareria.api.pro.UpdateBranchRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.drareria.api.pro.UpdateBranchResponse.getDefaultInstance()))
              .setSchemaDescriptor(new ProServiceMethodDescriptorSupplier("UpdateBranch"))
              .build();
        }
      }
    }
    return getUpdateBranchMethod;
  }

  /**
   * Cached ListBranches descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<com.drareria.api.pro.ListBranchesRequest,
      com.drareria.api.pro.ListBranchesResponse> getListBranchesMethod;

  /**
   * Lazily builds the ListBranches descriptor, ProService/ListBranches. It is distinct from
   * ListBranchesForZip, which has its own name, message types and handler id.
   */
  public static io.grpc.MethodDescriptor<com.drareria.api.pro.ListBranchesRequest,
      com.drareria.api.pro.ListBranchesResponse> getListBranchesMethod() {
    io.grpc.MethodDescriptor<com.drareria.api.pro.ListBranchesRequest, com.drareria.api.pro.ListBranchesResponse> getListBranchesMethod;
    if ((getListBranchesMethod = ProServiceGrpc.getListBranchesMethod) == null) {
      synchronized (ProServiceGrpc.class) {
        if ((getListBranchesMethod = ProServiceGrpc.getListBranchesMethod) == null) {
          ProServiceGrpc.getListBranchesMethod = getListBranchesMethod =
              io.grpc.MethodDescriptor.<com.drareria.api.pro.ListBranchesRequest, com.drareria.api.pro.ListBranchesResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "ProService", "ListBranches"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.drareria.api.pro.ListBranchesRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.drareria.api.pro.ListBranchesResponse.getDefaultInstance()))
              .setSchemaDescriptor(new ProServiceMethodDescriptorSupplier("ListBranches"))
              .build();
        }
      }
    }
    return getListBranchesMethod;
  }

  /**
   * Cached AddLead descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<com.drareria.api.pro.AddLeadRequest,
      com.drareria.api.pro.AddLeadResponse> getAddLeadMethod;

  /**
   * Builds or returns the AddLead descriptor, ProService/AddLead, unary with AddLeadRequest and
   * AddLeadResponse.
   */
  public static io.grpc.MethodDescriptor<com.drareria.api.pro.AddLeadRequest,
      com.drareria.api.pro.AddLeadResponse> getAddLeadMethod() {
    io.grpc.MethodDescriptor<com.drareria.api.pro.AddLeadRequest, com.drareria.api.pro.AddLeadResponse> getAddLeadMethod;
    if ((getAddLeadMethod = ProServiceGrpc.getAddLeadMethod) == null) {
      synchronized (ProServiceGrpc.class) {
        if ((getAddLeadMethod = ProServiceGrpc.getAddLeadMethod) == null) {
          ProServiceGrpc.getAddLeadMethod = getAddLeadMethod =
              io.grpc.MethodDescriptor.<com.drareria.api.pro.AddLeadRequest, com.drareria.api.pro.AddLeadResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "ProService", "AddLead"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.drareria.api.pro.AddLeadRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.drareria.api.pro.AddLeadResponse.getDefaultInstance()))
              .setSchemaDescriptor(new ProServiceMethodDescriptorSupplier("AddLead"))
              .build();
        }
      }
    }
    return getAddLeadMethod;
  }

  /**
   * Cached UpdateLead descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<com.drareria.api.pro.UpdateLeadRequest,
      com.drareria.api.pro.UpdateLeadResponse> getUpdateLeadMethod;

  /**
   * Lazily builds the UpdateLead descriptor, ProService/UpdateLead.
   */
  public static io.grpc.MethodDescriptor<com.drareria.api.pro.UpdateLeadRequest,
      com.drareria.api.pro.UpdateLeadResponse> getUpdateLeadMethod() {
    io.grpc.MethodDescriptor<com.drareria.api.pro.UpdateLeadRequest, com.drareria.api.pro.UpdateLeadResponse> getUpdateLeadMethod;
    if ((getUpdateLeadMethod = ProServiceGrpc.getUpdateLeadMethod) == null) {
      synchronized (ProServiceGrpc.class) {
        if ((getUpdateLeadMethod = ProServiceGrpc.getUpdateLeadMethod) == null) {
          ProServiceGrpc.getUpdateLeadMethod = getUpdateLeadMethod =
              io.grpc.MethodDescriptor.<com.drareria.api.pro.UpdateLeadRequest, com.drareria.api.pro.UpdateLeadResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "ProService", "UpdateLead"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.drareria.api.pro.UpdateLeadRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.drareria.api.pro.UpdateLeadResponse.getDefaultInstance()))
              .setSchemaDescriptor(new ProServiceMethodDescriptorSupplier("UpdateLead"))
              .build();
        }
      }
    }
    return getUpdateLeadMethod;
  }

  /**
   * Cached ListLeads descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<com.drareria.api.pro.ListLeadsRequest,
      com.drareria.api.pro.ListLeadsResponse> getListLeadsMethod;

  /**
   * Builds or returns the ListLeads descriptor, ProService/ListLeads. Like the other list calls it
   * is unary, so the server answers with one ListLeadsResponse.
   */
  public static io.grpc.MethodDescriptor<com.drareria.api.pro.ListLeadsRequest,
      com.drareria.api.pro.ListLeadsResponse> getListLeadsMethod() {
    io.grpc.MethodDescriptor<com.drareria.api.pro.ListLeadsRequest, com.drareria.api.pro.ListLeadsResponse> getListLeadsMethod;
    if ((getListLeadsMethod = ProServiceGrpc.getListLeadsMethod) == null) {
      synchronized (ProServiceGrpc.class) {
        if ((getListLeadsMethod = ProServiceGrpc.getListLeadsMethod) == null) {
          ProServiceGrpc.getListLeadsMethod = getListLeadsMethod =
              io.grpc.MethodDescriptor.<com.drareria.api.pro.ListLeadsRequest, com.drareria.api.pro.ListLeadsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "ProService", "ListLeads"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.drareria.api.pro.ListLeadsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.drareria.api.pro.ListLeadsResponse.getDefaultInstance()))
              .setSchemaDescriptor(new ProServiceMethodDescriptorSupplier("ListLeads"))
              .build();
        }
      }
    }
    return getListLeadsMethod;
  }

  /**
   * Cached ListBranchesForZip descriptor, the last of the fourteen.
   */
  private static volatile io.grpc.MethodDescriptor<com.drareria.api.pro.ListBranchesForZipRequest,
      com.drareria.api.pro.ListBranchesForZipResponse> getListBranchesForZipMethod;

  /**
   * Lazily builds the ListBranchesForZip descriptor, ProService/ListBranchesForZip.
   * getServiceDescriptor calls this getter last when it assembles the service.
   */
  public static io.grpc.MethodDescriptor<com.drareria.api.pro.ListBranchesForZipRequest,
      com.drareria.api.pro.ListBranchesForZipResponse> getListBranchesForZipMethod() {
    io.grpc.MethodDescriptor<com.drareria.api.pro.ListBranchesForZipRequest, com.drareria.api.pro.ListBranchesForZipResponse> getListBranchesForZipMethod;
    if ((getListBranchesForZipMethod = ProServiceGrpc.getListBranchesForZipMethod) == null) {
      synchronized (ProServiceGrpc.class) {
        if ((getListBranchesForZipMethod = ProServiceGrpc.getListBranchesForZipMethod) == null) {
          ProServiceGrpc.getListBranchesForZipMethod = getListBranchesForZipMethod =
              io.grpc.MethodDescriptor.<com.drareria.api.pro.ListBranchesForZipRequest, com.drareria.api.pro.ListBranchesForZipResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "ProService", "ListBranchesForZip"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.drareria.api.pro.ListBranchesForZipRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.drareria.api.pro.ListBranchesForZipResponse.getDefaultInstance()))
              .setSchemaDescriptor(new ProServiceMethodDescriptorSupplier("ListBranchesForZip"))
              .build();
        }
      }
    }
    return getListBranchesForZipMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ProServiceStub newStub(io.grpc.Channel channel) {
    // Async stub over the given channel with default CallOptions; results arrive through the
    // StreamObserver passed to each call. The stub has no shutdown of its own, so the channel's
    // lifecycle stays with the caller.
    return new ProServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static ProServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Blocking stub: each call holds the calling thread until the server answers or the call
    // fails.
    return new ProServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static ProServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Future stub: each call returns a ListenableFuture at once, and the response or failure is
    // set on it when the call finishes.
    return new ProServiceFutureStub(channel);
  }

  /**
   * Server-side base class: an implementation extends it and overrides the calls it supports. Any
   * method left as is answers with UNIMPLEMENTED status, and bindService wires all fourteen
   * methods into a ServerServiceDefinition so the server can dispatch to the overrides.
   */
  public static abstract class ProServiceImplBase implements io.grpc.BindableService {

    /**
     * <pre>
     * Creates a new pro profile
     * </pre>
     */
    public void createPro(com.drareria.api.pro.CreateProRequest request,
        io.grpc.stub.StreamObserver<com.drareria.api.pro.CreateProResponse> responseObserver) {
      // Default body: the request is ignored and the observer receives an UNIMPLEMENTED error for
      // ProService/CreatePro. An override must finish the observer itself, with one onNext
      // followed by onCompleted, or with onError.
      asyncUnimplementedUnaryCall(getCreateProMethod(), responseObserver);
    }

    /**
     * <pre>
     * Update the pro profile
     * </pre>
     */
    public void updatePro(com.drareria.api.pro.UpdateProRequest request,
        io.grpc.stub.StreamObserver<com.drareria.api.pro.UpdateProResponse> responseObserver) {
      // Without an override, UpdatePro ends at once with UNIMPLEMENTED, so clients get an error
      // status rather than waiting for a reply.
      asyncUnimplementedUnaryCall(getUpdateProMethod(), responseObserver);
    }

    /**
     * <pre>
     * List pro profiles
     * </pre>
     */
    public void listPros(com.drareria.api.pro.ListProsRequest request,
        io.grpc.stub.StreamObserver<com.drareria.api.pro.ListProsResponse> responseObserver) {
      // An override of a unary call like ListPros should send exactly one response; the client
      // stubs report an error when a unary call completes with no response.
      asyncUnimplementedUnaryCall(getListProsMethod(), responseObserver);
    }

    /**
     * <pre>
     * Add a user to the pro profile
     * </pre>
     */
    public void addUser(com.drareria.api.pro.AddProUserRequest request,
        io.grpc.stub.StreamObserver<com.drareria.api.pro.AddProUserResponse> responseObserver) {
      // Reached from MethodHandlers.invoke with METHODID_ADD_USER, which is 3, after the request
      // bytes have been parsed into an AddProUserRequest.
      asyncUnimplementedUnaryCall(getAddUserMethod(), responseObserver);
    }

    /**
     * <pre>
     * Remove a user from the pro profile
     * </pre>
     */
    public void removeUser(com.drareria.api.pro.RemoveProUserRequest request,
        io.grpc.stub.StreamObserver<com.drareria.api.pro.RemoveProUserResponse> responseObserver) {
      // Reached through handler id 4, METHODID_REMOVE_USER; the default keeps the call
      // unimplemented.
      asyncUnimplementedUnaryCall(getRemoveUserMethod(), responseObserver);
    }

    /**
     * <pre>
     * List pro users for a pro
     * </pre>
     */
    public void listUsers(com.drareria.api.pro.ListProUsersRequest request,
        io.grpc.stub.StreamObserver<com.drareria.api.pro.ListProUsersResponse> responseObserver) {
      // Reached through handler id 5, METHODID_LIST_USERS.
      asyncUnimplementedUnaryCall(getListUsersMethod(), responseObserver);
    }

    /**
     * <pre>
     * Create the branch
     * </pre>
     */
    public void createBranch(com.drareria.api.pro.CreateBranchRequest request,
        io.grpc.stub.StreamObserver<com.drareria.api.pro.CreateBranchResponse> responseObserver) {
      // Reached through handler id 6, METHODID_CREATE_BRANCH.
      asyncUnimplementedUnaryCall(getCreateBranchMethod(), responseObserver);
    }

    /**
     * <pre>
     * Delete the branch
     * </pre>
     */
    public void removeBranch(com.drareria.api.pro.RemoveBranchRequest request,
        io.grpc.stub.StreamObserver<com.drareria.api.pro.RemoveBranchResponse> responseObserver) {
      // Reached through handler id 7, METHODID_REMOVE_BRANCH; the wire name stays RemoveBranch
      // whatever the docs call the operation.
      asyncUnimplementedUnaryCall(getRemoveBranchMethod(), responseObserver);
    }

    /**
     * <pre>
     * Update the branch
     * </pre>
     */
    public void updateBranch(com.drareria.api.pro.UpdateBranchRequest request,
        io.grpc.stub.StreamObserver<com.drareria.api.pro.UpdateBranchResponse> responseObserver) {
      // Reached through handler id 8, METHODID_UPDATE_BRANCH.
      asyncUnimplementedUnaryCall(getUpdateBranchMethod(), responseObserver);
    }

    /**
     * <pre>
     * List branches
     * </pre>
     */
    public void listBranches(com.drareria.api.pro.ListBranchesRequest request,
        io.grpc.stub.StreamObserver<com.drareria.api.pro.ListBranchesResponse> responseObserver) {
      // Reached through handler id 9, METHODID_LIST_BRANCHES.
      asyncUnimplementedUnaryCall(getListBranchesMethod(), responseObserver);
    }

    /**
     * <pre>
     * Add a lead
     * </pre>
     */
    public void addLead(com.drareria.api.pro.AddLeadRequest request,
        io.grpc.stub.StreamObserver<com.drareria.api.pro.AddLeadResponse> responseObserver) {
      // Reached through handler id 10, METHODID_ADD_LEAD.
      asyncUnimplementedUnaryCall(getAddLeadMethod(), responseObserver);
    }

    /**
     * <pre>
     * Update a lead
     * </pre>
     */
    public void updateLead(com.drareria.api.pro.UpdateLeadRequest request,
        io.grpc.stub.StreamObserver<com.drareria.api.pro.UpdateLeadResponse> responseObserver) {
      // Reached through handler id 11, METHODID_UPDATE_LEAD.
      asyncUnimplementedUnaryCall(getUpdateLeadMethod(), responseObserver);
    }

    /**
     * <pre>
     * List leads
     * </pre>
     */
    public void listLeads(com.drareria.api.pro.ListLeadsRequest request,
        io.grpc.stub.StreamObserver<com.drareria.api.pro.ListLeadsResponse> responseObserver) {
      // Reached through handler id 12, METHODID_LIST_LEADS.
      asyncUnimplementedUnaryCall(getListLeadsMethod(), responseObserver);
    }

    /**
     * <pre>
     * List branches for zip
     * </pre>
     */
    public void listBranchesForZip(com.drareria.api.pro.ListBranchesForZipRequest request,
        io.grpc.stub.StreamObserver<com.drareria.api.pro.ListBranchesForZipResponse> responseObserver) {
      // Reached through handler id 13, METHODID_LIST_BRANCHES_FOR_ZIP, the highest id.
      asyncUnimplementedUnaryCall(getListBranchesForZipMethod(), responseObserver);
    }

    /**
     * Final, so subclasses cannot change the routing. For each of the fourteen calls it adds the
     * matching descriptor with a unary handler carrying that call's METHODID constant. Descriptor
     * and id must name the same call: pairing getListLeadsMethod with METHODID_ADD_LEAD would feed
     * a ListLeadsRequest into addLead's cast and fail with ClassCastException. Each invocation
     * builds new MethodHandlers objects bound to this instance.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      // The builder starts from getServiceDescriptor, and build() checks the added methods against
      // that descriptor's method list. A call listed there needs an addMethod here, and the
      // reverse also holds, or building the definition fails.
      return ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getCreateProMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.drareria.api.pro.CreateProRequest,
                com.drareria.api.pro.CreateProResponse>(
                  this, METHODID_CREATE_PRO)))
          .addMethod(
            getUpdateProMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.drareria.api.pro.UpdateProRequest,
                com.drareria.api.pro.UpdateProResponse>(
                  this, METHODID_UPDATE_PRO)))
          .addMethod(
            getListProsMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.drareria.api.pro.ListProsRequest,
                com.drareria.api.pro.ListProsResponse>(
                  this, METHODID_LIST_PROS)))
          .addMethod(
            getAddUserMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.drareria.api.pro.AddProUserRequest,
                com.drareria.api.pro.AddProUserResponse>(
                  this, METHODID_ADD_USER)))
          .addMethod(
            getRemoveUserMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.drareria.api.pro.RemoveProUserRequest,
                com.drareria.api.pro.RemoveProUserResponse>(
                  this, METHODID_REMOVE_USER)))
          .addMethod(
            getListUsersMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.drareria.api.pro.ListProUsersRequest,
                com.drareria.api.pro.ListProUsersResponse>(
                  this, METHODID_LIST_USERS)))
          .addMethod(
            getCreateBranchMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.drareria.api.pro.CreateBranchRequest,
                com.drareria.api.pro.CreateBranchResponse>(
                  this, METHODID_CREATE_BRANCH)))
          .addMethod(
            getRemoveBranchMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.drareria.api.pro.RemoveBranchRequest,
                com.drareria.api.pro.RemoveBranchResponse>(
                  this, METHODID_REMOVE_BRANCH)))
          .addMethod(
            getUpdateBranchMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.drareria.api.pro.UpdateBranchRequest,
                com.drareria.api.pro.UpdateBranchResponse>(
                  this, METHODID_UPDATE_BRANCH)))
          .addMethod(
            getListBranchesMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.drareria.api.pro.ListBranchesRequest,
                com.drareria.api.pro.ListBranchesResponse>(
                  this, METHODID_LIST_BRANCHES)))
          .addMethod(
            getAddLeadMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.drareria.api.pro.AddLeadRequest,
                com.drareria.api.pro.AddLeadResponse>(
                  this, METHODID_ADD_LEAD)))
          .addMethod(
            getUpdateLeadMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.drareria.api.pro.UpdateLeadRequest,
                com.drareria.api.pro.UpdateLeadResponse>(
                  this, METHODID_UPDATE_LEAD)))
          .addMethod(
            getListLeadsMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.drareria.api.pro.ListLeadsRequest,
                com.drareria.api.pro.ListLeadsResponse>(
                  this, METHODID_LIST_LEADS)))
          .addMethod(
            getListBranchesForZipMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.drareria.api.pro.ListBranchesForZipRequest,
                com.drareria.api.pro.ListBranchesForZipResponse>(
                  this, METHODID_LIST_BRANCHES_FOR_ZIP)))
          .build();
    }
  }

  /**
   * Non-blocking client stub. AbstractStub keeps the channel and CallOptions, and methods such as
   * withDeadlineAfter return a configured copy made through build, leaving this stub unchanged.
   */
  public static final class ProServiceStub extends io.grpc.stub.AbstractStub<ProServiceStub> {
    /**
     * Private, so instances come only from newStub or from build.
     */
    private ProServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ProServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by AbstractStub whenever a with-method changes options. It must return this same stub
     * type so that chained configuration keeps the typed call methods.
     */
    @java.lang.Override
    protected ProServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new ProServiceStub(channel, callOptions);
    }

    /**
     * <pre>
     * Creates a new pro profile
     * </pre>
     */
    public void createPro(com.drareria.api.pro.CreateProRequest request,
        io.grpc.stub.StreamObserver<com.drareria.api.pro.CreateProResponse> responseObserver) {
      // Opens a new ClientCall with this stub's CallOptions and returns without waiting. The
      // response arrives through onNext then onCompleted, or a failure arrives through onError.
      asyncUnaryCall(
          getChannel().newCall(getCreateProMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Update the pro profile
     * </pre>
     */
    public void updatePro(com.drareria.api.pro.UpdateProRequest request,
        io.grpc.stub.StreamObserver<com.drareria.api.pro.UpdateProResponse> responseObserver) {
      // Each invocation gets its own ClientCall, so options such as a deadline apply to this
      // UpdatePro call alone.
      asyncUnaryCall(
          getChannel().newCall(getUpdateProMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * List pro profiles
     * </pre>
     */
    public void listPros(com.drareria.api.pro.ListProsRequest request,
        io.grpc.stub.StreamObserver<com.drareria.api.pro.ListProsResponse> responseObserver) {
      // Because the call is unary, the whole ListProsResponse is delivered in a single onNext.
      asyncUnaryCall(
          getChannel().newCall(getListProsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Add a user to the pro profile
     * </pre>
     */
    public void addUser(com.drareria.api.pro.AddProUserRequest request,
        io.grpc.stub.StreamObserver<com.drareria.api.pro.AddProUserResponse> responseObserver) {
      // The observer may be called on a thread other than the caller's, so any state it touches
      // needs its own coordination.
      asyncUnaryCall(
          getChannel().newCall(getAddUserMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Remove a user from the pro profile
     * </pre>
     */
    public void removeUser(com.drareria.api.pro.RemoveProUserRequest request,
        io.grpc.stub.StreamObserver<com.drareria.api.pro.RemoveProUserResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getRemoveUserMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * List pro users for a pro
     * </pre>
     */
    public void listUsers(com.drareria.api.pro.ListProUsersRequest request,
        io.grpc.stub.StreamObserver<com.drareria.api.pro.ListProUsersResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getListUsersMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Create the branch
     * </pre>
     */
    public void createBranch(com.drareria.api.pro.CreateBranchRequest request,
        io.grpc.stub.StreamObserver<com.drareria.api.pro.CreateBranchResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getCreateBranchMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Delete the branch
     * </pre>
     */
    public void removeBranch(com.drareria.api.pro.RemoveBranchRequest request,
        io.grpc.stub.StreamObserver<com.drareria.api.pro.RemoveBranchResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getRemoveBranchMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Update the branch
     * </pre>
     */
    public void updateBranch(com.drareria.api.pro.UpdateBranchRequest request,
        io.grpc.stub.StreamObserver<com.drareria.api.pro.UpdateBranchResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getUpdateBranchMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * List branches
     * </pre>
     */
    public void listBranches(com.drareria.api.pro.ListBranchesRequest request,
        io.grpc.stub.StreamObserver<com.drareria.api.pro.ListBranchesResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getListBranchesMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Add a lead
     * </pre>
     */
    public void addLead(com.drareria.api.pro.AddLeadRequest request,
        io.grpc.stub.StreamObserver<com.drareria.api.pro.AddLeadResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getAddLeadMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Update a lead
     * </pre>
     */
    public void updateLead(com.drareria.api.pro.UpdateLeadRequest request,
        io.grpc.stub.StreamObserver<com.drareria.api.pro.UpdateLeadResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getUpdateLeadMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * List leads
     * </pre>
     */
    public void listLeads(com.drareria.api.pro.ListLeadsRequest request,
        io.grpc.stub.StreamObserver<com.drareria.api.pro.ListLeadsResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getListLeadsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * List branches for zip
     * </pre>
     */
    public void listBranchesForZip(com.drareria.api.pro.ListBranchesForZipRequest request,
        io.grpc.stub.StreamObserver<com.drareria.api.pro.ListBranchesForZipResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getListBranchesForZipMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Client stub whose methods return the response directly, built by newBlockingStub and copied
   * through build like the async stub.
   */
  public static final class ProServiceBlockingStub extends io.grpc.stub.AbstractStub<ProServiceBlockingStub> {
    private ProServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ProServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a new blocking stub with the changed options; the stub it was called on keeps its
     * old options.
     */
    @java.lang.Override
    protected ProServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new ProServiceBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * Creates a new pro profile
     * </pre>
     */
    public com.drareria.api.pro.CreateProResponse createPro(com.drareria.api.pro.CreateProRequest request) {
      // Waits for the single response and returns it. A non-OK status is thrown as
      // StatusRuntimeException, so callers handle failures with try and catch rather than by
      // checking the return value.
      return blockingUnaryCall(
          getChannel(), getCreateProMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Update the pro profile
     * </pre>
     */
    public com.drareria.api.pro.UpdateProResponse updatePro(com.drareria.api.pro.UpdateProRequest request) {
      return blockingUnaryCall(
          getChannel(), getUpdateProMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * List pro profiles
     * </pre>
     */
    public com.drareria.api.pro.ListProsResponse listPros(com.drareria.api.pro.ListProsRequest request) {
      // Returns the complete ListProsResponse only after the server has answered, which also means
      // the caller blocks for the full round trip.
      return blockingUnaryCall(
          getChannel(), getListProsMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Add a user to the pro profile
     * </pre>
     */
    public com.drareria.api.pro.AddProUserResponse addUser(com.drareria.api.pro.AddProUserRequest request) {
      return blockingUnaryCall(
          getChannel(), getAddUserMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Remove a user from the pro profile
     * </pre>
     */
    public com.drareria.api.pro.RemoveProUserResponse removeUser(com.drareria.api.pro.RemoveProUserRequest request) {
      return blockingUnaryCall(
          getChannel(), getRemoveUserMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * List pro users for a pro
     * </pre>
     */
    public com.drareria.api.pro.ListProUsersResponse listUsers(com.drareria.api.pro.ListProUsersRequest request) {
      return blockingUnaryCall(
          getChannel(), getListUsersMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Create the branch
     * </pre>
     */
    public com.drareria.api.pro.CreateBranchResponse createBranch(com.drareria.api.pro.CreateBranchRequest request) {
      return blockingUnaryCall(
          getChannel(), getCreateBranchMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Delete the branch
     * </pre>
     */
    public com.drareria.api.pro.RemoveBranchResponse removeBranch(com.drareria.api.pro.RemoveBranchRequest request) {
      return blockingUnaryCall(
          getChannel(), getRemoveBranchMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Update the branch
     * </pre>
     */
    public com.drareria.api.pro.UpdateBranchResponse updateBranch(com.drareria.api.pro.UpdateBranchRequest request) {
      return blockingUnaryCall(
          getChannel(), getUpdateBranchMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * List branches
     * </pre>
     */
    public com.drareria.api.pro.ListBranchesResponse listBranches(com.drareria.api.pro.ListBranchesRequest request) {
      return blockingUnaryCall(
          getChannel(), getListBranchesMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Add a lead
     * </pre>
     */
    public com.drareria.api.pro.AddLeadResponse addLead(com.drareria.api.pro.AddLeadRequest request) {
      return blockingUnaryCall(
          getChannel(), getAddLeadMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Update a lead
     * </pre>
     */
    public com.drareria.api.pro.UpdateLeadResponse updateLead(com.drareria.api.pro.UpdateLeadRequest request) {
      return blockingUnaryCall(
          getChannel(), getUpdateLeadMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * List leads
     * </pre>
     */
    public com.drareria.api.pro.ListLeadsResponse listLeads(com.drareria.api.pro.ListLeadsRequest request) {
      return blockingUnaryCall(
          getChannel(), getListLeadsMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * List branches for zip
     * </pre>
     */
    public com.drareria.api.pro.ListBranchesForZipResponse listBranchesForZip(com.drareria.api.pro.ListBranchesForZipRequest request) {
      return blockingUnaryCall(
          getChannel(), getListBranchesForZipMethod(), getCallOptions(), request);
    }
  }

  /**
   * Client stub whose methods return Guava ListenableFutures, so callers can attach callbacks or
   * wait with a timeout.
   */
  public static final class ProServiceFutureStub extends io.grpc.stub.AbstractStub<ProServiceFutureStub> {
    private ProServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ProServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ProServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new ProServiceFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * Creates a new pro profile
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.drareria.api.pro.CreateProResponse> createPro(
        com.drareria.api.pro.CreateProRequest request) {
      // The future completes with the response, or fails with an exception carrying the call's
      // status. Cancelling the future cancels the underlying call.
      return futureUnaryCall(
          getChannel().newCall(getCreateProMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Update the pro profile
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.drareria.api.pro.UpdateProResponse> updatePro(
        com.drareria.api.pro.UpdateProRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getUpdateProMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * List pro profiles
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.drareria.api.pro.ListProsResponse> listPros(
        com.drareria.api.pro.ListProsRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getListProsMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Add a user to the pro profile
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.drareria.api.pro.AddProUserResponse> addUser(
        com.drareria.api.pro.AddProUserRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getAddUserMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Remove a user from the pro profile
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.drareria.api.pro.RemoveProUserResponse> removeUser(
        com.drareria.api.pro.RemoveProUserRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getRemoveUserMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * List pro users for a pro
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.drareria.api.pro.ListProUsersResponse> listUsers(
        com.drareria.api.pro.ListProUsersRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getListUsersMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Create the branch
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.drareria.api.pro.CreateBranchResponse> createBranch(
        com.drareria.api.pro.CreateBranchRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getCreateBranchMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Delete the branch
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.drareria.api.pro.RemoveBranchResponse> removeBranch(
        com.drareria.api.pro.RemoveBranchRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getRemoveBranchMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Update the branch
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.drareria.api.pro.UpdateBranchResponse> updateBranch(
        com.drareria.api.pro.UpdateBranchRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getUpdateBranchMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * List branches
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.drareria.api.pro.ListBranchesResponse> listBranches(
        com.drareria.api.pro.ListBranchesRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getListBranchesMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Add a lead
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.drareria.api.pro.AddLeadResponse> addLead(
        com.drareria.api.pro.AddLeadRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getAddLeadMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Update a lead
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.drareria.api.pro.UpdateLeadResponse> updateLead(
        com.drareria.api.pro.UpdateLeadRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getUpdateLeadMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * List leads
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.drareria.api.pro.ListLeadsResponse> listLeads(
        com.drareria.api.pro.ListLeadsRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getListLeadsMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * List branches for zip
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.drareria.api.pro.ListBranchesForZipResponse> listBranchesForZip(
        com.drareria.api.pro.ListBranchesForZipRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getListBranchesForZipMethod(), getCallOptions()), request);
    }
  }

  /**
   * Dense ids from 0 to 13, one per call, used only to route requests inside
   * MethodHandlers.invoke. They must stay unique, and a new call needs a new id, a case in invoke
   * and an addMethod in bindService.
   */
  private static final int METHODID_CREATE_PRO = 0;
  private static final int METHODID_UPDATE_PRO = 1;
  private static final int METHODID_LIST_PROS = 2;
  private static final int METHODID_ADD_USER = 3;
  private static final int METHODID_REMOVE_USER = 4;
  private static final int METHODID_LIST_USERS = 5;
  private static final int METHODID_CREATE_BRANCH = 6;
  private static final int METHODID_REMOVE_BRANCH = 7;
  private static final int METHODID_UPDATE_BRANCH = 8;
  private static final int METHODID_LIST_BRANCHES = 9;
  private static final int METHODID_ADD_LEAD = 10;
  private static final int METHODID_UPDATE_LEAD = 11;
  private static final int METHODID_LIST_LEADS = 12;
  /**
   * Highest id, 13, one less than the count of fourteen calls.
   */
  private static final int METHODID_LIST_BRANCHES_FOR_ZIP = 13;

  /**
   * Adapter passed to the ServerCalls helpers, with one instance per bound call, holding the
   * service object and a call id. It implements all four handler interfaces, but bindService wraps
   * it only with asyncUnaryCall, so only the unary invoke below is reached.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The implementation whose override receives the request; it is the ProServiceImplBase on
     * which bindService was called.
     */
    private final ProServiceImplBase serviceImpl;
    /**
     * One of the METHODID constants; it picks the switch case in invoke.
     */
    private final int methodId;

    MethodHandlers(ProServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Routes a decoded request to the override chosen by methodId. The casts are unchecked, but
     * they hold because bindService paired each id with the descriptor whose marshaller produced
     * this request type. For example, id 12 casts the request to ListLeadsRequest and calls
     * listLeads.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_CREATE_PRO:
          serviceImpl.createPro((com.drareria.api.pro.CreateProRequest) request,
              (io.grpc.stub.StreamObserver<com.drareria.api.pro.CreateProResponse>) responseObserver);
          break;
        case METHODID_UPDATE_PRO:
          serviceImpl.updatePro((com.drareria.api.pro.UpdateProRequest) request,
              (io.grpc.stub.StreamObserver<com.drareria.api.pro.UpdateProResponse>) responseObserver);
          break;
        case METHODID_LIST_PROS:
          serviceImpl.listPros((com.drareria.api.pro.ListProsRequest) request,
              (io.grpc.stub.StreamObserver<com.drareria.api.pro.ListProsResponse>) responseObserver);
          break;
        case METHODID_ADD_USER:
          serviceImpl.addUser((com.drareria.api.pro.AddProUserRequest) request,
              (io.grpc.stub.StreamObserver<com.drareria.api.pro.AddProUserResponse>) responseObserver);
          break;
        case METHODID_REMOVE_USER:
          serviceImpl.removeUser((com.drareria.api.pro.RemoveProUserRequest) request,
              (io.grpc.stub.StreamObserver<com.drareria.api.pro.RemoveProUserResponse>) responseObserver);
          break;
        case METHODID_LIST_USERS:
          serviceImpl.listUsers((com.drareria.api.pro.ListProUsersRequest) request,
              (io.grpc.stub.StreamObserver<com.drareria.api.pro.ListProUsersResponse>) responseObserver);
          break;
        case METHODID_CREATE_BRANCH:
          serviceImpl.createBranch((com.drareria.api.pro.CreateBranchRequest) request,
              (io.grpc.stub.StreamObserver<com.drareria.api.pro.CreateBranchResponse>) responseObserver);
          break;
        case METHODID_REMOVE_BRANCH:
          serviceImpl.removeBranch((com.drareria.api.pro.RemoveBranchRequest) request,
              (io.grpc.stub.StreamObserver<com.drareria.api.pro.RemoveBranchResponse>) responseObserver);
          break;
        case METHODID_UPDATE_BRANCH:
          serviceImpl.updateBranch((com.drareria.api.pro.UpdateBranchRequest) request,
              (io.grpc.stub.StreamObserver<com.drareria.api.pro.UpdateBranchResponse>) responseObserver);
          break;
        case METHODID_LIST_BRANCHES:
          serviceImpl.listBranches((com.drareria.api.pro.ListBranchesRequest) request,
              (io.grpc.stub.StreamObserver<com.drareria.api.pro.ListBranchesResponse>) responseObserver);
          break;
        case METHODID_ADD_LEAD:
          serviceImpl.addLead((com.drareria.api.pro.AddLeadRequest) request,
              (io.grpc.stub.StreamObserver<com.drareria.api.pro.AddLeadResponse>) responseObserver);
          break;
        case METHODID_UPDATE_LEAD:
          serviceImpl.updateLead((com.drareria.api.pro.UpdateLeadRequest) request,
              (io.grpc.stub.StreamObserver<com.drareria.api.pro.UpdateLeadResponse>) responseObserver);
          break;
        case METHODID_LIST_LEADS:
          serviceImpl.listLeads((com.drareria.api.pro.ListLeadsRequest) request,
              (io.grpc.stub.StreamObserver<com.drareria.api.pro.ListLeadsResponse>) responseObserver);
          break;
        case METHODID_LIST_BRANCHES_FOR_ZIP:
          serviceImpl.listBranchesForZip((com.drareria.api.pro.ListBranchesForZipRequest) request,
              (io.grpc.stub.StreamObserver<com.drareria.api.pro.ListBranchesForZipResponse>) responseObserver);
          break;
        default:
          // An id with no case here means a handler was built with a constant outside 0 to 13.
          throw new AssertionError();
      }
    }

    /**
     * Streaming entry point required by the client-streaming and bidi-streaming interfaces. No
     * call here is streaming, so the switch has no cases and any invocation ends in
     * AssertionError.
     */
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
   * Gives protobuf schema tooling, such as server reflection, a path from this service back to its
   * FileDescriptor. The file and method suppliers below extend it to attach at the service level
   * and the method level.
   */
  private static abstract class ProServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    ProServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      // Returns the file-level descriptor from ProServiceOuterClass. Nothing is cached here, so
      // each call delegates again.
      return com.drareria.api.pro.ProServiceOuterClass.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // findServiceByName returns null when the file has no service with this name, so the literal
      // must match the service's name in the proto file; SERVICE_NAME holds the same text.
      return getFileDescriptor().findServiceByName("ProService");
    }
  }

  /**
   * Attached to the ServiceDescriptor in getServiceDescriptor; the base class's file and service
   * lookups are all it needs.
   */
  private static final class ProServiceFileDescriptorSupplier
      extends ProServiceBaseDescriptorSupplier {
    ProServiceFileDescriptorSupplier() {}
  }

  /**
   * Attached to each MethodDescriptor so that tooling can map a call back to its protobuf method
   * definition.
   */
  private static final class ProServiceMethodDescriptorSupplier
      extends ProServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    /**
     * Bare method name such as "CreatePro", without the service prefix, as findMethodByName
     * expects.
     */
    private final String methodName;

    ProServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Resolved on demand rather than at construction, so building a MethodDescriptor never
      // touches the file descriptor. A name the service does not define yields null.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached whole-service descriptor; volatile so the unlocked read in getServiceDescriptor sees a
   * fully built object.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Returns the ServiceDescriptor listing all fourteen calls, built once with the same
   * double-checked locking as the per-call getters. Both bindService and schema tooling rely on
   * this single instance.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (ProServiceGrpc.class) {
        // Reread under the lock, since another thread may have finished the build while this one
        // waited.
        result = serviceDescriptor;
        if (result == null) {
          // Calls each descriptor getter while holding the class lock; Java monitors are
          // re-entrant, so those getters can enter their own synchronized blocks without deadlock.
          // ServiceDescriptor checks that each method's full name belongs to SERVICE_NAME, so
          // these getters and the service name must agree.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new ProServiceFileDescriptorSupplier())
              .addMethod(getCreateProMethod())
              .addMethod(getUpdateProMethod())
              .addMethod(getListProsMethod())
              .addMethod(getAddUserMethod())
              .addMethod(getRemoveUserMethod())
              .addMethod(getListUsersMethod())
              .addMethod(getCreateBranchMethod())
              .addMethod(getRemoveBranchMethod())
              .addMethod(getUpdateBranchMethod())
              .addMethod(getListBranchesMethod())
              .addMethod(getAddLeadMethod())
              .addMethod(getUpdateLeadMethod())
              .addMethod(getListLeadsMethod())
              .addMethod(getListBranchesForZipMethod())
              .build();
        }
      }
    }
    // The same instance every caller gets, since the field is assigned only once, under the lock.
    return result;
  }
}
