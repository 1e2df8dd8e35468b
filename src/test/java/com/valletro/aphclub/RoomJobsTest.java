/*
 * Drives the app's chat-room flows through its real screens under Robolectric: creating a room
 * from the main screen, joining one from the feed, minimising to the mini bar, leaving, closing a
 * room as its host, and re-entering a saved room. Each test sets up the other side by calling the
 * server directly as Bob, then launches activities and waits until ChatRoomManager reports the
 * expected room state. The @Before method logs Alice in and keeps the issued tokens, which
 * connect() later hands to DrariRoService. Tests that wait on room entry must call connect()
 * first. ChatRoomManager is a singleton that lives across tests, so the @After method resets it.
 */
package com.valletro.aphclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.account.AccountManager;
import app.chatroom.ChatRoomManager;
import app.dialog.RoomCreateDialog;
import app.drariro.DrariRoService;

import com.valletro.aphclub.service.RoomService;
import com.valletro.aphclub.view.activity.ChatRoomActivity;
import com.valletro.aphclub.view.activity.MainActivity;
import com.valletro.aphclub.widget.RoomMiniView;
import com.veltavan.model.pb.Constant;
import com.veltavan.model.pb.Room;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import standin.server.Accounts;

/** The chat-room jobs through MainActivity, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RoomJobsTest extends Screens {
    /**
     * Alice is the account the app runs as; bob only acts through direct server calls, as a second
     * client would.
     */
    private Accounts.User me;
    private Accounts.User bob;
    /**
     * Login result; elements 1 and 2 go both to the app's account store and to
     * DrariRoService.login, so both sides hold the same credentials.
     */
    private String[] issued;

    @Before
    public void users() {
        me = server.accounts.userOfPhone(NUMBER);
        // The nicknames set here are the names the room lists and dialogs later display.
        me.nickname = "Alice";
        bob = server.accounts.userOfPhone("+8613800002222");
        bob.nickname = "Bob";
        issued = server.accounts.login(me);
        // The app's account is set from the tokens just issued, so later server calls made by the
        // app are made as Alice.
        AccountManager.get().setAccount(new AccountManager.Account(me.uid, issued[1], issued[2]));
    }

    /** The room manager outlives a test's screens: the user leaves the room a test put them in. */
    @After
    public void leave() {
        // Runs after every test because screens may already be gone while the manager still holds
        // room state; idle() then drains the main looper so nothing from this test runs into the
        // next.
        ChatRoomManager.get().setLeaving(false);
        idle();
    }

    private void connect() {
        DrariRoService.get().login(me.uid, issued[1], issued[2]);
        // Screens opened before this wait would try to enter rooms without a connection, and the
        // room waits would time out.
        waitFor(() -> DrariRoService.get().isConnected());
    }

    /**
     * Bob creates his room directly on the server, so it already exists when the app loads its
     * feed; returns the RoomInfo the server built.
     */
    private Room.RoomInfo bobsRoom() throws Exception {
        return server.call(bob.uid, "veltavan.room.createroom",
                Room.CreateRoomReq.newBuilder().setUid(bob.uid).setName("Bob's room").build(),
                Room.CreateRoomRsp.PARSER).getRoom();
    }

    /**
     * Reads the server's own member count for a room, independent of what the app shows; a
     * destroyed room answers with a non-zero ret code instead.
     */
    private Room.GetOnlineListRsp onlineList(long uid, long roomId) throws Exception {
        return server.call(uid, "veltavan.room.getonlinelist",
                Room.GetOnlineListReq.newBuilder().setUid(uid).setRoomId(roomId).build(),
                Room.GetOnlineListRsp.PARSER);
    }

    /**
     * The rooms the server lists to uid; Bob's list also holds rooms Alice created, which is how
     * the creation tests find and count them.
     */
    private java.util.List<Room.RoomInfo> roomsOf(long uid) throws Exception {
        return server.call(uid, "veltavan.room.getroomlist",
                Room.GetRoomListReq.newBuilder().setUid(uid).build(), Room.GetRoomListRsp.PARSER).getRoomsList();
    }

    /** The room screen the intent opens, once the user is in that room. */
    private static ChatRoomActivity room(Intent intent, long roomId) {
        // Checking the target first makes a wrong navigation fail here instead of as a timeout in
        // the wait below.
        assertEquals(ChatRoomActivity.class.getName(), intent.getComponent().getClassName());
        ChatRoomActivity room = launch(ChatRoomActivity.class, intent);
        // Entry counts as done only once the manager is in this exact room and the seat list has
        // arrived, i.e. at least one mic user, such as the host, is known.
        waitFor(() -> ChatRoomManager.get().isInRoom() && ChatRoomManager.get().currentRoomId() == roomId
                && !ChatRoomManager.get().micUsers().isEmpty());
        return room;
    }

    /** The next member-list refresh, as the room's timer runs it. */
    private static void refresh() {
        // Advances the main looper's clock by one refresh interval so the room's timed refresh
        // fires; idle() then runs whatever that refresh posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ChatRoomManager.REFRESH_INTERVAL_MS));
        idle();
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly; fails the test
     * when none matches, so the caller never clicks null.
     */
    private static View clickable(View root, String text) {
        // One-element array lets the recursive search report its hit without returning through
        // every level.
        View[] found = new View[1];
        find(root, text, found);
        assertTrue("no view shows " + text, found[0] != null);
        return found[0];
    }

    private static void find(View v, String text, View[] found) {
        // contentEquals compares against any CharSequence, so styled text in the view still
        // matches a plain String.
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            found[0] = v;
        } else if (v instanceof android.view.ViewGroup) {
            // The loop stops as soon as found[0] is set, so the first match in depth-first order
            // wins.
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount() && found[0] == null; i++) {
                find(((android.view.ViewGroup) v).getChildAt(i), text, found);
            }
        }
    }

    /**
     * Searches every fragment and, recursively, each one's child fragments, because the create
     * dialog may be hosted below a top-level fragment; returns null when none is showing.
     */
    private static RoomCreateDialog createDialog(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof RoomCreateDialog) {
                return (RoomCreateDialog) f;
            }
            RoomCreateDialog inner = createDialog(f.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    @Test
    public void createARoomAndHostIt() throws Exception {
        connect();
        MainActivity main = launch(MainActivity.class, new Intent());
        // The bottom bar is built after launch, so tapping before its button exists would miss.
        waitFor(() -> main.findViewById(R.id.ib_bottom_create) != null);
        tap(main, R.id.ib_bottom_create);
        RoomCreateDialog dialog = createDialog(main.getSupportFragmentManager());
        ((EditText) dialog.requireView().findViewById(R.id.roomCreateSubtitleEt)).setText("Tea time");
        // Creating is asynchronous; the wait below holds until an activity start has been
        // recorded.
        dialog.requireView().findViewById(R.id.roomCreateTv).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        // Bob's list now holds only Alice's new room, so its first entry is that room; the name
        // check shows the subtitle typed above became the room name.
        Room.RoomInfo created = roomsOf(bob.uid).get(0);
        assertEquals("Tea time", created.getName());
        room(started(), created.getRoomId());
        assertEquals(Constant.RoomUserRole.ROOM_USER_HOST, ChatRoomManager.get().roleLive().getValue());
        // Entering the room as host must have started the room service with the start-foreground
        // action.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(RoomService.ACTION_START_FOREGROUND, service.getAction());
        // The service is built and given one start command so its foreground path runs, which the
        // receiver below relies on.
        Robolectric.buildService(RoomService.class, service).create().startCommand(0, 1);
        // Firing the service's receiver with an empty intent must reopen the room screen for the
        // current room, carried in the roomId extra.
        new RoomService.RoomServiceIntent().onReceive(RuntimeEnvironment.getApplication(), new Intent());
        assertEquals(created.getRoomId(), started().getLongExtra("roomId", -1));
    }

    @Test
    public void creatingFromInsideARoomAsksFirst() throws Exception {
        Room.RoomInfo bobs = bobsRoom();
        connect();
        MainActivity main = launch(MainActivity.class, new Intent());
        // Alice is first placed in Bob's room, so creating a new one must ask before leaving it.
        room(new Intent(main, ChatRoomActivity.class).putExtra("roomId", bobs.getRoomId()), bobs.getRoomId());
        tap(main, R.id.ib_bottom_create);
        RoomCreateDialog dialog = createDialog(main.getSupportFragmentManager());
        dialog.requireView().findViewById(R.id.roomCreateTv).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("你正在聊天室中", ((android.widget.TextView) ask.findViewById(R.id.tv_title)).getText().toString());
        // Still one room: nothing is created until the prompt is confirmed.
        assertEquals(1, roomsOf(bob.uid).size());

        // Confirming goes on with the creation, so Bob's list grows to two rooms and the new
        // room's screen starts.
        ask.findViewById(R.id.tv_do).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(2, roomsOf(bob.uid).size());
        assertEquals(ChatRoomActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void aRoomInTheFeedIsJoinedAndCounted() throws Exception {
        Room.RoomInfo bobs = bobsRoom();
        connect();
        MainActivity main = launch(MainActivity.class, new Intent());
        // The feed loads asynchronously; clicking before Bob's room appears would fail in
        // clickable.
        waitFor(() -> screen(main).contains("Bob's room"));
        clickable(main.getWindow().getDecorView(), "Bob's room").performClick();
        ChatRoomActivity room = room(started(), bobs.getRoomId());

        assertEquals(Constant.RoomUserRole.ROOM_USER_VISITOR, ChatRoomManager.get().roleLive().getValue());
        // Bob plus Alice makes 2 on the server; the screen must then show the same count.
        assertEquals(2, onlineList(bob.uid, bobs.getRoomId()).getOnlineCount());
        waitFor(() -> screen(room).contains("在线 2 人"));
    }

    @Test
    public void minimisingShowsTheMiniBarWhichReopensTheRoom() throws Exception {
        Room.RoomInfo bobs = bobsRoom();
        connect();
        MainActivity main = launch(MainActivity.class, new Intent());
        ChatRoomActivity room = room(new Intent(main, ChatRoomActivity.class).putExtra("roomId", bobs.getRoomId()),
                bobs.getRoomId());
        // Minimising finishes the room screen but keeps the user in the room; the main screen then
        // shows its bottom room bar.
        tap(room, R.id.ll_mini);
        assertTrue(room.isFinishing());
        assertTrue(ChatRoomManager.get().isInRoom());
        waitFor(() -> main.findViewById(R.id.fl_bottom_room).getVisibility() == View.VISIBLE);

        RoomMiniView bar = main.findViewById(R.id.rmv_chat);
        // The mini bar shows at least its first member avatar once room data arrives.
        assertEquals(View.VISIBLE, bar.mBinding.avatarFirst.getVisibility());
        // Tapping the bar reopens the same room by id.
        bar.performClick();
        Intent reopen = started();
        assertEquals(ChatRoomActivity.class.getName(), reopen.getComponent().getClassName());
        assertEquals(bobs.getRoomId(), reopen.getLongExtra("roomId", -1));
    }

    @Test
    public void theMiniBarLeavesTheRoom() throws Exception {
        Room.RoomInfo bobs = bobsRoom();
        connect();
        MainActivity main = launch(MainActivity.class, new Intent());
        room(new Intent(main, ChatRoomActivity.class).putExtra("roomId", bobs.getRoomId()), bobs.getRoomId());
        RoomMiniView bar = main.findViewById(R.id.rmv_chat);
        waitFor(() -> main.findViewById(R.id.fl_bottom_room).getVisibility() == View.VISIBLE);

        // The hand icon on the mini bar leaves the room at once, with no confirmation.
        bar.mBinding.handIcon.performClick();
        assertFalse(ChatRoomManager.get().isInRoom());
        // Only Bob remains on the server once Alice's leave has reached it.
        waitFor(() -> server.rooms.room(bobs.getRoomId()).members.size() == 1);
        assertEquals(RoomService.ACTION_STOP_FOREGROUND, lastService().getAction());
    }

    /** The user's own new room, shown to them as its host. */
    private ChatRoomActivity hostMyRoom() throws Exception {
        connect();
        Room.RoomInfo mine = server.call(me.uid, "veltavan.room.createroom",
                Room.CreateRoomReq.newBuilder().setUid(me.uid).setName("Mine").build(),
                Room.CreateRoomRsp.PARSER).getRoom();
        ChatRoomActivity room = room(new Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity.class)
                .putExtra("roomInfo", mine).putExtra("roomUserRole", Constant.RoomUserRole.ROOM_USER_HOST.getNumber()),
                mine.getRoomId());
        return room;
    }

    @Test
    public void aHostClosingTheRoomEndsItForEveryone() throws Exception {
        ChatRoomActivity room = hostMyRoom();
        Room.RoomInfo mine = ChatRoomManager.get().currentRoomInfo();
        // Bob joins through the server; the app only learns of it at the next refresh, hence
        // refresh() before waiting for a count of 2.
        server.call(bob.uid, "veltavan.room.enterroom",
                Room.EnterRoomReq.newBuilder().setUid(bob.uid).setRoomId(mine.getRoomId()).build(), Room.EnterRoomRsp.PARSER);
        refresh();
        waitFor(() -> ChatRoomManager.get().onlineCount() == 2);

        // As the only host, leaving asks first; confirming closes the room for Bob too.
        tap(room, R.id.ll_leave);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("你是当前聊天室唯一主持人", ((android.widget.TextView) ask.findViewById(R.id.tv_title)).getText().toString());
        ask.findViewById(R.id.tv_do).performClick();
        assertFalse(ChatRoomManager.get().isInRoom());
        waitFor(() -> server.rooms.room(mine.getRoomId()) == null);
        assertTrue(roomsOf(bob.uid).isEmpty());
        // Once the room is gone the server answers queries about it with Rooms.NO_ROOM.
        assertEquals(standin.server.Rooms.NO_ROOM, onlineList(bob.uid, mine.getRoomId()).getRetCode());
    }

    @Test
    public void aRoomItsHostClosedTakesTheListenersOut() throws Exception {
        Room.RoomInfo bobs = bobsRoom();
        connect();
        MainActivity main = launch(MainActivity.class, new Intent());
        ChatRoomActivity room = room(new Intent(main, ChatRoomActivity.class).putExtra("roomId", bobs.getRoomId()),
                bobs.getRoomId());
        waitFor(() -> main.findViewById(R.id.fl_bottom_room).getVisibility() == View.VISIBLE);

        // Bob destroys his room from his side; Alice's app learns of it only at the next timed
        // refresh.
        server.call(bob.uid, "veltavan.room.destroyroom",
                Room.DestroyRoomReq.newBuilder().setUid(bob.uid).setRoomId(bobs.getRoomId()).build(),
                Room.DestroyRoomRsp.PARSER);
        refresh();
        waitFor(() -> !ChatRoomManager.get().isInRoom());
        waitFor(() -> main.findViewById(R.id.fl_bottom_room).getVisibility() == View.GONE);
        // Being taken out of the room also stops the foreground service.
        assertEquals(RoomService.ACTION_STOP_FOREGROUND, lastService().getAction());
        // the open room screen closes with the server's word
        assertTrue(room.isFinishing());
        assertEquals("房间不存在", toast());
    }

    @Test
    public void aSoleHostWhoWaitsKeepsTheRoomAndItsNotification() throws Exception {
        ChatRoomActivity room = hostMyRoom();
        // lastService drains the service queue, so only service starts after this point are seen
        // later.
        assertEquals(RoomService.ACTION_START_FOREGROUND, lastService().getAction());

        tap(room, R.id.ll_leave);
        // Cancelling the sole-host prompt keeps the room: Alice stays in, the screen stays open,
        // and no service intent is sent, so lastService returns null.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        idle();
        assertTrue(ChatRoomManager.get().isInRoom());
        assertFalse(room.isFinishing());
        assertNull(lastService());
    }

    @Test
    public void loggingOutLeavesTheRoom() throws Exception {
        Room.RoomInfo bobs = bobsRoom();
        connect();
        room(new Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity.class)
                .putExtra("roomId", bobs.getRoomId()), bobs.getRoomId());

        // Notifying the registered listeners stands in here for logging out; afterwards the
        // manager is out of the room and the service is told to stop.
        app.chatroom.ListenerHolder.notifyListener();
        assertFalse(ChatRoomManager.get().isInRoom());
        assertEquals(RoomService.ACTION_STOP_FOREGROUND, lastService().getAction());
    }

    /**
     * Drains every started-service intent recorded so far and returns the newest, or null when
     * there are none; since they are consumed, a later call only sees newer starts.
     */
    private static Intent lastService() {
        Intent last = null;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            last = next;
        }
        return last;
    }

    @Test
    public void aListenerLeavingKeepsTheRoom() throws Exception {
        Room.RoomInfo bobs = bobsRoom();
        connect();
        ChatRoomActivity room = room(new Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity.class)
                .putExtra("roomId", bobs.getRoomId()), bobs.getRoomId());
        // A listener, unlike a sole host, leaves without a prompt; Bob's room stays with just Bob
        // in it.
        tap(room, R.id.ll_leave);
        assertTrue(room.isFinishing());
        assertFalse(ChatRoomManager.get().isInRoom());
        waitFor(() -> server.rooms.room(bobs.getRoomId()).members.size() == 1);
    }

    @Test
    public void aRecreatedMainScreenEntersTheSavedRoomOnceLoggedIn() throws Exception {
        Room.RoomInfo bobs = bobsRoom();
        Bundle saved = new Bundle();
        // Saved state as the main screen would get after being recreated; only the room id is
        // stored.
        saved.putLong("releaseRoomId", bobs.getRoomId());
        // The screen is created and restored before connect(), so entering the saved room has to
        // wait until the user is logged in and connected.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent())
                .setup(saved);
        connect();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        room(started(), bobs.getRoomId());
        // The controller is closed so this activity does not outlive the test.
        controller.close();
    }

    @Test
    public void aRoomWithoutIdClosesWithItsToast() {
        connect();
        // No roomId and no roomInfo in the intent: the room screen finishes at once and shows its
        // toast.
        ChatRoomActivity room = launch(ChatRoomActivity.class, new Intent());
        assertTrue(room.isFinishing());
        assertEquals("房间Id缺失~", toast());
    }
}
