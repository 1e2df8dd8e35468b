/*
 * Walks three sign-up screens against a StandInServer for a user who is already logged in: the
 * invite-code step, the avatar step and the interests step. logIn resets the server, creates the
 * user, fills AccountManager with the account and a minimal UserInfo, logs DrariRoService in and
 * waits for the connection. Each test then drives one screen and checks both where navigation goes
 * next and what the server stored. await keeps running the main looper while replies arrive on
 * other threads, and fails after ten seconds.
 */
package com.valletro.aphclub.view.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.account.AccountManager;
import app.chatroom.SessionHolder;
import app.common.AppContext;
import app.drariro.DrariRoService;

import com.valletro.aphclub.R;
import com.valletro.aphclub.bean.UserInfo;
import com.valletro.aphclub.view.activity.AvatarChangeActivity;
import com.valletro.aphclub.view.activity.LoginActivity;
import com.valletro.aphclub.view.activity.MainActivity;
import com.veltavan.mxmsg.pb.Account.ActiveAccountWithInviteCodeReq;
import com.veltavan.mxmsg.pb.Account.ActiveAccountWithInviteCodeRsp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import standin.server.Accounts;
import standin.server.FileStore;
import standin.server.StandInServer;

/** The sign-up steps after the nickname, each through its screen, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class SignUpStepsTest {
    private StandInServer server;
    private Accounts.User user;

    @Before
    public void logIn() {
        server = StandInServer.reset();
        user = server.accounts.userOfPhone("+8613800002222");
        user.nickname = "Ann";
        String[] login = server.accounts.login(user);
        AccountManager.get().setAccount(new AccountManager.Account(user.uid, login[1], login[2]));
        // Only the uid and nickname are filled in; the avatar test later expects the session's
        // avatar to change from null once the upload finishes.
        AccountManager.get().setUser(new UserInfo(user.uid, "Ann", null, 0, null, null, null, null,
                0, 0, 0, 0, 0, false, null, 0));
        DrariRoService.get().init(RuntimeEnvironment.getApplication());
        DrariRoService.get().login(user.uid, login[1], login[2]);
        await(DrariRoService.get()::isConnected);
    }

    @After
    public void tearDown() {
        DrariRoService.get().destroy();
    }

    @Test
    public void notInvitedUserGoesOnToTheAvatarStepWithAFreshCodeNotAUsedOne() throws Exception {
        Accounts.User inviter = server.accounts.userOfPhone("+8613800009999");
        // Two codes from the same inviter: one is spent by another user right below, the other
        // stays unused.
        String used = server.accounts.newInviteCode(inviter);
        String fresh = server.accounts.newInviteCode(inviter);
        Accounts.User other = server.accounts.userOfPhone("+8613800008888");
        // Spending the code through the server's invite call, before the screen ever sees it,
        // makes the screen's first attempt fail as a used code.
        server.call(other.uid, "veltavan.invite.activeaccount", ActiveAccountWithInviteCodeReq.newBuilder()
                .setUid(other.uid).setInviteCode(used).build(), ActiveAccountWithInviteCodeRsp.PARSER);
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        NavController nav = ((NavHostFragment) a.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getNavController();
        // Goes straight to the invite-code step, and the idle lets its view be created before
        // findViewById.
        nav.navigate(R.id.loginNoInvitedFragment);
        shadowOf(Looper.getMainLooper()).idle();

        ((TextView) a.findViewById(R.id.et_code)).setText(used);
        a.findViewById(R.id.tv_next).performClick();
        await(() -> "邀请码已被使用".equals(ShadowToast.getTextOfLatestToast()));
        // The rejected code keeps the user on the same step.
        assertEquals(R.id.loginNoInvitedFragment, nav.getCurrentDestination().getId());

        ((TextView) a.findViewById(R.id.et_code)).setText(fresh);
        Thread.sleep(510); // the screen drops quicker repeated taps
        a.findViewById(R.id.tv_next).performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.loginAvatarSelectFragment);
        // The server records the invitation on the user, together with the inviter's uid.
        assertTrue(user.invited);
        assertEquals(inviter.uid, user.inviterUid);
    }

    @Test
    public void pickedImageBecomesTheAvatarStoredInTheFileStore() throws Exception {
        // The client trusts the file store's certificate through the JVM's trust-store setting.
        System.setProperty("javax.net.ssl.trustStore", FileStore.get().trustStore().getPath());
        // Password and type must match the store that FileStore.trustStore() points to.
        System.setProperty("javax.net.ssl.trustStorePassword", FileStore.STORE_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        AvatarChangeActivity activity = Robolectric.buildActivity(AvatarChangeActivity.class).setup().get();
        File picked = File.createTempFile("picked", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // An 8×8 JPEG is written to a temp file; its bytes are kept to compare with what the
            // file store ends up holding.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        byte[] image = Files.readAllBytes(picked.toPath());

        activity.findViewById(R.id.avatarView).performClick();
        ShadowActivity shadow = shadowOf(activity);
        // Tapping the avatar starts a GET_CONTENT picker for a result, and receiveResult hands
        // back the file's URI as if the user had picked it.
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Polls the session's avatar, because the upload and profile update finish off the main
        // thread.
        await(() -> SessionHolder.Companion.getSession().getUserInfo().getAvatar() != null);

        String avatar = user.avatar;
        // The avatar URL is used as the assertion message, so a failure shows the value the server
        // stored.
        assertTrue(avatar, avatar.startsWith("https://"));
        // The stored bytes must equal the picked file exactly, so the image reaches the store
        // without re-encoding.
        assertArrayEquals(image, FileStore.get().read(avatar));
        assertEquals(avatar, SessionHolder.Companion.getSession().getUserInfo().getAvatar());
    }

    @Test
    public void twoPickedInterestsAreStoredForTheUserWhoGoesOnToTheMainScreen() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        NavController nav = ((NavHostFragment) a.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getNavController();
        nav.navigate(R.id.loginInterestFragment);
        // The tag layout exists only once the fragment's view has been created, so the test waits
        // for it before looking it up.
        await(() -> a.findViewById(R.id.tf_layout) != null);
        ViewGroup tags = a.findViewById(R.id.tf_layout);
        tags.getChildAt(0).performClick();
        tags.getChildAt(1).performClick();
        TextView confirm = a.findViewById(R.id.tv_bottom_skip);
        // After two picks the bottom button must read as confirm, not skip.
        assertEquals(a.getString(R.string.login_interest_confirm), confirm.getText().toString());
        confirm.performClick();
        // The server must hold exactly two interests for the user.
        await(() -> server.interests.of(user.uid).size() == 2);
        assertEquals(MainActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** Runs the main looper until the condition holds; the requests answer on other threads. */
    private static void await(BooleanSupplier condition) {
        // A ten-second wall-clock deadline. idle() runs only tasks that are already due; it does
        // not advance the clock as MainScreenTest's idleFor does.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
