/*
 * Lazily builds a single store whose constructor initializes MMKV with the application context. It
 * then returns either the default MMKV instance or the one identified by MMKV_BY_USER.
 */
package app.mmkv

import app.common.AppContext
import com.tencent.mmkv.MMKV

class MmkvStore private constructor() {
    companion object {
        const val MMKV_BY_USER = "mmkv_by_user"
        const val PARAMS_AGREE = "params_agree"

        @JvmStatic
        val instance: MmkvStore by lazy {
            MmkvStore()
        }
    }

    init {
        MMKV.initialize(AppContext.context)
    }

    fun defaultStore(): MMKV? {
        return MMKV.defaultMMKV()
    }

    /**
     * 用户维度相关的存储
     */
    val userStore: MMKV?
        get() = MMKV.mmkvWithID(MMKV_BY_USER)
}
