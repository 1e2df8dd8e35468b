package com.valletro.aphclub.bean

import java.io.Serializable

/**
 * The signed-in user's profile, mapped from Account.VeltavanUserInfo (app.user.mapper.toUserInfo).
 * Serializable, so AccountManager can keep it across restarts.
 */
data class UserInfo(
    val uid: Long,
    var nickname: String?,
    var avatar: String?,
    val gender: Int,
    var signature: String?,
    val birthday: String?,
    val intro: String?,
    val phone: String?,
    val inviter: Long,
    val invitedMS: Long,
    val joinedMS: Long,
    val createMS: Long,
    val updateMS: Long,
    val isInvited: Boolean,
    var userName: String?,
    val userNameUpdateMs: Long
) : Serializable
