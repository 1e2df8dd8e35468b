package com.zalrivo.model.pb;

import b.d.b.c0;
import b.d.b.e0;
import b.d.b.o;
import b.d.b.q;
import b.d.b.t;
import b.d.b.t0;
import b.d.b.z;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

public final class VeltavanInvite {
    private static final b.d.b.k_2.b_2 internal_static_com_zalrivo_model_pb_SortAddressListRsp_descriptor;
    private static q.l_2 internal_static_com_zalrivo_model_pb_SortAddressListRsp_fieldAccessorTable;
    private static final b.d.b.k_2.b_2 internal_static_com_zalrivo_model_pb_GetInviteShortMessageReq_descriptor;
    private static q.l_2 internal_static_com_zalrivo_model_pb_GetInviteShortMessageReq_fieldAccessorTable;

    /**
     * Read access to a calling card; the phone and name are each offered as a String and as raw
     * g_2 bytes.
     */
    public interface CallingCardOrBuilder extends c0 {

        boolean hasPhone();

        String getPhone();

        b.d.b.g_2 getPhoneBytes();

        boolean hasName();

        String getName();

        b.d.b.g_2 getNameBytes();

        boolean hasInvitedStatus();

        InvitedStatus getInvitedStatus();
    }

    /**
     * Message with three optional fields, appid (1), uid (2) and targetPhone (3); the bits of
     * bitField0_ record which fields are present.
     */
    public static final class GetInviteShortMessageReq extends q implements GetInviteShortMessageReqOrBuilder {
        private GetInviteShortMessageReq(q.e_2<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private GetInviteShortMessageReq(boolean noInit) {
            this.unknownFields = t0.c();
        }

        private static final GetInviteShortMessageReq defaultInstance;

        public static GetInviteShortMessageReq getDefaultInstance() {
            return defaultInstance;
        }

        public GetInviteShortMessageReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final t0 unknownFields;

        @Override
        public final t0 getUnknownFields() {
            return this.unknownFields;
        }

        // Reads fields until the end tag (0) or an unknown field that cannot be kept
        private GetInviteShortMessageReq(
            b.d.b.h_2 input,
            o extensionRegistry)
            throws t {
            // Defaults are set before reading so that fields absent from the input keep 0, 0L and
            // "".
            initFields();
            t0.b_2 unknownFieldsBuilder = t0.i();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.X();
                    // Any other tag goes to default, including a known field number with a
                    // different wire type (field 1 sent length-delimited arrives as tag 10), so it
                    // is kept as an unknown field.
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
                        // Tags combine field number and wire type as (field << 3) | type: 8 is
                        // field 1 as a varint, 16 is field 2 as a varint, 26 is field 3 as
                        // length-delimited.
                        case 8: {
                            // The has-bit is set whenever the tag is seen, so an appid explicitly
                            // sent as 0 still reports hasAppid() true and is written back out.
                            bitField0_ |= 0x00000001;
                            appid_ = input.Y();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            uid_ = input.Z();
                            break;
                        }
                        case 26: {
                            // The raw bytes are stored as they are; turning them into a String is
                            // deferred to the first getTargetPhone() call.
                            b.d.b.g_2 bs = input.v();
                            bitField0_ |= 0x00000004;
                            targetPhone_ = bs;
                            break;
                        }
                    }
                }
            }
            catch (t e) {
                // The partly filled message travels with the exception, and
                // Builder.mergeFrom(input, registry) reads it back through getUnfinishedMessage.
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e) {
                // Read failures are rethrown as t, so callers of this constructor only see the
                // declared exception type.
                throw new t(
                    e.getMessage()).setUnfinishedMessage(this);
            }
            finally {
                // This runs on success and on failure, so even a partly parsed message keeps the
                // unknown fields read so far.
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static final b.d.b.k_2.b_2
            getDescriptor() {
            return internal_static_com_zalrivo_model_pb_GetInviteShortMessageReq_descriptor;
        }

        public q.l_2
            internalGetFieldAccessorTable() {
            return internal_static_com_zalrivo_model_pb_GetInviteShortMessageReq_fieldAccessorTable
                .e(
                    GetInviteShortMessageReq.class, Builder.class);
        }

        /**
         * Every static parseFrom and parseDelimitedFrom overload of this class goes through this
         * parser and so through the parsing constructor.
         */
        public static e0<GetInviteShortMessageReq> PARSER =
            new b.d.b.c_2<GetInviteShortMessageReq>() {
                public GetInviteShortMessageReq parsePartialFrom(
                    b.d.b.h_2 input,
                    o extensionRegistry)
                    throws t {
                    return new GetInviteShortMessageReq(input, extensionRegistry);
                }
            };

        @Override
        public e0<GetInviteShortMessageReq> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        public static final int APPID_FIELD_NUMBER = 1;
        private int appid_;

        public boolean hasAppid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getAppid() {
            return appid_;
        }

        public static final int UID_FIELD_NUMBER = 2;
        private long uid_;

        public boolean hasUid() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public long getUid() {
            return uid_;
        }

        public static final int TARGETPHONE_FIELD_NUMBER = 3;
        private Object targetPhone_;

        public boolean hasTargetPhone() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public String getTargetPhone() {
            // targetPhone_ holds either a String or the raw g_2 bytes; each accessor converts on
            // demand and may swap the stored form.
            Object ref = targetPhone_;
            if (ref instanceof String) {
                return (String) ref;
            }
            else {
                b.d.b.g_2 bs = (b.d.b.g_2) ref;
                String s = bs.V();
                // The decoded String replaces the bytes only when bs.C() holds; otherwise the
                // bytes are kept and every later call decodes them again.
                if (bs.C()) {
                    targetPhone_ = s;
                }
                return s;
            }
        }

        public b.d.b.g_2 getTargetPhoneBytes() {
            Object ref = targetPhone_;
            // The encoded bytes replace the String, so repeated writes and size calculations reuse
            // them rather than encoding each time.
            if (ref instanceof String) {
                b.d.b.g_2 bytes =
                    b.d.b.g_2.o((String) ref);
                targetPhone_ = bytes;
                return bytes;
            }
            else {
                return (b.d.b.g_2) ref;
            }
        }

        private void initFields() {
            appid_ = 0;
            uid_ = 0L;
            targetPhone_ = "";
        }

        /**
         * -1 means not yet checked, 1 means initialized and 0 means not; this type never stores 0.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // No field is required, so every instance, including an empty one, counts as
            // initialized.
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(b.d.b.i_2 output) throws IOException {
            // This fills memoizedSerializedSize before any field is written; the returned value
            // itself is unused here.
            getSerializedSize();
            // Fields are written in ascending field number, under the same has-bit tests that
            // getSerializedSize uses, so the cached size matches the bytes written.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.n1(1, appid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.p1(2, uid_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.u0(3, getTargetPhoneBytes());
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // -1 means not yet computed, since a real size is never negative; the value is
            // computed once and then reused.
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += b.d.b.i_2
                    .U(1, appid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += b.d.b.i_2
                    .W(2, uid_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += b.d.b.i_2
                    .h(3, getTargetPhoneBytes());
            }
            // Unknown fields count towards the size and are written by writeTo, so a
            // parse-then-write round trip keeps fields this type does not know.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        public Object writeReplace()
            throws ObjectStreamException {
            return super.writeReplace();
        }

        public static GetInviteShortMessageReq parseFrom(
            b.d.b.g_2 data)
            throws t {
            return PARSER.parseFrom(data);
        }

        public static GetInviteShortMessageReq parseFrom(
            b.d.b.g_2 data,
            o extensionRegistry)
            throws t {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetInviteShortMessageReq parseFrom(byte[] data)
            throws t {
            return PARSER.parseFrom(data);
        }

        public static GetInviteShortMessageReq parseFrom(
            byte[] data,
            o extensionRegistry)
            throws t {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetInviteShortMessageReq parseFrom(java.io.InputStream input)
            throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GetInviteShortMessageReq parseFrom(
            java.io.InputStream input,
            o extensionRegistry)
            throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GetInviteShortMessageReq parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GetInviteShortMessageReq parseDelimitedFrom(
            java.io.InputStream input,
            o extensionRegistry)
            throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GetInviteShortMessageReq parseFrom(
            b.d.b.h_2 input)
            throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GetInviteShortMessageReq parseFrom(
            b.d.b.h_2 input,
            o extensionRegistry)
            throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }

        public Builder newBuilderForType() { return newBuilder(); }

        public static Builder newBuilder(GetInviteShortMessageReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() { return newBuilder(this); }

        @Override
        public Builder newBuilderForType(
            q.f_2 parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable builder with its own bitField0_, separate from the message's; buildPartial
         * copies only the bits that are set.
         */
        public static final class Builder extends
            q.e_2<Builder>
            implements GetInviteShortMessageReqOrBuilder {
            public static final b.d.b.k_2.b_2
                getDescriptor() {
                return internal_static_com_zalrivo_model_pb_GetInviteShortMessageReq_descriptor;
            }

            public q.l_2
                internalGetFieldAccessorTable() {
                return internal_static_com_zalrivo_model_pb_GetInviteShortMessageReq_fieldAccessorTable
                    .e(
                        GetInviteShortMessageReq.class, Builder.class);
            }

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

            public Builder clear() {
                super.clear();
                appid_ = 0;
                // Each field is reset together with its has-bit, so has*() reports false
                // afterwards.
                bitField0_ = (bitField0_ & ~0x00000001);
                uid_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                targetPhone_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            public Builder clone() {
                // The copy goes through buildPartial, so it carries the has-bits and the current
                // stored form of targetPhone_.
                return create().mergeFrom(buildPartial());
            }

            public b.d.b.k_2.b_2
                getDescriptorForType() {
                return internal_static_com_zalrivo_model_pb_GetInviteShortMessageReq_descriptor;
            }

            public GetInviteShortMessageReq getDefaultInstanceForType() {
                return GetInviteShortMessageReq.getDefaultInstance();
            }

            public GetInviteShortMessageReq build() {
                GetInviteShortMessageReq result = buildPartial();
                // isInitialized() always returns true for this type, so build() never throws here.
                if (!result.isInitialized()) {
                    throw b.d.b.a.a_2.newUninitializedMessageException(
                        result);
                }
                return result;
            }

            public GetInviteShortMessageReq buildPartial() {
                GetInviteShortMessageReq result = new GetInviteShortMessageReq(this);
                // Values are copied whether or not their has-bit is set; only the bits decide
                // which fields the result reports as present.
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
                // The result gets the same object reference, in whichever form (String or bytes)
                // the builder holds at this moment.
                result.targetPhone_ = targetPhone_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(z other) {
                if (other instanceof GetInviteShortMessageReq) {
                    return mergeFrom((GetInviteShortMessageReq) other);
                }
                else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(GetInviteShortMessageReq other) {
                // This is an identity check against the shared default; any other instance merges
                // only the fields whose has-bits are set.
                if (other == GetInviteShortMessageReq.getDefaultInstance()) return this;
                if (other.hasAppid()) {
                    setAppid(other.getAppid());
                }
                if (other.hasUid()) {
                    setUid(other.getUid());
                }
                if (other.hasTargetPhone()) {
                    bitField0_ |= 0x00000004;
                    // The stored object is copied directly rather than through setTargetPhone, so
                    // bytes that were never decoded stay undecoded.
                    targetPhone_ = other.targetPhone_;
                    onChanged();
                }
                // Unknown fields from other are added to this builder's, not substituted for them.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                b.d.b.h_2 input,
                o extensionRegistry)
                throws IOException {
                GetInviteShortMessageReq parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (t e) {
                    parsedMessage = (GetInviteShortMessageReq) e.getUnfinishedMessage();
                    throw e;
                }
                finally {
                    // Fields parsed before a failure are still merged into this builder before the
                    // exception reaches the caller.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int appid_;

            public boolean hasAppid() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getAppid() {
                return appid_;
            }

            public Builder setAppid(int value) {
                bitField0_ |= 0x00000001;
                appid_ = value;
                onChanged();
                return this;
            }

            public Builder clearAppid() {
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
                bitField0_ |= 0x00000002;
                uid_ = value;
                onChanged();
                return this;
            }

            public Builder clearUid() {
                bitField0_ = (bitField0_ & ~0x00000002);
                uid_ = 0L;
                onChanged();
                return this;
            }

            private Object targetPhone_ = "";

            public boolean hasTargetPhone() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public String getTargetPhone() {
                Object ref = targetPhone_;
                if (!(ref instanceof String)) {
                    b.d.b.g_2 bs = (b.d.b.g_2) ref;
                    String s = bs.V();
                    if (bs.C()) {
                        targetPhone_ = s;
                    }
                    return s;
                }
                else {
                    return (String) ref;
                }
            }

            public b.d.b.g_2 getTargetPhoneBytes() {
                Object ref = targetPhone_;
                if (ref instanceof String) {
                    b.d.b.g_2 bytes =
                        b.d.b.g_2.o((String) ref);
                    targetPhone_ = bytes;
                    return bytes;
                }
                else {
                    return (b.d.b.g_2) ref;
                }
            }

            public Builder setTargetPhone(
                String value) {
                // null is rejected, but "" is accepted and marks the field as present, so it is
                // written with length 0.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                targetPhone_ = value;
                onChanged();
                return this;
            }

            public Builder setTargetPhoneBytes(
                b.d.b.g_2 value) {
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
                // The default instance's value is "", as set by initFields.
                targetPhone_ = getDefaultInstance().getTargetPhone();
                onChanged();
                return this;
            }
        }

        static {
            // The noInit constructor skips parsing; initFields then gives the shared default
            // instance its zero and empty values.
            defaultInstance = new GetInviteShortMessageReq(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read access shared by GetInviteShortMessageReq and its Builder; check has*() before trusting
     * a 0 or "" from a getter.
     */
    public interface GetInviteShortMessageReqOrBuilder extends c0 {

        boolean hasAppid();

        int getAppid();

        boolean hasUid();

        long getUid();

        boolean hasTargetPhone();

        String getTargetPhone();

        b.d.b.g_2 getTargetPhoneBytes();
    }

    /**
     * Message with retCode (1), errMsg (2), the repeated sortedCards (3) and remainInviteQuota
     * (4).
     */
    public static final class SortAddressListRsp extends q implements SortAddressListRspOrBuilder {
        private static final SortAddressListRsp defaultInstance;

        public static SortAddressListRsp getDefaultInstance() {
            return defaultInstance;
        }

        private final t0 unknownFields;

        @Override
        public final t0 getUnknownFields() {
            return this.unknownFields;
        }

        public static final b.d.b.k_2.b_2
            getDescriptor() {
            return internal_static_com_zalrivo_model_pb_SortAddressListRsp_descriptor;
        }

        public q.l_2
            internalGetFieldAccessorTable() {
            return internal_static_com_zalrivo_model_pb_SortAddressListRsp_fieldAccessorTable
                .e(
                    SortAddressListRsp.class, Builder.class);
        }

        public static e0<SortAddressListRsp> PARSER =
            new b.d.b.c_2<SortAddressListRsp>() {
                public SortAddressListRsp parsePartialFrom(
                    b.d.b.h_2 input,
                    o extensionRegistry)
                    throws t {
                    return new SortAddressListRsp(input, extensionRegistry);
                }
            };

        @Override
        public e0<SortAddressListRsp> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        public static final int RETCODE_FIELD_NUMBER = 1;
        private int retCode_;

        public boolean hasRetCode() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getRetCode() {
            return retCode_;
        }

        public static final int ERRMSG_FIELD_NUMBER = 2;
        private Object errMsg_;

        public boolean hasErrMsg() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public String getErrMsg() {
            Object ref = errMsg_;
            if (ref instanceof String) {
                return (String) ref;
            }
            else {
                b.d.b.g_2 bs = (b.d.b.g_2) ref;
                String s = bs.V();
                if (bs.C()) {
                    errMsg_ = s;
                }
                return s;
            }
        }

        public b.d.b.g_2 getErrMsgBytes() {
            Object ref = errMsg_;
            if (ref instanceof String) {
                b.d.b.g_2 bytes =
                    b.d.b.g_2.o((String) ref);
                errMsg_ = bytes;
                return bytes;
            }
            else {
                return (b.d.b.g_2) ref;
            }
        }

        public static final int SORTEDCARDS_FIELD_NUMBER = 3;
        private List<CallingCard> sortedCards_;

        public List<CallingCard> getSortedCardsList() {
            return sortedCards_;
        }

        public List<? extends CallingCardOrBuilder>
            getSortedCardsOrBuilderList() {
            return sortedCards_;
        }

        public int getSortedCardsCount() {
            return sortedCards_.size();
        }

        /**
         * An index outside 0 to getSortedCardsCount() - 1 throws from List.get.
         */
        public CallingCard getSortedCards(int index) {
            return sortedCards_.get(index);
        }

        public CallingCardOrBuilder getSortedCardsOrBuilder(
            int index) {
            return sortedCards_.get(index);
        }

        public static final int REMAININVITEQUOTA_FIELD_NUMBER = 4;
        private int remainInviteQuota_;

        public boolean hasRemainInviteQuota() {
            // Field 4 uses bit 0x4 because the repeated field 3 has no has-bit; presence of the
            // cards is shown only by the list size.
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public int getRemainInviteQuota() {
            return remainInviteQuota_;
        }

        private void initFields() {
            retCode_ = 0;
            errMsg_ = "";
            // The default list is the shared immutable empty list, so it is never null and cannot
            // be changed through the getters.
            sortedCards_ = Collections.emptyList();
            remainInviteQuota_ = 0;
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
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

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += b.d.b.i_2
                    .U(1, retCode_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += b.d.b.i_2
                    .h(2, getErrMsgBytes());
            }
            // Each card is sized as its own field-3 entry; an empty list adds nothing.
            for (int i = 0; i < sortedCards_.size(); i++) {
                size += b.d.b.i_2
                    .D(3, sortedCards_.get(i));
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += b.d.b.i_2
                    .U(4, remainInviteQuota_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        public Object writeReplace()
            throws ObjectStreamException {
            return super.writeReplace();
        }

        public static SortAddressListRsp parseFrom(
            b.d.b.g_2 data)
            throws t {
            return PARSER.parseFrom(data);
        }

        public static SortAddressListRsp parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Builder newBuilder() { return Builder.create(); }

        static {
            defaultInstance = new SortAddressListRsp(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read access to SortAddressListRsp; the cards are read through the list, the count or an
     * index.
     */
    public interface SortAddressListRspOrBuilder extends c0 {

        boolean hasRetCode();

        int getRetCode();

        boolean hasErrMsg();

        String getErrMsg();

        b.d.b.g_2 getErrMsgBytes();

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

}
