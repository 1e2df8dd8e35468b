package com.valletro.aphclub;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.account.AccountManager;
import app.drariro.DrariRoService;

import com.valletro.aphclub.view.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.Accounts;

/** The chat-room jobs through MainActivity, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RoomJobsTest extends Screens {
    private Accounts.User me;

    @Before
    public void signIn() {
        me = server.accounts.userOfPhone(NUMBER);
        me.nickname = "Alice";
        String[] issued = server.accounts.login(me);
        AccountManager.get().setAccount(new AccountManager.Account(me.uid, issued[1], issued[2]));
        DrariRoService.get().login(me.uid, issued[1], issued[2]);
        waitFor(() -> DrariRoService.get().isConnected());
    }

    @Test
    public void mainActivityShowsTheMainScreen() {
        MainActivity main = launch(MainActivity.class, new Intent());
        waitFor(() -> main.findViewById(R.id.ib_bottom_create) != null);
    }
}
