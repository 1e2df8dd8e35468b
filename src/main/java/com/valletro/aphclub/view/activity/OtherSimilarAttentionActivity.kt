/*
 * Shows SimilarAttentionFragment for the target user id given to start(). The id travels as a long
 * intent extra, and the fragment is built with newInstance rather than create.
 */
package com.valletro.aphclub.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.databinding.ActivityOtherAttentionBinding
import app.attention.SimilarAttentionFragment
import com.valletro.aphclub.R
import com.valletro.common.mvvm.BaseActivity

/** The users both the session user and another user follow, in SimilarAttentionFragment over activity_other_attention. */
class OtherSimilarAttentionActivity : BaseActivity<ActivityOtherAttentionBinding>() {

    companion object {
        private const val EXTRA_TARGET_UID = "targetUid"

        @JvmStatic
        fun start(context: Context, targetUid: Long) {
            context.startActivity(Intent(context, OtherSimilarAttentionActivity::class.java).putExtra(EXTRA_TARGET_UID, targetUid))
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int? = R.layout.activity_other_attention

    override fun initViews(savedInstanceState: Bundle?) {
        // A null savedInstanceState means first creation; on a restore the fragment manager has
        // already put the fragment back.
        if (savedInstanceState == null) {
            // -1 is the fallback when the extra is absent.
            val targetUid = intent.getLongExtra(EXTRA_TARGET_UID, -1)
            supportFragmentManager.beginTransaction().replace(R.id.container, SimilarAttentionFragment.newInstance(targetUid)).commit()
        }
    }

    override fun initListeners(savedInstanceState: Bundle?) {}

    override fun initData(savedInstanceState: Bundle?) {}
}
