package app.viewmodel

import app.account.AccountManager
import app.drariro.DrariRoManager
import app.drariro.PacketBuilder
import com.valletro.aphclub.bean.UserState
import com.veltavan.mxmsg.pb.Account.GetUserInviteStateReq
import com.veltavan.mxmsg.pb.Account.GetUserInvitedStateRsp
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

/**
 * The stored user's state, asked of the server: MAIN once the account is invited and has a
 * nickname (sign-up is done), LOGIN otherwise. A failed request reaches the observer as an error.
 */
object CurrentStateSupplier : ObservableOnSubscribe<UserState> {

    override fun subscribe(emitter: ObservableEmitter<UserState>) {
        val req = GetUserInviteStateReq.newBuilder()
            .setAppid(DrariRoManager.getAppId())
            .setUid(AccountManager.get().uid)
            .build()
        val rsp = PacketBuilder.buildPacket(req, "veltavan.account.getinvitestate", GetUserInvitedStateRsp.PARSER)
            .blockingFirst()
        val signedUp = rsp.retCode == 0 && rsp.isInvited && rsp.userInfo.hasNickname()
        emitter.onNext(if (signedUp) UserState.MAIN else UserState.LOGIN)
        emitter.onComplete()
    }
}
