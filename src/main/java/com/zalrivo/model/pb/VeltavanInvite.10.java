package com.zalrivo.model.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.Objects;

/**
 * Holds the CallingCard message, its builder, its read-only view and the InvitedStatus enum; the
 * message and enum descriptors are reached through the static fields below.
 */
public final class VeltavanInvite {

    private static final Descriptors.Descriptor internal_static_com_zalrivo_model_pb_CallingCard_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_zalrivo_model_pb_CallingCard_fieldAccessorTable;

    /**
     * Immutable message with three optional fields: name (1), phone (2) and invitedStatus (3).
     * Presence is tracked in bitField0_: 1 for name, 2 for phone, 4 for invitedStatus.
     */
    public static final class CallingCard extends GeneratedMessage implements CallingCardOrBuilder {
        public static final int INVITEDSTATUS_FIELD_NUMBER = 3;
        public static final int NAME_FIELD_NUMBER = 1;
        public static final int PHONE_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        public static Parser<CallingCard> PARSER = new AbstractParser<CallingCard>() {
            @Override
            public CallingCard parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new CallingCard(input, extensionRegistry);
            }
        };
        /**
         * The default instance has no presence bits set, so every has method returns false on it.
         * Its field defaults are filled in by the static block below.
         */
        private static final CallingCard defaultInstance = new CallingCard(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private int bitField0_;
        private InvitedStatus invitedStatus_;
        /**
         * Holds either a String or the raw ByteString read from the wire; the getters switch it
         * between the two lazily. The same applies to name_.
         */
        private Object phone_;
        private Object name_;
        private final UnknownFieldSet unknownFields;

        static {
            defaultInstance.initFields();
        }

        private CallingCard(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Only used for the default instance. Its fields stay null until the static block calls
         * initFields.
         */
        private CallingCard(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private void initFields() {
            this.name_ = "";
            this.phone_ = "";
            this.invitedStatus_ = InvitedStatus.NotInvited;
        }

        /**
         * Reads fields until tag 0 (end of input) or until an end-group tag stops the loop. A
         * field that repeats keeps its last value.
         */
        private CallingCard(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    // Each tag is the field number shifted left by 3, OR'd with the wire type. Tag
                    // 10 is 1<<3|2 (name, length-delimited), 18 is 2<<3|2 (phone) and 24 is 3<<3|0
                    // (invitedStatus, varint).
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        ByteString bytes = input.readBytes();
                        this.bitField0_ |= 1;
                        this.name_ = bytes;
                    } else if (tag == 18) {
                        ByteString bytes = input.readBytes();
                        this.bitField0_ |= 2;
                        this.phone_ = bytes;
                    } else if (tag == 24) {
                        int x = input.readEnum();
                        InvitedStatus status = InvitedStatus.valueOf(x);
                        // An enum number with no constant here, such as 0 or 4, is kept as an
                        // unknown varint field 3. The presence bit stays clear, but the number is
                        // written back out on serialization.
                        if (status == null) {
                            builder.mergeVarintField(3, x);
                        } else {
                            this.bitField0_ |= 4;
                            this.invitedStatus_ = status;
                        }
                    } else if (!parseUnknownField(input, builder, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = builder.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return VeltavanInvite.internal_static_com_zalrivo_model_pb_CallingCard_descriptor;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return VeltavanInvite.internal_static_com_zalrivo_model_pb_CallingCard_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(CallingCard.class, Builder.class);
        }

        @Override // com.zalrivo.model.pb.VeltavanInvite.CallingCardOrBuilder
        public boolean hasName() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override // com.zalrivo.model.pb.VeltavanInvite.CallingCardOrBuilder
        public String getName() {
            Object obj = this.name_;
            if (obj instanceof String) {
                return (String) obj;
            }
            // The stored value is the unparsed ByteString. It is replaced by the decoded String
            // only if the bytes are valid UTF-8, so malformed bytes are re-encoded unchanged
            // instead of as replacement characters.
            ByteString byteString = (ByteString) obj;
            String text = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.name_ = text;
            }
            return text;
        }

        @Override // com.zalrivo.model.pb.VeltavanInvite.CallingCardOrBuilder
        public ByteString getNameBytes() {
            // Caches the UTF-8 encoding so that repeated serialization does not re-encode. Only
            // the representation changes; the value stays the same.
            Object obj = this.name_;
            if (obj instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
                this.name_ = bytes;
                return bytes;
            }
            return (ByteString) obj;
        }

        @Override // com.zalrivo.model.pb.VeltavanInvite.CallingCardOrBuilder
        public boolean hasPhone() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override // com.zalrivo.model.pb.VeltavanInvite.CallingCardOrBuilder
        public String getPhone() {
            Object obj = this.phone_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String text = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.phone_ = text;
            }
            return text;
        }

        @Override // com.zalrivo.model.pb.VeltavanInvite.CallingCardOrBuilder
        public ByteString getPhoneBytes() {
            Object obj = this.phone_;
            if (obj instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
                this.phone_ = bytes;
                return bytes;
            }
            return (ByteString) obj;
        }

        @Override // com.zalrivo.model.pb.VeltavanInvite.CallingCardOrBuilder
        public boolean hasInvitedStatus() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override // com.zalrivo.model.pb.VeltavanInvite.CallingCardOrBuilder
        public InvitedStatus getInvitedStatus() {
            return this.invitedStatus_;
        }

        @Override
        public Parser<CallingCard> getParserForType() {
            return PARSER;
        }

        /**
         * There are no required fields, so this always settles at 1 and build never throws for
         * this message.
         */
        @Override
        public final boolean isInitialized() {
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
            // Computes and caches the size before writing. This also converts the string fields to
            // their byte form, which the writes below reuse.
            getSerializedSize();
            // Fields are written in field-number order, followed by any unknown fields, matching
            // the sum in getSerializedSize.
            if ((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, getNameBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, getPhoneBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeEnum(3, this.invitedStatus_.getNumber());
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * The size is cached after the first call. This holds because field values never change
         * once the message is built. Example: name "Ann" takes 1 tag byte, 1 length byte and 3
         * data bytes, so 5 bytes. invitedStatus Joined takes 1 tag byte and 1 varint byte, so 2
         * bytes. The total is 7 plus the size of any unknown fields.
         */
        @Override
        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                i2 = 0 + CodedOutputStream.computeBytesSize(1, getNameBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                i2 += CodedOutputStream.computeBytesSize(2, getPhoneBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                i2 += CodedOutputStream.computeEnumSize(3, this.invitedStatus_.getNumber());
            }
            int serializedSize = i2 + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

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
         * Reads a varint length prefix first, then exactly that many bytes. This allows several
         * messages to share one stream.
         */
        public static CallingCard parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static CallingCard parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static CallingCard parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static CallingCard parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static CallingCard getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public CallingCard getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * A mutable builder that uses the same presence bits and defaults as the message. Setters
         * reject null with a NullPointerException.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements CallingCardOrBuilder {
            private int bitField0_;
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
                return true;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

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
                return VeltavanInvite.internal_static_com_zalrivo_model_pb_CallingCard_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(CallingCard.class, Builder.class);
            }

            /**
             * Masks -2, -3 and -5 are all bits set except 1, 2 and 4 respectively. Each mask
             * clears one presence bit.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.name_ = "";
                this.bitField0_ &= -2;
                this.phone_ = "";
                this.bitField0_ &= -3;
                this.invitedStatus_ = InvitedStatus.NotInvited;
                this.bitField0_ &= -5;
                return this;
            }

            @Override
            public Builder clone() {
                // Goes through buildPartial, so cloning never runs an initialization check.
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
                CallingCard buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
            }

            /**
             * Field values are copied whether or not they are set, so unset fields carry their
             * defaults. Only the bits that are set in the builder become presence bits in the
             * message.
             */
            @Override
            public CallingCard buildPartial() {
                CallingCard callingCard = new CallingCard(this);
                int i = this.bitField0_;
                // Starts at the name bit and drops it when name is unset. The other bits are then
                // OR'd in.
                int i2 = 1;
                if ((i & 1) != 1) {
                    i2 = 0;
                }
                callingCard.name_ = this.name_;
                if ((i & 2) == 2) {
                    i2 |= 2;
                }
                callingCard.phone_ = this.phone_;
                if ((i & 4) == 4) {
                    i2 |= 4;
                }
                callingCard.invitedStatus_ = this.invitedStatus_;
                callingCard.bitField0_ = i2;
                onBuilt();
                return callingCard;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof CallingCard) {
                    return mergeFrom((CallingCard) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(CallingCard callingCard) {
                // Merging the default instance adds nothing, so it returns early without calling
                // onChanged.
                if (callingCard == CallingCard.getDefaultInstance()) {
                    return this;
                }
                // Only fields present in the other message overwrite this builder. Absent fields
                // leave the current values as they are.
                if (callingCard.hasName()) {
                    this.bitField0_ |= 1;
                    // Copies the stored object as is, String or ByteString, without decoding it.
                    this.name_ = callingCard.name_;
                    onChanged();
                }
                if (callingCard.hasPhone()) {
                    this.bitField0_ |= 2;
                    this.phone_ = callingCard.phone_;
                    onChanged();
                }
                if (callingCard.hasInvitedStatus()) {
                    setInvitedStatus(callingCard.getInvitedStatus());
                }
                mergeUnknownFields(callingCard.getUnknownFields());
                return this;
            }

            /**
             * If parsing fails partway, the fields read before the error are still merged into
             * this builder before the exception is rethrown.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                CallingCard callingCard = null;
                CallingCard callingCardParsePartialFrom;
                try {
                    try {
                        callingCardParsePartialFrom = CallingCard.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        callingCard = (CallingCard) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (callingCard != null) {
                        mergeFrom(callingCard);
                    }
                    throw th;
                }
                if (callingCardParsePartialFrom != null) {
                    mergeFrom(callingCardParsePartialFrom);
                }
                return this;
            }

            @Override // com.zalrivo.model.pb.VeltavanInvite.CallingCardOrBuilder
            public boolean hasName() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override // com.zalrivo.model.pb.VeltavanInvite.CallingCardOrBuilder
            public String getName() {
                Object obj = this.name_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                ByteString byteString = (ByteString) obj;
                String text = byteString.toStringUtf8();
                if (byteString.isValidUtf8()) {
                    this.name_ = text;
                }
                return text;
            }

            @Override // com.zalrivo.model.pb.VeltavanInvite.CallingCardOrBuilder
            public ByteString getNameBytes() {
                Object obj = this.name_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.name_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            public Builder setName(String str) {
                Objects.requireNonNull(str);
                this.bitField0_ |= 1;
                this.name_ = str;
                onChanged();
                return this;
            }

            public Builder setNameBytes(ByteString bytes) {
                Objects.requireNonNull(bytes);
                this.bitField0_ |= 1;
                this.name_ = bytes;
                onChanged();
                return this;
            }

            @Override // com.zalrivo.model.pb.VeltavanInvite.CallingCardOrBuilder
            public boolean hasPhone() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override // com.zalrivo.model.pb.VeltavanInvite.CallingCardOrBuilder
            public String getPhone() {
                Object obj = this.phone_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                ByteString byteString = (ByteString) obj;
                String text = byteString.toStringUtf8();
                if (byteString.isValidUtf8()) {
                    this.phone_ = text;
                }
                return text;
            }

            @Override // com.zalrivo.model.pb.VeltavanInvite.CallingCardOrBuilder
            public ByteString getPhoneBytes() {
                Object obj = this.phone_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.phone_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            public Builder setPhone(String str) {
                Objects.requireNonNull(str);
                this.bitField0_ |= 2;
                this.phone_ = str;
                onChanged();
                return this;
            }

            public Builder setPhoneBytes(ByteString bytes) {
                Objects.requireNonNull(bytes);
                this.bitField0_ |= 2;
                this.phone_ = bytes;
                onChanged();
                return this;
            }

            @Override // com.zalrivo.model.pb.VeltavanInvite.CallingCardOrBuilder
            public boolean hasInvitedStatus() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override // com.zalrivo.model.pb.VeltavanInvite.CallingCardOrBuilder
            public InvitedStatus getInvitedStatus() {
                return this.invitedStatus_;
            }

            /**
             * Setting NotInvited explicitly still marks the field present, so it is serialized.
             * clearInvitedStatus resets the same value but leaves the field absent.
             */
            public Builder setInvitedStatus(InvitedStatus invitedStatus) {
                Objects.requireNonNull(invitedStatus);
                this.bitField0_ |= 4;
                this.invitedStatus_ = invitedStatus;
                onChanged();
                return this;
            }

            public Builder clearInvitedStatus() {
                this.bitField0_ &= -5;
                this.invitedStatus_ = InvitedStatus.NotInvited;
                onChanged();
                return this;
            }

            public Builder clearName() {
                this.bitField0_ &= -2;
                // Resets to the default instance's name, which is the empty string.
                this.name_ = getDefaultInstance().getName();
                onChanged();
                return this;
            }

            public Builder clearPhone() {
                this.bitField0_ &= -3;
                this.phone_ = getDefaultInstance().getPhone();
                onChanged();
                return this;
            }
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Equivalent to an empty builder followed by mergeFrom, so only the fields that are
         * present, plus unknown fields, are copied.
         */
        public static Builder newBuilder(CallingCard callingCard) {
            return newBuilder().mergeFrom(callingCard);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }
    }

    /**
     * Read-only view shared by the message and its builder, so callers can read either one without
     * building.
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
     * The first constructor argument is the position among the descriptor's values, and the second
     * is the wire number. Wire numbers start at 1, so 0 is not a valid status.
     */
    public enum InvitedStatus implements ProtocolMessageEnum {
        NotInvited(0, 1),
        Invited(1, 2),
        Joined(2, 3);

        public static final int Invited_VALUE = 2;
        public static final int Joined_VALUE = 3;
        public static final int NotInvited_VALUE = 1;
        /**
         * Lookup used when parsing. It gives null for numbers that are not defined here.
         */
        private static Internal.EnumLiteMap<InvitedStatus> internalValueMap = new Internal.EnumLiteMap<InvitedStatus>() {
            @Override
            public InvitedStatus findValueByNumber(int i) {
                return InvitedStatus.valueOf(i);
            }
        };
        private static final InvitedStatus[] VALUES = values();
        private final int index;
        private final int value;

        @Override
        public final int getNumber() {
            return this.value;
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            // Indexed by declaration position, not wire number. For example, Joined is index 2 but
            // wire number 3.
            return getDescriptor().getValues().get(this.index);
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return VeltavanInvite.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Throws when given a value descriptor belonging to a different enum type.
         */
        public static InvitedStatus valueOf(Descriptors.EnumValueDescriptor valueDescriptor) {
            if (valueDescriptor.getType() == getDescriptor()) {
                return VALUES[valueDescriptor.getIndex()];
            }
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }

        /**
         * Maps wire numbers 1, 2 and 3 to constants and returns null for any other number. Callers
         * must handle null.
         */
        public static InvitedStatus valueOf(int i) {
            if (i == 1) {
                return NotInvited;
            }
            if (i == 2) {
                return Invited;
            }
            if (i != 3) {
                return null;
            }
            return Joined;
        }

        public static Internal.EnumLiteMap<InvitedStatus> internalGetValueMap() {
            return internalValueMap;
        }

        InvitedStatus(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }
}
