/*
 * Drives MainActivity under Robolectric against a StandInServer seeded with three users, follow
 * relations, two rooms, an announcement and one notification, and checks what each bottom tab
 * shows and how it reacts to taps and pulls. setUp seeds the server, logs the first user in
 * through both AccountManager and DrariRoService, and builds the activity only after the service
 * reports a connection. The helpers work as a pair: click taps a view and runs the main looper,
 * and await keeps running the looper until a condition holds. awaitShown builds on await and
 * shownTexts, which collects the text of every visible TextView, so assertions match what the
 * screen actually displays.
 */
package com.valletro.aphclub.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountManager;
import app.common.AppContext;
import app.drariro.DrariRoService;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.valletro.aphclub.R;
import com.valletro.aphclub.view.activity.MainActivity;
import com.valletro.aphclub.view.activity.ProfileActivity;
import com.valletro.aphclub.widget.CommonRefreshHeader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.server.Accounts;
import standin.server.StandInServer;

/** The main screen and its tabs, logged in against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class MainScreenTest {
    private StandInServer server;
    private Accounts.User me;
    private Accounts.User bob;
    private Accounts.User carol;
    /**
     * Built fresh in each setUp, after login, so every test starts on the main screen.
     */
    private MainActivity host;

    @Before
    public void setUp() {
        // Resetting gives each test an empty server, so relations and feeds from an earlier test
        // cannot change counts here.
        server = StandInServer.reset();
        // as AphApplication does: pull-to-refresh needs a header
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new CommonRefreshHeader(context));
        DrariRoService.get().init(RuntimeEnvironment.getApplication());
        me = user("+8613800000001", "Alice");
        bob = user("+8613800000002", "Bob");
        carol = user("+8613800000003", "Carol");
        // me and bob follow each other, while me follows carol without being followed back, which
        // gives the counts the tests expect: on Mine, one fan (bob) and two followed (bob, carol);
        // on the friends tab, bob shown and carol absent.
        server.relations.follow(me.uid, bob.uid);
        server.relations.follow(bob.uid, me.uid);
        server.relations.follow(me.uid, carol.uid);
        server.rooms.open(bob.uid, "Bob's room");
        server.rooms.open(carol.uid, "Carol's room");
        server.feeds.announce("Welcome to Hands Up");
        server.feeds.send(bob.uid, me.uid, "Bob invited you");
        // Elements 1 and 2 of the login answer are the credentials passed to both AccountManager
        // and DrariRoService; element 0 is not used here.
        String[] login = server.accounts.login(me);
        AccountManager.get().setAccount(new AccountManager.Account(me.uid, login[1], login[2]));
        DrariRoService.get().login(me.uid, login[1], login[2]);
        // The activity is built only after the service is connected, so the screen's first loads
        // go out over a live session.
        await(() -> DrariRoService.get().isConnected());
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // DrariRoService.get() returns a shared instance, so the session started in setUp is
        // destroyed after each test.
        DrariRoService.get().destroy();
    }

    /**
     * Sets the nickname on the server's account object, which is the name the tabs later display.
     */
    private Accounts.User user(String phone, String nickname) {
        Accounts.User user = server.accounts.userOfPhone(phone);
        user.nickname = nickname;
        return user;
    }

    @Test
    public void eachTabShowsWhatTheServerHolds() {
        // While bob's notification is unread the dot shows on the home tab; opening the
        // notification tab must hide it.
        View dot = host.findViewById(R.id.v_bottom_notification_dot);
        awaitShown("Welcome to Hands Up", "Bob's room", "Carol's room");
        await(() -> dot.getVisibility() == View.VISIBLE);

        click(R.id.ib_bottom_friends);
        awaitShown("Bob");
        // carol does not follow me back, so she must not be listed among friends.
        assertFalse(shownTexts(host.getWindow().getDecorView()).contains("Carol"));

        click(R.id.ib_bottom_notification);
        awaitShown("Bob invited you");
        await(() -> dot.getVisibility() == View.GONE);
    }

    @Test
    public void pullingUpLoadsOlderNotificationsAndAPullDownThenShowsANewOne() {
        // These 22 notes plus bob's invitation from setUp make 23. The first page holds 20, and
        // one load-more brings the count to 23.
        for (int i = 1; i <= 22; i++) {
            server.feeds.send(carol.uid, me.uid, "Carol's note " + i);
        }
        click(R.id.ib_bottom_notification);
        RecyclerView list = host.findViewById(R.id.rv_notification);
        await(() -> list.getAdapter().getItemCount() == 20);
        SmartRefreshLayout refresh = host.findViewById(R.id.srl_notification);
        refresh.autoLoadMore();
        await(() -> list.getAdapter().getItemCount() == 23);

        server.feeds.send(bob.uid, me.uid, "Bob opened a room");
        // autoRefresh returns false unless the layout has settled after the load-more, hence the
        // wait for RefreshState.None first.
        await(() -> refresh.getState() == RefreshState.None);
        assertTrue(refresh.autoRefresh());
        awaitShown("Bob opened a room");
    }

    @Test
    public void tappingTheAvatarOfANotificationOpensTheSendersProfile() {
        click(R.id.ib_bottom_notification);
        awaitShown("Bob invited you");
        RecyclerView list = host.findViewById(R.id.rv_notification);
        // Row 0 holds bob's invitation, so its avatar must open bob's profile.
        list.getChildAt(0).findViewById(R.id.avatarView).performClick();
        assertOpensProfileOf(bob);
    }

    @Test
    public void aFriendsRowOpensTheProfileAndItsButtonUnfollowsAndFollowsAgain() {
        click(R.id.ib_bottom_friends);
        awaitShown("Bob");
        RecyclerView list = host.findViewById(R.id.rv_friends);
        list.getChildAt(0).performClick();
        assertOpensProfileOf(bob);

        // Starts on the followed label because me follows bob in setUp.
        TextView button = list.getChildAt(0).findViewById(R.id.tv_attention_state);
        assertEquals("已关注", button.getText().toString());
        button.performClick();
        // Waits for the server to drop the relation first, then for the row's label to switch to
        // the follow label.
        await(() -> !server.relations.follows(me.uid, bob.uid));
        // Re-reads row 0 on every poll, since the list may rebind the row after the change.
        await(() -> "关注".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.tv_attention_state)).getText()));
        list.getChildAt(0).findViewById(R.id.tv_attention_state).performClick();
        await(() -> server.relations.follows(me.uid, bob.uid));
    }

    @Test
    public void mineShowsNicknameAndCountsAndPullToRefreshShowsNewCount() {
        click(R.id.ib_bottom_mine);
        TextView fans = host.findViewById(R.id.tv_fans_count);
        awaitShown("Alice");
        // Fans is 1 (only bob follows me) and followed is 2 (bob and carol).
        await(() -> "1".contentEquals(fans.getText()));
        assertEquals("2", ((TextView) host.findViewById(R.id.tv_attention_count)).getText().toString());

        // carol now follows me, but the count changes to 2 only after a pull-to-refresh reloads
        // Mine.
        server.relations.follow(carol.uid, me.uid);
        ((SmartRefreshLayout) host.findViewById(R.id.srl_mine)).autoRefresh();
        await(() -> "2".contentEquals(fans.getText()));
    }

    @Test
    public void settingOpensOverTheMainScreenWhichComesBackWithItsTab() {
        click(R.id.ib_bottom_friends);
        awaitShown("Bob");
        // Kept so the test can check later that the same fragment instance comes back.
        Fragment main = navHost().getChildFragmentManager().getPrimaryNavigationFragment();

        navHost().getNavController().navigate(R.id.action_app_main_to_setting);
        awaitShown(host.getString(R.string.app_setting_logout));
        // Settings is layered over the main fragment, which is hidden rather than removed.
        assertTrue(main.isHidden());

        host.getOnBackPressedDispatcher().onBackPressed();
        awaitShown("Bob");
        // assertSame proves the fragment was kept across the trip rather than recreated.
        assertSame(main, navHost().getChildFragmentManager().getPrimaryNavigationFragment());
    }

    /**
     * Runs the looper so the tap's start is recorded, then checks the next started intent targets
     * ProfileActivity with the user's uid under key_target_Uid; the default of 0 means a missing
     * extra fails the check.
     */
    private void assertOpensProfileOf(Accounts.User user) {
        idle();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(user.uid, started.getLongExtra("key_target_Uid", 0));
    }

    private NavHostFragment navHost() {
        return (NavHostFragment) host.getSupportFragmentManager().findFragmentById(R.id.fg_nav_host);
    }

    private void click(int id) {
        host.findViewById(id).performClick();
        idle();
    }

    private void awaitShown(String... texts) {
        await(() -> shownTexts(host.getWindow().getDecorView()).containsAll(List.of(texts)));
    }

    /**
     * Walks the tree depth-first, parent before children. isShown drops views that are hidden
     * themselves or under a hidden ancestor, and duplicate texts are kept.
     */
    private static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static void idle() {
        // Advances the looper clock by 100 ms, so tasks posted with delays up to that long also
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper (answers come from the server's thread) until condition holds. */
    private static void await(BooleanSupplier condition) {
        // Up to 100 rounds of looper time plus 20 ms of real sleep each, about two seconds of wall
        // time; the final assert reports a condition that never held.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
