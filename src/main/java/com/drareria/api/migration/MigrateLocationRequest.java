/*
 * Represents one request message as immutable data and moves it between Java objects and the
 * protobuf binary format. Bytes enter through PARSER, whose stream constructor reads tag by tag
 * into the fields. New values are assembled in the nested Builder and copied into a fresh message
 * by buildPartial, and writeTo and getSerializedSize walk the same fields in field-number order to
 * turn a message back into bytes. The fields are two strings, one plain bool, six optional
 * sub-messages whose presence is a non-null reference, and a repeated list of LocationThreshold
 * entries. The Builder and the messages it builds may share one list object, and bit 0x00000200 of
 * the Builder's bitField0_ records whether the Builder owns that list, so edits after a build do
 * not reach the built message.
 */
package com.drareria.api.migration;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.BoolValue;
import com.google.protobuf.BoolValueOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DoubleValue;
import com.google.protobuf.DoubleValueOrBuilder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.drareria.api.core.Address;
import com.drareria.api.core.AddressOrBuilder;
import com.drareria.api.core.GeoPoint;
import com.drareria.api.core.GeoPointOrBuilder;
import com.drareria.api.location.LocationThreshold;
import com.drareria.api.location.LocationThresholdOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Instances are read-only once parsed or built: the stream constructor or Builder.buildPartial
 * sets every field, and accessors afterwards only swap a string's cached form. Unset message
 * fields are null inside but read back as their type's default instance, so only the has methods
 * tell absent from default.
 */
