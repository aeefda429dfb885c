/*
 * Builds the protobuf file descriptor for the lead messages when the class is loaded, and exposes
 * per-message descriptors and reflection tables to the generated classes in this package. The
 * serialized data is parsed against the descriptors of Core, WrappersProto and ProAcount. The
 * assigner callback saves the resulting file in the static descriptor field before any message
 * descriptor is read from it. Seven top-level messages are then looked up by index, and each is
 * paired with a FieldAccessorTable built from its camel-case field names.
 */
package com.drareria.api.pro;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.WrappersProto;
import com.drareria.api.core.Core;

/**
 * Static-only holder with a private constructor; its state is filled once by the static
 * initializer below.
 */
public final class ProLead {
  /**
   * Written only by the assigner during static initialization; reading it before that callback
   * runs yields null.
   */
  private static Descriptors.FileDescriptor descriptor;

  private ProLead() {
  }

  /**
   * Empty body, so registering this file adds nothing to the given registry.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }


  /**
   * Casts to the lite type and delegates, which also does nothing.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * Each descriptor is fetched by position from the file's top-level messages, and each table is
   * built from that descriptor; both are set once in the static block.
   */
  static final Descriptors.Descriptor internal_static_AddLeadRequest_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable internal_static_AddLeadRequest_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_AddLeadResponse_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable internal_static_AddLeadResponse_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_UpdateLeadRequest_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable internal_static_UpdateLeadRequest_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_UpdateLeadResponse_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable internal_static_UpdateLeadResponse_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_ListLeadsRequest_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable internal_static_ListLeadsRequest_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_ListLeadsResponse_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable internal_static_ListLeadsResponse_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_Lead_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable internal_static_Lead_fieldAccessorTable;

