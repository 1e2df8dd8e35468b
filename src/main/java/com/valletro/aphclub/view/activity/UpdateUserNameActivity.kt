/*
 * User name edit screen built on ProfileEditActivity. It uses the sign-up nickname's length limit
 * and character rule, shows no counter, and offers a clear button. save sends only the userName
 * field and then writes it into the session's user info.
 */
package com.valletro.aphclub.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.databinding.ActivityUpdateUserNameBinding
import app.util.setOnSingleClickListener
import com.valletro.aphclub.R
import com.valletro.aphclub.view.fragment.LoginNicknameFragment
import com.veltavan.mxmsg.pb.Account

/**
 * Edits the own user name (the ID of the Mine tab), opened with the current one; it takes what the
 * sign-up nickname takes.
 */
class UpdateUserNameActivity : ProfileEditActivity<ActivityUpdateUserNameBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, value: String?) {
            context.startActivity(Intent(context, UpdateUserNameActivity::class.java).putExtra(EXTRA_VALUE, value))
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int? {
        return R.layout.activity_update_user_name
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.titleText.setText(R.string.update_user_name_title)
        binding.descText.setText(R.string.update_user_name_desc)
        // count is null, so no "n/max" text appears. update_user_name_desc serves both as the
        // description and as the toast for a rejected character.
        bindInput(binding.nameEdit, binding.saveText, null,
            LoginNicknameFragment.DEFAULT_MAX_INPUT, R.string.update_user_name_desc)
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        binding.backImage.setOnSingleClickListener { finish() }
        // Clearing the field also disables save through bindInput's watcher, since the rule makes
        // empty text unsaveable.
        binding.clearImage.setOnSingleClickListener { binding.nameEdit.setText("") }
        binding.saveText.setOnSingleClickListener {
            val name = binding.nameEdit.text.toString()
            save(Account.VeltavanUserInfo.newBuilder().setUserName(name)) { userName = name }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }
}
