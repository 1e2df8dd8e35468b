package com.zalrivo.model.pb;

import b.d.b.c0;
import b.d.b.c_2;
import b.d.b.e0;
import b.d.b.g_2;
import b.d.b.h_2;
import b.d.b.i_2;
import b.d.b.k_2;
import b.d.b.o;
import b.d.b.q;
import b.d.b.t;
import b.d.b.t0;
import b.d.b.z;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class VeltavanInvite {
    private static final k_2.b_2 internal_static_com_zalrivo_model_pb_GetInviteCodeReq_descriptor;
    private static q.l_2 internal_static_com_zalrivo_model_pb_GetInviteCodeReq_fieldAccessorTable;

    /**
     * A request message with an int appid as field 1 and a long uid as field 2. Instances come
     * from Builder or from PARSER.
     */
    public static final class GetInviteCodeReq extends q implements GetInviteCodeReqOrBuilder {
        public static final int APPID_FIELD_NUMBER = 1;
        public static final int UID_FIELD_NUMBER = 2;
        /**
         * The parsing constructor does not check initialization, so this can return a message with
         * fields missing.
         */
        public static e0<GetInviteCodeReq> PARSER = new c_2<GetInviteCodeReq>() {
            @Override
            public GetInviteCodeReq parsePartialFrom(h_2 input, o extensionRegistry) throws t {
                return new GetInviteCodeReq(input, extensionRegistry);
            }
        };
        /**
         * The no-init constructor leaves the fields unset. The static block at the end gives them
         * their defaults, and the presence bits stay 0.
         */
        private static final GetInviteCodeReq defaultInstance = new GetInviteCodeReq(true);
        private int appid_;
        private long uid_;
        /**
         * Bit 1 marks appid as present and bit 2 marks uid. This is how an explicit 0 is told
         * apart from an unset field.
         */
        private int bitField0_;
        private final t0 unknownFields;
        private static final long serialVersionUID = 0;
        /**
         * -1 means not yet checked and 1 means checked and true. This type has no required fields,
         * so the check always ends at 1.
         */
        private byte memoizedIsInitialized = (byte) -1;
        /**
         * -1 means not yet computed. The message has no setters, so once cached the size stays
         * valid.
         */
        private int memoizedSerializedSize = -1;

        public static final k_2.b_2 getDescriptor() {
            return internal_static_com_zalrivo_model_pb_GetInviteCodeReq_descriptor;
        }

        @Override
        public q.l_2 internalGetFieldAccessorTable() {
            return internal_static_com_zalrivo_model_pb_GetInviteCodeReq_fieldAccessorTable.e(GetInviteCodeReq.class, Builder.class);
        }

        @Override
        public e0<GetInviteCodeReq> getParserForType() {
            return PARSER;
        }

        public static GetInviteCodeReq parseFrom(g_2 data) throws t {
            return PARSER.parseFrom(data);
        }

        public static GetInviteCodeReq parseFrom(g_2 data, o extensionRegistry) throws t {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        private GetInviteCodeReq(q.e_2<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private GetInviteCodeReq(boolean noInit) {
            this.unknownFields = t0.c();
        }

        public static GetInviteCodeReq getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public GetInviteCodeReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final t0 getUnknownFields() {
            return this.unknownFields;
        }

        private GetInviteCodeReq(h_2 input, o extensionRegistry) throws t {
            initFields();
            t0.b_2 unknownFieldsBuilder = t0.i();
            try {
                boolean done = false;
                while (!done) {
                    // Each tag packs the field number above three low bits that hold the wire
                    // type. 8 is (1 << 3) | 0 for appid and 16 is (2 << 3) | 0 for uid. Field
                    // numbers start at 1, so a tag of 0 ends the loop.
                    int tag = input.X();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        // If a field occurs more than once, each occurrence overwrites the value
                        // before it, so the last one wins.
                        this.bitField0_ |= 1;
                        this.appid_ = input.Y();
                    } else if (tag == 16) {
                        this.bitField0_ |= 2;
                        this.uid_ = input.Z();
                    } else if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (t e) {
                // Builder.mergeFrom reads this back through getUnfinishedMessage and keeps the
                // fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are wrapped, so callers see one exception type that also
                // carries the partial message.
                throw new t(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        public boolean hasAppid() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public int getAppid() {
            return this.appid_;
        }

        @Override
        public boolean hasUid() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public long getUid() {
            return this.uid_;
        }

        private void initFields() {
            this.appid_ = 0;
            this.uid_ = 0L;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(i_2 output) throws IOException {
            // This fills the size cache before any bytes are written. The returned value is not
            // needed here.
            getSerializedSize();
            // A field is written only when its presence bit is set. An unset field costs no bytes,
            // but a field explicitly set to 0 is still written.
            if ((this.bitField0_ & 1) == 1) {
                output.n1(1, this.appid_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.p1(2, this.uid_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int cachedSize = this.memoizedSerializedSize;
            if (cachedSize != -1) {
                return cachedSize;
            }
            int size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + i_2.U(1, this.appid_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += i_2.W(2, this.uid_);
            }
            int serializedSize = size + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static GetInviteCodeReq parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static GetInviteCodeReq parseFrom(InputStream inputStream, o extensionRegistry) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistry);
        }

        public static GetInviteCodeReq parseFrom(byte[] data) throws t {
            return PARSER.parseFrom(data);
        }

        public static GetInviteCodeReq parseFrom(byte[] data, o extensionRegistry) throws t {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetInviteCodeReq parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static GetInviteCodeReq parseDelimitedFrom(InputStream inputStream, o extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistry);
        }

        public static GetInviteCodeReq parseFrom(h_2 input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GetInviteCodeReq parseFrom(h_2 input, o extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(GetInviteCodeReq getInviteCodeReq) {
            return newBuilder().mergeFrom(getInviteCodeReq);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public Builder newBuilderForType(q.f_2 parent) {
            return new Builder(parent);
        }

        public static final class Builder extends q.e_2<Builder> implements GetInviteCodeReqOrBuilder {
            private int appid_;
            private int bitField0_;
            private long uid_;

            public static final k_2.b_2 getDescriptor() {
                return VeltavanInvite.internal_static_com_zalrivo_model_pb_GetInviteCodeReq_descriptor;
            }

            @Override
            public q.l_2 internalGetFieldAccessorTable() {
                return VeltavanInvite.internal_static_com_zalrivo_model_pb_GetInviteCodeReq_fieldAccessorTable.e(GetInviteCodeReq.class, Builder.class);
            }

            // Construct using com.zalrivo.model.pb.VeltavanInvite.GetInviteCodeReq.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(q.f_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (q.alwaysUseFieldBuilders) {
                    // no nested message fields to initialize
                }
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                this.appid_ = 0;
                // -2 is ~1 and clears only the appid presence bit. The -3 below is ~2 and clears
                // only the uid bit.
                this.bitField0_ &= -2;
                this.uid_ = 0L;
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public Builder clone() {
                // Cloning goes through buildPartial, so it never fails on an initialization check.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public k_2.b_2 getDescriptorForType() {
                return VeltavanInvite.internal_static_com_zalrivo_model_pb_GetInviteCodeReq_descriptor;
            }

            @Override
            public GetInviteCodeReq getDefaultInstanceForType() {
                return GetInviteCodeReq.getDefaultInstance();
            }

            @Override
            public GetInviteCodeReq build() {
                GetInviteCodeReq result = buildPartial();
                // The message's isInitialized always returns true, so this throw is not reached
                // for this type.
                if (!result.isInitialized()) {
                    throw b.d.b.a.a_2.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GetInviteCodeReq buildPartial() {
                GetInviteCodeReq getInviteCodeReq = new GetInviteCodeReq(this);
                int fromBitField0 = this.bitField0_;
                // Only presence bits set in the builder carry over: a bitField0_ of 3 yields 3 and
                // one of 2 yields 2. Values are copied either way, so a field that was never set
                // stays 0.
                int toBitField0 = (fromBitField0 & 1) != 1 ? 0 : 1;
                getInviteCodeReq.appid_ = this.appid_;
                if ((fromBitField0 & 2) == 2) {
                    toBitField0 |= 2;
                }
                getInviteCodeReq.uid_ = this.uid_;
                getInviteCodeReq.bitField0_ = toBitField0;
                onBuilt();
                return getInviteCodeReq;
            }

            @Override
            public Builder mergeFrom(z other) {
                if (other instanceof GetInviteCodeReq) {
                    return mergeFrom((GetInviteCodeReq) other);
                }
                // Messages of any other type go through the generic merge in the superclass.
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(GetInviteCodeReq getInviteCodeReq) {
                // The default instance has no fields set, so merging it would change nothing.
                if (getInviteCodeReq == GetInviteCodeReq.getDefaultInstance()) {
                    return this;
                }
                // Only fields present in the source overwrite values here. Fields the source lacks
                // keep the builder's current values.
                if (getInviteCodeReq.hasAppid()) {
                    setAppid(getInviteCodeReq.getAppid());
                }
                if (getInviteCodeReq.hasUid()) {
                    setUid(getInviteCodeReq.getUid());
                }
                mergeUnknownFields(getInviteCodeReq.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(h_2 input, o extensionRegistry) throws IOException {
                GetInviteCodeReq parsedMessage = null;
                // When parsing fails partway, the finally block still merges the partial message
                // before the exception reaches the caller.
                try {
                    parsedMessage = GetInviteCodeReq.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (t e) {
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

            /**
             * Any int is accepted, including 0. The presence bit is set either way, so hasAppid
             * then returns true.
             */
            public Builder setAppid(int value) {
                this.bitField0_ |= 1;
                this.appid_ = value;
                onChanged();
                return this;
            }

            public Builder clearAppid() {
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
                this.bitField0_ |= 2;
                this.uid_ = value;
                onChanged();
                return this;
            }

            public Builder clearUid() {
                this.bitField0_ &= -3;
                this.uid_ = 0L;
                onChanged();
                return this;
            }
        }

        static {
            // Java runs static initializers in textual order, so defaultInstance is already built
            // when this runs.
            defaultInstance.initFields();
        }
    }

    public static abstract interface GetInviteCodeReqOrBuilder extends c0 {
        int getAppid();

        long getUid();

        boolean hasAppid();

        boolean hasUid();
    }
}
