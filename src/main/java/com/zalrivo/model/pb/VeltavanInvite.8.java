package com.zalrivo.model.pb;

import b.d.b.c0;
import b.d.b.e0;
import b.d.b.g_2;
import b.d.b.h_2;
import b.d.b.i_2;
import b.d.b.o;
import b.d.b.q;
import b.d.b.t;
import b.d.b.t0;
import b.d.b.z;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class VeltavanInvite {
    /**
     * Descriptor and accessor table shared by InviteRsp and its Builder. Every getDescriptor and
     * internalGetFieldAccessorTable call returns from these two fields.
     */
    private static final b.d.b.k_2.b_2 internal_static_com_zalrivo_model_pb_InviteRsp_descriptor;
    private static q.l_2 internal_static_com_zalrivo_model_pb_InviteRsp_fieldAccessorTable;

    /**
     * Protobuf type {@code com.zalrivo.model.pb.InviteRsp}
     */
    public static final class InviteRsp extends
            q implements InviteRspOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * This is shared by getDefaultInstance and Builder.clearErrMsg. mergeFrom compares against
         * it by identity as a no-op shortcut.
         */
        private static final InviteRsp defaultInstance = new InviteRsp(true);
        /**
         * -1 is unknown, 1 is true and 0 is false. This type has no required fields, so only 1 is
         * ever stored.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means not yet computed. The message is not changed after it is built, so the first
         * computed size stays valid.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Presence bits: 0x1 is RetCode, 0x2 is ErrMsg and 0x4 is RemainInviteQuota. A message
         * parsed with only fields 2 and 3 has bitField0_ == 0x6. An unset field reads as its
         * default, but the has* method returns false and writeTo skips it.
         */
        private int bitField0_;
        private final t0 unknownFields;
        private Object errMsg_;

        public static final int REMAININVITEQUOTA_FIELD_NUMBER = 3;
        private int remainInviteQuota_;

        /**
         * This is used by every static parseFrom overload and by Builder.mergeFrom. Each parse
         * builds a fresh InviteRsp through the stream constructor.
         */
        public static e0<InviteRsp> PARSER =
                new b.d.b.c_2<InviteRsp>() {
                    @Override
                    public InviteRsp parsePartialFrom(
                            h_2 input, o extensionRegistry)
                            throws t {
                        return new InviteRsp(input, extensionRegistry);
                    }
                };

        static {
            // The default instance is built through the no-init constructor. Without this call its
            // errMsg_ would be null rather than "", and getErrMsg would fail on the cast.
            defaultInstance.initFields();
        }

        private InviteRsp(q.e_2<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * This is used only for defaultInstance. Its fields are set later by the static block.
         */
        private InviteRsp(boolean noInit) {
            this.unknownFields = t0.c();
        }

        public static InviteRsp getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public InviteRsp getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public e0<InviteRsp> getParserForType() {
            return PARSER;
        }

        @Override
        public final t0 getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Defaults are set first, so fields that are missing from the input read as 0 or "".
         */
        private InviteRsp(h_2 input,
                          o extensionRegistry)
                throws t {
            initFields();
            t0.b_2 mutable_unknownFields = t0.i();
            try {
                boolean done = false;
                while (!done) {
                    // Tags follow the protobuf wire rule (field number << 3) | wire type: 8 is
                    // field 1 and 24 is field 3, both varints, and 18 is field 2 as
                    // length-delimited bytes. A field number or type that does not match falls to
                    // the default branch.
                    int tag = input.X();
                    switch (tag) {
                        // tag 0 marks the end of the input
                        case 0:
                            done = true;
                            break;
                        default: {
                            // A false return ends the loop. Any other unrecognised field is kept
                            // in mutable_unknownFields, so writeTo emits it again unchanged.
                            if (!parseUnknownField(input, mutable_unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            retCode_ = input.Y();
                            break;
                        }
                        case 18: {
                            g_2 bs = input.v();
                            bitField0_ |= 0x00000002;
                            errMsg_ = bs;
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            remainInviteQuota_ = input.Y();
                            break;
                        }
                    }
                }
            } catch (t e) {
                // The partly filled message travels with the exception. Builder.mergeFrom(h_2, o)
                // takes it from there and merges whatever was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new t(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs even when parsing fails, so the partial message attached to the
                // exception still has its unknown fields and immutable extensions set.
                this.unknownFields = mutable_unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final b.d.b.k_2.b_2
        getDescriptor() {
            return VeltavanInvite.internal_static_com_zalrivo_model_pb_InviteRsp_descriptor;
        }

        @Override
        public q.l_2
        internalGetFieldAccessorTable() {
            return VeltavanInvite.internal_static_com_zalrivo_model_pb_InviteRsp_fieldAccessorTable
                    .e(InviteRsp.class, Builder.class);
        }

        public static final int RETCODE_FIELD_NUMBER = 1;
        private int retCode_;

        @Override
        public boolean hasRetCode() {
            // 0x1 equals 1, so this compare matches the == mask form used for the other bits.
            return ((bitField0_ & 0x00000001) == 1);
        }

        @Override
        public int getRetCode() {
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
            // errMsg_ holds either a String or the raw bytes (g_2). Parsing stores bytes, and
            // decoding waits until the first read.
            Object ref = errMsg_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                g_2 bs =
                        (g_2) ref;
                String s = bs.V();
                // The decoded String replaces the bytes only when this check passes. Otherwise the
                // bytes stay and every call decodes them again.
                if (bs.C()) {
                    errMsg_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string ErrMsg = 2;</code>
         */
        @Override
        public g_2 getErrMsgBytes() {
            // This is the reverse swap. After a call, errMsg_ holds bytes, so a later getErrMsg
            // decodes again. Both forms represent the same value.
            Object ref = errMsg_;
            if (ref instanceof String) {
                g_2 b =
                        g_2.o(
                                (String) ref);
                errMsg_ = b;
                return b;
            } else {
                return (g_2) ref;
            }
        }

        @Override
        public boolean hasRemainInviteQuota() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public int getRemainInviteQuota() {
            return remainInviteQuota_;
        }

        private void initFields() {
            retCode_ = 0;
            errMsg_ = "";
            remainInviteQuota_ = 0;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(i_2 output)
                throws IOException {
            // This computes and caches memoizedSerializedSize before any bytes are written. The
            // writes below follow the same presence checks as the size sum.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.n1(1, retCode_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.u0(2, getErrMsgBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.n1(3, remainInviteQuota_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += i_2.U(1, retCode_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += i_2.h(2, getErrMsgBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += i_2.U(3, remainInviteQuota_);
            }
            // Unknown fields count toward the size because writeTo emits them after the known
            // ones.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static InviteRsp parseFrom(
                g_2 data)
                throws t {
            return PARSER.parseFrom(data);
        }

        public static InviteRsp parseFrom(
                g_2 data,
                o extensionRegistry)
                throws t {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static InviteRsp parseFrom(byte[] data)
                throws t {
            return PARSER.parseFrom(data);
        }

        public static InviteRsp parseFrom(
                byte[] data,
                o extensionRegistry)
                throws t {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static InviteRsp parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static InviteRsp parseFrom(
                InputStream input,
                o extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static InviteRsp parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static InviteRsp parseDelimitedFrom(
                InputStream input,
                o extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static InviteRsp parseFrom(
                h_2 input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static InviteRsp parseFrom(
                h_2 input,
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

        public static Builder newBuilder(InviteRsp prototype) {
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
         * Protobuf type {@code com.zalrivo.model.pb.InviteRsp}
         */
        public static final class Builder extends
                q.e_2<Builder>
                implements InviteRspOrBuilder {
            public static final b.d.b.k_2.b_2
            getDescriptor() {
                return VeltavanInvite.internal_static_com_zalrivo_model_pb_InviteRsp_descriptor;
            }

            @Override
            public q.l_2
            internalGetFieldAccessorTable() {
                return VeltavanInvite.internal_static_com_zalrivo_model_pb_InviteRsp_fieldAccessorTable
                        .e(InviteRsp.class, Builder.class);
            }
            // Construct using com.zalrivo.model.pb.VeltavanInvite.InviteRsp.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(q.f_2 parent) {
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
                // Each value is reset together with its bit, so has* returns false and the getters
                // return the same defaults as initFields.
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
                // Presence bits survive because mergeFrom copies only the fields whose has*
                // returns true.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public b.d.b.k_2.b_2
            getDescriptorForType() {
                return VeltavanInvite.internal_static_com_zalrivo_model_pb_InviteRsp_descriptor;
            }

            @Override
            public InviteRsp getDefaultInstanceForType() {
                return InviteRsp.getDefaultInstance();
            }

            @Override
            public InviteRsp build() {
                InviteRsp result = buildPartial();
                // InviteRsp.isInitialized always returns true here, so this branch never throws
                // for this type.
                if (!result.isInitialized()) {
                    throw b.d.b.a.a_2.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public InviteRsp buildPartial() {
                InviteRsp result = new InviteRsp(this);
                // Values are copied whether or not they are set, because unset builder fields
                // already hold their defaults. Only the bits for set fields move to the result.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 1)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.retCode_ = retCode_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                // The result shares this reference, String or bytes, with the builder. Both forms
                // are treated as unchangeable.
                result.errMsg_ = errMsg_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.remainInviteQuota_ = remainInviteQuota_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(z other) {
                if (other instanceof InviteRsp) {
                    return mergeFrom((InviteRsp) other);
                } else {
                    // Messages of any other type go through the base class's generic merge.
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(InviteRsp other) {
                // Merging the default instance changes nothing, so it returns at once without
                // calling onChanged.
                if (other == InviteRsp.getDefaultInstance()) return this;
                if (other.hasRetCode()) {
                    setRetCode(other.getRetCode());
                }
                if (other.hasErrMsg()) {
                    bitField0_ |= 0x00000002;
                    // The raw field is copied, not getErrMsg(), so stored bytes are not decoded
                    // just to be merged. Fields unset in other leave this builder's values alone.
                    errMsg_ = other.errMsg_;
                    onChanged();
                }
                if (other.hasRemainInviteQuota()) {
                    setRemainInviteQuota(other.getRemainInviteQuota());
                }
                // Unknown fields from other are added to this builder's own and do not replace
                // them.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    h_2 input,
                    o extensionRegistry)
                    throws IOException {
                InviteRsp parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (t e) {
                    // Whatever was parsed before the error is still merged by the finally block,
                    // then the exception is rethrown to the caller.
                    parsedMessage = (InviteRsp) e.getUnfinishedMessage();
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
                return ((bitField0_ & 0x00000001) == 1);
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
                Object ref = errMsg_;
                if (!(ref instanceof String)) {
                    g_2 bs = (g_2) ref;
                    String s = bs.V();
                    if (bs.C()) {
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
            public g_2 getErrMsgBytes() {
                Object ref = errMsg_;
                if (ref instanceof String) {
                    g_2 b =
                            g_2.o((String) ref);
                    errMsg_ = b;
                    return b;
                } else {
                    return (g_2) ref;
                }
            }

            /**
             * <code>optional string ErrMsg = 2;</code>
             */
            public Builder setErrMsg(
                    String value) {
                // Null is rejected, because errMsg_ must always hold a String or bytes for the
                // getters' cast to work.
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
                // This resets to the default instance's value, "" from initFields.
                errMsg_ = getDefaultInstance().getErrMsg();
                onChanged();
                return this;
            }

            /**
             * <code>optional string ErrMsg = 2;</code>
             */
            public Builder setErrMsgBytes(
                    g_2 value) {
                // Null is rejected for the same reason as in setErrMsg.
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
                bitField0_ |= 0x00000004;
                remainInviteQuota_ = value;
                onChanged();
                return this;
            }

            public Builder clearRemainInviteQuota() {
                bitField0_ = (bitField0_ & ~0x00000004);
                remainInviteQuota_ = 0;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read-only view shared by InviteRsp and Builder, so callers can read fields from either one.
     */
    public interface InviteRspOrBuilder extends c0 {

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
        g_2 getErrMsgBytes();

        boolean hasRemainInviteQuota();

        int getRemainInviteQuota();
    }

}
