/*
 * Runs the start and sign-in flows of SplashActivity and LoginActivity, checking which activity
 * each step starts. Each test sets up the server's user record through user, drives the screens
 * with type, tap and logIn, and reads the next started intent through opens. One test holds back
 * the io scheduler's work so that a slow answer arrives after the start screen has moved on.
 */
package com.valletro.aphclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.drariro.DrariRoService;

import com.valletro.aphclub.view.activity.LoginActivity;
import com.valletro.aphclub.view.activity.MainActivity;
import com.valletro.aphclub.view.activity.SplashActivity;
import com.veltavan.mxmsg.pb.Account.GetUserInviteStateReq;
import com.veltavan.mxmsg.pb.Account.GetUserInvitedStateRsp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import standin.server.Accounts;

/** The start and the login jobs, through the screens, with the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest extends Screens {

    private static boolean opens(Intent intent, Class<?> type) {
        // started() returns null when nothing was started, and the null check turns that case into
        // a plain false.
        return intent != null && intent.getComponent().getClassName().equals(type.getName());
    }

    private Accounts.User user(String number, String nickname, boolean invited) {
        // Fetches the server record for the number and sets the two fields the login steps branch
        // on. The nickname may be null.
        Accounts.User user = server.accounts.userOfPhone(number);
        user.nickname = nickname;
        user.invited = invited;
        return user;
    }

    @Test
    public void startOpensLoginWithoutStoredUserAndMainOnceSignedUp() {
        launch(SplashActivity.class, null);
        assertTrue(opens(started(), LoginActivity.class));

        user(NUMBER, "Ann", true);
        // With a nickname set and invited true, the login goes straight to the main screen.
        logIn(launch(LoginActivity.class, null));
        waitFor(() -> opens(started(), MainActivity.class));

        // the connection drops: the app logs in again with the stored account, and a new start
        // goes to the main screen
        DrariRoService.get().destroy();
        launch(SplashActivity.class, null);
        waitFor(() -> opens(started(), MainActivity.class));
    }

    @Test
    public void aStateAnswerLaterThanThreeSecondsLeavesOneMainScreenAndNoStartScreen() {
        user(NUMBER, "Ann", true);
        logIn(launch(LoginActivity.class, null));
        waitFor(() -> opens(started(), MainActivity.class));

        // the state request waits until the start has given up on it
        List<Runnable> held = new ArrayList<>();
        // Schedulers.from uses held::add as its executor, so each task sent to the io scheduler is
        // queued in held instead of being run.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(held::add));
        try {
            ActivityController<SplashActivity> start = Robolectric.buildActivity(SplashActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
            // After idle, the state request must be queued but still unanswered.
            idle();
            assertFalse(held.isEmpty());
            // Three seconds on the main looper clock make the splash screen stop waiting: it opens
            // the main screen and finishes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertTrue(opens(started(), MainActivity.class));
            assertTrue(start.get().isFinishing());
            // The splash screen is destroyed before the held work runs.
            start.pause().stop().destroy();

            // Running the held work now delivers the late answer. A null from started() shows that
            // it opened no second main screen.
            held.forEach(Runnable::run);
            idle();
            assertNull(started());
        } finally {
            // Resetting the handler to null restores the default io scheduler for later tests,
            // even when an assertion above fails.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }

    @Test
    public void logInByPhoneAfterWrongCodes() {
        user(NUMBER, "Ann", true);
        LoginActivity a = launch(LoginActivity.class, null);
        // A number one character short keeps next disabled, and the full number enables it.
        type(a, R.id.et_phone, PHONE.substring(1));
        assertFalse(text(a, R.id.tv_next).isEnabled());
        type(a, R.id.et_phone, PHONE);
        assertTrue(text(a, R.id.tv_next).isEnabled());
        tap(a, R.id.tv_next);
        // Without the agreement ticked, next only shows the privacy toast.
        assertEquals(a.getString(R.string.login_privacy_agreement_need), toast());

        tap(a, R.id.iv_agree);
        tap(a, R.id.tv_next);
        waitFor(() -> a.findViewById(R.id.et_captcha) != null);
        // The wrong code is picked so that it differs from the code the server sent: 0000, or 1111
        // if 0000 was sent.
        String wrong = "0000".equals(server.accounts.sentCaptcha(NUMBER)) ? "1111" : "0000";
        for (int i = 0; i < 4; i++) {
            // Toasts are reset each round, so the wait sees this round's toast and not the
            // previous one.
            ShadowToast.reset();
            type(a, R.id.et_captcha, wrong);
            tap(a, R.id.tv_next);
            waitFor(() -> "验证码无效".equals(toast()));
        }
        // The fifth wrong code sends the screen back to the phone step with a different toast. A
        // new login from there still reaches the main screen.
        type(a, R.id.et_captcha, wrong);
        tap(a, R.id.tv_next);
        waitFor(() -> a.findViewById(R.id.et_phone) != null);
        assertEquals("失败败次数过多，请重试", toast());

        logIn(a);
        waitFor(() -> opens(started(), MainActivity.class));
        assertTrue(a.isFinishing());
    }

    @Test
    public void resendCaptchaOnlyAfterCountdown() {
        LoginActivity a = launch(LoginActivity.class, null);
        // the countdown label as the captcha screen first shows it, before the timer's first tick
        String[] first = new String[1];
        // The callback is registered for child fragments too. It reads the label as soon as each
        // fragment view exists, before any countdown tick can rewrite it.
        a.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle state) {
                TextView label = v.findViewById(R.id.tv_no_captcha);
                if (label != null) {
                    first[0] = label.getText().toString();
                }
            }
        }, true);
        type(a, R.id.et_phone, PHONE);
        tap(a, R.id.iv_agree);
        tap(a, R.id.tv_next);
        waitFor(() -> a.findViewById(R.id.et_captcha) != null);
        assertEquals("60秒后重新获取", first[0]);
        // A tap while the countdown runs sends nothing, so no toast appears.
        tap(a, R.id.tv_no_captcha);
        assertNull(toast());

        // Sixty-one seconds cover the 60-second countdown, so the label then offers a resend. A
        // tap sends a code and starts the countdown from 60 again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取验证码", text(a, R.id.tv_no_captcha).getText().toString());
        tap(a, R.id.tv_no_captcha);
        waitFor(() -> "获取验证码成功".equals(toast()));
        assertEquals("60秒后重新获取", text(a, R.id.tv_no_captcha).getText().toString());
    }

    @Test
    public void invitedUserSeesInviterThenNicknameStep() {
        Accounts.User inviter = user("+8613900002222", "Bob", true);
        // The user has no nickname and names an inviter. After login the screen shows the
        // inviter's nickname, and next leads on to the nickname step.
        user(NUMBER, null, true).inviterUid = inviter.uid;
        LoginActivity a = launch(LoginActivity.class, null);
        logIn(a);
        waitFor(() -> a.findViewById(R.id.tv_your_inviter) != null);
        assertEquals("你的邀请人是 Bob", text(a, R.id.tv_your_inviter).getText().toString());

        tap(a, R.id.tv_next);
        waitFor(() -> a.findViewById(R.id.et_nickname) != null);
    }

    @Test
    public void nicknameRefusesLongAndSpecialInputAndIsStored() {
        LoginActivity a = launch(LoginActivity.class, null);
        logIn(a);
        waitFor(() -> a.findViewById(R.id.et_nickname) != null);
        // Next stays disabled while the nickname is empty.
        assertFalse(text(a, R.id.tv_next).isEnabled());
        // Twenty-one letters are cut to 20 with the length toast. '#' is refused with the
        // special-character hint.
        type(a, R.id.et_nickname, "abcdefghijklmnopqrstu");
        assertEquals("最多输入20个字", toast());
        assertEquals(20, text(a, R.id.et_nickname).length());
        type(a, R.id.et_nickname, "Ann#");
        assertEquals(a.getString(R.string.app_main_nickname_special_hint), toast());

        // the steps after the invite check come with the sign-up issue: here the check fails
        server.register("veltavan.account.getinvitestate", GetUserInviteStateReq.PARSER,
                (uid, req) -> GetUserInvitedStateRsp.newBuilder().setRetCode(2009).build());
        // The accepted nickname mixes a CJK character, an underscore, letters and a digit. The
        // invite check answers with a failure code, so the error toast comes, yet the server
        // record already holds the nickname.
        type(a, R.id.et_nickname, "安_Ann1");
        tap(a, R.id.tv_next);
        waitFor(() -> "ID无效".equals(toast()));
        assertEquals("安_Ann1", server.accounts.userOfPhone(NUMBER).nickname);
    }
}
