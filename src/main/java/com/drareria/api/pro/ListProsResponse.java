/*
 * Protocol buffer message holding one repeated field of Pro entries under field number 1, plus any
 * unrecognized fields kept for re-serialization. Bytes enter through the parseFrom overloads,
 * which all go to PARSER. PARSER runs the streaming constructor, which reads tags until end of
 * input, collects entries and unknown fields, and then freezes the list. The Builder keeps entries
 * either as a plain list, copied on first write, or in a RepeatedFieldBuilderV3 once nested
 * builders are requested. buildPartial hands the current list to a new message, and serialized
 * size and hash code are cached on the message after first use.
 */
package com.drareria.api.pro;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListProsResponse extends GeneratedMessageV3 implements ListProsResponseOrBuilder {
  private static final long serialVersionUID = 0L;

  public static final int ACCOUNT_FIELD_NUMBER = 1;
  /**
   * Read-only once the message is built: it is an empty list, the unmodifiable list filled by
   * parsing, or the list handed over by Builder.buildPartial, which may be shared with that
   * builder.
   */
  private List<Pro> account_;

  public List<Pro> getAccountList() { return this.account_; }
  public List<? extends ProOrBuilder> getAccountOrBuilderList() { return this.account_; }
  public int getAccountCount() { return this.account_.size(); }
  public Pro getAccount(int index) { return this.account_.get(index); }
  public ProOrBuilder getAccountOrBuilder(int index) { return this.account_.get(index); }

  /**
   * -1 means not yet computed, 1 means initialized and 0 means not initialized; with no required
   * fields it only ever becomes 1.
   */
  private byte memoizedIsInitialized = -1;

  /**
   * Used by Builder.buildPartial, which assigns account_ right after this returns.
   */
  private ListProsResponse(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Used for DEFAULT_INSTANCE and as the first step of the parsing constructor, so account_ is
   * never null.
   */
  private ListProsResponse() { this.account_ = Collections.emptyList(); }

  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  private ListProsResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0 records that account_ has been swapped for a fresh ArrayList, so the first entry
    // allocates the list and later ones append to it.
    int mutableBitField = 0;
    UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag)
        {
        // A zero tag means the input is exhausted.
        case 0:
          done = true;
          break;
        // Tag 10 is (field 1 << 3) | wire type 2, a length-delimited embedded message; repeated
        // occurrences each append one entry in input order.
        case 10:
          if ((mutableBitField & 0x1) != 1) {
            this.account_ = new ArrayList<>();
            mutableBitField |= 1;
          }
          this.account_.add(input.readMessage(Pro.parser(), extensionRegistry));
          break;
        default:
          // Anything else is kept in unknownFieldsBuilder; a false return ends the loop.
          if (!parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag))
            done = true;
          break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching the partly filled message lets callers such as Builder.mergeFrom keep whatever
      // was read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on failure as well, so even an unfinished message carries a frozen list and its
      // unknown fields.
      if ((mutableBitField & 0x1) == 1) {
        this.account_ = Collections.unmodifiableList(this.account_);
      }
      this.unknownFields = unknownFieldsBuilder.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return ProAcount.internal_static_ListProsResponse_descriptor;
  }

  protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return ProAcount.internal_static_ListProsResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(ListProsResponse.class, Builder.class);
  }

  /**
   * With no required fields the first call caches true and returns it.
   */
  public final boolean isInitialized() {
    byte memoized = this.memoizedIsInitialized;
    if (memoized == 1) return true;
    if (memoized == 0) return false;

    this.memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Entries are written as field 1 in list order, followed by the unknown fields;
   * getSerializedSize must count the same pieces.
   */
  public void writeTo(CodedOutputStream output) throws IOException {
    for (int i = 0; i < this.account_.size(); i++)
      output.writeMessage(1, this.account_.get(i));
    this.unknownFields.writeTo(output);
  }

  /**
   * -1 means not yet measured; caching works because the fields never change after construction.
   */
  public int getSerializedSize() {
    int cached = this.memoizedSize;
    if (cached != -1) return cached;

    int size = 0;
    for (int i = 0; i < this.account_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(1, this.account_.get(i));
    }
    size += this.unknownFields.getSerializedSize();
    this.memoizedSize = size;
    return size;
  }

  /**
   * Any other type is left to the superclass comparison; two instances are equal only when both
   * the entry lists, compared element by element, and the unknown fields match.
   */
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ListProsResponse)) {
      return super.equals(obj);
    }
    ListProsResponse other = (ListProsResponse)obj;

    boolean result = true;
    result = (result) && (getAccountList().equals(other.getAccountList()));

    result = (result) && (this.unknownFields.equals(other.unknownFields));
    return result;
  }

  /**
   * 0 means not yet computed, so a hash that happens to come out as 0 is recomputed on each call.
   * The field number and list hash are mixed in only when the list is non-empty; for an empty
   * message the result is (779 + descriptor hash) * 29 + unknown-field hash.
   */
  public int hashCode() {
    if (this.memoizedHashCode != 0) {
      return this.memoizedHashCode;
    }
    int hash = 779;
    hash = hash + getDescriptor().hashCode();
    if (getAccountCount() > 0) {
      hash = hash * 37 + 1;
      hash = hash * 53 + getAccountList().hashCode();
    }
    hash = hash * 29 + this.unknownFields.hashCode();
    this.memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload delegates to PARSER; the stream variants throw the underlying
   * IOException instead of the protocol exception wrapping it.
   */
  public static ListProsResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ListProsResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ListProsResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ListProsResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ListProsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ListProsResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ListProsResponse parseFrom(InputStream input) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static ListProsResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes as one message.
   */
  public static ListProsResponse parseDelimitedFrom(InputStream input) throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }
  public static ListProsResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ListProsResponse parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static ListProsResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ListProsResponse prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() {
    // The default instance gets a blank builder with no merge; any other message is copied in by
    // mergeFrom, which can adopt this message's list without copying it.
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
  }

  protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Shared empty message; Builder.mergeFrom compares against it by identity to skip merging.
   */
  private static final ListProsResponse DEFAULT_INSTANCE = new ListProsResponse();

  public static ListProsResponse getDefaultInstance() { return DEFAULT_INSTANCE; }

  private static final Parser<ListProsResponse> PARSER = new AbstractParser<ListProsResponse>() {
    // Runs the streaming constructor; an error leaves the partial result attached to the thrown
    // exception.
    public ListProsResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return new ListProsResponse(input, extensionRegistry); }
  };

  public static Parser<ListProsResponse> parser() {
    return PARSER;
  }

  public Parser<ListProsResponse> getParserForType() { return PARSER; }

  public ListProsResponse getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
  /**
   * Mutable counterpart whose account entries live either in account_ or in accountBuilder_, never
   * both at once.
   */
  public static final class Builder extends GeneratedMessageV3.Builder<Builder>
    implements ListProsResponseOrBuilder
  {
    /**
     * Bit 0 set means account_ is an ArrayList owned by this builder; when clear, the list may be
     * empty, immutable or shared with a built message and must be copied before any write.
     */
    private int bitField0_;
    private List<Pro> account_ = Collections.emptyList();
    /**
     * Null until nested builders are requested; once created it holds the entries and account_ is
     * null, so every accessor checks it first.
     */
    private RepeatedFieldBuilderV3<Pro, Pro.Builder, ProOrBuilder> accountBuilder_;

    public static final Descriptors.Descriptor getDescriptor() { return ProAcount.internal_static_ListProsResponse_descriptor; }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
    {
      return ProAcount.internal_static_ListProsResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(ListProsResponse.class, Builder.class);
    }

    private Builder()
    {
      maybeForceBuilderInitialization();
    }

    private Builder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
      // When the library's alwaysUseFieldBuilders flag is set, the field builder is created at
      // once and the plain-list path is never used.
      if (ListProsResponse.alwaysUseFieldBuilders)
        getAccountFieldBuilder();
    }

    public Builder clear()
    {
      super.clear();
      if (this.accountBuilder_ == null) {
        this.account_ = Collections.emptyList();
        // Masking with -2 (all bits except bit 0) marks the list as not owned.
        this.bitField0_ &= -2;
      } else {
        this.accountBuilder_.clear();
      }
      return this;
    }

    public Descriptors.Descriptor getDescriptorForType() {
      return ProAcount.internal_static_ListProsResponse_descriptor;
    }

    public ListProsResponse getDefaultInstanceForType() {
      return ListProsResponse.getDefaultInstance();
    }

    public ListProsResponse build() {
      ListProsResponse result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * In list mode the list is wrapped as unmodifiable and given to the result, and bit 0 is
     * cleared so the next edit copies it. For example, after two addAccount calls the result gets
     * those 2 entries, and a third addAccount copies into a new ArrayList, leaving the result
     * untouched.
     */
    public ListProsResponse buildPartial() {
      ListProsResponse result = new ListProsResponse(this);
      int fromBitField0 = this.bitField0_;
      if (this.accountBuilder_ == null) {
        if ((this.bitField0_ & 0x1) == 1) {
          this.account_ = Collections.unmodifiableList(this.account_);
          this.bitField0_ &= -2;
        }
        result.account_ = this.account_;
      } else {
        result.account_ = this.accountBuilder_.build();
      }
      onBuilt();
      return result;
    }

    public Builder clone()
    {
      return super.clone();
    }
    public Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return super.setField(field, value);
    }

    public Builder clearField(Descriptors.FieldDescriptor field)
    {
      return super.clearField(field);
    }

    public Builder clearOneof(Descriptors.OneofDescriptor oneof)
    {
      return super.clearOneof(oneof);
    }

    public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value)
    {
      return super.setRepeatedField(field, index, value);
    }

    public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value)
    {
      return super.addRepeatedField(field, value);
    }

    /**
     * Same-type messages use the typed merge below; other messages fall back to the
     * descriptor-based merge.
     */
    public Builder mergeFrom(Message other)
    {
      if ((other instanceof ListProsResponse)) {
        return mergeFrom((ListProsResponse)other);
      }
      super.mergeFrom(other);
      return this;
    }

    /**
     * Merging the default instance is a no-op. When this builder has no entries it adopts the
     * other message's list without copying and leaves it marked as not owned; otherwise it copies
     * its own list and then appends the other entries.
     */
    public Builder mergeFrom(ListProsResponse other) {
      if (other == ListProsResponse.getDefaultInstance()) {
        return this;
      }
      if (this.accountBuilder_ == null) {
        if (!other.account_.isEmpty()) {
          if (this.account_.isEmpty()) {
            this.account_ = other.account_;
            this.bitField0_ &= -2;
          } else {
            ensureAccountIsMutable();
            this.account_.addAll(other.account_);
          }
          onChanged();
        }
      } else if (!other.account_.isEmpty()) {
        // An empty field builder is thrown away so the incoming list can be adopted directly, then
        // recreated only when the flag demands it.
        if (this.accountBuilder_.isEmpty()) {
          this.accountBuilder_.dispose();
          this.accountBuilder_ = null;
          this.account_ = other.account_;
          this.bitField0_ &= -2;
          this.accountBuilder_ = (ListProsResponse.alwaysUseFieldBuilders ? getAccountFieldBuilder() : null);
        } else {
          this.accountBuilder_.addAllMessages(other.account_);
        }
      }
      // Unknown fields of the other message are merged in after the entries.
      mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    public final boolean isInitialized()
    {
      return true;
    }

    /**
     * The finally block merges whatever was parsed, even when parsing fails, before the exception
     * propagates; unwrapIOException rethrows the underlying IOException when one was wrapped.
     */
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      ListProsResponse parsedMessage = null;
      try {
        parsedMessage = (ListProsResponse)ListProsResponse.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (ListProsResponse)e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Copy-on-write step: every list-mode mutator calls this first so a list shared with a built
     * message or another builder is never changed in place.
     */
    private void ensureAccountIsMutable() {
      if ((this.bitField0_ & 0x1) != 1) {
        this.account_ = new ArrayList<>(this.account_);
        this.bitField0_ |= 1;
      }
    }

    /**
     * Callers get a read-only view; changes must go through the mutators so bit 0 and onChanged
     * stay in step.
     */
    public List<Pro> getAccountList() {
      if (this.accountBuilder_ == null) {
        return Collections.unmodifiableList(this.account_);
      }
      return this.accountBuilder_.getMessageList();
    }

    public int getAccountCount()
    {
      if (this.accountBuilder_ == null) {
        return this.account_.size();
      }
      return this.accountBuilder_.getCount();
    }

    public Pro getAccount(int index)
    {
      if (this.accountBuilder_ == null) {
        return this.account_.get(index);
      }
      return this.accountBuilder_.getMessage(index);
    }

    /**
     * Null values are rejected in list mode; an out-of-range index throws from the underlying
     * list.
     */
    public Builder setAccount(int index, Pro value)
    {
      if (this.accountBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAccountIsMutable();
        this.account_.set(index, value);
        onChanged();
      } else {
        this.accountBuilder_.setMessage(index, value);
      }

      return this;
    }
    /**
     * The builder is built at call time, so later edits to builderForValue are not reflected here.
     */
    public Builder setAccount(int index, Pro.Builder builderForValue) {
      if (this.accountBuilder_ == null) {
        ensureAccountIsMutable();
        this.account_.set(index, builderForValue.build());
        onChanged();
      } else {
        this.accountBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    public Builder addAccount(Pro value) {
      if (this.accountBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAccountIsMutable();
        this.account_.add(value);
        onChanged();
      } else {
        this.accountBuilder_.addMessage(value);
      }
      return this;
    }
    public Builder addAccount(int index, Pro value) {
      if (this.accountBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAccountIsMutable();
        this.account_.add(index, value);
        onChanged();
      } else {
        this.accountBuilder_.addMessage(index, value);
      }
      return this;
    }
    public Builder addAccount(Pro.Builder builderForValue) {
      if (this.accountBuilder_ == null) {
        ensureAccountIsMutable();
        this.account_.add(builderForValue.build());
        onChanged();
      } else {
        this.accountBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }

    public Builder addAccount(int index, Pro.Builder builderForValue) {
      if (this.accountBuilder_ == null) {
        ensureAccountIsMutable();
        this.account_.add(index, builderForValue.build());
        onChanged();
      } else {
        this.accountBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }

    /**
     * Values are appended in iteration order after the list has been made mutable.
     */
    public Builder addAllAccount(Iterable<? extends Pro> values)
    {
      if (this.accountBuilder_ == null) {
        ensureAccountIsMutable();
        AbstractMessageLite.Builder.addAll(values, this.account_);
        onChanged();
      } else {
        this.accountBuilder_.addAllMessages(values);
      }
      return this;
    }

    /**
     * Resets to the shared empty list instead of clearing in place, since the old list may be
     * shared.
     */
    public Builder clearAccount() {
      if (this.accountBuilder_ == null) {
        this.account_ = Collections.emptyList();
        this.bitField0_ &= -2;
        onChanged();
      } else {
        this.accountBuilder_.clear();
      }
      return this;
    }

    public Builder removeAccount(int index) {
      if (this.accountBuilder_ == null) {
        ensureAccountIsMutable();
        this.account_.remove(index);
        onChanged();
      } else {
        this.accountBuilder_.remove(index);
      }
      return this;
    }
    /**
     * Switches this builder to field-builder mode for the rest of its life, so edits to the
     * returned builder show up in the next build.
     */
    public Pro.Builder getAccountBuilder(int index) {
      return (Pro.Builder)getAccountFieldBuilder().getBuilder(index);
    }

    public ProOrBuilder getAccountOrBuilder(int index)
    {
      if (this.accountBuilder_ == null) {
        return this.account_.get(index);
      }
      return this.accountBuilder_.getMessageOrBuilder(index);
    }

    public List<? extends ProOrBuilder> getAccountOrBuilderList()
    {
      if (this.accountBuilder_ != null) {
        return this.accountBuilder_.getMessageOrBuilderList();
      }
      return Collections.unmodifiableList(this.account_);
    }

    public Pro.Builder addAccountBuilder() {
      return (Pro.Builder)getAccountFieldBuilder().addBuilder(Pro.getDefaultInstance());
    }

    public Pro.Builder addAccountBuilder(int index) {
      return (Pro.Builder)getAccountFieldBuilder().addBuilder(index, Pro.getDefaultInstance());
    }

    public List<Pro.Builder> getAccountBuilderList() {
      return getAccountFieldBuilder().getBuilderList();
    }
    /**
     * Moves the entries into a RepeatedFieldBuilderV3, telling it through bit 0 whether it owns
     * the list and may change it. account_ is set to null so any leftover use of the plain list
     * fails loudly rather than reading stale data.
     */
    private RepeatedFieldBuilderV3<Pro, Pro.Builder, ProOrBuilder> getAccountFieldBuilder() { if (this.accountBuilder_ == null) {
        this.accountBuilder_ = new RepeatedFieldBuilderV3<>(this.account_, (this.bitField0_ & 0x1) == 1, getParentForChildren(), isClean());

        this.account_ = null;
      }
      return this.accountBuilder_;
    }

    /**
     * Uses the proto3 variant of the unknown-field setter.
     */
    public final Builder setUnknownFields(UnknownFieldSet unknownFields)
    {
      return super.setUnknownFieldsProto3(unknownFields);
    }

    public final Builder mergeUnknownFields(UnknownFieldSet unknownFields)
    {
      return super.mergeUnknownFields(unknownFields);
    }
  }
}