public final class MigrateLocationRequest extends
        GeneratedMessageV3 implements
        MigrateLocationRequestOrBuilder {
private static final long serialVersionUID = 0L;
  private int bitField0_;
  // Use MigrateLocationRequest.newBuilder() to construct.
  private MigrateLocationRequest(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets the proto3 defaults: empty strings, false, and the immutable empty list. The six message
   * fields stay null, which the has methods read as absent. This runs once for DEFAULT_INSTANCE
   * and again at the start of every parse through this().
   */
  private MigrateLocationRequest() {
    name_ = "";
    pwsIncludeAllWeatherStations_ = false;
    accountId_ = "";
    locationThreshold_ = Collections.emptyList();
  }

  /**
   * Holds the fields read from the wire whose tags are not listed in the parse switch; writeTo
   * copies them back out, so they survive a parse followed by reserialization.
   */
  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return unknownFields;
  }
  private MigrateLocationRequest(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // The registry is required even when no extensions are in play; a null one fails before any
    // byte is consumed.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Local copy of the list-ownership bit: 0x00000200 is set once this parse has replaced the
    // shared empty list with its own ArrayList, which tells the finally block whether there is a
    // list to wrap.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag packs the field number and wire type as (number << 3) | type. For example, 10 is
        // field 1 with type 2 (length-delimited), 82 is field 10 with type 2, and 64 is field 8
        // with type 0 (varint). readTag returns 0 at the end of input, which ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Case order does not matter in a Java switch, so this branch only catches tags not
          // listed below; their bytes are kept in unknownFields. parseUnknownFieldProto3 returns
          // false when parsing must stop, such as on an end-group tag.
          default: {
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            // readStringRequireUtf8 fails on invalid UTF-8, so name_ holds a String right after
            // parsing; a second field-1 tag simply overwrites the first.
            String s = input.readStringRequireUtf8();

            name_ = s;
            break;
          }
          case 18: {
            // A singular sub-message that appears more than once in the same input is merged, not
            // replaced: the earlier value is turned into a builder, and the later one is merged
            // over it. Fields set in the later occurrence overwrite, and the others keep their
            // earlier values.
            GeoPoint.Builder subBuilder = null;
            if (geoPoint_ != null) {
              subBuilder = geoPoint_.toBuilder();
            }
            geoPoint_ = input.readMessage(GeoPoint.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(geoPoint_);
              geoPoint_ = subBuilder.buildPartial();
            }

            break;
          }
          case 26: {
            // Same merge rule for address: a repeated occurrence is combined field by field with
            // the earlier one.
            Address.Builder subBuilder = null;
            if (address_ != null) {
              subBuilder = address_.toBuilder();
            }
            address_ = input.readMessage(Address.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(address_);
              address_ = subBuilder.buildPartial();
            }

            break;
          }
          case 34: {
            // The wrapper arrives as a sub-message, so this tag alone makes hasPwsStationId true,
            // even when the wrapped string is empty.
            StringValue.Builder subBuilder = null;
            if (pwsStationId_ != null) {
              subBuilder = pwsStationId_.toBuilder();
            }
            pwsStationId_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(pwsStationId_);
              pwsStationId_ = subBuilder.buildPartial();
            }

            break;
          }
          case 42: {
            // The BoolValue wrapper is read as an object, so an explicit false here is still
            // recorded as present, unlike the plain bool at tag 64.
            BoolValue.Builder subBuilder = null;
            if (pwsHasPrecip_ != null) {
              subBuilder = pwsHasPrecip_.toBuilder();
            }
            pwsHasPrecip_ = input.readMessage(BoolValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(pwsHasPrecip_);
              pwsHasPrecip_ = subBuilder.buildPartial();
            }

            break;
          }
          case 50: {
            // Tag 50 is field 6, length-delimited; as a wrapper object, a pws_latitude of 0.0
            // stays distinguishable from no value at all.
            DoubleValue.Builder subBuilder = null;
            if (pwsLatitude_ != null) {
              subBuilder = pwsLatitude_.toBuilder();
            }
            pwsLatitude_ = input.readMessage(DoubleValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(pwsLatitude_);
              pwsLatitude_ = subBuilder.buildPartial();
            }

            break;
          }
          case 58: {
            // Tag 58 is field 7, merged the same way as field 6 when it appears twice.
            DoubleValue.Builder subBuilder = null;
            if (pwsLongitude_ != null) {
              subBuilder = pwsLongitude_.toBuilder();
            }
            pwsLongitude_ = input.readMessage(DoubleValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(pwsLongitude_);
              pwsLongitude_ = subBuilder.buildPartial();
            }

            break;
          }
          case 64: {

            // Plain bool: the last occurrence wins, and a false on the wire leaves the same state
            // as no tag at all.
            pwsIncludeAllWeatherStations_ = input.readBool();
            break;
          }
          case 74: {
            // Same UTF-8 requirement as name; a later account_id tag overwrites an earlier one.
            String s = input.readStringRequireUtf8();

            accountId_ = s;
            break;
          }
          case 82: {
            // The first element replaces the shared immutable empty list with a private ArrayList
            // and sets the bit, so later elements just append. Elements keep the order they had on
            // the wire.
            if (!((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
              locationThreshold_ = new ArrayList<LocationThreshold>();
              mutable_bitField0_ |= 0x00000200;
            }
            locationThreshold_.add(
                input.readMessage(LocationThreshold.parser(), extensionRegistry));
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so the caller can see what was read before the error;
      // the finally block still runs and freezes it first.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other read failures are wrapped, so InvalidProtocolBufferException is the only checked
      // exception that leaves this constructor, matching its throws clause.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike. The list is wrapped as unmodifiable only if this parse
      // allocated it, and the unknown fields are built, so even an unfinished message handed out
      // through the exception cannot be changed.
      if (((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
        locationThreshold_ = Collections.unmodifiableList(locationThreshold_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * Schema descriptor shared with the Builder; reflective field access uses it, and hashCode mixes
   * its hash into every message hash.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return com.drareria.api.migration.MigrationServiceOuterClass.internal_static_MigrateLocationRequest_descriptor;
  }

  /**
   * Ties the reflective accessor table to this class and its Builder;
   * ensureFieldAccessorsInitialized sets the table up on first use and returns it.
   */
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.drareria.api.migration.MigrationServiceOuterClass.internal_static_MigrateLocationRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            MigrateLocationRequest.class, MigrateLocationRequest.Builder.class);
  }

  public static final int NAME_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString. Parsing and setName store a String, while setNameBytes
   * stores a ByteString; each getter caches the form it produced, so each conversion runs at most
   * once. volatile makes that swap visible to other threads reading the same message.
   */
  private volatile Object name_;
  /**
   * <code>string name = 1;</code>
   */
  public String getName() {
    // A ByteString is decoded as UTF-8 and stored back as a String. Both forms carry the same
    // text, so the swap never changes what equals, hashCode or writeTo see.
    Object ref = name_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      name_ = s;
      return s;
    }
  }
  /**
   * <code>string name = 1;</code>
   */
  public ByteString
      getNameBytes() {
    // writeTo and getSerializedSize test this byte form for emptiness, so caching it here keeps
    // them from encoding the string again on every call.
    Object ref = name_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      name_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int GEO_POINT_FIELD_NUMBER = 2;
  /**
   * Null means absent. getGeoPoint returns GeoPoint.getDefaultInstance() in that case, so a caller
   * can only tell an absent geo_point from a default one through hasGeoPoint.
   */
  private GeoPoint geoPoint_;
  /**
   * <code>.GeoPoint geo_point = 2;</code>
   */
  public boolean hasGeoPoint() {
    return geoPoint_ != null;
  }
  /**
   * <code>.GeoPoint geo_point = 2;</code>
   */
  public GeoPoint getGeoPoint() {
    return geoPoint_ == null ? GeoPoint.getDefaultInstance() : geoPoint_;
  }
  /**
   * <code>.GeoPoint geo_point = 2;</code>
   */
  public GeoPointOrBuilder getGeoPointOrBuilder() {
    // A built message keeps no nested builder, so the OrBuilder view is simply the message itself.
    return getGeoPoint();
  }

  public static final int ADDRESS_FIELD_NUMBER = 3;
  private Address address_;
  /**
   * <code>.Address address = 3;</code>
   */
  public boolean hasAddress() {
    return address_ != null;
  }
  /**
   * <code>.Address address = 3;</code>
   */
  public Address getAddress() {
    return address_ == null ? Address.getDefaultInstance() : address_;
  }
  /**
   * <code>.Address address = 3;</code>
   */
  public AddressOrBuilder getAddressOrBuilder() {
    return getAddress();
  }

  public static final int PWS_STATION_ID_FIELD_NUMBER = 4;
  /**
   * When null, the getter returns StringValue.getDefaultInstance(), so
   * getPwsStationId().getValue() yields an empty string both when the field is absent and when it
   * is set to an empty string.
   */
  private StringValue pwsStationId_;
  /**
   * <code>.google.protobuf.StringValue pws_station_id = 4;</code>
   */
  public boolean hasPwsStationId() {
    return pwsStationId_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue pws_station_id = 4;</code>
   */
  public StringValue getPwsStationId() {
    return pwsStationId_ == null ? StringValue.getDefaultInstance() : pwsStationId_;
  }
  /**
   * <code>.google.protobuf.StringValue pws_station_id = 4;</code>
   */
  public StringValueOrBuilder getPwsStationIdOrBuilder() {
    return getPwsStationId();
  }

  public static final int PWS_HAS_PRECIP_FIELD_NUMBER = 5;
  /**
   * The BoolValue default instance holds false, so getPwsHasPrecip().getValue() is false for
   * absent and for explicit false alike; hasPwsHasPrecip separates the two.
   */
  private BoolValue pwsHasPrecip_;
  /**
   * <code>.google.protobuf.BoolValue pws_has_precip = 5;</code>
   */
  public boolean hasPwsHasPrecip() {
    return pwsHasPrecip_ != null;
  }
  /**
   * <code>.google.protobuf.BoolValue pws_has_precip = 5;</code>
   */
  public BoolValue getPwsHasPrecip() {
    return pwsHasPrecip_ == null ? BoolValue.getDefaultInstance() : pwsHasPrecip_;
  }
  /**
   * <code>.google.protobuf.BoolValue pws_has_precip = 5;</code>
   */
  public BoolValueOrBuilder getPwsHasPrecipOrBuilder() {
    return getPwsHasPrecip();
  }

  public static final int PWS_LATITUDE_FIELD_NUMBER = 6;
  /**
   * When absent, the getter returns the DoubleValue default instance, whose value is 0.0.
   */
  private DoubleValue pwsLatitude_;
  /**
   * <code>.google.protobuf.DoubleValue pws_latitude = 6;</code>
   */
  public boolean hasPwsLatitude() {
    return pwsLatitude_ != null;
  }
  /**
   * <code>.google.protobuf.DoubleValue pws_latitude = 6;</code>
   */
  public DoubleValue getPwsLatitude() {
    return pwsLatitude_ == null ? DoubleValue.getDefaultInstance() : pwsLatitude_;
  }
  /**
   * <code>.google.protobuf.DoubleValue pws_latitude = 6;</code>
   */
  public DoubleValueOrBuilder getPwsLatitudeOrBuilder() {
    return getPwsLatitude();
  }

  public static final int PWS_LONGITUDE_FIELD_NUMBER = 7;
  /**
   * Stored, read and written exactly like pws_latitude, under field number 7.
   */
  private DoubleValue pwsLongitude_;
  /**
   * <code>.google.protobuf.DoubleValue pws_longitude = 7;</code>
   */
  public boolean hasPwsLongitude() {
    return pwsLongitude_ != null;
  }
  /**
   * <code>.google.protobuf.DoubleValue pws_longitude = 7;</code>
   */
  public DoubleValue getPwsLongitude() {
    return pwsLongitude_ == null ? DoubleValue.getDefaultInstance() : pwsLongitude_;
  }
  /**
   * <code>.google.protobuf.DoubleValue pws_longitude = 7;</code>
   */
  public DoubleValueOrBuilder getPwsLongitudeOrBuilder() {
    return getPwsLongitude();
  }

  public static final int PWS_INCLUDE_ALL_WEATHER_STATIONS_FIELD_NUMBER = 8;
  /**
   * Plain proto3 bool without presence: false is both the default and the unset state, and writeTo
   * emits nothing for it.
   */
  private boolean pwsIncludeAllWeatherStations_;
  /**
   * <code>bool pws_include_all_weather_stations = 8;</code>
   */
  public boolean getPwsIncludeAllWeatherStations() {
    return pwsIncludeAllWeatherStations_;
  }

  public static final int ACCOUNT_ID_FIELD_NUMBER = 9;
  /**
   * Same String-or-ByteString caching scheme as name_, for field 9.
   */
  private volatile Object accountId_;
  /**
   * <code>string account_id = 9;</code>
   */
  public String getAccountId() {
    Object ref = accountId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      accountId_ = s;
      return s;
    }
  }
  /**
   * <code>string account_id = 9;</code>
   */
  public ByteString
      getAccountIdBytes() {
    Object ref = accountId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      accountId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int LOCATION_THRESHOLD_FIELD_NUMBER = 10;
  /**
   * Comes from the no-arg constructor, the parser or buildPartial, each of which hands over the
   * immutable empty list or an unmodifiable one, so callers of the list getters below cannot
   * change it.
   */
  private List<LocationThreshold> locationThreshold_;
  /**
   * <code>repeated .LocationThreshold location_threshold = 10;</code>
   */
  public List<LocationThreshold> getLocationThresholdList() {
    return locationThreshold_;
  }
  /**
   * <code>repeated .LocationThreshold location_threshold = 10;</code>
   */
  public List<? extends LocationThresholdOrBuilder>
      getLocationThresholdOrBuilderList() {
    return locationThreshold_;
  }
  /**
   * <code>repeated .LocationThreshold location_threshold = 10;</code>
   */
  public int getLocationThresholdCount() {
    return locationThreshold_.size();
  }
  /**
   * <code>repeated .LocationThreshold location_threshold = 10;</code>
   */
  public LocationThreshold getLocationThreshold(int index) {
    // Out-of-range indexes throw IndexOutOfBoundsException, as List.get does; valid indexes run
    // from 0 to getLocationThresholdCount() minus 1.
    return locationThreshold_.get(index);
  }
  /**
   * <code>repeated .LocationThreshold location_threshold = 10;</code>
   */
  public LocationThresholdOrBuilder getLocationThresholdOrBuilder(
      int index) {
    return locationThreshold_.get(index);
  }

  /**
   * -1 means not yet computed, 1 means initialized and 0 means not. No code here ever stores 0.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field is checked, so the first call records 1 and every call returns true; Builder.build
    // therefore never rejects a message for a missing field.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Proto3 scalars are written only when they differ from their defaults, so an empty name, a
    // false field 8 or an empty account_id adds no bytes. Fields go out in ascending number order,
    // followed by the unknown fields.
    if (!getNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, name_);
    }
    // Message fields are written whenever they are non-null, even when set to a default instance.
    // For field 2, that costs two bytes: the tag 18 and a length of 0.
    if (geoPoint_ != null) {
      output.writeMessage(2, getGeoPoint());
    }
    if (address_ != null) {
      output.writeMessage(3, getAddress());
    }
    if (pwsStationId_ != null) {
      output.writeMessage(4, getPwsStationId());
    }
    if (pwsHasPrecip_ != null) {
      output.writeMessage(5, getPwsHasPrecip());
    }
    if (pwsLatitude_ != null) {
      output.writeMessage(6, getPwsLatitude());
    }
    if (pwsLongitude_ != null) {
      output.writeMessage(7, getPwsLongitude());
    }
    if (pwsIncludeAllWeatherStations_ != false) {
      output.writeBool(8, pwsIncludeAllWeatherStations_);
    }
    if (!getAccountIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 9, accountId_);
    }
    // Each element gets its own tag 82 and its own length prefix; elements go out in list order,
    // so parsing the output restores the same order.
    for (int i = 0; i < locationThreshold_.size(); i++) {
      output.writeMessage(10, locationThreshold_.get(i));
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize, inherited, starts at -1. The first call computes the size and stores it, and
    // the cached value stays correct because the fields do not change after construction.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Mirrors writeTo test for test, so the computed size equals the number of bytes written. Any
    // change to one of the two methods must be made to the other.
    if (!getNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, name_);
    }
    if (geoPoint_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getGeoPoint());
    }
    if (address_ != null) {
      size += CodedOutputStream
        .computeMessageSize(3, getAddress());
    }
    if (pwsStationId_ != null) {
      size += CodedOutputStream
        .computeMessageSize(4, getPwsStationId());
    }
    if (pwsHasPrecip_ != null) {
      size += CodedOutputStream
        .computeMessageSize(5, getPwsHasPrecip());
    }
    if (pwsLatitude_ != null) {
      size += CodedOutputStream
        .computeMessageSize(6, getPwsLatitude());
    }
    if (pwsLongitude_ != null) {
      size += CodedOutputStream
        .computeMessageSize(7, getPwsLongitude());
    }
    // A true value costs two bytes: the one-byte tag 64 and a one-byte varint 1.
    if (pwsIncludeAllWeatherStations_ != false) {
      size += CodedOutputStream
        .computeBoolSize(8, pwsIncludeAllWeatherStations_);
    }
    if (!getAccountIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(9, accountId_);
    }
    for (int i = 0; i < locationThreshold_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(10, locationThreshold_.get(i));
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Identity short cut; an argument of another type falls back to the superclass comparison.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof MigrateLocationRequest)) {
      return super.equals(obj);
    }
    MigrateLocationRequest other = (MigrateLocationRequest) obj;

    boolean result = true;
    // Strings compare by decoded text, so a name held as a String equals one held as a ByteString
    // with the same characters.
    result = result && getName()
        .equals(other.getName());
    // Presence must match before values are compared. An absent geo_point is not equal to one set
    // to the default instance, even though getGeoPoint returns the same thing for both.
    result = result && (hasGeoPoint() == other.hasGeoPoint());
    if (hasGeoPoint()) {
      result = result && getGeoPoint()
          .equals(other.getGeoPoint());
    }
    result = result && (hasAddress() == other.hasAddress());
    if (hasAddress()) {
      result = result && getAddress()
          .equals(other.getAddress());
    }
    result = result && (hasPwsStationId() == other.hasPwsStationId());
    if (hasPwsStationId()) {
      result = result && getPwsStationId()
          .equals(other.getPwsStationId());
    }
    result = result && (hasPwsHasPrecip() == other.hasPwsHasPrecip());
    if (hasPwsHasPrecip()) {
      result = result && getPwsHasPrecip()
          .equals(other.getPwsHasPrecip());
    }
    result = result && (hasPwsLatitude() == other.hasPwsLatitude());
    if (hasPwsLatitude()) {
      result = result && getPwsLatitude()
          .equals(other.getPwsLatitude());
    }
    result = result && (hasPwsLongitude() == other.hasPwsLongitude());
    if (hasPwsLongitude()) {
      result = result && getPwsLongitude()
          .equals(other.getPwsLongitude());
    }
    // Scalars without presence compare by value only, so default and unset are equal here.
    result = result && (getPwsIncludeAllWeatherStations()
        == other.getPwsIncludeAllWeatherStations());
    result = result && getAccountId()
        .equals(other.getAccountId());
    // Lists compare element by element in order, so the same thresholds in a different order make
    // the messages unequal.
    result = result && getLocationThresholdList()
        .equals(other.getLocationThresholdList());
    // Unknown fields count too, so two messages that differ only in an unrecognized tag are
    // unequal.
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @Override
  public int hashCode() {
    // memoizedHashCode, inherited, is 0 until computed; after the first call, the cached value is
    // returned for the rest of the message's life.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each contributing field mixes in its number times 37 and then its value times 53. For
    // example, hash becomes 19 * 41 + d = 779 + d for descriptor hash d, then 37 * (779 + d) + 1
    // for field 1. Absent message fields add nothing, while name, the bool and account_id always
    // contribute, in line with equals.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + NAME_FIELD_NUMBER;
    hash = (53 * hash) + getName().hashCode();
    if (hasGeoPoint()) {
      hash = (37 * hash) + GEO_POINT_FIELD_NUMBER;
      hash = (53 * hash) + getGeoPoint().hashCode();
    }
    if (hasAddress()) {
      hash = (37 * hash) + ADDRESS_FIELD_NUMBER;
      hash = (53 * hash) + getAddress().hashCode();
    }
    if (hasPwsStationId()) {
      hash = (37 * hash) + PWS_STATION_ID_FIELD_NUMBER;
      hash = (53 * hash) + getPwsStationId().hashCode();
    }
    if (hasPwsHasPrecip()) {
      hash = (37 * hash) + PWS_HAS_PRECIP_FIELD_NUMBER;
      hash = (53 * hash) + getPwsHasPrecip().hashCode();
    }
    if (hasPwsLatitude()) {
      hash = (37 * hash) + PWS_LATITUDE_FIELD_NUMBER;
      hash = (53 * hash) + getPwsLatitude().hashCode();
    }
    if (hasPwsLongitude()) {
      hash = (37 * hash) + PWS_LONGITUDE_FIELD_NUMBER;
      hash = (53 * hash) + getPwsLongitude().hashCode();
    }
    // Internal.hashBoolean gives 1231 for true and 1237 for false, the same values
    // Boolean.hashCode uses.
    hash = (37 * hash) + PWS_INCLUDE_ALL_WEATHER_STATIONS_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getPwsIncludeAllWeatherStations());
    hash = (37 * hash) + ACCOUNT_ID_FIELD_NUMBER;
    hash = (53 * hash) + getAccountId().hashCode();
    // An empty list is skipped, so every message without thresholds hashes the same on this field,
    // in line with equals, where any two empty lists are equal.
    if (getLocationThresholdCount() > 0) {
      hash = (37 * hash) + LOCATION_THRESHOLD_FIELD_NUMBER;
      hash = (53 * hash) + getLocationThresholdList().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each byte-based overload hands the data to PARSER, which runs the stream constructor and
   * throws InvalidProtocolBufferException on malformed input.
   */
  public static MigrateLocationRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MigrateLocationRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MigrateLocationRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MigrateLocationRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MigrateLocationRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MigrateLocationRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Stream overloads go through parseWithIOException, so a failure while reading the stream
   * reaches the caller as IOException rather than as a parse error.
   */
  public static MigrateLocationRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static MigrateLocationRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, which lets several messages
   * share one stream. It returns null when the stream is already at its end.
   */
  public static MigrateLocationRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static MigrateLocationRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static MigrateLocationRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static MigrateLocationRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Every Builder starts from DEFAULT_INSTANCE, and toBuilder on it yields an empty Builder.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies the prototype's set fields through mergeFrom. Default-valued scalars in the prototype
   * are not copied, which makes no difference because the new Builder already holds those
   * defaults.
   */
  public static Builder newBuilder(MigrateLocationRequest prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The merge is skipped for the default instance, since an empty Builder already matches it.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * A Builder made with a parent reports its changes to that parent through onChanged.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code MigrateLocationRequest}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      MigrateLocationRequestOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return com.drareria.api.migration.MigrationServiceOuterClass.internal_static_MigrateLocationRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.drareria.api.migration.MigrationServiceOuterClass.internal_static_MigrateLocationRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              MigrateLocationRequest.class, MigrateLocationRequest.Builder.class);
    }

    // Construct using com.drareria.api.migration.MigrateLocationRequest.newBuilder()
    private Builder() {
      // Creates an empty Builder; newBuilder and toBuilder reach it.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      // The parent receives change notices from onChanged while this Builder is attached to it.
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // alwaysUseFieldBuilders is a static flag on GeneratedMessageV3. When it is set, the list
      // moves into its field builder at once; only the repeated field is forced this way, and the
      // six single-message field builders are still created on demand.
      if (MigrateLocationRequest.alwaysUseFieldBuilders) {
        getLocationThresholdFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      // Every field returns to its default. Nulling a single-message field builder detaches it, so
      // a GeoPoint.Builder handed out earlier no longer affects this Builder.
      super.clear();
      name_ = "";

      if (geoPointBuilder_ == null) {
        geoPoint_ = null;
      } else {
        geoPoint_ = null;
        geoPointBuilder_ = null;
      }
      if (addressBuilder_ == null) {
        address_ = null;
      } else {
        address_ = null;
        addressBuilder_ = null;
      }
      if (pwsStationIdBuilder_ == null) {
        pwsStationId_ = null;
      } else {
        pwsStationId_ = null;
        pwsStationIdBuilder_ = null;
      }
      if (pwsHasPrecipBuilder_ == null) {
        pwsHasPrecip_ = null;
      } else {
        pwsHasPrecip_ = null;
        pwsHasPrecipBuilder_ = null;
      }
      if (pwsLatitudeBuilder_ == null) {
        pwsLatitude_ = null;
      } else {
        pwsLatitude_ = null;
        pwsLatitudeBuilder_ = null;
      }
      if (pwsLongitudeBuilder_ == null) {
        pwsLongitude_ = null;
      } else {
        pwsLongitude_ = null;
        pwsLongitudeBuilder_ = null;
      }
      pwsIncludeAllWeatherStations_ = false;

      accountId_ = "";

      // Without a field builder, the list falls back to the immutable empty list and the ownership
      // bit is cleared, so the next add allocates a fresh ArrayList. With a field builder, its
      // contents are cleared in place.
      if (locationThresholdBuilder_ == null) {
        locationThreshold_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000200);
      } else {
        locationThresholdBuilder_.clear();
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return com.drareria.api.migration.MigrationServiceOuterClass.internal_static_MigrateLocationRequest_descriptor;
    }

    @Override
    public MigrateLocationRequest getDefaultInstanceForType() {
      return MigrateLocationRequest.getDefaultInstance();
    }

    @Override
    public MigrateLocationRequest build() {
      // The only check is isInitialized, which always returns true here, so build returns the same
      // message buildPartial would.
      MigrateLocationRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public MigrateLocationRequest buildPartial() {
      // Copies each field into a new message through the private constructor. Active field
      // builders are built, so later edits to them produce new sub-messages and leave this result
      // as it is.
      MigrateLocationRequest result = new MigrateLocationRequest(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      // The String or ByteString object is shared as is; both types are immutable, so no copy is
      // needed.
      result.name_ = name_;
      if (geoPointBuilder_ == null) {
        result.geoPoint_ = geoPoint_;
      } else {
        result.geoPoint_ = geoPointBuilder_.build();
      }
      if (addressBuilder_ == null) {
        result.address_ = address_;
      } else {
        result.address_ = addressBuilder_.build();
      }
      if (pwsStationIdBuilder_ == null) {
        result.pwsStationId_ = pwsStationId_;
      } else {
        result.pwsStationId_ = pwsStationIdBuilder_.build();
      }
      if (pwsHasPrecipBuilder_ == null) {
        result.pwsHasPrecip_ = pwsHasPrecip_;
      } else {
        result.pwsHasPrecip_ = pwsHasPrecipBuilder_.build();
      }
      if (pwsLatitudeBuilder_ == null) {
        result.pwsLatitude_ = pwsLatitude_;
      } else {
        result.pwsLatitude_ = pwsLatitudeBuilder_.build();
      }
      if (pwsLongitudeBuilder_ == null) {
        result.pwsLongitude_ = pwsLongitude_;
      } else {
        result.pwsLongitude_ = pwsLongitudeBuilder_.build();
      }
      result.pwsIncludeAllWeatherStations_ = pwsIncludeAllWeatherStations_;
      result.accountId_ = accountId_;
      // Freezes the Builder's own list and hands that same object to the result, clearing the bit
      // so the next change here copies into a new ArrayList. Example: add two thresholds and
      // build, then add a third; the Builder copies the two into a new list of three, while the
      // built message still holds two.
      if (locationThresholdBuilder_ == null) {
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
          locationThreshold_ = Collections.unmodifiableList(locationThreshold_);
          bitField0_ = (bitField0_ & ~0x00000200);
        }
        result.locationThreshold_ = locationThreshold_;
      } else {
        result.locationThreshold_ = locationThresholdBuilder_.build();
      }
      result.bitField0_ = to_bitField0_;
      // Marks this Builder clean after the build, so the next edit sends a change notice to the
      // parent again.
      onBuilt();
      return result;
    }

    /**
     * The reflective overrides down to addRepeatedField only narrow the return type to Builder so
     * calls can be chained; the work is done by the superclass.
     */
    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(Message other) {
      // A MigrateLocationRequest takes the typed merge below; any other Message is merged field by
      // field through reflection in the superclass.
      if (other instanceof MigrateLocationRequest) {
        return mergeFrom((MigrateLocationRequest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(MigrateLocationRequest other) {
      // Merging the default instance would change nothing, so the method returns before onChanged
      // runs.
      if (other == MigrateLocationRequest.getDefaultInstance()) return this;
      // Proto3 merge rule: a scalar from other overwrites this one only when other's value is not
      // the default. An empty name in other therefore leaves the current name in place.
      if (!other.getName().isEmpty()) {
        name_ = other.name_;
        onChanged();
      }
      // Set message fields merge recursively instead of replacing the current value.
      if (other.hasGeoPoint()) {
        mergeGeoPoint(other.getGeoPoint());
      }
      if (other.hasAddress()) {
        mergeAddress(other.getAddress());
      }
      if (other.hasPwsStationId()) {
        mergePwsStationId(other.getPwsStationId());
      }
      if (other.hasPwsHasPrecip()) {
        mergePwsHasPrecip(other.getPwsHasPrecip());
      }
      if (other.hasPwsLatitude()) {
        mergePwsLatitude(other.getPwsLatitude());
      }
      if (other.hasPwsLongitude()) {
        mergePwsLongitude(other.getPwsLongitude());
      }
      // A true flag in other sets it here, but a false one never clears a true one, because false
      // looks the same as unset.
      if (other.getPwsIncludeAllWeatherStations() != false) {
        setPwsIncludeAllWeatherStations(other.getPwsIncludeAllWeatherStations());
      }
      if (!other.getAccountId().isEmpty()) {
        accountId_ = other.accountId_;
        onChanged();
      }
      // If this list is empty, other's unmodifiable list is shared outright with the bit cleared,
      // so nothing is copied unless this Builder later changes the list. Otherwise, other's
      // elements are appended: this holding [a] and other holding [b, c] gives [a, b, c].
      if (locationThresholdBuilder_ == null) {
        if (!other.locationThreshold_.isEmpty()) {
          if (locationThreshold_.isEmpty()) {
            locationThreshold_ = other.locationThreshold_;
            bitField0_ = (bitField0_ & ~0x00000200);
          } else {
            ensureLocationThresholdIsMutable();
            locationThreshold_.addAll(other.locationThreshold_);
          }
          onChanged();
        }
      } else {
        // An active field builder that holds nothing is disposed of and replaced by other's shared
        // list. It is recreated only when alwaysUseFieldBuilders is set, and a non-empty one gets
        // other's elements appended.
        if (!other.locationThreshold_.isEmpty()) {
          if (locationThresholdBuilder_.isEmpty()) {
            locationThresholdBuilder_.dispose();
            locationThresholdBuilder_ = null;
            locationThreshold_ = other.locationThreshold_;
            bitField0_ = (bitField0_ & ~0x00000200);
            locationThresholdBuilder_ =
              MigrateLocationRequest.alwaysUseFieldBuilders ?
                 getLocationThresholdFieldBuilder() : null;
          } else {
            locationThresholdBuilder_.addAllMessages(other.locationThreshold_);
          }
        }
      }
      // Unknown fields from other are merged in as well, so tags this class does not know carry
      // over.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // There are no required fields, so a Builder can be built in any state.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Parses into a separate message first and merges it in the finally block. On a parse error,
      // the part read before the failure, taken from the exception, is still merged into this
      // Builder before the exception propagates.
      MigrateLocationRequest parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (MigrateLocationRequest) e.getUnfinishedMessage();
        // unwrapIOException rethrows the underlying IOException when the failure came from reading
        // the stream rather than from malformed data.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Only bit 0x00000200 is used. It is set while locationThreshold_ is an ArrayList owned by
     * this Builder, and clear while the list is the immutable empty list or a list shared with a
     * built or merged message.
     */
    private int bitField0_;

    /**
     * Starts as the empty string and holds a String or a ByteString, with the same caching as the
     * message's name_.
     */
    private Object name_ = "";
    /**
     * <code>string name = 1;</code>
     */
    public String getName() {
      Object ref = name_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        name_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string name = 1;</code>
     */
    public ByteString
        getNameBytes() {
      Object ref = name_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        name_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string name = 1;</code>
     */
    public Builder setName(
        String value) {
      // Null is rejected because proto3 represents an absent string as the empty string; clearName
      // restores that state.
      if (value == null) {
    throw new NullPointerException();
  }

      name_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string name = 1;</code>
     */
    public Builder clearName() {

      // Takes the default from the default instance, whose constructor set the empty string.
      name_ = getDefaultInstance().getName();
      onChanged();
      return this;
    }
    /**
     * <code>string name = 1;</code>
     */
    public Builder setNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Throws on bytes that are not valid UTF-8, so getName can always decode what is stored here.
  checkByteStringIsUtf8(value);

      name_ = value;
      onChanged();
      return this;
    }

    /**
     * Holds the sub-message until a call that needs geoPointBuilder_ moves it there. After that,
     * this field stays null and the field builder holds the only copy.
     */
    private GeoPoint geoPoint_ = null;
    private SingleFieldBuilderV3<
        GeoPoint, GeoPoint.Builder, GeoPointOrBuilder> geoPointBuilder_;
    /**
     * <code>.GeoPoint geo_point = 2;</code>
     */
    public boolean hasGeoPoint() {
      // A field builder counts as present even if nothing was set in it, so calling
      // getGeoPointBuilder alone makes the built message carry an empty geo_point.
      return geoPointBuilder_ != null || geoPoint_ != null;
    }
    /**
     * <code>.GeoPoint geo_point = 2;</code>
     */
    public GeoPoint getGeoPoint() {
      if (geoPointBuilder_ == null) {
        return geoPoint_ == null ? GeoPoint.getDefaultInstance() : geoPoint_;
      } else {
        return geoPointBuilder_.getMessage();
      }
    }
    /**
     * <code>.GeoPoint geo_point = 2;</code>
     */
    public Builder setGeoPoint(GeoPoint value) {
      if (geoPointBuilder_ == null) {
        // Null is checked here only on the direct path; with a field builder active, setMessage
        // does its own null check.
        if (value == null) {
          throw new NullPointerException();
        }
        geoPoint_ = value;
        onChanged();
      } else {
        geoPointBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.GeoPoint geo_point = 2;</code>
     */
    public Builder setGeoPoint(
        GeoPoint.Builder builderForValue) {
      if (geoPointBuilder_ == null) {
        // The passed builder is built at this moment, so changes made to it afterwards do not show
        // up here.
        geoPoint_ = builderForValue.build();
        onChanged();
      } else {
        geoPointBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.GeoPoint geo_point = 2;</code>
     */
    public Builder mergeGeoPoint(GeoPoint value) {
      // Merging into an absent field adopts value as it is. Merging into a present one combines
      // the two through a temporary builder, with value's set fields overwriting the current ones.
      if (geoPointBuilder_ == null) {
        if (geoPoint_ != null) {
          geoPoint_ =
            GeoPoint.newBuilder(geoPoint_).mergeFrom(value).buildPartial();
        } else {
          geoPoint_ = value;
        }
        onChanged();
      } else {
        geoPointBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.GeoPoint geo_point = 2;</code>
     */
    public Builder clearGeoPoint() {
      // With a field builder active, the builder is dropped along with any edits still pending in
      // it.
      if (geoPointBuilder_ == null) {
        geoPoint_ = null;
        onChanged();
      } else {
        geoPoint_ = null;
        geoPointBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.GeoPoint geo_point = 2;</code>
     */
    public GeoPoint.Builder getGeoPointBuilder() {
      
      // Marks the Builder changed, then creates the field builder if needed, so the returned
      // GeoPoint.Builder edits this Builder's geo_point in place.
      onChanged();
      return getGeoPointFieldBuilder().getBuilder();
    }
    /**
     * <code>.GeoPoint geo_point = 2;</code>
     */
    public GeoPointOrBuilder getGeoPointOrBuilder() {
      if (geoPointBuilder_ != null) {
        return geoPointBuilder_.getMessageOrBuilder();
      } else {
        return geoPoint_ == null ?
            GeoPoint.getDefaultInstance() : geoPoint_;
      }
    }
    /**
     * <code>.GeoPoint geo_point = 2;</code>
     */
    private SingleFieldBuilderV3<
        GeoPoint, GeoPoint.Builder, GeoPointOrBuilder> 
        getGeoPointFieldBuilder() {
      if (geoPointBuilder_ == null) {
        // Seeds the field builder with the current value, or with the default instance when
        // absent, and nulls the plain field to hand it over. isClean tells the field builder
        // whether this Builder still owes its parent a change notice.
        geoPointBuilder_ = new SingleFieldBuilderV3<
            GeoPoint, GeoPoint.Builder, GeoPointOrBuilder>(
                getGeoPoint(),
                getParentForChildren(),
                isClean());
        geoPoint_ = null;
      }
      return geoPointBuilder_;
    }

    /**
     * Address is held the same two ways as geo_point, and the has, get, set, merge and clear
     * methods below follow the same rules.
     */
    private Address address_ = null;
    private SingleFieldBuilderV3<
        Address, Address.Builder, AddressOrBuilder> addressBuilder_;
    /**
     * <code>.Address address = 3;</code>
     */
    public boolean hasAddress() {
      return addressBuilder_ != null || address_ != null;
    }
    /**
     * <code>.Address address = 3;</code>
     */
    public Address getAddress() {
      if (addressBuilder_ == null) {
        return address_ == null ? Address.getDefaultInstance() : address_;
      } else {
        return addressBuilder_.getMessage();
      }
    }
    /**
     * <code>.Address address = 3;</code>
     */
    public Builder setAddress(Address value) {
      if (addressBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        address_ = value;
        onChanged();
      } else {
        addressBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.Address address = 3;</code>
     */
    public Builder setAddress(
        Address.Builder builderForValue) {
      if (addressBuilder_ == null) {
        address_ = builderForValue.build();
        onChanged();
      } else {
        addressBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.Address address = 3;</code>
     */
    public Builder mergeAddress(Address value) {
      if (addressBuilder_ == null) {
        if (address_ != null) {
          address_ =
            Address.newBuilder(address_).mergeFrom(value).buildPartial();
        } else {
          address_ = value;
        }
        onChanged();
      } else {
        addressBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.Address address = 3;</code>
     */
    public Builder clearAddress() {
      if (addressBuilder_ == null) {
        address_ = null;
        onChanged();
      } else {
        address_ = null;
        addressBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.Address address = 3;</code>
     */
    public Address.Builder getAddressBuilder() {
      
      onChanged();
      return getAddressFieldBuilder().getBuilder();
    }
    /**
     * <code>.Address address = 3;</code>
     */
    public AddressOrBuilder getAddressOrBuilder() {
      if (addressBuilder_ != null) {
        return addressBuilder_.getMessageOrBuilder();
      } else {
        return address_ == null ?
            Address.getDefaultInstance() : address_;
      }
    }
    /**
     * <code>.Address address = 3;</code>
     */
    private SingleFieldBuilderV3<
        Address, Address.Builder, AddressOrBuilder> 
        getAddressFieldBuilder() {
      if (addressBuilder_ == null) {
        addressBuilder_ = new SingleFieldBuilderV3<
            Address, Address.Builder, AddressOrBuilder>(
                getAddress(),
                getParentForChildren(),
                isClean());
        address_ = null;
      }
      return addressBuilder_;
    }

    /**
     * The wrapper is held like geo_point. Setting StringValue.getDefaultInstance() still makes
     * hasPwsStationId true, because presence is the non-null reference or an active field builder.
     */
    private StringValue pwsStationId_ = null;
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> pwsStationIdBuilder_;
    /**
     * <code>.google.protobuf.StringValue pws_station_id = 4;</code>
     */
    public boolean hasPwsStationId() {
      return pwsStationIdBuilder_ != null || pwsStationId_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue pws_station_id = 4;</code>
     */
    public StringValue getPwsStationId() {
      if (pwsStationIdBuilder_ == null) {
        return pwsStationId_ == null ? StringValue.getDefaultInstance() : pwsStationId_;
      } else {
        return pwsStationIdBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue pws_station_id = 4;</code>
     */
    public Builder setPwsStationId(StringValue value) {
      if (pwsStationIdBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        pwsStationId_ = value;
        onChanged();
      } else {
        pwsStationIdBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue pws_station_id = 4;</code>
     */
    public Builder setPwsStationId(
        StringValue.Builder builderForValue) {
      if (pwsStationIdBuilder_ == null) {
        pwsStationId_ = builderForValue.build();
        onChanged();
      } else {
        pwsStationIdBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue pws_station_id = 4;</code>
     */
    public Builder mergePwsStationId(StringValue value) {
      if (pwsStationIdBuilder_ == null) {
        if (pwsStationId_ != null) {
          pwsStationId_ =
            StringValue.newBuilder(pwsStationId_).mergeFrom(value).buildPartial();
        } else {
          pwsStationId_ = value;
        }
        onChanged();
      } else {
        pwsStationIdBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue pws_station_id = 4;</code>
     */
    public Builder clearPwsStationId() {
      if (pwsStationIdBuilder_ == null) {
        pwsStationId_ = null;
        onChanged();
      } else {
        pwsStationId_ = null;
        pwsStationIdBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue pws_station_id = 4;</code>
     */
    public StringValue.Builder getPwsStationIdBuilder() {
      
      onChanged();
      return getPwsStationIdFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue pws_station_id = 4;</code>
     */
    public StringValueOrBuilder getPwsStationIdOrBuilder() {
      if (pwsStationIdBuilder_ != null) {
        return pwsStationIdBuilder_.getMessageOrBuilder();
      } else {
        return pwsStationId_ == null ?
            StringValue.getDefaultInstance() : pwsStationId_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue pws_station_id = 4;</code>
     */
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> 
        getPwsStationIdFieldBuilder() {
      if (pwsStationIdBuilder_ == null) {
        pwsStationIdBuilder_ = new SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getPwsStationId(),
                getParentForChildren(),
                isClean());
        pwsStationId_ = null;
      }
      return pwsStationIdBuilder_;
    }

    /**
     * Same two-way storage for the BoolValue. Set a wrapper holding false to record an explicit
     * false that a reader can tell apart from absent.
     */
    private BoolValue pwsHasPrecip_ = null;
    private SingleFieldBuilderV3<
        BoolValue, BoolValue.Builder, BoolValueOrBuilder> pwsHasPrecipBuilder_;
    /**
     * <code>.google.protobuf.BoolValue pws_has_precip = 5;</code>
     */
    public boolean hasPwsHasPrecip() {
      return pwsHasPrecipBuilder_ != null || pwsHasPrecip_ != null;
    }
    /**
     * <code>.google.protobuf.BoolValue pws_has_precip = 5;</code>
     */
    public BoolValue getPwsHasPrecip() {
      if (pwsHasPrecipBuilder_ == null) {
        return pwsHasPrecip_ == null ? BoolValue.getDefaultInstance() : pwsHasPrecip_;
      } else {
        return pwsHasPrecipBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.BoolValue pws_has_precip = 5;</code>
     */
    public Builder setPwsHasPrecip(BoolValue value) {
      if (pwsHasPrecipBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        pwsHasPrecip_ = value;
        onChanged();
      } else {
        pwsHasPrecipBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.BoolValue pws_has_precip = 5;</code>
     */
    public Builder setPwsHasPrecip(
        BoolValue.Builder builderForValue) {
      if (pwsHasPrecipBuilder_ == null) {
        pwsHasPrecip_ = builderForValue.build();
        onChanged();
      } else {
        pwsHasPrecipBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.BoolValue pws_has_precip = 5;</code>
     */
    public Builder mergePwsHasPrecip(BoolValue value) {
      // Merging a wrapper that holds false into one holding true leaves true, because the
      // wrapper's own merge skips its default value.
      if (pwsHasPrecipBuilder_ == null) {
        if (pwsHasPrecip_ != null) {
          pwsHasPrecip_ =
            BoolValue.newBuilder(pwsHasPrecip_).mergeFrom(value).buildPartial();
        } else {
          pwsHasPrecip_ = value;
        }
        onChanged();
      } else {
        pwsHasPrecipBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.BoolValue pws_has_precip = 5;</code>
     */
    public Builder clearPwsHasPrecip() {
      if (pwsHasPrecipBuilder_ == null) {
        pwsHasPrecip_ = null;
        onChanged();
      } else {
        pwsHasPrecip_ = null;
        pwsHasPrecipBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.BoolValue pws_has_precip = 5;</code>
     */
    public BoolValue.Builder getPwsHasPrecipBuilder() {
      
      onChanged();
      return getPwsHasPrecipFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.BoolValue pws_has_precip = 5;</code>
     */
    public BoolValueOrBuilder getPwsHasPrecipOrBuilder() {
      if (pwsHasPrecipBuilder_ != null) {
        return pwsHasPrecipBuilder_.getMessageOrBuilder();
      } else {
        return pwsHasPrecip_ == null ?
            BoolValue.getDefaultInstance() : pwsHasPrecip_;
      }
    }
    /**
     * <code>.google.protobuf.BoolValue pws_has_precip = 5;</code>
     */
    private SingleFieldBuilderV3<
        BoolValue, BoolValue.Builder, BoolValueOrBuilder> 
        getPwsHasPrecipFieldBuilder() {
      if (pwsHasPrecipBuilder_ == null) {
        pwsHasPrecipBuilder_ = new SingleFieldBuilderV3<
            BoolValue, BoolValue.Builder, BoolValueOrBuilder>(
                getPwsHasPrecip(),
                getParentForChildren(),
                isClean());
        pwsHasPrecip_ = null;
      }
      return pwsHasPrecipBuilder_;
    }

    /**
     * pws_latitude and pws_longitude use the same storage and rules as the other wrapper fields.
     */
    private DoubleValue pwsLatitude_ = null;
    private SingleFieldBuilderV3<
        DoubleValue, DoubleValue.Builder, DoubleValueOrBuilder> pwsLatitudeBuilder_;
    /**
     * <code>.google.protobuf.DoubleValue pws_latitude = 6;</code>
     */
    public boolean hasPwsLatitude() {
      return pwsLatitudeBuilder_ != null || pwsLatitude_ != null;
    }
    /**
     * <code>.google.protobuf.DoubleValue pws_latitude = 6;</code>
     */
    public DoubleValue getPwsLatitude() {
      if (pwsLatitudeBuilder_ == null) {
        return pwsLatitude_ == null ? DoubleValue.getDefaultInstance() : pwsLatitude_;
      } else {
        return pwsLatitudeBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.DoubleValue pws_latitude = 6;</code>
     */
    public Builder setPwsLatitude(DoubleValue value) {
      if (pwsLatitudeBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        pwsLatitude_ = value;
        onChanged();
      } else {
        pwsLatitudeBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.DoubleValue pws_latitude = 6;</code>
     */
    public Builder setPwsLatitude(
        DoubleValue.Builder builderForValue) {
      if (pwsLatitudeBuilder_ == null) {
        pwsLatitude_ = builderForValue.build();
        onChanged();
      } else {
        pwsLatitudeBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.DoubleValue pws_latitude = 6;</code>
     */
    public Builder mergePwsLatitude(DoubleValue value) {
      // Merging a wrapper whose value is 0.0 into a present one keeps the old value, since 0.0 is
      // the wrapper's default and its merge skips it. Use setPwsLatitude to store 0.0 over another
      // value.
      if (pwsLatitudeBuilder_ == null) {
        if (pwsLatitude_ != null) {
          pwsLatitude_ =
            DoubleValue.newBuilder(pwsLatitude_).mergeFrom(value).buildPartial();
        } else {
          pwsLatitude_ = value;
        }
        onChanged();
      } else {
        pwsLatitudeBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.DoubleValue pws_latitude = 6;</code>
     */
    public Builder clearPwsLatitude() {
      if (pwsLatitudeBuilder_ == null) {
        pwsLatitude_ = null;
        onChanged();
      } else {
        pwsLatitude_ = null;
        pwsLatitudeBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.DoubleValue pws_latitude = 6;</code>
     */
    public DoubleValue.Builder getPwsLatitudeBuilder() {
      
      onChanged();
      return getPwsLatitudeFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.DoubleValue pws_latitude = 6;</code>
     */
    public DoubleValueOrBuilder getPwsLatitudeOrBuilder() {
      if (pwsLatitudeBuilder_ != null) {
        return pwsLatitudeBuilder_.getMessageOrBuilder();
      } else {
        return pwsLatitude_ == null ?
            DoubleValue.getDefaultInstance() : pwsLatitude_;
      }
    }
    /**
     * <code>.google.protobuf.DoubleValue pws_latitude = 6;</code>
     */
    private SingleFieldBuilderV3<
        DoubleValue, DoubleValue.Builder, DoubleValueOrBuilder> 
        getPwsLatitudeFieldBuilder() {
      if (pwsLatitudeBuilder_ == null) {
        pwsLatitudeBuilder_ = new SingleFieldBuilderV3<
            DoubleValue, DoubleValue.Builder, DoubleValueOrBuilder>(
                getPwsLatitude(),
                getParentForChildren(),
                isClean());
        pwsLatitude_ = null;
      }
      return pwsLatitudeBuilder_;
    }

    private DoubleValue pwsLongitude_ = null;
    private SingleFieldBuilderV3<
        DoubleValue, DoubleValue.Builder, DoubleValueOrBuilder> pwsLongitudeBuilder_;
    /**
     * <code>.google.protobuf.DoubleValue pws_longitude = 7;</code>
     */
    public boolean hasPwsLongitude() {
      return pwsLongitudeBuilder_ != null || pwsLongitude_ != null;
    }
    /**
     * <code>.google.protobuf.DoubleValue pws_longitude = 7;</code>
     */
    public DoubleValue getPwsLongitude() {
      if (pwsLongitudeBuilder_ == null) {
        return pwsLongitude_ == null ? DoubleValue.getDefaultInstance() : pwsLongitude_;
      } else {
        return pwsLongitudeBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.DoubleValue pws_longitude = 7;</code>
     */
    public Builder setPwsLongitude(DoubleValue value) {
      if (pwsLongitudeBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        pwsLongitude_ = value;
        onChanged();
      } else {
        pwsLongitudeBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.DoubleValue pws_longitude = 7;</code>
     */
    public Builder setPwsLongitude(
        DoubleValue.Builder builderForValue) {
      if (pwsLongitudeBuilder_ == null) {
        pwsLongitude_ = builderForValue.build();
        onChanged();
      } else {
        pwsLongitudeBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.DoubleValue pws_longitude = 7;</code>
     */
    public Builder mergePwsLongitude(DoubleValue value) {
      if (pwsLongitudeBuilder_ == null) {
        if (pwsLongitude_ != null) {
          pwsLongitude_ =
            DoubleValue.newBuilder(pwsLongitude_).mergeFrom(value).buildPartial();
        } else {
          pwsLongitude_ = value;
        }
        onChanged();
      } else {
        pwsLongitudeBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.DoubleValue pws_longitude = 7;</code>
     */
    public Builder clearPwsLongitude() {
      if (pwsLongitudeBuilder_ == null) {
        pwsLongitude_ = null;
        onChanged();
      } else {
        pwsLongitude_ = null;
        pwsLongitudeBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.DoubleValue pws_longitude = 7;</code>
     */
    public DoubleValue.Builder getPwsLongitudeBuilder() {
      
      onChanged();
      return getPwsLongitudeFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.DoubleValue pws_longitude = 7;</code>
     */
    public DoubleValueOrBuilder getPwsLongitudeOrBuilder() {
      if (pwsLongitudeBuilder_ != null) {
        return pwsLongitudeBuilder_.getMessageOrBuilder();
      } else {
        return pwsLongitude_ == null ?
            DoubleValue.getDefaultInstance() : pwsLongitude_;
      }
    }
    /**
     * <code>.google.protobuf.DoubleValue pws_longitude = 7;</code>
     */
    private SingleFieldBuilderV3<
        DoubleValue, DoubleValue.Builder, DoubleValueOrBuilder> 
        getPwsLongitudeFieldBuilder() {
      // After this runs, pwsLongitude_ is null, and every read goes through pwsLongitudeBuilder_
      // until clear or clearPwsLongitude drops it.
      if (pwsLongitudeBuilder_ == null) {
        pwsLongitudeBuilder_ = new SingleFieldBuilderV3<
            DoubleValue, DoubleValue.Builder, DoubleValueOrBuilder>(
                getPwsLongitude(),
                getParentForChildren(),
                isClean());
        pwsLongitude_ = null;
      }
      return pwsLongitudeBuilder_;
    }

    /**
     * Plain bool with no presence: clearPwsIncludeAllWeatherStations and setting false leave the
     * Builder in the same state.
     */
    private boolean pwsIncludeAllWeatherStations_ ;
    /**
     * <code>bool pws_include_all_weather_stations = 8;</code>
     */
    public boolean getPwsIncludeAllWeatherStations() {
      return pwsIncludeAllWeatherStations_;
    }
    /**
     * <code>bool pws_include_all_weather_stations = 8;</code>
     */
    public Builder setPwsIncludeAllWeatherStations(boolean value) {
      
      pwsIncludeAllWeatherStations_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool pws_include_all_weather_stations = 8;</code>
     */
    public Builder clearPwsIncludeAllWeatherStations() {
      
      pwsIncludeAllWeatherStations_ = false;
      onChanged();
      return this;
    }

    /**
     * Same String-or-ByteString scheme as name_, starting from the empty string.
     */
    private Object accountId_ = "";
    /**
     * <code>string account_id = 9;</code>
     */
    public String getAccountId() {
      Object ref = accountId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        accountId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string account_id = 9;</code>
     */
    public ByteString
        getAccountIdBytes() {
      Object ref = accountId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        accountId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string account_id = 9;</code>
     */
    public Builder setAccountId(
        String value) {
      // Null is rejected here, as in setName; clearAccountId restores the empty default.
      if (value == null) {
    throw new NullPointerException();
  }

      accountId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string account_id = 9;</code>
     */
    public Builder clearAccountId() {

      accountId_ = getDefaultInstance().getAccountId();
      onChanged();
      return this;
    }
    /**
     * <code>string account_id = 9;</code>
     */
    public Builder setAccountIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      accountId_ = value;
      onChanged();
      return this;
    }

    /**
     * Starts as the shared immutable empty list, and it must not be changed in place until
     * ensureLocationThresholdIsMutable has replaced it with a private copy.
     */
    private List<LocationThreshold> locationThreshold_ =
      Collections.emptyList();
    private void ensureLocationThresholdIsMutable() {
      // Copy on first write: a clear bit means the list may be the empty singleton or one shared
      // with a message, so it is copied into a new ArrayList and the bit set. Later writes find
      // the bit set and skip the copy.
      if (!((bitField0_ & 0x00000200) == 0x00000200)) {
        locationThreshold_ = new ArrayList<LocationThreshold>(locationThreshold_);
        bitField0_ |= 0x00000200;
       }
    }

    /**
     * Once created, this holds the elements and locationThreshold_ is null, so every list method
     * checks which of the two is active before touching either.
     */
    private RepeatedFieldBuilderV3<
        LocationThreshold, LocationThreshold.Builder, LocationThresholdOrBuilder> locationThresholdBuilder_;

    /**
     * <code>repeated .LocationThreshold location_threshold = 10;</code>
     */
    public List<LocationThreshold> getLocationThresholdList() {
      if (locationThresholdBuilder_ == null) {
        // Returns an unmodifiable view, so callers cannot change the list without going through
        // the methods that copy first and call onChanged.
        return Collections.unmodifiableList(locationThreshold_);
      } else {
        return locationThresholdBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .LocationThreshold location_threshold = 10;</code>
     */
    public int getLocationThresholdCount() {
      if (locationThresholdBuilder_ == null) {
        return locationThreshold_.size();
      } else {
        return locationThresholdBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .LocationThreshold location_threshold = 10;</code>
     */
    public LocationThreshold getLocationThreshold(int index) {
      if (locationThresholdBuilder_ == null) {
        return locationThreshold_.get(index);
      } else {
        return locationThresholdBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .LocationThreshold location_threshold = 10;</code>
     */
    public Builder setLocationThreshold(
        int index, LocationThreshold value) {
      if (locationThresholdBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLocationThresholdIsMutable();
        // Replaces an element in place; an index not below the current count throws
        // IndexOutOfBoundsException.
        locationThreshold_.set(index, value);
        onChanged();
      } else {
        locationThresholdBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .LocationThreshold location_threshold = 10;</code>
     */
    public Builder setLocationThreshold(
        int index, LocationThreshold.Builder builderForValue) {
      if (locationThresholdBuilder_ == null) {
        ensureLocationThresholdIsMutable();
        locationThreshold_.set(index, builderForValue.build());
        onChanged();
      } else {
        locationThresholdBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .LocationThreshold location_threshold = 10;</code>
     */
    public Builder addLocationThreshold(LocationThreshold value) {
      if (locationThresholdBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLocationThresholdIsMutable();
        // Appends at the end, and the list order here becomes the order on the wire.
        locationThreshold_.add(value);
        onChanged();
      } else {
        locationThresholdBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .LocationThreshold location_threshold = 10;</code>
     */
    public Builder addLocationThreshold(
        int index, LocationThreshold value) {
      if (locationThresholdBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLocationThresholdIsMutable();
        // Inserts before the element now at index; an index equal to the count appends.
        locationThreshold_.add(index, value);
        onChanged();
      } else {
        locationThresholdBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .LocationThreshold location_threshold = 10;</code>
     */
    public Builder addLocationThreshold(
        LocationThreshold.Builder builderForValue) {
      if (locationThresholdBuilder_ == null) {
        ensureLocationThresholdIsMutable();
        locationThreshold_.add(builderForValue.build());
        onChanged();
      } else {
        locationThresholdBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .LocationThreshold location_threshold = 10;</code>
     */
    public Builder addLocationThreshold(
        int index, LocationThreshold.Builder builderForValue) {
      if (locationThresholdBuilder_ == null) {
        ensureLocationThresholdIsMutable();
        locationThreshold_.add(index, builderForValue.build());
        onChanged();
      } else {
        locationThresholdBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .LocationThreshold location_threshold = 10;</code>
     */
    public Builder addAllLocationThreshold(
        Iterable<? extends LocationThreshold> values) {
      if (locationThresholdBuilder_ == null) {
        ensureLocationThresholdIsMutable();
        // Appends each element of values in iteration order into the list that was just made
        // mutable, rejecting null elements.
        AbstractMessageLite.Builder.addAll(
            values, locationThreshold_);
        onChanged();
      } else {
        locationThresholdBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .LocationThreshold location_threshold = 10;</code>
     */
    public Builder clearLocationThreshold() {
      if (locationThresholdBuilder_ == null) {
        // Falls back to the immutable empty list and clears the bit, so the next add allocates a
        // fresh ArrayList.
        locationThreshold_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000200);
        onChanged();
      } else {
        locationThresholdBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .LocationThreshold location_threshold = 10;</code>
     */
    public Builder removeLocationThreshold(int index) {
      if (locationThresholdBuilder_ == null) {
        ensureLocationThresholdIsMutable();
        // Removes the element, and later elements shift down by one; an index outside the list
        // throws.
        locationThreshold_.remove(index);
        onChanged();
      } else {
        locationThresholdBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .LocationThreshold location_threshold = 10;</code>
     */
    public LocationThreshold.Builder getLocationThresholdBuilder(
        int index) {
      // Asking for an element builder moves the whole list into the field builder for good, and
      // later reads and writes go through it.
      return getLocationThresholdFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .LocationThreshold location_threshold = 10;</code>
     */
    public LocationThresholdOrBuilder getLocationThresholdOrBuilder(
        int index) {
      if (locationThresholdBuilder_ == null) {
        return locationThreshold_.get(index);  } else {
        return locationThresholdBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .LocationThreshold location_threshold = 10;</code>
     */
    public List<? extends LocationThresholdOrBuilder>
         getLocationThresholdOrBuilderList() {
      if (locationThresholdBuilder_ != null) {
        return locationThresholdBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(locationThreshold_);
      }
    }
    /**
     * <code>repeated .LocationThreshold location_threshold = 10;</code>
     */
    public LocationThreshold.Builder addLocationThresholdBuilder() {
      // Appends an element started from the default instance and returns its builder; editing that
      // builder changes the element inside this Builder.
      return getLocationThresholdFieldBuilder().addBuilder(
          LocationThreshold.getDefaultInstance());
    }
    /**
     * <code>repeated .LocationThreshold location_threshold = 10;</code>
     */
    public LocationThreshold.Builder addLocationThresholdBuilder(
        int index) {
      return getLocationThresholdFieldBuilder().addBuilder(
          index, LocationThreshold.getDefaultInstance());
    }
    /**
     * <code>repeated .LocationThreshold location_threshold = 10;</code>
     */
    public List<LocationThreshold.Builder>
         getLocationThresholdBuilderList() {
      return getLocationThresholdFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        LocationThreshold, LocationThreshold.Builder, LocationThresholdOrBuilder>
        getLocationThresholdFieldBuilder() {
      if (locationThresholdBuilder_ == null) {
        // Passes the current list together with its ownership bit, so the field builder copies the
        // list before its first change unless this Builder already owned it; locationThreshold_ is
        // then nulled.
        locationThresholdBuilder_ = new RepeatedFieldBuilderV3<
            LocationThreshold, LocationThreshold.Builder, LocationThresholdOrBuilder>(
                locationThreshold_,
                ((bitField0_ & 0x00000200) == 0x00000200),
                getParentForChildren(),
                isClean());
        locationThreshold_ = null;
      }
      return locationThresholdBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Replaces the unknown fields outright, while mergeUnknownFields below combines them with
      // the ones already held.
      return super.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * A single empty message built by the no-arg constructor. getDefaultInstance, newBuilder and the
   * merge short cut all start from or compare against this one object.
   */
  private static final MigrateLocationRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new MigrateLocationRequest();
  }

  public static MigrateLocationRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Every parseFrom and parseDelimitedFrom ends here; parsePartialFrom returns whatever the stream
   * constructor reads, and the AbstractParser wrappers first turn bytes, buffers and streams into
   * a CodedInputStream.
   */
  private static final Parser<MigrateLocationRequest>
      PARSER = new AbstractParser<MigrateLocationRequest>() {
    @Override
    public MigrateLocationRequest parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return new MigrateLocationRequest(input, extensionRegistry);
    }
  };

  /**
   * Lets other messages read a MigrateLocationRequest nested in their own input, as this class
   * does with GeoPoint.parser() and the others.
   */
  public static Parser<MigrateLocationRequest> parser() {
    return PARSER;
  }

  @Override
  public Parser<MigrateLocationRequest> getParserForType() {
    return PARSER;
  }

  @Override
  public MigrateLocationRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
