/*
 * Part of the stand-in server (see StandInServer): the seats of the live rooms. Over the members of
 * Rooms.Room it keeps the raised hands and the host's invitations to speak, and answers the seat
 * commands, the host's member commands and the room invitation, which it pushes as INVITE_ROOM.
 */
package standin.server;

import com.veltavan.model.pb.Constant.RoomUserRole;
import com.veltavan.model.pb.Constant.SeatAction;
import com.veltavan.model.pb.PushMsg.InviteRoom;
import com.veltavan.model.pb.PushMsg.PushCmd;
import com.veltavan.model.pb.Room.InitRoomInvitationReq;
import com.veltavan.model.pb.Room.InitRoomInvitationRsp;
import com.veltavan.model.pb.Room.RoomUser;
import com.veltavan.model.pb.Room.SearchOnlineListReq;
import com.veltavan.model.pb.Room.SearchOnlineListRsp;
import com.veltavan.model.pb.Room.UpdateRoomUserRoleReq;
import com.veltavan.model.pb.Room.UpdateRoomUserRoleRsp;
import com.veltavan.model.pb.Seat.OperateReq;
import com.veltavan.model.pb.Seat.OperateRsp;
import com.veltavan.model.pb.Seat.ReportUserStatusReq;
import com.veltavan.model.pb.Seat.SeatRsp;
import com.veltavan.model.pb.Seat.SeatUserListRsp;
import com.veltavan.model.pb.Seat.SeatUserReq;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class Seats {
    /** The room is gone or the user is not in it. */
    public static final int NOT_IN_ROOM = 8001;
    /** Only the host may do this. */
    public static final int NOT_HOST = 8002;
    /** The target is not where the command needs it (no raised hand, no invitation, not seated). */
    public static final int BAD_TARGET = 8003;

    private final StandInServer server;
    /** roomId → the uids with a raised hand, in the order raised. */
    private final Map<Long, Set<Long>> hands = new ConcurrentHashMap<>();
    /** roomId → the uids the host invited to speak. */
    private final Map<Long, Set<Long>> invitations = new ConcurrentHashMap<>();
    private long nextInviteId = 1;

    Seats(StandInServer server) {
        this.server = server;
        server.register("veltavan.seat.operate", OperateReq.PARSER, (uid, req) -> operate(req));
        server.register("veltavan.seat.applylist", SeatUserReq.PARSER, (uid, req) ->
                userList(req, hands(req.getRoomId())));
        server.register("veltavan.seat.getseatcandidatelist", SeatUserReq.PARSER, (uid, req) ->
                userList(req, candidates(req.getRoomId())));
        server.register("veltavan.seat.initinvitation", SeatUserReq.PARSER, this::initInvitation);
        server.register("veltavan.seat.acceptseatinvite", SeatUserReq.PARSER, (uid, req) ->
                answerInvitation(req, true));
        server.register("veltavan.seat.refuseseatinvite", SeatUserReq.PARSER, (uid, req) ->
                answerInvitation(req, false));
        server.register("veltavan.seat.initexpel", SeatUserReq.PARSER, this::initExpel);
        server.register("veltavan.seat.reportuserstatus", ReportUserStatusReq.PARSER, this::reportUserStatus);
        server.register("veltavan.room.updateroomuserrole", UpdateRoomUserRoleReq.PARSER, this::updateRole);
        server.register("veltavan.room.searchonlinelist", SearchOnlineListReq.PARSER, this::searchOnline);
        server.register("veltavan.room.initroominvitation", InitRoomInvitationReq.PARSER, this::inviteToRoom);
    }

    /** The raised hands of a room, in the order raised. */
    public Set<Long> hands(long roomId) {
        return hands.computeIfAbsent(roomId, id -> new LinkedHashSet<>());
    }

    /** The users the host of a room invited to speak. */
    public Set<Long> invitations(long roomId) {
        return invitations.computeIfAbsent(roomId, id -> new LinkedHashSet<>());
    }

    /** A user left the room (or it closed): their hand and invitation go. */
    public void left(long roomId, long uid) {
        hands(roomId).remove(uid);
        invitations(roomId).remove(uid);
    }

    /** A member as the client shows it. */
    public RoomUser user(Rooms.Member member) {
        RoomUser.Builder user = RoomUser.newBuilder().setUid(member.uid).setRole(member.role)
                .setMute(member.mute).setMicrophoneDisable(member.microphoneDisable);
        Accounts.User account = server.accounts.user(member.uid);
        if (account != null && account.nickname != null) {
            user.setNickname(account.nickname);
        }
        if (account != null && account.avatar != null) {
            user.setAvatar(account.avatar);
        }
        return user.build();
    }

    /** The member uid of the room, or null when either is missing. */
    private Rooms.Member member(long roomId, long uid) {
        Rooms.Room room = server.rooms.room(roomId);
        return room == null ? null : room.members.get(uid);
    }

    private boolean isHost(long roomId, long uid) {
        Rooms.Member member = member(roomId, uid);
        return member != null && member.role == RoomUserRole.ROOM_USER_HOST;
    }

    /** A listener's place in the hand queue, from 1. */
    private long queueIndex(long roomId, long uid) {
        long index = 1;
        for (long hand : hands(roomId)) {
            if (hand == uid) {
                return index;
            }
            index++;
        }
        return 0;
    }

    /** A listener becomes a speaker; nothing of theirs stays queued. */
    private void seat(long roomId, Rooms.Member member) {
        member.role = RoomUserRole.ROOM_USER_SPEAKER;
        left(roomId, member.uid);
    }

    private OperateRsp operate(OperateReq req) {
        long roomId = req.getRoomId();
        Rooms.Member self = member(roomId, req.getUid());
        if (self == null) {
            return OperateRsp.newBuilder().setRetCode(NOT_IN_ROOM).setMsg("你不在这个聊天室").build();
        }
        SeatAction action = req.getAction();
        if (action == SeatAction.SA_APPLY || action == SeatAction.SA_APPLY_CANCEL) {
            if (self.role != RoomUserRole.ROOM_USER_VISITOR) {
                return OperateRsp.newBuilder().setRetCode(BAD_TARGET).setMsg("你已经在麦上").build();
            }
            if (action == SeatAction.SA_APPLY) {
                hands(roomId).add(self.uid);
            } else {
                hands(roomId).remove(self.uid);
            }
            return OperateRsp.newBuilder().setRetCode(0).setQueueIndex(queueIndex(roomId, self.uid)).build();
        }
        if (self.role != RoomUserRole.ROOM_USER_HOST) {
            return OperateRsp.newBuilder().setRetCode(NOT_HOST).setMsg("只有主持人可以操作").build();
        }
        Rooms.Member target = member(roomId, req.getTargetUid());
        if (target == null || !hands(roomId).contains(target.uid)) {
            return OperateRsp.newBuilder().setRetCode(BAD_TARGET).setMsg("对方已不在举手列表").build();
        }
        if (action == SeatAction.SA_ACCEPT) {
            seat(roomId, target);
        } else {
            hands(roomId).remove(target.uid);
        }
        return OperateRsp.newBuilder().setRetCode(0).build();
    }

    private SeatUserListRsp userList(SeatUserReq req, Iterable<Long> uids) {
        Rooms.Room room = server.rooms.room(req.getRoomId());
        if (room == null || !room.members.containsKey(req.getUid())) {
            return SeatUserListRsp.newBuilder().setRetCode(NOT_IN_ROOM).setMsg("你不在这个聊天室").build();
        }
        SeatUserListRsp.Builder rsp = SeatUserListRsp.newBuilder().setRetCode(0);
        for (long uid : uids) {
            Rooms.Member member = room.members.get(uid);
            if (member != null) {
                rsp.addUsers(user(member));
            }
        }
        return rsp.build();
    }

    /** The listeners the host has not invited yet. */
    private List<Long> candidates(long roomId) {
        List<Long> uids = new ArrayList<>();
        Rooms.Room room = server.rooms.room(roomId);
        if (room != null) {
            for (Rooms.Member member : room.members.values()) {
                if (member.role == RoomUserRole.ROOM_USER_VISITOR && !invitations(roomId).contains(member.uid)) {
                    uids.add(member.uid);
                }
            }
        }
        return uids;
    }

    private SeatRsp initInvitation(long uid, SeatUserReq req) {
        SeatRsp denied = hostOnly(req.getRoomId(), req.getUid());
        if (denied != null) {
            return denied;
        }
        Rooms.Member target = member(req.getRoomId(), req.getTargetUid());
        if (target == null || target.role != RoomUserRole.ROOM_USER_VISITOR) {
            return SeatRsp.newBuilder().setRetCode(BAD_TARGET).setMsg("对方不是听众").build();
        }
        invitations(req.getRoomId()).add(target.uid);
        return SeatRsp.newBuilder().setRetCode(0).build();
    }

    private SeatRsp answerInvitation(SeatUserReq req, boolean accept) {
        Rooms.Member self = member(req.getRoomId(), req.getUid());
        if (self == null || !invitations(req.getRoomId()).remove(self.uid)) {
            return SeatRsp.newBuilder().setRetCode(BAD_TARGET).setMsg("邀请已失效").build();
        }
        if (accept) {
            seat(req.getRoomId(), self);
        }
        return SeatRsp.newBuilder().setRetCode(0).build();
    }

    /** The host takes a speaker off the seat: back among the listeners. */
    private SeatRsp initExpel(long uid, SeatUserReq req) {
        SeatRsp denied = hostOnly(req.getRoomId(), req.getUid());
        if (denied != null) {
            return denied;
        }
        Rooms.Member target = member(req.getRoomId(), req.getTargetUid());
        if (target == null || target.role != RoomUserRole.ROOM_USER_SPEAKER) {
            return SeatRsp.newBuilder().setRetCode(BAD_TARGET).setMsg("对方不在麦上").build();
        }
        target.role = RoomUserRole.ROOM_USER_VISITOR;
        target.mute = false;
        return SeatRsp.newBuilder().setRetCode(0).build();
    }

    private SeatRsp reportUserStatus(long uid, ReportUserStatusReq req) {
        Rooms.Member self = member(req.getRoomId(), req.getUid());
        if (self == null) {
            return SeatRsp.newBuilder().setRetCode(NOT_IN_ROOM).setMsg("你不在这个聊天室").build();
        }
        self.mute = req.getMute();
        return SeatRsp.newBuilder().setRetCode(0).build();
    }

    private UpdateRoomUserRoleRsp updateRole(long uid, UpdateRoomUserRoleReq req) {
        SeatRsp denied = hostOnly(req.getRoomId(), req.getUid());
        if (denied != null) {
            return UpdateRoomUserRoleRsp.newBuilder().setRetCode(denied.getRetCode()).setMsg(denied.getMsg()).build();
        }
        Rooms.Member target = member(req.getRoomId(), req.getTargetUid());
        if (target == null || target.role == RoomUserRole.ROOM_USER_HOST
                || req.getRole() == RoomUserRole.ROOM_USER_HOST) {
            return UpdateRoomUserRoleRsp.newBuilder().setRetCode(BAD_TARGET).setMsg("无法设置该用户").build();
        }
        if (req.getRole() == RoomUserRole.ROOM_USER_SPEAKER) {
            seat(req.getRoomId(), target);
        } else {
            target.role = RoomUserRole.ROOM_USER_VISITOR;
            target.mute = false;
        }
        return UpdateRoomUserRoleRsp.newBuilder().setRetCode(0).build();
    }

    private SearchOnlineListRsp searchOnline(long uid, SearchOnlineListReq req) {
        Rooms.Room room = server.rooms.room(req.getRoomId());
        if (room == null || !room.members.containsKey(req.getUid())) {
            return SearchOnlineListRsp.newBuilder().setRetCode(NOT_IN_ROOM).setMsg("你不在这个聊天室").build();
        }
        SearchOnlineListRsp.Builder rsp = SearchOnlineListRsp.newBuilder().setRetCode(0);
        for (Rooms.Member member : room.members.values()) {
            RoomUser user = user(member);
            if (user.getNickname().contains(req.getWord())) {
                rsp.addUsers(user);
            }
        }
        return rsp.build();
    }

    /** Each invited user gets the invitation as a push, with its own invite id. */
    private InitRoomInvitationRsp inviteToRoom(long uid, InitRoomInvitationReq req) {
        Rooms.Room room = server.rooms.room(req.getRoomId());
        if (room == null || !room.members.containsKey(req.getUid())) {
            return InitRoomInvitationRsp.newBuilder().setRetCode(NOT_IN_ROOM).setMsg("你不在这个聊天室").build();
        }
        Accounts.User from = server.accounts.user(req.getUid());
        for (long target : req.getTargetUidList()) {
            InviteRoom.Builder invite = InviteRoom.newBuilder().setTargetUid(target).setRoomId(room.roomId)
                    .setInviteId(nextInviteId++).setFromUid(req.getUid());
            if (room.name != null) {
                invite.setRoomName(room.name);
            }
            if (from != null && from.nickname != null) {
                invite.setFromNickname(from.nickname);
            }
            server.push(target, PushCmd.INVITE_ROOM.name(), invite.build());
        }
        return InitRoomInvitationRsp.newBuilder().setRetCode(0).build();
    }

    /** null when uid hosts the room, else the refusal. */
    private SeatRsp hostOnly(long roomId, long uid) {
        if (member(roomId, uid) == null) {
            return SeatRsp.newBuilder().setRetCode(NOT_IN_ROOM).setMsg("你不在这个聊天室").build();
        }
        if (!isHost(roomId, uid)) {
            return SeatRsp.newBuilder().setRetCode(NOT_HOST).setMsg("只有主持人可以操作").build();
        }
        return null;
    }
}
