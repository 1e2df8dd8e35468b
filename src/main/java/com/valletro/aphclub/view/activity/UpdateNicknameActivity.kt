package com.valletro.aphclub.view.activity

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * Opened with the current value from the own profile and the Mine tab. Its editing screen comes
 * with the edit-profile issue; until then only the start the callers use is here.
 */
class UpdateNicknameActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_VALUE = "value"

        @JvmStatic
        fun start(context: Context, value: String?) {
            context.startActivity(Intent(context, UpdateNicknameActivity::class.java).putExtra(EXTRA_VALUE, value))
        }
    }
}
