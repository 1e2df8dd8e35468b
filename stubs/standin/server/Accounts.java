/*
 * Part of the stand-in server (see StandInServer): users, captchas and the account commands.
 */
package standin.server;

import com.veltavan.model.pb.Account.ServiceLoginReq;
import com.veltavan.model.pb.Account.ServiceLoginRsp;
import com.veltavan.model.pb.Account.ServiceLogoutRsp;
import com.veltavan.mxmsg.pb.Account.ActiveAccountWithInviteCodeReq;
import com.veltavan.mxmsg.pb.Account.ActiveAccountWithInviteCodeRsp;
import com.veltavan.mxmsg.pb.Account.GetCaptchaReq;
import com.veltavan.mxmsg.pb.Account.GetCaptchaRsp;
import com.veltavan.mxmsg.pb.Account.GetUserInviteStateReq;
import com.veltavan.mxmsg.pb.Account.GetUserInvitedStateRsp;
import com.veltavan.mxmsg.pb.Account.LoginByPhoneReq;
import com.veltavan.mxmsg.pb.Account.LoginByPhoneRsp;
import com.veltavan.mxmsg.pb.Account.SetVeltavanUserInfoC2SReq;
import com.veltavan.mxmsg.pb.Account.SetVeltavanUserInfoC2SRsp;
import com.veltavan.mxmsg.pb.Account.VeltavanUserInfo;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Handles the account commands it registers with StandInServer against users, captchas and invite
 * codes held only in memory, so all of them are gone when the process ends, unlike the account
 * service it imitates, which keeps them. getcaptcha prints each code to standard output where that
 * service sends it by SMS, and loginbyphone accepts that code once, registering the phone's user
 * on its first login.
 */
public final class Accounts {
    /** Seconds before the client may ask for another captcha. */
    public static final int CAPTCHA_RESEND_SECONDS = 60;
    /** Invitations each new user may send. */
    public static final int INVITE_QUOTA = 5;

    /** One registered user. */
    public static final class User {
        public final long uid;
        public final String phone;
        public String nickname;
        public String avatar;
        public String signature;
        public String userName;
        public boolean invited;
        public long inviterUid;
        public long invitedMS;
        public final long createMS = System.currentTimeMillis();
        public int inviteQuota = INVITE_QUOTA;

        User(long uid, String phone) {
            this.uid = uid;
            this.phone = phone;
        }
    }

    private final StandInServer server;
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Long> uidByPhone = new LinkedHashMap<>();
    private final Map<String, String> captchas = new LinkedHashMap<>();
    /** invite code → the uid of the user who gave it out; each code activates one account. */
    private final Map<String, Long> inviteCodes = new LinkedHashMap<>();
    private final Set<String> usedInviteCodes = new HashSet<>();
    private long nextUid = 10001;

    Accounts(StandInServer server) {
        this.server = server;
        server.register("veltavan.account.getcaptcha", GetCaptchaReq.PARSER, this::getCaptcha);
        server.register("veltavan.account.loginbyphone", LoginByPhoneReq.PARSER, this::loginByPhone);
        server.register("veltavan.account.getinvitestate", GetUserInviteStateReq.PARSER, this::getInviteState);
        server.register("veltavan.user.setuserinfo", SetVeltavanUserInfoC2SReq.PARSER, this::setUserInfo);
        server.register("veltavan.invite.activeaccount", ActiveAccountWithInviteCodeReq.PARSER, this::activeAccount);
        // A first user has nobody to invite them: the code the server starts with activates one account.
        String firstCode = System.getProperty("standin.inviteCode");
        if (firstCode != null && !firstCode.isEmpty()) {
            inviteCodes.put(firstCode, 0L);
        }
        server.register("veltavan.account.servicelogin", ServiceLoginReq.PARSER,
                (uid, req) -> ServiceLoginRsp.getDefaultInstance());
        server.register("veltavan.account.servicelogout", ServiceLoginReq.PARSER,
                (uid, req) -> ServiceLogoutRsp.newBuilder().setRetCode(0).build());
    }

    public synchronized User user(long uid) {
        return users.get(uid);
    }

    /** The user of this phone ("+86" and 11 digits), registered on first use. */
    public synchronized User userOfPhone(String phone) {
        Long uid = uidByPhone.get(phone);
        if (uid != null) {
            return users.get(uid);
        }
        User user = new User(nextUid++, phone);
        users.put(user.uid, user);
        uidByPhone.put(phone, user.uid);
        server.invites.registered(user);
        return user;
    }

    public synchronized Iterable<User> users() {
        return users.values();
    }

    /** The captcha last "sent" by SMS to this phone, or null. */
    public synchronized String sentCaptcha(String phone) {
        return captchas.get(phone);
    }

    /** Logs a user in as loginbyphone does and returns {uid, securityKey, serviceToken}. */
    public synchronized String[] login(User user) {
        String[] tokens = server.issueTokens(user.uid);
        return new String[] {String.valueOf(user.uid), tokens[0], tokens[1]};
    }