  static {
    // Serialized FileDescriptorProto for the lead messages; its escaped bytes must stay exact, or
    // building the file descriptor throws during class initialization.
    String[] descriptorData = {
        "\n\016pro_lead.proto\032\ncore.proto\032\036google/protobu" +
            "f/wrappers.proto\032\020pro_acount.proto\"\257\001\n\016Ad" +
            "dLeadRequest\022\021\n\tbranch_id\030\001 \001(\t\022\r\n\005email\030" +
            "\002 \001(\t\022\022\n\nfirst_name\030\003 \001(\t\022\021\n\tlast_name\030\004 \001" +
            "(\t\022\031\n\007address\030\005 \001(\0132\010.Address\022\r\n\005phone\030\006 \001" +
            "(\t\022*\n\021requested_service\030\007 \003(\0162\017.ProServic" +
            "eType\"&\n\017AddLeadResponse\022\023\n\004lead\030\001 \001(\0132\005." +
            "Lead\"\301\002\n\021UpdateLeadRequest\022\n\n\002id\030\001 \001(\t\022+\n" +
            "\005email\030\002 \001(\0132\034.google.protobuf.StringVal" +
            "ue\0220\n\nfirst_name\030\003 \001(\0132\034.google.protobuf." +
            "StringValue\022/\n\tlast_name\030\004 \001(\0132\034.google.p" +
            "rotobuf.StringValue\022\031\n\007address\030\005 \001(\0132\010.A" +
            "ddress\022+\n\005phone\030\006 \001(\0132\034.google.protobuf.S" +
            "tringValue\022*\n\021requested_service\030\007 \003(\0162\017.Pr" +
            "oServiceType\022\034\n\006status\030\010 \001(\0162\014.Lead.Statu" +
            "s\")\n\022UpdateLeadResponse\022\023\n\004lead\030\001 \001(\0132\005.L" +
            "ead\"d\n\020ListLeadsRequest\022\020\n\006pro_id\030\001 \001(\tH\000" +
            "\022\023\n\tbranch_id\030\002 \001(\tH\000\022#\n\rstatus_filter\030\003" +
            " \001(\0162\014.Lead.StatusB\004\n\002id\"(\n\021ListLeadsRes" +
            "ponse\022\023\n\004lead\030\001 \003(\0132\005.Lead\"\215\002\n\004Lead\022\n\n\002i" +
            "d\030\001 \001(\t\022\r\n\005email\030\002 \001(\t\022\022\n\nfirst_name\030\003 \001(" +
            "\t\022\021\n\tlast_name\030\004 \001(\t\022\031\n\007address\030\005 \001(\0132\010.A" +
            "ddress\022\r\n\005phone\030\006 \001(\t\022*\n\021requested_servic" +
            "e\030\007 \003(\0162\017.ProServiceType\022\034\n\006status\030\010 \001(\0162" +
            "\014.Lead.Status\"O\n\006Status\022\010\n\004LEAD\020\000\022\r\n\tSCH" +
            "EDULED\020\001\022\017\n\013RESCHEDULED\020\002\022\014\n\010CANCELED\020\003\022" +
            "\r\n\tCOMPLETED\020\004B\030\n\024com.drareria.api.proP\001b\006p" +
            "roto3"
    };
    // Stores the built file so the getDescriptor calls that follow work; the null return means no
    // extension registry is used to re-read options.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // The passed descriptors must correspond to the imports listed in the serialized data, and
    // calling their getters forces those classes to initialize first.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[]{
            Core.getDescriptor(),
            WrappersProto.getDescriptor(),
            ProAcount.getDescriptor(),
        }, assigner);
    // Index 0 is the first top-level message in declaration order; nested types are not counted in
    // getMessageTypes.
    internal_static_AddLeadRequest_descriptor =
        getDescriptor().getMessageTypes().get(0);
    internal_static_AddLeadRequest_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_AddLeadRequest_descriptor,
        new String[]{"BranchId", "Email", "FirstName", "LastName", "Address", "Phone", "RequestedService",});
    internal_static_AddLeadResponse_descriptor =
        getDescriptor().getMessageTypes().get(1);
    internal_static_AddLeadResponse_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_AddLeadResponse_descriptor,
        new String[]{"Lead",});
    internal_static_UpdateLeadRequest_descriptor =
        getDescriptor().getMessageTypes().get(2);
    // Eight names here against seven for AddLeadRequest: the extra Status entry gives reflection a
    // getStatus accessor on the update request, and each name must stay in field order.
    internal_static_UpdateLeadRequest_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_UpdateLeadRequest_descriptor,
        new String[]{"Id", "Email", "FirstName", "LastName", "Address", "Phone", "RequestedService", "Status",});
    internal_static_UpdateLeadResponse_descriptor =
        getDescriptor().getMessageTypes().get(3);
    internal_static_UpdateLeadResponse_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_UpdateLeadResponse_descriptor,
        new String[]{"Lead",});
    internal_static_ListLeadsRequest_descriptor =
        getDescriptor().getMessageTypes().get(4);
    // FieldAccessorTable reads the name array fields first and then oneofs, so the trailing Id
    // entry must keep its place after the three field names.
    internal_static_ListLeadsRequest_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_ListLeadsRequest_descriptor,
        new String[]{"ProId", "BranchId", "StatusFilter", "Id",});
    internal_static_ListLeadsResponse_descriptor =
        getDescriptor().getMessageTypes().get(5);
    internal_static_ListLeadsResponse_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_ListLeadsResponse_descriptor,
        new String[]{"Lead",});
    // Lead sits at index 6, the last top-level message, so any message added before it shifts this
    // lookup.
    internal_static_Lead_descriptor =
        getDescriptor().getMessageTypes().get(6);
    internal_static_Lead_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_Lead_descriptor,
        new String[]{"Id", "Email", "FirstName", "LastName", "Address", "Phone", "RequestedService", "Status",});
    // Repeated dependency lookups whose results are discarded; they only make sure those classes
    // have finished initializing.
    Core.getDescriptor();
    WrappersProto.getDescriptor();
    ProAcount.getDescriptor();
  }
}
