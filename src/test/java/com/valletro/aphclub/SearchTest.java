/*
 * Each test signs in a fresh user on the server, creates the other users and rooms it needs there,
 * opens a screen through the helpers it inherits, and waits on results that are answered on an I/O
 * thread. Recommendations are reached through the main screen's search button, while user and room
 * search run in SearchChildActivity by typing into its field. The last test holds back every I/O
 * task so it can release answers out of order.
 */
package com.valletro.aphclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountManager;
import app.drariro.DrariRoService;
import app.relation.adapter.SearchRecommendAdapter;

import com.valletro.aphclub.view.activity.ProfileActivity;
import com.valletro.aphclub.view.activity.SearchChildActivity;
import com.valletro.aphclub.view.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import standin.server.Accounts;
import standin.server.Search;

/** Recommended users from the feed's search button, and the user and room search. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends Screens {
    private Accounts.User me;

    @Before
    public void signIn() {
        // Index 0 gives the phone +8613800000000, so the signed-in user never shares a number with
        // users 1 to 30 made by the tests.
        me = user(0, "Alice");
        String[] login = server.accounts.login(me);
        // The account is stored and the connection opened with the same uid and tokens. The wait
        // keeps requests from the screens from going out before the connection is up.
        AccountManager.get().setAccount(new AccountManager.Account(me.uid, login[1], login[2]));
        DrariRoService.get().login(me.uid, login[1], login[2]);
        waitFor(() -> DrariRoService.get().isConnected());
    }

    @Test
    public void recommendationsShowAPageAndTheFooterWhichLoadsThePageAfterTheCursor() {
        // The first recommendation is expected to be User01, so the signed-in user is not listed
        // among them.
        for (int i = 1; i <= 30; i++) {
            user(i, String.format("User%02d", i));
        }
        SearchRecommendAdapter adapter = (SearchRecommendAdapter) recommendations().getAdapter();
        waitFor(() -> adapter.getData().size() == Search.PAGE_SIZE);
        assertEquals("User01", adapter.getData().get(0).getUserInfo().getNickname());
        assertTrue(adapter.hasFooterLayout());

        // The footer's first child is clicked directly, without the half-second delay of tap().
        // The next page is appended, so the size doubles and index PAGE_SIZE holds the first user
        // of the second page.
        adapter.getFooterLayout().getChildAt(0).performClick();
        waitFor(() -> adapter.getData().size() == 2 * Search.PAGE_SIZE);
        assertEquals("User11", adapter.getData().get(Search.PAGE_SIZE).getUserInfo().getNickname());
        assertTrue(adapter.hasFooterLayout());
    }

    @Test
    public void followingARecommendedUserTurnsTheButton() {
        // Only one other user exists, so the list has a single row to inspect.
        Accounts.User bob = user(1, "Bob");
        RecyclerView list = recommendations();
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("关注", follow(list).getText().toString());
        follow(list).performClick();
        // Two waits: the server records the follow first, and the button label changes only after
        // the answer reaches the screen.
        waitFor(() -> server.relations.follows(me.uid, bob.uid));
        waitFor(() -> "已关注".contentEquals(follow(list).getText()));
    }

    @Test
    public void partOfANicknameListsThatUserWhoseRowOpensTheProfileAndAnUnknownWordShowsEmpty() {
        // Only "Bobby" contains "obb", so one row is expected.
        Accounts.User bob = user(1, "Bobby");
        user(2, "Carol");
        // An empty Intent is passed instead of null, so launch() does not substitute the
        // launcher's intent.
        SearchChildActivity search = launch(SearchChildActivity.class, new Intent());
        RecyclerView results = search.findViewById(R.id.searchRv);

        type(search, R.id.search_et, "obb");
        waitFor(() -> results.getVisibility() == View.VISIBLE && results.getChildCount() == 1);
        assertEquals("Bobby", name(results));
        results.getChildAt(0).performClick();
        // The click starts the profile screen, recorded by Robolectric rather than shown. The
        // default of -1 makes a missing extra fail against the uid.
        Intent profile = started();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(bob.uid, profile.getLongExtra("key_target_Uid", -1));

        type(search, R.id.search_et, "nobody");
        waitFor(() -> search.findViewById(R.id.searchEmpty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, results.getVisibility());
    }

    @Test
    public void roomsTabListsALiveRoomByPartOfItsName() {
        Accounts.User bob = user(1, "Bob");
        server.rooms.open(bob.uid, "Friday jazz night");
        server.rooms.open(bob.uid, "Morning news");
        SearchChildActivity search = launch(SearchChildActivity.class, new Intent());
        RecyclerView results = search.findViewById(R.id.searchRv);
        // The rooms tab is chosen before typing, so the query goes to room search.
        tap(search, R.id.roomTv);

        type(search, R.id.search_et, "jazz");
        waitFor(() -> results.getVisibility() == View.VISIBLE && results.getChildCount() == 1);
        assertEquals("Friday jazz night", name(results));
        assertEquals("1人", text((TextView) results.getChildAt(0).findViewById(R.id.itemSearchDesTv)));
        // isShown() also checks the ancestors, not only the view's own visibility.
        assertFalse(search.findViewById(R.id.searchEmpty).isShown());
    }

    @Test
    public void anAnswerForAnEarlierWordOrTheOtherTabComingLastIsDropped() {
        Accounts.User bob = user(1, "Bobby");
        user(2, "Carol");
        server.rooms.open(bob.uid, "Bob's night");
        SearchChildActivity search = launch(SearchChildActivity.class, new Intent());
        RecyclerView results = search.findViewById(R.id.searchRv);
        // the requests wait until the test lets them through, in the order it chooses
        List<Runnable> held = new ArrayList<>();
        // Each I/O task is only added to held, so no request runs until the test calls run() on
        // it. The last entry is the task queued by the latest action.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(held::add));
        try {
            type(search, R.id.search_et, "Bob");
            Runnable bobUsers = held.get(held.size() - 1);
            type(search, R.id.search_et, "Carol");
            // The "Carol" request is answered first and the earlier "Bob" one afterwards. The
            // screen must keep Carol, so the late answer for the old word is dropped.
            held.get(held.size() - 1).run();
            waitFor(() -> results.getVisibility() == View.VISIBLE && results.getChildCount() == 1);
            bobUsers.run();
            idle();
            assertEquals("Carol", name(results));

            type(search, R.id.search_et, "Bob");
            bobUsers = held.get(held.size() - 1);
            // Switching tabs queues a room search for the same word. The user search for "Bob",
            // released later, must not replace the rooms.
            tap(search, R.id.roomTv);
            held.get(held.size() - 1).run();
            waitFor(() -> results.getChildCount() == 1 && "Bob's night".equals(name(results)));
            bobUsers.run();
            idle();
            assertEquals("Bob's night", name(results));
        } finally {
            // Restores the default I/O scheduler; otherwise later tests' requests would sit in
            // held forever.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }

    /** The feed's search button opens the recommendations. */
    private static RecyclerView recommendations() {
        // A null intent makes launch() use the launcher's intent for MainActivity.
        Activity host = launch(MainActivity.class, null);
        host.findViewById(R.id.ib_toolbar_search).performClick();
        waitFor(() -> host.findViewById(R.id.recyclerview) != null);
        return host.findViewById(R.id.recyclerview);
    }

    private Accounts.User user(int n, String nickname) {
        // For n = 1 the number is +8613800000001. The nickname is set on the server's own record,
        // so the server answers with it.
        Accounts.User user = server.accounts.userOfPhone(String.format("+86138000%05d", n));
        user.nickname = nickname;
        return user;
    }

    private static TextView follow(RecyclerView list) {
        return list.getChildAt(0).findViewById(R.id.searchAttention);
    }

    private static String name(RecyclerView list) {
        return text((TextView) list.getChildAt(0).findViewById(R.id.itemSearchName));
    }

    /**
     * An overload of the inherited text(Activity, int), taking a view already found in a row.
     */
    private static String text(TextView view) {
        return view.getText().toString();
    }
}
