/*
 * Drives the Mine tab of MainActivity to check that signature, nickname and user-name edits reach
 * both the server record and the screen. signInOnMine runs before each test: it writes the user's
 * fields on the server, signs in through AccountManager and DrariRoService, and waits for the Mine
 * tab to show the user name. Edits go through saveSignature and open, which take the activity the
 * tab started and launch it with that intent. Assertions then read the server record, the session
 * and the Mine views.
 */
package com.valletro.aphclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.account.AccountManager;
import app.chatroom.SessionHolder;
import app.drariro.DrariRoService;
import app.drariro.ErrorMessages;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.valletro.aphclub.bean.UserInfo;
import com.valletro.aphclub.view.activity.UpdateNicknameActivity;
import com.valletro.aphclub.view.activity.UpdateSignActivity;
import com.valletro.aphclub.view.activity.UpdateUserNameActivity;
import com.valletro.aphclub.view.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.Accounts;

/** Editing the own profile from the Mine tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class EditOwnProfileTest extends Screens {
    private Accounts.User me;
    private Activity host;

    @Before
    public void signInOnMine() {
        me = server.accounts.userOfPhone(NUMBER);
        me.nickname = "Alice";
        me.userName = "alice";
        // A second user already holds the user name bob, so the conflict test has a name that is
        // taken.
        server.accounts.userOfPhone("+8613800002222").userName = "bob";
        // login's result carries the token parts at indexes 1 and 2. The stored account and the
        // connection login both use them.
        String[] issued = server.accounts.login(me);
        AccountManager.get().setAccount(new AccountManager.Account(me.uid, issued[1], issued[2]));
        AccountManager.get().setUser(new UserInfo(me.uid, "Alice", null, 0, null, null, null, NUMBER,
                0, 0, 0, 0, 0, true, "alice", 0));
        DrariRoService.get().login(me.uid, issued[1], issued[2]);
        // The main screen opens only once the connection is up. The wait on the ID label makes
        // sure the profile has reached the Mine tab before any test taps it.
        waitFor(() -> DrariRoService.get().isConnected());
        host = launch(MainActivity.class, null);
        host.findViewById(R.id.ib_bottom_mine).performClick();
        waitFor(() -> "ID: alice".contentEquals(text(host, R.id.tv_name_id).getText()));
    }

    @Test
    public void newSignatureSavedFromMineShowsOnMine() {
        View addIntro = host.findViewById(R.id.ll_add_intro);
        Activity sign = saveSignature(addIntro, "Likes jazz");

        // The editor finishing shows the save went through. Only then is the Mine tab expected to
        // show the new text in tv_intro and hide the add-intro row.
        waitFor(sign::isFinishing);
        TextView intro = text(host, R.id.tv_intro);
        waitFor(() -> intro.isShown() && "Likes jazz".contentEquals(intro.getText()));
        assertFalse(addIntro.isShown());
        assertEquals("Likes jazz", server.accounts.user(me.uid).signature);
    }

    @Test
    public void clearedSignatureShowsAddIntroWhichOpensAnEmptyEditor() {
        View addIntro = host.findViewById(R.id.ll_add_intro);
        TextView intro = text(host, R.id.tv_intro);
        saveSignature(addIntro, "Likes jazz");
        waitFor(intro::isShown);

        // With a signature shown, tv_intro itself opens the editor. Saving an empty text brings
        // the add-intro row back.
        saveSignature(intro, "");
        waitFor(addIntro::isShown);
        assertEquals("", server.accounts.user(me.uid).signature);
        addIntro.performClick();
        assertEquals("", text(open(UpdateSignActivity.class), R.id.et_sign).getText().toString());
    }

    @Test
    public void signatureClearedElsewhereIsGoneAfterAPullDownAndStaysGone() {
        // The server record is changed without going through the app, so only a pull-down refresh
        // can bring the signature to the screen.
        me.signature = "Likes jazz";
        SmartRefreshLayout refresh = host.findViewById(R.id.srl_mine);
        refresh.autoRefresh();
        TextView intro = text(host, R.id.tv_intro);
        waitFor(() -> intro.isShown() && "Likes jazz".contentEquals(intro.getText()));

        me.signature = "";
        // The first refresh must be back at None before autoRefresh is called again, so the second
        // call starts a new load of the emptied signature.
        waitFor(() -> refresh.getState() == RefreshState.None);
        refresh.autoRefresh();
        View addIntro = host.findViewById(R.id.ll_add_intro);
        waitFor(addIntro::isShown);
        addIntro.performClick();
        assertEquals("", text(open(UpdateSignActivity.class), R.id.et_sign).getText().toString());

        // Saving a nickname after that must not bring back the old signature: the add-intro row
        // has to stay shown.
        host.findViewById(R.id.tv_nickname).performClick();
        Activity nickname = open(UpdateNicknameActivity.class);
        type(nickname, R.id.et_nickname, "Alicia");
        tap(nickname, R.id.tv_save);
        waitFor(() -> "Alicia".contentEquals(text(host, R.id.tv_nickname).getText()));
        assertTrue(addIntro.isShown());
    }

    @Test
    public void userNameAnotherUserHoldsShowsTheServersTextAndKeepsTheOldOne() {
        host.findViewById(R.id.tv_name_id).performClick();
        Activity edit = open(UpdateUserNameActivity.class);
        assertEquals("alice", text(edit, R.id.et_user_name).getText().toString());
        type(edit, R.id.et_user_name, "bob");
        tap(edit, R.id.tv_save);

        // The expected toast is whatever ErrorMessages lists under code 2008, so the check follows
        // that table rather than a fixed string.
        String taken = ErrorMessages.messages().get(2008);
        waitFor(() -> taken.equals(toast()));
        // On the refusal the editor stays open, and the old name survives in all three places: the
        // server record, the session's user and the Mine label.
        assertFalse(edit.isFinishing());
        assertEquals("alice", server.accounts.user(me.uid).userName);
        assertEquals("alice", SessionHolder.Companion.getSession().getUserInfo().getUserName());
        assertEquals("ID: alice", text(host, R.id.tv_name_id).getText().toString());
    }

    /** The signature editor that a tap on view opens, with text typed in and saved. */
    private static Activity saveSignature(View view, String text) {
        view.performClick();
        Activity sign = open(UpdateSignActivity.class);
        type(sign, R.id.et_sign, text);
        tap(sign, R.id.tv_save);
        // Returns the editor so callers can wait for it to finish after the save.
        return sign;
    }

    /** The edit screen the Mine tab started, as the system would start it. */
    private static Activity open(Class<? extends Activity> type) {
        // idle() lets the click's start request be recorded first. The intent's class is checked
        // before launch, so a wrong target fails here rather than at a later view lookup.
        idle();
        Intent intent = started();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }
}
