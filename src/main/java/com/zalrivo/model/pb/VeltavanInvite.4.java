package com.zalrivo.model.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class VeltavanInvite {
   private static final Descriptors.Descriptor internal_static_com_zalrivo_model_pb_GetInviteMessageRsp_descriptor;
   private static GeneratedMessage.FieldAccessorTable internal_static_com_zalrivo_model_pb_GetInviteMessageRsp_fieldAccessorTable;

   public static final class GetInviteMessageRsp extends GeneratedMessage implements GetInviteMessageRspOrBuilder {
      public static final int ERRMSG_FIELD_NUMBER = 2;
      public static final int RETCODE_FIELD_NUMBER = 1;
      public static final int SHORTMESSAGECONTENT_FIELD_NUMBER = 3;
      private static final long serialVersionUID = 0L;
      public static Parser<GetInviteMessageRsp> PARSER = new AbstractParser<GetInviteMessageRsp>() {
         @Override
         public GetInviteMessageRsp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // parsePartialFrom does no initialization check, which is harmless here because the
            // message has no required fields.
            return new GetInviteMessageRsp(input, extensionRegistry);
         }
      };
      private static final GetInviteMessageRsp defaultInstance;
      /**
       * Presence bits: 1 is retCode, 2 is errMsg, 4 is shortMessageContent. A getter on a field
       * whose bit is clear returns the default, 0 or "".
       */
      private int bitField0_;
      private int retCode_;
      private Object errMsg_;
      private Object shortMessageContent_;
      private final UnknownFieldSet unknownFields;
      private byte memoizedIsInitialized;
      private int memoizedSerializedSize;

      /**
       * The unknown fields come from the builder, so they survive a toBuilder and build round
       * trip.
       */
      private GetInviteMessageRsp(GeneratedMessage.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
         this.unknownFields = builder.getUnknownFields();
      }

      /**
       * Used only for the default instance. Fields are filled afterwards by initFields.
       */
      private GetInviteMessageRsp(boolean noInit) {
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
         this.unknownFields = UnknownFieldSet.getDefaultInstance();
      }

      public static GetInviteMessageRsp getDefaultInstance() {
         return defaultInstance;
      }

      @Override
      public GetInviteMessageRsp getDefaultInstanceForType() {
         return defaultInstance;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      /**
       * Parses until input ends. A field that appears more than once keeps its last value.
       */
      private GetInviteMessageRsp(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
         this.initFields();
         UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

         try {
            boolean done = false;
            while (!done) {
               // A tag is the field number shifted left three bits plus the wire type, so 8 is
               // field 1 as a varint (1<<3|0), 18 is field 2 length-delimited (2<<3|2) and 26 is
               // field 3 length-delimited (3<<3|2). A tag of 0 means the input has ended.
               int tag = input.readTag();
               switch (tag) {
                  case 0:
                     done = true;
                     break;
                  case 8:
                     this.bitField0_ |= 1;
                     this.retCode_ = input.readInt32();
                     break;
                  case 18: {
                     // The bytes are kept raw and only decoded to a String when a getter asks, so
                     // invalid UTF-8 never fails the parse.
                     ByteString bytes = input.readBytes();
                     this.bitField0_ |= 2;
                     this.errMsg_ = bytes;
                     break;
                  }
                  case 26: {
                     ByteString bytes = input.readBytes();
                     this.bitField0_ |= 4;
                     this.shortMessageContent_ = bytes;
                     break;
                  }
                  default:
                     // Fields with numbers this message does not know are kept in
                     // unknownFieldsBuilder so they are written back out unchanged. A false return
                     // means an end-group tag was read, which also ends this message.
                     if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                     }
                     break;
               }
            }
         } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            // A plain I/O failure is reported as a protobuf parse error so callers deal with one
            // exception type.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
         } finally {
            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
         }
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return VeltavanInvite.internal_static_com_zalrivo_model_pb_GetInviteMessageRsp_descriptor;
      }

      @Override
      public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
         return VeltavanInvite.internal_static_com_zalrivo_model_pb_GetInviteMessageRsp_fieldAccessorTable.ensureFieldAccessorsInitialized(GetInviteMessageRsp.class, Builder.class);
      }

      @Override
      public Parser<GetInviteMessageRsp> getParserForType() {
         return PARSER;
      }

      @Override
      public boolean hasRetCode() {
         boolean has;
         if ((this.bitField0_ & 1) == 1) {
            has = true;
         } else {
            has = false;
         }

         return has;
      }

      @Override
      public int getRetCode() {
         return this.retCode_;
      }

      @Override
      public boolean hasErrMsg() {
         boolean has;
         if ((this.bitField0_ & 2) == 2) {
            has = true;
         } else {
            has = false;
         }

         return has;
      }

      @Override
      public String getErrMsg() {
         Object ref = this.errMsg_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            // The decoded String is cached only for valid UTF-8. Otherwise the raw bytes stay in
            // place, so writeTo sends back exactly the bytes that were received, not a lossy
            // re-encoding.
            if (bs.isValidUtf8()) {
               this.errMsg_ = s;
            }

            return s;
         }
      }

      @Override
      public ByteString getErrMsgBytes() {
         // After this call errMsg_ holds a ByteString, so repeated serialization does not encode
         // the String again. A later getErrMsg turns it back into a String.
         Object ref = this.errMsg_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.errMsg_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      @Override
      public boolean hasShortMessageContent() {
         boolean has;
         if ((this.bitField0_ & 4) == 4) {
            has = true;
         } else {
            has = false;
         }

         return has;
      }

      @Override
      public String getShortMessageContent() {
         Object ref = this.shortMessageContent_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.shortMessageContent_ = s;
            }

            return s;
         }
      }

      @Override
      public ByteString getShortMessageContentBytes() {
         Object ref = this.shortMessageContent_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.shortMessageContent_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      private void initFields() {
         this.retCode_ = 0;
         this.errMsg_ = "";
         this.shortMessageContent_ = "";
      }

      @Override
      public final boolean isInitialized() {
         // -1 means unknown, 0 false, 1 true. The message has no required fields, so the check can
         // only come out true.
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

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         // This fills memoizedSerializedSize before any bytes are written.
         this.getSerializedSize();
         // Fields are written in field-number order, and only when their presence bit is set, so
         // an unset field costs no bytes.
         if ((this.bitField0_ & 1) == 1) {
            output.writeInt32(1, this.retCode_);
         }

         if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, this.getErrMsgBytes());
         }

         if ((this.bitField0_ & 4) == 4) {
            output.writeBytes(3, this.getShortMessageContentBytes());
         }

         this.getUnknownFields().writeTo(output);
      }

      @Override
      public int getSerializedSize() {
         // -1 means not yet computed. The message cannot change after it is built, so the first
         // result stays valid. Example: retCode 5 alone is 2 bytes (tag byte plus one varint
         // byte). A negative retCode takes 11, because int32 sign-extends to a 10-byte varint.
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
               size = 0 + CodedOutputStream.computeInt32Size(1, this.retCode_);
            }

            if ((this.bitField0_ & 2) == 2) {
               // computeBytesSize counts the tag, the length varint and the data, so an errMsg of
               // "ok" adds 1 + 1 + 2 = 4 bytes.
               size += CodedOutputStream.computeBytesSize(2, this.getErrMsgBytes());
            }

            if ((this.bitField0_ & 4) == 4) {
               size += CodedOutputStream.computeBytesSize(3, this.getShortMessageContentBytes());
            }

            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
         }
      }

      @Override
      public Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      public static GetInviteMessageRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static GetInviteMessageRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static GetInviteMessageRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static GetInviteMessageRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static GetInviteMessageRsp parseFrom(InputStream input) throws IOException {
         return PARSER.parseFrom(input);
      }

      public static GetInviteMessageRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * Reads a varint length prefix first, then exactly that many bytes as one message.
       */
      public static GetInviteMessageRsp parseDelimitedFrom(InputStream input) throws IOException {
         return PARSER.parseDelimitedFrom(input);
      }

      public static GetInviteMessageRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }

      public static GetInviteMessageRsp parseFrom(CodedInputStream input) throws IOException {
         return PARSER.parseFrom(input);
      }

      public static GetInviteMessageRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      public static Builder newBuilder() {
         return Builder.create();
      }

      @Override
      public Builder newBuilderForType() {
         return newBuilder();
      }

      /**
       * The new builder gets every field present in prototype plus its unknown fields.
       */
      public static Builder newBuilder(GetInviteMessageRsp prototype) {
         return newBuilder().mergeFrom(prototype);
      }

      @Override
      public Builder toBuilder() {
         return newBuilder(this);
      }

      @Override
      public Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
         return new Builder(parent);
      }

      static {
         // The noInit constructor skips builder state, and initFields sets "" and 0, so the
         // default instance has no bits set and reads as all defaults.
         defaultInstance = new GetInviteMessageRsp(true);
         defaultInstance.initFields();
      }

      public static final class Builder extends GeneratedMessage.Builder<Builder> implements GetInviteMessageRspOrBuilder {
         private int bitField0_;
         private int retCode_;
         private Object errMsg_ = "";
         private Object shortMessageContent_ = "";

         private Builder() {
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
         }

         public static final Descriptors.Descriptor getDescriptor() {
            return VeltavanInvite.internal_static_com_zalrivo_model_pb_GetInviteMessageRsp_descriptor;
         }

         @Override
         public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return VeltavanInvite.internal_static_com_zalrivo_model_pb_GetInviteMessageRsp_fieldAccessorTable.ensureFieldAccessorsInitialized(GetInviteMessageRsp.class, Builder.class);
         }

         private void maybeForceBuilderInitialization() {
            // the message has no nested message fields, so there are no field builders to create
            if (GeneratedMessage.alwaysUseFieldBuilders) {
            }

         }

         private static Builder create() {
            return new Builder();
         }

         @Override
         public Builder clear() {
            super.clear();
            this.retCode_ = 0;
            // -2, -3 and -5 are ~1, ~2 and ~4, so each clears one presence bit and leaves the
            // others alone.
            this.bitField0_ &= -2;
            this.errMsg_ = "";
            this.bitField0_ &= -3;
            this.shortMessageContent_ = "";
            this.bitField0_ &= -5;
            return this;
         }

         @Override
         public Builder clone() {
            // Cloning goes through buildPartial, so the copy has the same values and presence bits
            // but is a separate builder.
            return create().mergeFrom(this.buildPartial());
         }

         @Override
         public Descriptors.Descriptor getDescriptorForType() {
            return VeltavanInvite.internal_static_com_zalrivo_model_pb_GetInviteMessageRsp_descriptor;
         }

         @Override
         public GetInviteMessageRsp getDefaultInstanceForType() {
            return GetInviteMessageRsp.getDefaultInstance();
         }

         @Override
         public GetInviteMessageRsp build() {
            GetInviteMessageRsp result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         @Override
         public GetInviteMessageRsp buildPartial() {
            // Values are copied whether or not they were set. Only the copied bits decide what
            // hasX reports and what gets serialized.
            GetInviteMessageRsp result = new GetInviteMessageRsp(this);
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) == 1) {
               to_bitField0_ |= 1;
            }

            result.retCode_ = this.retCode_;
            if ((from_bitField0_ & 2) == 2) {
               to_bitField0_ |= 2;
            }

            result.errMsg_ = this.errMsg_;
            if ((from_bitField0_ & 4) == 4) {
               to_bitField0_ |= 4;
            }

            result.shortMessageContent_ = this.shortMessageContent_;
            result.bitField0_ = to_bitField0_;
            this.onBuilt();
            return result;
         }

         @Override
         public Builder mergeFrom(Message other) {
            if (other instanceof GetInviteMessageRsp) {
               return this.mergeFrom((GetInviteMessageRsp)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public Builder mergeFrom(GetInviteMessageRsp other) {
            // Identity check only. Merging the default instance could change nothing, so it
            // returns at once.
            if (other == GetInviteMessageRsp.getDefaultInstance()) {
               return this;
            } else {
               // Only fields present in other overwrite this builder. Fields other does not set
               // keep their current values here.
               if (other.hasRetCode()) {
                  this.setRetCode(other.getRetCode());
               }

               if (other.hasErrMsg()) {
                  this.bitField0_ |= 2;
                  // The String or ByteString object is shared, not converted, so a merge does no
                  // UTF-8 work.
                  this.errMsg_ = other.errMsg_;
                  this.onChanged();
               }

               if (other.hasShortMessageContent()) {
                  this.bitField0_ |= 4;
                  this.shortMessageContent_ = other.shortMessageContent_;
                  this.onChanged();
               }

               this.mergeUnknownFields(other.getUnknownFields());
               return this;
            }
         }

         @Override
         public final boolean isInitialized() {
            return true;
         }

         /**
          * When parsing fails, the fields read so far are still merged into this builder before
          * the exception propagates.
          */
         @Override
         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            GetInviteMessageRsp parsedMessage = null;

            try {
               parsedMessage = GetInviteMessageRsp.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (GetInviteMessageRsp)e.getUnfinishedMessage();
               throw e;
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         @Override
         public boolean hasRetCode() {
            boolean has;
            if ((this.bitField0_ & 1) == 1) {
               has = true;
            } else {
               has = false;
            }

            return has;
         }

         @Override
         public int getRetCode() {
            return this.retCode_;
         }

         public Builder setRetCode(int value) {
            this.bitField0_ |= 1;
            this.retCode_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearRetCode() {
            // Clears only the presence bit and sets 0. getRetCode would return 0 either way, so
            // only hasRetCode shows the difference.
            this.bitField0_ &= -2;
            this.retCode_ = 0;
            this.onChanged();
            return this;
         }

         @Override
         public boolean hasErrMsg() {
            boolean has;
            if ((this.bitField0_ & 2) == 2) {
               has = true;
            } else {
               has = false;
            }

            return has;
         }

         @Override
         public String getErrMsg() {
            Object ref = this.errMsg_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               if (bs.isValidUtf8()) {
                  this.errMsg_ = s;
               }

               return s;
            } else {
               return (String)ref;
            }
         }

         @Override
         public ByteString getErrMsgBytes() {
            Object ref = this.errMsg_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.errMsg_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public Builder setErrMsg(String value) {
            // Null is rejected here. To unset the field, use clearErrMsg, which also clears the
            // presence bit.
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 2;
               this.errMsg_ = value;
               this.onChanged();
               return this;
            }
         }

         public Builder clearErrMsg() {
            this.bitField0_ &= -3;
            // Resets to the default value "", not null, so getErrMsg still returns a non-null
            // String after a clear.
            this.errMsg_ = GetInviteMessageRsp.getDefaultInstance().getErrMsg();
            this.onChanged();
            return this;
         }

         /**
          * Stores the bytes as given without checking UTF-8. getErrMsg decodes them later.
          */
         public Builder setErrMsgBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 2;
               this.errMsg_ = value;
               this.onChanged();
               return this;
            }
         }

         @Override
         public boolean hasShortMessageContent() {
            boolean has;
            if ((this.bitField0_ & 4) == 4) {
               has = true;
            } else {
               has = false;
            }

            return has;
         }

         @Override
         public String getShortMessageContent() {
            Object ref = this.shortMessageContent_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               if (bs.isValidUtf8()) {
                  this.shortMessageContent_ = s;
               }

               return s;
            } else {
               return (String)ref;
            }
         }

         @Override
         public ByteString getShortMessageContentBytes() {
            Object ref = this.shortMessageContent_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.shortMessageContent_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public Builder setShortMessageContent(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 4;
               this.shortMessageContent_ = value;
               this.onChanged();
               return this;
            }
         }

         public Builder clearShortMessageContent() {
            this.bitField0_ &= -5;
            // Resets to the default "" and clears bit 4, so hasShortMessageContent reports false.
            this.shortMessageContent_ = GetInviteMessageRsp.getDefaultInstance().getShortMessageContent();
            this.onChanged();
            return this;
         }

         /**
          * As with setErrMsgBytes, the bytes are not checked for UTF-8 when stored.
          */
         public Builder setShortMessageContentBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 4;
               this.shortMessageContent_ = value;
               this.onChanged();
               return this;
            }
         }
      }
   }

   /**
    * Shared read view of messages and builders. Each hasX reports whether the field was set, and
    * its getter returns the default when it was not.
    */
   public interface GetInviteMessageRspOrBuilder extends MessageOrBuilder {
      boolean hasRetCode();

      int getRetCode();

      boolean hasErrMsg();

      String getErrMsg();

      ByteString getErrMsgBytes();

      boolean hasShortMessageContent();

      String getShortMessageContent();

      ByteString getShortMessageContentBytes();
   }
}
