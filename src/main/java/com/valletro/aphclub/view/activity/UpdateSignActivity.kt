/*
 * Signature edit screen built on ProfileEditActivity. The input is capped at MAX_LENGTH characters
 * with no character rule, signCountText shows the count, and save sends only the signature field.
 */
package com.valletro.aphclub.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.databinding.ActivityUpdateSignBinding
import app.util.setOnSingleClickListener
import com.valletro.aphclub.R
import com.veltavan.mxmsg.pb.Account

/**
 * Edits the own signature (the intro of the Mine tab and the profile), opened with the current one.
 */
class UpdateSignActivity : ProfileEditActivity<ActivityUpdateSignBinding>() {

    companion object {
        const val MAX_LENGTH = 60

        @JvmStatic
        fun start(context: Context, value: String?) {
            context.startActivity(Intent(context, UpdateSignActivity::class.java).putExtra(EXTRA_VALUE, value))
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int? {
        return R.layout.activity_update_sign
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.titleText.setText(R.string.update_sign_title)
        // rule is null, so any characters are allowed and save stays enabled even on empty text,
        // which lets the signature be cleared. For example, 12 characters show "12/60".
        bindInput(binding.signEdit, binding.saveText, binding.signCountText, MAX_LENGTH, null)
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        binding.backImage.setOnSingleClickListener { finish() }
        binding.saveText.setOnSingleClickListener {
            // An empty field is sent as an empty signature.
            val sign = binding.signEdit.text.toString()
            save(Account.VeltavanUserInfo.newBuilder().setSignature(sign)) { signature = sign }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }
}
