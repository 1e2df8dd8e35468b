/*
 * Signs a user in, opens MainActivity, then has the server ban the user or expire the token, and
 * checks the dialog the app shows. The kick test follows the dialog's OK through sign-out and the
 * relaunch intent into SplashActivity. With no stored account left, SplashActivity goes on to
 * LoginActivity.
 */
package com.valletro.aphclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import app.account.AccountManager;
import app.drariro.DrariRoService;

import com.valletro.aphclub.view.activity.LoginActivity;
import com.valletro.aphclub.view.activity.MainActivity;
import com.valletro.aphclub.view.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A signed-in user's screen while the server kicks the session or expires the token: the dialog,
 * and its OK signs out and starts the app anew.
 */
@RunWith(RobolectricTestRunner.class)
public class ForcedLogoutTest extends Screens {
    private long uid;

    @Before
    public void signIn() {
        String[] issued = server.accounts.login(server.accounts.userOfPhone(NUMBER));
        // The first entry of login's result is the user id as text. It is kept for the ban and
        // expiry calls.
        uid = Long.parseLong(issued[0]);
        AccountManager.get().setAccount(new AccountManager.Account(uid, issued[1], issued[2]));
        DrariRoService.get().login(uid, issued[1], issued[2]);
        waitFor(() -> DrariRoService.get().isConnected());
        launch(MainActivity.class, null);
    }

    @Test
    public void kickShowsAbnormalDialogAndOkRelaunchesTheAppAsANewTaskWithoutStoredAccount() {
        server.ban(uid);
        Dialog dialog = dialog();
        assertEquals("账号异常", text(dialog, com.valletro.common.R.id.tv_title));
        dialog.findViewById(com.valletro.common.R.id.tv_yes).performClick();

        assertNull(AccountManager.get().getAccount());
        Intent relaunch = started();
        assertEquals("com.valletro.aphclub.view.activity.SplashActivity", relaunch.getComponent().getClassName());
        // Masking with both flags and comparing the result to both checks that each flag is set,
        // whatever other flags the intent carries.
        int newTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(newTask, relaunch.getFlags() & newTask);
        // Starting the relaunch intent shows where the app goes next: with the account cleared,
        // the splash screen must open the login screen.
        launch(SplashActivity.class, relaunch);
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void expiredTokenShowsExpiredDialog() {
        server.expireToken(uid);
        assertEquals("账号过期", text(dialog(), com.valletro.common.R.id.tv_title));
    }

    private static Dialog dialog() {
        // The dialog appears some time after the ban or expiry call, so the test first waits for
        // one to exist and then requires that it is still showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        // The view is looked up inside the dialog's own layout, because these ids come from the
        // common module's R class, not the app's.
        return ((android.widget.TextView) dialog.findViewById(id)).getText().toString();
    }
}
