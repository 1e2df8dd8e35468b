package com.zalrivo.model.pb;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessageV3.FieldAccessorTable;

public final class VeltavanInvite {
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
    private static FileDescriptor descriptor;

    static {
        FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"", "", ""}, new FileDescriptor[0], new FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(FileDescriptor root) {
                VeltavanInvite.descriptor = root;
                return null;
            }
        });
        internal_static_com_zalrivo_model_pb_CallingCard_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_com_zalrivo_model_pb_CallingCard_fieldAccessorTable = new FieldAccessorTable(internal_static_com_zalrivo_model_pb_CallingCard_descriptor, new String[]{"Name", "Phone", "InvitedStatus"});
        internal_static_com_zalrivo_model_pb_InviteReq_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_com_zalrivo_model_pb_InviteReq_fieldAccessorTable = new FieldAccessorTable(internal_static_com_zalrivo_model_pb_InviteReq_descriptor, new String[]{"Appid", "Inviter", "InviteeCard"});
        internal_static_com_zalrivo_model_pb_InviteRsp_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_com_zalrivo_model_pb_InviteRsp_fieldAccessorTable = new FieldAccessorTable(internal_static_com_zalrivo_model_pb_InviteRsp_descriptor, new String[]{"", "ErrMsg", "RemainInviteQuota"});
        internal_static_com_zalrivo_model_pb_SortAddressListReq_descriptor = getDescriptor().getMessageTypes().get(3);
        internal_static_com_zalrivo_model_pb_SortAddressListReq_fieldAccessorTable = new FieldAccessorTable(internal_static_com_zalrivo_model_pb_SortAddressListReq_descriptor, new String[]{"Appid", "Uid", "Cards"});
        internal_static_com_zalrivo_model_pb_SortAddressListRsp_descriptor = getDescriptor().getMessageTypes().get(4);
        internal_static_com_zalrivo_model_pb_SortAddressListRsp_fieldAccessorTable = new FieldAccessorTable(internal_static_com_zalrivo_model_pb_SortAddressListRsp_descriptor, new String[]{"", "ErrMsg", "SortedCards", "RemainInviteQuota"});
        internal_static_com_zalrivo_model_pb_GetInviteShortMessageReq_descriptor = getDescriptor().getMessageTypes().get(5);
        internal_static_com_zalrivo_model_pb_GetInviteShortMessageReq_fieldAccessorTable = new FieldAccessorTable(internal_static_com_zalrivo_model_pb_GetInviteShortMessageReq_descriptor, new String[]{"Appid", "Uid", "TargetPhone"});
        internal_static_com_zalrivo_model_pb_GetInviteMessageRsp_descriptor = getDescriptor().getMessageTypes().get(6);
        internal_static_com_zalrivo_model_pb_GetInviteMessageRsp_fieldAccessorTable = new FieldAccessorTable(internal_static_com_zalrivo_model_pb_GetInviteMessageRsp_descriptor, new String[]{"", "ErrMsg", "ShortMessageContent"});
        internal_static_com_zalrivo_model_pb_GetInviteCodeReq_descriptor = getDescriptor().getMessageTypes().get(7);
        internal_static_com_zalrivo_model_pb_GetInviteCodeReq_fieldAccessorTable = new FieldAccessorTable(internal_static_com_zalrivo_model_pb_GetInviteCodeReq_descriptor, new String[]{"Appid", "Uid"});
        internal_static_com_zalrivo_model_pb_GetInviteCodeRsp_descriptor = getDescriptor().getMessageTypes().get(8);
        internal_static_com_zalrivo_model_pb_GetInviteCodeRsp_fieldAccessorTable = new FieldAccessorTable(internal_static_com_zalrivo_model_pb_GetInviteCodeRsp_descriptor, new String[]{"", "ErrMsg", "InviteCode"});
    }

    private VeltavanInvite() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static FileDescriptor getDescriptor() {
        return descriptor;
    }
}
