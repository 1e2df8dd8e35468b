/*
 * Encodes, decodes and builds nine message types and one enum for a binary protocol: a card
 * message with two strings and an enum status, plus requests and responses made of unsigned
 * integers, strings, nested cards and lists of cards. The static block of the outer class builds
 * the file descriptor once and takes each message's descriptor by its position, and the nested
 * classes read those static fields for reflection. Decoding runs from a class's PARSER into a
 * private stream constructor that loops over tags, stores string fields as raw bytes and keeps
 * unrecognized fields. On failure that constructor attaches the partly read message to the thrown
 * exception, so Builder.mergeFrom can keep what was read. Encoding starts from a Builder, whose
 * buildPartial copies values and presence bits into a new message whose values do not change
 * afterwards, which lets each message cache its serialized size.
 */
package com.zalrivo.model.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Holder type only: it has a private constructor and no instance state, and it nests the message,
 * builder, enum and interface types together with the descriptor fields they share.
 */
public final class VeltavanInvite {
    /**
     * Descriptor and accessor-table pairs, one pair per message type; the descriptors are final
     * and set once in the static block below, and each nested class's getDescriptor and
     * internalGetFieldAccessorTable return these fields.
     */
    private static final Descriptor internal_static_com_zalrivo_model_pb_CallingCard_descriptor;
    private static FieldAccessorTable internal_static_com_zalrivo_model_pb_CallingCard_fieldAccessorTable;
    private static final Descriptor internal_static_com_zalrivo_model_pb_GetInviteCodeReq_descriptor;
    private static FieldAccessorTable internal_static_com_zalrivo_model_pb_GetInviteCodeReq_fieldAccessorTable;
    private static final Descriptor internal_static_com_zalrivo_model_pb_GetInviteCodeRsp_descriptor;
    private static FieldAccessorTable internal_static_com_zalrivo_model_pb_GetInviteCodeRsp_fieldAccessorTable;
    private static final Descriptor internal_static_com_zalrivo_model_pb_GetInviteMessageRsp_descriptor;
    private static FieldAccessorTable internal_static_com_zalrivo_model_pb_GetInviteMessageRsp_fieldAccessorTable;
    private static final Descriptor internal_static_com_zalrivo_model_pb_GetInviteShortMessageReq_descriptor;
    private static FieldAccessorTable internal_static_com_zalrivo_model_pb_GetInviteShortMessageReq_fieldAccessorTable;
    private static final Descriptor internal_static_com_zalrivo_model_pb_InviteReq_descriptor;
    private static FieldAccessorTable internal_static_com_zalrivo_model_pb_InviteReq_fieldAccessorTable;
    private static final Descriptor internal_static_com_zalrivo_model_pb_InviteRsp_descriptor;
    private static FieldAccessorTable internal_static_com_zalrivo_model_pb_InviteRsp_fieldAccessorTable;
    private static final Descriptor internal_static_com_zalrivo_model_pb_SortAddressListReq_descriptor;
    private static FieldAccessorTable internal_static_com_zalrivo_model_pb_SortAddressListReq_fieldAccessorTable;
    private static final Descriptor internal_static_com_zalrivo_model_pb_SortAddressListRsp_descriptor;
    private static FieldAccessorTable internal_static_com_zalrivo_model_pb_SortAddressListRsp_fieldAccessorTable;
    /**
     * Written by the callback passed to internalBuildGeneratedFileFrom; the message-type lookups
     * later in the static block read it through getDescriptor, so the callback has to run before
     * them.
     */
    private static FileDescriptor descriptor;