    /** A new invite code given out by owner (as the invite commands hand them out). */
    public synchronized String newInviteCode(User owner) {
        String code;
        do {
            code = String.format("%06d", server.random.nextInt(1000000));
        } while (inviteCodes.containsKey(code));
        inviteCodes.put(code, owner.uid);
        return code;
    }

    VeltavanUserInfo info(User user) {
        VeltavanUserInfo.Builder info = VeltavanUserInfo.newBuilder().setUid(user.uid);
        if (user.nickname != null) {
            info.setNickname(user.nickname);
        }
        if (user.avatar != null) {
            info.setAvatar(user.avatar);
        }
        if (user.signature != null) {
            info.setSignature(user.signature);
        }
        if (user.userName != null) {
            info.setUserName(user.userName);
        }
        return info.setInviter(user.inviterUid).setInvitedMS(user.invitedMS).setCreateMS(user.createMS).build();
    }

    private GetCaptchaRsp getCaptcha(long uid, GetCaptchaReq req) {
        String phone = req.getPhoneNum();
        if (!phone.matches("\\+86\\d{11}")) {
            return GetCaptchaRsp.newBuilder().setRetCode(6019).build();
        }
        String code = String.format("%04d", server.random.nextInt(10000));
        captchas.put(phone, code);
        System.out.println("[stand-in server] SMS to " + phone + ": captcha " + code);
        return GetCaptchaRsp.newBuilder().setRetCode(0).setRemainSec(CAPTCHA_RESEND_SECONDS).build();
    }

    private LoginByPhoneRsp loginByPhone(long uid, LoginByPhoneReq req) {
        String code = captchas.get(req.getPhoneNum());
        if (code == null || !code.equals(req.getCaptcha())) {
            return LoginByPhoneRsp.newBuilder().setRetCode(5009).build();
        }
        captchas.remove(req.getPhoneNum());
        String[] login = login(userOfPhone(req.getPhoneNum()));
        return LoginByPhoneRsp.newBuilder().setRetCode(0).setUid(Long.parseLong(login[0]))
                .setSecurityKey(login[1]).setServiceToken(login[2]).build();
    }

    private GetUserInvitedStateRsp getInviteState(long uid, GetUserInviteStateReq req) {
        User user = users.get(req.getUid());
        if (user == null) {
            return GetUserInvitedStateRsp.newBuilder().setRetCode(2009).build();
        }
        GetUserInvitedStateRsp.Builder rsp = GetUserInvitedStateRsp.newBuilder().setRetCode(0)
                .setIsInvited(user.invited).setUserInfo(info(user)).setRemainInviteQuota(user.inviteQuota);
        User inviter = users.get(user.inviterUid);
        if (inviter != null) {
            rsp.addInviterUserInfo(info(inviter));
        }
        return rsp.build();
    }

    /** Copies only the fields the request holds; a nickname or user name another user holds is refused. */
    private SetVeltavanUserInfoC2SRsp setUserInfo(long uid, SetVeltavanUserInfoC2SReq req) {
        VeltavanUserInfo info = req.getUserInfo();
        User user = users.get(info.getUid());
        if (user == null || user.uid != uid) {
            return SetVeltavanUserInfoC2SRsp.newBuilder().setRetCode(6001).build();
        }
        for (User other : users.values()) {
            if (other == user) {
                continue;
            }
            if (info.hasNickname() && info.getNickname().equals(other.nickname)) {
                return SetVeltavanUserInfoC2SRsp.newBuilder().setRetCode(2003).build();
            }
            if (info.hasUserName() && info.getUserName().equals(other.userName)) {
                return SetVeltavanUserInfoC2SRsp.newBuilder().setRetCode(2008).build();
            }
        }
        if (info.hasNickname()) {
            user.nickname = info.getNickname();
        }
        if (info.hasAvatar()) {
            user.avatar = info.getAvatar();
        }
        if (info.hasSignature()) {
            user.signature = info.getSignature();
        }
        if (info.hasUserName()) {
            user.userName = info.getUserName();
        }
        return SetVeltavanUserInfoC2SRsp.newBuilder().setRetCode(0).build();
    }

    /** The session user becomes invited by the owner of the code; a code works once. */
    private ActiveAccountWithInviteCodeRsp activeAccount(long uid, ActiveAccountWithInviteCodeReq req) {
        User user = users.get(req.getUid());
        if (user == null || user.uid != uid) {
            return ActiveAccountWithInviteCodeRsp.newBuilder().setRetCode(6001).build();
        }
        Long owner = inviteCodes.get(req.getInviteCode());
        if (owner == null) {
            return ActiveAccountWithInviteCodeRsp.newBuilder().setRetCode(6078).build();
        }
        if (!usedInviteCodes.add(req.getInviteCode())) {
            return ActiveAccountWithInviteCodeRsp.newBuilder().setRetCode(6079).build();
        }
        user.invited = true;
        user.inviterUid = owner;
        user.invitedMS = System.currentTimeMillis();
        return ActiveAccountWithInviteCodeRsp.newBuilder().setRetCode(0).build();
    }
}
