package app.chatroom;

import com.veltavan.model.pb.Constant;

import kotlin.Metadata;

// Ordinal lookup table used when switching on Constant.RoomUserRole
@Metadata(bv = {1, 0, 3},
        d1 = {},
        d2 = {},
        k = 3,
        mv = {1, 4, 2})
public final class RoomUserRoleSwitchMap {
    public static final int[] $SwitchMap$com$veltavan$model$pb$Constant$RoomUserRole = new int[Constant.RoomUserRole.values().length];

    static {
        $SwitchMap$com$veltavan$model$pb$Constant$RoomUserRole[Constant.RoomUserRole.ROOM_USER_HOST.ordinal()] = 1;
        $SwitchMap$com$veltavan$model$pb$Constant$RoomUserRole[Constant.RoomUserRole.ROOM_USER_SPEAKER.ordinal()] = 2;
    }
}
