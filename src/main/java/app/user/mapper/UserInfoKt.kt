package app.user.mapper

import com.valletro.aphclub.bean.UserInfo
import com.veltavan.mxmsg.pb.Account

/**
 * Builds a UserInfo from this account message's fields in constructor order, with isInvited
 * supplied by the caller.
 */
fun Account.VeltavanUserInfo.toUserInfo(isInvited: Boolean) = UserInfo(
    uid, nickname, avatar, gender, signature,
    birthday, signature, phone, inviter,
    invitedMS, joinedMS, createMS, updateMS,
    isInvited, userName, userNameUpdateMs
)
