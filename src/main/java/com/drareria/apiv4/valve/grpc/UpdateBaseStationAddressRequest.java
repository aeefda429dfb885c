/*
 * Holds one request message: a base station identifier, six optional address text parts each
 * wrapped in a StringValue so that unset differs from empty, and an optional GeoPoint. Bytes
 * become a message through PARSER, which runs the stream constructor that reads tagged fields one
 * at a time; a message becomes bytes through writeTo, sized in advance by getSerializedSize. A
 * built message does not change, so its size and hash are cached after the first computation. The
 * nested Builder collects values, and buildPartial copies them into a new instance.
 * DEFAULT_INSTANCE has an empty identifier and no other field set; it backs the getters of absent
 * fields and seeds new builders.
 */
package com.drareria.apiv4.valve.grpc;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.drareria.apiv4.core.grpc.GeoPoint;
import com.drareria.apiv4.core.grpc.GeoPointOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.drareria.apiv4.valve.grpc.UpdateBaseStationAddressRequest}
 */
public final class UpdateBaseStationAddressRequest extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.drareria.apiv4.valve.grpc.UpdateBaseStationAddressRequest)
    UpdateBaseStationAddressRequestOrBuilder {
/**
 * Fixed value, so Java serialization of this class does not depend on a version id computed from
 * its members.
 */
private static final long serialVersionUID = 0L;
  // Use UpdateBaseStationAddressRequest.newBuilder() to construct.
  private UpdateBaseStationAddressRequest(GeneratedMessageV3.Builder<?> builder) {
    // Only buildPartial calls this, and then assigns every field itself; the base constructor
    // takes the builder's unknown fields.
    super(builder);
  }
  private UpdateBaseStationAddressRequest() {
    // Blank state: the identifier is the empty string and every message field stays null, which
    // the has methods read as unset. DEFAULT_INSTANCE, newInstance and the stream constructor all
    // start from this state.
    baseStationId_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Lets the protobuf runtime create a blank instance on its reflective path; the parameter only
    // marks the call as internal to the library.
    return new UpdateBaseStationAddressRequest();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Holds the fields whose tags this class does not know, kept from parsing so that writeTo can
    // emit them again unchanged.
    return this.unknownFields;
  }
  private UpdateBaseStationAddressRequest(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Reads one message from the stream. It starts from the blank state and reads tags until the
    // input ends or an end-group tag appears, assigns each known field, and keeps every other
    // field as unknown. A tag is the field number times 8 plus the wire type. All fields here are
    // length-delimited (type 2), so field 1 gives tag 10 and field 8 gives tag 66.
    this();
    // A null registry is refused before any byte is read from the stream.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Unknown fields are collected apart from the message and frozen in the finally block, so a
    // parse that fails still leaves a built unknown field set on the partial message.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of the input, which case 0 turns into the end of the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            // Bytes that are not valid UTF-8 fail here with InvalidProtocolBufferException. If
            // field 1 appears twice, the later value overwrites the earlier one.
            String s = input.readStringRequireUtf8();

            baseStationId_ = s;
            break;
          }
          case 18: {
            // If field 2 appears more than once, the new occurrence is merged into the value
            // already read instead of replacing it. For a StringValue, a later non-empty string
            // wins: "Main St" followed by an empty value keeps "Main St".
            StringValue.Builder subBuilder = null;
            if (lineOne_ != null) {
              subBuilder = lineOne_.toBuilder();
            }
            lineOne_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(lineOne_);
              lineOne_ = subBuilder.buildPartial();
            }

            break;
          }
          case 26: {
            // Same merge-on-repeat rule, applied to field 3.
            StringValue.Builder subBuilder = null;
            if (lineTwo_ != null) {
              subBuilder = lineTwo_.toBuilder();
            }
            lineTwo_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(lineTwo_);
              lineTwo_ = subBuilder.buildPartial();
            }

            break;
          }
          case 34: {
            // Same merge-on-repeat rule, applied to field 4.
            StringValue.Builder subBuilder = null;
            if (locality_ != null) {
              subBuilder = locality_.toBuilder();
            }
            locality_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(locality_);
              locality_ = subBuilder.buildPartial();
            }

            break;
          }
          case 42: {
            // Same merge-on-repeat rule, applied to field 5.
            StringValue.Builder subBuilder = null;
            if (administrativeArea_ != null) {
              subBuilder = administrativeArea_.toBuilder();
            }
            administrativeArea_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(administrativeArea_);
              administrativeArea_ = subBuilder.buildPartial();
            }

            break;
          }
          case 50: {
            // Same merge-on-repeat rule, applied to field 6.
            StringValue.Builder subBuilder = null;
            if (postalCode_ != null) {
              subBuilder = postalCode_.toBuilder();
            }
            postalCode_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(postalCode_);
              postalCode_ = subBuilder.buildPartial();
            }

            break;
          }
          case 58: {
            // Same merge-on-repeat rule, applied to field 7.
            StringValue.Builder subBuilder = null;
            if (regionCode_ != null) {
              subBuilder = regionCode_.toBuilder();
            }
            regionCode_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(regionCode_);
              regionCode_ = subBuilder.buildPartial();
            }

            break;
          }
          case 66: {
            // A repeated field 8 is merged into the point already read, through GeoPoint's own
            // builder, rather than replacing it.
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
          default: {
            // parseUnknownField stores the field in unknownFields. It returns false for an
            // end-group tag, which ends this message's part of the input.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message, so a caller such as Builder.mergeFrom can still use
      // the fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped, so this constructor throws only
      // InvalidProtocolBufferException, again with the partial message attached.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so the partial message attached to an exception also
      // carries the unknown fields read so far.
      this.unknownFields = unknownFields.build();
      // Part of the base class's parsing contract; it runs whatever the outcome of the parse.
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // Schema of this message, held by ValveServiceOuterClass and returned by the Builder as well.
    // Reflection, hashCode and the field accessor table all read it.
    return com.drareria.apiv4.valve.grpc.ValveServiceOuterClass.internal_static_com_drareria_apiv4_valve_grpc_UpdateBaseStationAddressRequest_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Maps each descriptor field to the getters and setters of this class and its Builder, so
    // reflective calls such as getField or Builder.setField reach the same storage. The table sets
    // up its accessors on first use.
    return com.drareria.apiv4.valve.grpc.ValveServiceOuterClass.internal_static_com_drareria_apiv4_valve_grpc_UpdateBaseStationAddressRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            UpdateBaseStationAddressRequest.class, Builder.class);
  }

  /**
   * The field numbers used on the wire. hashCode mixes them in, so equal values in different
   * fields hash differently.
   */
  public static final int BASE_STATION_ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString of its UTF-8 bytes, whichever form was converted to
   * last. It is never null, because it starts as the empty string. It is volatile, so a converted
   * form cached by one thread reaches other threads as a whole reference.
   */
  private volatile Object baseStationId_;
  /**
   * <code>string base_station_id = 1;</code>
   * @return The baseStationId.
   */
  @Override
  public String getBaseStationId() {
    // If the bytes form is cached, this decodes it once and stores the String, so later calls skip
    // the decoding. The text matches the bytes exactly, because parsing and setBaseStationIdBytes
    // admit only valid UTF-8.
    Object ref = baseStationId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      baseStationId_ = s;
      return s;
    }
  }
  /**
   * <code>string base_station_id = 1;</code>
   * @return The bytes for baseStationId.
   */
  @Override
  public ByteString
      getBaseStationIdBytes() {
    // Mirror of getBaseStationId: it encodes a String to UTF-8 once and caches the bytes. For
    // example, "BS-7" becomes a 4-byte ByteString that later calls return directly.
    Object ref = baseStationId_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8(
          (String) ref);
      baseStationId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int LINE_ONE_FIELD_NUMBER = 2;
  /**
   * Null means unset. A set value can still hold an empty string, and the has and get pair keeps
   * those two cases apart.
   */
  private StringValue lineOne_;
  /**
   * <code>.google.protobuf.StringValue line_one = 2;</code>
   * @return Whether the lineOne field is set.
   */
  @Override
  public boolean hasLineOne() {
    // Tests presence only, not the content of the value.
    return lineOne_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue line_one = 2;</code>
   * @return The lineOne.
   */
  @Override
  public StringValue getLineOne() {
    // Never returns null. An unset field reads as the StringValue default with an empty string, so
    // only hasLineOne tells unset from set-to-empty.
    return lineOne_ == null ? StringValue.getDefaultInstance() : lineOne_;
  }
  /**
   * <code>.google.protobuf.StringValue line_one = 2;</code>
   */
  @Override
  public StringValueOrBuilder getLineOneOrBuilder() {
    // On a message that cannot change, the value itself serves as its OrBuilder view.
    return getLineOne();
  }

  public static final int LINE_TWO_FIELD_NUMBER = 3;
  /**
   * Same presence rule as lineOne_: null means unset.
   */
  private StringValue lineTwo_;
  /**
   * <code>.google.protobuf.StringValue line_two = 3;</code>
   * @return Whether the lineTwo field is set.
   */
  @Override
  public boolean hasLineTwo() {
    return lineTwo_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue line_two = 3;</code>
   * @return The lineTwo.
   */
  @Override
  public StringValue getLineTwo() {
    // Returns the default StringValue when unset, never null.
    return lineTwo_ == null ? StringValue.getDefaultInstance() : lineTwo_;
  }
  /**
   * <code>.google.protobuf.StringValue line_two = 3;</code>
   */
  @Override
  public StringValueOrBuilder getLineTwoOrBuilder() {
    return getLineTwo();
  }

  public static final int LOCALITY_FIELD_NUMBER = 4;
  /**
   * Same presence rule: null means unset, and an empty string set by a caller still counts as
   * present.
   */
  private StringValue locality_;
  /**
   * <code>.google.protobuf.StringValue locality = 4;</code>
   * @return Whether the locality field is set.
   */
  @Override
  public boolean hasLocality() {
    return locality_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue locality = 4;</code>
   * @return The locality.
   */
  @Override
  public StringValue getLocality() {
    // Returns the default StringValue when unset, never null.
    return locality_ == null ? StringValue.getDefaultInstance() : locality_;
  }
  /**
   * <code>.google.protobuf.StringValue locality = 4;</code>
   */
  @Override
  public StringValueOrBuilder getLocalityOrBuilder() {
    return getLocality();
  }

  public static final int ADMINISTRATIVE_AREA_FIELD_NUMBER = 5;
  /**
   * Same presence rule as the other wrapper fields.
   */
  private StringValue administrativeArea_;
  /**
   * <code>.google.protobuf.StringValue administrative_area = 5;</code>
   * @return Whether the administrativeArea field is set.
   */
  @Override
  public boolean hasAdministrativeArea() {
    return administrativeArea_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue administrative_area = 5;</code>
   * @return The administrativeArea.
   */
  @Override
  public StringValue getAdministrativeArea() {
    // Returns the default StringValue when unset, never null.
    return administrativeArea_ == null ? StringValue.getDefaultInstance() : administrativeArea_;
  }
  /**
   * <code>.google.protobuf.StringValue administrative_area = 5;</code>
   */
  @Override
  public StringValueOrBuilder getAdministrativeAreaOrBuilder() {
    return getAdministrativeArea();
  }

  public static final int POSTAL_CODE_FIELD_NUMBER = 6;
  /**
   * Same presence rule as the other wrapper fields.
   */
  private StringValue postalCode_;
  /**
   * <code>.google.protobuf.StringValue postal_code = 6;</code>
   * @return Whether the postalCode field is set.
   */
  @Override
  public boolean hasPostalCode() {
    return postalCode_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue postal_code = 6;</code>
   * @return The postalCode.
   */
  @Override
  public StringValue getPostalCode() {
    // Returns the default StringValue when unset, never null.
    return postalCode_ == null ? StringValue.getDefaultInstance() : postalCode_;
  }
  /**
   * <code>.google.protobuf.StringValue postal_code = 6;</code>
   */
  @Override
  public StringValueOrBuilder getPostalCodeOrBuilder() {
    return getPostalCode();
  }

  public static final int REGION_CODE_FIELD_NUMBER = 7;
  /**
   * Same presence rule as the other wrapper fields.
   */
  private StringValue regionCode_;
  /**
   * <code>.google.protobuf.StringValue region_code = 7;</code>
   * @return Whether the regionCode field is set.
   */
  @Override
  public boolean hasRegionCode() {
    return regionCode_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue region_code = 7;</code>
   * @return The regionCode.
   */
  @Override
  public StringValue getRegionCode() {
    // Returns the default StringValue when unset, never null.
    return regionCode_ == null ? StringValue.getDefaultInstance() : regionCode_;
  }
  /**
   * <code>.google.protobuf.StringValue region_code = 7;</code>
   */
  @Override
  public StringValueOrBuilder getRegionCodeOrBuilder() {
    return getRegionCode();
  }

  public static final int GEO_POINT_FIELD_NUMBER = 8;
  /**
   * Null means no point was given. The getter then returns GeoPoint's default instance, so
   * presence has to be checked through hasGeoPoint.
   */
  private GeoPoint geoPoint_;
  /**
   * <code>.com.drareria.apiv4.core.grpc.GeoPoint geo_point = 8;</code>
   * @return Whether the geoPoint field is set.
   */
  @Override
  public boolean hasGeoPoint() {
    return geoPoint_ != null;
  }
  /**
   * <code>.com.drareria.apiv4.core.grpc.GeoPoint geo_point = 8;</code>
   * @return The geoPoint.
   */
  @Override
  public GeoPoint getGeoPoint() {
    // Returns GeoPoint's default instance when unset, never null.
    return geoPoint_ == null ? GeoPoint.getDefaultInstance() : geoPoint_;
  }
  /**
   * <code>.com.drareria.apiv4.core.grpc.GeoPoint geo_point = 8;</code>
   */
  @Override
  public GeoPointOrBuilder getGeoPointOrBuilder() {
    return getGeoPoint();
  }

  /**
   * -1 means not yet computed, 1 means initialized and 0 means not initialized.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field of this message can be missing, so the first call records true and later calls
    // return the cached answer.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // An empty identifier is not written, so unset and empty read back the same. isStringEmpty
    // accepts both the String form and the ByteString form.
    if (!isStringEmpty(baseStationId_)) {
      GeneratedMessageV3.writeString(output, 1, baseStationId_);
    }
    // Wrapper fields are written whenever they are set, even when their string is empty, so
    // presence survives a round trip. getSerializedSize must count exactly the same fields under
    // the same conditions.
    if (lineOne_ != null) {
      output.writeMessage(2, getLineOne());
    }
    if (lineTwo_ != null) {
      output.writeMessage(3, getLineTwo());
    }
    if (locality_ != null) {
      output.writeMessage(4, getLocality());
    }
    if (administrativeArea_ != null) {
      output.writeMessage(5, getAdministrativeArea());
    }
    if (postalCode_ != null) {
      output.writeMessage(6, getPostalCode());
    }
    if (regionCode_ != null) {
      output.writeMessage(7, getRegionCode());
    }
    if (geoPoint_ != null) {
      output.writeMessage(8, getGeoPoint());
    }
    // Unknown fields kept from parsing are written last, so fields this class does not know pass
    // through unchanged.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until the first computation. The message does not change, so the cached
    // total stays valid.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each field costs a tag byte, a length varint and its payload. For example, the identifier
    // "BS-7" adds 1 + 1 + 4 = 6 bytes.
    if (!isStringEmpty(baseStationId_)) {
      size += GeneratedMessageV3.computeStringSize(1, baseStationId_);
    }
    // A set line_one of "Main St" adds 1 tag byte, 1 length byte and 9 bytes of StringValue (its
    // own tag, its length and 7 characters), for 11 bytes in all. A set but empty wrapper still
    // adds 2 bytes.
    if (lineOne_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getLineOne());
    }
    if (lineTwo_ != null) {
      size += CodedOutputStream
        .computeMessageSize(3, getLineTwo());
    }
    if (locality_ != null) {
      size += CodedOutputStream
        .computeMessageSize(4, getLocality());
    }
    if (administrativeArea_ != null) {
      size += CodedOutputStream
        .computeMessageSize(5, getAdministrativeArea());
    }
    if (postalCode_ != null) {
      size += CodedOutputStream
        .computeMessageSize(6, getPostalCode());
    }
    if (regionCode_ != null) {
      size += CodedOutputStream
        .computeMessageSize(7, getRegionCode());
    }
    if (geoPoint_ != null) {
      size += CodedOutputStream
        .computeMessageSize(8, getGeoPoint());
    }
    // Unknown fields count toward the size, matching the last step of writeTo.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // The same object is equal to itself without any field comparison.
    if (obj == this) {
     return true;
    }
    // Objects of other classes are left to the base class comparison.
    if (!(obj instanceof UpdateBaseStationAddressRequest)) {
      return super.equals(obj);
    }
    UpdateBaseStationAddressRequest other = (UpdateBaseStationAddressRequest) obj;

    // Compares the identifier as text. An unset identifier equals an empty one, since both read as
    // the empty string.
    if (!getBaseStationId()
        .equals(other.getBaseStationId())) return false;
    // Presence is compared before value. An unset line_one therefore differs from one set to an
    // empty string, even though both getters return an empty StringValue.
    if (hasLineOne() != other.hasLineOne()) return false;
    if (hasLineOne()) {
      if (!getLineOne()
          .equals(other.getLineOne())) return false;
    }
    if (hasLineTwo() != other.hasLineTwo()) return false;
    if (hasLineTwo()) {
      if (!getLineTwo()
          .equals(other.getLineTwo())) return false;
    }
    if (hasLocality() != other.hasLocality()) return false;
    if (hasLocality()) {
      if (!getLocality()
          .equals(other.getLocality())) return false;
    }
    if (hasAdministrativeArea() != other.hasAdministrativeArea()) return false;
    if (hasAdministrativeArea()) {
      if (!getAdministrativeArea()
          .equals(other.getAdministrativeArea())) return false;
    }
    if (hasPostalCode() != other.hasPostalCode()) return false;
    if (hasPostalCode()) {
      if (!getPostalCode()
          .equals(other.getPostalCode())) return false;
    }
    if (hasRegionCode() != other.hasRegionCode()) return false;
    if (hasRegionCode()) {
      if (!getRegionCode()
          .equals(other.getRegionCode())) return false;
    }
    // Same rule for the point: presence first, then GeoPoint's own equality.
    if (hasGeoPoint() != other.hasGeoPoint()) return false;
    if (hasGeoPoint()) {
      if (!getGeoPoint()
          .equals(other.getGeoPoint())) return false;
    }
    // Unknown fields count too, so two messages with the same known fields but different extra
    // data are not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks a hash that is not yet computed. The message does not change, so a cached value
    // stays valid.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Seeds the hash with the descriptor's hash. Then, for each present field, it mixes in the
    // field number and the hash of the value, following equals so that equal messages hash the
    // same. The identifier is mixed in unconditionally, just as equals always compares it.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + BASE_STATION_ID_FIELD_NUMBER;
    hash = (53 * hash) + getBaseStationId().hashCode();
    if (hasLineOne()) {
      hash = (37 * hash) + LINE_ONE_FIELD_NUMBER;
      hash = (53 * hash) + getLineOne().hashCode();
    }
    if (hasLineTwo()) {
      hash = (37 * hash) + LINE_TWO_FIELD_NUMBER;
      hash = (53 * hash) + getLineTwo().hashCode();
    }
    if (hasLocality()) {
      hash = (37 * hash) + LOCALITY_FIELD_NUMBER;
      hash = (53 * hash) + getLocality().hashCode();
    }
    if (hasAdministrativeArea()) {
      hash = (37 * hash) + ADMINISTRATIVE_AREA_FIELD_NUMBER;
      hash = (53 * hash) + getAdministrativeArea().hashCode();
    }
    if (hasPostalCode()) {
      hash = (37 * hash) + POSTAL_CODE_FIELD_NUMBER;
      hash = (53 * hash) + getPostalCode().hashCode();
    }
    if (hasRegionCode()) {
      hash = (37 * hash) + REGION_CODE_FIELD_NUMBER;
      hash = (53 * hash) + getRegionCode().hashCode();
    }
    if (hasGeoPoint()) {
      hash = (37 * hash) + GEO_POINT_FIELD_NUMBER;
      hash = (53 * hash) + getGeoPoint().hashCode();
    }
    // Unknown fields come last, matching the final check in equals.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static UpdateBaseStationAddressRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Each parseFrom hands its input to PARSER, which reads the whole input as one message and
    // throws InvalidProtocolBufferException if the input is malformed or cut short.
    return PARSER.parseFrom(data);
  }
  public static UpdateBaseStationAddressRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // The registry is passed on to each nested readMessage call in the stream constructor.
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static UpdateBaseStationAddressRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static UpdateBaseStationAddressRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static UpdateBaseStationAddressRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static UpdateBaseStationAddressRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static UpdateBaseStationAddressRequest parseFrom(InputStream input)
      throws IOException {
    // The InputStream variants go through parseWithIOException, so a failure of the stream itself
    // comes out as its original IOException and is not wrapped.
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static UpdateBaseStationAddressRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static UpdateBaseStationAddressRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and parses only that many bytes, so several messages can
    // be read one after another from one stream. At the end of the stream it returns null.
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }
  public static UpdateBaseStationAddressRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static UpdateBaseStationAddressRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    // For a CodedInputStream the caller has already positioned. Parsing stops at tag 0 or at an
    // end-group tag.
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static UpdateBaseStationAddressRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starts from the default instance, so a new builder has an empty identifier and no fields
    // set.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(UpdateBaseStationAddressRequest prototype) {
    // Copies the prototype's set fields into a fresh builder through mergeFrom. An empty
    // identifier on the prototype leaves the builder's own empty default in place.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it skips the merge. Any other message is merged
    // into an empty builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // Builder tied to a parent builder, for use when this message is edited as a nested field. Its
    // changes then mark the parent as changed.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.drareria.apiv4.valve.grpc.UpdateBaseStationAddressRequest}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.drareria.apiv4.valve.grpc.UpdateBaseStationAddressRequest)
      UpdateBaseStationAddressRequestOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      // The builder keeps field values in changeable form until buildPartial copies them into a
      // new message. Each message field has a plain value and an optional nested builder. Once the
      // nested builder exists it owns the value and the plain field stays null, so every accessor
      // checks the nested builder first.
      return com.drareria.apiv4.valve.grpc.ValveServiceOuterClass.internal_static_com_drareria_apiv4_valve_grpc_UpdateBaseStationAddressRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.drareria.apiv4.valve.grpc.ValveServiceOuterClass.internal_static_com_drareria_apiv4_valve_grpc_UpdateBaseStationAddressRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              UpdateBaseStationAddressRequest.class, Builder.class);
    }

    // Construct using com.drareria.apiv4.valve.grpc.UpdateBaseStationAddressRequest.newBuilder()
    private Builder() {
      // Plain builder with no parent, as created by newBuilder and toBuilder.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      // Registers the parent, so that onChanged calls reach it.
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Returns the builder to the state of a new one: the base class drops unknown fields, the
      // identifier goes back to the empty string, and each message field loses its value.
      super.clear();
      baseStationId_ = "";

      // Both branches null the value. When a nested builder exists it is dropped as well, so a
      // builder handed out earlier by getLineOneBuilder no longer affects this one.
      if (lineOneBuilder_ == null) {
        lineOne_ = null;
      } else {
        lineOne_ = null;
        lineOneBuilder_ = null;
      }
      if (lineTwoBuilder_ == null) {
        lineTwo_ = null;
      } else {
        lineTwo_ = null;
        lineTwoBuilder_ = null;
      }
      if (localityBuilder_ == null) {
        locality_ = null;
      } else {
        locality_ = null;
        localityBuilder_ = null;
      }
      if (administrativeAreaBuilder_ == null) {
        administrativeArea_ = null;
      } else {
        administrativeArea_ = null;
        administrativeAreaBuilder_ = null;
      }
      if (postalCodeBuilder_ == null) {
        postalCode_ = null;
      } else {
        postalCode_ = null;
        postalCodeBuilder_ = null;
      }
      if (regionCodeBuilder_ == null) {
        regionCode_ = null;
      } else {
        regionCode_ = null;
        regionCodeBuilder_ = null;
      }
      if (geoPointBuilder_ == null) {
        // The point field is reset the same way, including any nested GeoPoint builder.
        geoPoint_ = null;
      } else {
        geoPoint_ = null;
        geoPointBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return com.drareria.apiv4.valve.grpc.ValveServiceOuterClass.internal_static_com_drareria_apiv4_valve_grpc_UpdateBaseStationAddressRequest_descriptor;
    }

    @Override
    public UpdateBaseStationAddressRequest getDefaultInstanceForType() {
      // The empty message, the same object that getDefaultInstance returns.
      return UpdateBaseStationAddressRequest.getDefaultInstance();
    }

    @Override
    public UpdateBaseStationAddressRequest build() {
      UpdateBaseStationAddressRequest result = buildPartial();
      // isInitialized returns true for this type, so this check never throws here.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public UpdateBaseStationAddressRequest buildPartial() {
      UpdateBaseStationAddressRequest result = new UpdateBaseStationAddressRequest(this);
      // The new message shares the identifier object, String or ByteString, with the builder. Both
      // forms cannot be changed, so no copy is needed.
      result.baseStationId_ = baseStationId_;
      // When a nested builder exists, it holds the current value and the plain field is null, so
      // its build result is taken instead.
      if (lineOneBuilder_ == null) {
        result.lineOne_ = lineOne_;
      } else {
        result.lineOne_ = lineOneBuilder_.build();
      }
      if (lineTwoBuilder_ == null) {
        result.lineTwo_ = lineTwo_;
      } else {
        result.lineTwo_ = lineTwoBuilder_.build();
      }
      if (localityBuilder_ == null) {
        result.locality_ = locality_;
      } else {
        result.locality_ = localityBuilder_.build();
      }
      if (administrativeAreaBuilder_ == null) {
        result.administrativeArea_ = administrativeArea_;
      } else {
        result.administrativeArea_ = administrativeAreaBuilder_.build();
      }
      if (postalCodeBuilder_ == null) {
        result.postalCode_ = postalCode_;
      } else {
        result.postalCode_ = postalCodeBuilder_.build();
      }
      if (regionCodeBuilder_ == null) {
        result.regionCode_ = regionCode_;
      } else {
        result.regionCode_ = regionCodeBuilder_.build();
      }
      if (geoPointBuilder_ == null) {
        result.geoPoint_ = geoPoint_;
      } else {
        result.geoPoint_ = geoPointBuilder_.build();
      }
      // Tells the base builder that a message was produced, so a later change through a nested
      // builder notifies the parent again.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      // Copies the builder through the base class. This override and the ones after it only narrow
      // the return type to Builder, and their work runs through the field accessor table.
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
      // Direct path for a message of the same type. Any other message is merged reflectively,
      // field by field, by the base class.
      if (other instanceof UpdateBaseStationAddressRequest) {
        return mergeFrom((UpdateBaseStationAddressRequest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(UpdateBaseStationAddressRequest other) {
      // Merging the default instance changes nothing, so the method returns at once without
      // calling onChanged.
      if (other == UpdateBaseStationAddressRequest.getDefaultInstance()) return this;
      // An empty identifier never overwrites a set one: merging an id of "BS-7" and then an empty
      // id keeps "BS-7". The raw field is copied, keeping whichever String or ByteString form the
      // other message holds.
      if (!other.getBaseStationId().isEmpty()) {
        baseStationId_ = other.baseStationId_;
        onChanged();
      }
      // Each wrapper or point field present on the other message is merged into this builder's
      // value rather than replacing it, by the rules of the merge methods.
      if (other.hasLineOne()) {
        mergeLineOne(other.getLineOne());
      }
      if (other.hasLineTwo()) {
        mergeLineTwo(other.getLineTwo());
      }
      if (other.hasLocality()) {
        mergeLocality(other.getLocality());
      }
      if (other.hasAdministrativeArea()) {
        mergeAdministrativeArea(other.getAdministrativeArea());
      }
      if (other.hasPostalCode()) {
        mergePostalCode(other.getPostalCode());
      }
      if (other.hasRegionCode()) {
        mergeRegionCode(other.getRegionCode());
      }
      if (other.hasGeoPoint()) {
        mergeGeoPoint(other.getGeoPoint());
      }
      // Unknown fields from both sides are combined.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field is required, so a builder in any state can be built.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Parses into a separate message first. On failure, the unfinished message from the
      // exception is still merged in the finally block, so the fields read before the error stay
      // in the builder.
      UpdateBaseStationAddressRequest parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (UpdateBaseStationAddressRequest) e.getUnfinishedMessage();
        // unwrapIOException rethrows the stream's own IOException if that was the cause, and
        // otherwise rethrows the parse exception.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Same two-form String or ByteString storage as the message field, starting as the empty
     * string.
     */
    private Object baseStationId_ = "";
    /**
     * <code>string base_station_id = 1;</code>
     * @return The baseStationId.
     */
    public String getBaseStationId() {
      // Decodes a cached ByteString once and keeps the String for later calls.
      Object ref = baseStationId_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        baseStationId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string base_station_id = 1;</code>
     * @return The bytes for baseStationId.
     */
    public ByteString
        getBaseStationIdBytes() {
      // Encodes a String once and keeps the bytes for later calls.
      Object ref = baseStationId_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        baseStationId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string base_station_id = 1;</code>
     * @param value The baseStationId to set.
     * @return This builder for chaining.
     */
    public Builder setBaseStationId(
        String value) {
      // Null is refused; clearBaseStationId resets the field instead. An empty string is accepted,
      // and on the wire it is the same as unset.
      if (value == null) {
    throw new NullPointerException();
  }

      baseStationId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string base_station_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearBaseStationId() {

      // Resets the field to the default instance's value, the empty string.
      baseStationId_ = getDefaultInstance().getBaseStationId();
      onChanged();
      return this;
    }
    /**
     * <code>string base_station_id = 1;</code>
     * @param value The bytes for baseStationId to set.
     * @return This builder for chaining.
     */
    public Builder setBaseStationIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected with IllegalArgumentException, so getBaseStationId
  // can later decode them without loss.
  checkByteStringIsUtf8(value);

      baseStationId_ = value;
      onChanged();
      return this;
    }

    /**
     * Plain value used until getLineOneFieldBuilder creates lineOneBuilder_. From then on the
     * nested builder owns the value and this field stays null.
     */
    private StringValue lineOne_;
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> lineOneBuilder_;
    /**
     * <code>.google.protobuf.StringValue line_one = 2;</code>
     * @return Whether the lineOne field is set.
     */
    public boolean hasLineOne() {
      // True if either holder has a value. A nested builder counts as set even if nothing was
      // written into it, because asking for it creates the field.
      return lineOneBuilder_ != null || lineOne_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue line_one = 2;</code>
     * @return The lineOne.
     */
    public StringValue getLineOne() {
      if (lineOneBuilder_ == null) {
        return lineOne_ == null ? StringValue.getDefaultInstance() : lineOne_;
      } else {
        // getMessage builds the nested builder's current state.
        return lineOneBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue line_one = 2;</code>
     */
    public Builder setLineOne(StringValue value) {
      // Without a nested builder, the value is stored directly and null is refused here. With one,
      // the value replaces the nested builder's content.
      if (lineOneBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        lineOne_ = value;
        onChanged();
      } else {
        lineOneBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue line_one = 2;</code>
     */
    public Builder setLineOne(
        StringValue.Builder builderForValue) {
      if (lineOneBuilder_ == null) {
        // The given builder is built at once, so later changes to builderForValue do not reach
        // this field.
        lineOne_ = builderForValue.build();
        onChanged();
      } else {
        lineOneBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue line_one = 2;</code>
     */
    public Builder mergeLineOne(StringValue value) {
      // If the field is unset, the value is adopted as it is. If it is set, the strings merge so
      // that a non-empty incoming string wins: "Main St" merged with an empty value stays "Main
      // St", and merged with "1 Main St" becomes "1 Main St".
      if (lineOneBuilder_ == null) {
        if (lineOne_ != null) {
          lineOne_ =
            StringValue.newBuilder(lineOne_).mergeFrom(value).buildPartial();
        } else {
          lineOne_ = value;
        }
        onChanged();
      } else {
        lineOneBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue line_one = 2;</code>
     */
    public Builder clearLineOne() {
      if (lineOneBuilder_ == null) {
        // With no nested builder, the value is dropped and the change is reported. Otherwise the
        // nested builder is detached too, and handles to it taken earlier stop affecting this
        // builder.
        lineOne_ = null;
        onChanged();
      } else {
        lineOne_ = null;
        lineOneBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue line_one = 2;</code>
     */
    public StringValue.Builder getLineOneBuilder() {

      // onChanged is called first because the returned builder lets callers edit the field without
      // going through this builder's setters.
      onChanged();
      return getLineOneFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue line_one = 2;</code>
     */
    public StringValueOrBuilder getLineOneOrBuilder() {
      if (lineOneBuilder_ != null) {
        // Returns the nested builder's live view, so reads show later edits made through
        // getLineOneBuilder.
        return lineOneBuilder_.getMessageOrBuilder();
      } else {
        return lineOne_ == null ?
            StringValue.getDefaultInstance() : lineOne_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue line_one = 2;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getLineOneFieldBuilder() {
      if (lineOneBuilder_ == null) {
        // Created on first demand from the current value, or from the default if the field is
        // unset. lineOne_ is then nulled so the nested builder is the only holder. isClean tells
        // the nested builder whether its changes must be reported to this builder's parent.
        lineOneBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getLineOne(),
                getParentForChildren(),
                isClean());
        lineOne_ = null;
      }
      return lineOneBuilder_;
    }

    private StringValue lineTwo_;
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> lineTwoBuilder_;
    /**
     * <code>.google.protobuf.StringValue line_two = 3;</code>
     * @return Whether the lineTwo field is set.
     */
    public boolean hasLineTwo() {
      // Set if either the plain value or the nested builder exists.
      return lineTwoBuilder_ != null || lineTwo_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue line_two = 3;</code>
     * @return The lineTwo.
     */
    public StringValue getLineTwo() {
      if (lineTwoBuilder_ == null) {
        return lineTwo_ == null ? StringValue.getDefaultInstance() : lineTwo_;
      } else {
        return lineTwoBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue line_two = 3;</code>
     */
    public Builder setLineTwo(StringValue value) {
      // Null is refused only on the path without a nested builder; otherwise the nested builder
      // takes the value.
      if (lineTwoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        lineTwo_ = value;
        onChanged();
      } else {
        lineTwoBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue line_two = 3;</code>
     */
    public Builder setLineTwo(
        StringValue.Builder builderForValue) {
      if (lineTwoBuilder_ == null) {
        // Builds the given builder immediately, so its later edits are not seen here.
        lineTwo_ = builderForValue.build();
        onChanged();
      } else {
        lineTwoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue line_two = 3;</code>
     */
    public Builder mergeLineTwo(StringValue value) {
      // Adopts the value if the field is unset. Otherwise it merges the value in, so a non-empty
      // incoming string replaces the current one and an empty one leaves it.
      if (lineTwoBuilder_ == null) {
        if (lineTwo_ != null) {
          lineTwo_ =
            StringValue.newBuilder(lineTwo_).mergeFrom(value).buildPartial();
        } else {
          lineTwo_ = value;
        }
        onChanged();
      } else {
        lineTwoBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue line_two = 3;</code>
     */
    public Builder clearLineTwo() {
      if (lineTwoBuilder_ == null) {
        // Drops the value and, if present, the nested builder. A builder handed out earlier then
        // edits a detached copy.
        lineTwo_ = null;
        onChanged();
      } else {
        lineTwo_ = null;
        lineTwoBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue line_two = 3;</code>
     */
    public StringValue.Builder getLineTwoBuilder() {

      // Reports the change before handing out a builder that can edit the field directly.
      onChanged();
      return getLineTwoFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue line_two = 3;</code>
     */
    public StringValueOrBuilder getLineTwoOrBuilder() {
      if (lineTwoBuilder_ != null) {
        return lineTwoBuilder_.getMessageOrBuilder();
      } else {
        return lineTwo_ == null ?
            StringValue.getDefaultInstance() : lineTwo_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue line_two = 3;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getLineTwoFieldBuilder() {
      if (lineTwoBuilder_ == null) {
        // First demand moves the current value, or the default, into a new nested builder and
        // nulls lineTwo_.
        lineTwoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getLineTwo(),
                getParentForChildren(),
                isClean());
        lineTwo_ = null;
      }
      return lineTwoBuilder_;
    }

    private StringValue locality_;
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> localityBuilder_;
    /**
     * <code>.google.protobuf.StringValue locality = 4;</code>
     * @return Whether the locality field is set.
     */
    public boolean hasLocality() {
      // A nested builder obtained through getLocalityBuilder makes the field count as set.
      return localityBuilder_ != null || locality_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue locality = 4;</code>
     * @return The locality.
     */
    public StringValue getLocality() {
      if (localityBuilder_ == null) {
        return locality_ == null ? StringValue.getDefaultInstance() : locality_;
      } else {
        return localityBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue locality = 4;</code>
     */
    public Builder setLocality(StringValue value) {
      // Stores directly and refuses null when no nested builder exists; otherwise it replaces the
      // nested builder's content.
      if (localityBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        locality_ = value;
        onChanged();
      } else {
        localityBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue locality = 4;</code>
     */
    public Builder setLocality(
        StringValue.Builder builderForValue) {
      if (localityBuilder_ == null) {
        // The builder argument is built at once, freezing its current content.
        locality_ = builderForValue.build();
        onChanged();
      } else {
        localityBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue locality = 4;</code>
     */
    public Builder mergeLocality(StringValue value) {
      // If the field is unset, the value is taken as it is. If set, a non-empty incoming string
      // wins and an empty one keeps the current text.
      if (localityBuilder_ == null) {
        if (locality_ != null) {
          locality_ =
            StringValue.newBuilder(locality_).mergeFrom(value).buildPartial();
        } else {
          locality_ = value;
        }
        onChanged();
      } else {
        localityBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue locality = 4;</code>
     */
    public Builder clearLocality() {
      if (localityBuilder_ == null) {
        // Clears the value, and also the nested builder when there is one.
        locality_ = null;
        onChanged();
      } else {
        locality_ = null;
        localityBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue locality = 4;</code>
     */
    public StringValue.Builder getLocalityBuilder() {

      // Marks the change before returning a builder that can change the field without this
      // builder's setters.
      onChanged();
      return getLocalityFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue locality = 4;</code>
     */
    public StringValueOrBuilder getLocalityOrBuilder() {
      if (localityBuilder_ != null) {
        return localityBuilder_.getMessageOrBuilder();
      } else {
        return locality_ == null ?
            StringValue.getDefaultInstance() : locality_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue locality = 4;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getLocalityFieldBuilder() {
      if (localityBuilder_ == null) {
        // Moves the current value, or the default, into a new nested builder, after which
        // locality_ stays null.
        localityBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getLocality(),
                getParentForChildren(),
                isClean());
        locality_ = null;
      }
      return localityBuilder_;
    }

    private StringValue administrativeArea_;
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> administrativeAreaBuilder_;
    /**
     * <code>.google.protobuf.StringValue administrative_area = 5;</code>
     * @return Whether the administrativeArea field is set.
     */
    public boolean hasAdministrativeArea() {
      // Present if either the plain value or the nested builder exists.
      return administrativeAreaBuilder_ != null || administrativeArea_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue administrative_area = 5;</code>
     * @return The administrativeArea.
     */
    public StringValue getAdministrativeArea() {
      if (administrativeAreaBuilder_ == null) {
        return administrativeArea_ == null ? StringValue.getDefaultInstance() : administrativeArea_;
      } else {
        return administrativeAreaBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue administrative_area = 5;</code>
     */
    public Builder setAdministrativeArea(StringValue value) {
      // Stores directly and refuses null when no nested builder exists; otherwise it passes the
      // value to the nested builder.
      if (administrativeAreaBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        administrativeArea_ = value;
        onChanged();
      } else {
        administrativeAreaBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue administrative_area = 5;</code>
     */
    public Builder setAdministrativeArea(
        StringValue.Builder builderForValue) {
      if (administrativeAreaBuilder_ == null) {
        // Builds the argument now, so later edits to it are not seen.
        administrativeArea_ = builderForValue.build();
        onChanged();
      } else {
        administrativeAreaBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue administrative_area = 5;</code>
     */
    public Builder mergeAdministrativeArea(StringValue value) {
      // Unset fields adopt the value. Set ones merge it, and a non-empty incoming string replaces
      // the current text.
      if (administrativeAreaBuilder_ == null) {
        if (administrativeArea_ != null) {
          administrativeArea_ =
            StringValue.newBuilder(administrativeArea_).mergeFrom(value).buildPartial();
        } else {
          administrativeArea_ = value;
        }
        onChanged();
      } else {
        administrativeAreaBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue administrative_area = 5;</code>
     */
    public Builder clearAdministrativeArea() {
      if (administrativeAreaBuilder_ == null) {
        // Clears the value and detaches any nested builder.
        administrativeArea_ = null;
        onChanged();
      } else {
        administrativeArea_ = null;
        administrativeAreaBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue administrative_area = 5;</code>
     */
    public StringValue.Builder getAdministrativeAreaBuilder() {

      // Reports the change before returning a handle that edits the field directly.
      onChanged();
      return getAdministrativeAreaFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue administrative_area = 5;</code>
     */
    public StringValueOrBuilder getAdministrativeAreaOrBuilder() {
      if (administrativeAreaBuilder_ != null) {
        return administrativeAreaBuilder_.getMessageOrBuilder();
      } else {
        return administrativeArea_ == null ?
            StringValue.getDefaultInstance() : administrativeArea_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue administrative_area = 5;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getAdministrativeAreaFieldBuilder() {
      if (administrativeAreaBuilder_ == null) {
        // First demand creates the nested builder from the current value or the default, and nulls
        // administrativeArea_.
        administrativeAreaBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getAdministrativeArea(),
                getParentForChildren(),
                isClean());
        administrativeArea_ = null;
      }
      return administrativeAreaBuilder_;
    }

    private StringValue postalCode_;
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> postalCodeBuilder_;
    /**
     * <code>.google.protobuf.StringValue postal_code = 6;</code>
     * @return Whether the postalCode field is set.
     */
    public boolean hasPostalCode() {
      // A nested builder alone is enough to count as set.
      return postalCodeBuilder_ != null || postalCode_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue postal_code = 6;</code>
     * @return The postalCode.
     */
    public StringValue getPostalCode() {
      if (postalCodeBuilder_ == null) {
        return postalCode_ == null ? StringValue.getDefaultInstance() : postalCode_;
      } else {
        return postalCodeBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue postal_code = 6;</code>
     */
    public Builder setPostalCode(StringValue value) {
      // Refuses null on the direct path; with a nested builder, the value replaces its content.
      if (postalCodeBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        postalCode_ = value;
        onChanged();
      } else {
        postalCodeBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue postal_code = 6;</code>
     */
    public Builder setPostalCode(
        StringValue.Builder builderForValue) {
      if (postalCodeBuilder_ == null) {
        // Builds the argument immediately.
        postalCode_ = builderForValue.build();
        onChanged();
      } else {
        postalCodeBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue postal_code = 6;</code>
     */
    public Builder mergePostalCode(StringValue value) {
      // Same merge rule as the other wrapper fields: an unset field adopts the value, and a set
      // one takes a non-empty incoming string.
      if (postalCodeBuilder_ == null) {
        if (postalCode_ != null) {
          postalCode_ =
            StringValue.newBuilder(postalCode_).mergeFrom(value).buildPartial();
        } else {
          postalCode_ = value;
        }
        onChanged();
      } else {
        postalCodeBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue postal_code = 6;</code>
     */
    public Builder clearPostalCode() {
      if (postalCodeBuilder_ == null) {
        // Clears the value, and any nested builder with it.
        postalCode_ = null;
        onChanged();
      } else {
        postalCode_ = null;
        postalCodeBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue postal_code = 6;</code>
     */
    public StringValue.Builder getPostalCodeBuilder() {

      // Change reported before the editable builder is returned.
      onChanged();
      return getPostalCodeFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue postal_code = 6;</code>
     */
    public StringValueOrBuilder getPostalCodeOrBuilder() {
      if (postalCodeBuilder_ != null) {
        return postalCodeBuilder_.getMessageOrBuilder();
      } else {
        return postalCode_ == null ?
            StringValue.getDefaultInstance() : postalCode_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue postal_code = 6;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getPostalCodeFieldBuilder() {
      if (postalCodeBuilder_ == null) {
        // Moves the value, or the default, into a new nested builder, and nulls postalCode_.
        postalCodeBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getPostalCode(),
                getParentForChildren(),
                isClean());
        postalCode_ = null;
      }
      return postalCodeBuilder_;
    }

    private StringValue regionCode_;
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> regionCodeBuilder_;
    /**
     * <code>.google.protobuf.StringValue region_code = 7;</code>
     * @return Whether the regionCode field is set.
     */
    public boolean hasRegionCode() {
      // Counts the field as set when either holder exists.
      return regionCodeBuilder_ != null || regionCode_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue region_code = 7;</code>
     * @return The regionCode.
     */
    public StringValue getRegionCode() {
      if (regionCodeBuilder_ == null) {
        return regionCode_ == null ? StringValue.getDefaultInstance() : regionCode_;
      } else {
        return regionCodeBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue region_code = 7;</code>
     */
    public Builder setRegionCode(StringValue value) {
      // Direct store refuses null; with a nested builder, the value replaces its content.
      if (regionCodeBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        regionCode_ = value;
        onChanged();
      } else {
        regionCodeBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue region_code = 7;</code>
     */
    public Builder setRegionCode(
        StringValue.Builder builderForValue) {
      if (regionCodeBuilder_ == null) {
        // Builds the argument now.
        regionCode_ = builderForValue.build();
        onChanged();
      } else {
        regionCodeBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue region_code = 7;</code>
     */
    public Builder mergeRegionCode(StringValue value) {
      // An unset field adopts the value. A set one merges it, and a non-empty incoming string
      // wins.
      if (regionCodeBuilder_ == null) {
        if (regionCode_ != null) {
          regionCode_ =
            StringValue.newBuilder(regionCode_).mergeFrom(value).buildPartial();
        } else {
          regionCode_ = value;
        }
        onChanged();
      } else {
        regionCodeBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue region_code = 7;</code>
     */
    public Builder clearRegionCode() {
      if (regionCodeBuilder_ == null) {
        // Clears the value and detaches any nested builder.
        regionCode_ = null;
        onChanged();
      } else {
        regionCode_ = null;
        regionCodeBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue region_code = 7;</code>
     */
    public StringValue.Builder getRegionCodeBuilder() {

      // Marks the change before returning a builder that edits the field directly.
      onChanged();
      return getRegionCodeFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue region_code = 7;</code>
     */
    public StringValueOrBuilder getRegionCodeOrBuilder() {
      if (regionCodeBuilder_ != null) {
        return regionCodeBuilder_.getMessageOrBuilder();
      } else {
        return regionCode_ == null ?
            StringValue.getDefaultInstance() : regionCode_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue region_code = 7;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getRegionCodeFieldBuilder() {
      if (regionCodeBuilder_ == null) {
        // First demand creates the nested builder from the current value or the default, and nulls
        // regionCode_.
        regionCodeBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getRegionCode(),
                getParentForChildren(),
                isClean());
        regionCode_ = null;
      }
      return regionCodeBuilder_;
    }

    private GeoPoint geoPoint_;
    private com.google.protobuf.SingleFieldBuilderV3<
        GeoPoint, GeoPoint.Builder, GeoPointOrBuilder> geoPointBuilder_;
    /**
     * <code>.com.drareria.apiv4.core.grpc.GeoPoint geo_point = 8;</code>
     * @return Whether the geoPoint field is set.
     */
    public boolean hasGeoPoint() {
      // Set if either the plain point or a nested GeoPoint builder exists.
      return geoPointBuilder_ != null || geoPoint_ != null;
    }
    /**
     * <code>.com.drareria.apiv4.core.grpc.GeoPoint geo_point = 8;</code>
     * @return The geoPoint.
     */
    public GeoPoint getGeoPoint() {
      if (geoPointBuilder_ == null) {
        return geoPoint_ == null ? GeoPoint.getDefaultInstance() : geoPoint_;
      } else {
        return geoPointBuilder_.getMessage();
      }
    }
    /**
     * <code>.com.drareria.apiv4.core.grpc.GeoPoint geo_point = 8;</code>
     */
    public Builder setGeoPoint(GeoPoint value) {
      // Refuses null on the direct path; with a nested builder, the point replaces its content.
      if (geoPointBuilder_ == null) {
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
     * <code>.com.drareria.apiv4.core.grpc.GeoPoint geo_point = 8;</code>
     */
    public Builder setGeoPoint(
        GeoPoint.Builder builderForValue) {
      if (geoPointBuilder_ == null) {
        // Builds the GeoPoint builder now, so later edits to it are not seen here.
        geoPoint_ = builderForValue.build();
        onChanged();
      } else {
        geoPointBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.com.drareria.apiv4.core.grpc.GeoPoint geo_point = 8;</code>
     */
    public Builder mergeGeoPoint(GeoPoint value) {
      // An unset point adopts the value. A set one is merged with it through GeoPoint's builder
      // rather than replaced.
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
     * <code>.com.drareria.apiv4.core.grpc.GeoPoint geo_point = 8;</code>
     */
    public Builder clearGeoPoint() {
      if (geoPointBuilder_ == null) {
        // Clears the point and detaches any nested builder.
        geoPoint_ = null;
        onChanged();
      } else {
        geoPoint_ = null;
        geoPointBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.com.drareria.apiv4.core.grpc.GeoPoint geo_point = 8;</code>
     */
    public GeoPoint.Builder getGeoPointBuilder() {

      // Reports the change before handing out a builder that edits the point directly.
      onChanged();
      return getGeoPointFieldBuilder().getBuilder();
    }
    /**
     * <code>.com.drareria.apiv4.core.grpc.GeoPoint geo_point = 8;</code>
     */
    @Override
    public GeoPointOrBuilder getGeoPointOrBuilder() {
      if (geoPointBuilder_ != null) {
        // Live view through the nested builder when one exists, otherwise the stored point or
        // GeoPoint's default.
        return geoPointBuilder_.getMessageOrBuilder();
      } else {
        return geoPoint_ == null ?
            GeoPoint.getDefaultInstance() : geoPoint_;
      }
    }
    /**
     * <code>.com.drareria.apiv4.core.grpc.GeoPoint geo_point = 8;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        GeoPoint, GeoPoint.Builder, GeoPointOrBuilder>
        getGeoPointFieldBuilder() {
      if (geoPointBuilder_ == null) {
        // First demand moves the current point, or GeoPoint's default, into a new nested builder
        // and nulls geoPoint_.
        geoPointBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            GeoPoint, GeoPoint.Builder, GeoPointOrBuilder>(
                getGeoPoint(),
                getParentForChildren(),
                isClean());
        geoPoint_ = null;
      }
      return geoPointBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Replaces the kept unknown fields as a whole, unlike mergeUnknownFields, which adds to
      // them.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Adds to the unknown fields already held. mergeFrom uses it to combine both sides.
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:com.drareria.apiv4.valve.grpc.UpdateBaseStationAddressRequest)
  }

  // @@protoc_insertion_point(class_scope:com.drareria.apiv4.valve.grpc.UpdateBaseStationAddressRequest)
  private static final UpdateBaseStationAddressRequest DEFAULT_INSTANCE;
  static {
    // Built once when the class loads. getDefaultInstance returns this same object on every call,
    // which is why toBuilder and mergeFrom can test for it with ==.
    DEFAULT_INSTANCE = new UpdateBaseStationAddressRequest();
  }

  public static UpdateBaseStationAddressRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * One shared parser. parsePartialFrom runs the stream constructor without an initialization
   * check; the parseFrom helpers of AbstractParser add that check afterwards.
   */
  private static final Parser<UpdateBaseStationAddressRequest>
      PARSER = new AbstractParser<UpdateBaseStationAddressRequest>() {
    @Override
    public UpdateBaseStationAddressRequest parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new UpdateBaseStationAddressRequest(input, extensionRegistry);
    }
  };

  public static Parser<UpdateBaseStationAddressRequest> parser() {
    // Static access to the same parser, for code that holds only the class.
    return PARSER;
  }

  @Override
  public Parser<UpdateBaseStationAddressRequest> getParserForType() {
    // Instance access to PARSER, for code that holds only a message of this type.
    return PARSER;
  }

  @Override
  public UpdateBaseStationAddressRequest getDefaultInstanceForType() {
    // Lets generic code reach the empty instance from any message of this type.
    return DEFAULT_INSTANCE;
  }

}
