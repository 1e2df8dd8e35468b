package app.account

import app.mmkv.MmkvStore
import com.valletro.aphclub.bean.UserInfo
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * The signed-in account and its user, kept in the user store under "user_from_local" so they
 * survive a restart: SplashActivity asks whether a user is stored, and AphApplication logs in
 * again with the stored account. Removing that key (logout, or BaseActivity's forced logout)
 * signs the user out.
 */
class AccountManager private constructor() {

    class Account(val uid: Long, val securityKey: String, val serviceToken: String) : Serializable

    private class LocalUser(val account: Account?, val user: UserInfo?) : Serializable

    var account: Account?
        get() = read()?.account
        set(value) = write(LocalUser(value, user))

    var user: UserInfo?
        get() = read()?.user
        set(value) = write(LocalUser(account, value))

    /** The signed-in user's id, 0 when no account is stored. */
    val uid: Long
        get() = account?.uid ?: 0L

    fun logout() {
        MmkvStore.instance.userStore?.remove(KEY_USER)
    }

    private fun read(): LocalUser? {
        val bytes = MmkvStore.instance.userStore?.decodeBytes(KEY_USER) ?: return null
        return ObjectInputStream(bytes.inputStream()).use { it.readObject() as LocalUser }
    }

    private fun write(localUser: LocalUser) {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(localUser) }
        MmkvStore.instance.userStore?.encode(KEY_USER, bytes.toByteArray())
    }

    companion object {
        const val KEY_USER = "user_from_local"

        private val instance = AccountManager()

        @JvmStatic
        fun get(): AccountManager = instance
    }
}
