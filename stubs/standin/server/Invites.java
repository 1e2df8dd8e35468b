/*
 * Part of the stand-in server (see StandInServer): invitations by phone, the address-book statuses,
 * the invite text and the invite codes (kept by Accounts, which activeaccount checks).
 */
package standin.server;

import com.zalrivo.model.pb.VeltavanInvite.CallingCard;
import com.zalrivo.model.pb.VeltavanInvite.GetInviteCodeReq;
import com.zalrivo.model.pb.VeltavanInvite.GetInviteCodeRsp;
import com.zalrivo.model.pb.VeltavanInvite.GetInviteMessageRsp;
import com.zalrivo.model.pb.VeltavanInvite.GetInviteShortMessageReq;
import com.zalrivo.model.pb.VeltavanInvite.InviteReq;
import com.zalrivo.model.pb.VeltavanInvite.InviteRsp;
import com.zalrivo.model.pb.VeltavanInvite.InvitedStatus;
import com.zalrivo.model.pb.VeltavanInvite.SortAddressListReq;
import com.zalrivo.model.pb.VeltavanInvite.SortAddressListRsp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Its commands run under the server's lock (StandInServer.handle), as do Accounts' calls to it. */
public final class Invites {
    /** No invitations left. */
    public static final int NO_QUOTA = 6075;
    /** The phone is already invited. */
    public static final int ALREADY_INVITED = 6081;
    /** The session user is unknown. */
    public static final int NO_USER = 2009;

    private final StandInServer server;
    /** Invited phones (exactly as the inviter's client sent them) → inviter uid. */
    private final Map<String, Long> inviterByPhone = new LinkedHashMap<>();

    Invites(StandInServer server) {
        this.server = server;
        server.register("veltavan.invite.invite", InviteReq.PARSER, this::invite);
        server.register("veltavan.invite.sortaddresslist", SortAddressListReq.PARSER, this::sortAddressList);
        server.register("veltavan.invite.getinviteshortmessage", GetInviteShortMessageReq.PARSER,
                this::getInviteShortMessage);
        server.register("veltavan.invite.getinvitecode", GetInviteCodeReq.PARSER, this::getInviteCode);
    }

    /** A user registers: a phone invited before is now an invited user. */
    void registered(Accounts.User user) {
        Long inviter = inviterByPhone.get(user.phone);
        if (inviter != null) {
            markInvited(user, inviter);
        }
    }

    private static void markInvited(Accounts.User user, long inviter) {
        user.invited = true;
        user.inviterUid = inviter;
        user.invitedMS = System.currentTimeMillis();
    }

    /** The registered user of this phone, or null (without registering one). */
    private Accounts.User registeredUser(String phone) {
        for (Accounts.User user : server.accounts.users()) {
            if (user.phone.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    private InvitedStatus status(String phone) {
        Accounts.User user = registeredUser(phone);
        if (user != null && user.invited) {
            return InvitedStatus.Joined;
        }
        return inviterByPhone.containsKey(phone) ? InvitedStatus.Invited : InvitedStatus.NotInvited;
    }

    private InviteRsp invite(long uid, InviteReq req) {
        Accounts.User inviter = server.accounts.user(uid);
        if (inviter == null) {
            return InviteRsp.newBuilder().setRetCode(NO_USER).build();
        }
        if (inviter.inviteQuota <= 0) {
            return InviteRsp.newBuilder().setRetCode(NO_QUOTA).setRemainInviteQuota(0).build();
        }
        String phone = req.getInviteeCard().getPhone();
        if (status(phone) != InvitedStatus.NotInvited) {
            return InviteRsp.newBuilder().setRetCode(ALREADY_INVITED)
                    .setRemainInviteQuota(inviter.inviteQuota).build();
        }
        inviterByPhone.put(phone, uid);
        Accounts.User invitee = registeredUser(phone);
        if (invitee != null) {
            markInvited(invitee, uid);
        }
        inviter.inviteQuota--;
        return InviteRsp.newBuilder().setRetCode(0).setRemainInviteQuota(inviter.inviteQuota).build();
    }

    /** The cards with their statuses: contacts still to invite first, then invited, then joined. */
    private SortAddressListRsp sortAddressList(long uid, SortAddressListReq req) {
        Accounts.User user = server.accounts.user(uid);
        if (user == null) {
            return SortAddressListRsp.newBuilder().setRetCode(NO_USER).build();
        }
        List<CallingCard> sorted = new ArrayList<>();
        for (InvitedStatus status : new InvitedStatus[] {
                InvitedStatus.NotInvited, InvitedStatus.Invited, InvitedStatus.Joined}) {
            for (CallingCard card : req.getCardsList()) {
                if (status(card.getPhone()) == status) {
                    sorted.add(CallingCard.newBuilder().setName(card.getName()).setPhone(card.getPhone())
                            .setInvitedStatus(status).build());
                }
            }
        }
        return SortAddressListRsp.newBuilder().setRetCode(0).addAllSortedCards(sorted)
                .setRemainInviteQuota(user.inviteQuota).build();
    }

    private GetInviteMessageRsp getInviteShortMessage(long uid, GetInviteShortMessageReq req) {
        Accounts.User user = server.accounts.user(uid);
        if (user == null) {
            return GetInviteMessageRsp.newBuilder().setRetCode(NO_USER).build();
        }
        String phone = req.getTargetPhone();
        String number = phone.startsWith("+86") ? phone.substring(3) : phone;
        String name = user.nickname != null ? user.nickname : String.valueOf(user.uid);
        return GetInviteMessageRsp.newBuilder().setRetCode(0)
                .setShortMessageContent(name + " 邀请你加入 Hands Up，用手机号 " + number + " 登录即可").build();
    }

    /** A new code, kept by Accounts, that activates one account (activeaccount). */
    private GetInviteCodeRsp getInviteCode(long uid, GetInviteCodeReq req) {
        Accounts.User user = server.accounts.user(uid);
        if (user == null) {
            return GetInviteCodeRsp.newBuilder().setRetCode(NO_USER).build();
        }
        if (user.inviteQuota <= 0) {
            return GetInviteCodeRsp.newBuilder().setRetCode(NO_QUOTA).build();
        }
        return GetInviteCodeRsp.newBuilder().setRetCode(0).setInviteCode(server.accounts.newInviteCode(user)).build();
    }
}
