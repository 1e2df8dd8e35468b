/*
 * Robolectric tests of profiles, follow and block, and the follower, following and
 * common-following lists, signed in as Alice against a server whose relations tests set directly.
 * user(n, nickname) creates accounts with phone numbers derived from n. Tests launch
 * ProfileActivity, OtherFansActivity or MainActivity, follow the activities those start through
 * next(), and find dialogs through dialog(). They change relations on the server and call
 * autoRefresh to check that lists reload, and they check load-more status for 20-item pages. Every
 * controller goes into launched so tearDown can end it; await and idle move the main looper's
 * clock in 100 ms steps while answers arrive from another thread.
 */
package com.valletro.aphclub.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountManager;
import app.attention.SimilarAttentionFragment;
import app.attention.BlockConfirmDialog;
import app.attention.OtherAttentionFragment;
import app.attention.OtherFansFragment;
import app.common.AppContext;
import app.drariro.DrariRoService;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valletro.aphclub.R;

import core.lib.app.ui.dialog.UserActionDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.server.Accounts;
import standin.server.StandInServer;

/** Profiles, follow and block, and the relation lists, signed in against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class ProfileRelationsTest {
    private StandInServer server;
    private Accounts.User me;
    private Accounts.User bob;
    /** Every screen a test launched, ended after it (they leave RxBus and the connection). */
    private static final List<ActivityController<?>> launched = new ArrayList<>();

    @Before
    public void setUp() {
        server = StandInServer.reset();
        // A default header must be set before any screen builds a SmartRefreshLayout, so it is set
        // before the service and screens start.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new com.valletro.aphclub.widget.CommonRefreshHeader(context));
        DrariRoService.get().init(RuntimeEnvironment.getApplication());
        // user(1, ...) gives phone "+8613800000001" and user(2, ...) "+8613800000002"; setUp
        // creates them before login so they exist for every test.
        me = user(1, "Alice");
        bob = user(2, "Bob");
        String[] login = server.accounts.login(me);
        AccountManager.get().setAccount(new AccountManager.Account(me.uid, login[1], login[2]));
        DrariRoService.get().login(me.uid, login[1], login[2]);
        // Tests start only once connected; await fails after 100 rounds.
        await(() -> DrariRoService.get().isConnected());
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : launched) {
            c.pause().stop().destroy();
        }
        launched.clear();
        DrariRoService.get().destroy();
    }

    @Test
    public void followingFromTheProfileTurnsTheButtonAndAddsThemToYourFollowings() {
        ProfileActivity bobProfile = profile(bob.uid);
        TextView follow = bobProfile.findViewById(R.id.tv_attention);
        // Waits for the initial relation to load so the click acts on the not-yet-followed state.
        await(() -> "关注".contentEquals(follow.getText()));
        follow.performClick();
        await(() -> "已关注".contentEquals(follow.getText()));

        ProfileActivity myProfile = profile(me.uid);
        TextView followingCount = myProfile.findViewById(R.id.tv_follow_count);
        // Alice now follows exactly one user, so her following count reads 1.
        await(() -> "1".contentEquals(followingCount.getText()));
        followingCount.performClick();
        // Clicking the count starts the followings list, which next() creates and resumes.
        FragmentActivity followings = next(myProfile);
        RecyclerView list = followings.findViewById(R.id.rv_attention);
        await(() -> list.getChildCount() == 1);
        assertEquals("Bob", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(followings.getString(R.string.app_other_attention),
                ((TextView) followings.findViewById(R.id.tv_title)).getText().toString());

        // Changed on the server only, so the list shows the old entry until the refresh below
        // reloads it.
        server.relations.unfollow(me.uid, bob.uid);
        SmartRefreshLayout refresh = followings.findViewById(R.id.srl_attention);
        refresh.autoRefresh();
        OtherAttentionFragment fragment = (OtherAttentionFragment) followings.getSupportFragmentManager()
                .findFragmentById(R.id.container);
        await(() -> !refresh.isRefreshing() && fragment.getAdapter().getData().isEmpty());
    }

    @Test
    public void twentyFiveFollowersLoadAsTwentyThenFiveWithTheEndReached() {
        // n starts at 10 so the fans' phone numbers never collide with Alice's or Bob's.
        for (int i = 0; i < 25; i++) {
            server.relations.follow(user(10 + i, "Fan " + i).uid, bob.uid);
        }
        FragmentActivity fans = launch(Robolectric.buildActivity(OtherFansActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OtherFansActivity.class).putExtra("targetUid", bob.uid))
                .setup());
        OtherFansFragment fragment = (OtherFansFragment) fans.getSupportFragmentManager().findFragmentById(R.id.container);
        await(() -> fragment.getAdapter().getData().size() == 20);
        // Complete after the first page means more items may still be loaded.
        assertEquals(LoadMoreStatus.Complete, fragment.getAdapter().getLoadMoreModule().getLoadMoreStatus());

        RecyclerView list = fans.findViewById(R.id.rv_fans);
        // Scrolling to the last item triggers load more, which fetches the remaining 5.
        list.scrollToPosition(fragment.getAdapter().getItemCount() - 1);
        await(() -> fragment.getAdapter().getData().size() == 25);
        // End after the second page means the list stops asking for more.
        await(() -> fragment.getAdapter().getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        assertEquals("Fan 24", fragment.getAdapter().getData().get(24).getNickname());
    }

    @Test
    public void blockedUserShowsBlockedOnTheProfileAndUnblockingFromAListRowClearsIt() {
        // Bob follows Alice so that he appears in Alice's fans list later.
        server.relations.follow(bob.uid, me.uid);
        ActivityController<ProfileActivity> controller = profileController(bob.uid);
        ProfileActivity bobProfile = controller.get();
        // Bob's profile shows this view only while Alice blocks him.
        View blocked = bobProfile.findViewById(R.id.tv_block);
        // The more button appears only after the profile has loaded.
        await(() -> bobProfile.findViewById(R.id.iv_toolbar_more).getVisibility() == View.VISIBLE);
        bobProfile.findViewById(R.id.iv_toolbar_more).performClick();
        idle();
        dialog(bobProfile, UserActionDialog.class).requireView().findViewById(R.id.tv_user_action_block).performClick();
        await(() -> blocked.getVisibility() == View.VISIBLE);
        assertTrue(server.relations.blocks(me.uid, bob.uid));
        // The profile is stopped and taken out of launched so tearDown never pauses it while
        // stopped; it is added back once resumed.
        controller.pause().stop();
        launched.remove(controller);

        FragmentActivity myFans = launch(Robolectric.buildActivity(OtherFansActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OtherFansActivity.class).putExtra("targetUid", me.uid))
                .setup());
        RecyclerView list = myFans.findViewById(R.id.rv_fans);
        await(() -> list.getChildCount() == 1);
        // Each fans row shows its own block state, which is the control used to unblock.
        View rowBlocked = list.getChildAt(0).findViewById(R.id.tv_block_state);
        assertEquals(View.VISIBLE, rowBlocked.getVisibility());
        rowBlocked.performClick();
        idle();
        dialog(myFans, BlockConfirmDialog.class).requireView().findViewById(R.id.tv_yes).performClick();
        // The unblock must reach the server before the row's state is checked.
        await(() -> !server.relations.blocks(me.uid, bob.uid));
        await(() -> list.getChildAt(0).findViewById(R.id.tv_block_state).getVisibility() != View.VISIBLE);
        // Bob stops following so the refreshed fans list must become empty.
        server.relations.unfollow(bob.uid, me.uid);
        SmartRefreshLayout refresh = myFans.findViewById(R.id.srl_fans);
        refresh.autoRefresh();
        OtherFansFragment fragment = (OtherFansFragment) myFans.getSupportFragmentManager().findFragmentById(R.id.container);
        await(() -> !refresh.isRefreshing() && fragment.getAdapter().getData().isEmpty());

        // Returning to Bob's profile must reload the block state and hide the blocked view.
        controller.restart().resume();
        launched.add(controller);
        await(() -> blocked.getVisibility() != View.VISIBLE);
    }

    @Test
    public void commonFollowingsRowNamesTheUsersBothFollow() {
        Accounts.User carol = user(3, "Carol");
        Accounts.User dave = user(4, "Dave");
        Accounts.User eve = user(5, "Eve");
        for (Accounts.User u : new Accounts.User[] {bob, carol, dave}) {
            server.relations.follow(me.uid, u.uid);
        }
        server.relations.follow(bob.uid, eve.uid);
        // Bob and Carol are the users Alice follows who also follow Eve, so the profile names
        // those two.
        server.relations.follow(carol.uid, eve.uid);

        ProfileActivity eveProfile = profile(eve.uid);
        TextView same = eveProfile.findViewById(R.id.tv_same_attention);
        await(() -> "我关注的Bob和Carol也关注了Ta".contentEquals(same.getText()));
        eveProfile.findViewById(R.id.constraint_same_attention).performClick();
        FragmentActivity similar = next(eveProfile);
        RecyclerView list = similar.findViewById(R.id.rv_attention);
        await(() -> list.getChildCount() == 2);
        // Dave now also follows Eve, so a refresh of the common list must show three rows.
        server.relations.follow(dave.uid, eve.uid);
        SmartRefreshLayout refresh = similar.findViewById(R.id.srl_attention);
        refresh.autoRefresh();
        await(() -> list.getChildCount() == 3 && !refresh.isRefreshing());

        ProfileActivity daveProfile = profile(dave.uid);
        // A non-empty follow button means Dave's profile has loaded; the extra idle lets the
        // common-followings answer arrive before checking.
        await(() -> ((TextView) daveProfile.findViewById(R.id.tv_attention)).getText().length() > 0);
        idle();
        // No one Alice follows follows Dave, so the section is hidden, and the server's list
        // agrees.
        assertEquals(View.GONE, daveProfile.findViewById(R.id.constraint_same_attention).getVisibility());
        assertFalse(server.relations.similar(me.uid, dave.uid).iterator().hasNext());
    }

    @Test
    public void twentyCommonFollowingsOfAFriendComeAsOnePageWithTheEndReached() {
        server.relations.follow(me.uid, bob.uid);
        // Following each other makes Bob one row in Alice's friends list on the main screen.
        server.relations.follow(bob.uid, me.uid);
        // Twenty users whom Alice follows and who follow Bob, exactly one page of common
        // followings.
        for (int i = 0; i < 20; i++) {
            Accounts.User common = user(10 + i, "Common " + i);
            server.relations.follow(me.uid, common.uid);
            server.relations.follow(common.uid, bob.uid);
        }
        MainActivity main = launch(Robolectric.buildActivity(MainActivity.class).setup());
        main.findViewById(R.id.ib_bottom_friends).performClick();
        RecyclerView friends = main.findViewById(R.id.rv_friends);
        await(() -> friends.getChildCount() == 1);
        friends.getChildAt(0).performClick();
        FragmentActivity bobProfile = next(main);
        View same = bobProfile.findViewById(R.id.constraint_same_attention);
        await(() -> same.getVisibility() == View.VISIBLE);
        same.performClick();
        FragmentActivity similar = next(bobProfile);
        SimilarAttentionFragment fragment = (SimilarAttentionFragment) similar.getSupportFragmentManager().findFragmentById(R.id.container);
        await(() -> fragment.getAdapter().getData().size() == 20);

        RecyclerView list = similar.findViewById(R.id.rv_attention);
        list.scrollToPosition(fragment.getAdapter().getItemCount() - 1);
        // One idle after scrolling; End there means the first page was also the last.
        idle();
        assertEquals(LoadMoreStatus.End, fragment.getAdapter().getLoadMoreModule().getLoadMoreStatus());
    }

    private Accounts.User user(int n, String nickname) {
        // %05d pads n to five digits: n = 10 gives "+8613800000010".
        Accounts.User user = server.accounts.userOfPhone(String.format("+86138000%05d", n));
        user.nickname = nickname;
        return user;
    }

    private static ActivityController<ProfileActivity> profileController(long uid) {
        // The profile reads its target from the "key_target_Uid" extra.
        ActivityController<ProfileActivity> controller = Robolectric.buildActivity(ProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class).putExtra("key_target_Uid", uid))
                .setup();
        launched.add(controller);
        return controller;
    }

    private static ProfileActivity profile(long uid) {
        return profileController(uid).get();
    }

    /** The activity the given one started last, created and resumed. */
    @SuppressWarnings("unchecked")
    private static FragmentActivity next(Activity from) {
        // Runs the click's queued work first so the started intent is already recorded.
        idle();
        // Takes the intent from the queue, so the same start is never launched twice.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends FragmentActivity> type =
                    (Class<? extends FragmentActivity>) Class.forName(intent.getComponent().getClassName());
            return launch(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static <T extends Activity> T launch(ActivityController<T> controller) {
        launched.add(controller);
        return controller.get();
    }

    private static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        // Searches top-level fragments and one level of their children, returning the first of the
        // type; a dialog nested deeper is not found.
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            for (androidx.fragment.app.Fragment child : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) {
                    return type.cast(child);
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    private static void idle() {
        // Advances the looper clock by 100 ms, running posted and delayed tasks due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper (answers come from the server's thread) until condition holds. */
    private static void await(BooleanSupplier condition) {
        // At most 100 rounds, each 100 ms of looper time and 20 ms of real sleep, so about 2 s of
        // real time.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The last check fails with no message if the condition never held.
        assertTrue(condition.getAsBoolean());
    }
}
