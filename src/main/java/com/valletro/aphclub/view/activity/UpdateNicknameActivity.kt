/*
 * Nickname edit screen built on ProfileEditActivity. bindInput caps the input at
 * LoginNicknameFragment.DEFAULT_MAX_INPUT characters and applies the nickname character rule. save
 * sends only the nickname, then copies it into the session's user info.
 */
package com.valletro.aphclub.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.databinding.ActivityUpdateNicknameBinding
import app.util.setOnSingleClickListener
import com.valletro.aphclub.R
import com.valletro.aphclub.view.fragment.LoginNicknameFragment
import com.veltavan.mxmsg.pb.Account

/**
 * Edits the own nickname, opened with the current one; it takes what the sign-up nickname takes.
 */
class UpdateNicknameActivity : ProfileEditActivity<ActivityUpdateNicknameBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, value: String?) {
            context.startActivity(Intent(context, UpdateNicknameActivity::class.java).putExtra(EXTRA_VALUE, value))
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int? {
        return R.layout.activity_update_nickname
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.titleText.setText(R.string.update_nickname_title)
        // Passing a rule string turns on the character filter and keeps save disabled while the
        // field is empty. The same string is the toast shown when a character is rejected.
        bindInput(binding.nicknameInput, binding.saveText, binding.countText,
            LoginNicknameFragment.DEFAULT_MAX_INPUT, R.string.app_main_nickname_special_hint)
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        binding.backImage.setOnSingleClickListener { finish() }
        binding.saveText.setOnSingleClickListener {
            val name = binding.nicknameInput.text.toString()
            // name is captured once, so the lambda writes exactly the text that was sent.
            save(Account.VeltavanUserInfo.newBuilder().setNickname(name)) { nickname = name }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }
}
