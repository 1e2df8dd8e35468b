/*
 * Part of the stand-in server (see StandInServer): the live chat rooms and the room commands.
 */
package standin.server;

import com.veltavan.model.pb.Constant.RoomUserRole;
import com.veltavan.model.pb.Room.CreateRoomReq;
import com.veltavan.model.pb.Room.CreateRoomRsp;
import com.veltavan.model.pb.Room.DestroyRoomReq;
import com.veltavan.model.pb.Room.DestroyRoomRsp;
import com.veltavan.model.pb.Room.EnterRoomReq;
import com.veltavan.model.pb.Room.EnterRoomRsp;
import com.veltavan.model.pb.Room.GetOnlineListReq;
import com.veltavan.model.pb.Room.GetOnlineListRsp;
import com.veltavan.model.pb.Room.GetRoomListReq;
import com.veltavan.model.pb.Room.GetRoomListRsp;
import com.veltavan.model.pb.Room.LeaveRoomReq;
import com.veltavan.model.pb.Room.LeaveRoomRsp;
import com.veltavan.model.pb.Room.RoomInfo;
import com.veltavan.model.pb.Room.RoomUserStatus;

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

    /** The answer for a room that does not exist (any more). */
    public static final int NO_ROOM = 5002;

    /** Live rooms, oldest first. */
    private final List<Room> rooms = new ArrayList<>();
    private long nextRoomId = 501;
    private final StandInServer server;

    Rooms(StandInServer server) {
        this.server = server;
        server.register("veltavan.room.getroomlist", GetRoomListReq.PARSER, this::getRoomList);
        server.register("veltavan.room.createroom", CreateRoomReq.PARSER, this::createRoom);
        server.register("veltavan.room.enterroom", EnterRoomReq.PARSER, this::enterRoom);
        server.register("veltavan.room.leaveroom", LeaveRoomReq.PARSER, this::leaveRoom);
        server.register("veltavan.room.destroyroom", DestroyRoomReq.PARSER, this::destroyRoom);
        server.register("veltavan.room.getonlinelist", GetOnlineListReq.PARSER, this::getOnlineList);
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

    private static final String NO_ROOM_MSG = "房间不存在";

    private synchronized CreateRoomRsp createRoom(long uid, CreateRoomReq req) {
        return CreateRoomRsp.newBuilder().setRetCode(0).setRoom(open(uid, req.getName()).info()).build();
    }

    /** Comes in as a listener, or back in with the role held before. */
    private synchronized EnterRoomRsp enterRoom(long uid, EnterRoomReq req) {
        Room room = room(req.getRoomId());
        if (room == null) {
            return EnterRoomRsp.newBuilder().setRetCode(NO_ROOM).setMsg(NO_ROOM_MSG).build();
        }
        Member member = room.members.computeIfAbsent(uid, u -> new Member(u, RoomUserRole.ROOM_USER_VISITOR));
        return EnterRoomRsp.newBuilder().setRetCode(0).setRoom(room.info())
                .setRoomUserStatus(RoomUserStatus.newBuilder().setRole(member.role)).build();
    }

    /** The user goes; the room ends when nobody is left in it. */
    private synchronized LeaveRoomRsp leaveRoom(long uid, LeaveRoomReq req) {
        Room room = room(req.getRoomId());
        if (room == null) {
            return LeaveRoomRsp.newBuilder().setRetCode(NO_ROOM).setMsg(NO_ROOM_MSG).build();
        }
        room.members.remove(uid);
        server.seats.left(room.roomId, uid);
        if (room.members.isEmpty()) {
            rooms.remove(room);
        }
        return LeaveRoomRsp.newBuilder().setRetCode(0).build();
    }

    /** A host ends the room for everyone. */
    private synchronized DestroyRoomRsp destroyRoom(long uid, DestroyRoomReq req) {
        Room room = room(req.getRoomId());
        if (room == null) {
            return DestroyRoomRsp.newBuilder().setRetCode(NO_ROOM).setMsg(NO_ROOM_MSG).build();
        }
        Member member = room.members.get(uid);
        if (member == null || member.role != RoomUserRole.ROOM_USER_HOST) {
            return DestroyRoomRsp.newBuilder().setRetCode(NO_ROOM).setMsg("只有主持人可以关闭房间").build();
        }
        rooms.remove(room);
        for (long left : room.members.keySet()) {
            server.seats.left(room.roomId, left);
        }
        return DestroyRoomRsp.newBuilder().setRetCode(0).build();
    }

    /** Seated users (hosts and speakers) in the order they came in, the hands, the invitations. */
    private synchronized GetOnlineListRsp getOnlineList(long uid, GetOnlineListReq req) {
        Room room = room(req.getRoomId());
        if (room == null) {
            return GetOnlineListRsp.newBuilder().setRetCode(NO_ROOM).setMsg(NO_ROOM_MSG).build();
        }
        GetOnlineListRsp.Builder rsp = GetOnlineListRsp.newBuilder().setRetCode(0);
        for (Member member : room.members.values()) {
            if (member.role != RoomUserRole.ROOM_USER_VISITOR) {
                rsp.addMicUsers(server.seats.user(member));
            }
        }
        for (long hand : server.seats.hands(room.roomId)) {
            Member member = room.members.get(hand);
            if (member != null) {
                rsp.addHandUsers(server.seats.user(member));
            }
        }
        for (long invitee : server.seats.invitations(room.roomId)) {
            Member member = room.members.get(invitee);
            if (member != null) {
                rsp.addInviteUsers(server.seats.user(member));
            }
        }
        return rsp.setOnlineCount(room.members.size()).setSeatCount(rsp.getMicUsersCount()).build();
    }

    /** Opens a room hosted by hostUid. */
    public synchronized Room open(long hostUid, String name) {
        long roomId = nextRoomId++;
        Room room = new Room(roomId, 900000 + roomId, hostUid, name);
        room.members.put(hostUid, new Member(hostUid, RoomUserRole.ROOM_USER_HOST));
        rooms.add(room);
        return room;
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
