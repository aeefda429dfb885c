/*
 * Builds and caches the protobuf descriptor for a service file whose serialized definition is
 * embedded here as string data. A static initializer parses that data against the descriptors of
 * five dependency files and captures the built root through an assigner callback. It then
 * re-resolves options with a registry holding the requireRole extension. getDescriptor hands out
 * the cached result, and both registerAllExtensions overloads add nothing.
 */
package com.drareria.api.pro;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

public final class ProServiceOuterClass {
  /**
   * The private constructor keeps the class from being instantiated, since it only carries static
   * members.
   */
  private ProServiceOuterClass() {}

  /**
   * Widens the registry to the lite overload, which has an empty body, so calling either overload
   * leaves the registry unchanged.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  /**
   * Returns the descriptor that the static initializer stored, so it is set by the time any caller
   * can reach this method.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor bytes written as Java string pieces with octal escapes, all
    // concatenated into one array element; change it only by regenerating it from the proto
    // definition.
    String[] descriptorData = {
      "\n\021pro_service.proto\032\020pro_acount.proto\032\020p" +
      "ro_branch.proto\032\016pro_lead.proto\032\016pro_use" +
      "r.proto\032\024auth_extension.proto2\304\006\n\nProSer" +
      "vice\0228\n\tCreatePro\022\021.CreateProRequest\032\022.C" +
      "reateProResponse\"\004\320\273\001\006\0222\n\tUpdatePro\022\021.Up" +
      "datePro" +
      "Request\032\022.UpdateProResponse\022/\n" +
      "\010ListPros\022\020.ListProsRequest\032\021.ListProsRes" +
      "ponse\0228\n\007AddUser\022\022.AddProUserRequest\032\023." +
      "AddProUserResponse\"\004\320\273\001\006\022A\n\nRemoveUser\022\025" +
      ".RemoveProUserRequest\032\026.RemoveProUserResp" +
      "onse\"\004\320\273\001\006\022>\n\tListUsers\022\024.ListProUsersRe" +
      "quest\032\025.ListProUsersResponse\"\004\320\273\001\006\022;\n\014C" +
      "reateBranch\022\024.CreateBranchRequest\032\025.Crea" +
      "teBranchResponse\022;\n\014RemoveBranch\022\024.Remov" +
      "eBranchRequest\032\025.RemoveBranchResponse\022;\n" +
      "\014UpdateBranch\022\024.UpdateBranchRequest\032\025.Up" +
      "dateBranchResponse\022;\n\014ListBranches\022\024.Lis" +
      "tBranchesRequest\032\025.ListBranchesResponse\022" +
      ",\n\007AddLead\022\017.AddLeadRequest\032\020.AddLeadRes" +
      "ponse\0225\n\nUpdateLead\022\022.UpdateLeadRequest\032" +
      "\023.UpdateLeadResponse\0222\n\tListLeads\022\021.List" +
      "LeadsRequest\032\022.ListLeadsResponse\022M\n\022List" +
      "BranchesForZip\022\032.ListBranchesForZipReque" +
      "st\032\033.ListBranchesForZipResponseB\026\n\022com.r" +
      "achio.api.proP\001b\006proto3"
    };
    // The runtime calls this back with the built FileDescriptor, which is stored in the static
    // field; returning null hands back no registry, and option re-parsing happens explicitly
    // further down instead.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Each dependency's getDescriptor call runs that class's static initialization first, so its
    // descriptor exists before this file's data is linked against it.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          com.drareria.api.pro.ProAcount.getDescriptor(),
          com.drareria.api.pro.ProBranchOuterClass.getDescriptor(),
          com.drareria.api.pro.ProLead.getDescriptor(),
          com.drareria.api.pro.ProUserOuterClass.getDescriptor(),
          com.drareria.api.AuthExtension.getDescriptor(),
        }, assigner);
    // Adding requireRole lets the update below re-parse the options attached to some methods as a
    // known extension; it must run after the assigner has set descriptor.
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    registry.add(com.drareria.api.AuthExtension.requireRole);
    Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    // These calls repeat the dependency lookups and discard the results.
    com.drareria.api.pro.ProAcount.getDescriptor();
    com.drareria.api.pro.ProBranchOuterClass.getDescriptor();
    com.drareria.api.pro.ProLead.getDescriptor();
    com.drareria.api.pro.ProUserOuterClass.getDescriptor();
    com.drareria.api.AuthExtension.getDescriptor();
  }
}
