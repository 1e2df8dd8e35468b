/*
 * Defines the protobuf message Base with a required uint32 retCode (field 1) and a string msg
 * (field 2), together with the file descriptor that reflection uses. The static block builds the
 * descriptor and the accessor table before any member can be used. Base is immutable. It parses
 * wire bytes in its stream constructor and records which fields were seen in the bits of
 * bitField0_. Its Builder mirrors the fields for mutation, and buildPartial copies them into a new
 * Base. msg is held as a String or a ByteString and converted lazily, and the converted form is
 * cached. isInitialized and build require retCode to be set.
 */
package com.veltavan.model.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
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
import java.util.Objects;

public final class Common {
    private Common() {
    }

    /**
     * Assigned from inside the static initializer by the assigner callback, so it is ready before
     * any other static member of this class is used.
     */
    private static Descriptors.FileDescriptor descriptor;
    /**
     * Descriptor that Base and its Builder return as their type descriptor.
     */
    private static final Descriptors.Descriptor internal_static_com_veltavan_model_pb_Base_descriptor;
    /**
     * Reflection table for Base's fields; ensureFieldAccessorsInitialized binds it to the Base and
     * Builder classes on first use.
     */
    private static GeneratedMessage.FieldAccessorTable internal_static_com_veltavan_model_pb_Base_fieldAccessorTable;

