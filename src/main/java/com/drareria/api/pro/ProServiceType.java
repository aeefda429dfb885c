/*
 * Java form of a protobuf enum of service kinds numbered 0 to 8, plus UNRECOGNIZED for numbers
 * that are not declared. forNumber maps wire numbers to constants and getNumber maps them back.
 * valueOf(descriptor) maps by descriptor index, and getValueDescriptor maps by ordinal, so the
 * constant order has to match the proto declaration order. The enum's descriptor is read from the
 * first enum type in the ProAcount file.
 */
package com.drareria.api.pro;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum ProServiceType
    implements ProtocolMessageEnum {
  /**
   * <code>INSTALL_CONTROLLER_INDOOR = 0;</code>
   */
  INSTALL_CONTROLLER_INDOOR(0),
  /**
   * <code>INSTALL_CONTROLLER_OUTDOOR = 1;</code>
   */
  INSTALL_CONTROLLER_OUTDOOR(1),
  /**
   * <code>INSTALL_FLOW_METER_ABOVE = 2;</code>
   */
  INSTALL_FLOW_METER_ABOVE(2),
  /**
   * <code>INSTALL_FLOW_METER_BELOW = 3;</code>
   */
  INSTALL_FLOW_METER_BELOW(3),
  /**
   * <code>WIRELESS_TROUBLESHOOTING = 4;</code>
   */
  WIRELESS_TROUBLESHOOTING(4),
  /**
   * <code>REPAIR_SPRINKLER = 5;</code>
   */
  REPAIR_SPRINKLER(5),
  /**
   * <code>AUDIT_SPRINKLER = 6;</code>
   */
  AUDIT_SPRINKLER(6),
  /**
   * <code>WINTERIZATION = 7;</code>
   */
  WINTERIZATION(7),
  /**
   * <code>SPRING_STARTUP = 8;</code>
   */
  SPRING_STARTUP(8),
  /**
   * UNRECOGNIZED carries -1 and has no descriptor entry; it stands for wire numbers outside 0 to
   * 8.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>INSTALL_CONTROLLER_INDOOR = 0;</code>
   */
  public static final int INSTALL_CONTROLLER_INDOOR_VALUE = 0;
  /**
   * <code>INSTALL_CONTROLLER_OUTDOOR = 1;</code>
   */
  public static final int INSTALL_CONTROLLER_OUTDOOR_VALUE = 1;
  /**
   * <code>INSTALL_FLOW_METER_ABOVE = 2;</code>
   */
  public static final int INSTALL_FLOW_METER_ABOVE_VALUE = 2;
  /**
   * <code>INSTALL_FLOW_METER_BELOW = 3;</code>
   */
  public static final int INSTALL_FLOW_METER_BELOW_VALUE = 3;
  /**
   * <code>WIRELESS_TROUBLESHOOTING = 4;</code>
   */
  public static final int WIRELESS_TROUBLESHOOTING_VALUE = 4;
  /**
   * <code>REPAIR_SPRINKLER = 5;</code>
   */
  public static final int REPAIR_SPRINKLER_VALUE = 5;
  /**
   * <code>AUDIT_SPRINKLER = 6;</code>
   */
  public static final int AUDIT_SPRINKLER_VALUE = 6;
  /**
   * <code>WINTERIZATION = 7;</code>
   */
  public static final int WINTERIZATION_VALUE = 7;
  /**
   * <code>SPRING_STARTUP = 8;</code>
   */
  public static final int SPRING_STARTUP_VALUE = 8;


  /**
   * -1 is not a real wire number, so asking UNRECOGNIZED for one throws instead of returning it.
   */
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static ProServiceType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Unknown numbers such as 9 or -1 give null rather than UNRECOGNIZED, leaving callers to choose
   * the fallback.
   */
  public static ProServiceType forNumber(int value) {
    switch (value) {
      case 0: return INSTALL_CONTROLLER_INDOOR;
      case 1: return INSTALL_CONTROLLER_OUTDOOR;
      case 2: return INSTALL_FLOW_METER_ABOVE;
      case 3: return INSTALL_FLOW_METER_BELOW;
      case 4: return WIRELESS_TROUBLESHOOTING;
      case 5: return REPAIR_SPRINKLER;
      case 6: return AUDIT_SPRINKLER;
      case 7: return WINTERIZATION;
      case 8: return SPRING_STARTUP;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<ProServiceType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * The protobuf runtime uses this map for number lookups, and it simply delegates to forNumber,
   * so it also yields null for unknown numbers.
   */
  private static final Internal.EnumLiteMap<
      ProServiceType> internalValueMap =
        new Internal.EnumLiteMap<ProServiceType>() {
          public ProServiceType findValueByNumber(int number) {
            return ProServiceType.forNumber(number);
          }
        };

  /**
   * Uses ordinal as the index into the descriptor's values, which relies on the constants being
   * declared in proto order.
   */
  public final Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    return getDescriptor().getValues().get(ordinal());
  }
  public final Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  /**
   * Takes index 0 of ProAcount's enum types, so reordering the enums in that file would make this
   * return a different type.
   */
  public static final Descriptors.EnumDescriptor
      getDescriptor() {
    return com.drareria.api.pro.ProAcount.getDescriptor().getEnumTypes().get(0);
  }

  /**
   * A cached values() copy, so valueOf does not allocate a new array on every call.
   */
  private static final ProServiceType[] VALUES = values();

  public static ProServiceType valueOf(
      Descriptors.EnumValueDescriptor desc) {
    // Descriptors are compared by identity, so one from any other enum type is rejected.
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    // Index -1 maps to UNRECOGNIZED; otherwise the index selects the constant, for example index 4
    // gives VALUES[4], WIRELESS_TROUBLESHOOTING.
    if (desc.getIndex() == -1) {
      return UNRECOGNIZED;
    }
    return VALUES[desc.getIndex()];
  }

  /**
   * Holds the wire number passed to the constructor, which getNumber returns.
   */
  private final int value;

  private ProServiceType(int value) {
    this.value = value;
  }
}
