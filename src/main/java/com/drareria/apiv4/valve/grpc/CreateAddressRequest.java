/*
 * Holds an immutable request describing one postal address: two plain strings (first line and
 * region code) where empty means unset, four optional StringValue wrappers (second line, locality,
 * administrative area, postal code) and an optional GeoPoint, where null means unset. Bytes enter
 * through PARSER, which runs the private stream constructor to decode tags into fields and keep
 * unrecognized ones. writeTo and getSerializedSize apply the same presence tests in field-number
 * order. Builder gathers changes, holding each sub-message either as a plain value or through a
 * nested field builder, and buildPartial copies that state into a new message. DEFAULT_INSTANCE
 * seeds new builders and stands in for unset sub-messages in getters.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.drareria.apiv4.core.grpc.GeoPoint;
import com.drareria.apiv4.core.grpc.GeoPointOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * After construction the field values stay fixed; the only later writes are the String/ByteString
 * cache swaps in the string getters and the memoized size, hash and initialization values, so one
 * instance can be read from several threads.
 */
public final class CreateAddressRequest extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.drareria.apiv4.valve.grpc.CreateAddressRequest)
        CreateAddressRequestOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use CreateAddressRequest.newBuilder() to construct.
    private CreateAddressRequest(GeneratedMessageV3.Builder<?> builder) {
        // The superclass constructor receives the builder; Builder.buildPartial then assigns every
        // field of the new instance directly, so this constructor sets no fields itself.
        super(builder);
    }

    /**
     * Empty strings are the proto3 defaults for the two scalar fields; the five sub-message fields
     * are left null, which every has-method reads as unset.
     */
    private CreateAddressRequest() {
        lineOne_ = "";
        regionCode_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Lets the protobuf runtime obtain a blank instance with the same defaults as the
        // no-argument constructor.
        return new CreateAddressRequest();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Holds every field whose tag this class does not recognize, kept so that writeTo and
        // equals can include it and it survives a parse-and-reserialize round trip.
        return this.unknownFields;
    }

    /**
     * Decodes one message from input until the input ends or an end-group tag appears. Each tag
     * packs the field number and wire type as (number << 3) | type; line_one is field 1 with
     * length-delimited type 2, giving 8 + 2 = 10, and geo_point is field 7, giving 56 + 2 = 58.
     */
    private CreateAddressRequest(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // The registry is checked before anything is read, so a null argument fails without
        // consuming input.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Unrecognized fields collect in a separate builder and are frozen into unknownFields in
        // the finally block, whether parsing succeeds or fails.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 once the input or its current limit is exhausted, which is
                // what the case 0 branch relies on to end the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // A repeated line_one tag simply overwrites the earlier value, so the last
                        // occurrence wins; readStringRequireUtf8 throws
                        // InvalidProtocolBufferException on malformed UTF-8, so after a successful
                        // parse the field always holds a String.
                        this.lineOne_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 18: {
                        // When line_two appears more than once in the input, the new occurrence is
                        // merged into the earlier value instead of replacing it, as protobuf
                        // requires for singular message fields; on the first occurrence subBuilder
                        // stays null and the parsed value is stored as-is.
                        StringValue.Builder subBuilder = null;
                        if (this.lineTwo_ != null) {
                            subBuilder = this.lineTwo_.toBuilder();
                        }
                        this.lineTwo_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.lineTwo_);
                            this.lineTwo_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 26: {
                        // Same merge-on-repeat handling as line_two, applied to locality (field 3,
                        // tag 26).
                        StringValue.Builder subBuilder = null;
                        if (this.locality_ != null) {
                            subBuilder = this.locality_.toBuilder();
                        }
                        this.locality_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.locality_);
                            this.locality_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 34: {
                        // Same merge-on-repeat handling, applied to administrative_area (field 4,
                        // tag 34).
                        StringValue.Builder subBuilder = null;
                        if (this.administrativeArea_ != null) {
                            subBuilder = this.administrativeArea_.toBuilder();
                        }
                        this.administrativeArea_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.administrativeArea_);
                            this.administrativeArea_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 42: {
                        // Same merge-on-repeat handling, applied to postal_code (field 5, tag 42).
                        StringValue.Builder subBuilder = null;
                        if (this.postalCode_ != null) {
                            subBuilder = this.postalCode_.toBuilder();
                        }
                        this.postalCode_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.postalCode_);
                            this.postalCode_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 50: {
                        // Like line_one: the last occurrence wins and invalid UTF-8 aborts the
                        // parse.
                        this.regionCode_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 58: {
                        // GeoPoint occurrences merge the same way, through GeoPoint's own builder
                        // and merge rules.
                        GeoPoint.Builder subBuilder = null;
                        if (this.geoPoint_ != null) {
                            subBuilder = this.geoPoint_.toBuilder();
                        }
                        this.geoPoint_ = input.readMessage(GeoPoint.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.geoPoint_);
                            this.geoPoint_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    default: {
                        // Any other tag is stored in unknownFields; parseUnknownField returns
                        // false for an end-group tag, which stops the loop without consuming
                        // further fields.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception so callers such as
            // Builder.mergeFrom can recover the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped as protocol errors carrying the same partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Running in finally means even a partial message handed out through an exception has
            // a frozen unknown-field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // Static descriptor kept by the outer class; reflection, the accessor table and hashCode
        // all use this same object.
        return ValveServiceOuterClass.internal_static_com_drareria_apiv4_valve_grpc_CreateAddressRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table is initialized on first use and maps descriptor fields to this
        // class's and Builder's methods for reflective get and set calls.
        return ValveServiceOuterClass.internal_static_com_drareria_apiv4_valve_grpc_CreateAddressRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        CreateAddressRequest.class, Builder.class);
    }

    /**
     * Field-number constants match the tag arithmetic in the parser and are folded into hashCode.
     */
    public static final int LINE_ONE_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; the getters swap in whichever form was last
     * requested, and volatile makes that swapped value visible to other threads.
     */
    private volatile Object lineOne_;

    /**
     * <code>string line_one = 1;</code>
     */
    @Override
    public String getLineOne() {
        // A ByteString form reaches a message only when the builder was given bytes through
        // setLineOneBytes; the first call here decodes it once and caches the String.
        Object ref = lineOne_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            lineOne_ = s;
            return s;
        }
    }

    /**
     * <code>string line_one = 1;</code>
     */
    @Override
    public ByteString
    getLineOneBytes() {
        // The reverse conversion is cached too, so alternating calls to the two getters re-encode
        // or re-decode each time, while repeated calls to one of them do not.
        Object ref = lineOne_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            lineOne_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int LINE_TWO_FIELD_NUMBER = 2;
    /**
     * Null means absent; the StringValue wrapper exists so that an absent second line can be told
     * apart from one that is present but empty.
     */
    private StringValue lineTwo_;

    /**
     * <code>.google.protobuf.StringValue line_two = 2;</code>
     */
    @Override
    public boolean hasLineTwo() {
        // Returns true even for an explicitly set empty StringValue, which getLineTwo alone cannot
        // show.
        return this.lineTwo_ != null;
    }

    /**
     * <code>.google.protobuf.StringValue line_two = 2;</code>
     */
    @Override
    public StringValue getLineTwo() {
        // Never returns null; for an unset field the shared default instance is returned, so
        // callers must use hasLineTwo to detect absence.
        return this.lineTwo_ == null ? StringValue.getDefaultInstance() : this.lineTwo_;
    }

    /**
     * <code>.google.protobuf.StringValue line_two = 2;</code>
     */
    @Override
    public StringValueOrBuilder getLineTwoOrBuilder() {
        // The message is immutable, so the value itself serves as the read-only view.
        return getLineTwo();
    }

    public static final int LOCALITY_FIELD_NUMBER = 3;
    /**
     * Same null-means-unset rule as lineTwo_; administrativeArea_ and postalCode_ below follow it
     * as well, and each getter substitutes StringValue's default instance.
     */
    private StringValue locality_;

    /**
     * <code>.google.protobuf.StringValue locality = 3;</code>
     */
    @Override
    public boolean hasLocality() {
        return this.locality_ != null;
    }

    /**
     * <code>.google.protobuf.StringValue locality = 3;</code>
     */
    @Override
    public StringValue getLocality() {
        return this.locality_ == null ? StringValue.getDefaultInstance() : this.locality_;
    }

    /**
     * <code>.google.protobuf.StringValue locality = 3;</code>
     */
    @Override
    public StringValueOrBuilder getLocalityOrBuilder() {
        return getLocality();
    }

    public static final int ADMINISTRATIVE_AREA_FIELD_NUMBER = 4;
    private StringValue administrativeArea_;

    /**
     * <code>.google.protobuf.StringValue administrative_area = 4;</code>
     */
    @Override
    public boolean hasAdministrativeArea() {
        return this.administrativeArea_ != null;
    }

    /**
     * <code>.google.protobuf.StringValue administrative_area = 4;</code>
     */
    @Override
    public StringValue getAdministrativeArea() {
        return this.administrativeArea_ == null ? StringValue.getDefaultInstance() : this.administrativeArea_;
    }

    /**
     * <code>.google.protobuf.StringValue administrative_area = 4;</code>
     */
    @Override
    public StringValueOrBuilder getAdministrativeAreaOrBuilder() {
        return getAdministrativeArea();
    }

    public static final int POSTAL_CODE_FIELD_NUMBER = 5;
    private StringValue postalCode_;

    /**
     * <code>.google.protobuf.StringValue postal_code = 5;</code>
     */
    @Override
    public boolean hasPostalCode() {
        return this.postalCode_ != null;
    }

    /**
     * <code>.google.protobuf.StringValue postal_code = 5;</code>
     */
    @Override
    public StringValue getPostalCode() {
        return this.postalCode_ == null ? StringValue.getDefaultInstance() : this.postalCode_;
    }

    /**
     * <code>.google.protobuf.StringValue postal_code = 5;</code>
     */
    @Override
    public StringValueOrBuilder getPostalCodeOrBuilder() {
        return getPostalCode();
    }

    public static final int REGION_CODE_FIELD_NUMBER = 6;
    /**
     * Same dual String/ByteString representation and caching rules as lineOne_.
     */
    private volatile Object regionCode_;

    /**
     * <code>string region_code = 6;</code>
     */
    @Override
    public String getRegionCode() {
        Object ref = regionCode_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            regionCode_ = s;
            return s;
        }
    }

    /**
     * <code>string region_code = 6;</code>
     */
    @Override
    public ByteString
    getRegionCodeBytes() {
        Object ref = regionCode_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            regionCode_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int GEO_POINT_FIELD_NUMBER = 7;
    /**
     * Null means absent; getGeoPoint substitutes GeoPoint's default instance, so hasGeoPoint is
     * the only way to detect an unset point.
     */
    private GeoPoint geoPoint_;

    /**
     * <code>.com.drareria.apiv4.core.grpc.GeoPoint geo_point = 7;</code>
     */
    @Override
    public boolean hasGeoPoint() {
        return this.geoPoint_ != null;
    }

    /**
     * <code>.com.drareria.apiv4.core.grpc.GeoPoint geo_point = 7;</code>
     */
    @Override
    public GeoPoint getGeoPoint() {
        return this.geoPoint_ == null ? GeoPoint.getDefaultInstance() : this.geoPoint_;
    }

    /**
     * <code>.com.drareria.apiv4.core.grpc.GeoPoint geo_point = 7;</code>
     */
    @Override
    public GeoPointOrBuilder getGeoPointOrBuilder() {
        return getGeoPoint();
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        // No field of this message is checked, so the first call stores 1 and every later call
        // returns through the early exit.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Empty scalar strings are skipped, so an empty line_one costs no bytes on the wire;
        // wrapper fields are written whenever non-null, even when their inner string is empty,
        // which is how presence survives serialization.
        if (!GeneratedMessageV3.isStringEmpty(this.lineOne_)) {
            GeneratedMessageV3.writeString(output, 1, this.lineOne_);
        }
        if (this.lineTwo_ != null) {
            output.writeMessage(2, getLineTwo());
        }
        if (this.locality_ != null) {
            output.writeMessage(3, getLocality());
        }
        if (this.administrativeArea_ != null) {
            output.writeMessage(4, getAdministrativeArea());
        }
        if (this.postalCode_ != null) {
            output.writeMessage(5, getPostalCode());
        }
        if (!GeneratedMessageV3.isStringEmpty(this.regionCode_)) {
            GeneratedMessageV3.writeString(output, 6, this.regionCode_);
        }
        if (this.geoPoint_ != null) {
            output.writeMessage(7, getGeoPoint());
        }
        // Unknown fields go last, so data kept from input this class did not understand is written
        // back out.
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; the fields do not change after construction, so
        // the cached value stays valid for the life of the instance.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }

        // The presence tests mirror writeTo exactly; if one side changes and the other does not,
        // length prefixes written by enclosing messages will disagree with the bytes actually
        // emitted. For example, line_one "Main" adds 1 tag byte, 1 length byte and 4 data bytes, 6
        // in all.
        size = 0;
        if (!GeneratedMessageV3.isStringEmpty(this.lineOne_)) {
            size += GeneratedMessageV3.computeStringSize(1, this.lineOne_);
        }
        if (this.lineTwo_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getLineTwo());
        }
        if (this.locality_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getLocality());
        }
        if (this.administrativeArea_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(4, getAdministrativeArea());
        }
        if (this.postalCode_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(5, getPostalCode());
        }
        if (!GeneratedMessageV3.isStringEmpty(this.regionCode_)) {
            size += GeneratedMessageV3.computeStringSize(6, this.regionCode_);
        }
        if (this.geoPoint_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(7, getGeoPoint());
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Identity short-cut: a message equals itself without comparing fields.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CreateAddressRequest)) {
            // Objects of any other type are left to the superclass comparison.
            return super.equals(obj);
        }
        CreateAddressRequest other = (CreateAddressRequest) obj;

        // Scalar strings have no presence, so an empty and a never-set line_one compare as equal.
        if (!getLineOne()
                .equals(other.getLineOne())) {
            return false;
        }
        // Presence is compared before value because the getters substitute default instances;
        // without this step an unset line_two would equal one explicitly set to an empty
        // StringValue.
        if (hasLineTwo() != other.hasLineTwo()) {
            return false;
        }
        if (hasLineTwo()) {
            if (!getLineTwo()
                    .equals(other.getLineTwo())) {
                return false;
            }
        }
        if (hasLocality() != other.hasLocality()) {
            return false;
        }
        if (hasLocality()) {
            if (!getLocality()
                    .equals(other.getLocality())) {
                return false;
            }
        }
        if (hasAdministrativeArea() != other.hasAdministrativeArea()) {
            return false;
        }
        if (hasAdministrativeArea()) {
            if (!getAdministrativeArea()
                    .equals(other.getAdministrativeArea())) {
                return false;
            }
        }
        if (hasPostalCode() != other.hasPostalCode()) {
            return false;
        }
        if (hasPostalCode()) {
            if (!getPostalCode()
                    .equals(other.getPostalCode())) {
                return false;
            }
        }
        // region_code, like line_one, is compared by value only.
        if (!getRegionCode()
                .equals(other.getRegionCode())) {
            return false;
        }
        if (hasGeoPoint() != other.hasGeoPoint()) {
            return false;
        }
        if (hasGeoPoint()) {
            if (!getGeoPoint()
                    .equals(other.getGeoPoint())) {
                return false;
            }
        }
        // Unknown fields take part in equality, so two messages with identical known fields but
        // different unrecognized data are not equal.
        if (!this.unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 0 marks the hash as not yet computed; a hash that really comes out as 0 is simply
        // recomputed on each call, with the same result.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        // The hash starts at 41 and folds in the descriptor's hash with factor 19; each included
        // field then adds its number with factor 37 and its value's hash with factor 53. Wrapper
        // fields and geo_point are included only when present, matching equals, while both scalar
        // strings are always folded in.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + LINE_ONE_FIELD_NUMBER;
        hash = (53 * hash) + getLineOne().hashCode();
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
        hash = (37 * hash) + REGION_CODE_FIELD_NUMBER;
        hash = (53 * hash) + getRegionCode().hashCode();
        if (hasGeoPoint()) {
            hash = (37 * hash) + GEO_POINT_FIELD_NUMBER;
            hash = (53 * hash) + getGeoPoint().hashCode();
        }
        // Unknown fields are folded in last with factor 29, since equals also compares them.
        hash = (29 * hash) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    public static CreateAddressRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Every byte-based overload hands the data to PARSER, which builds the message through the
        // stream constructor and reports malformed input as InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }

    public static CreateAddressRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CreateAddressRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CreateAddressRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CreateAddressRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static CreateAddressRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static CreateAddressRequest parseFrom(InputStream input)
            throws IOException {
        // The InputStream and CodedInputStream variants go through parseWithIOException, so a
        // failing stream surfaces as an IOException rather than a protocol exception.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static CreateAddressRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static CreateAddressRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        // The delimited variants first read a varint length prefix and then parse exactly that
        // many bytes, so several messages can be read back-to-back from one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static CreateAddressRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static CreateAddressRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static CreateAddressRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance skips merging, so this yields an empty builder with no
        // copying.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(CreateAddressRequest prototype) {
        // Merging onto an empty builder copies the prototype's non-empty strings, present
        // sub-messages and unknown fields, which amounts to a full copy of it.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped for it.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is told about changes made through this builder, which matters when this
        // message is being edited as a field of an enclosing builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.drareria.apiv4.valve.grpc.CreateAddressRequest}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.drareria.apiv4.valve.grpc.CreateAddressRequest)
            CreateAddressRequestOrBuilder {
        /**
         * Builder is the mutable counterpart of the message and shares its descriptor, so
         * reflective set and get calls resolve against the same field definitions.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return ValveServiceOuterClass.internal_static_com_drareria_apiv4_valve_grpc_CreateAddressRequest_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ValveServiceOuterClass.internal_static_com_drareria_apiv4_valve_grpc_CreateAddressRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            CreateAddressRequest.class, Builder.class);
        }

        // Construct using com.drareria.apiv4.valve.grpc.CreateAddressRequest.newBuilder()
        private Builder() {
            // Private; callers obtain builders through newBuilder or toBuilder.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            // The parent receives change notifications from this builder while it is nested inside
            // another message's builder.
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // Each sub-message is dropped in both its plain and builder forms so every has-method
            // returns false afterwards; the superclass call resets the builder's unknown fields.
            super.clear();
            this.lineOne_ = "";

            if (this.lineTwoBuilder_ == null) {
                this.lineTwo_ = null;
            } else {
                this.lineTwo_ = null;
                this.lineTwoBuilder_ = null;
            }
            if (this.localityBuilder_ == null) {
                this.locality_ = null;
            } else {
                this.locality_ = null;
                this.localityBuilder_ = null;
            }
            if (this.administrativeAreaBuilder_ == null) {
                this.administrativeArea_ = null;
            } else {
                this.administrativeArea_ = null;
                this.administrativeAreaBuilder_ = null;
            }
            if (this.postalCodeBuilder_ == null) {
                this.postalCode_ = null;
            } else {
                this.postalCode_ = null;
                this.postalCodeBuilder_ = null;
            }
            this.regionCode_ = "";

            if (this.geoPointBuilder_ == null) {
                this.geoPoint_ = null;
            } else {
                this.geoPoint_ = null;
                this.geoPointBuilder_ = null;
            }

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return ValveServiceOuterClass.internal_static_com_drareria_apiv4_valve_grpc_CreateAddressRequest_descriptor;
        }

        @Override
        public CreateAddressRequest getDefaultInstanceForType() {
            return CreateAddressRequest.getDefaultInstance();
        }

        @Override
        public CreateAddressRequest build() {
            // isInitialized returns true for this message, so build yields the same result as
            // buildPartial.
            CreateAddressRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public CreateAddressRequest buildPartial() {
            // Nested field builders are built into immutable values at this moment, so later edits
            // through this builder do not reach the returned message; plain sub-messages and
            // string objects are shared, as both are immutable.
            CreateAddressRequest result = new CreateAddressRequest(this);
            result.lineOne_ = this.lineOne_;
            if (this.lineTwoBuilder_ == null) {
                result.lineTwo_ = this.lineTwo_;
            } else {
                result.lineTwo_ = this.lineTwoBuilder_.build();
            }
            if (this.localityBuilder_ == null) {
                result.locality_ = this.locality_;
            } else {
                result.locality_ = this.localityBuilder_.build();
            }
            if (this.administrativeAreaBuilder_ == null) {
                result.administrativeArea_ = this.administrativeArea_;
            } else {
                result.administrativeArea_ = this.administrativeAreaBuilder_.build();
            }
            if (this.postalCodeBuilder_ == null) {
                result.postalCode_ = this.postalCode_;
            } else {
                result.postalCode_ = this.postalCodeBuilder_.build();
            }
            result.regionCode_ = this.regionCode_;
            if (this.geoPointBuilder_ == null) {
                result.geoPoint_ = this.geoPoint_;
            } else {
                result.geoPoint_ = this.geoPointBuilder_.build();
            }
            // Lets the base builder record that a message has been produced from its current
            // state.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        /**
         * These overrides only narrow the return type to Builder so reflective calls can be
         * chained; the behavior is the superclass's.
         */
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
            // The same message type takes the typed merge below; any other message goes through
            // the superclass's descriptor-driven merge.
            if (other instanceof CreateAddressRequest) {
                return mergeFrom((CreateAddressRequest) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(CreateAddressRequest other) {
            // Merging the default instance would change nothing, so the identity check skips the
            // work and the change notification.
            if (other == CreateAddressRequest.getDefaultInstance()) {
                return this;
            }
            // A non-empty string overwrites and an empty one leaves the current value: with "1
            // Main St" here, an incoming "" keeps it and "2 Elm" replaces it. The raw field is
            // copied, so the other side's String or ByteString form is kept.
            if (!other.getLineOne().isEmpty()) {
                this.lineOne_ = other.lineOne_;
                onChanged();
            }
            // Present sub-messages are merged into the current value rather than replacing it;
            // absent ones leave this builder's field untouched.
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
            if (!other.getRegionCode().isEmpty()) {
                this.regionCode_ = other.regionCode_;
                onChanged();
            }
            if (other.hasGeoPoint()) {
                mergeGeoPoint(other.getGeoPoint());
            }
            // Unknown fields are combined with this builder's own; onChanged then notifies any
            // parent once more.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field is checked, so the builder always reports itself initialized.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            CreateAddressRequest parsedMessage = null;
            try {
                // Parsing goes into a fresh message first; on failure the partial message is
                // recovered from the exception and merged in the finally block, so this builder
                // keeps whatever fields were read before the error.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (CreateAddressRequest) e.getUnfinishedMessage();
                // Rethrows the underlying IOException when the protocol exception wraps one, and
                // otherwise the protocol exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Same String/ByteString dual representation as the message field, starting at the empty
         * default.
         */
        private Object lineOne_ = "";

        /**
         * <code>string line_one = 1;</code>
         */
        @Override
        public String getLineOne() {
            // Decodes a ByteString once and caches the String so repeated reads do not decode
            // again.
            Object ref = this.lineOne_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                this.lineOne_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string line_one = 1;</code>
         */
        @Override
        public ByteString
        getLineOneBytes() {
            Object ref = this.lineOne_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                this.lineOne_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string line_one = 1;</code>
         */
        public Builder setLineOne(
                String value) {
            // Null is rejected; an empty string is accepted and is indistinguishable from unset
            // once serialized.
            if (value == null) {
                throw new NullPointerException();
            }

            this.lineOne_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string line_one = 1;</code>
         */
        public Builder clearLineOne() {

            // Resets to the default instance's value, the empty string.
            this.lineOne_ = getDefaultInstance().getLineOne();
            onChanged();
            return this;
        }

        /**
         * <code>string line_one = 1;</code>
         */
        public Builder setLineOneBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 throws on bytes that are not valid UTF-8, so a later
            // toStringUtf8 in the getters always decodes the stored bytes faithfully.
            checkByteStringIsUtf8(value);

            this.lineOne_ = value;
            onChanged();
            return this;
        }

        /**
         * At most one of lineTwo_ and lineTwoBuilder_ is non-null: getLineTwoFieldBuilder moves
         * the value into the builder and nulls lineTwo_, and every setter writes through whichever
         * form is active.
         */
        private StringValue lineTwo_;
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> lineTwoBuilder_;

        /**
         * <code>.google.protobuf.StringValue line_two = 2;</code>
         */
        @Override
        public boolean hasLineTwo() {
            // A nested builder counts as presence on its own, even if it was obtained and never
            // changed.
            return this.lineTwoBuilder_ != null || this.lineTwo_ != null;
        }

        /**
         * <code>.google.protobuf.StringValue line_two = 2;</code>
         */
        @Override
        public StringValue getLineTwo() {
            if (this.lineTwoBuilder_ == null) {
                return this.lineTwo_ == null ? StringValue.getDefaultInstance() : this.lineTwo_;
            } else {
                // getMessage returns the nested builder's current state as a message.
                return this.lineTwoBuilder_.getMessage();
            }
        }

        /**
         * <code>.google.protobuf.StringValue line_two = 2;</code>
         */
        public Builder setLineTwo(StringValue value) {
            // Replaces the whole value; when a nested builder is active the value is routed into
            // it so the field keeps a single owner.
            if (this.lineTwoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.lineTwo_ = value;
                onChanged();
            } else {
                this.lineTwoBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue line_two = 2;</code>
         */
        public Builder setLineTwo(
                StringValue.Builder builderForValue) {
            if (this.lineTwoBuilder_ == null) {
                // builderForValue is built immediately, so later edits to that builder do not
                // reach this field.
                this.lineTwo_ = builderForValue.build();
                onChanged();
            } else {
                this.lineTwoBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue line_two = 2;</code>
         */
        public Builder mergeLineTwo(StringValue value) {
            // An existing value is merged field by field into a copy; with "Apt 4" already set,
            // merging "Suite 9" yields "Suite 9", while merging an empty StringValue keeps "Apt 4"
            // because proto3 merges skip default scalars. With no current value, the argument is
            // adopted as-is, marking the field present even when it is empty.
            if (this.lineTwoBuilder_ == null) {
                if (this.lineTwo_ != null) {
                    this.lineTwo_ =
                            StringValue.newBuilder(this.lineTwo_).mergeFrom(value).buildPartial();
                } else {
                    this.lineTwo_ = value;
                }
                onChanged();
            } else {
                this.lineTwoBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue line_two = 2;</code>
         */
        public Builder clearLineTwo() {
            if (this.lineTwoBuilder_ == null) {
                // Dropping the nested builder as well is what makes hasLineTwo return false
                // afterwards.
                this.lineTwo_ = null;
                onChanged();
            } else {
                this.lineTwo_ = null;
                this.lineTwoBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue line_two = 2;</code>
         */
        public StringValue.Builder getLineTwoBuilder() {

            // Creates the nested builder on first use, after which hasLineTwo is true even if
            // nothing is set through it; edits to the returned builder show in getLineTwo and in
            // buildPartial.
            onChanged();
            return getLineTwoFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.protobuf.StringValue line_two = 2;</code>
         */
        @Override
        public StringValueOrBuilder getLineTwoOrBuilder() {
            // Returns a live read-only view without building, so no intermediate message is
            // created.
            if (this.lineTwoBuilder_ != null) {
                return this.lineTwoBuilder_.getMessageOrBuilder();
            } else {
                return this.lineTwo_ == null ?
                        StringValue.getDefaultInstance() : this.lineTwo_;
            }
        }

        /**
         * <code>.google.protobuf.StringValue line_two = 2;</code>
         */
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder>
        getLineTwoFieldBuilder() {
            if (this.lineTwoBuilder_ == null) {
                // The nested builder is seeded with the current value (the default instance when
                // unset) and reports changes to this builder as its parent; lineTwo_ is then
                // nulled so the nested builder is the sole owner.
                this.lineTwoBuilder_ = new SingleFieldBuilderV3<
                        StringValue, StringValue.Builder, StringValueOrBuilder>(
                        getLineTwo(),
                        getParentForChildren(),
                        isClean());
                this.lineTwo_ = null;
            }
            return this.lineTwoBuilder_;
        }

        /**
         * Same paired plain-value and nested-builder representation as lineTwo_ and
         * lineTwoBuilder_; the locality methods below follow the line_two rules one for one.
         */
        private StringValue locality_;
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> localityBuilder_;

        /**
         * <code>.google.protobuf.StringValue locality = 3;</code>
         */
        @Override
        public boolean hasLocality() {
            return this.localityBuilder_ != null || this.locality_ != null;
        }

        /**
         * <code>.google.protobuf.StringValue locality = 3;</code>
         */
        @Override
        public StringValue getLocality() {
            if (this.localityBuilder_ == null) {
                return this.locality_ == null ? StringValue.getDefaultInstance() : this.locality_;
            } else {
                return this.localityBuilder_.getMessage();
            }
        }

        /**
         * <code>.google.protobuf.StringValue locality = 3;</code>
         */
        public Builder setLocality(StringValue value) {
            if (this.localityBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.locality_ = value;
                onChanged();
            } else {
                this.localityBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue locality = 3;</code>
         */
        public Builder setLocality(
                StringValue.Builder builderForValue) {
            if (this.localityBuilder_ == null) {
                this.locality_ = builderForValue.build();
                onChanged();
            } else {
                this.localityBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue locality = 3;</code>
         */
        public Builder mergeLocality(StringValue value) {
            if (this.localityBuilder_ == null) {
                if (this.locality_ != null) {
                    this.locality_ =
                            StringValue.newBuilder(this.locality_).mergeFrom(value).buildPartial();
                } else {
                    this.locality_ = value;
                }
                onChanged();
            } else {
                this.localityBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue locality = 3;</code>
         */
        public Builder clearLocality() {
            if (this.localityBuilder_ == null) {
                this.locality_ = null;
                onChanged();
            } else {
                this.locality_ = null;
                this.localityBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue locality = 3;</code>
         */
        public StringValue.Builder getLocalityBuilder() {

            onChanged();
            return getLocalityFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.protobuf.StringValue locality = 3;</code>
         */
        @Override
        public StringValueOrBuilder getLocalityOrBuilder() {
            if (this.localityBuilder_ != null) {
                return this.localityBuilder_.getMessageOrBuilder();
            } else {
                return this.locality_ == null ?
                        StringValue.getDefaultInstance() : this.locality_;
            }
        }

        /**
         * <code>.google.protobuf.StringValue locality = 3;</code>
         */
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder>
        getLocalityFieldBuilder() {
            if (this.localityBuilder_ == null) {
                this.localityBuilder_ = new SingleFieldBuilderV3<
                        StringValue, StringValue.Builder, StringValueOrBuilder>(
                        getLocality(),
                        getParentForChildren(),
                        isClean());
                this.locality_ = null;
            }
            return this.localityBuilder_;
        }

        /**
         * Same paired representation and rules as line_two, applied to administrative_area.
         */
        private StringValue administrativeArea_;
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> administrativeAreaBuilder_;

        /**
         * <code>.google.protobuf.StringValue administrative_area = 4;</code>
         */
        @Override
        public boolean hasAdministrativeArea() {
            return this.administrativeAreaBuilder_ != null || this.administrativeArea_ != null;
        }

        /**
         * <code>.google.protobuf.StringValue administrative_area = 4;</code>
         */
        @Override
        public StringValue getAdministrativeArea() {
            if (this.administrativeAreaBuilder_ == null) {
                return this.administrativeArea_ == null ? StringValue.getDefaultInstance() : this.administrativeArea_;
            } else {
                return this.administrativeAreaBuilder_.getMessage();
            }
        }

        /**
         * <code>.google.protobuf.StringValue administrative_area = 4;</code>
         */
        public Builder setAdministrativeArea(StringValue value) {
            if (this.administrativeAreaBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.administrativeArea_ = value;
                onChanged();
            } else {
                this.administrativeAreaBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue administrative_area = 4;</code>
         */
        public Builder setAdministrativeArea(
                StringValue.Builder builderForValue) {
            if (this.administrativeAreaBuilder_ == null) {
                this.administrativeArea_ = builderForValue.build();
                onChanged();
            } else {
                this.administrativeAreaBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue administrative_area = 4;</code>
         */
        public Builder mergeAdministrativeArea(StringValue value) {
            if (this.administrativeAreaBuilder_ == null) {
                if (this.administrativeArea_ != null) {
                    this.administrativeArea_ =
                            StringValue.newBuilder(this.administrativeArea_).mergeFrom(value)
                                    .buildPartial();
                } else {
                    this.administrativeArea_ = value;
                }
                onChanged();
            } else {
                this.administrativeAreaBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue administrative_area = 4;</code>
         */
        public Builder clearAdministrativeArea() {
            if (this.administrativeAreaBuilder_ == null) {
                this.administrativeArea_ = null;
                onChanged();
            } else {
                this.administrativeArea_ = null;
                this.administrativeAreaBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue administrative_area = 4;</code>
         */
        public StringValue.Builder getAdministrativeAreaBuilder() {

            onChanged();
            return getAdministrativeAreaFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.protobuf.StringValue administrative_area = 4;</code>
         */
        @Override
        public StringValueOrBuilder getAdministrativeAreaOrBuilder() {
            if (this.administrativeAreaBuilder_ != null) {
                return this.administrativeAreaBuilder_.getMessageOrBuilder();
            } else {
                return this.administrativeArea_ == null ?
                        StringValue.getDefaultInstance() : this.administrativeArea_;
            }
        }

        /**
         * <code>.google.protobuf.StringValue administrative_area = 4;</code>
         */
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder>
        getAdministrativeAreaFieldBuilder() {
            if (this.administrativeAreaBuilder_ == null) {
                this.administrativeAreaBuilder_ = new SingleFieldBuilderV3<
                        StringValue, StringValue.Builder, StringValueOrBuilder>(
                        getAdministrativeArea(),
                        getParentForChildren(),
                        isClean());
                this.administrativeArea_ = null;
            }
            return this.administrativeAreaBuilder_;
        }

        /**
         * Same paired representation and rules as line_two, applied to postal_code.
         */
        private StringValue postalCode_;
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder> postalCodeBuilder_;

        /**
         * <code>.google.protobuf.StringValue postal_code = 5;</code>
         */
        @Override
        public boolean hasPostalCode() {
            return this.postalCodeBuilder_ != null || this.postalCode_ != null;
        }

        /**
         * <code>.google.protobuf.StringValue postal_code = 5;</code>
         */
        @Override
        public StringValue getPostalCode() {
            if (this.postalCodeBuilder_ == null) {
                return this.postalCode_ == null ? StringValue.getDefaultInstance() : this.postalCode_;
            } else {
                return this.postalCodeBuilder_.getMessage();
            }
        }

        /**
         * <code>.google.protobuf.StringValue postal_code = 5;</code>
         */
        public Builder setPostalCode(StringValue value) {
            if (this.postalCodeBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.postalCode_ = value;
                onChanged();
            } else {
                this.postalCodeBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue postal_code = 5;</code>
         */
        public Builder setPostalCode(
                StringValue.Builder builderForValue) {
            if (this.postalCodeBuilder_ == null) {
                this.postalCode_ = builderForValue.build();
                onChanged();
            } else {
                this.postalCodeBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue postal_code = 5;</code>
         */
        public Builder mergePostalCode(StringValue value) {
            if (this.postalCodeBuilder_ == null) {
                if (this.postalCode_ != null) {
                    this.postalCode_ =
                            StringValue.newBuilder(this.postalCode_).mergeFrom(value).buildPartial();
                } else {
                    this.postalCode_ = value;
                }
                onChanged();
            } else {
                this.postalCodeBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue postal_code = 5;</code>
         */
        public Builder clearPostalCode() {
            if (this.postalCodeBuilder_ == null) {
                this.postalCode_ = null;
                onChanged();
            } else {
                this.postalCode_ = null;
                this.postalCodeBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.google.protobuf.StringValue postal_code = 5;</code>
         */
        public StringValue.Builder getPostalCodeBuilder() {

            onChanged();
            return getPostalCodeFieldBuilder().getBuilder();
        }

        /**
         * <code>.google.protobuf.StringValue postal_code = 5;</code>
         */
        @Override
        public StringValueOrBuilder getPostalCodeOrBuilder() {
            if (this.postalCodeBuilder_ != null) {
                return this.postalCodeBuilder_.getMessageOrBuilder();
            } else {
                return this.postalCode_ == null ?
                        StringValue.getDefaultInstance() : this.postalCode_;
            }
        }

        /**
         * <code>.google.protobuf.StringValue postal_code = 5;</code>
         */
        private SingleFieldBuilderV3<
                StringValue, StringValue.Builder, StringValueOrBuilder>
        getPostalCodeFieldBuilder() {
            if (this.postalCodeBuilder_ == null) {
                this.postalCodeBuilder_ = new SingleFieldBuilderV3<
                        StringValue, StringValue.Builder, StringValueOrBuilder>(
                        getPostalCode(),
                        getParentForChildren(),
                        isClean());
                this.postalCode_ = null;
            }
            return this.postalCodeBuilder_;
        }

        /**
         * Same String/ByteString dual representation as lineOne_, starting at the empty default.
         */
        private Object regionCode_ = "";

        /**
         * <code>string region_code = 6;</code>
         */
        @Override
        public String getRegionCode() {
            Object ref = this.regionCode_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                this.regionCode_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string region_code = 6;</code>
         */
        @Override
        public ByteString
        getRegionCodeBytes() {
            Object ref = this.regionCode_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                this.regionCode_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string region_code = 6;</code>
         */
        public Builder setRegionCode(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Null is rejected; an empty region code is accepted and is not written to the wire.
            this.regionCode_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string region_code = 6;</code>
         */
        public Builder clearRegionCode() {

            this.regionCode_ = getDefaultInstance().getRegionCode();
            onChanged();
            return this;
        }

        /**
         * <code>string region_code = 6;</code>
         */
        public Builder setRegionCodeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected with an exception before being stored.
            checkByteStringIsUtf8(value);

            this.regionCode_ = value;
            onChanged();
            return this;
        }

        /**
         * Same pairing of plain value and nested builder as the StringValue fields, here holding a
         * GeoPoint.
         */
        private GeoPoint geoPoint_;
        private SingleFieldBuilderV3<
                GeoPoint, GeoPoint.Builder, GeoPointOrBuilder> geoPointBuilder_;

        /**
         * <code>.com.drareria.apiv4.core.grpc.GeoPoint geo_point = 7;</code>
         */
        @Override
        public boolean hasGeoPoint() {
            return this.geoPointBuilder_ != null || this.geoPoint_ != null;
        }

        /**
         * <code>.com.drareria.apiv4.core.grpc.GeoPoint geo_point = 7;</code>
         */
        @Override
        public GeoPoint getGeoPoint() {
            if (this.geoPointBuilder_ == null) {
                return this.geoPoint_ == null ? GeoPoint.getDefaultInstance() : this.geoPoint_;
            } else {
                return this.geoPointBuilder_.getMessage();
            }
        }

        /**
         * <code>.com.drareria.apiv4.core.grpc.GeoPoint geo_point = 7;</code>
         */
        public Builder setGeoPoint(GeoPoint value) {
            if (this.geoPointBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.geoPoint_ = value;
                onChanged();
            } else {
                this.geoPointBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.com.drareria.apiv4.core.grpc.GeoPoint geo_point = 7;</code>
         */
        public Builder setGeoPoint(
                GeoPoint.Builder builderForValue) {
            if (this.geoPointBuilder_ == null) {
                this.geoPoint_ = builderForValue.build();
                onChanged();
            } else {
                this.geoPointBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.com.drareria.apiv4.core.grpc.GeoPoint geo_point = 7;</code>
         */
        public Builder mergeGeoPoint(GeoPoint value) {
            if (this.geoPointBuilder_ == null) {
                if (this.geoPoint_ != null) {
                    // Existing coordinates are combined with the argument through GeoPoint's own
                    // merge rules instead of being replaced outright.
                    this.geoPoint_ =
                            GeoPoint.newBuilder(this.geoPoint_).mergeFrom(value).buildPartial();
                } else {
                    this.geoPoint_ = value;
                }
                onChanged();
            } else {
                this.geoPointBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.com.drareria.apiv4.core.grpc.GeoPoint geo_point = 7;</code>
         */
        public Builder clearGeoPoint() {
            if (this.geoPointBuilder_ == null) {
                this.geoPoint_ = null;
                onChanged();
            } else {
                this.geoPoint_ = null;
                this.geoPointBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.com.drareria.apiv4.core.grpc.GeoPoint geo_point = 7;</code>
         */
        public GeoPoint.Builder getGeoPointBuilder() {

            onChanged();
            return getGeoPointFieldBuilder().getBuilder();
        }

        /**
         * <code>.com.drareria.apiv4.core.grpc.GeoPoint geo_point = 7;</code>
         */
        @Override
        public GeoPointOrBuilder getGeoPointOrBuilder() {
            if (this.geoPointBuilder_ != null) {
                return this.geoPointBuilder_.getMessageOrBuilder();
            } else {
                return this.geoPoint_ == null ?
                        GeoPoint.getDefaultInstance() : this.geoPoint_;
            }
        }

        /**
         * <code>.com.drareria.apiv4.core.grpc.GeoPoint geo_point = 7;</code>
         */
        private SingleFieldBuilderV3<
                GeoPoint, GeoPoint.Builder, GeoPointOrBuilder>
        getGeoPointFieldBuilder() {
            if (this.geoPointBuilder_ == null) {
                this.geoPointBuilder_ = new SingleFieldBuilderV3<
                        GeoPoint, GeoPoint.Builder, GeoPointOrBuilder>(
                        getGeoPoint(),
                        getParentForChildren(),
                        isClean());
                this.geoPoint_ = null;
            }
            return this.geoPointBuilder_;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // These final overrides only narrow the return type: setUnknownFields replaces the
            // builder's unknown set, mergeUnknownFields combines it with the argument.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        // @@protoc_insertion_point(builder_scope:com.drareria.apiv4.valve.grpc.CreateAddressRequest)
    }

    // @@protoc_insertion_point(class_scope:com.drareria.apiv4.valve.grpc.CreateAddressRequest)
    private static final CreateAddressRequest DEFAULT_INSTANCE;

    static {
        // Created once at class initialization with empty strings and null sub-messages;
        // newBuilder, toBuilder and mergeFrom compare against it by identity.
        DEFAULT_INSTANCE = new CreateAddressRequest();
    }

    public static CreateAddressRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<CreateAddressRequest>
            PARSER = new AbstractParser<CreateAddressRequest>() {
        @Override
        public CreateAddressRequest parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Every parse path ends here; parsePartialFrom builds through the stream constructor
            // without checking initialization.
            return new CreateAddressRequest(input, extensionRegistry);
        }
    };

    public static Parser<CreateAddressRequest> parser() {
        // Exposes the same parser instance the static parseFrom methods use, for callers that need
        // a Parser object.
        return PARSER;
    }

    @Override
    public Parser<CreateAddressRequest> getParserForType() {
        // Returns the shared parser so generic code can parse this type from an instance.
        return PARSER;
    }

    @Override
    public CreateAddressRequest getDefaultInstanceForType() {
        // Returns the shared default instance, the same object getDefaultInstance returns.
        return DEFAULT_INSTANCE;
    }

}
