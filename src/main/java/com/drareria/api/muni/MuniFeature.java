/*
 * Holds one immutable protocol buffer message with a string type (field 1), a Point geometry
 * (field 2) and a ControllerData properties record (field 3), and converts it to and from the wire
 * format. The private stream constructor decodes tags into the fields, while writeTo and
 * getSerializedSize encode them in field order, skipping an empty type and absent messages. The
 * nested Builder collects values, either as plain messages or as live nested builders, and
 * buildPartial copies them into a new message. The type field caches whichever of its String or
 * UTF-8 byte forms was last asked for, and size and hash are memoized after the first computation.
 */
package com.drareria.api.muni;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class MuniFeature extends GeneratedMessageV3 implements MuniFeatureOrBuilder {
   private static final long serialVersionUID = 0L;
   public static final int TYPE_FIELD_NUMBER = 1;
   /**
    * Holds either a String or a ByteString; getType and getTypeBytes replace it with the converted
    * form so later calls skip the conversion, and volatile makes that replacement visible to
    * readers on other threads.
    */
   private volatile Object type_;
   public static final int GEOMETRY_FIELD_NUMBER = 2;
   /**
    * Null means the field is absent, which is what hasGeometry reports; getGeometry hides the null
    * behind the default Point.
    */
   private Point geometry_;
   public static final int PROPERTIES_FIELD_NUMBER = 3;
   private ControllerData properties_;
   /**
    * Tri-state cache: -1 not yet computed, 1 initialized, 0 not initialized.
    */
   private byte memoizedIsInitialized = -1;
   /**
    * Empty message (type "", no geometry, no properties) that newBuilder starts from and that
    * Builder.mergeFrom compares against by identity to skip work.
    */
   private static final MuniFeature DEFAULT_INSTANCE = new MuniFeature();
   /**
    * Parsing goes through the stream constructor; parsePartialFrom does not check initialization,
    * and the static parseFrom helpers rely on this object.
    */
   private static final Parser<MuniFeature> PARSER = new AbstractParser<MuniFeature>() {
      public MuniFeature parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new MuniFeature(input, extensionRegistry);
      }
   };

   /**
    * The superclass constructor takes the builder's unknown fields; buildPartial fills in the
    * three fields right after.
    */
   private MuniFeature(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
   }

   /**
    * Sets type_ to "" so an empty message never holds a null type; the message fields stay null,
    * meaning absent.
    */
   private MuniFeature() {
      this.type_ = "";
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Each tag is the field number shifted left by three, ORed with the wire type, so 10 =
    * (1<<3)|2, 18 = (2<<3)|2 and 26 = (3<<3)|2 are the length-delimited fields 1, 2 and 3, and tag
    * 0 marks the end of input.
    */
   private MuniFeature(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any byte is read.
      if (extensionRegistry == null) {
         throw new NullPointerException();
      } else {
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

         try {
            boolean done = false;

            while(!done) {
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 10:
                  // Fails with InvalidProtocolBufferException on invalid UTF-8; if tag 10 repeats,
                  // the last value read is the one kept.
                  this.type_ = input.readStringRequireUtf8();
                  break;
               case 18: {
                  Point.Builder subBuilder = null;
                  // A repeated field 2 is merged rather than replaced: the earlier Point becomes a
                  // builder, the newly read one is merged in, so fields set in the later copy
                  // override and the rest of the earlier copy survive.
                  if (this.geometry_ != null) {
                     subBuilder = this.geometry_.toBuilder();
                  }

                  this.geometry_ = input.readMessage(Point.parser(), extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.geometry_);
                     this.geometry_ = subBuilder.buildPartial();
                  }
                  break;
               }
               case 26: {
                  ControllerData.Builder subBuilder = null;
                  // Same merge-on-repeat rule as geometry, applied to field 3.
                  if (this.properties_ != null) {
                     subBuilder = this.properties_.toBuilder();
                  }

                  this.properties_ = input.readMessage(ControllerData.parser(), extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.properties_);
                     this.properties_ = subBuilder.buildPartial();
                  }
                  break;
               }
               default:
                  // Unrecognized tags are stored in unknownFields so writeTo emits them again; a
                  // false return (for example on an end-group tag) stops the loop.
                  if (!this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so Builder.mergeFrom can still merge what was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            // Plain I/O failures are wrapped so callers see one exception type, again carrying the
            // partial message.
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
         } finally {
            // Runs on success and failure alike, so even a partial message carries the unknown
            // fields read so far.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }

      }
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return MuniMap.internal_static_MuniFeature_descriptor;
   }

   /**
    * Reflection access table, bound to this class and its Builder on first use.
    */
   protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return MuniMap.internal_static_MuniFeature_fieldAccessorTable.ensureFieldAccessorsInitialized(MuniFeature.class, Builder.class);
   }

   /**
    * Decodes the stored bytes once and caches the String; stored bytes were checked as UTF-8 when
    * parsed or set.
    */
   public String getType() {
      Object ref = this.type_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.type_ = s;
         return s;
      }
   }

   /**
    * Encodes the String once and caches the bytes; writeTo and getSerializedSize call this to test
    * for emptiness.
    */
   public ByteString getTypeBytes() {
      Object ref = this.type_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.type_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public boolean hasGeometry() {
      return this.geometry_ != null;
   }

   /**
    * Never returns null; an absent geometry reads as the default Point, so use hasGeometry to tell
    * absent from empty.
    */
   public Point getGeometry() {
      return this.geometry_ == null ? Point.getDefaultInstance() : this.geometry_;
   }

   public PointOrBuilder getGeometryOrBuilder() {
      return this.getGeometry();
   }

   public boolean hasProperties() {
      return this.properties_ != null;
   }

   public ControllerData getProperties() {
      return this.properties_ == null ? ControllerData.getDefaultInstance() : this.properties_;
   }

   public ControllerDataOrBuilder getPropertiesOrBuilder() {
      return this.getProperties();
   }

   /**
    * The message has no required fields, so the first call stores 1 and returns true.
    */
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   /**
    * Field order is 1, 2, 3, then unknown fields. An empty type is not written, so "" and unset
    * look the same on the wire, while a present but empty geometry or properties is still written.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      if (!this.getTypeBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 1, this.type_);
      }

      if (this.geometry_ != null) {
         output.writeMessage(2, this.getGeometry());
      }

      if (this.properties_ != null) {
         output.writeMessage(3, this.getProperties());
      }

      this.unknownFields.writeTo(output);
   }

   /**
    * Must skip exactly the fields writeTo skips, or length prefixes written by callers would
    * disagree with the bytes that follow; the result is cached in memoizedSize, which holds -1
    * until first computed.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (!this.getTypeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, this.type_);
         }

         if (this.geometry_ != null) {
            size += CodedOutputStream.computeMessageSize(2, this.getGeometry());
         }

         if (this.properties_ != null) {
            size += CodedOutputStream.computeMessageSize(3, this.getProperties());
         }

         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Presence is compared before contents, so a message with geometry set to an empty Point
    * differs from one with no geometry; objects of other types fall back to the superclass
    * comparison.
    */
   public boolean equals(final Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof MuniFeature)) {
         return super.equals(obj);
      } else {
         MuniFeature other = (MuniFeature)obj;
         boolean result = true;
         result = result && this.getType().equals(other.getType());
         result = result && this.hasGeometry() == other.hasGeometry();
         if (this.hasGeometry()) {
            result = result && this.getGeometry().equals(other.getGeometry());
         }

         result = result && this.hasProperties() == other.hasProperties();
         if (this.hasProperties()) {
            result = result && this.getProperties().equals(other.getProperties());
         }

         result = result && this.unknownFields.equals(other.unknownFields);
         return result;
      }
   }

   /**
    * Zero in memoizedHashCode means not computed, so a hash that truly comes out as 0 is
    * recomputed on each call. Each present field adds its field number (times 37) and then its
    * value's hash (times 53); type is mixed in even when empty.
    */
   public int hashCode() {
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         hash = 19 * hash + getDescriptor().hashCode();
         hash = 37 * hash + 1;
         hash = 53 * hash + this.getType().hashCode();
         if (this.hasGeometry()) {
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getGeometry().hashCode();
         }

         if (this.hasProperties()) {
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getProperties().hashCode();
         }

         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * The byte-array, ByteString and ByteBuffer overloads report bad data as
    * InvalidProtocolBufferException.
    */
   public static MuniFeature parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static MuniFeature parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static MuniFeature parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static MuniFeature parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static MuniFeature parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static MuniFeature parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   /**
    * Stream overloads go through parseWithIOException, which surfaces underlying I/O failures as
    * IOException.
    */
   public static MuniFeature parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static MuniFeature parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix first and then only that many bytes, so several messages can
    * follow each other in one stream.
    */
   public static MuniFeature parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static MuniFeature parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static MuniFeature parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static MuniFeature parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * Starting from the default instance yields an empty Builder through the toBuilder shortcut.
    */
   public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Merge rules apply, so an empty type in the prototype leaves the builder's type as "".
    */
   public static Builder newBuilder(MuniFeature prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   /**
    * The default instance has nothing to copy, so a fresh Builder is returned without merging.
    */
   public Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
   }

   /**
    * The parent is notified when this builder changes, which lets an enclosing builder track
    * nested edits.
    */
   protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
   }

   public static MuniFeature getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<MuniFeature> parser() {
      return PARSER;
   }

   public Parser<MuniFeature> getParserForType() {
      return PARSER;
   }

   public MuniFeature getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Each message field lives either as a plain value or inside a SingleFieldBuilderV3; once the
    * field builder exists, the plain field is nulled and stays null until clear, so read through
    * the getters, which check the builder first.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MuniFeatureOrBuilder {
      private Object type_;
      private Point geometry_;
      private SingleFieldBuilderV3<Point, Point.Builder, PointOrBuilder> geometryBuilder_;
      private ControllerData properties_;
      private SingleFieldBuilderV3<ControllerData, ControllerData.Builder, ControllerDataOrBuilder> propertiesBuilder_;

      public static final Descriptors.Descriptor getDescriptor() {
         return MuniMap.internal_static_MuniFeature_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return MuniMap.internal_static_MuniFeature_fieldAccessorTable.ensureFieldAccessorsInitialized(MuniFeature.class, Builder.class);
      }

      private Builder() {
         this.type_ = "";
         this.geometry_ = null;
         this.properties_ = null;
         this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.type_ = "";
         this.geometry_ = null;
         this.properties_ = null;
         this.maybeForceBuilderInitialization();
      }

      /**
       * Only reads the flag; no field builders are created here.
       */
      private void maybeForceBuilderInitialization() {
         boolean alwaysUseFieldBuilders = MuniFeature.alwaysUseFieldBuilders;
      }

      /**
       * Dropping the field builders detaches any Point or ControllerData builder handed out
       * earlier, so edits made through it no longer reach this Builder.
       */
      public Builder clear() {
         super.clear();
         this.type_ = "";
         if (this.geometryBuilder_ == null) {
            this.geometry_ = null;
         } else {
            this.geometry_ = null;
            this.geometryBuilder_ = null;
         }

         if (this.propertiesBuilder_ == null) {
            this.properties_ = null;
         } else {
            this.properties_ = null;
            this.propertiesBuilder_ = null;
         }

         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return MuniMap.internal_static_MuniFeature_descriptor;
      }

      public MuniFeature getDefaultInstanceForType() {
         return MuniFeature.getDefaultInstance();
      }

      /**
       * With no required fields, the check passes and the built message is returned.
       */
      public MuniFeature build() {
         MuniFeature result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * type_ is copied in whichever form it holds, and nested builders are built at this moment,
       * so later edits to them do not change the returned message.
       */
      public MuniFeature buildPartial() {
         MuniFeature result = new MuniFeature(this);
         result.type_ = this.type_;
         if (this.geometryBuilder_ == null) {
            result.geometry_ = this.geometry_;
         } else {
            result.geometry_ = this.geometryBuilder_.build();
         }

         if (this.propertiesBuilder_ == null) {
            result.properties_ = this.properties_;
         } else {
            result.properties_ = this.propertiesBuilder_.build();
         }

         this.onBuilt();
         return result;
      }

      public Builder clone() {
         return super.clone();
      }

      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return super.setField(field, value);
      }

      public Builder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }

      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return super.addRepeatedField(field, value);
      }

      /**
       * Other MuniFeature objects take the field-aware merge; any other message goes through the
       * reflective superclass merge.
       */
      public Builder mergeFrom(Message other) {
         if (other instanceof MuniFeature) {
            return this.mergeFrom((MuniFeature)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * An empty type does not overwrite: with "a" here and "" in other, the type stays "a".
       * Present message fields are merged into existing ones, not replaced, and unknown fields are
       * appended.
       */
      public Builder mergeFrom(MuniFeature other) {
         if (other == MuniFeature.getDefaultInstance()) {
            return this;
         } else {
            if (!other.getType().isEmpty()) {
               this.type_ = other.type_;
               this.onChanged();
            }

            if (other.hasGeometry()) {
               this.mergeGeometry(other.getGeometry());
            }

            if (other.hasProperties()) {
               this.mergeProperties(other.getProperties());
            }

            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
         }
      }

      public final boolean isInitialized() {
         return true;
      }

      /**
       * If parsing fails midway, the fields read so far are still merged in the finally block
       * before the original exception is rethrown; unwrapIOException restores the IOException when
       * one was wrapped.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         MuniFeature parsedMessage = null;

         try {
            parsedMessage = (MuniFeature)MuniFeature.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            parsedMessage = (MuniFeature)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      /**
       * Same lazy String caching as the message's getType.
       */
      public String getType() {
         Object ref = this.type_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.type_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getTypeBytes() {
         Object ref = this.type_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.type_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Null is rejected; the value is stored as given and marks the builder changed.
       */
      public Builder setType(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.type_ = value;
            this.onChanged();
            return this;
         }
      }

      /**
       * Resets to the default instance's type, "".
       */
      public Builder clearType() {
         this.type_ = MuniFeature.getDefaultInstance().getType();
         this.onChanged();
         return this;
      }

      /**
       * Rejects bytes that are not valid UTF-8 so getType can decode them later.
       */
      public Builder setTypeBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            MuniFeature.checkByteStringIsUtf8(value);
            this.type_ = value;
            this.onChanged();
            return this;
         }
      }

      /**
       * True if either storage form holds a value.
       */
      public boolean hasGeometry() {
         return this.geometryBuilder_ != null || this.geometry_ != null;
      }

      public Point getGeometry() {
         if (this.geometryBuilder_ == null) {
            return this.geometry_ == null ? Point.getDefaultInstance() : this.geometry_;
         } else {
            return this.geometryBuilder_.getMessage();
         }
      }

      /**
       * Null is rejected in the plain path; in builder mode the value goes to the field builder
       * instead.
       */
      public Builder setGeometry(Point value) {
         if (this.geometryBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.geometry_ = value;
            this.onChanged();
         } else {
            this.geometryBuilder_.setMessage(value);
         }

         return this;
      }

      /**
       * The given builder is built now, so later changes to it are not seen here.
       */
      public Builder setGeometry(Point.Builder builderForValue) {
         if (this.geometryBuilder_ == null) {
            this.geometry_ = builderForValue.build();
            this.onChanged();
         } else {
            this.geometryBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * With an existing value, fields set in value override and the rest are kept; with none,
       * value is taken as is.
       */
      public Builder mergeGeometry(Point value) {
         if (this.geometryBuilder_ == null) {
            if (this.geometry_ != null) {
               this.geometry_ = Point.newBuilder(this.geometry_).mergeFrom(value).buildPartial();
            } else {
               this.geometry_ = value;
            }

            this.onChanged();
         } else {
            this.geometryBuilder_.mergeFrom(value);
         }

         return this;
      }

      /**
       * In builder mode the field builder is dropped, which detaches any Point.Builder handed out
       * before.
       */
      public Builder clearGeometry() {
         if (this.geometryBuilder_ == null) {
            this.geometry_ = null;
            this.onChanged();
         } else {
            this.geometry_ = null;
            this.geometryBuilder_ = null;
         }

         return this;
      }

      /**
       * Switches the field to builder mode and returns a live builder whose edits appear in later
       * builds.
       */
      public Point.Builder getGeometryBuilder() {
         this.onChanged();
         return (Point.Builder)this.getGeometryFieldBuilder().getBuilder();
      }

      public PointOrBuilder getGeometryOrBuilder() {
         if (this.geometryBuilder_ != null) {
            return this.geometryBuilder_.getMessageOrBuilder();
         } else {
            return this.geometry_ == null ? Point.getDefaultInstance() : this.geometry_;
         }
      }

      /**
       * Seeds the field builder with the current value (the default Point if absent), then nulls
       * geometry_ so only the field builder holds it; isClean carries over whether this builder
       * has unsaved changes.
       */
      private SingleFieldBuilderV3<Point, Point.Builder, PointOrBuilder> getGeometryFieldBuilder() {
         if (this.geometryBuilder_ == null) {
            this.geometryBuilder_ = new SingleFieldBuilderV3<>(this.getGeometry(), this.getParentForChildren(), this.isClean());
            this.geometry_ = null;
         }

         return this.geometryBuilder_;
      }

      public boolean hasProperties() {
         return this.propertiesBuilder_ != null || this.properties_ != null;
      }

      /**
       * Checks the field builder first, since in builder mode properties_ is null.
       */
      public ControllerData getProperties() {
         if (this.propertiesBuilder_ == null) {
            return this.properties_ == null ? ControllerData.getDefaultInstance() : this.properties_;
         } else {
            return this.propertiesBuilder_.getMessage();
         }
      }

      /**
       * Same rules as setGeometry: null is rejected in the plain path, otherwise the field builder
       * takes the value.
       */
      public Builder setProperties(ControllerData value) {
         if (this.propertiesBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.properties_ = value;
            this.onChanged();
         } else {
            this.propertiesBuilder_.setMessage(value);
         }

         return this;
      }

      public Builder setProperties(ControllerData.Builder builderForValue) {
         if (this.propertiesBuilder_ == null) {
            this.properties_ = builderForValue.build();
            this.onChanged();
         } else {
            this.propertiesBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * Same merge rules as mergeGeometry: fields set in value override, the rest of the existing
       * record are kept.
       */
      public Builder mergeProperties(ControllerData value) {
         if (this.propertiesBuilder_ == null) {
            if (this.properties_ != null) {
               this.properties_ = ControllerData.newBuilder(this.properties_).mergeFrom(value).buildPartial();
            } else {
               this.properties_ = value;
            }

            this.onChanged();
         } else {
            this.propertiesBuilder_.mergeFrom(value);
         }

         return this;
      }

      /**
       * Dropping the field builder detaches any ControllerData.Builder handed out before.
       */
      public Builder clearProperties() {
         if (this.propertiesBuilder_ == null) {
            this.properties_ = null;
            this.onChanged();
         } else {
            this.properties_ = null;
            this.propertiesBuilder_ = null;
         }

         return this;
      }

      /**
       * Switches properties to builder mode; edits through the returned builder show up in later
       * builds.
       */
      public ControllerData.Builder getPropertiesBuilder() {
         this.onChanged();
         return (ControllerData.Builder)this.getPropertiesFieldBuilder().getBuilder();
      }

      public ControllerDataOrBuilder getPropertiesOrBuilder() {
         if (this.propertiesBuilder_ != null) {
            return this.propertiesBuilder_.getMessageOrBuilder();
         } else {
            return this.properties_ == null ? ControllerData.getDefaultInstance() : this.properties_;
         }
      }

      /**
       * Seeds from the current properties (the default if absent) and then nulls properties_, so
       * at most one storage form is non-null.
       */
      private SingleFieldBuilderV3<ControllerData, ControllerData.Builder, ControllerDataOrBuilder> getPropertiesFieldBuilder() {
         if (this.propertiesBuilder_ == null) {
            this.propertiesBuilder_ = new SingleFieldBuilderV3<>(this.getProperties(), this.getParentForChildren(), this.isClean());
            this.properties_ = null;
         }

         return this.propertiesBuilder_;
      }

      /**
       * Uses the proto3 variant of setting unknown fields from the superclass.
       */
      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return super.setUnknownFieldsProto3(unknownFields);
      }

      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }
   }
}
