/*
 * Defines an immutable protocol buffer message for one zone's migration record, with twenty-one
 * fields numbered 1 to 21. Scalars cover strings, a flag, an int and doubles; five enum fields and
 * a disabled reason are held as raw ints; a byte wrapper and a date are the only fields with
 * presence tracking. Values arrive either through the parsing constructor, which PARSER drives for
 * every parseFrom overload, or through Builder.buildPartial; they leave through writeTo, whose
 * byte count getSerializedSize predicts. Field values are never changed after construction, which
 * is why size, hash and initialization checks can be cached in the instance.
 */
package com.drareria.api.migration;

/**
 * Read-only view of the record; every mutation goes through the nested Builder, and toBuilder or
 * newBuilder(prototype) copies a message back into a builder for editing.
 */
public final class MigrateZoneDetail extends
    com.google.protobuf.GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:MigrateZoneDetail)
    MigrateZoneDetailOrBuilder {
  /**
   * Fixed at zero, so the serialized Java form does not carry a version tag that changes when the
   * class does.
   */
  private static final long serialVersionUID = 0L;

  // Use MigrateZoneDetail.newBuilder() to construct.
  private MigrateZoneDetail(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Sets each field to its proto3 default so that a message built here, or a parse that never sees
   * a given tag, reports zero, false, an empty string or enum number zero for that field; the two
   * message fields stay null, meaning absent.
   */
  private MigrateZoneDetail() {
    id_ = "";
    enabled_ = false;
    zoneNumber_ = 0;
    name_ = "";
    sqMeters_ = 0D;
    deviceId_ = "";
    availableWaterCapacity_ = 0D;
    rootZoneDepth_ = 0D;
    efficiency_ = 0D;
    mmPerSecond_ = 0D;
    cropCoefficient_ = 0D;
    managedAllowedDepletion_ = 0D;
    soilType_ = 0;
    cropType_ = 0;
    nozzleType_ = 0;
    exposureType_ = 0;
    slopeType_ = 0;
    soilMoistureLevel_ = 0D;
    zoneDisabledReason_ = 0;
  }

  /**
   * Returns the tags the parser did not recognise, kept so that writeTo, equals and hashCode still
   * account for them.
   */
  @Override
  public final com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads the wire format tag by tag until end of input and assigns each known field; a field that
   * appears more than once keeps the last scalar, while a repeated message field is merged into
   * the earlier one.
   */
  private MigrateZoneDetail(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Seeds all defaults first, so fields missing from the input keep them.
    this();
    // The registry is never used for lookups below, but a null one is rejected up front.
    if (extensionRegistry == null) {
      throw new java.lang.NullPointerException();
    }
    com.google.protobuf.UnknownFieldSet.Builder unknownFields =
        com.google.protobuf.UnknownFieldSet.newBuilder();
    boolean done = false;
    try {
    while (!done) {
      // A tag packs the field number and wire type as (number << 3) | type; readTag yields 0 at
      // end of input, which ends the loop.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          done = true;
          break;
        default: {
          // Unrecognised tags are copied into the unknown field set; a false return, which the
          // library gives for an end-group tag, stops parsing as if input had ended.
          if (!parseUnknownFieldProto3(
              input, unknownFields, extensionRegistry, tag)) {
            done = true;
          }
          break;
        }
        // Tag 10 is field 1 with wire type 2, a length-delimited string; invalid UTF-8 makes the
        // read throw rather than store mangled text.
        case 10: {
          java.lang.String s = input.readStringRequireUtf8();

          id_ = s;
          break;
        }
        // Tag 16 is field 2 with wire type 0, a varint.
        case 16: {

          enabled_ = input.readBool();
          break;
        }
        case 24: {

          zoneNumber_ = input.readInt32();
          break;
        }
        case 34: {
          java.lang.String s = input.readStringRequireUtf8();

          name_ = s;
          break;
        }
        // Tag 41 is field 5 with wire type 1: (5 << 3) | 1 = 41, a fixed eight-byte double; the
        // same rule gives 57, 65, 73, 81, 89 and 97 for fields 7 to 12.
        case 41: {

          sqMeters_ = input.readDouble();
          break;
        }
        case 50: {
          java.lang.String s = input.readStringRequireUtf8();

          deviceId_ = s;
          break;
        }
        case 57: {

          availableWaterCapacity_ = input.readDouble();
          break;
        }
        case 65: {

          rootZoneDepth_ = input.readDouble();
          break;
        }
        case 73: {

          efficiency_ = input.readDouble();
          break;
        }
        case 81: {

          mmPerSecond_ = input.readDouble();
          break;
        }
        case 89: {

          cropCoefficient_ = input.readDouble();
          break;
        }
        case 97: {

          managedAllowedDepletion_ = input.readDouble();
          break;
        }
        case 104: {
          // Enum fields are stored as the raw number with no range check, so a number this code
          // does not know survives a parse and is written back unchanged.
          int rawValue = input.readEnum();

          soilType_ = rawValue;
          break;
        }
        case 112: {
          int rawValue = input.readEnum();

          cropType_ = rawValue;
          break;
        }
        case 120: {
          int rawValue = input.readEnum();

          nozzleType_ = rawValue;
          break;
        }
        case 128: {
          int rawValue = input.readEnum();

          exposureType_ = rawValue;
          break;
        }
        case 136: {
          int rawValue = input.readEnum();

          slopeType_ = rawValue;
          break;
        }
        // Tag 145 is (18 << 3) | 1, the double for field 18.
        case 145: {

          soilMoistureLevel_ = input.readDouble();
          break;
        }
        case 154: {
          // Tag 154 is (19 << 3) | 2; if the photo wrapper was already read once, the new
          // occurrence is merged into the earlier one rather than replacing it.
          com.google.protobuf.BytesValue.Builder subBuilder = null;
          if (photoBytes_ != null) {
            subBuilder = photoBytes_.toBuilder();
          }
          photoBytes_ = input.readMessage(com.google.protobuf.BytesValue.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(photoBytes_);
            photoBytes_ = subBuilder.buildPartial();
          }

          break;
        }
        case 162: {
          // Tag 162 is (20 << 3) | 2, handled with the same merge-on-repeat rule as the photo
          // wrapper.
          com.drareria.api.core.Date.Builder subBuilder = null;
          if (soilMoistureLevelLocalDate_ != null) {
            subBuilder = soilMoistureLevelLocalDate_.toBuilder();
          }
          soilMoistureLevelLocalDate_ = input.readMessage(com.drareria.api.core.Date.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(soilMoistureLevelLocalDate_);
            soilMoistureLevelLocalDate_ = subBuilder.buildPartial();
          }

          break;
        }
        case 168: {
          // Tag 168 is (21 << 3) | 0, the varint for the disabled reason.
          int rawValue = input.readEnum();

          zoneDisabledReason_ = rawValue;
          break;
        }
      }
    }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // Attaches this half-filled message to the exception so Builder.mergeFrom(CodedInputStream)
      // can still merge whatever was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Plain IO failures are wrapped so callers see one exception type, again carrying the
      // partial message.
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so even a partial message has a complete, immutable
      // unknown field set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * The descriptor comes from the outer service class and drives reflection, text formatting and
   * the accessor table.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.drareria.api.migration.MigrationServiceOuterClass.internal_static_MigrateZoneDetail_descriptor;
  }

  /**
   * Binds reflective field access to this class and its Builder; ensureFieldAccessorsInitialized
   * does the binding on first use and returns the same table afterwards.
   */
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.drareria.api.migration.MigrationServiceOuterClass.internal_static_MigrateZoneDetail_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            MigrateZoneDetail.class, MigrateZoneDetail.Builder.class);
  }

  /**
   * Field number constants are also mixed into hashCode before each field's value.
   */
  public static final int ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a UTF-8 ByteString; each getter converts to the form it needs and
   * stores the result back, and the field is volatile because that store happens after
   * construction on whichever thread reads first.
   */
  private volatile java.lang.Object id_;
  /**
   * <code>string id = 1;</code>
   */
  public java.lang.String getId() {
    // When parsed, this already holds a String because the parser decodes strings eagerly; the
    // ByteString branch covers values built from setIdBytes.
    java.lang.Object ref = id_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      // Caches the decoded text so later calls skip the UTF-8 decode.
      id_ = s;
      return s;
    }
  }
  /**
   * <code>string id = 1;</code>
   */
  public com.google.protobuf.ByteString
      getIdBytes() {
    // Encodes once and caches the bytes; writeTo and getSerializedSize call this first, so the
    // ByteString is reused for both.
    java.lang.Object ref = id_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      id_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * Proto3 booleans have no presence, so false and "never set" are the same state.
   */
  public static final int ENABLED_FIELD_NUMBER = 2;
  private boolean enabled_;
  /**
   * <code>bool enabled = 2;</code>
   */
  public boolean getEnabled() {
    return enabled_;
  }

  /**
   * Any int is accepted, including negatives, which the wire format writes as ten-byte varints.
   */
  public static final int ZONE_NUMBER_FIELD_NUMBER = 3;
  private int zoneNumber_;
  /**
   * <code>int32 zone_number = 3;</code>
   */
  public int getZoneNumber() {
    return zoneNumber_;
  }

  public static final int NAME_FIELD_NUMBER = 4;
  /**
   * Same String-or-ByteString scheme and caching as the id field.
   */
  private volatile java.lang.Object name_;
  /**
   * <code>string name = 4;</code>
   */
  public java.lang.String getName() {
    // Decodes and caches a ByteString on first call, as getId does.
    java.lang.Object ref = name_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      name_ = s;
      return s;
    }
  }
  /**
   * <code>string name = 4;</code>
   */
  public com.google.protobuf.ByteString
      getNameBytes() {
    // Encodes and caches, as getIdBytes does.
    java.lang.Object ref = name_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      name_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * A double with no presence: 0.0 is both the default and the value after an absent field.
   */
  public static final int SQ_METERS_FIELD_NUMBER = 5;
  private double sqMeters_;
  /**
   * <code>double sq_meters = 5;</code>
   */
  public double getSqMeters() {
    return sqMeters_;
  }

  public static final int DEVICE_ID_FIELD_NUMBER = 6;
  /**
   * Same String-or-ByteString scheme and caching as the id field.
   */
  private volatile java.lang.Object deviceId_;
  /**
   * <code>string device_id = 6;</code>
   */
  public java.lang.String getDeviceId() {
    // Decodes and caches on first call, as getId does.
    java.lang.Object ref = deviceId_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      deviceId_ = s;
      return s;
    }
  }
  /**
   * <code>string device_id = 6;</code>
   */
  public com.google.protobuf.ByteString
      getDeviceIdBytes() {
    // Encodes and caches, as getIdBytes does.
    java.lang.Object ref = deviceId_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      deviceId_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int AVAILABLE_WATER_CAPACITY_FIELD_NUMBER = 7;
  private double availableWaterCapacity_;
  /**
   * <code>double available_water_capacity = 7;</code>
   */
  public double getAvailableWaterCapacity() {
    return availableWaterCapacity_;
  }

  public static final int ROOT_ZONE_DEPTH_FIELD_NUMBER = 8;
  private double rootZoneDepth_;
  /**
   * <code>double root_zone_depth = 8;</code>
   */
  public double getRootZoneDepth() {
    return rootZoneDepth_;
  }

  public static final int EFFICIENCY_FIELD_NUMBER = 9;
  private double efficiency_;
  /**
   * <code>double efficiency = 9;</code>
   */
  public double getEfficiency() {
    return efficiency_;
  }

  public static final int MM_PER_SECOND_FIELD_NUMBER = 10;
  private double mmPerSecond_;
  /**
   * <code>double mm_per_second = 10;</code>
   */
  public double getMmPerSecond() {
    return mmPerSecond_;
  }

  public static final int CROP_COEFFICIENT_FIELD_NUMBER = 11;
  private double cropCoefficient_;
  /**
   * <code>double crop_coefficient = 11;</code>
   */
  public double getCropCoefficient() {
    return cropCoefficient_;
  }

  public static final int MANAGED_ALLOWED_DEPLETION_FIELD_NUMBER = 12;
  private double managedAllowedDepletion_;
  /**
   * <code>double managed_allowed_depletion = 12;</code>
   */
  public double getManagedAllowedDepletion() {
    return managedAllowedDepletion_;
  }

  /**
   * Kept as the raw enum number rather than the Java enum, so unknown numbers are not lost.
   */
  public static final int SOIL_TYPE_FIELD_NUMBER = 13;
  private int soilType_;
  /**
   * <code>.SoilType soil_type = 13;</code>
   */
  public int getSoilTypeValue() {
    return soilType_;
  }
  /**
   * <code>.SoilType soil_type = 13;</code>
   */
  public com.drareria.api.device.SoilType getSoilType() {
    // valueOf gives null for a number with no constant; that case maps to UNRECOGNIZED. For a
    // stored 999 with no matching constant, this returns UNRECOGNIZED while getSoilTypeValue still
    // returns 999.
    com.drareria.api.device.SoilType result = com.drareria.api.device.SoilType.valueOf(soilType_);
    return result == null ? com.drareria.api.device.SoilType.UNRECOGNIZED : result;
  }

  public static final int CROP_TYPE_FIELD_NUMBER = 14;
  private int cropType_;
  /**
   * <code>.CropType crop_type = 14;</code>
   */
  public int getCropTypeValue() {
    return cropType_;
  }
  /**
   * <code>.CropType crop_type = 14;</code>
   */
  public com.drareria.api.device.CropType getCropType() {
    // Unknown numbers map to UNRECOGNIZED, as in getSoilType.
    com.drareria.api.device.CropType result = com.drareria.api.device.CropType.valueOf(cropType_);
    return result == null ? com.drareria.api.device.CropType.UNRECOGNIZED : result;
  }

  public static final int NOZZLE_TYPE_FIELD_NUMBER = 15;
  private int nozzleType_;
  /**
   * <code>.NozzleType nozzle_type = 15;</code>
   */
  public int getNozzleTypeValue() {
    return nozzleType_;
  }
  /**
   * <code>.NozzleType nozzle_type = 15;</code>
   */
  public com.drareria.api.device.NozzleType getNozzleType() {
    // Unknown numbers map to UNRECOGNIZED, as in getSoilType.
    com.drareria.api.device.NozzleType result = com.drareria.api.device.NozzleType.valueOf(nozzleType_);
    return result == null ? com.drareria.api.device.NozzleType.UNRECOGNIZED : result;
  }

  public static final int EXPOSURE_TYPE_FIELD_NUMBER = 16;
  private int exposureType_;
  /**
   * <code>.ExposureType exposure_type = 16;</code>
   */
  public int getExposureTypeValue() {
    return exposureType_;
  }
  /**
   * <code>.ExposureType exposure_type = 16;</code>
   */
  public com.drareria.api.device.ExposureType getExposureType() {
    // Unknown numbers map to UNRECOGNIZED, as in getSoilType.
    com.drareria.api.device.ExposureType result = com.drareria.api.device.ExposureType.valueOf(exposureType_);
    return result == null ? com.drareria.api.device.ExposureType.UNRECOGNIZED : result;
  }

  public static final int SLOPE_TYPE_FIELD_NUMBER = 17;
  private int slopeType_;
  /**
   * <code>.SlopeType slope_type = 17;</code>
   */
  public int getSlopeTypeValue() {
    return slopeType_;
  }
  /**
   * <code>.SlopeType slope_type = 17;</code>
   */
  public com.drareria.api.device.SlopeType getSlopeType() {
    // Unknown numbers map to UNRECOGNIZED, as in getSoilType.
    com.drareria.api.device.SlopeType result = com.drareria.api.device.SlopeType.valueOf(slopeType_);
    return result == null ? com.drareria.api.device.SlopeType.UNRECOGNIZED : result;
  }

  public static final int SOIL_MOISTURE_LEVEL_FIELD_NUMBER = 18;
  private double soilMoistureLevel_;
  /**
   * <pre>
   * soil moisture
   * </pre>
   *
   * <code>double soil_moisture_level = 18;</code>
   */
  public double getSoilMoistureLevel() {
    return soilMoistureLevel_;
  }

  public static final int PHOTO_BYTES_FIELD_NUMBER = 19;
  /**
   * Null means the field was absent; a present wrapper holding empty bytes is a different state
   * and is written and compared as set.
   */
  private com.google.protobuf.BytesValue photoBytes_;
  /**
   * <code>.google.protobuf.BytesValue photo_bytes = 19;</code>
   */
  public boolean hasPhotoBytes() {
    // The only way to tell an absent photo from an empty one, since getPhotoBytes never returns
    // null.
    return photoBytes_ != null;
  }
  /**
   * <code>.google.protobuf.BytesValue photo_bytes = 19;</code>
   */
  public com.google.protobuf.BytesValue getPhotoBytes() {
    // Returns the shared default wrapper when absent, so callers never see null.
    return photoBytes_ == null ? com.google.protobuf.BytesValue.getDefaultInstance() : photoBytes_;
  }
  /**
   * <code>.google.protobuf.BytesValue photo_bytes = 19;</code>
   */
  public com.google.protobuf.BytesValueOrBuilder getPhotoBytesOrBuilder() {
    // The stored message is itself immutable, so it serves as the read-only view.
    return getPhotoBytes();
  }

  public static final int SOIL_MOISTURE_LEVEL_LOCAL_DATE_FIELD_NUMBER = 20;
  /**
   * Null means absent, with the same presence rules as the photo wrapper.
   */
  private com.drareria.api.core.Date soilMoistureLevelLocalDate_;
  /**
   * <code>.Date soil_moisture_level_local_date = 20;</code>
   */
  public boolean hasSoilMoistureLevelLocalDate() {
    return soilMoistureLevelLocalDate_ != null;
  }
  /**
   * <code>.Date soil_moisture_level_local_date = 20;</code>
   */
  public com.drareria.api.core.Date getSoilMoistureLevelLocalDate() {
    // Falls back to the shared default date when absent.
    return soilMoistureLevelLocalDate_ == null ? com.drareria.api.core.Date.getDefaultInstance() : soilMoistureLevelLocalDate_;
  }
  /**
   * <code>.Date soil_moisture_level_local_date = 20;</code>
   */
  public com.drareria.api.core.DateOrBuilder getSoilMoistureLevelLocalDateOrBuilder() {
    return getSoilMoistureLevelLocalDate();
  }

  public static final int ZONE_DISABLED_REASON_FIELD_NUMBER = 21;
  /**
   * Raw enum number; in writeTo it is compared with the ZONE_NOT_DISABLED constant's number.
   */
  private int zoneDisabledReason_;
  /**
   * <code>.ZoneDisabledReason zone_disabled_reason = 21;</code>
   */
  public int getZoneDisabledReasonValue() {
    return zoneDisabledReason_;
  }
  /**
   * <code>.ZoneDisabledReason zone_disabled_reason = 21;</code>
   */
  public com.drareria.api.device.ZoneDisabledReason getZoneDisabledReason() {
    // Unknown numbers map to UNRECOGNIZED, as in getSoilType.
    com.drareria.api.device.ZoneDisabledReason result = com.drareria.api.device.ZoneDisabledReason.valueOf(zoneDisabledReason_);
    return result == null ? com.drareria.api.device.ZoneDisabledReason.UNRECOGNIZED : result;
  }

  /**
   * Cache of the initialization check: -1 not yet computed, 1 true, 0 false.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    // Reads the cache once into a local so the checks below see one consistent value.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // The message declares no required fields, so there is nothing to verify and the result is
    // always cached as true.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in ascending field-number order, skipping each one still at its default, then
   * appends unknown fields; this must agree field for field with getSerializedSize.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Empty strings are skipped; going through getIdBytes also caches the encoded bytes that
    // writeString then reuses.
    if (!getIdBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 1, id_);
    }
    // Default scalars are omitted, so a reader cannot tell a written default from a missing field.
    if (enabled_ != false) {
      output.writeBool(2, enabled_);
    }
    if (zoneNumber_ != 0) {
      output.writeInt32(3, zoneNumber_);
    }
    if (!getNameBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 4, name_);
    }
    // A negative zero compares equal to 0D and is skipped as well, so it reads back as positive
    // zero; NaN compares unequal and is written.
    if (sqMeters_ != 0D) {
      output.writeDouble(5, sqMeters_);
    }
    if (!getDeviceIdBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 6, deviceId_);
    }
    if (availableWaterCapacity_ != 0D) {
      output.writeDouble(7, availableWaterCapacity_);
    }
    if (rootZoneDepth_ != 0D) {
      output.writeDouble(8, rootZoneDepth_);
    }
    if (efficiency_ != 0D) {
      output.writeDouble(9, efficiency_);
    }
    if (mmPerSecond_ != 0D) {
      output.writeDouble(10, mmPerSecond_);
    }
    if (cropCoefficient_ != 0D) {
      output.writeDouble(11, cropCoefficient_);
    }
    if (managedAllowedDepletion_ != 0D) {
      output.writeDouble(12, managedAllowedDepletion_);
    }
    // Each enum field is skipped when it equals the number of the constant named here, and is
    // written otherwise, unrecognised numbers included.
    if (soilType_ != com.drareria.api.device.SoilType.SAND.getNumber()) {
      output.writeEnum(13, soilType_);
    }
    if (cropType_ != com.drareria.api.device.CropType.COOL_SEASON_GRASS.getNumber()) {
      output.writeEnum(14, cropType_);
    }
    if (nozzleType_ != com.drareria.api.device.NozzleType.FIXED_SPRAY_HEAD.getNumber()) {
      output.writeEnum(15, nozzleType_);
    }
    if (exposureType_ != com.drareria.api.device.ExposureType.MOSTLY_SHADE.getNumber()) {
      output.writeEnum(16, exposureType_);
    }
    if (slopeType_ != com.drareria.api.device.SlopeType.ZERO_THREE.getNumber()) {
      output.writeEnum(17, slopeType_);
    }
    if (soilMoistureLevel_ != 0D) {
      output.writeDouble(18, soilMoistureLevel_);
    }
    // Message fields are written whenever present, even if their content is empty, which keeps
    // presence across a round trip.
    if (photoBytes_ != null) {
      output.writeMessage(19, getPhotoBytes());
    }
    if (soilMoistureLevelLocalDate_ != null) {
      output.writeMessage(20, getSoilMoistureLevelLocalDate());
    }
    if (zoneDisabledReason_ != com.drareria.api.device.ZoneDisabledReason.ZONE_NOT_DISABLED.getNumber()) {
      output.writeEnum(21, zoneDisabledReason_);
    }
    // Unknown fields go last, so tags the parser did not recognise are passed through rather than
    // dropped.
    unknownFields.writeTo(output);
  }

  /**
   * Predicts the exact byte count writeTo produces by applying the same skip rules per field.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    // A value other than -1 is a size already computed; the message never changes after
    // construction, so the cache stays valid.
    if (size != -1) return size;

    size = 0;
    // Each compute call counts the tag plus the payload; for field 1 holding the three-byte string
    // "abc" that is one tag byte, one length byte and three data bytes, five in all.
    if (!getIdBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, id_);
    }
    if (enabled_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(2, enabled_);
    }
    if (zoneNumber_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(3, zoneNumber_);
    }
    if (!getNameBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(4, name_);
    }
    if (sqMeters_ != 0D) {
      // A set double always costs nine bytes here: one tag byte for these field numbers plus eight
      // data bytes.
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(5, sqMeters_);
    }
    if (!getDeviceIdBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(6, deviceId_);
    }
    if (availableWaterCapacity_ != 0D) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(7, availableWaterCapacity_);
    }
    if (rootZoneDepth_ != 0D) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(8, rootZoneDepth_);
    }
    if (efficiency_ != 0D) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(9, efficiency_);
    }
    if (mmPerSecond_ != 0D) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(10, mmPerSecond_);
    }
    if (cropCoefficient_ != 0D) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(11, cropCoefficient_);
    }
    if (managedAllowedDepletion_ != 0D) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(12, managedAllowedDepletion_);
    }
    if (soilType_ != com.drareria.api.device.SoilType.SAND.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(13, soilType_);
    }
    if (cropType_ != com.drareria.api.device.CropType.COOL_SEASON_GRASS.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(14, cropType_);
    }
    if (nozzleType_ != com.drareria.api.device.NozzleType.FIXED_SPRAY_HEAD.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(15, nozzleType_);
    }
    if (exposureType_ != com.drareria.api.device.ExposureType.MOSTLY_SHADE.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(16, exposureType_);
    }
    if (slopeType_ != com.drareria.api.device.SlopeType.ZERO_THREE.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(17, slopeType_);
    }
    if (soilMoistureLevel_ != 0D) {
      // Field 18 is past 15, so its tag alone needs two bytes, giving ten bytes for the double.
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(18, soilMoistureLevel_);
    }
    if (photoBytes_ != null) {
      // Adds tag, length prefix and the nested message's own size, even when that nested message
      // is empty.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(19, getPhotoBytes());
    }
    if (soilMoistureLevelLocalDate_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(20, getSoilMoistureLevelLocalDate());
    }
    if (zoneDisabledReason_ != com.drareria.api.device.ZoneDisabledReason.ZONE_NOT_DISABLED.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(21, zoneDisabledReason_);
    }
    size += unknownFields.getSerializedSize();
    // Stored so later calls, such as those made while writing a length prefix, return at once.
    memoizedSize = size;
    return size;
  }

  /**
   * Two messages are equal when every field and the unknown field set match; enums compare by raw
   * number, so two different unrecognised numbers are unequal.
   */
  @Override
  public boolean equals(final java.lang.Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof MigrateZoneDetail)) {
      // Any other type is handed to the base implementation, which compares through descriptors.
      return super.equals(obj);
    }
    MigrateZoneDetail other = (MigrateZoneDetail) obj;

    boolean result = true;
    result = result && getId()
        .equals(other.getId());
    result = result && (getEnabled()
        == other.getEnabled());
    result = result && (getZoneNumber()
        == other.getZoneNumber());
    result = result && getName()
        .equals(other.getName());
    // Doubles compare by bit pattern, so two NaN values count as equal while 0.0 and -0.0 do not;
    // this keeps equals consistent with hashCode, which hashes the same bits.
    result = result && (
        java.lang.Double.doubleToLongBits(getSqMeters())
        == java.lang.Double.doubleToLongBits(
            other.getSqMeters()));
    result = result && getDeviceId()
        .equals(other.getDeviceId());
    result = result && (
        java.lang.Double.doubleToLongBits(getAvailableWaterCapacity())
        == java.lang.Double.doubleToLongBits(
            other.getAvailableWaterCapacity()));
    result = result && (
        java.lang.Double.doubleToLongBits(getRootZoneDepth())
        == java.lang.Double.doubleToLongBits(
            other.getRootZoneDepth()));
    result = result && (
        java.lang.Double.doubleToLongBits(getEfficiency())
        == java.lang.Double.doubleToLongBits(
            other.getEfficiency()));
    result = result && (
        java.lang.Double.doubleToLongBits(getMmPerSecond())
        == java.lang.Double.doubleToLongBits(
            other.getMmPerSecond()));
    result = result && (
        java.lang.Double.doubleToLongBits(getCropCoefficient())
        == java.lang.Double.doubleToLongBits(
            other.getCropCoefficient()));
    result = result && (
        java.lang.Double.doubleToLongBits(getManagedAllowedDepletion())
        == java.lang.Double.doubleToLongBits(
            other.getManagedAllowedDepletion()));
    // Raw numbers are compared instead of enum constants, so unrecognised values are told apart.
    result = result && soilType_ == other.soilType_;
    result = result && cropType_ == other.cropType_;
    result = result && nozzleType_ == other.nozzleType_;
    result = result && exposureType_ == other.exposureType_;
    result = result && slopeType_ == other.slopeType_;
    result = result && (
        java.lang.Double.doubleToLongBits(getSoilMoistureLevel())
        == java.lang.Double.doubleToLongBits(
            other.getSoilMoistureLevel()));
    // Presence must match first; the contents are compared only when both sides hold a photo.
    result = result && (hasPhotoBytes() == other.hasPhotoBytes());
    if (hasPhotoBytes()) {
      result = result && getPhotoBytes()
          .equals(other.getPhotoBytes());
    }
    result = result && (hasSoilMoistureLevelLocalDate() == other.hasSoilMoistureLevelLocalDate());
    if (hasSoilMoistureLevelLocalDate()) {
      result = result && getSoilMoistureLevelLocalDate()
          .equals(other.getSoilMoistureLevelLocalDate());
    }
    result = result && zoneDisabledReason_ == other.zoneDisabledReason_;
    // Messages with the same known fields but different pass-through tags are unequal.
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  /**
   * Mixes the descriptor, each field number and each field value using the same rules as equals,
   * so equal messages hash alike.
   */
  @Override
  public int hashCode() {
    // Zero marks "not computed"; a hash that really works out to zero is recomputed on every call
    // but still gives the same result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts from 41 and folds in the descriptor with multiplier 19; each field then adds 37 times
    // the running hash plus its number, and 53 times that plus its value.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + ID_FIELD_NUMBER;
    hash = (53 * hash) + getId().hashCode();
    hash = (37 * hash) + ENABLED_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getEnabled());
    hash = (37 * hash) + ZONE_NUMBER_FIELD_NUMBER;
    hash = (53 * hash) + getZoneNumber();
    hash = (37 * hash) + NAME_FIELD_NUMBER;
    hash = (53 * hash) + getName().hashCode();
    hash = (37 * hash) + SQ_METERS_FIELD_NUMBER;
    // Doubles are hashed from the same bit pattern equals compares.
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        java.lang.Double.doubleToLongBits(getSqMeters()));
    hash = (37 * hash) + DEVICE_ID_FIELD_NUMBER;
    hash = (53 * hash) + getDeviceId().hashCode();
    hash = (37 * hash) + AVAILABLE_WATER_CAPACITY_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        java.lang.Double.doubleToLongBits(getAvailableWaterCapacity()));
    hash = (37 * hash) + ROOT_ZONE_DEPTH_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        java.lang.Double.doubleToLongBits(getRootZoneDepth()));
    hash = (37 * hash) + EFFICIENCY_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        java.lang.Double.doubleToLongBits(getEfficiency()));
    hash = (37 * hash) + MM_PER_SECOND_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        java.lang.Double.doubleToLongBits(getMmPerSecond()));
    hash = (37 * hash) + CROP_COEFFICIENT_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        java.lang.Double.doubleToLongBits(getCropCoefficient()));
    hash = (37 * hash) + MANAGED_ALLOWED_DEPLETION_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        java.lang.Double.doubleToLongBits(getManagedAllowedDepletion()));
    hash = (37 * hash) + SOIL_TYPE_FIELD_NUMBER;
    hash = (53 * hash) + soilType_;
    hash = (37 * hash) + CROP_TYPE_FIELD_NUMBER;
    hash = (53 * hash) + cropType_;
    hash = (37 * hash) + NOZZLE_TYPE_FIELD_NUMBER;
    hash = (53 * hash) + nozzleType_;
    hash = (37 * hash) + EXPOSURE_TYPE_FIELD_NUMBER;
    hash = (53 * hash) + exposureType_;
    hash = (37 * hash) + SLOPE_TYPE_FIELD_NUMBER;
    hash = (53 * hash) + slopeType_;
    hash = (37 * hash) + SOIL_MOISTURE_LEVEL_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        java.lang.Double.doubleToLongBits(getSoilMoistureLevel()));
    // Message fields contribute only when present, matching the presence check in equals.
    if (hasPhotoBytes()) {
      hash = (37 * hash) + PHOTO_BYTES_FIELD_NUMBER;
      hash = (53 * hash) + getPhotoBytes().hashCode();
    }
    if (hasSoilMoistureLevelLocalDate()) {
      hash = (37 * hash) + SOIL_MOISTURE_LEVEL_LOCAL_DATE_FIELD_NUMBER;
      hash = (53 * hash) + getSoilMoistureLevelLocalDate().hashCode();
    }
    hash = (37 * hash) + ZONE_DISABLED_REASON_FIELD_NUMBER;
    hash = (53 * hash) + zoneDisabledReason_;
    // Unknown fields enter last with their own multiplier, 29.
    hash = (29 * hash) + unknownFields.hashCode();
    // Safe to cache because no field changes after construction.
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload delegates to PARSER, which runs the parsing constructor and, through
   * the library, rejects a result that fails isInitialized.
   */
  public static MigrateZoneDetail parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  /**
   * The registry is passed through to the parsing constructor, which requires it to be non-null.
   */
  public static MigrateZoneDetail parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MigrateZoneDetail parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MigrateZoneDetail parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MigrateZoneDetail parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MigrateZoneDetail parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Stream variants go through parseWithIOException so a plain IO failure surfaces as IOException
   * rather than wrapped in a protocol buffer exception.
   */
  public static MigrateZoneDetail parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static MigrateZoneDetail parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, then exactly that many bytes, so several messages can sit
   * back to back on one stream.
   */
  public static MigrateZoneDetail parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static MigrateZoneDetail parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * For a stream already positioned by the caller; parsing stops at end of input or at an
   * end-group tag.
   */
  public static MigrateZoneDetail parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static MigrateZoneDetail parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Lets reflective code obtain a fresh builder from any instance.
   */
  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starting from the default instance takes toBuilder's shortcut, yielding an empty builder
   * without a merge.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies the prototype's non-default fields, present messages and unknown fields into a fresh
   * builder.
   */
  public static Builder newBuilder(MigrateZoneDetail prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance needs no merge since a new Builder already holds every default.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Used when this message is nested inside another builder, so edits here can notify the parent.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code MigrateZoneDetail}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:MigrateZoneDetail)
      MigrateZoneDetailOrBuilder {
    /**
     * Same descriptor the message class returns, so both sides agree on field layout.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.drareria.api.migration.MigrationServiceOuterClass.internal_static_MigrateZoneDetail_descriptor;
    }

    /**
     * Same accessor table as the message, giving reflective get and set on the builder.
     */
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.drareria.api.migration.MigrationServiceOuterClass.internal_static_MigrateZoneDetail_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              MigrateZoneDetail.class, MigrateZoneDetail.Builder.class);
    }

    // Construct using com.drareria.api.migration.MigrateZoneDetail.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    /**
     * Resets every field to the value the message's no-arg constructor gives, and drops any nested
     * field builders so later edits start from absent.
     */
    @Override
    public Builder clear() {
      // The base class resets its own state before the fields below are reset.
      super.clear();
      id_ = "";

      enabled_ = false;

      zoneNumber_ = 0;

      name_ = "";

      sqMeters_ = 0D;

      deviceId_ = "";

      availableWaterCapacity_ = 0D;

      rootZoneDepth_ = 0D;

      efficiency_ = 0D;

      mmPerSecond_ = 0D;

      cropCoefficient_ = 0D;

      managedAllowedDepletion_ = 0D;

      soilType_ = 0;

      cropType_ = 0;

      nozzleType_ = 0;

      exposureType_ = 0;

      slopeType_ = 0;

      soilMoistureLevel_ = 0D;

      // Both branches null the stored value; dropping the field builder returns the field to plain
      // value mode.
      if (photoBytesBuilder_ == null) {
        photoBytes_ = null;
      } else {
        photoBytes_ = null;
        photoBytesBuilder_ = null;
      }
      if (soilMoistureLevelLocalDateBuilder_ == null) {
        soilMoistureLevelLocalDate_ = null;
      } else {
        soilMoistureLevelLocalDate_ = null;
        soilMoistureLevelLocalDateBuilder_ = null;
      }
      zoneDisabledReason_ = 0;

      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.drareria.api.migration.MigrationServiceOuterClass.internal_static_MigrateZoneDetail_descriptor;
    }

    @Override
    public MigrateZoneDetail getDefaultInstanceForType() {
      return MigrateZoneDetail.getDefaultInstance();
    }

    /**
     * Builds and checks initialization; because isInitialized always returns true here, the
     * exception branch is never taken for this type.
     */
    @Override
    public MigrateZoneDetail build() {
      MigrateZoneDetail result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies the builder's current values into a new message without checking; the builder stays
     * usable, and later edits do not reach the message already built.
     */
    @Override
    public MigrateZoneDetail buildPartial() {
      MigrateZoneDetail result = new MigrateZoneDetail(this);
      // String fields are copied as whichever String or ByteString form the builder holds; the
      // message converts lazily later.
      result.id_ = id_;
      result.enabled_ = enabled_;
      result.zoneNumber_ = zoneNumber_;
      result.name_ = name_;
      result.sqMeters_ = sqMeters_;
      result.deviceId_ = deviceId_;
      result.availableWaterCapacity_ = availableWaterCapacity_;
      result.rootZoneDepth_ = rootZoneDepth_;
      result.efficiency_ = efficiency_;
      result.mmPerSecond_ = mmPerSecond_;
      result.cropCoefficient_ = cropCoefficient_;
      result.managedAllowedDepletion_ = managedAllowedDepletion_;
      result.soilType_ = soilType_;
      result.cropType_ = cropType_;
      result.nozzleType_ = nozzleType_;
      result.exposureType_ = exposureType_;
      result.slopeType_ = slopeType_;
      result.soilMoistureLevel_ = soilMoistureLevel_;
      // If a nested field builder is active it holds the current value, so the message is built
      // from it; otherwise the stored value, possibly null for absent, is used.
      if (photoBytesBuilder_ == null) {
        result.photoBytes_ = photoBytes_;
      } else {
        result.photoBytes_ = photoBytesBuilder_.build();
      }
      if (soilMoistureLevelLocalDateBuilder_ == null) {
        result.soilMoistureLevelLocalDate_ = soilMoistureLevelLocalDate_;
      } else {
        result.soilMoistureLevelLocalDate_ = soilMoistureLevelLocalDateBuilder_.build();
      }
      result.zoneDisabledReason_ = zoneDisabledReason_;
      // Tells the base class the builder has produced a message, so it can track changes made
      // after this point.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return (Builder) super.clone();
    }
    /**
     * These overrides only narrow the return type to Builder for chaining; the reflective work
     * happens in the base class.
     */
    @Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return (Builder) super.setField(field, value);
    }
    @Override
    public Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return (Builder) super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return (Builder) super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, Object value) {
      return (Builder) super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return (Builder) super.addRepeatedField(field, value);
    }
    /**
     * Takes the typed merge when possible; any other message goes to the base class's reflective
     * merge.
     */
    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof MigrateZoneDetail) {
        return mergeFrom((MigrateZoneDetail)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Proto3 merge: each scalar in other overwrites this builder's value only when it is not the
     * default, so a zero or empty value in other never clears anything. If this builder has zone
     * number 4, merging one with 0 keeps 4 and merging one with 7 gives 7.
     */
    public Builder mergeFrom(MigrateZoneDetail other) {
      // Merging the default instance changes nothing, so it returns at once without firing
      // onChanged.
      if (other == MigrateZoneDetail.getDefaultInstance()) return this;
      // Testing through getId decodes other's value once, and the raw object is then shared,
      // avoiding a second conversion.
      if (!other.getId().isEmpty()) {
        id_ = other.id_;
        onChanged();
      }
      // Uses the setter, which also fires onChanged.
      if (other.getEnabled() != false) {
        setEnabled(other.getEnabled());
      }
      if (other.getZoneNumber() != 0) {
        setZoneNumber(other.getZoneNumber());
      }
      if (!other.getName().isEmpty()) {
        name_ = other.name_;
        onChanged();
      }
      if (other.getSqMeters() != 0D) {
        setSqMeters(other.getSqMeters());
      }
      if (!other.getDeviceId().isEmpty()) {
        deviceId_ = other.deviceId_;
        onChanged();
      }
      if (other.getAvailableWaterCapacity() != 0D) {
        setAvailableWaterCapacity(other.getAvailableWaterCapacity());
      }
      if (other.getRootZoneDepth() != 0D) {
        setRootZoneDepth(other.getRootZoneDepth());
      }
      if (other.getEfficiency() != 0D) {
        setEfficiency(other.getEfficiency());
      }
      if (other.getMmPerSecond() != 0D) {
        setMmPerSecond(other.getMmPerSecond());
      }
      if (other.getCropCoefficient() != 0D) {
        setCropCoefficient(other.getCropCoefficient());
      }
      if (other.getManagedAllowedDepletion() != 0D) {
        setManagedAllowedDepletion(other.getManagedAllowedDepletion());
      }
      // Enums are tested by raw number against zero, so an unrecognised but non-zero value is
      // carried over.
      if (other.soilType_ != 0) {
        setSoilTypeValue(other.getSoilTypeValue());
      }
      if (other.cropType_ != 0) {
        setCropTypeValue(other.getCropTypeValue());
      }
      if (other.nozzleType_ != 0) {
        setNozzleTypeValue(other.getNozzleTypeValue());
      }
      if (other.exposureType_ != 0) {
        setExposureTypeValue(other.getExposureTypeValue());
      }
      if (other.slopeType_ != 0) {
        setSlopeTypeValue(other.getSlopeTypeValue());
      }
      if (other.getSoilMoistureLevel() != 0D) {
        setSoilMoistureLevel(other.getSoilMoistureLevel());
      }
      // Present message fields are merged into this builder's value rather than replacing it.
      if (other.hasPhotoBytes()) {
        mergePhotoBytes(other.getPhotoBytes());
      }
      if (other.hasSoilMoistureLevelLocalDate()) {
        mergeSoilMoistureLevelLocalDate(other.getSoilMoistureLevelLocalDate());
      }
      if (other.zoneDisabledReason_ != 0) {
        setZoneDisabledReasonValue(other.getZoneDisabledReasonValue());
      }
      // Unknown fields from other are combined with this builder's own.
      this.mergeUnknownFields(other.unknownFields);
      // Fires one final change notification even if only unknown fields were merged.
      onChanged();
      return this;
    }

    /**
     * No required fields exist, so a builder is always ready to build.
     */
    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses into a separate message and then merges it, so fields absent from the input keep
     * their current builder values.
     */
    @Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      MigrateZoneDetail parsedMessage = null;
      try {
        // parsePartialFrom skips the initialization check, which build() performs later.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // On a failed parse, whatever was read before the error is recovered from the exception.
        parsedMessage = (MigrateZoneDetail) e.getUnfinishedMessage();
        // unwrapIOException rethrows a wrapped plain IO failure as the original IOException and
        // otherwise rethrows the exception as is.
        throw e.unwrapIOException();
      } finally {
        // Runs in both outcomes, so partially parsed fields are merged even when an exception
        // propagates.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Mutable counterpart of the message field, starting empty and holding String or ByteString
     * just as the message does.
     */
    private java.lang.Object id_ = "";
    /**
     * <code>string id = 1;</code>
     */
    public java.lang.String getId() {
      // A ByteString stored by setIdBytes is decoded on first read and replaced by the text.
      java.lang.Object ref = id_;
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        id_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <code>string id = 1;</code>
     */
    public com.google.protobuf.ByteString
        getIdBytes() {
      // Encodes text once and keeps the bytes, so repeated byte access costs nothing more.
      java.lang.Object ref = id_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        id_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string id = 1;</code>
     */
    public Builder setId(
        java.lang.String value) {
      // Null is rejected; proto3 strings cannot be absent, only empty.
      if (value == null) {
    throw new NullPointerException();
  }
  
      id_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string id = 1;</code>
     */
    public Builder clearId() {
      
      // Takes the value from the default instance rather than a literal, so it always matches the
      // message default.
      id_ = getDefaultInstance().getId();
      onChanged();
      return this;
    }
    /**
     * <code>string id = 1;</code>
     */
    public Builder setIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes must be valid UTF-8 before they are accepted, since the message later decodes them as
  // text.
  checkByteStringIsUtf8(value);
      
      id_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of the flag, false until set.
     */
    private boolean enabled_ ;
    /**
     * <code>bool enabled = 2;</code>
     */
    public boolean getEnabled() {
      return enabled_;
    }
    /**
     * <code>bool enabled = 2;</code>
     */
    public Builder setEnabled(boolean value) {
      
      // Every setter fires onChanged so a parent builder holding this one as a nested field learns
      // of the edit.
      enabled_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool enabled = 2;</code>
     */
    public Builder clearEnabled() {
      
      enabled_ = false;
      onChanged();
      return this;
    }

    /**
     * Builder copy of the zone number, zero until set.
     */
    private int zoneNumber_ ;
    /**
     * <code>int32 zone_number = 3;</code>
     */
    public int getZoneNumber() {
      return zoneNumber_;
    }
    /**
     * <code>int32 zone_number = 3;</code>
     */
    public Builder setZoneNumber(int value) {
      
      zoneNumber_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 zone_number = 3;</code>
     */
    public Builder clearZoneNumber() {
      
      zoneNumber_ = 0;
      onChanged();
      return this;
    }

    /**
     * Builder copy of the name, with the same representation rules as the id.
     */
    private java.lang.Object name_ = "";
    /**
     * <code>string name = 4;</code>
     */
    public java.lang.String getName() {
      // Decodes and caches on first read, as getId does.
      java.lang.Object ref = name_;
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        name_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <code>string name = 4;</code>
     */
    public com.google.protobuf.ByteString
        getNameBytes() {
      // Encodes and caches, as getIdBytes does.
      java.lang.Object ref = name_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        name_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string name = 4;</code>
     */
    public Builder setName(
        java.lang.String value) {
      // Null is rejected, as in setId.
      if (value == null) {
    throw new NullPointerException();
  }
  
      name_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string name = 4;</code>
     */
    public Builder clearName() {
      
      // Resets to the default instance's value, as clearId does.
      name_ = getDefaultInstance().getName();
      onChanged();
      return this;
    }
    /**
     * <code>string name = 4;</code>
     */
    public Builder setNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8, as setIdBytes does.
  checkByteStringIsUtf8(value);
      
      name_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of the double; any value is accepted, NaN and infinities included.
     */
    private double sqMeters_ ;
    /**
     * <code>double sq_meters = 5;</code>
     */
    public double getSqMeters() {
      return sqMeters_;
    }
    /**
     * <code>double sq_meters = 5;</code>
     */
    public Builder setSqMeters(double value) {
      
      sqMeters_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double sq_meters = 5;</code>
     */
    public Builder clearSqMeters() {
      
      sqMeters_ = 0D;
      onChanged();
      return this;
    }

    /**
     * Builder copy of the device id, with the same representation rules as the id.
     */
    private java.lang.Object deviceId_ = "";
    /**
     * <code>string device_id = 6;</code>
     */
    public java.lang.String getDeviceId() {
      // Decodes and caches on first read, as getId does.
      java.lang.Object ref = deviceId_;
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        deviceId_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <code>string device_id = 6;</code>
     */
    public com.google.protobuf.ByteString
        getDeviceIdBytes() {
      // Encodes and caches, as getIdBytes does.
      java.lang.Object ref = deviceId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        deviceId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string device_id = 6;</code>
     */
    public Builder setDeviceId(
        java.lang.String value) {
      // Null is rejected, as in setId.
      if (value == null) {
    throw new NullPointerException();
  }
  
      deviceId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string device_id = 6;</code>
     */
    public Builder clearDeviceId() {
      
      // Resets to the default instance's value, as clearId does.
      deviceId_ = getDefaultInstance().getDeviceId();
      onChanged();
      return this;
    }
    /**
     * <code>string device_id = 6;</code>
     */
    public Builder setDeviceIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8, as setIdBytes does.
  checkByteStringIsUtf8(value);
      
      deviceId_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copies of the double fields below follow one pattern: set stores any value and fires
     * onChanged, and clear restores 0D.
     */
    private double availableWaterCapacity_ ;
    /**
     * <code>double available_water_capacity = 7;</code>
     */
    public double getAvailableWaterCapacity() {
      return availableWaterCapacity_;
    }
    /**
     * <code>double available_water_capacity = 7;</code>
     */
    public Builder setAvailableWaterCapacity(double value) {
      
      availableWaterCapacity_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double available_water_capacity = 7;</code>
     */
    public Builder clearAvailableWaterCapacity() {
      
      availableWaterCapacity_ = 0D;
      onChanged();
      return this;
    }

    private double rootZoneDepth_ ;
    /**
     * <code>double root_zone_depth = 8;</code>
     */
    public double getRootZoneDepth() {
      return rootZoneDepth_;
    }
    /**
     * <code>double root_zone_depth = 8;</code>
     */
    public Builder setRootZoneDepth(double value) {
      
      rootZoneDepth_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double root_zone_depth = 8;</code>
     */
    public Builder clearRootZoneDepth() {
      
      rootZoneDepth_ = 0D;
      onChanged();
      return this;
    }

    private double efficiency_ ;
    /**
     * <code>double efficiency = 9;</code>
     */
    public double getEfficiency() {
      return efficiency_;
    }
    /**
     * <code>double efficiency = 9;</code>
     */
    public Builder setEfficiency(double value) {
      
      efficiency_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double efficiency = 9;</code>
     */
    public Builder clearEfficiency() {
      
      efficiency_ = 0D;
      onChanged();
      return this;
    }

    private double mmPerSecond_ ;
    /**
     * <code>double mm_per_second = 10;</code>
     */
    public double getMmPerSecond() {
      return mmPerSecond_;
    }
    /**
     * <code>double mm_per_second = 10;</code>
     */
    public Builder setMmPerSecond(double value) {
      
      mmPerSecond_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double mm_per_second = 10;</code>
     */
    public Builder clearMmPerSecond() {
      
      mmPerSecond_ = 0D;
      onChanged();
      return this;
    }

    private double cropCoefficient_ ;
    /**
     * <code>double crop_coefficient = 11;</code>
     */
    public double getCropCoefficient() {
      return cropCoefficient_;
    }
    /**
     * <code>double crop_coefficient = 11;</code>
     */
    public Builder setCropCoefficient(double value) {
      
      cropCoefficient_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double crop_coefficient = 11;</code>
     */
    public Builder clearCropCoefficient() {
      
      cropCoefficient_ = 0D;
      onChanged();
      return this;
    }

    private double managedAllowedDepletion_ ;
    /**
     * <code>double managed_allowed_depletion = 12;</code>
     */
    public double getManagedAllowedDepletion() {
      return managedAllowedDepletion_;
    }
    /**
     * <code>double managed_allowed_depletion = 12;</code>
     */
    public Builder setManagedAllowedDepletion(double value) {
      
      managedAllowedDepletion_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double managed_allowed_depletion = 12;</code>
     */
    public Builder clearManagedAllowedDepletion() {
      
      managedAllowedDepletion_ = 0D;
      onChanged();
      return this;
    }

    /**
     * Builder copy of the raw enum number, zero until set.
     */
    private int soilType_ = 0;
    /**
     * <code>.SoilType soil_type = 13;</code>
     */
    public int getSoilTypeValue() {
      return soilType_;
    }
    /**
     * <code>.SoilType soil_type = 13;</code>
     */
    public Builder setSoilTypeValue(int value) {
      // Accepts any int without checking it against the enum, so a number with no constant can be
      // stored and is written out as is.
      soilType_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>.SoilType soil_type = 13;</code>
     */
    public com.drareria.api.device.SoilType getSoilType() {
      // Reports UNRECOGNIZED for numbers with no constant, as the message getter does.
      com.drareria.api.device.SoilType result = com.drareria.api.device.SoilType.valueOf(soilType_);
      return result == null ? com.drareria.api.device.SoilType.UNRECOGNIZED : result;
    }
    /**
     * <code>.SoilType soil_type = 13;</code>
     */
    public Builder setSoilType(com.drareria.api.device.SoilType value) {
      // Null is rejected; an absent enum is expressed by clearing to zero instead.
      if (value == null) {
        throw new NullPointerException();
      }
      
      // Stores the constant's number, so the typed setter and the raw setter write the same field.
      soilType_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.SoilType soil_type = 13;</code>
     */
    public Builder clearSoilType() {
      
      // Resets to number zero, the same value clear() and the message's no-arg constructor use.
      soilType_ = 0;
      onChanged();
      return this;
    }

    /**
     * Builder copy of the crop type number, with the same raw-number rules as the soil type.
     */
    private int cropType_ = 0;
    /**
     * <code>.CropType crop_type = 14;</code>
     */
    public int getCropTypeValue() {
      return cropType_;
    }
    /**
     * <code>.CropType crop_type = 14;</code>
     */
    public Builder setCropTypeValue(int value) {
      // No check against the enum, as in setSoilTypeValue.
      cropType_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>.CropType crop_type = 14;</code>
     */
    public com.drareria.api.device.CropType getCropType() {
      com.drareria.api.device.CropType result = com.drareria.api.device.CropType.valueOf(cropType_);
      return result == null ? com.drareria.api.device.CropType.UNRECOGNIZED : result;
    }
    /**
     * <code>.CropType crop_type = 14;</code>
     */
    public Builder setCropType(com.drareria.api.device.CropType value) {
      // Null is rejected, as in setSoilType.
      if (value == null) {
        throw new NullPointerException();
      }
      
      cropType_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.CropType crop_type = 14;</code>
     */
    public Builder clearCropType() {
      
      cropType_ = 0;
      onChanged();
      return this;
    }

    /**
     * Builder copy of the nozzle type number, with the same raw-number rules as the soil type.
     */
    private int nozzleType_ = 0;
    /**
     * <code>.NozzleType nozzle_type = 15;</code>
     */
    public int getNozzleTypeValue() {
      return nozzleType_;
    }
    /**
     * <code>.NozzleType nozzle_type = 15;</code>
     */
    public Builder setNozzleTypeValue(int value) {
      // No check against the enum, as in setSoilTypeValue.
      nozzleType_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>.NozzleType nozzle_type = 15;</code>
     */
    public com.drareria.api.device.NozzleType getNozzleType() {
      com.drareria.api.device.NozzleType result = com.drareria.api.device.NozzleType.valueOf(nozzleType_);
      return result == null ? com.drareria.api.device.NozzleType.UNRECOGNIZED : result;
    }
    /**
     * <code>.NozzleType nozzle_type = 15;</code>
     */
    public Builder setNozzleType(com.drareria.api.device.NozzleType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      nozzleType_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.NozzleType nozzle_type = 15;</code>
     */
    public Builder clearNozzleType() {
      
      nozzleType_ = 0;
      onChanged();
      return this;
    }

    /**
     * Builder copy of the exposure type number, with the same raw-number rules as the soil type.
     */
    private int exposureType_ = 0;
    /**
     * <code>.ExposureType exposure_type = 16;</code>
     */
    public int getExposureTypeValue() {
      return exposureType_;
    }
    /**
     * <code>.ExposureType exposure_type = 16;</code>
     */
    public Builder setExposureTypeValue(int value) {
      // No check against the enum, as in setSoilTypeValue.
      exposureType_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>.ExposureType exposure_type = 16;</code>
     */
    public com.drareria.api.device.ExposureType getExposureType() {
      com.drareria.api.device.ExposureType result = com.drareria.api.device.ExposureType.valueOf(exposureType_);
      return result == null ? com.drareria.api.device.ExposureType.UNRECOGNIZED : result;
    }
    /**
     * <code>.ExposureType exposure_type = 16;</code>
     */
    public Builder setExposureType(com.drareria.api.device.ExposureType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      exposureType_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.ExposureType exposure_type = 16;</code>
     */
    public Builder clearExposureType() {
      
      exposureType_ = 0;
      onChanged();
      return this;
    }

    /**
     * Builder copy of the slope type number, with the same raw-number rules as the soil type.
     */
    private int slopeType_ = 0;
    /**
     * <code>.SlopeType slope_type = 17;</code>
     */
    public int getSlopeTypeValue() {
      return slopeType_;
    }
    /**
     * <code>.SlopeType slope_type = 17;</code>
     */
    public Builder setSlopeTypeValue(int value) {
      // No check against the enum, as in setSoilTypeValue.
      slopeType_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>.SlopeType slope_type = 17;</code>
     */
    public com.drareria.api.device.SlopeType getSlopeType() {
      com.drareria.api.device.SlopeType result = com.drareria.api.device.SlopeType.valueOf(slopeType_);
      return result == null ? com.drareria.api.device.SlopeType.UNRECOGNIZED : result;
    }
    /**
     * <code>.SlopeType slope_type = 17;</code>
     */
    public Builder setSlopeType(com.drareria.api.device.SlopeType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      slopeType_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.SlopeType slope_type = 17;</code>
     */
    public Builder clearSlopeType() {
      
      slopeType_ = 0;
      onChanged();
      return this;
    }

    /**
     * Builder copy of the moisture double; set and clear follow the same pattern as the other
     * doubles.
     */
    private double soilMoistureLevel_ ;
    /**
     * <pre>
     * soil moisture
     * </pre>
     *
     * <code>double soil_moisture_level = 18;</code>
     */
    public double getSoilMoistureLevel() {
      return soilMoistureLevel_;
    }
    /**
     * <pre>
     * soil moisture
     * </pre>
     *
     * <code>double soil_moisture_level = 18;</code>
     */
    public Builder setSoilMoistureLevel(double value) {
      
      soilMoistureLevel_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * soil moisture
     * </pre>
     *
     * <code>double soil_moisture_level = 18;</code>
     */
    public Builder clearSoilMoistureLevel() {
      
      soilMoistureLevel_ = 0D;
      onChanged();
      return this;
    }

    /**
     * Holds the photo while no nested field builder exists; null means absent.
     */
    private com.google.protobuf.BytesValue photoBytes_ = null;
    /**
     * Created on first call to getPhotoBytesBuilder; from then on it, not photoBytes_, is the one
     * source of the current value.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.BytesValue, com.google.protobuf.BytesValue.Builder, com.google.protobuf.BytesValueOrBuilder> photoBytesBuilder_;
    /**
     * <code>.google.protobuf.BytesValue photo_bytes = 19;</code>
     */
    public boolean hasPhotoBytes() {
      // Either holder being non-null counts as present, so opening a nested builder marks the
      // field present even before anything is written into it.
      return photoBytesBuilder_ != null || photoBytes_ != null;
    }
    /**
     * <code>.google.protobuf.BytesValue photo_bytes = 19;</code>
     */
    public com.google.protobuf.BytesValue getPhotoBytes() {
      // Reads from whichever holder is active, returning the shared default when the field is
      // absent.
      if (photoBytesBuilder_ == null) {
        return photoBytes_ == null ? com.google.protobuf.BytesValue.getDefaultInstance() : photoBytes_;
      } else {
        return photoBytesBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.BytesValue photo_bytes = 19;</code>
     */
    public Builder setPhotoBytes(com.google.protobuf.BytesValue value) {
      // Without a nested builder the value is stored directly and null is rejected; with one, the
      // value goes to that builder.
      if (photoBytesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        photoBytes_ = value;
        onChanged();
      } else {
        photoBytesBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.BytesValue photo_bytes = 19;</code>
     */
    public Builder setPhotoBytes(
        com.google.protobuf.BytesValue.Builder builderForValue) {
      // Builds the given builder immediately, so later edits to it do not reach this field.
      if (photoBytesBuilder_ == null) {
        photoBytes_ = builderForValue.build();
        onChanged();
      } else {
        photoBytesBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.BytesValue photo_bytes = 19;</code>
     */
    public Builder mergePhotoBytes(com.google.protobuf.BytesValue value) {
      // Combines the given wrapper with any existing one; with none, the given wrapper is adopted
      // as is.
      if (photoBytesBuilder_ == null) {
        if (photoBytes_ != null) {
          // Merges into a copy of the stored wrapper and builds it without checks, leaving the
          // original untouched.
          photoBytes_ =
            com.google.protobuf.BytesValue.newBuilder(photoBytes_).mergeFrom(value).buildPartial();
        } else {
          photoBytes_ = value;
        }
        onChanged();
      } else {
        // With a nested builder active, the merge goes into it directly.
        photoBytesBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.BytesValue photo_bytes = 19;</code>
     */
    public Builder clearPhotoBytes() {
      // Makes the field absent; when a nested builder existed it is discarded, so a reference a
      // caller kept no longer affects this builder.
      if (photoBytesBuilder_ == null) {
        photoBytes_ = null;
        onChanged();
      } else {
        photoBytes_ = null;
        photoBytesBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.BytesValue photo_bytes = 19;</code>
     */
    public com.google.protobuf.BytesValue.Builder getPhotoBytesBuilder() {
      
      // Fires onChanged up front because the caller receives a mutable builder and can change the
      // field without passing through a setter.
      onChanged();
      return getPhotoBytesFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.BytesValue photo_bytes = 19;</code>
     */
    public com.google.protobuf.BytesValueOrBuilder getPhotoBytesOrBuilder() {
      // Returns the live nested builder when one exists, otherwise the stored or default message,
      // without switching modes.
      if (photoBytesBuilder_ != null) {
        return photoBytesBuilder_.getMessageOrBuilder();
      } else {
        return photoBytes_ == null ?
            com.google.protobuf.BytesValue.getDefaultInstance() : photoBytes_;
      }
    }
    /**
     * <code>.google.protobuf.BytesValue photo_bytes = 19;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.BytesValue, com.google.protobuf.BytesValue.Builder, com.google.protobuf.BytesValueOrBuilder> 
        getPhotoBytesFieldBuilder() {
      // Creates the nested builder once, seeded with the current value, wired to this builder as
      // parent, and given the current clean state.
      if (photoBytesBuilder_ == null) {
        photoBytesBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.BytesValue, com.google.protobuf.BytesValue.Builder, com.google.protobuf.BytesValueOrBuilder>(
                getPhotoBytes(),
                getParentForChildren(),
                isClean());
        // Clearing the plain holder keeps the rule that only one of the two holders carries the
        // value.
        photoBytes_ = null;
      }
      return photoBytesBuilder_;
    }

    /**
     * Holds the date while no nested field builder exists; the holders and methods below follow
     * the photo field's rules exactly.
     */
    private com.drareria.api.core.Date soilMoistureLevelLocalDate_ = null;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.drareria.api.core.Date, com.drareria.api.core.Date.Builder, com.drareria.api.core.DateOrBuilder> soilMoistureLevelLocalDateBuilder_;
    /**
     * <code>.Date soil_moisture_level_local_date = 20;</code>
     */
    public boolean hasSoilMoistureLevelLocalDate() {
      // Present when either holder is set, as for the photo.
      return soilMoistureLevelLocalDateBuilder_ != null || soilMoistureLevelLocalDate_ != null;
    }
    /**
     * <code>.Date soil_moisture_level_local_date = 20;</code>
     */
    public com.drareria.api.core.Date getSoilMoistureLevelLocalDate() {
      // Reads from the active holder or returns the default date.
      if (soilMoistureLevelLocalDateBuilder_ == null) {
        return soilMoistureLevelLocalDate_ == null ? com.drareria.api.core.Date.getDefaultInstance() : soilMoistureLevelLocalDate_;
      } else {
        return soilMoistureLevelLocalDateBuilder_.getMessage();
      }
    }
    /**
     * <code>.Date soil_moisture_level_local_date = 20;</code>
     */
    public Builder setSoilMoistureLevelLocalDate(com.drareria.api.core.Date value) {
      // Stores directly and rejects null when no nested builder exists; otherwise delegates to it.
      if (soilMoistureLevelLocalDateBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        soilMoistureLevelLocalDate_ = value;
        onChanged();
      } else {
        soilMoistureLevelLocalDateBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.Date soil_moisture_level_local_date = 20;</code>
     */
    public Builder setSoilMoistureLevelLocalDate(
        com.drareria.api.core.Date.Builder builderForValue) {
      // Builds the given builder right away, so its later edits are not seen here.
      if (soilMoistureLevelLocalDateBuilder_ == null) {
        soilMoistureLevelLocalDate_ = builderForValue.build();
        onChanged();
      } else {
        soilMoistureLevelLocalDateBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.Date soil_moisture_level_local_date = 20;</code>
     */
    public Builder mergeSoilMoistureLevelLocalDate(com.drareria.api.core.Date value) {
      // Merges into a copy of any existing date, or adopts the given one when none is stored.
      if (soilMoistureLevelLocalDateBuilder_ == null) {
        if (soilMoistureLevelLocalDate_ != null) {
          soilMoistureLevelLocalDate_ =
            com.drareria.api.core.Date.newBuilder(soilMoistureLevelLocalDate_).mergeFrom(value).buildPartial();
        } else {
          soilMoistureLevelLocalDate_ = value;
        }
        onChanged();
      } else {
        soilMoistureLevelLocalDateBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.Date soil_moisture_level_local_date = 20;</code>
     */
    public Builder clearSoilMoistureLevelLocalDate() {
      // Makes the date absent and discards any nested builder.
      if (soilMoistureLevelLocalDateBuilder_ == null) {
        soilMoistureLevelLocalDate_ = null;
        onChanged();
      } else {
        soilMoistureLevelLocalDate_ = null;
        soilMoistureLevelLocalDateBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.Date soil_moisture_level_local_date = 20;</code>
     */
    public com.drareria.api.core.Date.Builder getSoilMoistureLevelLocalDateBuilder() {
      
      // Notifies first because the returned builder can change the date directly.
      onChanged();
      return getSoilMoistureLevelLocalDateFieldBuilder().getBuilder();
    }
    /**
     * <code>.Date soil_moisture_level_local_date = 20;</code>
     */
    public com.drareria.api.core.DateOrBuilder getSoilMoistureLevelLocalDateOrBuilder() {
      // Read-only access without creating a nested builder.
      if (soilMoistureLevelLocalDateBuilder_ != null) {
        return soilMoistureLevelLocalDateBuilder_.getMessageOrBuilder();
      } else {
        return soilMoistureLevelLocalDate_ == null ?
            com.drareria.api.core.Date.getDefaultInstance() : soilMoistureLevelLocalDate_;
      }
    }
    /**
     * <code>.Date soil_moisture_level_local_date = 20;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.drareria.api.core.Date, com.drareria.api.core.Date.Builder, com.drareria.api.core.DateOrBuilder> 
        getSoilMoistureLevelLocalDateFieldBuilder() {
      // Creates the nested builder once, seeded with the current date, and nulls the plain holder.
      if (soilMoistureLevelLocalDateBuilder_ == null) {
        soilMoistureLevelLocalDateBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.drareria.api.core.Date, com.drareria.api.core.Date.Builder, com.drareria.api.core.DateOrBuilder>(
                getSoilMoistureLevelLocalDate(),
                getParentForChildren(),
                isClean());
        soilMoistureLevelLocalDate_ = null;
      }
      return soilMoistureLevelLocalDateBuilder_;
    }

    /**
     * Builder copy of the raw disabled-reason number, zero until set.
     */
    private int zoneDisabledReason_ = 0;
    /**
     * <code>.ZoneDisabledReason zone_disabled_reason = 21;</code>
     */
    public int getZoneDisabledReasonValue() {
      return zoneDisabledReason_;
    }
    /**
     * <code>.ZoneDisabledReason zone_disabled_reason = 21;</code>
     */
    public Builder setZoneDisabledReasonValue(int value) {
      // No check against the enum, as in setSoilTypeValue.
      zoneDisabledReason_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>.ZoneDisabledReason zone_disabled_reason = 21;</code>
     */
    public com.drareria.api.device.ZoneDisabledReason getZoneDisabledReason() {
      com.drareria.api.device.ZoneDisabledReason result = com.drareria.api.device.ZoneDisabledReason.valueOf(zoneDisabledReason_);
      return result == null ? com.drareria.api.device.ZoneDisabledReason.UNRECOGNIZED : result;
    }
    /**
     * <code>.ZoneDisabledReason zone_disabled_reason = 21;</code>
     */
    public Builder setZoneDisabledReason(com.drareria.api.device.ZoneDisabledReason value) {
      // Null is rejected; the constant's number is stored as for the other enums.
      if (value == null) {
        throw new NullPointerException();
      }
      
      zoneDisabledReason_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.ZoneDisabledReason zone_disabled_reason = 21;</code>
     */
    public Builder clearZoneDisabledReason() {
      
      // Resets to number zero, as clear() does.
      zoneDisabledReason_ = 0;
      onChanged();
      return this;
    }
    /**
     * Uses the proto3 variant of the base method for replacing the unknown field set.
     */
    @Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.setUnknownFieldsProto3(unknownFields);
    }

    /**
     * Combines the given set with the builder's current unknown fields rather than replacing them.
     */
    @Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:MigrateZoneDetail)
  }

  // @@protoc_insertion_point(class_scope:MigrateZoneDetail)
  private static final MigrateZoneDetail DEFAULT_INSTANCE;
  static {
    // Built once with the no-arg constructor, so every field holds its default; toBuilder,
    // mergeFrom and clearId-style resets all compare against or read from this instance.
    DEFAULT_INSTANCE = new MigrateZoneDetail();
  }

  /**
   * Returns the shared instance; since messages never change, one copy serves all callers.
   */
  public static MigrateZoneDetail getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Stateless parser shared by all the static parseFrom overloads and by Builder.mergeFrom.
   */
  private static final com.google.protobuf.Parser<MigrateZoneDetail>
      PARSER = new com.google.protobuf.AbstractParser<MigrateZoneDetail>() {
    @Override
    public MigrateZoneDetail parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Builds a new message straight from the stream; on failure the partial message travels
      // inside the thrown exception.
      return new MigrateZoneDetail(input, extensionRegistry);
    }
  };

  /**
   * Exposes the shared parser so callers can parse without a builder.
   */
  public static com.google.protobuf.Parser<MigrateZoneDetail> parser() {
    return PARSER;
  }

  /**
   * Instance-level access to the same shared parser, for code that only holds a message reference.
   */
  @Override
  public com.google.protobuf.Parser<MigrateZoneDetail> getParserForType() {
    return PARSER;
  }

  /**
   * Gives reflective code the shared default instance.
   */
  @Override
  public MigrateZoneDetail getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
