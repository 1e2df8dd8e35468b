package com.veltavan.model.pb;

import b.d.b.c0;
import b.d.b.e0;
import b.d.b.n;
import b.d.b.o;
import b.d.b.q;
import b.d.b.t;
import b.d.b.t0;
import b.d.b.z;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.Objects;

public final class Common {
    private Common() {
    }

    private static b.d.b.k_2.h_2 descriptor;
    private static final b.d.b.k_2.b_2 internal_static_com_veltavan_model_pb_Base_descriptor;
    private static q.l_2 internal_static_com_veltavan_model_pb_Base_fieldAccessorTable;

    static {
        String[] descriptorData = {""};
        b.d.b.k_2.h_2.a assigner = new b.d.b.k_2.h_2.a() {
            @Override
            public n assignDescriptors(b.d.b.k_2.h_2 root) {
                Common.descriptor = root;
                return null;
            }
        };
        b.d.b.k_2.h_2.v(descriptorData, new b.d.b.k_2.h_2[0], assigner);
        internal_static_com_veltavan_model_pb_Base_descriptor =
                (b.d.b.k_2.b_2) getDescriptor().p().get(0);
        internal_static_com_veltavan_model_pb_Base_fieldAccessorTable =
                new q.l_2(internal_static_com_veltavan_model_pb_Base_descriptor, new String[]{"", "Msg"});
    }

    public static b.d.b.k_2.h_2 getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(n registry) {
    }

    public interface BaseOrBuilder extends c0 {

        boolean hasRetCode();

        int getRetCode();

        boolean hasMsg();

        String getMsg();

        b.d.b.g_2 getMsgBytes();
    }

    /**
     * Protobuf type {@code com.veltavan.model.pb.Base}
     */
    public static final class Base extends q implements BaseOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int RETCODE_FIELD_NUMBER = 1;
        public static final int MSG_FIELD_NUMBER = 2;
        public static e0<Base> PARSER = new b.d.b.c_2<Base>() {
            @Override
            public Base parsePartialFrom(b.d.b.h_2 input, o extensionRegistry)
                    throws t {
                return new Base(input, extensionRegistry);
            }
        };
        private static final Base defaultInstance;

        static {
            defaultInstance = new Base(true);
            defaultInstance.initFields();
        }

        private final t0 unknownFields;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private int bitField0_;
        private int retCode_;
        private Object msg_;

