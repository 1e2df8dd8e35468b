/*
 * Part of the stand-in server (see StandInServer): the live chat rooms and the room commands.
 */
package standin.server;

import com.veltavan.model.pb.Constant.RoomUserRole;
import com.veltavan.model.pb.Room.GetRoomListReq;
import com.veltavan.model.pb.Room.GetRoomListRsp;
import com.veltavan.model.pb.Room.RoomInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Rooms {
    /** One live room. */
    public static final class Room {
        public final long roomId;
        public final long conferenceId;
        public final long hostUid;
        public String name;
        /** The users in the room by uid, in the order they came in. */
        public final Map<Long, Member> members = new LinkedHashMap<>();

        Room(long roomId, long conferenceId, long hostUid, String name) {
            this.roomId = roomId;
            this.conferenceId = conferenceId;
            this.hostUid = hostUid;
            this.name = name;
        }

        public RoomInfo info() {
            return RoomInfo.newBuilder().setRoomId(roomId).setConferenceId(conferenceId).setName(name).build();
        }
    }

    /** One user in a room. */
    public static final class Member {
        public final long uid;
        public RoomUserRole role;
        /** Muted by the user. */
        public boolean mute;
        /** Muted by the server. */
        public boolean microphoneDisable;

        Member(long uid, RoomUserRole role) {
            this.uid = uid;
            this.role = role;
        }
    }

    /** Live rooms, oldest first. */
    private final List<Room> rooms = new ArrayList<>();
    private long nextRoomId = 501;

    Rooms(StandInServer server) {
        server.register("veltavan.room.getroomlist", GetRoomListReq.PARSER, this::getRoomList);
    }

    /** Opens a room hosted by hostUid. */
    public synchronized Room open(long hostUid, String name) {
        long roomId = nextRoomId++;
        Room room = new Room(roomId, 900000 + roomId, hostUid, name);
        room.members.put(hostUid, new Member(hostUid, RoomUserRole.ROOM_USER_HOST));
        rooms.add(room);
        return room;
    }

    /** The live room roomId, or null. */
    public synchronized Room room(long roomId) {
        for (Room room : rooms) {
            if (room.roomId == roomId) {
                return room;
            }
        }
        return null;
    }

    /** The live rooms, newest first. */
    private synchronized GetRoomListRsp getRoomList(long uid, GetRoomListReq req) {
        GetRoomListRsp.Builder rsp = GetRoomListRsp.newBuilder().setRetCode(0);
        for (int i = rooms.size() - 1; i >= 0; i--) {
            rsp.addRooms(rooms.get(i).info());
        }
        return rsp.build();
    }
}
