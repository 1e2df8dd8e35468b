/*
 * Shows the settings screen, with a back button that navigates up and a logout button. Logout
 * clears the session holder and the account manager, then starts the app's launch activity in a
 * fresh task.
 */
package com.valletro.aphclub.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.account.AccountManager
import app.chatroom.SessionHolder
import app.util.setOnSingleClickListener
import com.valletro.aphclub.R

/**
 * The settings destination of the Mine tab: log out. The stored account is forgotten and the app
 * starts anew at its launcher screen.
 */
class SettingFragment : Fragment(R.layout.fragment_setting) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.iv_setting_back).setOnClickListener {
            findNavController().navigateUp()
        }
        view.findViewById<View>(R.id.tv_setting_logout).setOnSingleClickListener {
            logout()
        }
    }

    private fun logout() {
        // The session and the account are both cleared before any navigation, so the new task
        // starts logged out.
        SessionHolder.session.clear()
        AccountManager.get().logout()
        val context = requireContext()
        // If the package has no launch intent, logout still happens, but no screen is started.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        // CLEAR_TASK with NEW_TASK removes every activity of the current task, so back cannot
        // return to logged-in screens.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }
}
