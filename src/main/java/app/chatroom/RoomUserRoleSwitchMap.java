package app.chatroom;

import com.veltavan.model.pb.Constant;

// Ordinal lookup table used when switching on Constant.RoomUserRole
public final class RoomUserRoleSwitchMap {
    public static final int[] CASE_BY_ROLE = new int[Constant.RoomUserRole.values().length];

    static {
        CASE_BY_ROLE[Constant.RoomUserRole.ROOM_USER_HOST.ordinal()] = 1;
        CASE_BY_ROLE[Constant.RoomUserRole.ROOM_USER_SPEAKER.ordinal()] = 2;
    }
}
