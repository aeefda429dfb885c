/*
 * Holds a two-string message, username and oauthToken, and moves it between Java objects and the
 * protobuf wire format. Bytes enter through PARSER, whose stream constructor reads tags 10 and 18
 * into the two fields and keeps any other field as unknown fields; writeTo and getSerializedSize
 * emit them back, skipping empty strings. The nested Builder is how values get set: newBuilder or
 * toBuilder makes one, setters and mergeFrom fill it, and build or buildPartial copies its field
 * references into a new message. Each string field holds either a String or a ByteString, and
 * getters convert lazily, caching the converted form.
 */
package com.drareria.api.user;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code MigrateV2UserRequest}
 */
public final class MigrateV2UserRequest extends GeneratedMessageV3 implements MigrateV2UserRequestOrBuilder {
    /**
     * Field numbers from the schema; the wire tags read in the parsing constructor are these
     * shifted left three bits plus wire type 2, e.g. 1 << 3 | 2 = 10 and 2 << 3 | 2 = 18. hashCode
     * also mixes them in.
     */
    public static final  int                      USERNAME_FIELD_NUMBER    = 1;
    public static final  int                      OAUTHTOKEN_FIELD_NUMBER  = 2;
    private static final long                     serialVersionUID         = 0L;
    /**
     * Shared empty message with both strings set to "" by the no-argument constructor;
     * getDefaultInstance and newBuilder start from it, and the clear methods read their reset
     * value from it.
     */
    private static final MigrateV2UserRequest     DEFAULT_INSTANCE         = new MigrateV2UserRequest();
    /**
     * Every static parseFrom and parseDelimitedFrom overload ends here; parsePartialFrom just runs
     * the stream constructor, and the library's parseFrom variants then check isInitialized on the
     * result.
     */
    private static final Parser<MigrateV2UserRequest> PARSER                 = new AbstractParser<MigrateV2UserRequest>() {
        @Override
        public MigrateV2UserRequest parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new MigrateV2UserRequest(input, extensionRegistry);
        }
    };
    /**
     * Holds a String or a UTF-8 ByteString; getters swap in whichever form was last requested, and
     * volatile makes a swapped-in value visible to other threads reading the same message.
     */
    private              volatile Object          username_;
    private              volatile Object          oauthToken_;
    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means initialized, 0 would mean not
     * initialized.
     */
    private              byte                     memoizedIsInitialized    = -1;

    // Use MigrateV2UserRequest.newBuilder() to construct.
    private MigrateV2UserRequest(GeneratedMessageV3.Builder<?> builder) {
        // Called from Builder.buildPartial, which then copies the builder's field values in; the
        // superclass constructor takes the builder's unknown fields.
        super(builder);
    }

    private MigrateV2UserRequest() {
        // Proto3 string defaults: absent fields read back as empty strings, never null.
        username_ = "";
        oauthToken_ = "";
    }

    private MigrateV2UserRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starts from the empty defaults so any field missing from the input stays "".
        this();
        // The registry is required even though this message has no extensions; a null one fails
        // before any bytes are read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Collects fields with unrecognized tags so they survive a parse-and-reserialize round
        // trip.
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input, which ends the loop; a later tag for the same
                // field overwrites the earlier value, so the last occurrence wins.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // parseUnknownField stores the field in unknownFields and returns false on
                        // an end-group tag, which also ends this message.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // Tag 10 is field 1 as length-delimited; readStringRequireUtf8 rejects
                        // invalid UTF-8 with InvalidProtocolBufferException.
                        String s = input.readStringRequireUtf8();

                        username_ = s;
                        break;
                    }
                    case 18: {
                        // Tag 18 is field 2, oauthToken, read the same way.
                        String s = input.readStringRequireUtf8();

                        oauthToken_ = s;
                        break;
                    }
                }
            }
        } catch (
                InvalidProtocolBufferException e) {
            // Attaches the partly filled message so a caller such as Builder.mergeFrom can still
            // merge what was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (
                IOException e) {
            // Plain I/O errors are wrapped the same way so callers see a single exception type.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even a partial message has its unknown fields
            // set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static        MigrateV2UserRequest       getDefaultInstance()       {
        return DEFAULT_INSTANCE;
    }

    public static final  Descriptors.Descriptor     getDescriptor()            {
        return UserServiceOuterClass.internal_static_MigrateV2UserRequest_descriptor;
    }

    public static        MigrateV2UserRequest.Builder  newBuilder()               {
        // Builds from the default instance, which toBuilder maps to a fresh empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static        MigrateV2UserRequest.Builder  newBuilder(
            MigrateV2UserRequest prototype)                                      {
        // Empty builder merged with prototype; mergeFrom skips the prototype's empty strings,
        // which leaves the same "" the fresh builder already has, so the result matches a copy.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static        MigrateV2UserRequest       parseDelimitedFrom(
            InputStream input)
            throws IOException                                                   {
        // Reads a varint length prefix, then that many bytes, so several messages can share one
        // stream; returns null if the stream is already at its end.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static        MigrateV2UserRequest       parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException                                                   {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static        MigrateV2UserRequest       parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException                                {
        return PARSER.parseFrom(data);
    }

    public static        MigrateV2UserRequest       parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException                                {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static        MigrateV2UserRequest       parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException                                {
        return PARSER.parseFrom(data);
    }

    public static        MigrateV2UserRequest       parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException                                {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static        MigrateV2UserRequest       parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException                                {
        return PARSER.parseFrom(data);
    }

    public static        MigrateV2UserRequest       parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException                                {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static        MigrateV2UserRequest       parseFrom(
            InputStream input)
            throws IOException                                                   {
        // Stream overloads go through parseWithIOException so an InvalidProtocolBufferException
        // that wraps an IOException is rethrown as that IOException.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static        MigrateV2UserRequest       parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException                                                   {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static        MigrateV2UserRequest       parseFrom(
            CodedInputStream input)
            throws IOException                                                   {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static        MigrateV2UserRequest       parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException                                                   {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static        Parser<MigrateV2UserRequest>    parser()                   {
        return PARSER;
    }

    @SuppressWarnings({"unused"})
    @Override
    protected Object    newInstance(
            UnusedPrivateParameter unused)                                       {
        // Lets the library create a blank instance with empty fields, like the default.
        return new MigrateV2UserRequest();
    }

    @Override
    public final UnknownFieldSet getUnknownFields()                              {
        return this.unknownFields;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds reflective field access to this class and its Builder;
        // ensureFieldAccessorsInitialized sets up the table on first call.
        return UserServiceOuterClass.internal_static_MigrateV2UserRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(
                MigrateV2UserRequest.class, MigrateV2UserRequest.Builder.class);
    }

    /**
     * <code>string username = 1;</code>
     */
    @Override
    public String getUsername()                                                  {
        // If the field still holds the parsed ByteString, it is decoded once and the String
        // cached, so later calls return the same String without decoding again.
        Object ref = username_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            username_ = s;
            return s;
        }
    }

    /**
     * <code>string username = 1;</code>
     */
    @Override
    public ByteString getUsernameBytes()                                         {
        // Reverse of getUsername: encodes the String to UTF-8 once and caches the ByteString;
        // alternating calls to the two getters re-convert each time.
        Object ref = username_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            username_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <code>string oauthToken = 2;</code>
     */
    @Override
    public String getOauthToken()                                                {
        // Same decode-and-cache as getUsername, for oauthToken.
        Object ref = oauthToken_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            oauthToken_ = s;
            return s;
        }
    }

    /**
     * <code>string oauthToken = 2;</code>
     */
    @Override
    public ByteString getOauthTokenBytes()                                       {
        Object ref = oauthToken_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            oauthToken_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public final boolean isInitialized()                                         {
        // Returns the cached answer; with no required fields the first call stores 1 and returns
        // true, so build never rejects this message.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(
            CodedOutputStream output)
            throws IOException                                                   {
        // isStringEmpty accepts either String or ByteString; empty fields are left off the wire,
        // so "" and an absent field serialize identically.
        if (!GeneratedMessageV3.isStringEmpty(username_)) {
            GeneratedMessageV3.writeString(output, 1, username_);
        }
        if (!GeneratedMessageV3.isStringEmpty(oauthToken_)) {
            GeneratedMessageV3.writeString(output, 2, oauthToken_);
        }
        // Unknown fields from parsing are written after the known ones.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize()                                               {
        // memoizedSize starts at -1; the size is computed once and reused. Example: username "ab"
        // alone costs 1 tag byte + 1 length byte + 2 text bytes = 4.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!GeneratedMessageV3.isStringEmpty(username_)) {
            size += GeneratedMessageV3.computeStringSize(1, username_);
        }
        if (!GeneratedMessageV3.isStringEmpty(oauthToken_)) {
            size += GeneratedMessageV3.computeStringSize(2, oauthToken_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(
            final Object obj)                                                    {
        if (obj == this) {
            return true;
        }
        // Other message types fall back to the superclass comparison.
        if (!(obj instanceof MigrateV2UserRequest)) {
            return super.equals(obj);
        }
        MigrateV2UserRequest other = (MigrateV2UserRequest) obj;

        // Compared through the getters, so one side holding a ByteString and the other a String
        // are still equal when the text matches.
        if (!getUsername().equals(other.getUsername())) {
            return false;
        }
        if (!getOauthToken().equals(other.getOauthToken())) {
            return false;
        }
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode()                                                        {
        // 0 marks not yet computed; a hash that works out to exactly 0 is recomputed on every
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes the descriptor, then each field number with its value, then unknown fields, so
        // messages equal under equals get equal hashes.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + USERNAME_FIELD_NUMBER;
        hash = (53 * hash) + getUsername().hashCode();
        hash = (37 * hash) + OAUTHTOKEN_FIELD_NUMBER;
        hash = (53 * hash) + getOauthToken().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public MigrateV2UserRequest.Builder newBuilderForType()                      {
        return newBuilder();
    }

    @Override
    public MigrateV2UserRequest.Builder toBuilder()                              {
        // The default instance has nothing to copy, so it gets a plain new Builder; any other
        // message is merged in.
        return this == DEFAULT_INSTANCE ? new MigrateV2UserRequest.Builder() : new MigrateV2UserRequest.Builder().mergeFrom(
                this);
    }

    @Override
    protected MigrateV2UserRequest.Builder    newBuilderForType(
            GeneratedMessageV3.BuilderParent parent)                             {
        // Builder attached to a parent so its changes notify the parent through onChanged.
        MigrateV2UserRequest.Builder builder = new MigrateV2UserRequest.Builder(
                parent);
        return builder;
    }

    @Override
    public Parser<MigrateV2UserRequest>             getParserForType()         {
        return PARSER;
    }

    @Override
    public MigrateV2UserRequest                  getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Protobuf type {@code MigrateV2UserRequest}
     */
    public static final class Builder    extends GeneratedMessageV3.Builder<MigrateV2UserRequest.Builder> implements
            MigrateV2UserRequestOrBuilder {
        /**
         * Builder fields mirror the message's: each holds a String or ByteString and starts as "".
         */
        private Object                          username_ = "";
        private Object                             oauthToken_ = "";

        // Construct using MigrateV2UserRequest.newBuilder()
        private Builder()                                                        {
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent)                         {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor     getDescriptor()            {
            return UserServiceOuterClass.internal_static_MigrateV2UserRequest_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return UserServiceOuterClass.internal_static_MigrateV2UserRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    MigrateV2UserRequest.class, MigrateV2UserRequest.Builder.class);
        }

        private void maybeForceBuilderInitialization()                           {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public MigrateV2UserRequest.Builder clear()                                 {
            // super.clear resets unknown fields; both strings then go back to their defaults.
            super.clear();
            username_ = "";

            oauthToken_ = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType()                     {
            return UserServiceOuterClass.internal_static_MigrateV2UserRequest_descriptor;
        }

        @Override
        public MigrateV2UserRequest                  getDefaultInstanceForType() {
            return MigrateV2UserRequest.getDefaultInstance();
        }

        @Override
        public MigrateV2UserRequest                  build()                     {
            // buildPartial plus the initialization check; the message's isInitialized returns true
            // here, so this check does not throw.
            MigrateV2UserRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public MigrateV2UserRequest                  buildPartial()              {
            // Copies references, not contents; the builder's later reassignments leave this result
            // untouched, since Strings and ByteStrings are immutable.
            MigrateV2UserRequest result = new MigrateV2UserRequest(this);
            result.username_ = username_;
            result.oauthToken_ = oauthToken_;
            onBuilt();
            return result;
        }

        @Override
        public MigrateV2UserRequest.Builder    clone()                             {
            return super.clone();
        }

        @Override
        public MigrateV2UserRequest.Builder    setField(
                Descriptors.FieldDescriptor field,
                Object value)                                                    {
            return super.setField(field, value);
        }

        @Override
        public MigrateV2UserRequest.Builder    clearField(
                Descriptors.FieldDescriptor field)                               {
            return super.clearField(field);
        }

        @Override
        public MigrateV2UserRequest.Builder    clearOneof(
                Descriptors.OneofDescriptor oneof)                               {
            return super.clearOneof(oneof);
        }

        @Override
        public MigrateV2UserRequest.Builder    setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index,
                Object value)                                                    {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public MigrateV2UserRequest.Builder    addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value)                                                    {
            return super.addRepeatedField(field, value);
        }

        @Override
        public MigrateV2UserRequest.Builder    mergeFrom(
                Message other)                                                   {
            // Messages of this exact type take the typed merge; others go through the superclass's
            // reflective merge.
            if (other instanceof MigrateV2UserRequest) {
                return mergeFrom((MigrateV2UserRequest) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public MigrateV2UserRequest.Builder    mergeFrom(
                MigrateV2UserRequest other)                                      {
            // Merging the default instance would change nothing, so it returns at once.
            if (other == MigrateV2UserRequest.getDefaultInstance()) {
                return this;
            }
            // Only non-empty fields overwrite: merging a message whose username is "" keeps this
            // builder's username, so mergeFrom cannot clear a field; use clearUsername.
            if (!other.getUsername().isEmpty()) {
                username_ = other.username_;
                onChanged();
            }
            if (!other.getOauthToken().isEmpty()) {
                oauthToken_ = other.oauthToken_;
                onChanged();
            }
            // Unknown fields are merged into this builder's set, not replaced.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized()                                     {
            return true;
        }

        @Override
        public MigrateV2UserRequest.Builder    mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException                                               {
            // Parses a whole message, then merges it in finally; on a parse error the partial
            // message from the exception is merged before rethrowing, so the builder may keep
            // fields read from bad input.
            MigrateV2UserRequest parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (MigrateV2UserRequest) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the failure came from
                // I/O, otherwise the parse exception itself.
                throw e.unwrapIOException();
            } finally{
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
      return this;
    }

    /**
     * <code>string username = 1;</code>
     */
    @Override
    public String    getUsername()                                               {
        // Same lazy decode-and-cache as the message getter, on the builder's own field.
        Object ref = username_;
        if (!(ref instanceof String)) {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            username_ = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    /**
     * <code>string username = 1;</code>
     */
    @Override
    public ByteString         getUsernameBytes()                            {
        Object ref = username_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            username_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <code>string username = 1;</code>
     */
    public MigrateV2UserRequest.Builder      setUsername(String value)   {
        // Null is rejected since proto3 strings have no null state; clearUsername resets the field
        // instead.
        if (value == null) {
            throw new NullPointerException();
        }

        username_ = value;
        onChanged();
        return this;
    }

    /**
     * <code>string username = 1;</code>
     */
    public MigrateV2UserRequest.Builder      clearUsername()             {

        // Resets to the default instance's value, "".
        username_ = getDefaultInstance().getUsername();
        onChanged();
        return this;
    }

    /**
     * <code>string username = 1;</code>
     */
    public MigrateV2UserRequest.Builder      setUsernameBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // checkByteStringIsUtf8 throws IllegalArgumentException on invalid UTF-8, matching what
        // the parser enforces on input.
        checkByteStringIsUtf8(value);

        // Stored as given and decoded only when getUsername is called.
        username_ = value;
        onChanged();
        return this;
    }

    /**
     * <code>string oauthToken = 2;</code>
     */
    @Override
    public String    getOauthToken()                                                {
        // Same lazy decode-and-cache as getUsername.
        Object ref = oauthToken_;
        if (!(ref instanceof String)) {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            oauthToken_ = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    /**
     * <code>string oauthToken = 2;</code>
     */
    @Override
    public ByteString         getOauthTokenBytes()                                       {
        Object ref = oauthToken_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            oauthToken_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <code>string oauthToken = 2;</code>
     */
    public MigrateV2UserRequest.Builder      setOauthToken(String value) {
        // Same null rule as setUsername.
        if (value == null) {
            throw new NullPointerException();
        }

        oauthToken_ = value;
        onChanged();
        return this;
    }

    /**
     * <code>string oauthToken = 2;</code>
     */
    public MigrateV2UserRequest.Builder      clearOauthToken()           {

        oauthToken_ = getDefaultInstance().getOauthToken();
        onChanged();
        return this;
    }

    /**
     * <code>string oauthToken = 2;</code>
     */
    public MigrateV2UserRequest.Builder      setOauthTokenBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Same UTF-8 check as setUsernameBytes.
        checkByteStringIsUtf8(value);

        oauthToken_ = value;
        onChanged();
        return this;
    }

    @Override
    public final MigrateV2UserRequest.Builder    setUnknownFields(
            final UnknownFieldSet unknownFields)                                     {
        // Delegates to the superclass and narrows the return type so calls chain on this Builder;
        // mergeUnknownFields below does the same.
        return super.setUnknownFields(unknownFields);
    }

    @Override
    public final MigrateV2UserRequest.Builder    mergeUnknownFields(
            final UnknownFieldSet unknownFields)                                     {
        return super.mergeUnknownFields(unknownFields);
    }
}
}