    static {
        // Builds the file descriptor from the embedded descriptor data with no dependency files;
        // the callback receives the built root and stores it, and returning null tells the library
        // that no extension registry is needed for re-reading options.
        FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"", "", ""}, new FileDescriptor[0], new FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(FileDescriptor root) {
                VeltavanInvite.descriptor = root;
                return null;
            }
        });
        // Types are taken by position in the file descriptor, not by name, so the indexes 0 to 8
        // must follow the order in which the types appear in the descriptor data; a mismatch would
        // pair a class with another message's fields.
        internal_static_com_zalrivo_model_pb_CallingCard_descriptor = getDescriptor().getMessageTypes().get(0);
        // The name list feeds reflection: the accessor table derives method names from each entry,
        // for example Name gives getName, hasName and setName, and it is bound to the classes
        // later by ensureFieldAccessorsInitialized.
        internal_static_com_zalrivo_model_pb_CallingCard_fieldAccessorTable = new FieldAccessorTable(internal_static_com_zalrivo_model_pb_CallingCard_descriptor, new String[]{"Name", "Phone", "InvitedStatus"});
        internal_static_com_zalrivo_model_pb_InviteReq_descriptor = getDescriptor().getMessageTypes().get(1);
        // InviteReq sits at position 1 and has three properties, the last of which is the nested
        // card.
        internal_static_com_zalrivo_model_pb_InviteReq_fieldAccessorTable = new FieldAccessorTable(internal_static_com_zalrivo_model_pb_InviteReq_descriptor, new String[]{"Appid", "Inviter", "InviteeCard"});
        internal_static_com_zalrivo_model_pb_InviteRsp_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_com_zalrivo_model_pb_InviteRsp_fieldAccessorTable = new FieldAccessorTable(internal_static_com_zalrivo_model_pb_InviteRsp_descriptor, new String[]{"", "ErrMsg", "RemainInviteQuota"});
        internal_static_com_zalrivo_model_pb_SortAddressListReq_descriptor = getDescriptor().getMessageTypes().get(3);
        // The Cards entry belongs to a repeated field, so reflection reaches it through list
        // methods such as getCardsList and getCardsCount.
        internal_static_com_zalrivo_model_pb_SortAddressListReq_fieldAccessorTable = new FieldAccessorTable(internal_static_com_zalrivo_model_pb_SortAddressListReq_descriptor, new String[]{"Appid", "Uid", "Cards"});
        internal_static_com_zalrivo_model_pb_SortAddressListRsp_descriptor = getDescriptor().getMessageTypes().get(4);
        // Four entries for SortAddressListRsp, matching its four fields 1 to 4.
        internal_static_com_zalrivo_model_pb_SortAddressListRsp_fieldAccessorTable = new FieldAccessorTable(internal_static_com_zalrivo_model_pb_SortAddressListRsp_descriptor, new String[]{"", "ErrMsg", "SortedCards", "RemainInviteQuota"});
        internal_static_com_zalrivo_model_pb_GetInviteShortMessageReq_descriptor = getDescriptor().getMessageTypes().get(5);
        internal_static_com_zalrivo_model_pb_GetInviteShortMessageReq_fieldAccessorTable = new FieldAccessorTable(internal_static_com_zalrivo_model_pb_GetInviteShortMessageReq_descriptor, new String[]{"Appid", "Uid", "TargetPhone"});
        internal_static_com_zalrivo_model_pb_GetInviteMessageRsp_descriptor = getDescriptor().getMessageTypes().get(6);
        internal_static_com_zalrivo_model_pb_GetInviteMessageRsp_fieldAccessorTable = new FieldAccessorTable(internal_static_com_zalrivo_model_pb_GetInviteMessageRsp_descriptor, new String[]{"", "ErrMsg", "ShortMessageContent"});
        internal_static_com_zalrivo_model_pb_GetInviteCodeReq_descriptor = getDescriptor().getMessageTypes().get(7);
        // GetInviteCodeReq has only two properties, so its table lists two names.
        internal_static_com_zalrivo_model_pb_GetInviteCodeReq_fieldAccessorTable = new FieldAccessorTable(internal_static_com_zalrivo_model_pb_GetInviteCodeReq_descriptor, new String[]{"Appid", "Uid"});
        internal_static_com_zalrivo_model_pb_GetInviteCodeRsp_descriptor = getDescriptor().getMessageTypes().get(8);
        internal_static_com_zalrivo_model_pb_GetInviteCodeRsp_fieldAccessorTable = new FieldAccessorTable(internal_static_com_zalrivo_model_pb_GetInviteCodeRsp_descriptor, new String[]{"", "ErrMsg", "InviteCode"});
    }

    /**
     * Private, so the holder class is never instantiated.
     */
    private VeltavanInvite() {
    }

    /**
     * The body is empty, so the registry passed in is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Returns the root stored by the static block's callback; the enum and the nested classes
     * reach their descriptors through it.
     */
    public static FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Immutable message holding a name string (field 1), a phone string (field 2) and an
     * InvitedStatus (field 3). Each field is optional and tracked by one bit of bitField0_ (1, 2
     * and 4), so a field that holds its default value can still be told apart from one that was
     * never set.
     */
    public static final class CallingCard extends GeneratedMessage implements CallingCardOrBuilder {
        /**
         * Field numbers as used on the wire; a tag read by the stream constructor is the field
         * number shifted left by three plus the wire type, for example field 3 as a varint gives 3
         * << 3 | 0 = 24.
         */
        public static final int INVITEDSTATUS_FIELD_NUMBER = 3;
        public static final int NAME_FIELD_NUMBER = 1;
        public static final int PHONE_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        /**
         * Shared parser; parsePartialFrom only calls the stream constructor, while the inherited
         * parseFrom methods add the byte-array and stream handling and the initialization check.
         */
        public static Parser<CallingCard> PARSER = new AbstractParser<CallingCard>() {
            @Override
            public CallingCard parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new CallingCard(input, extensionRegistry);
            }
        };
        /**
         * Created with the no-init constructor, so its fields stay unset until the static block
         * below calls initFields on it.
         */
        private static final CallingCard defaultInstance = new CallingCard(true);
        /**
         * Cache for isInitialized: -1 means not yet computed, 1 means initialized.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cache for getSerializedSize, -1 meaning not yet computed; the cached value stays valid
         * because a built or parsed message keeps its values.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Presence bits: 1 name, 2 phone, 4 invitedStatus.
         */
        private int bitField0_;
        private InvitedStatus invitedStatus_;
        /**
         * name_ and phone_ hold either a String or a ByteString; parsing stores the raw bytes, and
         * the accessors swap in the form that was last asked for.
         */
        private Object phone_;
        private Object name_;
        /**
         * Fields read from the wire that this class does not handle; writeTo and getSerializedSize
         * include them, so they pass through a parse-and-write cycle.
         */
        private final UnknownFieldSet unknownFields;

        static {
            // Gives the default instance its empty strings and NotInvited, with no presence bit
            // set.
            defaultInstance.initFields();
        }

        /**
         * Used by Builder.buildPartial, which then copies its own values and bits into the new
         * instance.
         */
        private CallingCard(GeneratedMessage.Builder<?> builder) {
            super(builder);
            // The builder's unknown fields become this message's, so fields merged into the
            // builder from the wire survive building.
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * The boolean only selects this overload; field values stay at Java defaults until
         * initFields runs.
         */
        private CallingCard(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Same defaults as the Builder's field initializers, so an unset field reads alike on a
         * message and on a builder.
         */
        private void initFields() {
            this.name_ = "";
            this.phone_ = "";
            this.invitedStatus_ = InvitedStatus.NotInvited;
        }

        /**
         * Reads tags until tag 0 marks the end of input or until parseUnknownField returns false
         * for an end-group tag. The finally block seals the unknown fields on every path, so a
         * message attached to an exception is complete enough to be merged.
         */
        private CallingCard(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults are set first, so any field absent from the input keeps its default value.
            initFields();
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    // readTag returns 0 at the end of the input, which ends the loop.
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); the bytes are stored
                        // undecoded and turned into a String on the first getName call.
                        ByteString bytes = input.readBytes();
                        this.bitField0_ |= 1;
                        this.name_ = bytes;
                    } else if (tag == 18) {
                        // Tag 18 is field 2, also length-delimited, handled like the name.
                        ByteString bytes = input.readBytes();
                        this.bitField0_ |= 2;
                        this.phone_ = bytes;
                    } else if (tag == 24) {
                        // Tag 24 is field 3 as a varint; the raw number is read first so it can be
                        // kept even when no constant matches it.
                        int rawValue = input.readEnum();
                        InvitedStatus status = InvitedStatus.valueOf(rawValue);
                        if (status == null) {
                            // A number with no constant, for example 0 or 7, is not dropped: it
                            // goes into the unknown fields under field 3, bit 4 stays clear, and
                            // writeTo later emits the original number from the unknown fields.
                            builder.mergeVarintField(3, rawValue);
                        } else {
                            // Only a recognized number sets bit 4 and replaces the default.
                            this.bitField0_ |= 4;
                            this.invitedStatus_ = status;
                        }
                    } else if (!parseUnknownField(input, builder, extensionRegistry, tag)) {
                        // A false result means an end-group tag, which also ends this message.
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this partly filled message lets Builder.mergeFrom keep the fields read
                // before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other read failures are wrapped, so callers only see
                // InvalidProtocolBufferException, again carrying the partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so unknownFields is assigned before the
                // constructor ends either way.
                this.unknownFields = builder.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Static access to the descriptor found at position 0 by the outer static block.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return VeltavanInvite.internal_static_com_zalrivo_model_pb_CallingCard_descriptor;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the table to the message and builder classes
            // on first use and then returns it.
            return VeltavanInvite.internal_static_com_zalrivo_model_pb_CallingCard_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(CallingCard.class, Builder.class);
        }

        @Override
        public boolean hasName() {
            // Bit 1 records whether field 1 was set on a builder or read from the wire.
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public String getName() {
            // Converts lazily: a String is returned as it is, while bytes are decoded as UTF-8 and
            // the String is kept only when the bytes are valid UTF-8, so invalid input is decoded
            // again on each call and writeTo still sends its original bytes.
            Object ref = this.name_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString byteString = (ByteString) ref;
            String text = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.name_ = text;
            }
            return text;
        }

        @Override
        public ByteString getNameBytes() {
            Object ref = this.name_;
            if (ref instanceof String) {
                // Encodes the String once and caches the bytes in its place, so repeated sizing
                // and writing do not encode again.
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.name_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        @Override
        public boolean hasPhone() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public String getPhone() {
            // Same lazy conversion as getName, applied to phone_.
            Object ref = this.phone_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString byteString = (ByteString) ref;
            String text = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.phone_ = text;
            }
            return text;
        }

        @Override
        public ByteString getPhoneBytes() {
            Object ref = this.phone_;
            if (ref instanceof String) {
                // Caches the encoded phone bytes in place of the String.
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.phone_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        @Override
        public boolean hasInvitedStatus() {
            // Bit 4 is set only for a recognized enum number or a setter call.
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public InvitedStatus getInvitedStatus() {
            // Returns NotInvited both when the field was absent and when the wire held an
            // unrecognized number; hasInvitedStatus tells an explicit NotInvited apart from these.
            return this.invitedStatus_;
        }

        @Override
        public Parser<CallingCard> getParserForType() {
            // Returns the shared static parser.
            return PARSER;
        }

        @Override
        public final boolean isInitialized() {
            // No field is checked, so the first call caches 1 and returns true, and later calls
            // return the cached answer.
            byte memoizedIsInitialized = this.memoizedIsInitialized;
            if (memoizedIsInitialized == 1) {
                return true;
            }
            if (memoizedIsInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computes and caches the size first, then writes the fields in field-number order
            // followed by the kept unknown fields.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                // Written through getNameBytes, so a String is encoded once and the bytes are
                // cached for later writes.
                output.writeBytes(1, getNameBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, getPhoneBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                // Writes the wire number, not the descriptor index; for Joined that is 3 while its
                // index is 2.
                output.writeEnum(3, this.invitedStatus_.getNumber());
            }
            // Unknown fields, including an unrecognized status number, go out after the known
            // fields.
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Example: a name "Ann" alone costs 1 tag byte + 1 length byte + 3 data bytes = 5
            // bytes.
            int cachedSize = this.memoizedSerializedSize;
            if (cachedSize != -1) {
                return cachedSize;
            }
            int size = 0;
            if ((this.bitField0_ & 1) == 1) {
                // Assigned rather than added, which gives the same result because size starts at
                // 0.
                size = CodedOutputStream.computeBytesSize(1, getNameBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(2, getPhoneBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                // An enum value here costs 2 bytes: 1 tag byte and 1 varint byte, as the numbers 1
                // to 3 fit in one byte.
                size += CodedOutputStream.computeEnumSize(3, this.invitedStatus_.getNumber());
            }
            // Unknown fields are counted too, matching what writeTo emits.
            int serializedSize = size + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            // Defers to GeneratedMessage, which substitutes a serialized form of the message for
            // Java serialization.
            return super.writeReplace();
        }

        /**
         * The parseFrom overloads all delegate to PARSER and throw InvalidProtocolBufferException
         * on malformed input.
         */
        public static CallingCard parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CallingCard parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CallingCard parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CallingCard parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CallingCard parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static CallingCard parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * follow each other on one stream; at the end of the stream it returns null.
         */
        public static CallingCard parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static CallingCard parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Reads from an existing CodedInputStream, so the caller controls limits and position.
         */
        public static CallingCard parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static CallingCard parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * The shared default instance; Builder.mergeFrom returns at once when handed this exact
         * object.
         */
        public static CallingCard getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public CallingCard getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Mutable counterpart of CallingCard: setters set the matching presence bit and call
         * onChanged so a parent builder learns of the change, and buildPartial copies values and
         * bits into a new message.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements CallingCardOrBuilder {
            /**
             * Same bit layout as the message: 1 name, 2 phone, 4 invitedStatus.
             */
            private int bitField0_;
            /**
             * Initial values match the message's initFields.
             */
            private Object name_ = "";
            private Object phone_ = "";
            private InvitedStatus invitedStatus_ = InvitedStatus.NotInvited;

            public static final Descriptors.Descriptor getDescriptor() {
                return VeltavanInvite.internal_static_com_zalrivo_model_pb_CallingCard_descriptor;
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public final boolean isInitialized() {
                // No field is required, so the builder reports itself complete.
                return true;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Constructor for a builder nested under a parent builder; onChanged then notifies
             * that parent.
             */
            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // This message has no nested field builders to set up.
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                // Same table as the message uses, bound to both classes.
                return VeltavanInvite.internal_static_com_zalrivo_model_pb_CallingCard_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(CallingCard.class, Builder.class);
            }

            @Override
            public Builder clear() {
                // super.clear drops the unknown fields; each field then goes back to its default
                // and its presence bit is cleared.
                super.clear();
                this.name_ = "";
                // -2 is ~1 in two's complement, so this clears only bit 1; the -3 and -5 below
                // clear bits 2 and 4.
                this.bitField0_ &= -2;
                this.phone_ = "";
                this.bitField0_ &= -3;
                this.invitedStatus_ = InvitedStatus.NotInvited;
                this.bitField0_ &= -5;
                return this;
            }

            @Override
            public Builder clone() {
                // Copies by building the current state and merging it into a fresh builder; unset
                // fields stay unset because the merge only takes set ones.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return VeltavanInvite.internal_static_com_zalrivo_model_pb_CallingCard_descriptor;
            }

            @Override
            public CallingCard getDefaultInstanceForType() {
                return CallingCard.getDefaultInstance();
            }

            @Override
            public CallingCard build() {
                // buildPartial does no checking, and the isInitialized test on the result passes
                // because CallingCard checks no fields.
                CallingCard result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public CallingCard buildPartial() {
                CallingCard callingCard = new CallingCard(this);
                // The copy keeps bits 1, 2 and 4. Starting toBitField0 at 1 and zeroing it when
                // bit 1 is clear just copies bit 1; for example builder bits 0b101 give 1, then |
                // 4 gives 5.
                int fromBitField0 = this.bitField0_;
                int toBitField0 = 1;
                if ((fromBitField0 & 1) != 1) {
                    toBitField0 = 0;
                }
                // Values are copied whether or not their bit is set, so an unset field carries the
                // builder's default; strings are immutable, so builder and message can share the
                // reference.
                callingCard.name_ = this.name_;
                if ((fromBitField0 & 2) == 2) {
                    toBitField0 |= 2;
                }
                callingCard.phone_ = this.phone_;
                if ((fromBitField0 & 4) == 4) {
                    toBitField0 |= 4;
                }
                callingCard.invitedStatus_ = this.invitedStatus_;
                callingCard.bitField0_ = toBitField0;
                // Tells GeneratedMessage.Builder that the current state has been built, so the
                // next onChanged reaches a parent builder again.
                onBuilt();
                return callingCard;
            }

            @Override
            public Builder mergeFrom(Message other) {
                // Takes the typed path for a CallingCard; any other Message goes to the
                // superclass's reflective merge, which matches fields by descriptor.
                if (other instanceof CallingCard) {
                    return mergeFrom((CallingCard) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(CallingCard callingCard) {
                // Identity check against the default instance; merging it would change nothing.
                if (callingCard == CallingCard.getDefaultInstance()) {
                    return this;
                }
                if (callingCard.hasName()) {
                    // The raw String or ByteString is copied directly, so no decoding or encoding
                    // happens during the merge.
                    this.bitField0_ |= 1;
                    this.name_ = callingCard.name_;
                    onChanged();
                }
                if (callingCard.hasPhone()) {
                    this.bitField0_ |= 2;
                    this.phone_ = callingCard.phone_;
                    onChanged();
                }
                if (callingCard.hasInvitedStatus()) {
                    // Goes through the setter, which sets bit 4 and calls onChanged.
                    setInvitedStatus(callingCard.getInvitedStatus());
                }
                // Unknown fields of both sides are combined rather than replaced.
                mergeUnknownFields(callingCard.getUnknownFields());
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // If parsing fails, the partial message taken from the exception is merged before
                // rethrowing, so this builder keeps the fields read before the error.
                CallingCard callingCard = null;
                CallingCard parsedMessage;
                try {
                    try {
                        // parsedMessage is definitely assigned after this try, because the inner
                        // catch rethrows.
                        parsedMessage = CallingCard.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        callingCard = (CallingCard) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable t) {
                    if (callingCard != null) {
                        // Merges the unfinished message only if the exception carried one.
                        mergeFrom(callingCard);
                    }
                    throw t;
                }
                if (parsedMessage != null) {
                    // On success the parsed message is merged into the builder's current state
                    // rather than replacing it.
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            @Override
            public boolean hasName() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public String getName() {
                // Same lazy conversion as the message's getName, but on the builder's own field.
                Object ref = this.name_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString byteString = (ByteString) ref;
                String text = byteString.toStringUtf8();
                if (byteString.isValidUtf8()) {
                    this.name_ = text;
                }
                return text;
            }

            @Override
            public ByteString getNameBytes() {
                Object ref = this.name_;
                if (ref instanceof String) {
                    // Caches the encoded bytes in the builder.
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.name_ = bytes;
                    return bytes;
                }
                return (ByteString) ref;
            }

            public Builder setName(String value) {
                // Rejects null with NullPointerException; the String is stored as it is and
                // encoded only when bytes are needed.
                Objects.requireNonNull(value);
                this.bitField0_ |= 1;
                this.name_ = value;
                onChanged();
                return this;
            }

            public Builder setNameBytes(ByteString bytes) {
                // Stores the bytes without checking UTF-8; getName then decodes them and caches
                // the String only when they are valid.
                Objects.requireNonNull(bytes);
                this.bitField0_ |= 1;
                this.name_ = bytes;
                onChanged();
                return this;
            }

            @Override
            public boolean hasPhone() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public String getPhone() {
                // Same lazy conversion for the builder's phone.
                Object ref = this.phone_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString byteString = (ByteString) ref;
                String text = byteString.toStringUtf8();
                if (byteString.isValidUtf8()) {
                    this.phone_ = text;
                }
                return text;
            }

            @Override
            public ByteString getPhoneBytes() {
                Object ref = this.phone_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.phone_ = bytes;
                    return bytes;
                }
                return (ByteString) ref;
            }

            public Builder setPhone(String value) {
                // Null is rejected; the phone is stored as a String.
                Objects.requireNonNull(value);
                this.bitField0_ |= 2;
                this.phone_ = value;
                onChanged();
                return this;
            }

            public Builder setPhoneBytes(ByteString bytes) {
                // Bytes are stored unchecked, like setNameBytes.
                Objects.requireNonNull(bytes);
                this.bitField0_ |= 2;
                this.phone_ = bytes;
                onChanged();
                return this;
            }

            @Override
            public boolean hasInvitedStatus() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public InvitedStatus getInvitedStatus() {
                return this.invitedStatus_;
            }

            public Builder setInvitedStatus(InvitedStatus invitedStatus) {
                // Null is rejected; any constant, NotInvited included, sets bit 4, so an explicit
                // NotInvited is written to the wire.
                Objects.requireNonNull(invitedStatus);
                this.bitField0_ |= 4;
                this.invitedStatus_ = invitedStatus;
                onChanged();
                return this;
            }

            public Builder clearInvitedStatus() {
                // Clears bit 4 and restores NotInvited, so hasInvitedStatus turns false and
                // writeTo skips field 3.
                this.bitField0_ &= -5;
                this.invitedStatus_ = InvitedStatus.NotInvited;
                onChanged();
                return this;
            }

            public Builder clearName() {
                this.bitField0_ &= -2;
                // Reads the default from the default instance, which is the empty string set by
                // initFields.
                this.name_ = getDefaultInstance().getName();
                onChanged();
                return this;
            }

            public Builder clearPhone() {
                this.bitField0_ &= -3;
                // Same reset for the phone, using the default instance's empty string.
                this.phone_ = getDefaultInstance().getPhone();
                onChanged();
                return this;
            }
        }

        /**
         * A fresh builder holding the defaults.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(CallingCard callingCard) {
            // Copies the set fields of the given message into a fresh builder; toBuilder applies
            // this to the message itself.
            return newBuilder().mergeFrom(callingCard);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            // Builder tied to a parent, used when this message sits inside another builder so its
            // changes propagate upward.
            return new Builder(parent);
        }
    }

    /**
     * Read-only view shared by CallingCard and its Builder, so callers can read either through one
     * type.
     */
    public interface CallingCardOrBuilder extends MessageOrBuilder {
        InvitedStatus getInvitedStatus();

        String getName();

        ByteString getNameBytes();

        String getPhone();

        ByteString getPhoneBytes();

        boolean hasInvitedStatus();

        boolean hasName();

        boolean hasPhone();
    }

    /**
     * Each constant carries two numbers: its position in the descriptor (index) and its wire
     * number (value). The wire numbers start at 1, so NotInvited is 1, Invited 2 and Joined 3,
     * while the indexes run 0 to 2.
     */
    public enum InvitedStatus implements ProtocolMessageEnum {
        NotInvited(0, 1),
        Invited(1, 2),
        Joined(2, 3);

        /**
         * Wire numbers as constants, matching the second constructor argument of each value.
         */
        public static final int Invited_VALUE = 2;
        public static final int Joined_VALUE = 3;
        public static final int NotInvited_VALUE = 1;
        /**
         * Lookup table the library uses to turn a wire number into a constant; it defers to
         * valueOf(int).
         */
        private static Internal.EnumLiteMap<InvitedStatus> internalValueMap = new Internal.EnumLiteMap<InvitedStatus>() {
            @Override
            public InvitedStatus findValueByNumber(int number) {
                return InvitedStatus.valueOf(number);
            }
        };
        /**
         * Cached copy of values(), indexed by descriptor position in valueOf(EnumValueDescriptor).
         */
        private static final InvitedStatus[] VALUES = values();
        private final int index;
        private final int value;

        @Override
        public final int getNumber() {
            // Returns the wire number, not the ordinal.
            return this.value;
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            // Looks up by index, so the order of the constants here must match the order of the
            // values in the descriptor.
            return getDescriptor().getValues().get(this.index);
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            // The enum type at position 0 of the file descriptor.
            return VeltavanInvite.getDescriptor().getEnumTypes().get(0);
        }

        public static InvitedStatus valueOf(Descriptors.EnumValueDescriptor valueDescriptor) {
            // Rejects a value descriptor that belongs to another enum type; otherwise its index
            // picks the constant, for example index 2 gives Joined.
            if (valueDescriptor.getType() == getDescriptor()) {
                return VALUES[valueDescriptor.getIndex()];
            }
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }

        public static InvitedStatus valueOf(int value) {
            // Maps wire numbers to constants; any other number, such as 0 or 4, yields null, which
            // the CallingCard parser turns into an unknown field.
            if (value == 1) {
                return NotInvited;
            }
            if (value == 2) {
                return Invited;
            }
            if (value != 3) {
                return null;
            }
            return Joined;
        }

        public static Internal.EnumLiteMap<InvitedStatus> internalGetValueMap() {
            // Returns the shared number lookup table.
            return internalValueMap;
        }

        /**
         * index is the descriptor position and value the wire number; for example Invited(1, 2).
         */
        InvitedStatus(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    /**
     * Read-only view of the request fields shared by InviteReq and its Builder.
     */
    public interface InviteReqOrBuilder extends MessageOrBuilder {
        int getAppid();

        CallingCard getInviteeCard();

        CallingCardOrBuilder getInviteeCardOrBuilder();

        long getInviter();

        boolean hasAppid();

        boolean hasInviteeCard();

        boolean hasInviter();
    }

    /**
     * Immutable message with an unsigned 32-bit value in field 1, an unsigned 64-bit value in
     * field 2 and a nested CallingCard in field 3, tracked by presence bits 1, 2 and 4.
     */
    public static final class InviteReq extends GeneratedMessage implements InviteReqOrBuilder {
        public static final int APPID_FIELD_NUMBER = 1;
        public static final int INVITEECARD_FIELD_NUMBER = 3;
        public static final int INVITER_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        /**
         * Shared parser; each call builds a new message through the stream constructor.
         */
        public static Parser<InviteReq> PARSER = new AbstractParser<InviteReq>() {
            @Override
            public InviteReq parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new InviteReq(codedInputStream, extensionRegistryLite);
            }
        };
        /**
         * Created at class load with the no-init constructor and given its defaults by the static
         * block just below.
         */
        private static final InviteReq defaultInstance = new InviteReq(true);
        /**
         * Unlike CallingCard, these caches are set to -1 in each constructor instead of at the
         * declaration.
         */
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private final UnknownFieldSet unknownFields;
        /**
         * appid_ holds the raw 32 unsigned bits in a Java int.
         */
        private int appid_;
        private int bitField0_;
        /**
         * Starts as CallingCard's default instance, so getInviteeCard returns a card even when
         * hasInviteeCard is false.
         */
        private CallingCard inviteeCard_;
        /**
         * inviter_ holds the raw 64 unsigned bits in a Java long.
         */
        private long inviter_;

        static {
            // Fills the default instance with 0, 0 and the default card.
            defaultInstance.initFields();
        }

        private InviteReq(boolean noInit) {
            // Cache markers start at -1, meaning not yet computed.
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Instead of a finally block, the unknown fields are sealed in two places: in the
         * catch-all when an error escapes and after the loop on a normal end. Both places have to
         * stay in step when this constructor changes.
         */
        private InviteReq(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            // Defaults first, so absent fields keep them.
            initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            // Reads fields until the end of input or a tag that cannot be parsed
            while (true) {
                if (done) {
                    break;
                }
                try {
                    try {
                        // A tag of 0 means the input is used up.
                        int tag = codedInputStream.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // Tag 8 is field 1 as a varint.
                            this.bitField0_ |= 1;
                            // readUInt32 puts the value into a Java int, so values above
                            // 2147483647 come back negative; writeUInt32 later writes the same
                            // bits back.
                            this.appid_ = codedInputStream.readUInt32();
                        } else if (tag == 16) {
                            // Tag 16 is field 2 as a varint.
                            this.bitField0_ |= 2;
                            // readUInt64 stores 64 unsigned bits in a long; values at or above
                            // 2^63 read as negative longs.
                            this.inviter_ = codedInputStream.readUInt64();
                        } else if (tag == 26) {
                            // Tag 26 is field 3, length-delimited. If it occurs more than once,
                            // the new card is merged into the earlier one rather than replacing
                            // it: set fields of the later card win, unset ones keep the earlier
                            // values.
                            CallingCard.Builder builder = null;
                            if ((this.bitField0_ & 4) == 4) {
                                builder = this.inviteeCard_.toBuilder();
                            }
                            // readMessage reads a length prefix and parses exactly that many bytes
                            // with CallingCard.PARSER.
                            this.inviteeCard_ = codedInputStream.readMessage(CallingCard.PARSER, extensionRegistryLite);
                            if (builder != null) {
                                builder.mergeFrom(this.inviteeCard_);
                                // buildPartial combines the two cards without any completeness
                                // check.
                                this.inviteeCard_ = builder.buildPartial();
                            }
                            // Bit 4 is set after the card is in place.
                            this.bitField0_ |= 4;
                        } else if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, tag)) {
                            // An end-group tag also stops the loop.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly built request is attached for Builder.mergeFrom.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Other I/O failures are wrapped into the declared exception type,
                        // carrying this partial message too.
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    // Sealed here as well, so a message attached to a thrown exception has its
                    // unknown fields.
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            // Normal end of input: the unknown fields are sealed once the loop ends.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        private InviteReq(GeneratedMessage.Builder<?> builder) {
            // The builder passes its unknown fields through the superclass before they are taken
            // below.
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        public static InviteReq getDefaultInstance() {
            // Shared default instance with no presence bits set.
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return VeltavanInvite.internal_static_com_zalrivo_model_pb_InviteReq_descriptor;
        }

        private void initFields() {
            // Zero for both numbers and the default card for field 3.
            this.appid_ = 0;
            this.inviter_ = 0L;
            this.inviteeCard_ = CallingCard.getDefaultInstance();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(InviteReq inviteReq) {
            // Fresh builder with the set fields of the given request merged in.
            return newBuilder().mergeFrom(inviteReq);
        }

        public static InviteReq parseDelimitedFrom(InputStream inputStream) throws IOException {
            // Length-prefixed read, returning null when the stream is already at its end.
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static InviteReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static InviteReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            // Parses a whole ByteString as one request.
            return PARSER.parseFrom(byteString);
        }

        public static InviteReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static InviteReq parseFrom(CodedInputStream codedInputStream) throws IOException {
            // Reads from a caller-owned coded stream.
            return PARSER.parseFrom(codedInputStream);
        }

        public static InviteReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static InviteReq parseFrom(InputStream inputStream) throws IOException {
            // Reads the stream to its end as one request.
            return PARSER.parseFrom(inputStream);
        }

        public static InviteReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static InviteReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            // Parses a complete byte array as one request.
            return PARSER.parseFrom(data);
        }

        public static InviteReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        @Override
        public InviteReq getDefaultInstanceForType() {
            // The same shared default instance as getDefaultInstance.
            return defaultInstance;
        }

        @Override
        public int getAppid() {
            // Raw unsigned bits; treat a negative result as a value above 2147483647.
            return this.appid_;
        }

        @Override
        public CallingCard getInviteeCard() {
            // Returns the default card, not null, when field 3 is absent; hasInviteeCard tells the
            // two cases apart.
            return this.inviteeCard_;
        }

        @Override
        public CallingCardOrBuilder getInviteeCardOrBuilder() {
            // The stored card itself serves as the read-only view, because a built message has no
            // nested builder.
            return this.inviteeCard_;
        }

        @Override
        public long getInviter() {
            // Raw unsigned 64 bits; a negative long stands for a value at or above 2^63.
            return this.inviter_;
        }

        @Override
        public Parser<InviteReq> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            // Example: appid 7 and inviter 300 give 2 + 3 = 5 bytes: a tag byte plus one varint
            // byte for 7, and a tag byte plus two varint bytes for 300, which needs nine bits.
            int cachedSize = this.memoizedSerializedSize;
            if (cachedSize != -1) {
                return cachedSize;
            }
            int size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = CodedOutputStream.computeUInt32Size(1, this.appid_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeUInt64Size(2, this.inviter_);
            }
            if ((this.bitField0_ & 4) == 4) {
                // computeMessageSize adds the tag and the length prefix to the card's own
                // getSerializedSize, which the card caches.
                size += CodedOutputStream.computeMessageSize(3, this.inviteeCard_);
            }
            // Unknown fields are counted in the total, as writeTo emits them.
            int serializedSize = size + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public boolean hasAppid() {
            // Bit 1 marks appid as set.
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public boolean hasInviteeCard() {
            // Bit 4 marks the card as set.
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public boolean hasInviter() {
            // Bit 2 marks the inviter as set.
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the accessor table to the message and builder classes on first use.
            return VeltavanInvite.internal_static_com_zalrivo_model_pb_InviteReq_fieldAccessorTable.ensureFieldAccessorsInitialized(InviteReq.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            // No field is checked, so the first call caches 1 and returns true.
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
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
            // Builder tied to a parent builder for nested editing.
            return new Builder(builderParent);
        }

        @Override
        public Builder toBuilder() {
            // Starts a builder from a copy of this message's set fields.
            return newBuilder(this);
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Filling the size caches first, the card's included, lets writeMessage emit the
            // card's length prefix from the cached size.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeUInt32(1, this.appid_);
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeUInt64(2, this.inviter_);
            }
            if ((this.bitField0_ & 4) == 4) {
                // The card goes out as tag 26, its length, then its bytes.
                codedOutputStream.writeMessage(3, this.inviteeCard_);
            }
            // Unknown fields are written last.
            getUnknownFields().writeTo(codedOutputStream);
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Keeps the card either as a plain CallingCard in inviteeCard_ or, once a nested builder
         * is requested, inside inviteeCardBuilder_; only one of the two is in use at a time, and
         * each card method checks which.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements InviteReqOrBuilder {
            /**
             * Presence bits as in the message: 1 appid, 2 inviter, 4 inviteeCard.
             */
            private int appid_;
            private int bitField0_;
            private SingleFieldBuilder<CallingCard, CallingCard.Builder, CallingCardOrBuilder> inviteeCardBuilder_;
            private long inviter_;
            /**
             * Default card until a setter or merge replaces it; set to null once the field builder
             * takes over.
             */
            private CallingCard inviteeCard_ = CallingCard.getDefaultInstance();

            public static final Descriptors.Descriptor getDescriptor() {
                return VeltavanInvite.internal_static_com_zalrivo_model_pb_InviteReq_descriptor;
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Switches to nested-builder mode on the first call: the current card seeds the
             * SingleFieldBuilder and inviteeCard_ becomes null, so from then on card access has to
             * go through inviteeCardBuilder_.
             */
            private SingleFieldBuilder<CallingCard, CallingCard.Builder, CallingCardOrBuilder> getInviteeCardFieldBuilder() {
                if (this.inviteeCardBuilder_ == null) {
                    // getParentForChildren lets edits made through the nested builder mark this
                    // builder as changed, and isClean hands over this builder's current clean
                    // state.
                    this.inviteeCardBuilder_ = new SingleFieldBuilder<>(getInviteeCard(), getParentForChildren(), isClean());
                    this.inviteeCard_ = null;
                }
                return this.inviteeCardBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                // When the library's alwaysUseFieldBuilders flag is on, the nested builder is
                // created at once instead of on demand.
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getInviteeCardFieldBuilder();
                }
            }

            public Builder clearAppid() {
                // Clears bit 1 (-2 is ~1) and restores 0.
                this.bitField0_ &= -2;
                this.appid_ = 0;
                onChanged();
                return this;
            }

            public Builder clearInviteeCard() {
                // Clears whichever holder is in use; in field-builder mode the nested builder
                // resets its own card.
                if (this.inviteeCardBuilder_ == null) {
                    this.inviteeCard_ = CallingCard.getDefaultInstance();
                    onChanged();
                } else {
                    this.inviteeCardBuilder_.clear();
                }
                // -5 is ~4, so only the card's presence bit is cleared.
                this.bitField0_ &= -5;
                return this;
            }

            public Builder clearInviter() {
                // -3 is ~2, clearing only the inviter bit.
                this.bitField0_ &= -3;
                this.inviter_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public Builder clone() {
                // Copy through a built snapshot merged into a new builder.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public int getAppid() {
                return this.appid_;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return VeltavanInvite.internal_static_com_zalrivo_model_pb_InviteReq_descriptor;
            }

            @Override
            public CallingCard getInviteeCard() {
                // Reads from whichever holder is active; the field builder yields a message that
                // includes any pending nested edits.
                return this.inviteeCardBuilder_ == null ? this.inviteeCard_ : this.inviteeCardBuilder_.getMessage();
            }

            public CallingCard.Builder getInviteeCardBuilder() {
                // Sets bit 4 and calls onChanged before handing out the nested builder, as the
                // caller is about to edit the card through it; after this call the builder stays
                // in field-builder mode.
                this.bitField0_ |= 4;
                onChanged();
                return getInviteeCardFieldBuilder().getBuilder();
            }

            @Override
            public CallingCardOrBuilder getInviteeCardOrBuilder() {
                // In field-builder mode this may return the live nested builder instead of a built
                // card.
                return this.inviteeCardBuilder_ != null ? this.inviteeCardBuilder_.getMessageOrBuilder() : this.inviteeCard_;
            }

            @Override
            public long getInviter() {
                return this.inviter_;
            }

            @Override
            public boolean hasAppid() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public boolean hasInviteeCard() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public boolean hasInviter() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return VeltavanInvite.internal_static_com_zalrivo_model_pb_InviteReq_fieldAccessorTable.ensureFieldAccessorsInitialized(InviteReq.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(InviteReq inviteReq) {
                // Returns early on the default instance. Scalars are overwritten, while a set card
                // is merged into the current one by mergeInviteeCard.
                if (inviteReq == InviteReq.getDefaultInstance()) {
                    return this;
                }
                if (inviteReq.hasAppid()) {
                    setAppid(inviteReq.getAppid());
                }
                if (inviteReq.hasInviter()) {
                    setInviter(inviteReq.getInviter());
                }
                if (inviteReq.hasInviteeCard()) {
                    mergeInviteeCard(inviteReq.getInviteeCard());
                }
                // Unknown fields of the other request are added to this builder's.
                mergeUnknownFields(inviteReq.getUnknownFields());
                return this;
            }

            public Builder mergeInviteeCard(CallingCard callingCard) {
                if (this.inviteeCardBuilder_ == null) {
                    // With no card set yet, or only the default, the incoming card is taken as it
                    // is; otherwise the two are merged field by field, so a stored card with only
                    // a name and an incoming one with only a phone end up as one card with both.
                    if ((this.bitField0_ & 4) != 4 || this.inviteeCard_ == CallingCard.getDefaultInstance()) {
                        this.inviteeCard_ = callingCard;
                    } else {
                        this.inviteeCard_ = CallingCard.newBuilder(this.inviteeCard_).mergeFrom(callingCard).buildPartial();
                    }
                    onChanged();
                } else {
                    // In field-builder mode the merge goes into the nested builder.
                    this.inviteeCardBuilder_.mergeFrom(callingCard);
                }
                // The card counts as set after any merge, even of an empty card.
                this.bitField0_ |= 4;
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                // Merges whatever was parsed before a failure, then rethrows.
                InviteReq inviteReq = null;
                try {
                    try {
                        // On success the parsed message is merged and the method returns; the
                        // outer catch runs only when an exception escapes.
                        InviteReq parsedMessage = InviteReq.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        inviteReq = (InviteReq) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable t) {
                    if (inviteReq != null) {
                        // Only a message attached to the exception is merged.
                        mergeFrom(inviteReq);
                    }
                    throw t;
                }
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof InviteReq) {
                    // Typed merge for InviteReq; other messages go through reflection in the
                    // superclass.
                    return mergeFrom((InviteReq) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder setAppid(int value) {
                // Any int is accepted; a negative value is written as the unsigned number with the
                // same bits.
                this.bitField0_ |= 1;
                this.appid_ = value;
                onChanged();
                return this;
            }

            public Builder setInviteeCard(CallingCard.Builder builder) {
                if (this.inviteeCardBuilder_ == null) {
                    // The given builder is built at this moment, so later edits to that builder do
                    // not reach this request.
                    this.inviteeCard_ = builder.build();
                    onChanged();
                } else {
                    this.inviteeCardBuilder_.setMessage(builder.build());
                }
                this.bitField0_ |= 4;
                return this;
            }

            public Builder setInviteeCard(CallingCard callingCard) {
                if (this.inviteeCardBuilder_ == null) {
                    // A null card throws NullPointerException in plain mode; in field-builder mode
                    // the value is passed to SingleFieldBuilder.setMessage.
                    if (callingCard != null) {
                        this.inviteeCard_ = callingCard;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    this.inviteeCardBuilder_.setMessage(callingCard);
                }
                this.bitField0_ |= 4;
                return this;
            }

            public Builder setInviter(long value) {
                // Any long is accepted and written as unsigned 64 bits.
                this.bitField0_ |= 2;
                this.inviter_ = value;
                onChanged();
                return this;
            }

            @Override
            public InviteReq build() {
                // Returns the partial build after the isInitialized test, which InviteReq passes
                // as it checks no fields.
                InviteReq result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public InviteReq buildPartial() {
                InviteReq inviteReq = new InviteReq(this);
                int fromBitField0 = this.bitField0_;
                // Copies bit 1 by starting at 1 and zeroing it when appid is unset, then adds bits
                // 2 and 4 as set on the builder.
                int toBitField0 = 1;
                if ((fromBitField0 & 1) != 1) {
                    toBitField0 = 0;
                }
                inviteReq.appid_ = this.appid_;
                if ((fromBitField0 & 2) == 2) {
                    toBitField0 |= 2;
                }
                inviteReq.inviter_ = this.inviter_;
                if ((fromBitField0 & 4) == 4) {
                    toBitField0 |= 4;
                }
                // In plain mode the stored card is shared with the message; a later setter
                // replaces the reference rather than changing the card.
                if (this.inviteeCardBuilder_ == null) {
                    inviteReq.inviteeCard_ = this.inviteeCard_;
                } else {
                    // In field-builder mode build() produces the card, nested edits included.
                    inviteReq.inviteeCard_ = this.inviteeCardBuilder_.build();
                }
                inviteReq.bitField0_ = toBitField0;
                // Marks the state as built for parent-change tracking.
                onBuilt();
                return inviteReq;
            }

            @Override
            public Builder clear() {
                // super.clear drops unknown fields; the scalars and their bits are reset next.
                super.clear();
                this.appid_ = 0;
                this.bitField0_ &= -2;
                this.inviter_ = 0L;
                this.bitField0_ &= -3;
                if (this.inviteeCardBuilder_ == null) {
                    this.inviteeCard_ = CallingCard.getDefaultInstance();
                } else {
                    // Field-builder mode keeps the SingleFieldBuilder and only resets its
                    // contents.
                    this.inviteeCardBuilder_.clear();
                }
                this.bitField0_ &= -5;
                return this;
            }

            private Builder() {
                // May create the nested card builder at once, depending on the library flag.
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            @Override
            public InviteReq getDefaultInstanceForType() {
                // Returns the message type's shared default instance.
                return InviteReq.getDefaultInstance();
            }
        }
    }

    /**
     * Protobuf type {@code com.zalrivo.model.pb.InviteRsp}
     */
    public static final class InviteRsp extends
            GeneratedMessage implements InviteRspOrBuilder {
        /**
         * Response with an unsigned 32-bit code (field 1), a string (field 2) and an unsigned
         * 32-bit count (field 3), tracked by presence bits 1, 2 and 4.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Created at class load; the static block below gives it defaults.
         */
        private static final InviteRsp defaultInstance = new InviteRsp(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private int bitField0_;
        private final UnknownFieldSet unknownFields;
        /**
         * Holds a String or a ByteString, as in the other string fields.
         */
        private Object errMsg_;

        public static final int REMAININVITEQUOTA_FIELD_NUMBER = 3;
        private int remainInviteQuota_;

        /**
         * Shared parser; fields are declared out of order in this class, which has no effect on
         * Java behavior.
         */
        public static Parser<InviteRsp> PARSER =
                new AbstractParser<InviteRsp>() {
                    @Override
                    public InviteRsp parsePartialFrom(
                            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new InviteRsp(input, extensionRegistry);
                    }
                };

        static {
            // Gives the default instance 0, the empty string and 0.
            defaultInstance.initFields();
        }

        private InviteRsp(GeneratedMessage.Builder<?> builder) {
            // Unknown fields come from the builder.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private InviteRsp(boolean noInit) {
            // Leaves field values at Java defaults until initFields runs.
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static InviteRsp getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public InviteRsp getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<InviteRsp> getParserForType() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * The switch lists default before the numbered cases; Java matches case labels by value,
         * not by position, so tags 8, 18 and 24 still reach their own cases and only other tags
         * fall to default.
         */
        private InviteRsp(CodedInputStream input,
                          ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults first, so absent fields keep them.
            initFields();
            UnknownFieldSet.Builder mutable_unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // tag 0 marks the end of the input
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognized tags are stored as unknown fields; a false result for
                            // an end-group tag ends the loop.
                            if (!parseUnknownField(input, mutable_unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            // Tag 8 is field 1 as a varint; retCode_ is declared further down,
                            // which does not matter in Java.
                            bitField0_ |= 0x00000001;
                            retCode_ = input.readUInt32();
                            break;
                        }
                        case 18: {
                            // Tag 18 is field 2, stored as raw bytes until getErrMsg decodes them.
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            errMsg_ = bs;
                            break;
                        }
                        case 24: {
                            // Tag 24 is field 3 as a varint (3 << 3 | 0).
                            bitField0_ |= 0x00000004;
                            remainInviteQuota_ = input.readUInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message travels with the exception. Builder.mergeFrom(CodedInputStream, ExtensionRegistryLite)
                // takes it from there and merges whatever was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other read failures are wrapped with the partial message attached.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Sealed in finally, so both the normal and the failing path fix the unknown
                // fields.
                this.unknownFields = mutable_unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Descriptor at position 2 of the file.
            return VeltavanInvite.internal_static_com_zalrivo_model_pb_InviteRsp_descriptor;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the table to InviteRsp and its builder on first use.
            return VeltavanInvite.internal_static_com_zalrivo_model_pb_InviteRsp_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(InviteRsp.class, Builder.class);
        }

        /**
         * Declared among the accessors rather than with the other fields; placement changes
         * nothing.
         */
        public static final int RETCODE_FIELD_NUMBER = 1;
        private int retCode_;

        @Override
        public boolean hasRetCode() {
            // Bit 1 marks the code as set.
            return ((bitField0_ & 0x00000001) == 1);
        }

        @Override
        public int getRetCode() {
            // Raw unsigned bits; a code above 2147483647 reads as negative.
            return retCode_;
        }

        // optional string ErrMsg = 2;
        public static final int ERRMSG_FIELD_NUMBER = 2;

        /**
         * <code>optional string ErrMsg = 2;</code>
         */
        @Override
        public boolean hasErrMsg() {
            return ((bitField0_ & 0x00000002) == 2);
        }

        /**
         * <code>optional string ErrMsg = 2;</code>
         */
        @Override
        public String getErrMsg() {
            // errMsg_ holds either a String or the raw bytes (ByteString). Parsing stores bytes, and
            // decoding waits until the first read.
            Object ref = errMsg_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // Invalid UTF-8 is not cached: the bytes stay, so writeTo sends them back
                // unchanged, while each call returns a fresh decoded copy in which invalid
                // sequences are replaced.
                if (bs.isValidUtf8()) {
                    errMsg_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string ErrMsg = 2;</code>
         */
        @Override
        public ByteString getErrMsgBytes() {
            Object ref = errMsg_;
            if (ref instanceof String) {
                // Caches the encoded bytes in place of the String, so sizing and writing encode
                // only once.
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                errMsg_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasRemainInviteQuota() {
            // Bit 4 marks the count as set.
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public int getRemainInviteQuota() {
            // Raw unsigned 32 bits, negative above 2147483647.
            return remainInviteQuota_;
        }

        private void initFields() {
            // Defaults used by the default instance and as the starting point for parsing.
            retCode_ = 0;
            errMsg_ = "";
            remainInviteQuota_ = 0;
        }

        @Override
        public final boolean isInitialized() {
            // No field is checked, so the first call caches 1 and returns true.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fills memoizedSerializedSize before writing.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt32(1, retCode_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // The string is written through its cached bytes.
                output.writeBytes(2, getErrMsgBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeUInt32(3, remainInviteQuota_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Example: a code of 0 set on purpose and a count of 5 give 2 + 2 = 4 bytes, since a
            // set field is written even when it holds the default.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeUInt32Size(1, retCode_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeBytesSize(2, getErrMsgBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeUInt32Size(3, remainInviteQuota_);
            }
            // Unknown fields are included, matching writeTo.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            // Replaced by a serialized form for Java serialization.
            return super.writeReplace();
        }

        public static InviteRsp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Parses a whole ByteString as one response.
            return PARSER.parseFrom(data);
        }

        public static InviteRsp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static InviteRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            // Parses a complete byte array.
            return PARSER.parseFrom(data);
        }

        public static InviteRsp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static InviteRsp parseFrom(InputStream input)
                throws IOException {
            // Reads the stream to its end as one response.
            return PARSER.parseFrom(input);
        }

        public static InviteRsp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static InviteRsp parseDelimitedFrom(InputStream input)
                throws IOException {
            // Length-prefixed read; null when the stream is already at its end.
            return PARSER.parseDelimitedFrom(input);
        }

        public static InviteRsp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static InviteRsp parseFrom(
                CodedInputStream input)
                throws IOException {
            // Reads from a caller-owned coded stream.
            return PARSER.parseFrom(input);
        }

        public static InviteRsp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Fresh builder with defaults.
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(InviteRsp prototype) {
            // Fresh builder with the prototype's set fields merged in.
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            // Builder tied to a parent builder.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code com.zalrivo.model.pb.InviteRsp}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements InviteRspOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                // Same descriptor as the message class.
                return VeltavanInvite.internal_static_com_zalrivo_model_pb_InviteRsp_descriptor;
            }

            @Override
            public GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Binds the table to both classes on first use.
                return VeltavanInvite.internal_static_com_zalrivo_model_pb_InviteRsp_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(InviteRsp.class, Builder.class);
            }
            // Construct using com.zalrivo.model.pb.VeltavanInvite.InviteRsp.newBuilder()
            private Builder() {
                // No nested message fields, so there is nothing to prepare.
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // The flag is tested but the body is empty.
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                // super.clear drops unknown fields; each ~mask below equals the -2, -3 and -5
                // masks used elsewhere.
                super.clear();
                retCode_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                errMsg_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                remainInviteQuota_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            @Override
            public Builder clone() {
                // Copy through a built snapshot merged into a new builder.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return VeltavanInvite.internal_static_com_zalrivo_model_pb_InviteRsp_descriptor;
            }

            @Override
            public InviteRsp getDefaultInstanceForType() {
                return InviteRsp.getDefaultInstance();
            }

            @Override
            public InviteRsp build() {
                // The isInitialized test passes because InviteRsp checks no fields.
                InviteRsp result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public InviteRsp buildPartial() {
                // Bits are copied one by one, 1 code, 2 string, 4 count, while the values are
                // copied even when unset.
                InviteRsp result = new InviteRsp(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 1)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.retCode_ = retCode_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.errMsg_ = errMsg_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.remainInviteQuota_ = remainInviteQuota_;
                result.bitField0_ = to_bitField0_;
                // Marks the state as built for parent-change tracking.
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                // Typed merge for InviteRsp, reflective merge for other messages.
                if (other instanceof InviteRsp) {
                    return mergeFrom((InviteRsp) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(InviteRsp other) {
                // The code and the count go through their setters, while the string copies the raw
                // reference to keep its current String or ByteString form.
                if (other == InviteRsp.getDefaultInstance()) return this;
                if (other.hasRetCode()) {
                    setRetCode(other.getRetCode());
                }
                if (other.hasErrMsg()) {
                    bitField0_ |= 0x00000002;
                    errMsg_ = other.errMsg_;
                    onChanged();
                }
                if (other.hasRemainInviteQuota()) {
                    setRemainInviteQuota(other.getRemainInviteQuota());
                }
                // Unknown fields of both sides are combined.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No field is required in the builder either.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Unlike CallingCard's builder, the merge sits in finally: on failure
                // parsedMessage holds the unfinished message, which is merged before the exception
                // leaves; on success the parsed message is merged.
                InviteRsp parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (InviteRsp) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder presence bits, same layout as the message: 1, 2 and 4.
             */
            private int bitField0_;

            /**
             * Raw unsigned 32 bits, as in the message.
             */
            private int retCode_;

            @Override
            public boolean hasRetCode() {
                return ((bitField0_ & 0x00000001) == 1);
            }

            @Override
            public int getRetCode() {
                return retCode_;
            }

            public Builder setRetCode(int value) {
                // Any int is accepted and written as unsigned.
                bitField0_ |= 0x00000001;
                retCode_ = value;
                onChanged();
                return this;
            }

            public Builder clearRetCode() {
                // ~0x00000001 clears only bit 1.
                bitField0_ = (bitField0_ & ~0x00000001);
                retCode_ = 0;
                onChanged();
                return this;
            }

            // optional string ErrMsg = 2;
            private Object errMsg_ = "";

            /**
             * <code>optional string ErrMsg = 2;</code>
             */
            @Override
            public boolean hasErrMsg() {
                return ((bitField0_ & 0x00000002) == 2);
            }

            /**
             * <code>optional string ErrMsg = 2;</code>
             */
            @Override
            public String getErrMsg() {
                // Same lazy decode as the message: valid UTF-8 is cached as a String.
                Object ref = errMsg_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        errMsg_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string ErrMsg = 2;</code>
             */
            @Override
            public ByteString getErrMsgBytes() {
                Object ref = errMsg_;
                if (ref instanceof String) {
                    // Caches the encoded bytes in the builder.
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    errMsg_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string ErrMsg = 2;</code>
             */
            public Builder setErrMsg(
                    String value) {
                // Null is rejected before the bit is set, so a failed call leaves the builder
                // unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                errMsg_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string ErrMsg = 2;</code>
             */
            public Builder clearErrMsg() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // Takes the empty default from the message's default instance.
                errMsg_ = getDefaultInstance().getErrMsg();
                onChanged();
                return this;
            }

            /**
             * <code>optional string ErrMsg = 2;</code>
             */
            public Builder setErrMsgBytes(
                    ByteString value) {
                // Bytes are stored without UTF-8 validation.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                errMsg_ = value;
                onChanged();
                return this;
            }

            private int remainInviteQuota_;

            @Override
            public boolean hasRemainInviteQuota() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            @Override
            public int getRemainInviteQuota() {
                return remainInviteQuota_;
            }

            public Builder setRemainInviteQuota(int value) {
                // Any int is accepted and written as unsigned.
                bitField0_ |= 0x00000004;
                remainInviteQuota_ = value;
                onChanged();
                return this;
            }

            public Builder clearRemainInviteQuota() {
                // Clears bit 4 and restores 0.
                bitField0_ = (bitField0_ & ~0x00000004);
                remainInviteQuota_ = 0;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read-only view shared by InviteRsp and its Builder.
     */
    public interface InviteRspOrBuilder extends MessageOrBuilder {

        boolean hasRetCode();

        int getRetCode();

        /**
         * <code>optional string ErrMsg = 2;</code>
         */
        boolean hasErrMsg();

        /**
         * <code>optional string ErrMsg = 2;</code>
         */
        String getErrMsg();

        /**
         * <code>optional string ErrMsg = 2;</code>
         */
        ByteString getErrMsgBytes();

        boolean hasRemainInviteQuota();

        int getRemainInviteQuota();
    }

	/**
	 * Request with an unsigned 32-bit value (field 1), an unsigned 64-bit value (field 2) and a
	 * repeated list of CallingCard (field 3). The list has no presence bit in the message; an
	 * empty list means no card was sent.
	 */
	public static final class SortAddressListReq extends GeneratedMessage
			implements SortAddressListReqOrBuilder {
		// Use SortAddressListReq.newBuilder() to construct.
		private SortAddressListReq(GeneratedMessage.Builder<?> builder) {
			super(builder);
			// Unknown fields come from the builder.
			this.unknownFields = builder.getUnknownFields();
		}

		private SortAddressListReq(boolean noInit) {
			// Leaves fields at Java defaults until initFields runs.
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		/**
		 * Assigned in the static block at the end of the class, which runs after PARSER's
		 * initializer because static initializers run in source order.
		 */
		private static final SortAddressListReq defaultInstance;

		public static SortAddressListReq getDefaultInstance() {
			return defaultInstance;
		}

		@Override
		public SortAddressListReq getDefaultInstanceForType() {
			return defaultInstance;
		}

		private final UnknownFieldSet unknownFields;

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		// Reads tagged fields until the end of the input or an unhandled tag.
		private SortAddressListReq(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			// Defaults first, so cards_ starts as the shared empty list.
			initFields();
			// Local flag: bit 4 records whether cards_ has been replaced by a fresh ArrayList, so
			// the shared empty list from initFields is never added to.
			int mutable_bitField0_ = 0;
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet
					.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					default: {
						// Unknown tags are kept; a false result for an end-group tag ends the
						// loop.
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					case 8: {
						// Tag 8 is field 1 as a varint.
						bitField0_ |= 0x00000001;
						appid_ = input.readUInt32();
						break;
					}
					case 16: {
						// Tag 16 is field 2 as a varint, unsigned 64 bits in a long.
						bitField0_ |= 0x00000002;
						uid_ = input.readUInt64();
						break;
					}
					case 26: {
						// The first card allocates the list; later cards are appended, keeping
						// wire order.
						if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
							cards_ = new ArrayList<CallingCard>();
							mutable_bitField0_ |= 0x00000004;
						}
						// Each tag 26 record is one card, so three card records on the wire become
						// three list entries.
						cards_.add(input.readMessage(
								CallingCard.PARSER,
								extensionRegistry));
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// The partial request travels with the exception for Builder.mergeFrom.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				// Other failures are wrapped with the partial message attached.
				throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			} finally {
				// The list is wrapped read-only only when it was allocated; otherwise cards_ is
				// still the empty list from initFields. Doing this in finally gives a read-only
				// list even to a message carried in an exception.
				if ((mutable_bitField0_ & 0x00000004) == 0x00000004) {
					cards_ = Collections.unmodifiableList(cards_);
				}
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor getDescriptor() {
			// Descriptor at position 3 of the file.
			return internal_static_com_zalrivo_model_pb_SortAddressListReq_descriptor;
		}

		@Override
		public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			// Binds the table to both classes on first use.
			return internal_static_com_zalrivo_model_pb_SortAddressListReq_fieldAccessorTable
					.ensureFieldAccessorsInitialized(
							SortAddressListReq.class,
							Builder.class);
		}

		/**
		 * Shared parser calling the stream constructor.
		 */
		public static Parser<SortAddressListReq> PARSER = new AbstractParser<SortAddressListReq>() {
			@Override
			public SortAddressListReq parsePartialFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return new SortAddressListReq(input, extensionRegistry);
			}
		};

		@Override
		public Parser<SortAddressListReq> getParserForType() {
			return PARSER;
		}

		/**
		 * Message presence bits: 1 appid, 2 uid.
		 */
		private int bitField0_;
		public static final int APPID_FIELD_NUMBER = 1;
		private int appid_;

		@Override
		public boolean hasAppid() {
			// Bit 1 marks appid as set.
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		@Override
		public int getAppid() {
			// Raw unsigned 32 bits.
			return appid_;
		}

		public static final int UID_FIELD_NUMBER = 2;
		private long uid_;

		@Override
		public boolean hasUid() {
			// Bit 2 marks uid as set.
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		@Override
		public long getUid() {
			// Raw unsigned 64 bits.
			return uid_;
		}

		public static final int CARDS_FIELD_NUMBER = 3;
		/**
		 * Parsed messages hold the list wrapped read-only by the stream constructor's finally
		 * block.
		 */
		private List<CallingCard> cards_;

		@Override
		public List<CallingCard> getCardsList() {
			// Returns the stored list itself, with no copy.
			return cards_;
		}

		@Override
		public List<? extends CallingCardOrBuilder> getCardsOrBuilderList() {
			// The same list serves as the read-only view, since CallingCard implements
			// CallingCardOrBuilder.
			return cards_;
		}

		@Override
		public int getCardsCount() {
			// Zero when no card was sent.
			return cards_.size();
		}

		@Override
		public CallingCard getCards(int index) {
			// List.get throws IndexOutOfBoundsException for an index outside 0 to size - 1.
			return cards_.get(index);
		}

		@Override
		public CallingCardOrBuilder getCardsOrBuilder(int index) {
			// Same lookup, typed as the read-only view.
			return cards_.get(index);
		}

		private void initFields() {
			appid_ = 0;
			uid_ = 0L;
			// Shared empty list; the parser replaces it before adding to it.
			cards_ = Collections.<CallingCard> emptyList();
		}

		private byte memoizedIsInitialized = -1;

		@Override
		public final boolean isInitialized() {
			// No field is checked, so the first call caches 1 and returns true.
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
		public void writeTo(CodedOutputStream output)
				throws IOException {
			// Fills the size caches first, each card's included, so writeMessage can use them.
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeUInt32(1, appid_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeUInt64(2, uid_);
			}
			// Each card is written as its own tag 26 record in list order; there is no presence
			// test, and an empty list writes nothing.
			for (int i = 0; i < cards_.size(); i++) {
				output.writeMessage(3, cards_.get(i));
			}
			// Unknown fields go out last.
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;

		@Override
		public int getSerializedSize() {
			// Returns the cached size when already computed.
			int size = memoizedSerializedSize;
			if (size != -1) {
				return size;
			}

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream
						.computeUInt32Size(1, appid_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream.computeUInt64Size(2, uid_);
			}
			// Example: two cards of 5 bytes each add 2 × (1 tag + 1 length + 5) = 14 bytes.
			for (int i = 0; i < cards_.size(); i++) {
				size += CodedOutputStream
						.computeMessageSize(3, cards_.get(i));
			}
			// Unknown fields are included, matching writeTo.
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;

		@Override
		public Object writeReplace() throws ObjectStreamException {
			// Replaced by a serialized form for Java serialization.
			return super.writeReplace();
		}

		public static SortAddressListReq parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			// Parses a whole ByteString as one request.
			return PARSER.parseFrom(data);
		}

		public static SortAddressListReq parseFrom(ByteString data,
				ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static SortAddressListReq parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			// Parses a complete byte array.
			return PARSER.parseFrom(data);
		}

		public static SortAddressListReq parseFrom(byte[] data,
				ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static SortAddressListReq parseFrom(InputStream input)
				throws IOException {
			// Reads the stream to its end.
			return PARSER.parseFrom(input);
		}

		public static SortAddressListReq parseFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static SortAddressListReq parseDelimitedFrom(
				InputStream input) throws IOException {
			// Length-prefixed read; null when the stream is already at its end.
			return PARSER.parseDelimitedFrom(input);
		}

		public static SortAddressListReq parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static SortAddressListReq parseFrom(
				CodedInputStream input) throws IOException {
			// Reads from a caller-owned coded stream.
			return PARSER.parseFrom(input);
		}

		public static SortAddressListReq parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static Builder newBuilder() {
			// Fresh builder with defaults.
			return Builder.create();
		}

		@Override
		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder(
				SortAddressListReq prototype) {
			// Fresh builder with the prototype merged in, list included.
			return newBuilder().mergeFrom(prototype);
		}

		@Override
		public Builder toBuilder() {
			return newBuilder(this);
		}

		@Override
		public Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
			// Builder tied to a parent builder.
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * Keeps cards either in the cards_ list or, once a nested card builder is requested, in
		 * cardsBuilder_. Bit 4 of the builder's bitField0_ is not a presence bit here: it records
		 * that cards_ is a private ArrayList this builder may change in place.
		 */
		public static final class Builder extends GeneratedMessage.Builder<Builder>
				implements SortAddressListReqOrBuilder {
			public static final Descriptors.Descriptor getDescriptor() {
				return internal_static_com_zalrivo_model_pb_SortAddressListReq_descriptor;
			}

			@Override
			public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
				// Binds the table to both classes on first use.
				return internal_static_com_zalrivo_model_pb_SortAddressListReq_fieldAccessorTable
						.ensureFieldAccessorsInitialized(
								SortAddressListReq.class,
								Builder.class);
			}

			// Construct using
			// com.zalrivo.model.pb.VeltavanInvite.SortAddressListReq.newBuilder()
			private Builder() {
				// May move the list into a field builder at once, depending on the library flag.
				maybeForceBuilderInitialization();
			}

			private Builder(
					GeneratedMessage.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (GeneratedMessage.alwaysUseFieldBuilders) {
					// When the library flag is on, the list moves into a RepeatedFieldBuilder
					// right away.
					getCardsFieldBuilder();
				}
			}

			private static Builder create() {
				return new Builder();
			}

			@Override
			public Builder clear() {
				// super.clear drops unknown fields before the values are reset.
				super.clear();
				appid_ = 0;
				bitField0_ = (bitField0_ & ~0x00000001);
				uid_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000002);
				// In list mode the list is swapped for the shared empty one and bit 4 is cleared,
				// so the next change makes a new copy.
				if (cardsBuilder_ == null) {
					cards_ = Collections.<CallingCard> emptyList();
					bitField0_ = (bitField0_ & ~0x00000004);
				} else {
					// In field-builder mode the nested builder empties itself.
					cardsBuilder_.clear();
				}
				return this;
			}

			@Override
			public Builder clone() {
				// Copy through a built snapshot merged into a new builder.
				return create().mergeFrom(buildPartial());
			}

			@Override
			public Descriptors.Descriptor getDescriptorForType() {
				// Same descriptor as the message class.
				return SortAddressListReq
						.getDescriptor();
			}

			@Override
			public SortAddressListReq getDefaultInstanceForType() {
				return SortAddressListReq
						.getDefaultInstance();
			}

			@Override
			public SortAddressListReq build() {
				// The isInitialized test passes because the request checks no fields.
				SortAddressListReq result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public SortAddressListReq buildPartial() {
				SortAddressListReq result = new SortAddressListReq(
						this);
				// Only bits 1 and 2 go to the message; bit 4 is the builder's own list flag and is
				// not copied.
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.appid_ = appid_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				result.uid_ = uid_;
				if (cardsBuilder_ == null) {
					// Wrapping the list read-only and clearing bit 4 hands it to the message; a
					// later change through this builder copies it first in ensureCardsIsMutable,
					// so the built message keeps its cards.
					if (((bitField0_ & 0x00000004) == 0x00000004)) {
						cards_ = Collections.unmodifiableList(cards_);
						bitField0_ = (bitField0_ & ~0x00000004);
					}
					result.cards_ = cards_;
				} else {
					// In field-builder mode the RepeatedFieldBuilder produces the list.
					result.cards_ = cardsBuilder_.build();
				}
				result.bitField0_ = to_bitField0_;
				// Marks the state as built for parent-change tracking.
				onBuilt();
				return result;
			}

			@Override
			public Builder mergeFrom(Message other) {
				// Typed merge for this request, reflective merge for other messages.
				if (other instanceof SortAddressListReq) {
					return mergeFrom((SortAddressListReq) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public Builder mergeFrom(SortAddressListReq other) {
				// Identity test against the default instance, which would add nothing.
				if (other == SortAddressListReq
						.getDefaultInstance())
					return this;
				if (other.hasAppid()) {
					setAppid(other.getAppid());
				}
				if (other.hasUid()) {
					setUid(other.getUid());
				}
				// In list mode with an empty own list, the other message's list is shared directly
				// and bit 4 cleared, so it is copied before any change; otherwise the other cards
				// are appended to a private copy. Example: own [A] and other [B, C] give [A, B,
				// C].
				if (cardsBuilder_ == null) {
					if (!other.cards_.isEmpty()) {
						if (cards_.isEmpty()) {
							cards_ = other.cards_;
							bitField0_ = (bitField0_ & ~0x00000004);
						} else {
							ensureCardsIsMutable();
							cards_.addAll(other.cards_);
						}
						onChanged();
					}
				} else {
					if (!other.cards_.isEmpty()) {
						// In field-builder mode an empty nested builder is disposed and replaced
						// by sharing the other list, then recreated if the library flag requires
						// it; a non-empty one appends the other cards.
						if (cardsBuilder_.isEmpty()) {
							cardsBuilder_.dispose();
							cardsBuilder_ = null;
							cards_ = other.cards_;
							bitField0_ = (bitField0_ & ~0x00000004);
							cardsBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? getCardsFieldBuilder()
									: null;
						} else {
							cardsBuilder_.addAllMessages(other.cards_);
						}
					}
				}
				// Unknown fields of both sides are combined.
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			@Override
			public final boolean isInitialized() {
				// No field is required in the builder.
				return true;
			}

			@Override
			public Builder mergeFrom(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry) throws IOException {
				// The merge sits in finally: a failure merges the unfinished message before the
				// exception leaves, a success merges the parsed one.
				SortAddressListReq parsedMessage = null;
				try {
					parsedMessage = SortAddressListReq.PARSER
							.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (SortAddressListReq) e
							.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			/**
			 * Builder bits: 1 appid, 2 uid, 4 cards_ is privately owned and mutable.
			 */
			private int bitField0_;

			private int appid_;

			@Override
			public boolean hasAppid() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}

			@Override
			public int getAppid() {
				return appid_;
			}

			public Builder setAppid(int value) {
				// Any int is accepted and written as unsigned.
				bitField0_ |= 0x00000001;
				appid_ = value;
				onChanged();
				return this;
			}

			public Builder clearAppid() {
				// Clears bit 1 and restores 0.
				bitField0_ = (bitField0_ & ~0x00000001);
				appid_ = 0;
				onChanged();
				return this;
			}

			private long uid_;

			@Override
			public boolean hasUid() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}

			@Override
			public long getUid() {
				return uid_;
			}

			public Builder setUid(long value) {
				// Any long is accepted and written as unsigned 64 bits.
				bitField0_ |= 0x00000002;
				uid_ = value;
				onChanged();
				return this;
			}

			public Builder clearUid() {
				// Clears bit 2 and restores 0.
				bitField0_ = (bitField0_ & ~0x00000002);
				uid_ = 0L;
				onChanged();
				return this;
			}

			/**
			 * Starts as the shared empty list, which must never be changed in place.
			 */
			private List<CallingCard> cards_ = Collections
					.<CallingCard> emptyList();

			/**
			 * Copy-on-write: the first change after sharing or building copies cards_ into a new
			 * ArrayList and sets bit 4, and later changes reuse that copy. For example, after
			 * mergeFrom shares another message's list, addCards copies it before adding, so the
			 * other message's list keeps its cards.
			 */
			private void ensureCardsIsMutable() {
				if (!((bitField0_ & 0x00000004) == 0x00000004)) {
					cards_ = new ArrayList<CallingCard>(cards_);
					bitField0_ |= 0x00000004;
				}
			}

			/**
			 * Non-null only in field-builder mode; once set, cards_ is null.
			 */
			private RepeatedFieldBuilder<
					CallingCard, CallingCard.Builder, CallingCardOrBuilder> cardsBuilder_;

			@Override
			public List<CallingCard> getCardsList() {
				if (cardsBuilder_ == null) {
					// Returns a read-only view, so callers cannot change the builder's list
					// through it.
					return Collections.unmodifiableList(cards_);
				} else {
					return cardsBuilder_.getMessageList();
				}
			}

			@Override
			public int getCardsCount() {
				if (cardsBuilder_ == null) {
					// Count taken from whichever holder is active.
					return cards_.size();
				} else {
					return cardsBuilder_.getCount();
				}
			}

			@Override
			public CallingCard getCards(int index) {
				if (cardsBuilder_ == null) {
					// Index outside 0 to size - 1 throws IndexOutOfBoundsException.
					return cards_.get(index);
				} else {
					return cardsBuilder_.getMessage(index);
				}
			}

			public Builder setCards(int index, CallingCard value) {
				if (cardsBuilder_ == null) {
					// Null is rejected in list mode; in field-builder mode the value is passed to
					// RepeatedFieldBuilder.setMessage.
					if (value == null) {
						throw new NullPointerException();
					}
					ensureCardsIsMutable();
					// Replaces the card at index after making the list private.
					cards_.set(index, value);
					onChanged();
				} else {
					cardsBuilder_.setMessage(index, value);
				}
				return this;
			}

			public Builder setCards(int index, CallingCard.Builder builderForValue) {
				if (cardsBuilder_ == null) {
					ensureCardsIsMutable();
					// The given builder is built at the moment of the call, so later edits to it
					// are not seen.
					cards_.set(index, builderForValue.build());
					onChanged();
				} else {
					cardsBuilder_.setMessage(index,
							builderForValue.build());
				}
				return this;
			}

			public Builder addCards(CallingCard value) {
				if (cardsBuilder_ == null) {
					// Null is rejected before the list is touched, so a failed call leaves the
					// list as it was.
					if (value == null) {
						throw new NullPointerException();
					}
					ensureCardsIsMutable();
					cards_.add(value);
					onChanged();
				} else {
					cardsBuilder_.addMessage(value);
				}
				return this;
			}

			public Builder addCards(int index, CallingCard value) {
				if (cardsBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureCardsIsMutable();
					// Inserts at index, shifting later cards right; index may equal size to
					// append.
					cards_.add(index, value);
					onChanged();
				} else {
					cardsBuilder_.addMessage(index, value);
				}
				return this;
			}

			public Builder addCards(CallingCard.Builder builderForValue) {
				if (cardsBuilder_ == null) {
					ensureCardsIsMutable();
					// Appends the built card at the end.
					cards_.add(builderForValue.build());
					onChanged();
				} else {
					cardsBuilder_.addMessage(builderForValue.build());
				}
				return this;
			}

			public Builder addCards(int index, CallingCard.Builder builderForValue) {
				if (cardsBuilder_ == null) {
					ensureCardsIsMutable();
					// Builds and inserts at index, shifting later cards right.
					cards_.add(index, builderForValue.build());
					onChanged();
				} else {
					cardsBuilder_.addMessage(index,
							builderForValue.build());
				}
				return this;
			}

			public Builder addAllCards(Iterable<? extends CallingCard> values) {
				if (cardsBuilder_ == null) {
					ensureCardsIsMutable();
					// Copies each value into the private list.
					AbstractMessageLite.Builder.addAll(values,
							cards_);
					onChanged();
				} else {
					cardsBuilder_.addAllMessages(values);
				}
				return this;
			}

			public Builder clearCards() {
				if (cardsBuilder_ == null) {
					// Resets to the shared empty list and clears bit 4 instead of clearing in
					// place, so a list shared with a built message keeps its cards.
					cards_ = Collections.<CallingCard> emptyList();
					bitField0_ = (bitField0_ & ~0x00000004);
					onChanged();
				} else {
					cardsBuilder_.clear();
				}
				return this;
			}

			public Builder removeCards(int index) {
				if (cardsBuilder_ == null) {
					ensureCardsIsMutable();
					// Removes by position, shifting later cards left.
					cards_.remove(index);
					onChanged();
				} else {
					cardsBuilder_.remove(index);
				}
				return this;
			}

			public CallingCard.Builder getCardsBuilder(int index) {
				// Switches to field-builder mode and returns a builder for the card at index;
				// edits through it appear in the next build.
				return getCardsFieldBuilder().getBuilder(
						index);
			}

			@Override
			public CallingCardOrBuilder getCardsOrBuilder(int index) {
				// Reads from whichever holder is active.
				if (cardsBuilder_ == null) {
					return cards_.get(index);
				} else {
					return cardsBuilder_.getMessageOrBuilder(index);
				}
			}

			@Override
			public List<? extends CallingCardOrBuilder> getCardsOrBuilderList() {
				// In field-builder mode the view may hold live nested builders.
				if (cardsBuilder_ != null) {
					return cardsBuilder_.getMessageOrBuilderList();
				} else {
					return Collections.unmodifiableList(cards_);
				}
			}

			public CallingCard.Builder addCardsBuilder() {
				// Appends a new card starting from the default instance and returns its builder.
				return getCardsFieldBuilder()
						.addBuilder(CallingCard.getDefaultInstance());
			}

			public CallingCard.Builder addCardsBuilder(int index) {
				// Inserts a new default card at index and returns its builder.
				return getCardsFieldBuilder().addBuilder(
						index,
						CallingCard.getDefaultInstance());
			}

			public List<CallingCard.Builder> getCardsBuilderList() {
				// Switches to field-builder mode and returns the builders of all cards.
				return getCardsFieldBuilder().getBuilderList();
			}

			private RepeatedFieldBuilder<
					CallingCard, CallingCard.Builder, CallingCardOrBuilder> getCardsFieldBuilder() {
				if (cardsBuilder_ == null) {
					// Moves the cards into a RepeatedFieldBuilder on first use; the second
					// argument tells it whether cards_ is already a private mutable list (bit 4),
					// and the parent and clean state link nested edits to this builder.
					cardsBuilder_ = new RepeatedFieldBuilder<
							CallingCard, CallingCard.Builder, CallingCardOrBuilder>(
							cards_,
							((bitField0_ & 0x00000004) == 0x00000004),
							getParentForChildren(),
							isClean());
					// The plain list is dropped, so from here on only the field builder holds the
					// cards and each method checks cardsBuilder_ first.
					cards_ = null;
				}
				return cardsBuilder_;
			}
		}

		static {
			// Created last, after PARSER, and given empty defaults.
			defaultInstance = new SortAddressListReq(true);
			defaultInstance.initFields();
		}
	}

	/**
	 * Read-only view shared by SortAddressListReq and its Builder.
	 */
	public interface SortAddressListReqOrBuilder extends
			MessageOrBuilder {

		boolean hasAppid();

		int getAppid();

		boolean hasUid();

		long getUid();

		List<CallingCard> getCardsList();

		CallingCard getCards(int index);

		int getCardsCount();

		List<? extends CallingCardOrBuilder> getCardsOrBuilderList();

		CallingCardOrBuilder getCardsOrBuilder(int index);
	}

    /**
     * Message with retCode (1), errMsg (2), the repeated sortedCards (3) and remainInviteQuota
     * (4).
     * Immutable response message holding a return code, an error message, the sorted cards and the
     * remaining invite quota; instances come from the Builder or from PARSER.
     */
    public static final class SortAddressListRsp extends GeneratedMessage implements SortAddressListRspOrBuilder {
        /**
         * Assigned in the static block at the end of the class.
         */
        private static final SortAddressListRsp defaultInstance;

        public static SortAddressListRsp getDefaultInstance() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet getUnknownFields() {
            // Unknown fields kept from the wire or the builder.
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor
            getDescriptor() {
            // Descriptor at position 4 of the file.
            return internal_static_com_zalrivo_model_pb_SortAddressListRsp_descriptor;
        }

        public GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
            // Binds the table to both classes on first use.
            return internal_static_com_zalrivo_model_pb_SortAddressListRsp_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    SortAddressListRsp.class, Builder.class);
        }

        /**
         * Shared parser calling the stream constructor.
         */
        public static Parser<SortAddressListRsp> PARSER =
            new AbstractParser<SortAddressListRsp>() {
                public SortAddressListRsp parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                    return new SortAddressListRsp(input, extensionRegistry);
                }
            };

        @Override
        public Parser<SortAddressListRsp> getParserForType() {
            return PARSER;
        }

        /**
         * Message presence bits: 1 retCode, 2 errMsg, 4 remainInviteQuota; the repeated field 3
         * has no bit.
         */
        private int bitField0_;
        public static final int RETCODE_FIELD_NUMBER = 1;
        private int retCode_;

        public boolean hasRetCode() {
            // Bit 1 marks the code as set.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getRetCode() {
            // Raw unsigned 32 bits.
            return retCode_;
        }

        public static final int ERRMSG_FIELD_NUMBER = 2;
        private Object errMsg_;

        public boolean hasErrMsg() {
            // Bit 2 marks the string as set.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public String getErrMsg() {
            // Lazy decode: valid UTF-8 bytes are replaced by their String, invalid ones are kept
            // and decoded again on each call.
            Object ref = errMsg_;
            if (ref instanceof String) {
                return (String) ref;
            }
            else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    errMsg_ = s;
                }
                return s;
            }
        }

        public ByteString getErrMsgBytes() {
            // Caches the encoded bytes in place of the String.
            Object ref = errMsg_;
            if (ref instanceof String) {
                ByteString bytes =
                    ByteString.copyFromUtf8((String) ref);
                errMsg_ = bytes;
                return bytes;
            }
            else {
                return (ByteString) ref;
            }
        }

        public static final int SORTEDCARDS_FIELD_NUMBER = 3;
        /**
         * Parsed messages hold the list wrapped read-only by the stream constructor's finally
         * block.
         */
        private List<CallingCard> sortedCards_;

        public List<CallingCard> getSortedCardsList() {
            // Returns the stored list, with no copy.
            return sortedCards_;
        }

        public List<? extends CallingCardOrBuilder>
            getSortedCardsOrBuilderList() {
            return sortedCards_;
        }

        public int getSortedCardsCount() {
            // Zero when no card was sent.
            return sortedCards_.size();
        }

        public CallingCard getSortedCards(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to size - 1.
            return sortedCards_.get(index);
        }

        public CallingCardOrBuilder getSortedCardsOrBuilder(
            int index) {
            return sortedCards_.get(index);
        }

        /**
         * Field number 4 on the wire, although it uses the third presence bit, 4.
         */
        public static final int REMAININVITEQUOTA_FIELD_NUMBER = 4;
        private int remainInviteQuota_;

        public boolean hasRemainInviteQuota() {
            // Bit 4 marks the count as set.
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public int getRemainInviteQuota() {
            // Raw unsigned 32 bits.
            return remainInviteQuota_;
        }

        private void initFields() {
            // Defaults for the default instance and for parsing.
            retCode_ = 0;
            errMsg_ = "";
            sortedCards_ = Collections.emptyList();
            remainInviteQuota_ = 0;
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            // No field is checked, so the first call caches 1 and returns true.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Counted in field-number order 1 to 4, with the cards (field 3) between the string
            // and the count. Example: a code of 0 and a count of 10 with no cards give 2 + 2 = 4
            // bytes.
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeUInt32Size(1, retCode_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                    .computeBytesSize(2, getErrMsgBytes());
            }
            for (int i = 0; i < sortedCards_.size(); i++) {
                size += CodedOutputStream
                    .computeMessageSize(3, sortedCards_.get(i));
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                    .computeUInt32Size(4, remainInviteQuota_);
            }
            // Unknown fields are included, matching writeTo.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        public Object writeReplace()
            throws ObjectStreamException {
            // Replaced by a serialized form for Java serialization.
            return super.writeReplace();
        }

        public static SortAddressListRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
            // Parses a whole ByteString as one response.
            return PARSER.parseFrom(data);
        }

        public static SortAddressListRsp parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
            // Length-prefixed read; null when the stream is already at its end.
            return PARSER.parseDelimitedFrom(input);
        }

        /**
         * Fresh builder with defaults.
         */
        public static Builder newBuilder() { return Builder.create(); }

    // Use SortAddressListRsp.newBuilder() to construct.
    private SortAddressListRsp(GeneratedMessage.Builder<?> builder) {
      super(builder);
      // Unknown fields come from the builder.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Leaves fields at Java defaults until initFields runs.
     */
    private SortAddressListRsp(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    @Override
    public SortAddressListRsp getDefaultInstanceForType() {
      // The shared default instance.
      return defaultInstance;
    }

    private SortAddressListRsp(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults first, so the list starts as the shared empty one.
      initFields();
      // Local flag: bit 4 records that sortedCards_ has its own ArrayList.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Fields this version does not know are kept as unknown fields.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              // Tag 8 is field 1 as a varint.
              bitField0_ |= 0x00000001;
              retCode_ = input.readUInt32();
              break;
            }
            case 18: {
              // Tag 18 is field 2, kept as raw bytes.
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              errMsg_ = bs;
              break;
            }
            case 26: {
              // The first card allocates the list and later cards are appended in wire order.
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                sortedCards_ = new ArrayList<CallingCard>();
                mutable_bitField0_ |= 0x00000004;
              }
              sortedCards_.add(input.readMessage(CallingCard.PARSER, extensionRegistry));
              break;
            }
            case 32: {
              // Tag 32 is field 4 as a varint (4 << 3 | 0); it sets message bit 4.
              bitField0_ |= 0x00000004;
              remainInviteQuota_ = input.readUInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial response travels with the exception for Builder.mergeFrom.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw (new InvalidProtocolBufferException(
            e.getMessage())).setUnfinishedMessage(this);
      } finally {
        // The list is wrapped read-only only when it was allocated, on both the normal and the
        // failing path.
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          sortedCards_ = Collections.unmodifiableList(sortedCards_);
        }
        // Unknown fields are sealed on every path.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computes and caches the size before writing.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, retCode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getErrMsgBytes());
      }
      // Cards are written between fields 2 and 4, so the output stays in field-number order.
      for (int i = 0; i < sortedCards_.size(); i++) {
        output.writeMessage(3, sortedCards_.get(i));
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // The count goes out as field 4.
        output.writeUInt32(4, remainInviteQuota_);
      }
      getUnknownFields().writeTo(output);
    }

    public static SortAddressListRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Parses a whole ByteString with an extension registry.
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SortAddressListRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      // Parses a complete byte array.
      return PARSER.parseFrom(data);
    }
    public static SortAddressListRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SortAddressListRsp parseFrom(InputStream input)
        throws IOException {
      // Reads the stream to its end.
      return PARSER.parseFrom(input);
    }
    public static SortAddressListRsp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static SortAddressListRsp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Length-prefixed read with an extension registry.
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static SortAddressListRsp parseFrom(
        CodedInputStream input)
        throws IOException {
      // Reads from a caller-owned coded stream.
      return PARSER.parseFrom(input);
    }
    public static SortAddressListRsp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(SortAddressListRsp prototype) {
      // Fresh builder with the prototype merged in.
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    public Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      // Builder tied to a parent builder.
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * Builder bits: 1 retCode, 2 errMsg, 4 sortedCards_ is a private mutable list, 8
     * remainInviteQuota.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements SortAddressListRspOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return VeltavanInvite.internal_static_com_zalrivo_model_pb_SortAddressListRsp_descriptor;
      }

      @Override
      public GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        // Binds the table to both classes on first use.
        return VeltavanInvite.internal_static_com_zalrivo_model_pb_SortAddressListRsp_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                SortAddressListRsp.class, Builder.class);
      }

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
          // When the library flag is on, the list moves into a field builder at once.
          getSortedCardsFieldBuilder();
        }
      }

      @Override
      public Builder clear() {
        // super.clear drops unknown fields before the values are reset.
        super.clear();
        retCode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        errMsg_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        // In list mode the shared empty list returns and bit 4 is cleared.
        if (sortedCardsBuilder_ == null) {
          sortedCards_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
        } else {
          sortedCardsBuilder_.clear();
        }
        remainInviteQuota_ = 0;
        // Clears bit 8, the builder's bit for the count.
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      @Override
      public Builder clone() {
        // Copy through a built snapshot merged into a new builder.
        return create().mergeFrom(buildPartial());
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return VeltavanInvite.internal_static_com_zalrivo_model_pb_SortAddressListRsp_descriptor;
      }

      @Override
      public SortAddressListRsp getDefaultInstanceForType() {
        return SortAddressListRsp.getDefaultInstance();
      }

      @Override
      public SortAddressListRsp build() {
        // The isInitialized test passes because the response checks no fields.
        SortAddressListRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public SortAddressListRsp buildPartial() {
        SortAddressListRsp result = new SortAddressListRsp(this);
        int from_bitField0_ = bitField0_;
        // Bits 1 and 2 keep their positions; bit 4 is the list flag and is not copied.
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.retCode_ = retCode_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.errMsg_ = errMsg_;
        if (sortedCardsBuilder_ == null) {
          // Hands the list to the message read-only and clears bit 4, so later builder changes
          // copy it first.
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            sortedCards_ = Collections.unmodifiableList(sortedCards_);
            bitField0_ = (bitField0_ & ~0x00000004);
          }
          result.sortedCards_ = sortedCards_;
        } else {
          // In field-builder mode the nested builder produces the list.
          result.sortedCards_ = sortedCardsBuilder_.build();
        }
        // The builder keeps the quota's bit at 8, the message at 4.
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          // Example: builder bits 0b1001 (code and count set) become message bits 0b101.
          to_bitField0_ |= 0x00000004;
        }
        result.remainInviteQuota_ = remainInviteQuota_;
        result.bitField0_ = to_bitField0_;
        // Marks the state as built for parent-change tracking.
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        // Typed merge for this response, reflective merge for other messages.
        if (other instanceof SortAddressListRsp) {
          return mergeFrom((SortAddressListRsp) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(SortAddressListRsp other) {
        // Returns at once for the default instance.
        if (other == SortAddressListRsp.getDefaultInstance()) return this;
        if (other.hasRetCode()) {
          setRetCode(other.getRetCode());
        }
        if (other.hasErrMsg()) {
          bitField0_ |= 0x00000002;
          // Copies the raw String or ByteString reference.
          errMsg_ = other.errMsg_;
          onChanged();
        }
        // Same list merge as the request builder: share when empty, append to a private copy
        // otherwise.
        if (sortedCardsBuilder_ == null) {
          if (!other.sortedCards_.isEmpty()) {
            if (sortedCards_.isEmpty()) {
              sortedCards_ = other.sortedCards_;
              bitField0_ = (bitField0_ & ~0x00000004);
            } else {
              ensureSortedCardsIsMutable();
              sortedCards_.addAll(other.sortedCards_);
            }
            onChanged();
          }
        } else {
          if (!other.sortedCards_.isEmpty()) {
            // An empty nested builder is disposed and the other list shared instead.
            if (sortedCardsBuilder_.isEmpty()) {
              sortedCardsBuilder_.dispose();
              sortedCardsBuilder_ = null;
              sortedCards_ = other.sortedCards_;
              bitField0_ = (bitField0_ & ~0x00000004);
              sortedCardsBuilder_ = 
                GeneratedMessage.alwaysUseFieldBuilders ?
                   getSortedCardsFieldBuilder() : null;
            } else {
              // A non-empty nested builder appends the other cards.
              sortedCardsBuilder_.addAllMessages(other.sortedCards_);
            }
          }
        }
        // Presence is read from message bit 4 and set through setRemainInviteQuota on builder bit
        // 8.
        if (other.hasRemainInviteQuota()) {
          setRemainInviteQuota(other.getRemainInviteQuota());
        }
        // Unknown fields of both sides are combined.
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // No field is required in the builder.
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // The merge sits in finally, so an unfinished message is merged before the exception
        // leaves.
        SortAddressListRsp parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Keep whatever was read before the failure.
          parsedMessage = (SortAddressListRsp) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Bits as listed for the builder class: 1, 2, 4 for the list flag and 8.
       */
      private int bitField0_;
      private int retCode_ ;
      public boolean hasRetCode() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getRetCode() {
        return retCode_;
      }
      public Builder setRetCode(int value) {
        // Any int is accepted and written as unsigned.
        bitField0_ |= 0x00000001;
        retCode_ = value;
        onChanged();
        return this;
      }
      public Builder clearRetCode() {
        // Clears bit 1 and restores 0.
        bitField0_ = (bitField0_ & ~0x00000001);
        retCode_ = 0;
        onChanged();
        return this;
      }

      /**
       * String or ByteString, like the message's field.
       */
      private Object errMsg_ = "";
      public boolean hasErrMsg() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getErrMsg() {
        // Same lazy decode as the message.
        Object ref = errMsg_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            errMsg_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getErrMsgBytes() {
        // Caches the encoded bytes in the builder.
        Object ref = errMsg_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          errMsg_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setErrMsg(
          String value) {
        // Null is rejected before the bit is set.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        errMsg_ = value;
        onChanged();
        return this;
      }
      public Builder clearErrMsg() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // Takes the empty default from the default instance.
        errMsg_ = getDefaultInstance().getErrMsg();
        onChanged();
        return this;
      }
      public Builder setErrMsgBytes(
          ByteString value) {
        // Bytes are stored without UTF-8 validation.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        errMsg_ = value;
        onChanged();
        return this;
      }

      /**
       * Shared empty list until a change makes a private copy.
       */
      private List<CallingCard> sortedCards_ =
        Collections.emptyList();
      private void ensureSortedCardsIsMutable() {
        // Copies into a new ArrayList once, then sets bit 4 so later changes reuse the copy.
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          sortedCards_ = new ArrayList<CallingCard>(sortedCards_);
          bitField0_ |= 0x00000004;
         }
      }

      /**
       * Non-null only in field-builder mode; sortedCards_ is null then.
       */
      private RepeatedFieldBuilder<
          CallingCard, CallingCard.Builder, CallingCardOrBuilder> sortedCardsBuilder_;

      public List<CallingCard> getSortedCardsList() {
        if (sortedCardsBuilder_ == null) {
          // Read-only view in list mode.
          return Collections.unmodifiableList(sortedCards_);
        } else {
          return sortedCardsBuilder_.getMessageList();
        }
      }
      public int getSortedCardsCount() {
        // Count from whichever holder is active.
        if (sortedCardsBuilder_ == null) {
          return sortedCards_.size();
        } else {
          return sortedCardsBuilder_.getCount();
        }
      }
      public CallingCard getSortedCards(int index) {
        if (sortedCardsBuilder_ == null) {
          // Index outside 0 to size - 1 throws IndexOutOfBoundsException.
          return sortedCards_.get(index);
        } else {
          return sortedCardsBuilder_.getMessage(index);
        }
      }
      public Builder setSortedCards(
          int index, CallingCard value) {
        if (sortedCardsBuilder_ == null) {
          // Null is rejected in list mode; field-builder mode passes the value on to setMessage.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureSortedCardsIsMutable();
          sortedCards_.set(index, value);
          onChanged();
        } else {
          sortedCardsBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setSortedCards(
          int index, CallingCard.Builder builderForValue) {
        if (sortedCardsBuilder_ == null) {
          ensureSortedCardsIsMutable();
          // Built at the moment of the call; later edits to that builder are not seen.
          sortedCards_.set(index, builderForValue.build());
          onChanged();
        } else {
          sortedCardsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addSortedCards(CallingCard value) {
        if (sortedCardsBuilder_ == null) {
          // Null is rejected before the list is touched.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureSortedCardsIsMutable();
          sortedCards_.add(value);
          onChanged();
        } else {
          sortedCardsBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addSortedCards(
          int index, CallingCard value) {
        if (sortedCardsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureSortedCardsIsMutable();
          // Inserts at index, shifting later cards right.
          sortedCards_.add(index, value);
          onChanged();
        } else {
          sortedCardsBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addSortedCards(
          CallingCard.Builder builderForValue) {
        if (sortedCardsBuilder_ == null) {
          ensureSortedCardsIsMutable();
          // Appends the built card.
          sortedCards_.add(builderForValue.build());
          onChanged();
        } else {
          sortedCardsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addSortedCards(
          int index, CallingCard.Builder builderForValue) {
        if (sortedCardsBuilder_ == null) {
          ensureSortedCardsIsMutable();
          // Builds and inserts at index.
          sortedCards_.add(index, builderForValue.build());
          onChanged();
        } else {
          sortedCardsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAllSortedCards(
          Iterable<? extends CallingCard> values) {
        if (sortedCardsBuilder_ == null) {
          ensureSortedCardsIsMutable();
          // Copies each value into the private list.
          AbstractMessageLite.Builder.addAll(
              values, sortedCards_);
          onChanged();
        } else {
          sortedCardsBuilder_.addAllMessages(values);
        }
        return this;
      }
      public Builder clearSortedCards() {
        if (sortedCardsBuilder_ == null) {
          // Swaps in the shared empty list instead of clearing in place, so a list shared with a
          // built message keeps its cards.
          sortedCards_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
          onChanged();
        } else {
          sortedCardsBuilder_.clear();
        }
        return this;
      }
      public Builder removeSortedCards(int index) {
        if (sortedCardsBuilder_ == null) {
          ensureSortedCardsIsMutable();
          // Removes by position, shifting later cards left.
          sortedCards_.remove(index);
          onChanged();
        } else {
          sortedCardsBuilder_.remove(index);
        }
        return this;
      }
      public CallingCard.Builder getSortedCardsBuilder(
          int index) {
        // Switches to field-builder mode and returns the builder of one card.
        return getSortedCardsFieldBuilder().getBuilder(index);
      }
      public CallingCardOrBuilder getSortedCardsOrBuilder(
          int index) {
        // Reads from whichever holder is active.
        if (sortedCardsBuilder_ == null) {
          return sortedCards_.get(index);  } else {
          return sortedCardsBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends CallingCardOrBuilder> 
           getSortedCardsOrBuilderList() {
        // In field-builder mode the view may hold live nested builders.
        if (sortedCardsBuilder_ != null) {
          return sortedCardsBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(sortedCards_);
        }
      }
      public CallingCard.Builder addSortedCardsBuilder() {
        // Appends a new default card and returns its builder.
        return getSortedCardsFieldBuilder().addBuilder(
            CallingCard.getDefaultInstance());
      }
      public CallingCard.Builder addSortedCardsBuilder(
          int index) {
        // Inserts a new default card at index and returns its builder.
        return getSortedCardsFieldBuilder().addBuilder(
            index, CallingCard.getDefaultInstance());
      }
      public List<CallingCard.Builder> 
           getSortedCardsBuilderList() {
        // Returns the builders of all cards in field-builder mode.
        return getSortedCardsFieldBuilder().getBuilderList();
      }
      // Moves the cards into a field builder on first use; the plain list is dropped then.
      private RepeatedFieldBuilder<
          CallingCard, CallingCard.Builder, CallingCardOrBuilder> 
          getSortedCardsFieldBuilder() {
        // Bit 4 is passed as the list's mutability, so the RepeatedFieldBuilder knows whether it
        // may change sortedCards_ in place.
        if (sortedCardsBuilder_ == null) {
          sortedCardsBuilder_ = new RepeatedFieldBuilder<
              CallingCard, CallingCard.Builder, CallingCardOrBuilder>(
                  sortedCards_,
                  ((bitField0_ & 0x00000004) == 0x00000004),
                  getParentForChildren(),
                  isClean());
          sortedCards_ = null;
        }
        return sortedCardsBuilder_;
      }

      private int remainInviteQuota_ ;
      public boolean hasRemainInviteQuota() {
        // The builder tests bit 8 here, not 4; buildPartial maps it to the message's bit 4.
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getRemainInviteQuota() {
        return remainInviteQuota_;
      }
      public Builder setRemainInviteQuota(int value) {
        // Sets builder bit 8 and the value.
        bitField0_ |= 0x00000008;
        remainInviteQuota_ = value;
        onChanged();
        return this;
      }
      public Builder clearRemainInviteQuota() {
        // Clears bit 8 and restores 0.
        bitField0_ = (bitField0_ & ~0x00000008);
        remainInviteQuota_ = 0;
        onChanged();
        return this;
      }

      private static Builder create() {
        return new Builder();
      }

    }

        static {
            // Created at the end of class initialization and given defaults.
            defaultInstance = new SortAddressListRsp(true);
            defaultInstance.initFields();
        }
    }

  /**
   * Read-only view shared by SortAddressListRsp and its Builder.
   */
  public interface SortAddressListRspOrBuilder
      extends MessageOrBuilder {

    boolean hasRetCode();
    int getRetCode();

    boolean hasErrMsg();
    String getErrMsg();
    ByteString
        getErrMsgBytes();

    List<CallingCard> 
        getSortedCardsList();
    CallingCard getSortedCards(int index);
    int getSortedCardsCount();
    List<? extends CallingCardOrBuilder> 
        getSortedCardsOrBuilderList();
    CallingCardOrBuilder getSortedCardsOrBuilder(
        int index);

    boolean hasRemainInviteQuota();
    int getRemainInviteQuota();
  }

    /**
     * Request with an unsigned 32-bit value (field 1), an unsigned 64-bit value (field 2) and a
     * string (field 3), tracked by presence bits 1, 2 and 4.
     */
    public static final class GetInviteShortMessageReq extends GeneratedMessage implements GetInviteShortMessageReqOrBuilder {
        private GetInviteShortMessageReq(GeneratedMessage.Builder<?> builder) {
            super(builder);
            // Unknown fields come from the builder.
            this.unknownFields = builder.getUnknownFields();
        }

        private GetInviteShortMessageReq(boolean noInit) {
            // Leaves fields at Java defaults until initFields runs.
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Assigned in the static block at the end of the class.
         */
        private static final GetInviteShortMessageReq defaultInstance;

        public static GetInviteShortMessageReq getDefaultInstance() {
            return defaultInstance;
        }

        public GetInviteShortMessageReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        // Reads fields until the end tag (0) or an unknown field that cannot be kept
        private GetInviteShortMessageReq(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            // Defaults first, so a missing string reads as empty.
            initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFieldsBuilder,
                                extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            // Tag 8 is field 1 as a varint.
                            bitField0_ |= 0x00000001;
                            appid_ = input.readUInt32();
                            break;
                        }
                        case 16: {
                            // Tag 16 is field 2, unsigned 64 bits in a long.
                            bitField0_ |= 0x00000002;
                            uid_ = input.readUInt64();
                            break;
                        }
                        case 26: {
                            // Tag 26 is field 3, stored undecoded.
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            targetPhone_ = bs;
                            break;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                // The partial request travels with the exception.
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e) {
                // Read failures are rethrown as InvalidProtocolBufferException, so callers of this constructor only see the
                // declared exception type.
                throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
            }
            finally {
                // Unknown fields are sealed on every path.
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
            getDescriptor() {
            // Descriptor at position 5 of the file.
            return internal_static_com_zalrivo_model_pb_GetInviteShortMessageReq_descriptor;
        }

        public GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
            // Binds the table to both classes on first use.
            return internal_static_com_zalrivo_model_pb_GetInviteShortMessageReq_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    GetInviteShortMessageReq.class, Builder.class);
        }

        /**
         * Shared parser calling the stream constructor.
         */
        public static Parser<GetInviteShortMessageReq> PARSER =
            new AbstractParser<GetInviteShortMessageReq>() {
                public GetInviteShortMessageReq parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                    return new GetInviteShortMessageReq(input, extensionRegistry);
                }
            };

        @Override
        public Parser<GetInviteShortMessageReq> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits: 1 appid, 2 uid, 4 targetPhone.
         */
        private int bitField0_;
        public static final int APPID_FIELD_NUMBER = 1;
        private int appid_;

        public boolean hasAppid() {
            // Bit 1 marks appid as set.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getAppid() {
            // Raw unsigned 32 bits.
            return appid_;
        }

        public static final int UID_FIELD_NUMBER = 2;
        private long uid_;

        public boolean hasUid() {
            // Bit 2 marks uid as set.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public long getUid() {
            // Raw unsigned 64 bits.
            return uid_;
        }

        public static final int TARGETPHONE_FIELD_NUMBER = 3;
        private Object targetPhone_;

        public boolean hasTargetPhone() {
            // Bit 4 marks the string as set.
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public String getTargetPhone() {
            // targetPhone_ holds either a String or the raw ByteString bytes; each accessor converts on
            // demand and may swap the stored form.
            Object ref = targetPhone_;
            if (ref instanceof String) {
                return (String) ref;
            }
            else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                // The decoded String replaces the bytes only when bs.isValidUtf8() holds; otherwise the
                // bytes are kept and every later call decodes them again.
                if (bs.isValidUtf8()) {
                    targetPhone_ = s;
                }
                return s;
            }
        }

        public ByteString getTargetPhoneBytes() {
            // Replaces the String with its UTF-8 bytes; a later getTargetPhone decodes them again
            // and swaps the String back in.
            Object ref = targetPhone_;
            if (ref instanceof String) {
                ByteString bytes =
                    ByteString.copyFromUtf8((String) ref);
                targetPhone_ = bytes;
                return bytes;
            }
            else {
                return (ByteString) ref;
            }
        }

        private void initFields() {
            // Zero, zero and the empty string.
            appid_ = 0;
            uid_ = 0L;
            targetPhone_ = "";
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            // No field is checked, so the first call caches 1 and returns true.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache before writing.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt32(1, appid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt64(2, uid_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // The string is written through its cached bytes.
                output.writeBytes(3, getTargetPhoneBytes());
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            // Example: appid 1, uid 1 and an 11-character ASCII string give 2 + 2 + 13 = 17 bytes.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                    .computeUInt32Size(1, appid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                    .computeUInt64Size(2, uid_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                    .computeBytesSize(3, getTargetPhoneBytes());
            }
            // Unknown fields are included, matching writeTo.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        public Object writeReplace()
            throws ObjectStreamException {
            // Replaced by a serialized form for Java serialization.
            return super.writeReplace();
        }

        public static GetInviteShortMessageReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
            // Parses a whole ByteString as one request.
            return PARSER.parseFrom(data);
        }

        public static GetInviteShortMessageReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetInviteShortMessageReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
            // Parses a complete byte array.
            return PARSER.parseFrom(data);
        }

        public static GetInviteShortMessageReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetInviteShortMessageReq parseFrom(java.io.InputStream input)
            throws IOException {
            // Reads the stream to its end.
            return PARSER.parseFrom(input);
        }

        public static GetInviteShortMessageReq parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GetInviteShortMessageReq parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
            // Length-prefixed read; null when the stream is already at its end.
            return PARSER.parseDelimitedFrom(input);
        }

        public static GetInviteShortMessageReq parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GetInviteShortMessageReq parseFrom(
            CodedInputStream input)
            throws IOException {
            // Reads from a caller-owned coded stream.
            return PARSER.parseFrom(input);
        }

        public static GetInviteShortMessageReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Fresh builder with defaults.
         */
        public static Builder newBuilder() { return Builder.create(); }

        public Builder newBuilderForType() { return newBuilder(); }

        public static Builder newBuilder(GetInviteShortMessageReq prototype) {
            // Fresh builder with the prototype merged in.
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() { return newBuilder(this); }

        @Override
        public Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
            // Builder tied to a parent builder.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart with the same bits 1, 2 and 4 as the message.
         */
        public static final class Builder extends
            GeneratedMessage.Builder<Builder>
            implements GetInviteShortMessageReqOrBuilder {
            public static final Descriptors.Descriptor
                getDescriptor() {
                return internal_static_com_zalrivo_model_pb_GetInviteShortMessageReq_descriptor;
            }

            public GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
                // Binds the table to both classes on first use.
                return internal_static_com_zalrivo_model_pb_GetInviteShortMessageReq_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                        GetInviteShortMessageReq.class, Builder.class);
            }

            private Builder() {
                // No nested message fields, so nothing to prepare.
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

            public Builder clear() {
                // super.clear drops unknown fields, then each value and its bit are reset.
                super.clear();
                appid_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                uid_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                targetPhone_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            public Builder clone() {
                // Copy through a built snapshot merged into a new builder.
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
                getDescriptorForType() {
                return internal_static_com_zalrivo_model_pb_GetInviteShortMessageReq_descriptor;
            }

            public GetInviteShortMessageReq getDefaultInstanceForType() {
                return GetInviteShortMessageReq.getDefaultInstance();
            }

            public GetInviteShortMessageReq build() {
                // The isInitialized test passes because the request checks no fields.
                GetInviteShortMessageReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(
                        result);
                }
                return result;
            }

            public GetInviteShortMessageReq buildPartial() {
                GetInviteShortMessageReq result = new GetInviteShortMessageReq(this);
                // Bits 1, 2 and 4 are copied one by one; values are copied even when unset.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.appid_ = appid_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.uid_ = uid_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.targetPhone_ = targetPhone_;
                result.bitField0_ = to_bitField0_;
                // Marks the state as built for parent-change tracking.
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                // Typed merge for this request, reflective merge for other messages.
                if (other instanceof GetInviteShortMessageReq) {
                    return mergeFrom((GetInviteShortMessageReq) other);
                }
                else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(GetInviteShortMessageReq other) {
                // Returns at once for the default instance.
                if (other == GetInviteShortMessageReq.getDefaultInstance()) return this;
                if (other.hasAppid()) {
                    setAppid(other.getAppid());
                }
                if (other.hasUid()) {
                    setUid(other.getUid());
                }
                if (other.hasTargetPhone()) {
                    // Copies the raw String or ByteString reference.
                    bitField0_ |= 0x00000004;
                    targetPhone_ = other.targetPhone_;
                    onChanged();
                }
                // Unknown fields of both sides are combined.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                // No field is required in the builder.
                return true;
            }

            public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
                // The merge sits in finally, so an unfinished message is merged before the
                // exception leaves.
                GetInviteShortMessageReq parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GetInviteShortMessageReq) e.getUnfinishedMessage();
                    throw e;
                }
                finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder bits: 1 appid, 2 uid, 4 targetPhone.
             */
            private int bitField0_;

            private int appid_;

            public boolean hasAppid() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getAppid() {
                return appid_;
            }

            public Builder setAppid(int value) {
                // Any int is accepted and written as unsigned.
                bitField0_ |= 0x00000001;
                appid_ = value;
                onChanged();
                return this;
            }

            public Builder clearAppid() {
                // Clears bit 1 and restores 0.
                bitField0_ = (bitField0_ & ~0x00000001);
                appid_ = 0;
                onChanged();
                return this;
            }

            private long uid_;

            public boolean hasUid() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public long getUid() {
                return uid_;
            }

            public Builder setUid(long value) {
                // Any long is accepted and written as unsigned 64 bits.
                bitField0_ |= 0x00000002;
                uid_ = value;
                onChanged();
                return this;
            }

            public Builder clearUid() {
                // Clears bit 2 and restores 0.
                bitField0_ = (bitField0_ & ~0x00000002);
                uid_ = 0L;
                onChanged();
                return this;
            }

            /**
             * String or ByteString, starting as the empty String.
             */
            private Object targetPhone_ = "";

            public boolean hasTargetPhone() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public String getTargetPhone() {
                // Same lazy decode as the message.
                Object ref = targetPhone_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        targetPhone_ = s;
                    }
                    return s;
                }
                else {
                    return (String) ref;
                }
            }

            public ByteString getTargetPhoneBytes() {
                // Caches the encoded bytes in the builder.
                Object ref = targetPhone_;
                if (ref instanceof String) {
                    ByteString bytes =
                        ByteString.copyFromUtf8((String) ref);
                    targetPhone_ = bytes;
                    return bytes;
                }
                else {
                    return (ByteString) ref;
                }
            }

            public Builder setTargetPhone(
                String value) {
                // Null is rejected before the bit is set.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                targetPhone_ = value;
                onChanged();
                return this;
            }

            public Builder setTargetPhoneBytes(
                ByteString value) {
                // Bytes are stored without UTF-8 validation.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                targetPhone_ = value;
                onChanged();
                return this;
            }

            public Builder clearTargetPhone() {
                bitField0_ = (bitField0_ & ~0x00000004);
                // Takes the empty default from the default instance.
                targetPhone_ = getDefaultInstance().getTargetPhone();
                onChanged();
                return this;
            }
        }

        static {
            // Created at the end of class initialization and given defaults.
            defaultInstance = new GetInviteShortMessageReq(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view shared by GetInviteShortMessageReq and its Builder.
     */
    public interface GetInviteShortMessageReqOrBuilder extends MessageOrBuilder {

        boolean hasAppid();

        int getAppid();

        boolean hasUid();

        long getUid();

        boolean hasTargetPhone();

        String getTargetPhone();

        ByteString getTargetPhoneBytes();
    }

   /**
    * Response with an unsigned 32-bit code (field 1) and two strings (fields 2 and 3), tracked by
    * presence bits 1, 2 and 4.
    */
   public static final class GetInviteMessageRsp extends GeneratedMessage implements GetInviteMessageRspOrBuilder {
      public static final int ERRMSG_FIELD_NUMBER = 2;
      public static final int RETCODE_FIELD_NUMBER = 1;
      public static final int SHORTMESSAGECONTENT_FIELD_NUMBER = 3;
      private static final long serialVersionUID = 0L;
      /**
       * Shared parser calling the stream constructor.
       */
      public static Parser<GetInviteMessageRsp> PARSER = new AbstractParser<GetInviteMessageRsp>() {
         @Override
         public GetInviteMessageRsp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new GetInviteMessageRsp(input, extensionRegistry);
         }
      };
      /**
       * Assigned in the static block placed after the factory methods.
       */
      private static final GetInviteMessageRsp defaultInstance;
      /**
       * Presence bits: 1 retCode, 2 errMsg, 4 shortMessageContent.
       */
      private int bitField0_;
      private int retCode_;
      /**
       * Both string fields hold a String or a ByteString.
       */
      private Object errMsg_;
      private Object shortMessageContent_;
      private final UnknownFieldSet unknownFields;
      /**
       * Both caches are set to -1 in each constructor.
       */
      private byte memoizedIsInitialized;
      private int memoizedSerializedSize;

      private GetInviteMessageRsp(GeneratedMessage.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
         // Unknown fields come from the builder.
         this.unknownFields = builder.getUnknownFields();
      }

      private GetInviteMessageRsp(boolean noInit) {
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
         // Leaves field values at Java defaults until initFields runs.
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
       * Here the numbered cases come before default, which behaves the same as the other switches.
       */
      private GetInviteMessageRsp(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
         // Defaults first, so absent strings read as empty.
         this.initFields();
         UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

         try {
            boolean done = false;
            while (!done) {
               int tag = input.readTag();
               switch (tag) {
                  case 0:
                     done = true;
                     break;
                  case 8:
                     // Tag 8 is field 1 as a varint.
                     this.bitField0_ |= 1;
                     this.retCode_ = input.readUInt32();
                     break;
                  case 18: {
                     // Tag 18 is field 2, kept as raw bytes.
                     ByteString bytes = input.readBytes();
                     this.bitField0_ |= 2;
                     this.errMsg_ = bytes;
                     break;
                  }
                  case 26: {
                     // Tag 26 is field 3, decoded later by getShortMessageContent.
                     ByteString bytes = input.readBytes();
                     this.bitField0_ |= 4;
                     this.shortMessageContent_ = bytes;
                     break;
                  }
                  default:
                     // Unknown tags are kept; a false result for an end-group tag ends the loop.
                     if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                     }
                     break;
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // The partial response travels with the exception.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
         } finally {
            // Unknown fields are sealed on every path.
            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
         }
      }

      public static final Descriptors.Descriptor getDescriptor() {
         // Descriptor at position 6 of the file.
         return VeltavanInvite.internal_static_com_zalrivo_model_pb_GetInviteMessageRsp_descriptor;
      }

      @Override
      public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
         // Binds the table to both classes on first use.
         return VeltavanInvite.internal_static_com_zalrivo_model_pb_GetInviteMessageRsp_fieldAccessorTable.ensureFieldAccessorsInitialized(GetInviteMessageRsp.class, Builder.class);
      }

      @Override
      public Parser<GetInviteMessageRsp> getParserForType() {
         return PARSER;
      }

      @Override
      public boolean hasRetCode() {
         // Bit 1 marks the code as set.
         return (this.bitField0_ & 1) == 1;
      }

      @Override
      public int getRetCode() {
         // Raw unsigned 32 bits.
         return this.retCode_;
      }

      @Override
      public boolean hasErrMsg() {
         // Bit 2 marks the first string as set.
         return (this.bitField0_ & 2) == 2;
      }

      @Override
      public String getErrMsg() {
         // Lazy decode: valid UTF-8 bytes are replaced by their String.
         Object ref = this.errMsg_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.errMsg_ = s;
            }

            return s;
         }
      }

      @Override
      public ByteString getErrMsgBytes() {
         // Caches the encoded bytes in place of the String.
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
         // Bit 4 marks the second string as set.
         return (this.bitField0_ & 4) == 4;
      }

      @Override
      public String getShortMessageContent() {
         // Same lazy decode as getErrMsg: valid UTF-8 is cached as a String, invalid bytes are
         // kept and decoded again on each call.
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
         // Caches the encoded bytes in place of the String.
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
         // Zero and two empty strings.
         this.retCode_ = 0;
         this.errMsg_ = "";
         this.shortMessageContent_ = "";
      }

      @Override
      public final boolean isInitialized() {
         // No field is checked, so the first call caches 1 and returns true.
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
         // Fills the size cache before writing.
         this.getSerializedSize();
         if ((this.bitField0_ & 1) == 1) {
            output.writeUInt32(1, this.retCode_);
         }

         if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, this.getErrMsgBytes());
         }

         if ((this.bitField0_ & 4) == 4) {
            // The second string is written through its cached bytes.
            output.writeBytes(3, this.getShortMessageContentBytes());
         }

         // Unknown fields go out last.
         this.getUnknownFields().writeTo(output);
      }

      @Override
      public int getSerializedSize() {
         // -1 means not yet computed. The message cannot change after it is built, so the first
         // result stays valid. Example: retCode 5 alone is 2 bytes (tag byte plus one varint
         // byte). A negative retCode takes 6, because uint32 writes it as a 5-byte varint.
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
               size = CodedOutputStream.computeUInt32Size(1, this.retCode_);
            }

            if ((this.bitField0_ & 2) == 2) {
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
         // Replaced by a serialized form for Java serialization.
         return super.writeReplace();
      }

      public static GetInviteMessageRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
         // Parses a whole ByteString as one response.
         return PARSER.parseFrom(data);
      }

      public static GetInviteMessageRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static GetInviteMessageRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
         // Parses a complete byte array.
         return PARSER.parseFrom(data);
      }

      public static GetInviteMessageRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static GetInviteMessageRsp parseFrom(InputStream input) throws IOException {
         // Reads the stream to its end.
         return PARSER.parseFrom(input);
      }

      public static GetInviteMessageRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      public static GetInviteMessageRsp parseDelimitedFrom(InputStream input) throws IOException {
         // Length-prefixed read; null when the stream is already at its end.
         return PARSER.parseDelimitedFrom(input);
      }

      public static GetInviteMessageRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }

      public static GetInviteMessageRsp parseFrom(CodedInputStream input) throws IOException {
         // Reads from a caller-owned coded stream.
         return PARSER.parseFrom(input);
      }

      public static GetInviteMessageRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      public static Builder newBuilder() {
         // Fresh builder with defaults.
         return Builder.create();
      }

      @Override
      public Builder newBuilderForType() {
         return newBuilder();
      }

      public static Builder newBuilder(GetInviteMessageRsp prototype) {
         // Fresh builder with the prototype merged in.
         return newBuilder().mergeFrom(prototype);
      }

      @Override
      public Builder toBuilder() {
         return newBuilder(this);
      }

      @Override
      public Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
         // Builder tied to a parent builder.
         return new Builder(parent);
      }

      static {
         // Created after PARSER and given defaults.
         defaultInstance = new GetInviteMessageRsp(true);
         defaultInstance.initFields();
      }

      /**
       * Mutable counterpart with the same bits 1, 2 and 4 as the message.
       */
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
            // Binds the table to both classes on first use.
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
            // super.clear drops unknown fields; -2, -3 and -5 then clear bits 1, 2 and 4.
            super.clear();
            this.retCode_ = 0;
            this.bitField0_ &= -2;
            this.errMsg_ = "";
            this.bitField0_ &= -3;
            this.shortMessageContent_ = "";
            this.bitField0_ &= -5;
            return this;
         }

         @Override
         public Builder clone() {
            // Copy through a built snapshot merged into a new builder.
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
            // The isInitialized test passes because the response checks no fields.
            GetInviteMessageRsp result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         @Override
         public GetInviteMessageRsp buildPartial() {
            GetInviteMessageRsp result = new GetInviteMessageRsp(this);
            // Bits 1, 2 and 4 are copied one by one; values are copied even when unset.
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
            // Marks the state as built for parent-change tracking.
            this.onBuilt();
            return result;
         }

         @Override
         public Builder mergeFrom(Message other) {
            // Typed merge for this response, reflective merge for other messages.
            if (other instanceof GetInviteMessageRsp) {
               return this.mergeFrom((GetInviteMessageRsp)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public Builder mergeFrom(GetInviteMessageRsp other) {
            // Returns at once for the default instance.
            if (other == GetInviteMessageRsp.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasRetCode()) {
                  this.setRetCode(other.getRetCode());
               }

               if (other.hasErrMsg()) {
                  this.bitField0_ |= 2;
                  // Copies the raw String or ByteString reference.
                  this.errMsg_ = other.errMsg_;
                  this.onChanged();
               }

               if (other.hasShortMessageContent()) {
                  this.bitField0_ |= 4;
                  // Same raw copy for the second string.
                  this.shortMessageContent_ = other.shortMessageContent_;
                  this.onChanged();
               }

               // Unknown fields of both sides are combined.
               this.mergeUnknownFields(other.getUnknownFields());
               return this;
            }
         }

         @Override
         public final boolean isInitialized() {
            // No field is required in the builder.
            return true;
         }

         @Override
         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // The merge sits in finally, so an unfinished message is merged before the exception
            // leaves.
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
            return (this.bitField0_ & 1) == 1;
         }

         @Override
         public int getRetCode() {
            return this.retCode_;
         }

         public Builder setRetCode(int value) {
            // Any int is accepted and written as unsigned.
            this.bitField0_ |= 1;
            this.retCode_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearRetCode() {
            // Clears bit 1 and restores 0.
            this.bitField0_ &= -2;
            this.retCode_ = 0;
            this.onChanged();
            return this;
         }

         @Override
         public boolean hasErrMsg() {
            return (this.bitField0_ & 2) == 2;
         }

         @Override
         public String getErrMsg() {
            // Same lazy decode as the message.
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
            // Caches the encoded bytes in the builder.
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
            // Null is rejected before the bit is set.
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
            // Takes the empty default from the default instance.
            this.errMsg_ = GetInviteMessageRsp.getDefaultInstance().getErrMsg();
            this.onChanged();
            return this;
         }

         public Builder setErrMsgBytes(ByteString value) {
            // Bytes are stored without UTF-8 validation.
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
            return (this.bitField0_ & 4) == 4;
         }

         @Override
         public String getShortMessageContent() {
            // Same lazy decode for the second string.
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
            // Caches its encoded bytes in the builder.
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
            // Null is rejected before the bit is set.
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
            // Takes the empty default from the default instance.
            this.shortMessageContent_ = GetInviteMessageRsp.getDefaultInstance().getShortMessageContent();
            this.onChanged();
            return this;
         }

         public Builder setShortMessageContentBytes(ByteString value) {
            // Bytes are stored without UTF-8 validation.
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
    * Read-only view shared by GetInviteMessageRsp and its Builder.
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

    /**
     * Request with an unsigned 32-bit value (field 1) and an unsigned 64-bit value (field 2),
     * tracked by presence bits 1 and 2.
     */
    public static final class GetInviteCodeReq extends GeneratedMessage implements GetInviteCodeReqOrBuilder {
        public static final int APPID_FIELD_NUMBER = 1;
        public static final int UID_FIELD_NUMBER = 2;
        /**
         * Shared parser calling the stream constructor.
         */
        public static Parser<GetInviteCodeReq> PARSER = new AbstractParser<GetInviteCodeReq>() {
            @Override
            public GetInviteCodeReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new GetInviteCodeReq(input, extensionRegistry);
            }
        };
        /**
         * Built at class load with the no-init constructor and given zero defaults by the static
         * block at the end of the class.
         */
        private static final GetInviteCodeReq defaultInstance = new GetInviteCodeReq(true);
        private int appid_;
        private long uid_;
        private int bitField0_;
        private final UnknownFieldSet unknownFields;
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        public static final Descriptors.Descriptor getDescriptor() {
            // Descriptor at position 7 of the file.
            return internal_static_com_zalrivo_model_pb_GetInviteCodeReq_descriptor;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the table to both classes on first use.
            return internal_static_com_zalrivo_model_pb_GetInviteCodeReq_fieldAccessorTable.ensureFieldAccessorsInitialized(GetInviteCodeReq.class, Builder.class);
        }

        @Override
        public Parser<GetInviteCodeReq> getParserForType() {
            return PARSER;
        }

        public static GetInviteCodeReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // Parses a whole ByteString as one request.
            return PARSER.parseFrom(data);
        }

        public static GetInviteCodeReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        private GetInviteCodeReq(GeneratedMessage.Builder<?> builder) {
            super(builder);
            // Unknown fields come from the builder.
            this.unknownFields = builder.getUnknownFields();
        }

        private GetInviteCodeReq(boolean noInit) {
            // Leaves fields at Java defaults until initFields runs.
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static GetInviteCodeReq getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public GetInviteCodeReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * The same tag loop as an if-else chain: 0 ends, 8 is field 1, 16 is field 2, anything
         * else is kept as unknown.
         */
        private GetInviteCodeReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.bitField0_ |= 1;
                        // Unsigned 32 bits stored in an int, negative above 2147483647.
                        this.appid_ = input.readUInt32();
                    } else if (tag == 16) {
                        this.bitField0_ |= 2;
                        // Unsigned 64 bits stored in a long.
                        this.uid_ = input.readUInt64();
                    } else if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial request travels with the exception.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Unknown fields are sealed on every path.
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        public boolean hasAppid() {
            // Bit 1 marks appid as set.
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public int getAppid() {
            return this.appid_;
        }

        @Override
        public boolean hasUid() {
            // Bit 2 marks uid as set.
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public long getUid() {
            return this.uid_;
        }

        private void initFields() {
            // Both numbers default to zero.
            this.appid_ = 0;
            this.uid_ = 0L;
        }

        @Override
        public final boolean isInitialized() {
            // No field is checked, so the first call caches 1 and returns true.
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
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache before writing.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeUInt32(1, this.appid_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeUInt64(2, this.uid_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Example: appid 1 and uid 2^40 give 2 + 7 = 9 bytes, as 2^40 needs 41 bits, that is
            // six varint bytes after the tag byte.
            int cachedSize = this.memoizedSerializedSize;
            if (cachedSize != -1) {
                return cachedSize;
            }
            int size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = CodedOutputStream.computeUInt32Size(1, this.appid_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeUInt64Size(2, this.uid_);
            }
            // Unknown fields are included, matching writeTo.
            int serializedSize = size + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            // Replaced by a serialized form for Java serialization.
            return super.writeReplace();
        }

        public static GetInviteCodeReq parseFrom(InputStream inputStream) throws IOException {
            // Reads the stream to its end.
            return PARSER.parseFrom(inputStream);
        }

        public static GetInviteCodeReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistry);
        }

        public static GetInviteCodeReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            // Parses a complete byte array.
            return PARSER.parseFrom(data);
        }

        public static GetInviteCodeReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetInviteCodeReq parseDelimitedFrom(InputStream inputStream) throws IOException {
            // Length-prefixed read; null when the stream is already at its end.
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static GetInviteCodeReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistry);
        }

        public static GetInviteCodeReq parseFrom(CodedInputStream input) throws IOException {
            // Reads from a caller-owned coded stream.
            return PARSER.parseFrom(input);
        }

        public static GetInviteCodeReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Fresh builder with defaults.
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(GetInviteCodeReq getInviteCodeReq) {
            // Fresh builder with the prototype merged in.
            return newBuilder().mergeFrom(getInviteCodeReq);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            // Builder tied to a parent builder.
            return new Builder(parent);
        }

        /**
         * Mutable counterpart with the same bits 1 and 2 as the message.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements GetInviteCodeReqOrBuilder {
            private int appid_;
            private int bitField0_;
            private long uid_;

            public static final Descriptors.Descriptor getDescriptor() {
                return VeltavanInvite.internal_static_com_zalrivo_model_pb_GetInviteCodeReq_descriptor;
            }

            @Override
            public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                // Binds the table to both classes on first use.
                return VeltavanInvite.internal_static_com_zalrivo_model_pb_GetInviteCodeReq_fieldAccessorTable.ensureFieldAccessorsInitialized(GetInviteCodeReq.class, Builder.class);
            }

            // Construct using com.zalrivo.model.pb.VeltavanInvite.GetInviteCodeReq.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    // no nested message fields to initialize
                }
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                // super.clear drops unknown fields; -2 and -3 then clear bits 1 and 2.
                super.clear();
                this.appid_ = 0;
                this.bitField0_ &= -2;
                this.uid_ = 0L;
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public Builder clone() {
                // Copy through a built snapshot merged into a new builder.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return VeltavanInvite.internal_static_com_zalrivo_model_pb_GetInviteCodeReq_descriptor;
            }

            @Override
            public GetInviteCodeReq getDefaultInstanceForType() {
                return GetInviteCodeReq.getDefaultInstance();
            }

            @Override
            public GetInviteCodeReq build() {
                // The isInitialized test passes because the request checks no fields.
                GetInviteCodeReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GetInviteCodeReq buildPartial() {
                GetInviteCodeReq getInviteCodeReq = new GetInviteCodeReq(this);
                int fromBitField0 = this.bitField0_;
                // Conditional form of the same bit copy: 1 when appid is set, else 0, then bit 2
                // for uid.
                int toBitField0 = (fromBitField0 & 1) != 1 ? 0 : 1;
                getInviteCodeReq.appid_ = this.appid_;
                if ((fromBitField0 & 2) == 2) {
                    toBitField0 |= 2;
                }
                getInviteCodeReq.uid_ = this.uid_;
                getInviteCodeReq.bitField0_ = toBitField0;
                // Marks the state as built for parent-change tracking.
                onBuilt();
                return getInviteCodeReq;
            }

            @Override
            public Builder mergeFrom(Message other) {
                // Typed merge for this request, reflective merge for other messages.
                if (other instanceof GetInviteCodeReq) {
                    return mergeFrom((GetInviteCodeReq) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(GetInviteCodeReq getInviteCodeReq) {
                // Returns at once for the default instance; set fields go through the setters.
                if (getInviteCodeReq == GetInviteCodeReq.getDefaultInstance()) {
                    return this;
                }
                if (getInviteCodeReq.hasAppid()) {
                    setAppid(getInviteCodeReq.getAppid());
                }
                if (getInviteCodeReq.hasUid()) {
                    setUid(getInviteCodeReq.getUid());
                }
                // Unknown fields of both sides are combined.
                mergeUnknownFields(getInviteCodeReq.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // The merge sits in finally, so an unfinished message is merged before the
                // exception leaves.
                GetInviteCodeReq parsedMessage = null;
                try {
                    parsedMessage = GetInviteCodeReq.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GetInviteCodeReq) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasAppid() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public int getAppid() {
                return this.appid_;
            }

            public Builder setAppid(int value) {
                // Any int is accepted and written as unsigned.
                this.bitField0_ |= 1;
                this.appid_ = value;
                onChanged();
                return this;
            }

            public Builder clearAppid() {
                // Clears bit 1 and restores 0.
                this.bitField0_ &= -2;
                this.appid_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasUid() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public long getUid() {
                return this.uid_;
            }

            public Builder setUid(long value) {
                // Any long is accepted and written as unsigned 64 bits.
                this.bitField0_ |= 2;
                this.uid_ = value;
                onChanged();
                return this;
            }

            public Builder clearUid() {
                // Clears bit 2 and restores 0.
                this.bitField0_ &= -3;
                this.uid_ = 0L;
                onChanged();
                return this;
            }
        }

        static {
            // Gives the default instance zero for both numbers.
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view shared by GetInviteCodeReq and its Builder.
     */
    public interface GetInviteCodeReqOrBuilder extends MessageOrBuilder {
        int getAppid();

        long getUid();

        boolean hasAppid();

        boolean hasUid();
    }

	public static final class GetInviteCodeRsp extends
	  GeneratedMessage implements VeltavanInvite.GetInviteCodeRspOrBuilder
	{
		/**
		 * Assigned in the static block that follows the fields; PARSER is set before it because
		 * static initializers run in source order.
		 */
		private static final GetInviteCodeRsp defaultInstance;
		public static final int ERRMSG_FIELD_NUMBER = 2;
		public static final int INVITECODE_FIELD_NUMBER = 3;

		/**
		 * Shared parser calling the stream constructor.
		 */
		public static Parser<GetInviteCodeRsp> PARSER = new AbstractParser<GetInviteCodeRsp>() {
			public VeltavanInvite.GetInviteCodeRsp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			  throws InvalidProtocolBufferException
			{
				return new VeltavanInvite.GetInviteCodeRsp(input, extensionRegistry);
			}
		};
		public static final int RETCODE_FIELD_NUMBER = 1;
		private static final long serialVersionUID = 0L;
		/**
		 * Presence bits: 1 retCode, 2 errMsg, 4 inviteCode.
		 */
		private int bitField0_;
		private Object errMsg_;
		private Object inviteCode_;
		private byte memoizedIsInitialized = -1;
		private int memoizedSerializedSize = -1;
		private int retCode_;
		private final UnknownFieldSet unknownFields;

		static
		{
			// Created with the no-init constructor and then given defaults.
			defaultInstance = new GetInviteCodeRsp(true);
			defaultInstance.initFields();
		}

		private GetInviteCodeRsp(GeneratedMessage.Builder<?> builder)
		{
			super(builder);
			// Unknown fields come from the builder.
			this.unknownFields = builder.getUnknownFields();
		}

		private GetInviteCodeRsp(boolean noInit)
		{
			// Leaves fields at Java defaults until initFields runs.
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		private GetInviteCodeRsp(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
		  throws InvalidProtocolBufferException
		{
			// Defaults first, so absent strings read as empty.
			initFields();
			UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
			try
			{
				boolean done = false;
				while (!done)
				{
					int tag = input.readTag();
					if (tag == 0)
						done = true;
					// field 1: varint
					else if (tag == 8)
					{
						this.bitField0_ |= 1;
						// Unsigned 32 bits stored in an int.
						this.retCode_ = input.readUInt32();
					}
					// field 2: length-delimited
					else if (tag == 18)
					{
						ByteString bytes = input.readBytes();
						this.bitField0_ |= 2;
						// Raw bytes until getErrMsg decodes them.
						this.errMsg_ = bytes;
					}
					// field 3: length-delimited
					else if (tag == 26)
					{
						ByteString bytes = input.readBytes();
						this.bitField0_ |= 4;
						// Raw bytes until getInviteCode decodes them.
						this.inviteCode_ = bytes;
					}
					else if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
						done = true;
				}
			}
			catch (InvalidProtocolBufferException e)
			{
				// The partial response travels with the exception.
				throw e.setUnfinishedMessage(this);
			}
			catch (IOException e)
			{
				throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			}
			finally
			{
				// Unknown fields are sealed on every path.
				this.unknownFields = unknownFieldsBuilder.build();
				makeExtensionsImmutable();
			}
		}

		public static GetInviteCodeRsp getDefaultInstance()
		{
			return defaultInstance;
		}

		public static final Descriptors.Descriptor getDescriptor()
		{
			// Descriptor at position 8 of the file.
			return VeltavanInvite.internal_static_com_zalrivo_model_pb_GetInviteCodeRsp_descriptor;
		}

		private void initFields()
		{
			// Zero and two empty strings.
			this.retCode_ = 0;
			this.errMsg_ = "";
			this.inviteCode_ = "";
		}

		public static Builder newBuilder()
		{
			// Fresh builder with defaults.
			return Builder.create();
		}

		public static Builder newBuilder(GetInviteCodeRsp prototype)
		{
			// Fresh builder with the prototype merged in.
			return newBuilder().mergeFrom(prototype);
		}

		public static GetInviteCodeRsp parseDelimitedFrom(InputStream input)
		  throws IOException
		{
			// Length-prefixed read; null when the stream is already at its end.
			return PARSER.parseDelimitedFrom(input);
		}

		public static GetInviteCodeRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
		  throws IOException
		{
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static GetInviteCodeRsp parseFrom(ByteString data)
		  throws InvalidProtocolBufferException
		{
			// Parses a whole ByteString as one response.
			return PARSER.parseFrom(data);
		}

		public static GetInviteCodeRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
		  throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static GetInviteCodeRsp parseFrom(InputStream input)
		  throws IOException
		{
			// Reads the stream to its end.
			return PARSER.parseFrom(input);
		}

		public static GetInviteCodeRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
		  throws IOException
		{
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static GetInviteCodeRsp parseFrom(byte[] data)
		  throws InvalidProtocolBufferException
		{
			// Parses a complete byte array.
			return PARSER.parseFrom(data);
		}

		public static GetInviteCodeRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
		  throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static GetInviteCodeRsp parseFrom(CodedInputStream input)
		  throws IOException
		{
			// Reads from a caller-owned coded stream.
			return PARSER.parseFrom(input);
		}

		public static GetInviteCodeRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
		  throws IOException
		{
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public GetInviteCodeRsp getDefaultInstanceForType()
		{
			return defaultInstance;
		}

		public String getErrMsg()
		{
			// Lazy decode: valid UTF-8 bytes are replaced by their String, invalid ones are kept
			// and decoded again on each call.
			Object ref = this.errMsg_;
			if (ref instanceof String)
				return (String)ref;
			ByteString bytes = (ByteString)ref;
			String s = bytes.toStringUtf8();
			if (bytes.isValidUtf8())
				this.errMsg_ = s;
			return s;
		}

		public ByteString getErrMsgBytes()
		{
			// Caches the encoded bytes in place of the String.
			Object ref = this.errMsg_;
			if (ref instanceof String)
			{
				ByteString bytes = ByteString.copyFromUtf8((String)ref);
				this.errMsg_ = bytes;
				return bytes;
			}
			return (ByteString)ref;
		}

		public String getInviteCode()
		{
			// Same lazy decode for the second string.
			Object ref = this.inviteCode_;
			if (ref instanceof String)
				return (String)ref;
			ByteString bytes = (ByteString)ref;
			String s = bytes.toStringUtf8();
			if (bytes.isValidUtf8())
				this.inviteCode_ = s;
			return s;
		}

		public ByteString getInviteCodeBytes()
		{
			// Caches its encoded bytes in place of the String.
			Object ref = this.inviteCode_;
			if (ref instanceof String)
			{
				ByteString bytes = ByteString.copyFromUtf8((String)ref);
				this.inviteCode_ = bytes;
				return bytes;
			}
			return (ByteString)ref;
		}

		public Parser<GetInviteCodeRsp> getParserForType()
		{
			return PARSER;
		}

		public int getRetCode()
		{
			// Raw unsigned 32 bits.
			return this.retCode_;
		}

		public int getSerializedSize()
		{
			// Same sum as writeTo produces. Example: a code of 0 and a 6-character ASCII second
			// string give 2 + 8 = 10 bytes.
			int size = this.memoizedSerializedSize;
			if (size != -1)
				return size;
			size = 0;
			// (0x1 & bits) == 1 is the same bit-1 test with the operands swapped.
			if ((0x1 & this.bitField0_) == 1)
				size += CodedOutputStream.computeUInt32Size(1, this.retCode_);
			if ((0x2 & this.bitField0_) == 2)
				size += CodedOutputStream.computeBytesSize(2, getErrMsgBytes());
			if ((0x4 & this.bitField0_) == 4)
				size += CodedOutputStream.computeBytesSize(3, getInviteCodeBytes());
			// Unknown fields are included, matching writeTo.
			size += getUnknownFields().getSerializedSize();
			this.memoizedSerializedSize = size;
			return size;
		}

		public final UnknownFieldSet getUnknownFields()
		{
			return this.unknownFields;
		}

		public boolean hasErrMsg()
		{
			// Bit 2 marks the first string as set.
			return (0x2 & this.bitField0_) == 2;
		}

		public boolean hasInviteCode()
		{
			// Bit 4 marks the second string as set.
			return (0x4 & this.bitField0_) == 4;
		}

		public boolean hasRetCode()
		{
			// Bit 1 marks the code as set.
			return (0x1 & this.bitField0_) == 1;
		}

		public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
		{
			// Binds the table to both classes on first use.
			return VeltavanInvite.internal_static_com_zalrivo_model_pb_GetInviteCodeRsp_fieldAccessorTable.ensureFieldAccessorsInitialized(GetInviteCodeRsp.class, Builder.class);
		}

		public final boolean isInitialized()
		{
			// No field is checked, so the first call caches 1 and returns true.
			byte b = this.memoizedIsInitialized;
			if (b == 1)
				return true;
			if (b == 0)
				return false;
			this.memoizedIsInitialized = 1;
			return true;
		}

		public Object writeReplace()
		  throws ObjectStreamException
		{
			// Replaced by a serialized form for Java serialization.
			return super.writeReplace();
		}

		public void writeTo(CodedOutputStream output)
		  throws IOException
		{
			// Fills the size cache before writing, then writes fields 1 to 3 and the unknown
			// fields.
			getSerializedSize();
			if ((0x1 & this.bitField0_) == 1)
				output.writeUInt32(1, this.retCode_);
			if ((0x2 & this.bitField0_) == 2)
				output.writeBytes(2, getErrMsgBytes());
			if ((0x4 & this.bitField0_) == 4)
				output.writeBytes(3, getInviteCodeBytes());
			getUnknownFields().writeTo(output);
		}

		public Builder toBuilder()
		{
			// Starts a builder from this message's set fields.
			return newBuilder(this);
		}

		public Builder newBuilderForType()
		{
			return newBuilder();
		}

		public Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
		{
			// Builder tied to a parent builder.
			return new Builder(parent);
		}

		/**
		 * Mutable counterpart with the same bits 1, 2 and 4 as the message.
		 */
		public static final class Builder extends GeneratedMessage.Builder<Builder>
		  implements VeltavanInvite.GetInviteCodeRspOrBuilder
		{
			private int bitField0_;
			private Object errMsg_ = "";
			private Object inviteCode_ = "";
			private int retCode_;

			private Builder()
			{
				// No nested message fields, so nothing to prepare.
				maybeForceBuilderInitialization();
			}

			private Builder(GeneratedMessage.BuilderParent parent)
			{
				super(parent);
				maybeForceBuilderInitialization();
			}

			private static Builder create()
			{
				return new Builder();
			}

			public static final Descriptors.Descriptor getDescriptor()
			{
				return VeltavanInvite.internal_static_com_zalrivo_model_pb_GetInviteCodeRsp_descriptor;
			}

			private void maybeForceBuilderInitialization()
			{
				// this message has no nested message fields, so there are no field builders to create
				if (GeneratedMessage.alwaysUseFieldBuilders)
				{
				}
			}

			public Builder clear()
			{
				// super.clear drops unknown fields; -2, -3 and -5 then clear bits 1, 2 and 4.
				super.clear();
				this.retCode_ = 0;
				this.bitField0_ &= -2;
				this.errMsg_ = "";
				this.bitField0_ &= -3;
				this.inviteCode_ = "";
				this.bitField0_ &= -5;
				return this;
			}

			public Builder clearErrMsg()
			{
				this.bitField0_ &= -3;
				// Takes the empty default from the default instance.
				this.errMsg_ = VeltavanInvite.GetInviteCodeRsp.getDefaultInstance().getErrMsg();
				onChanged();
				return this;
			}

			public Builder clearInviteCode()
			{
				this.bitField0_ &= -5;
				// Same reset for the second string.
				this.inviteCode_ = VeltavanInvite.GetInviteCodeRsp.getDefaultInstance().getInviteCode();
				onChanged();
				return this;
			}

			public Builder clearRetCode()
			{
				// Clears bit 1 and restores 0.
				this.bitField0_ &= -2;
				this.retCode_ = 0;
				onChanged();
				return this;
			}

			public Builder clone()
			{
				// Copy through a built snapshot merged into a new builder.
				return create().mergeFrom(buildPartial());
			}

			public VeltavanInvite.GetInviteCodeRsp build()
			{
				// The isInitialized test passes because the response checks no fields.
				VeltavanInvite.GetInviteCodeRsp result = buildPartial();
				if (!result.isInitialized())
					throw AbstractMessage.Builder.newUninitializedMessageException(result);
				return result;
			}

			public VeltavanInvite.GetInviteCodeRsp buildPartial()
			{
				VeltavanInvite.GetInviteCodeRsp result = new VeltavanInvite.GetInviteCodeRsp(this);
				// Bits 1, 2 and 4 are copied one by one; values are copied even when unset.
				int fromBits = this.bitField0_;
				int toBits = 0;
				if ((0x1 & fromBits) == 1)
					toBits |= 1;
				result.retCode_ = this.retCode_;
				if ((0x2 & fromBits) == 2)
					toBits |= 2;
				result.errMsg_ = this.errMsg_;
				if ((0x4 & fromBits) == 4)
					toBits |= 4;
				result.inviteCode_ = this.inviteCode_;
				result.bitField0_ = toBits;
				// Marks the state as built for parent-change tracking.
				onBuilt();
				return result;
			}

			public VeltavanInvite.GetInviteCodeRsp getDefaultInstanceForType()
			{
				// Returns the message type's shared default instance.
				return  VeltavanInvite.GetInviteCodeRsp.getDefaultInstance();
			}

			public Descriptors.Descriptor getDescriptorForType()
			{
				return VeltavanInvite.internal_static_com_zalrivo_model_pb_GetInviteCodeRsp_descriptor;
			}

			public String getErrMsg()
			{
				// Same lazy decode as the message.
				Object ref = this.errMsg_;
				if (!(ref instanceof String))
				{
					ByteString bytes = (ByteString)ref;
					String s = bytes.toStringUtf8();
					if (bytes.isValidUtf8())
						this.errMsg_ = s;
					return s;
				}
				return (String)ref;
			}

			public ByteString getErrMsgBytes()
			{
				// Caches the encoded bytes in the builder.
				Object ref = this.errMsg_;
				if (ref instanceof String)
				{
					ByteString bytes = ByteString.copyFromUtf8((String)ref);
					this.errMsg_ = bytes;
					return bytes;
				}
				return (ByteString)ref;
			}

			public String getInviteCode()
			{
				// Same lazy decode for the second string.
				Object ref = this.inviteCode_;
				if (!(ref instanceof String))
				{
					ByteString bytes = (ByteString)ref;
					String s = bytes.toStringUtf8();
					if (bytes.isValidUtf8())
						this.inviteCode_ = s;
					return s;
				}
				return (String)ref;
			}

			public ByteString getInviteCodeBytes()
			{
				// Caches its encoded bytes in the builder.
				Object ref = this.inviteCode_;
				if (ref instanceof String)
				{
					ByteString bytes = ByteString.copyFromUtf8((String)ref);
					this.inviteCode_ = bytes;
					return bytes;
				}
				return (ByteString)ref;
			}

			public int getRetCode()
			{
				return this.retCode_;
			}

			public boolean hasErrMsg()
			{
				return (0x2 & this.bitField0_) == 2;
			}

			public boolean hasInviteCode()
			{
				return (0x4 & this.bitField0_) == 4;
			}

			public boolean hasRetCode()
			{
				return (0x1 & this.bitField0_) == 1;
			}

			public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
			{
				// Binds the table to both classes on first use.
				return VeltavanInvite.internal_static_com_zalrivo_model_pb_GetInviteCodeRsp_fieldAccessorTable.ensureFieldAccessorsInitialized(GetInviteCodeRsp.class, Builder.class);
			}

			public final boolean isInitialized()
			{
				// No field is required in the builder.
				return true;
			}

			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			  throws IOException
			{
				// On success it merges and returns, and the finally block then finds unfinished
				// still null; on failure the unfinished message is merged in finally and the
				// exception rethrown.
				VeltavanInvite.GetInviteCodeRsp unfinished = null;
				try
				{
					VeltavanInvite.GetInviteCodeRsp parsed = VeltavanInvite.GetInviteCodeRsp.PARSER.parsePartialFrom(input, extensionRegistry);
					if (parsed != null)
						mergeFrom(parsed);
					return this;
				}
				catch (InvalidProtocolBufferException e)
				{
					unfinished = (VeltavanInvite.GetInviteCodeRsp)e.getUnfinishedMessage();
					throw e;
				}
				finally
				{
					if (unfinished != null)
						mergeFrom(unfinished);
				}
			}

			public Builder mergeFrom(Message other)
			{
				// Typed merge for this response, reflective merge for other messages.
				if (other instanceof VeltavanInvite.GetInviteCodeRsp)
					return mergeFrom((VeltavanInvite.GetInviteCodeRsp)other);
				super.mergeFrom(other);
				return this;
			}

			public Builder mergeFrom(VeltavanInvite.GetInviteCodeRsp other)
			{
				// Returns at once for the default instance.
				if (other == VeltavanInvite.GetInviteCodeRsp.getDefaultInstance())
					return this;
				if (other.hasRetCode())
					setRetCode(other.getRetCode());
				if (other.hasErrMsg())
				{
					this.bitField0_ |= 2;
					// Copies the raw String or ByteString reference.
					this.errMsg_ = other.errMsg_;
					onChanged();
				}
				if (other.hasInviteCode())
				{
					this.bitField0_ |= 4;
					// Same raw copy for the second string.
					this.inviteCode_ = other.inviteCode_;
					onChanged();
				}
				// Unknown fields of both sides are combined.
				mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			public Builder setErrMsg(String value)
			{
				// Null is rejected before the bit is set.
				if (value == null)
					throw new NullPointerException();
				this.bitField0_ |= 2;
				this.errMsg_ = value;
				onChanged();
				return this;
			}

			public Builder setErrMsgBytes(ByteString value)
			{
				// Bytes are stored without UTF-8 validation.
				if (value == null)
					throw new NullPointerException();
				this.bitField0_ |= 2;
				this.errMsg_ = value;
				onChanged();
				return this;
			}

			public Builder setInviteCode(String value)
			{
				// Null is rejected before the bit is set.
				if (value == null)
					throw new NullPointerException();
				this.bitField0_ |= 4;
				this.inviteCode_ = value;
				onChanged();
				return this;
			}

			public Builder setInviteCodeBytes(ByteString value)
			{
				// Bytes are stored without UTF-8 validation.
				if (value == null)
					throw new NullPointerException();
				this.bitField0_ |= 4;
				this.inviteCode_ = value;
				onChanged();
				return this;
			}

			public Builder setRetCode(int value)
			{
				// Any int is accepted and written as unsigned.
				this.bitField0_ |= 1;
				this.retCode_ = value;
				onChanged();
				return this;
			}
		}
	}

	/**
	 * Read-only view shared by GetInviteCodeRsp and its Builder.
	 */
	public interface GetInviteCodeRspOrBuilder extends MessageOrBuilder
	{
		public abstract String getErrMsg();

		public abstract ByteString getErrMsgBytes();

		public abstract String getInviteCode();

		public abstract ByteString getInviteCodeBytes();

		public abstract int getRetCode();

		public abstract boolean hasErrMsg();

		public abstract boolean hasInviteCode();

		public abstract boolean hasRetCode();
	}
}
