/*
 * Shows an image at full size from a URL carried in the launch intent, loaded into avatarImage
 * with Glide. A click anywhere on the root closes the screen.
 */
package com.valletro.aphclub.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.databinding.ActivityAvatarPreviewBinding
import com.bumptech.glide.Glide
import com.valletro.aphclub.R
import com.valletro.common.mvvm.BaseActivity

/**
 * Another user's avatar at full size; a tap closes it.
 */
class AvatarPreviewActivity : BaseActivity<ActivityAvatarPreviewBinding>() {

    companion object {
        private const val KEY_URL = "url"

        @JvmStatic
        fun start(context: Context, url: String?) {
            // A null url is stored as is and reaches Glide as null in initViews.
            context.startActivity(Intent(context, AvatarPreviewActivity::class.java).putExtra(KEY_URL, url))
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int? {
        return R.layout.activity_avatar_preview
    }

    override fun initViews(savedInstanceState: Bundle?) {
        Glide.with(this).load(intent.getStringExtra(KEY_URL)).into(binding.avatarImage)
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        // The whole root layout is the tap target, so the image needs no listener of its own.
        binding.root.setOnClickListener { finish() }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }
}