    static {
        String[] descriptorData = {""};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                Common.descriptor = root;
                return null;
            }
        };
        // Builds the file descriptor with no dependencies and hands it to the assigner, which
        // stores it in descriptor; this must run before the next statement reads it through
        // getDescriptor.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        // Base is taken as message type index 0, so the file's message order decides which type
        // this names.
        internal_static_com_veltavan_model_pb_Base_descriptor =
                getDescriptor().getMessageTypes().get(0);
        internal_static_com_veltavan_model_pb_Base_fieldAccessorTable =
                new GeneratedMessage.FieldAccessorTable(internal_static_com_veltavan_model_pb_Base_descriptor, new String[]{"", "Msg"});
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * No extensions are declared, so there is nothing to register.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Read-only view shared by Base and its Builder; the has methods tell whether a field was set,
     * as distinct from merely holding its default.
     */
    public interface BaseOrBuilder extends MessageOrBuilder {

        boolean hasRetCode();

        int getRetCode();

        boolean hasMsg();

        String getMsg();

        ByteString getMsgBytes();
    }

    /**
     * Protobuf type {@code com.veltavan.model.pb.Base}
     */
    public static final class Base extends GeneratedMessage implements BaseOrBuilder {
        /**
         * The field numbers match the wire tags handled in the stream constructor: field 1 is a
         * varint and field 2 is length-delimited bytes.
         */
        private static final long serialVersionUID = 0L;
        public static final int RETCODE_FIELD_NUMBER = 1;
        public static final int MSG_FIELD_NUMBER = 2;
        /**
         * Parses by running the stream constructor; parsePartialFrom does not check retCode, while
         * the library's parseFrom methods that call it also reject a message that lacks it.
         */
        public static Parser<Base> PARSER = new AbstractParser<Base>() {
            @Override
            public Base parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Base(input, extensionRegistry);
            }
        };
        /**
         * Shared empty instance built without reading any input: initFields gives it retCode 0 and
         * an empty msg, no presence bits are set, so hasRetCode is false.
         */
        private static final Base defaultInstance;

        static {
            defaultInstance = new Base(true);
            defaultInstance.initFields();
        }

        private final UnknownFieldSet unknownFields;
        /**
         * Cache for isInitialized: -1 means not yet computed, 0 false and 1 true; it can be cached
         * because fields are not changed once the message is handed out.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cache for getSerializedSize, with -1 meaning not yet computed.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Presence bits: 0x1 marks retCode as set and 0x2 marks msg as set.
         */
        private int bitField0_;
        private int retCode_;
        /**
         * Holds either a String or a ByteString; getMsg and getMsgBytes convert between the two on
         * demand and keep the converted form.
         */
        private Object msg_;

        // Use Base.newBuilder() to construct.
        private Base(GeneratedMessage.Builder<?> builder) {
            // Used by buildPartial, which copies the field values in afterwards; only the unknown
            // fields come from the builder here.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private Base(boolean noInit) {
            // Only for the default instance; the noInit flag itself is never read.
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Base getDefaultInstance() {
            return Base.defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Common.internal_static_com_veltavan_model_pb_Base_descriptor;
        }

        private Base(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults are set first, so fields absent from the input read as 0 and the empty
            // string.
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs field number and wire type as number * 8 + type: 8 is field 1 as
                    // a varint (1*8+0), 18 is field 2 length-delimited (2*8+2), and 0 means end of
                    // input. Putting default before the other case labels does not change which
                    // label matches.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognised fields are kept in unknownFields so they are written
                            // back out; a false result means the message has ended, which stops
                            // the loop.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            this.bitField0_ |= 0x00000001;
                            // The presence bit records that the field appeared on the wire, even
                            // when the value read is 0.
                            this.retCode_ = input.readUInt32();
                            break;
                        }
                        case 18: {
                            // The raw bytes are stored without UTF-8 decoding; getMsg decodes them
                            // on first access.
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 0x00000002;
                            this.msg_ = bs;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so a caller such as Builder.mergeFrom can
                // still merge what was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rewrapped as a protobuf exception carrying the same
                // partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even a partial message has its unknown
                // fields set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the shared accessor table to Base and Builder on first call; later calls reuse
            // the bound table.
            return Common.internal_static_com_veltavan_model_pb_Base_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(Base.class, Builder.class);
        }

        @Override
        public Parser<Base> getParserForType() {
            return PARSER;
        }

        /**
         * Every parseFrom variant delegates to PARSER, whose library methods reject input that
         * leaves retCode unset.
         */
        public static Base parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Base parseFrom(ByteString data,
                                     ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Base parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Base parseFrom(byte[] data,
                                     ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Base parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Base parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * The delimited variants first read a varint length and then parse exactly that many
         * bytes, so several messages can follow each other in one stream.
         */
        public static Base parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Base parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Base parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Base parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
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
         * Copies a prototype by merging it into a fresh builder, so only the fields set on the
         * prototype become set on the builder.
         */
        public static Builder newBuilder(Base prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            // Builder with a parent, used by the library when this message sits inside another
            // builder.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code com.veltavan.model.pb.Base}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements BaseOrBuilder {
            /**
             * The Builder holds mutable copies of the fields with its own presence bits; each
             * setter sets the bit and calls onChanged so that a parent builder is notified.
             */
            public final static Descriptors.Descriptor
            getDescriptor() {
                return Common.internal_static_com_veltavan_model_pb_Base_descriptor;
            }

            @Override
            public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return Common.internal_static_com_veltavan_model_pb_Base_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(Base.class, Builder.class);
            }

            // Construct using Common.Base.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                // Resets each field to its default and clears its presence bit, after super has
                // cleared the unknown fields.
                super.clear();
                retCode_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                msg_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            @Override
            public Builder clone() {
                // Builds a partial message from the current state and merges it into a new
                // builder, so the presence bits carry over.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return Common.internal_static_com_veltavan_model_pb_Base_descriptor;
            }

            @Override
            public Base getDefaultInstanceForType() {
                return Base.getDefaultInstance();
            }

            @Override
            public Base build() {
                // Fails with an uninitialized-message exception when retCode has not been set;
                // buildPartial alone skips that check.
                Base result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(
                            result);
                }
                return result;
            }

            @Override
            public Base buildPartial() {
                Base result = new Base(this);
                // Values are always copied, but only the set presence bits carry across: with only
                // setMsg called, bitField0_ is 0x2, and result.hasRetCode() is false even though
                // retCode_ is copied as 0.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.retCode_ = retCode_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.msg_ = msg_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                // A Base takes the field-by-field path below; any other Message goes through the
                // library's reflective merge.
                if (other instanceof Base) {
                    return mergeFrom((Base) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Base other) {
                // Merging the shared empty instance would change nothing, so it returns at once.
                if (other == Base.getDefaultInstance()) return this;
                if (other.hasRetCode()) {
                    setRetCode(other.getRetCode());
                }
                if (other.hasMsg()) {
                    // msg_ is copied in whatever form it is held, String or ByteString, without
                    // conversion.
                    bitField0_ |= 0x00000002;
                    msg_ = other.msg_;
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Matches Base.isInitialized: retCode is the only field that must be set.
                if (!hasRetCode()) {
                    return false;
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Base parsedMessage = null;
                try {
                    // Parses partially so that a missing retCode does not fail here; after a parse
                    // error the partial message is taken from the exception, and the finally block
                    // merges it before the exception propagates.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Base) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int retCode_;

            @Override
            public boolean hasRetCode() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public int getRetCode() {
                return retCode_;
            }

            public Builder setRetCode(int value) {
                bitField0_ |= 0x00000001;
                retCode_ = value;
                onChanged();
                return this;
            }

            public Builder clearRetCode() {
                bitField0_ = (bitField0_ & ~0x00000001);
                retCode_ = 0;
                onChanged();
                return this;
            }

            /**
             * Starts as the empty string, the same default Base uses.
             */
            private Object msg_ = "";

            @Override
            public boolean hasMsg() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public String getMsg() {
                // Decodes bytes to a String on demand; the String replaces the bytes only when
                // they are valid UTF-8, so invalid input keeps its original bytes and is decoded
                // again on each call.
                Object ref = msg_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        msg_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getMsgBytes() {
                Object ref = msg_;
                if (ref instanceof String) {
                    // Encodes a held String once and stores the resulting ByteString in its place.
                    ByteString bytes =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    msg_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setMsg(
                    String value) {
                // Null is rejected with a NullPointerException before any state changes.
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000002;
                msg_ = value;
                onChanged();
                return this;
            }

            public Builder clearMsg() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // Restores the default instance's empty message, not just the presence bit.
                msg_ = Base.getDefaultInstance().getMsg();
                onChanged();
                return this;
            }

            public Builder setMsgBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000002;
                msg_ = value;
                onChanged();
                return this;
            }
        }

        /**
         * Field defaults, used by the default instance and by the stream constructor before it
         * reads.
         */
        private void initFields() {
            retCode_ = 0;
            msg_ = "";
        }

        @Override
        public Base getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public final boolean isInitialized() {
            // Returns the cached answer when there is one; otherwise checks retCode and caches the
            // result.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            if (!hasRetCode()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computes and caches the serialized size before writing.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Only fields whose presence bits are set are written, so an unset msg is left out
                // rather than written as empty.
                output.writeUInt32(1, retCode_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getMsgBytes());
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Worked size: retCode 300 needs a 1-byte tag plus a 2-byte varint (300 needs 9 bits,
            // at 7 bits per byte), so 3 bytes. msg "hi" needs a 1-byte tag, a 1-byte length and 2
            // data bytes, so 4 bytes. With no unknown fields the total is 7.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeUInt32Size(1, retCode_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getMsgBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public boolean hasRetCode() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public int getRetCode() {
            return retCode_;
        }

        @Override
        public boolean hasMsg() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public String getMsg() {
            // Same lazy decoding as in the builder: a valid UTF-8 ByteString is replaced by its
            // String, so later calls skip decoding.
            Object ref = msg_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    msg_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString
        getMsgBytes() {
            // A held String is encoded once and stored as bytes, which writeTo and
            // getSerializedSize then use.
            Object ref = msg_;
            if (ref instanceof String) {
                ByteString bytes =
                        ByteString.copyFromUtf8(
                                (String) ref);
                msg_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }
    }

}