        // Use Base.newBuilder() to construct.
        private Base(q.e_2<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private Base(boolean noInit) {
            this.unknownFields = t0.c();
        }

        public static Base getDefaultInstance() {
            return Base.defaultInstance;
        }

        public static final b.d.b.k_2.b_2 getDescriptor() {
            return Common.internal_static_com_veltavan_model_pb_Base_descriptor;
        }

        private Base(b.d.b.h_2 input, o extensionRegistry)
                throws t {
            initFields();
            t0.b_2 unknownFields =
                    t0.i();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.X();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            this.bitField0_ |= 0x00000001;
                            this.retCode_ = input.Y();
                            break;
                        }
                        case 18: {
                            b.d.b.g_2 bs = input.v();
                            this.bitField0_ |= 0x00000002;
                            this.msg_ = bs;
                            break;
                        }
                    }
                }
            } catch (t e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new t(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        public q.l_2 internalGetFieldAccessorTable() {
            return Common.internal_static_com_veltavan_model_pb_Base_fieldAccessorTable
                    .e(Base.class, Builder.class);
        }

        @Override
        public e0<Base> getParserForType() {
            return PARSER;
        }

        public static Base parseFrom(b.d.b.g_2 data)
                throws t {
            return PARSER.parseFrom(data);
        }

        public static Base parseFrom(b.d.b.g_2 data,
                                     o extensionRegistry)
                throws t {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Base parseFrom(byte[] data)
                throws t {
            return PARSER.parseFrom(data);
        }

        public static Base parseFrom(byte[] data,
                                     o extensionRegistry)
                throws t {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Base parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Base parseFrom(
                InputStream input,
                o extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Base parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Base parseDelimitedFrom(
                InputStream input,
                o extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Base parseFrom(b.d.b.h_2 input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Base parseFrom(
                b.d.b.h_2 input,
                o extensionRegistry)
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

        public static Builder newBuilder(Base prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public Builder newBuilderForType(
                q.f_2 parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code com.veltavan.model.pb.Base}
         */
        public static final class Builder extends
                q.e_2<Builder> implements BaseOrBuilder {
            public final static b.d.b.k_2.b_2
            getDescriptor() {
                return Common.internal_static_com_veltavan_model_pb_Base_descriptor;
            }

            @Override
            public q.l_2 internalGetFieldAccessorTable() {
                return Common.internal_static_com_veltavan_model_pb_Base_fieldAccessorTable
                        .e(Base.class, Builder.class);
            }

            // Construct using Common.Base.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    q.f_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (q.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                retCode_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                msg_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            @Override
            public z.a clone() {
                return clone_2();
            }

            @Override
            public Builder clone_2() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public b.d.b.k_2.b_2
            getDescriptorForType() {
                return Common.internal_static_com_veltavan_model_pb_Base_descriptor;
            }

            @Override
            public Base getDefaultInstanceForType() {
                return Base.getDefaultInstance();
            }

            @Override
            public Base build() {
                Base result = buildPartial();
                if (!result.isInitialized()) {
                    throw b.d.b.a.a_2.newUninitializedMessageException(
                            result);
                }
                return result;
            }

            @Override
            public Base buildPartial() {
                Base result = new Base(this);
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
            public Builder mergeFrom(z other) {
                if (other instanceof Base) {
                    return mergeFrom((Base) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Base other) {
                if (other == Base.getDefaultInstance()) return this;
                if (other.hasRetCode()) {
                    setRetCode(other.getRetCode());
                }
                if (other.hasMsg()) {
                    bitField0_ |= 0x00000002;
                    msg_ = other.msg_;
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasRetCode()) {
                    return false;
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    b.d.b.h_2 input,
                    o extensionRegistry)
                    throws IOException {
                Base parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (t e) {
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

            private Object msg_ = "";

            @Override
            public boolean hasMsg() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public String getMsg() {
                Object ref = msg_;
                if (!(ref instanceof String)) {
                    b.d.b.g_2 bs =
                            (b.d.b.g_2) ref;
                    String s = bs.V();
                    if (bs.C()) {
                        msg_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public b.d.b.g_2
            getMsgBytes() {
                Object ref = msg_;
                if (ref instanceof String) {
                    b.d.b.g_2 bytes =
                            b.d.b.g_2.o(
                                    (String) ref);
                    msg_ = bytes;
                    return bytes;
                } else {
                    return (b.d.b.g_2) ref;
                }
            }

            public Builder setMsg(
                    String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000002;
                msg_ = value;
                onChanged();
                return this;
            }

            public Builder clearMsg() {
                bitField0_ = (bitField0_ & ~0x00000002);
                msg_ = Base.getDefaultInstance().getMsg();
                onChanged();
                return this;
            }

            public Builder setMsgBytes(
                    b.d.b.g_2 value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000002;
                msg_ = value;
                onChanged();
                return this;
            }
        }

        private void initFields() {
            retCode_ = 0;
            msg_ = "";
        }

        @Override
        public Base getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final t0 getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public final boolean isInitialized() {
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
        public void writeTo(b.d.b.i_2 output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.n1(1, retCode_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.u0(2, getMsgBytes());
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += b.d.b.i_2
                        .U(1, retCode_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += b.d.b.i_2
                        .h(2, getMsgBytes());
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
            Object ref = msg_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                b.d.b.g_2 bs =
                        (b.d.b.g_2) ref;
                String s = bs.V();
                if (bs.C()) {
                    msg_ = s;
                }
                return s;
            }
        }

        @Override
        public b.d.b.g_2
        getMsgBytes() {
            Object ref = msg_;
            if (ref instanceof String) {
                b.d.b.g_2 bytes =
                        b.d.b.g_2.o(
                                (String) ref);
                msg_ = bytes;
                return bytes;
            } else {
                return (b.d.b.g_2) ref;
            }
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }
    }

}
