/*
 * Builds the protobuf file descriptor for the branch messages when the class is loaded, then gives
 * each message's descriptor and reflection table to the generated message classes in this package.
 * The static initializer parses the serialized data in descriptorData against the descriptors that
 * Core, WrappersProto and ProAcount have already built. The assigner callback stores the result in
 * the shared descriptor field. Each message descriptor is then taken from that file by its
 * position, and a FieldAccessorTable is built from it with the camel-case field names. All of this
 * runs once, when the JVM first initializes the class.
 */
package com.drareria.api.pro;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.WrappersProto;
import com.drareria.api.core.Core;

/**
 * Holds only static members, and its constructor is private, so it cannot be instantiated from
 * outside; it carries the descriptor state that the message classes share.
 */
public final class ProBranchOuterClass {
  /**
   * Set only inside the assigner callback during static initialization, and null until
   * internalBuildGeneratedFileFrom has run that callback.
   */
  private static Descriptors.FileDescriptor descriptor;

  private ProBranchOuterClass() {
  }

  /**
   * Does nothing: no extensions are registered here, so a registry passed in is left unchanged.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }


  /**
   * ExtensionRegistry extends ExtensionRegistryLite, so the cast only routes the call to the lite
   * overload, and this call has no effect either.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  /**
   * Returns the descriptor that the assigner stored; callers outside this class see it set once
   * static initialization has completed.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * Descriptor and reflection-table pairs, one per message type; each is final and is assigned
   * once in the static block below.
   */
  static final Descriptors.Descriptor internal_static_CreateBranchRequest_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable internal_static_CreateBranchRequest_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_CreateBranchResponse_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable internal_static_CreateBranchResponse_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_RemoveBranchRequest_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable internal_static_RemoveBranchRequest_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_RemoveBranchResponse_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable internal_static_RemoveBranchResponse_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_UpdateBranchRequest_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable internal_static_UpdateBranchRequest_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_UpdateBranchResponse_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable internal_static_UpdateBranchResponse_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_ListBranchesRequest_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable internal_static_ListBranchesRequest_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_ListBranchesResponse_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable internal_static_ListBranchesResponse_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_ListBranchesForZipRequest_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable internal_static_ListBranchesForZipRequest_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_ListBranchesForZipResponse_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable internal_static_ListBranchesForZipResponse_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_ProBranch_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable internal_static_ProBranch_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_Branch_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable internal_static_Branch_fieldAccessorTable;

