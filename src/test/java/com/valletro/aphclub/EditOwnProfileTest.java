package com.valletro.aphclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.account.AccountManager;
import app.chatroom.SessionHolder;
import app.drariro.DrariRoService;
import app.drariro.ErrorMessages;

import com.valletro.aphclub.bean.UserInfo;
import com.valletro.aphclub.view.activity.UpdateSignActivity;
import com.valletro.aphclub.view.activity.UpdateUserNameActivity;
import com.valletro.aphclub.view.fragment.MainScreenTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.Accounts;

/** Editing the own profile from the Mine tab (hosted as MainScreenTest does until MainActivity compiles). */
@RunWith(RobolectricTestRunner.class)
public class EditOwnProfileTest extends Screens {
    private Accounts.User me;
    private Activity host;

    @Before
    public void signInOnMine() {
        me = server.accounts.userOfPhone(NUMBER);
        me.nickname = "Alice";
        me.userName = "alice";
        server.accounts.userOfPhone("+8613800002222").userName = "bob";
        String[] issued = server.accounts.login(me);
        AccountManager.get().setAccount(new AccountManager.Account(me.uid, issued[1], issued[2]));
        AccountManager.get().setUser(new UserInfo(me.uid, "Alice", null, 0, null, null, null, NUMBER,
                0, 0, 0, 0, 0, true, "alice", 0));
        DrariRoService.get().login(me.uid, issued[1], issued[2]);
        waitFor(() -> DrariRoService.get().isConnected());
        host = launch(MainScreenTest.Host.class, null);
        host.findViewById(R.id.ib_bottom_mine).performClick();
        waitFor(() -> "ID: alice".contentEquals(text(host, R.id.tv_name_id).getText()));
    }

    @Test
    public void newSignatureSavedFromMineShowsOnMine() {
        View addIntro = host.findViewById(R.id.ll_add_intro);
        addIntro.performClick();
        Activity sign = open(UpdateSignActivity.class);
        type(sign, R.id.et_sign, "Likes jazz");
        tap(sign, R.id.tv_save);

        waitFor(sign::isFinishing);
        TextView intro = text(host, R.id.tv_intro);
        waitFor(() -> intro.isShown() && "Likes jazz".contentEquals(intro.getText()));
        assertFalse(addIntro.isShown());
        assertEquals("Likes jazz", server.accounts.user(me.uid).signature);
    }

    @Test
    public void userNameAnotherUserHoldsShowsTheServersTextAndKeepsTheOldOne() {
        host.findViewById(R.id.tv_name_id).performClick();
        Activity edit = open(UpdateUserNameActivity.class);
        assertEquals("alice", text(edit, R.id.et_user_name).getText().toString());
        type(edit, R.id.et_user_name, "bob");
        tap(edit, R.id.tv_save);

        String taken = ErrorMessages.messages().get(2008);
        waitFor(() -> taken.equals(toast()));
        assertFalse(edit.isFinishing());
        assertEquals("alice", server.accounts.user(me.uid).userName);
        assertEquals("alice", SessionHolder.Companion.getSession().getUserInfo().getUserName());
        assertEquals("ID: alice", text(host, R.id.tv_name_id).getText().toString());
    }

    /** The edit screen the Mine tab started, as the system would start it. */
    private static Activity open(Class<? extends Activity> type) {
        idle();
        Intent intent = started();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }
}
