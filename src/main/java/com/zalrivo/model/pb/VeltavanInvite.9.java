package com.zalrivo.model.pb;

import b.d.b.AbstractMessage;
import b.d.b.AbstractParser;
import b.d.b.ByteString;
import b.d.b.CodedInputStream;
import b.d.b.CodedOutputStream;
import b.d.b.Descriptors;
import b.d.b.ExtensionRegistryLite;
import b.d.b.GeneratedMessage;
import b.d.b.InvalidProtocolBufferException;
import b.d.b.Message;
import b.d.b.MessageOrBuilder;
import b.d.b.Parser;
import b.d.b.SingleFieldBuilder;
import b.d.b.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class VeltavanInvite {
    private static final Descriptors.Descriptor internal_static_com_zalrivo_model_pb_InviteReq_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_zalrivo_model_pb_InviteReq_fieldAccessorTable;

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

    public interface InviteReqOrBuilder extends MessageOrBuilder {
        int getAppid();

        CallingCard getInviteeCard();

        CallingCardOrBuilder getInviteeCardOrBuilder();

        long getInviter();

        boolean hasAppid();

        boolean hasInviteeCard();

        boolean hasInviter();
    }

    public static final class InviteReq extends GeneratedMessage implements InviteReqOrBuilder {
        public static final int APPID_FIELD_NUMBER = 1;
        public static final int INVITEECARD_FIELD_NUMBER = 3;
        public static final int INVITER_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        public static Parser<InviteReq> PARSER = new AbstractParser<InviteReq>() {
            @Override
            public InviteReq parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new InviteReq(codedInputStream, extensionRegistryLite);
            }
        };
        /**
         * Made through the constructor that reads no input; its fields are filled only by the
         * static block below, which must run before the instance is used.
         */
        private static final InviteReq defaultInstance = new InviteReq(true);
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private final UnknownFieldSet unknownFields;
        private int appid_;
        /**
         * Presence bits: 1 for appid, 2 for inviter, 4 for inviteeCard. A field counts as set even
         * when its value equals the default, such as 0.
         */
        private int bitField0_;
        private CallingCard inviteeCard_;
        private long inviter_;

        static {
            defaultInstance.initFields();
        }

        /**
         * Used only for the default instance. It leaves the fields at their Java defaults until
         * initFields runs.
         */
        private InviteReq(boolean z) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private InviteReq(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
            boolean z = false;
            // Reads fields until the end of input or a tag that cannot be parsed
            while (true) {
                if (z) {
                    break;
                }
                try {
                    try {
                        int readTag = codedInputStream.X();
                        // A tag of 0 is never a valid protobuf field tag, so reading it ends the
                        // loop as end of input.
                        if (readTag == 0) {
                            z = true;
                        } else if (readTag == 8) {
                            this.bitField0_ |= 1;
                            this.appid_ = codedInputStream.Y();
                        } else if (readTag == 16) {
                            this.bitField0_ |= 2;
                            this.inviter_ = codedInputStream.Z();
                        } else if (readTag == 26) {
                            CallingCard.Builder builder = null;
                            // If field 3 was already read, keep a builder of that earlier card so
                            // the new one is merged into it. Protobuf merges repeated occurrences
                            // of a message field instead of replacing them, so its bit 4 is tested
                            // before being set below.
                            if ((this.bitField0_ & 4) == 4) {
                                builder = this.inviteeCard_.toBuilder();
                            }
                            this.inviteeCard_ = codedInputStream.readMessage(CallingCard.PARSER, extensionRegistryLite);
                            if (builder != null) {
                                builder.mergeFrom(this.inviteeCard_);
                                this.inviteeCard_ = builder.buildPartial();
                            }
                            this.bitField0_ |= 4;
                        } else if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                            z = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this partly filled message so callers can still recover the
                        // fields read before the failure.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // The final unknownFields must be assigned on the failure path too, so the
                    // unfinished message handed out above holds the unknown fields gathered so
                    // far.
                    this.unknownFields = newBuilder.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }

        private InviteReq(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            // Unknown fields come from the builder, so fields merged from other messages survive
            // build.
            this.unknownFields = builder.getUnknownFields();
        }

        public static InviteReq getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return VeltavanInvite.internal_static_com_zalrivo_model_pb_InviteReq_descriptor;
        }

        private void initFields() {
            this.appid_ = 0;
            this.inviter_ = 0L;
            this.inviteeCard_ = CallingCard.getDefaultInstance();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(InviteReq inviteReq) {
            return newBuilder().mergeFrom(inviteReq);
        }

        public static InviteReq parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static InviteReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static InviteReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static InviteReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static InviteReq parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static InviteReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static InviteReq parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static InviteReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static InviteReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static InviteReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        @Override
        public InviteReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public int getAppid() {
            return this.appid_;
        }

        @Override
        public CallingCard getInviteeCard() {
            return this.inviteeCard_;
        }

        @Override
        public CallingCardOrBuilder getInviteeCardOrBuilder() {
            return this.inviteeCard_;
        }

        @Override
        public long getInviter() {
            return this.inviter_;
        }

        @Override
        public Parser<InviteReq> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. The message does not change after
            // construction, so the cached value stays valid.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                i2 = 0 + CodedOutputStream.U(1, this.appid_);
            }
            if ((this.bitField0_ & 2) == 2) {
                i2 += CodedOutputStream.W(2, this.inviter_);
            }
            // Only fields whose presence bit is set add to the size. An unset field costs 0 bytes,
            // even if it holds a non-default value.
            if ((this.bitField0_ & 4) == 4) {
                i2 += CodedOutputStream.D(3, this.inviteeCard_);
            }
            int serializedSize = i2 + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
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
            // Cache states: -1 means not yet checked, 0 means false, 1 means true. No check
            // rejects any field here, so the first call always stores 1.
            byte b2 = this.memoizedIsInitialized;
            if (b2 == 1) {
                return true;
            }
            if (b2 == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Computes and caches the sizes first. The return value is not needed here.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.n1(1, this.appid_);
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.p1(2, this.inviter_);
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.M0(3, this.inviteeCard_);
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements InviteReqOrBuilder {
            private int appid_;
            private int bitField0_;
            private SingleFieldBuilder<CallingCard, CallingCard.Builder, CallingCardOrBuilder> inviteeCardBuilder_;
            private long inviter_;
            private CallingCard inviteeCard_ = CallingCard.getDefaultInstance();

            public static final Descriptors.Descriptor getDescriptor() {
                return VeltavanInvite.internal_static_com_zalrivo_model_pb_InviteReq_descriptor;
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Once the field builder exists, inviteeCard_ is nulled. From then on the builder is
             * the only holder of the card, and every card accessor branches on
             * inviteeCardBuilder_.
             */
            private SingleFieldBuilder<CallingCard, CallingCard.Builder, CallingCardOrBuilder> getInviteeCardFieldBuilder() {
                if (this.inviteeCardBuilder_ == null) {
                    this.inviteeCardBuilder_ = new SingleFieldBuilder<>(getInviteeCard(), getParentForChildren(), isClean());
                    this.inviteeCard_ = null;
                }
                return this.inviteeCardBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getInviteeCardFieldBuilder();
                }
            }

            public Builder clearAppid() {
                // -2 is ~1, so only the appid bit is cleared.
                this.bitField0_ &= -2;
                this.appid_ = 0;
                onChanged();
                return this;
            }

            public Builder clearInviteeCard() {
                SingleFieldBuilder<CallingCard, CallingCard.Builder, CallingCardOrBuilder> singleFieldBuilder = this.inviteeCardBuilder_;
                if (singleFieldBuilder == null) {
                    this.inviteeCard_ = CallingCard.getDefaultInstance();
                    onChanged();
                } else {
                    singleFieldBuilder.c();
                }
                // -5 is ~4, so only the inviteeCard bit is cleared.
                this.bitField0_ &= -5;
                return this;
            }

            public Builder clearInviter() {
                // -3 is ~2, so only the inviter bit is cleared.
                this.bitField0_ &= -3;
                this.inviter_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public Builder clone() {
                // Copies through a built message, so the clone shares no field builder with this
                // builder.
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
                SingleFieldBuilder<CallingCard, CallingCard.Builder, CallingCardOrBuilder> singleFieldBuilder = this.inviteeCardBuilder_;
                return singleFieldBuilder == null ? this.inviteeCard_ : singleFieldBuilder.f();
            }

            /**
             * Asking for the nested builder marks the card as present, even if the caller never
             * changes it.
             */
            public CallingCard.Builder getInviteeCardBuilder() {
                this.bitField0_ |= 4;
                onChanged();
                return getInviteeCardFieldBuilder().e();
            }

            @Override
            public CallingCardOrBuilder getInviteeCardOrBuilder() {
                SingleFieldBuilder<CallingCard, CallingCard.Builder, CallingCardOrBuilder> singleFieldBuilder = this.inviteeCardBuilder_;
                return singleFieldBuilder != null ? singleFieldBuilder.g() : this.inviteeCard_;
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
                // Merging the default instance changes nothing, so it returns early.
                if (inviteReq == InviteReq.getDefaultInstance()) {
                    return this;
                }
                if (inviteReq.hasAppid()) {
                    setAppid(inviteReq.getAppid());
                }
                if (inviteReq.hasInviter()) {
                    setInviter(inviteReq.getInviter());
                }
                // The card is merged into the existing one. The scalar fields above are
                // overwritten.
                if (inviteReq.hasInviteeCard()) {
                    mergeInviteeCard(inviteReq.getInviteeCard());
                }
                mergeUnknownFields(inviteReq.getUnknownFields());
                return this;
            }

            public Builder mergeInviteeCard(CallingCard callingCard) {
                SingleFieldBuilder<CallingCard, CallingCard.Builder, CallingCardOrBuilder> singleFieldBuilder = this.inviteeCardBuilder_;
                if (singleFieldBuilder == null) {
                    // If no card is set, or the set card is the default instance, the incoming
                    // card is taken as is. Otherwise the two are merged field by field, with the
                    // incoming card's set fields winning.
                    if ((this.bitField0_ & 4) != 4 || this.inviteeCard_ == CallingCard.getDefaultInstance()) {
                        this.inviteeCard_ = callingCard;
                    } else {
                        this.inviteeCard_ = CallingCard.newBuilder(this.inviteeCard_).mergeFrom(callingCard).buildPartial();
                    }
                    onChanged();
                } else {
                    singleFieldBuilder.h(callingCard);
                }
                this.bitField0_ |= 4;
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                InviteReq inviteReq = null;
                try {
                    try {
                        InviteReq parsePartialFrom = InviteReq.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                        if (parsePartialFrom != null) {
                            mergeFrom(parsePartialFrom);
                        }
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        // On a parse failure, the fields read so far are merged into this builder
                        // before the exception is rethrown.
                        inviteReq = (InviteReq) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (inviteReq != null) {
                        mergeFrom(inviteReq);
                    }
                    throw th;
                }
            }

            @Override
            public Builder mergeFrom(Message message) {
                // Other message types go through the generic, descriptor-based merge in the
                // superclass.
                if (message instanceof InviteReq) {
                    return mergeFrom((InviteReq) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder setAppid(int i) {
                this.bitField0_ |= 1;
                this.appid_ = i;
                onChanged();
                return this;
            }

            public Builder setInviteeCard(CallingCard.Builder builder) {
                SingleFieldBuilder<CallingCard, CallingCard.Builder, CallingCardOrBuilder> singleFieldBuilder = this.inviteeCardBuilder_;
                if (singleFieldBuilder == null) {
                    // The builder is built immediately. Later changes to the passed builder do not
                    // reach this message.
                    this.inviteeCard_ = builder.build();
                    onChanged();
                } else {
                    singleFieldBuilder.j(builder.build());
                }
                this.bitField0_ |= 4;
                return this;
            }

            public Builder setInviteeCard(CallingCard callingCard) {
                SingleFieldBuilder<CallingCard, CallingCard.Builder, CallingCardOrBuilder> singleFieldBuilder = this.inviteeCardBuilder_;
                if (singleFieldBuilder == null) {
                    // A null card is rejected only on this path. When a field builder exists, the
                    // value is handed to it instead.
                    if (callingCard != null) {
                        this.inviteeCard_ = callingCard;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    singleFieldBuilder.j(callingCard);
                }
                this.bitField0_ |= 4;
                return this;
            }

            public Builder setInviter(long j) {
                this.bitField0_ |= 2;
                this.inviter_ = j;
                onChanged();
                return this;
            }

            @Override
            public InviteReq build() {
                InviteReq buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
            }

            @Override
            public InviteReq buildPartial() {
                InviteReq inviteReq = new InviteReq(this);
                // Values are copied whatever their bits say, and only the presence bits decide
                // what has* reports and what is serialized. Clearing a field resets its value to
                // the default, so an unset field carries its default.
                int i = this.bitField0_;
                int i2 = 1;
                if ((i & 1) != 1) {
                    i2 = 0;
                }
                inviteReq.appid_ = this.appid_;
                if ((i & 2) == 2) {
                    i2 |= 2;
                }
                inviteReq.inviter_ = this.inviter_;
                if ((i & 4) == 4) {
                    i2 |= 4;
                }
                SingleFieldBuilder<CallingCard, CallingCard.Builder, CallingCardOrBuilder> singleFieldBuilder = this.inviteeCardBuilder_;
                if (singleFieldBuilder == null) {
                    inviteReq.inviteeCard_ = this.inviteeCard_;
                } else {
                    inviteReq.inviteeCard_ = singleFieldBuilder.b();
                }
                inviteReq.bitField0_ = i2;
                onBuilt();
                return inviteReq;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.appid_ = 0;
                // Clears bits 1 and 2 here and bit 4 below, so the builder ends with no field
                // marked present.
                int i = this.bitField0_ & -2;
                this.inviter_ = 0L;
                this.bitField0_ = i & -3;
                SingleFieldBuilder<CallingCard, CallingCard.Builder, CallingCardOrBuilder> singleFieldBuilder = this.inviteeCardBuilder_;
                if (singleFieldBuilder == null) {
                    this.inviteeCard_ = CallingCard.getDefaultInstance();
                } else {
                    singleFieldBuilder.c();
                }
                this.bitField0_ &= -5;
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            @Override
            public InviteReq getDefaultInstanceForType() {
                return InviteReq.getDefaultInstance();
            }
        }
    }
}
