package app.chatroom

import app.mmkv.MmkvStore

class ChatRoomShowHandsPrefs private constructor() {
    companion object {
        @JvmStatic
        val instanceLazy: ChatRoomShowHandsPrefs by lazy {
            ChatRoomShowHandsPrefs()
        }
    }

    fun isFirstShowHands(): Boolean {
        // With no user store this reads false, and setFirstShowHands does nothing.
        return MmkvStore.instance.userStore?.f("chatroom_first_showhands") ?: false
    }

    fun setFirstShowHands(show: Boolean) {
        MmkvStore.instance.userStore?.I("chatroom_first_showhands", show)
    }
}
