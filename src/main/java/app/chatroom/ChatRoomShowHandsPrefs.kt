/*
 * Keeps, in the signed-in user's key-value store, one flag about showing hands; reading gives
 * false and writing does nothing when no user store is open.
 */
package app.chatroom

import app.mmkv.MmkvStore

class ChatRoomShowHandsPrefs private constructor() {
    companion object {
        @JvmStatic
        val instance: ChatRoomShowHandsPrefs by lazy {
            ChatRoomShowHandsPrefs()
        }
    }

    fun isFirstShowHands(): Boolean {
        return MmkvStore.instance.userStore?.decodeBool("chatroom_first_showhands") ?: false
    }

    fun setFirstShowHands(show: Boolean) {
        MmkvStore.instance.userStore?.encode("chatroom_first_showhands", show)
    }
}
