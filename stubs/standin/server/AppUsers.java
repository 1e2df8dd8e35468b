/*
 * Part of the stand-in server (see StandInServer): the veltavan.appuser user-info command, read from
 * the users of Accounts.
 */
package standin.server;

import com.veltavan.model.pb.AppUser.GetUserInfoReq;
import com.veltavan.model.pb.AppUser.GetUserInfoRsp;
import com.veltavan.model.pb.User.UserInfo;

/**
 * Answers getuserinfo from the users Accounts keeps in memory, nesting each user's inviter.
 */
public final class AppUsers {
    private final StandInServer server;

    AppUsers(StandInServer server) {
        this.server = server;
        server.register("veltavan.appuser.getuserinfo", GetUserInfoReq.PARSER, this::getUserInfo);
    }

    /** What the client shows of a user: fields it has, and its inviter. */
    UserInfo userInfo(Accounts.User user) {
        UserInfo.Builder info = UserInfo.newBuilder().setUid(user.uid);
        if (user.nickname != null) {
            info.setNickname(user.nickname);
        }
        if (user.avatar != null) {
            info.setAvatar(user.avatar);
        }
        if (user.userName != null) {
            info.setUserName(user.userName);
        }
        if (user.signature != null && !user.signature.isEmpty()) {
            info.setSignature(user.signature);
        }
        Accounts.User inviter = server.accounts.user(user.inviterUid);
        if (inviter != null) {
            info.addInviters(userInfo(inviter)).setInvitedMS(user.invitedMS);
        }
        return info.build();
    }

    private GetUserInfoRsp getUserInfo(long uid, GetUserInfoReq req) {
        Accounts.User user = server.accounts.user(req.getTargetUid());
        if (user == null) {
            return GetUserInfoRsp.newBuilder().setRetCode(2009).build();
        }
        return GetUserInfoRsp.newBuilder().setRetCode(0).setUserInfo(userInfo(user)).build();
    }
}