  static {
    // Serialized FileDescriptorProto split into string pieces whose escapes are raw bytes; any
    // edit must keep it byte-exact, or parsing fails and the class cannot initialize.
    String[] descriptorData = {
        "\n\020pro_branch.proto\032\ncore.proto\032\036google/p" +
            "rotobuf/wrappers.proto\032\020pro_acount.proto\""
            +
            "\241\001\n\023CreateBranchRequest\022\016\n\006pro_id\030\001 \001(\t\022\014"
            +
            "\n\004name\030\002 \001(\t\022\r\n\005email\030\003 \001(\t\022\r\n\005phone\030\004 \001"
            +
            "(\t\022\034\n\tgeo_point\030\005 \001(\0132\t.GeoPoint\022\031\n\007addre"
            +
            "ss\030\006 \001(\0132\010.Address\022\025\n\rserviced_zips\030\007 \003("
            +
            "\t\"/\n\024CreateBranchResponse\022\027\n\006branch\030\001 \001("
            +
            "\0132\007.Branch\"!\n\023RemoveBranchRequest\022\n\n\002id\030"
            +
            "\001 \001(\t\"\026\n\024RemoveBranchResponse\"\376\001\n\023UpdateB"
            +
            "ranchRequest\022\021\n\tbranch_id\030\001 \001(\t\022*\n\004name\030"
            +
            "\002 \001(\0132\034.google.protobuf.StringValue\022+\n\005em"
            +
            "ail\030\003 \001(\0132\034.google.protobuf.StringValue\022+"
            +
            "\n\005phone\030\004 \001(\0132\034.google.protobuf.StringVal"
            +
            "ue\022\034\n\tgeo_point\030\005 \001(\0132\t.GeoPoint\022\031\n\007addre"
            +
            "ss\030\006 \001(\0132\010.Address\022\025\n\rserviced_zips\030\007 \003("
            +
            "\t\"/\n\024UpdateBranchResponse\022\027\n\006branch\030\001 \001("
            +
            "\0132\007.Branch\"%\n\023ListBranchesRequest\022\016\n\006pro_"
            +
            "id\030\001 \001(\t\"/\n\024ListBranchesResponse\022\027\n\006branc"
            +
            "h\030\001 \003(\0132\007.Branch\"(\n\031ListBranchesForZipReq"
            +
            "uest\022\013\n\003zip\030\001 \001(\t\"8\n\032ListBranchesForZip" +
            "Response\022\032\n\006branch\030\001 \003(\0132\n.ProBranch\"7\n\t"
            +
            "ProBranch\022\021\n\003pro\030\001 \001(\0132\004.Pro\022\027\n\006branch\030\002 " +
            "\003(\0132\007.Branch\"\220\001\n\006Branch\022\n\n\002id\030\001 \001(\t\022\014\n\004n" +
            "ame\030\002 \001(\t\022\r\n\005email\030\003 \001(\t\022\r\n\005phone\030\004 \001(\t\022\034" +
            "\n\tgeo_point\030\005 \001(\0132\t.GeoPoint\022\031\n\007address\030" +
            "\006 \001(\0132\010.Address\022\025\n\rserviced_zips\030\007 \003(\tB\030" +
            "\n\024com.drareria.api.proP\001b\006proto3"
    };
    // Called by the build step with the finished FileDescriptor; storing it here is what lets the
    // getDescriptor lookups below return non-null. Returning null tells the library that no
    // extension registry is needed to re-parse options.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // The dependency array must match the files that the serialized data imports; calling their
    // getDescriptor methods here initializes those classes first, so references to types defined
    // there can resolve.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[]{
            Core.getDescriptor(),
            WrappersProto.getDescriptor(),
            ProAcount.getDescriptor(),
        }, assigner);
    // getMessageTypes lists top-level messages in declaration order, so index 0 is the first
    // message in the serialized file; adding or reordering a message there shifts every later
    // index used below.
    internal_static_CreateBranchRequest_descriptor =
        getDescriptor().getMessageTypes().get(0);
    // FieldAccessorTable matches these camel-case names to the message's fields by position and
    // derives accessor names from them, for example ProId leads reflection to getProId and
    // setProId; length and order must follow the field order.
    internal_static_CreateBranchRequest_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_CreateBranchRequest_descriptor,
        new String[]{"ProId", "Name", "Email", "Phone", "GeoPoint", "Address", "ServicedZips",});
    internal_static_CreateBranchResponse_descriptor =
        getDescriptor().getMessageTypes().get(1);
    internal_static_CreateBranchResponse_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_CreateBranchResponse_descriptor,
        new String[]{"Branch",});
    internal_static_RemoveBranchRequest_descriptor =
        getDescriptor().getMessageTypes().get(2);
    internal_static_RemoveBranchRequest_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_RemoveBranchRequest_descriptor,
        new String[]{"Id",});
    internal_static_RemoveBranchResponse_descriptor =
        getDescriptor().getMessageTypes().get(3);
    // A message with no fields still gets a table, with an empty name array, so reflection on this
    // response has something to work with.
    internal_static_RemoveBranchResponse_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_RemoveBranchResponse_descriptor,
        new String[]{});
    internal_static_UpdateBranchRequest_descriptor =
        getDescriptor().getMessageTypes().get(4);
    internal_static_UpdateBranchRequest_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_UpdateBranchRequest_descriptor,
        new String[]{"BranchId", "Name", "Email", "Phone", "GeoPoint", "Address", "ServicedZips",});
    internal_static_UpdateBranchResponse_descriptor =
        getDescriptor().getMessageTypes().get(5);
    internal_static_UpdateBranchResponse_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_UpdateBranchResponse_descriptor,
        new String[]{"Branch",});
    internal_static_ListBranchesRequest_descriptor =
        getDescriptor().getMessageTypes().get(6);
    internal_static_ListBranchesRequest_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_ListBranchesRequest_descriptor,
        new String[]{"ProId",});
    internal_static_ListBranchesResponse_descriptor =
        getDescriptor().getMessageTypes().get(7);
    internal_static_ListBranchesResponse_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_ListBranchesResponse_descriptor,
        new String[]{"Branch",});
    internal_static_ListBranchesForZipRequest_descriptor =
        getDescriptor().getMessageTypes().get(8);
    internal_static_ListBranchesForZipRequest_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_ListBranchesForZipRequest_descriptor,
        new String[]{"Zip",});
    internal_static_ListBranchesForZipResponse_descriptor =
        getDescriptor().getMessageTypes().get(9);
    internal_static_ListBranchesForZipResponse_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_ListBranchesForZipResponse_descriptor,
        new String[]{"Branch",});
    // The Pro and Branch names bind reflection to getPro and the Branch accessors of ProBranch;
    // its descriptor sits at position 10 among the top-level messages.
    internal_static_ProBranch_descriptor =
        getDescriptor().getMessageTypes().get(10);
    internal_static_ProBranch_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_ProBranch_descriptor,
        new String[]{"Pro", "Branch",});
    internal_static_Branch_descriptor =
        getDescriptor().getMessageTypes().get(11);
    internal_static_Branch_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_Branch_descriptor,
        new String[]{"Id", "Name", "Email", "Phone", "GeoPoint", "Address", "ServicedZips",});
    // Return values are discarded; these calls only touch each dependency class again so that its
    // static initialization has run.
    Core.getDescriptor();
    WrappersProto.getDescriptor();
    ProAcount.getDescriptor();
  }
}
