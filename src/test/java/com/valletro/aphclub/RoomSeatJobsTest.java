/*
 * Covers speaking in a chat room: raising and lowering hands, the host's hand list, seats,
 * invitations to speak or to join, member search and the microphone. Alice is the app's user,
 * while Bob and Carol act only through direct server calls. The @Before method creates the three
 * users, logs Alice in and waits for DrariRoService to connect. Each test then opens a room on the
 * server with server.rooms.open, adds members with enter and operate or by editing room.members
 * directly, and opens ChatRoomActivity through hostScreen or listenerScreen. Assertions read both
 * the screens and the server's room, seat and member state, and the file's own tap helper keeps
 * clicks 510 ms apart.
 */
package com.valletro.aphclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountManager;
import app.chatroom.ChatRoomManager;
import app.drariro.DrariRoService;

import com.valletro.aphclub.view.activity.ChatRoomActivity;
import com.valletro.aphclub.view.activity.MainActivity;
import com.valletro.aphclub.view.activity.MicPermissionCallback;
import com.valletro.common.mopermission.MoPermissionActivity;
import com.veltavan.model.pb.Constant.RoomUserRole;
import com.veltavan.model.pb.Constant.SeatAction;
import com.veltavan.model.pb.Room.EnterRoomReq;
import com.veltavan.model.pb.Room.EnterRoomRsp;
import com.veltavan.model.pb.Room.InitRoomInvitationReq;
import com.veltavan.model.pb.Room.InitRoomInvitationRsp;
import com.veltavan.model.pb.Seat.OperateReq;
import com.veltavan.model.pb.Seat.OperateRsp;
import com.veltavan.model.pb.Seat.SeatRsp;
import com.veltavan.model.pb.Seat.SeatUserReq;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import standin.server.Accounts;
import standin.server.Rooms;

/**
 * Hands, seats and the microphone in a chat room: Alice uses the app, Bob and Carol are in the same
 * room through the stand-in server, as their own clients would be.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomSeatJobsTest extends Screens {
    private Accounts.User alice;
    private Accounts.User bob;
    private Accounts.User carol;

    @Before
    public void signIn() throws Exception {
        // Users get distinct phone numbers from their index, see user().
        alice = user(1, "Alice");
        bob = user(2, "Bob");
        carol = user(3, "Carol");
        String[] login = server.accounts.login(alice);
        AccountManager.get().setAccount(new AccountManager.Account(alice.uid, login[1], login[2]));
        // Same tokens for the app's account and the connection, so the server sees one Alice.
        DrariRoService.get().login(alice.uid, login[1], login[2]);
        waitFor(() -> DrariRoService.get().isConnected());
    }

    /** The room manager outlives a test: it leaves the room the test left it in. */
    @After
    public void leaveRoom() {
        // ChatRoomManager is a singleton shared by every test, so its room state is reset after
        // each one.
        ChatRoomManager.get().setLeaving(false);
    }

    @Test
    public void raisedHandShowsInTheHostsHandListAndAcceptingSeatsTheListenerAsASpeaker() throws Exception {
        Rooms.Room room = server.rooms.open(alice.uid, "Alice's room");
        // Bob enters and raises his hand before Alice opens her screen, so the hand list holds
        // exactly one entry when it first loads.
        enter(bob, room);
        operate(bob, room, SeatAction.SA_APPLY);
        ChatRoomActivity screen = hostScreen(room);

        tap(screen.binding.ivHandlist);
        DialogFragment hands = dialog(screen);
        RecyclerView list = hands.requireView().findViewById(R.id.rv_room_users);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("Bob", ((TextView) list.getChildAt(0).findViewById(R.id.tv_hand_name)).getText().toString());
        // Accepting removes the row, makes Bob a speaker on the server and adds him to the app's
        // mic users.
        list.getChildAt(0).findViewById(R.id.tv_hand_accept).performClick();

        waitFor(() -> list.getChildCount() == 0);
        assertEquals(RoomUserRole.ROOM_USER_SPEAKER, room.members.get(bob.uid).role);
        waitFor(() -> ChatRoomManager.get().micUsers().stream().anyMatch(u -> u.getUid() == bob.uid));
    }

    @Test
    public void acceptingAHandLoweredMeanwhileSaysSoAndEmptiesTheList() throws Exception {
        Rooms.Room room = server.rooms.open(alice.uid, "Alice's room");
        enter(bob, room);
        operate(bob, room, SeatAction.SA_APPLY);
        ChatRoomActivity screen = hostScreen(room);
        tap(screen.binding.ivHandlist);
        RecyclerView list = dialog(screen).requireView().findViewById(R.id.rv_room_users);
        waitFor(() -> list.getChildCount() == 1);

        // Bob lowers his hand after the list has loaded, so the row the host accepts is stale.
        operate(bob, room, SeatAction.SA_APPLY_CANCEL);
        list.getChildAt(0).findViewById(R.id.tv_hand_accept).performClick();

        // The failed accept reports with a toast, clears the row and leaves Bob a visitor.
        waitFor(() -> list.getChildCount() == 0);
        assertEquals("对方已不在举手列表", toast());
        assertEquals(RoomUserRole.ROOM_USER_VISITOR, room.members.get(bob.uid).role);
    }

    @Test
    public void listenerRaisesTheHandAfterTheFirstTimeHintAndLowersItWithTheNextTap() throws Exception {
        Rooms.Room room = server.rooms.open(bob.uid, "Bob's room");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ChatRoomActivity screen = listenerScreen(room);

        // The first tap shows a hint dialog; only confirming it raises the hand.
        tap(screen.binding.flHand);
        Dialog hint = ShadowDialog.getLatestDialog();
        assertEquals("举手发言", ((TextView) hint.findViewById(R.id.tv_title)).getText().toString());
        hint.findViewById(R.id.tv_do).performClick();
        waitFor(() -> server.seats.hands(room.roomId).contains(alice.uid));
        // seatIndexLive holds 1 while the hand is up and 0 once it is lowered, as the second tap
        // below shows.
        waitFor(() -> Long.valueOf(1).equals(ChatRoomManager.get().seatIndexLive().getValue()));
        assertFalse(hint.isShowing());

        tap(screen.binding.flHand);
        waitFor(() -> !server.seats.hands(room.roomId).contains(alice.uid));
        waitFor(() -> Long.valueOf(0).equals(ChatRoomManager.get().seatIndexLive().getValue()));
    }

    @Test
    public void aHandTheHostTurnsDownIsLoweredOnTheListenersScreen() throws Exception {
        Rooms.Room room = server.rooms.open(bob.uid, "Bob's room");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ChatRoomActivity screen = listenerScreen(room);
        // With this flag set, the tap below raises the hand straight away, without the hint dialog
        // the previous test confirms.
        app.chatroom.ChatRoomShowHandsPrefs.getInstance().setFirstShowHands(true);
        tap(screen.binding.flHand);
        waitFor(() -> Long.valueOf(1).equals(ChatRoomManager.get().seatIndexLive().getValue()));

        // Bob turns the hand down on the server; one refresh interval later the app lowers it on
        // Alice's side.
        server.call(bob.uid, "veltavan.seat.operate", OperateReq.newBuilder().setUid(bob.uid).setRoomId(room.roomId)
                .setAction(SeatAction.SA_REFUSE).setTargetUid(alice.uid).build(), OperateRsp.PARSER);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ChatRoomManager.REFRESH_INTERVAL_MS));
        waitFor(() -> Long.valueOf(0).equals(ChatRoomManager.get().seatIndexLive().getValue()));
    }

    @Test
    public void speakersMicTurnsOnAndOffFromTheMiniBar() throws Exception {
        Rooms.Room room = server.rooms.open(alice.uid, "Alice's room");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity main = launch(MainActivity.class, new Intent());
        ChatRoomActivity screen = hostScreen(room);
        // Minimising makes the main screen show the mini bar, whose kickIcon is the mic toggle for
        // a speaker.
        tap(screen.binding.llMini);
        View mic = main.getBinding().rmvChat.mBinding.kickIcon;

        tap(mic);
        waitFor(ChatRoomManager.get()::isMicOpen);
        tap(mic);
        waitFor(() -> !ChatRoomManager.get().isMicOpen());
        // After turning the mic off, its state returns to the normal state, not the error state.
        assertEquals(ChatRoomManager.micNormalState(), (int) ChatRoomManager.get().micState().getValue());
    }

    @Test
    public void speakersMicTurnsOnAndOffInTheRoomAndTheServerHearsOfIt() throws Exception {
        Rooms.Room room = server.rooms.open(alice.uid, "Alice's room");
        // Alice starts muted on the server, so each tap must change both the app's mic and the
        // server's mute flag.
        room.members.get(alice.uid).mute = true;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ChatRoomActivity screen = hostScreen(room);

        tap(screen.binding.ivMic);
        waitFor(() -> ChatRoomManager.get().isMicOpen() && !room.members.get(alice.uid).mute);
        tap(screen.binding.ivMic);
        waitFor(() -> !ChatRoomManager.get().isMicOpen() && room.members.get(alice.uid).mute);
    }

    @Test
    public void refusingTheMicPermissionShowsTheMiniBarsMicInItsErrorState() throws Exception {
        Rooms.Room room = server.rooms.open(alice.uid, "Alice's room");
        MainActivity main = launch(MainActivity.class, new Intent());
        ChatRoomActivity screen = hostScreen(room);
        tap(screen.binding.llMini);
        // Takes the activity start the minimise recorded, so the next started() is the one the mic
        // tap causes.
        started();

        tap(main.getBinding().rmvChat.mBinding.kickIcon);
        // Without the record-audio permission, tapping the mic asks for it through
        // MoPermissionActivity.
        Intent ask = started();
        assertEquals(MoPermissionActivity.class.getName(), ask.getComponent().getClassName());
        launch(MoPermissionActivity.class, ask);
        // Refusing in the permission screen's dialog sets the mic state to error and the mini
        // bar's icon to the error drawable.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_no).performClick();
        idle();

        waitFor(() -> ChatRoomManager.get().micState().getValue() == ChatRoomManager.micErrorState());
        assertFalse(ChatRoomManager.get().isMicOpen());
        assertEquals(R.drawable.ic_room_mic_error,
                shadowOf(((android.widget.ImageView) main.getBinding().rmvChat.mBinding.kickIcon).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void seatsShowAMutedSpeakerAndYourOwnMicState() throws Exception {
        Rooms.Room room = server.rooms.open(alice.uid, "Alice's room");
        enter(bob, room);
        // Bob's role and mute are set on the server's member directly, so he shows as a muted
        // speaker when the seats load.
        room.members.get(bob.uid).role = RoomUserRole.ROOM_USER_SPEAKER;
        room.members.get(bob.uid).mute = true;
        ChatRoomActivity screen = hostScreen(room);
        RecyclerView seats = screen.findViewById(R.id.rcv_userlist);
        waitFor(() -> row(seats, "Bob") != null && row(seats, "Alice") != null);
        View myMute = row(seats, "Alice").findViewById(R.id.iv_mute);
        assertEquals(View.VISIBLE, row(seats, "Bob").findViewById(R.id.iv_mute).getVisibility());
        // Alice's own mute mark is visible while her mic is off.
        assertEquals(View.VISIBLE, myMute.getVisibility());

        // Reporting the permission as granted turns Alice's mic on, which hides her mute mark.
        new MicPermissionCallback().onPermissionGranted(java.util.List.of(Manifest.permission.RECORD_AUDIO));
        idle();
        assertEquals(View.INVISIBLE, myMute.getVisibility());
    }

    @Test
    public void hostFindsAListenerBySearchAndMakesThemASpeaker() throws Exception {
        Rooms.Room room = server.rooms.open(alice.uid, "Alice's room");
        enter(bob, room);
        enter(carol, room);
        ChatRoomActivity screen = hostScreen(room);

        tap(screen.binding.ivRoomSearch);
        View search = dialog(screen).requireView();
        ((TextView) search.findViewById(R.id.et_room_search)).setText("Bo");
        tap(search.findViewById(R.id.tv_room_search));
        RecyclerView found = search.findViewById(R.id.rv_room_search);
        waitFor(() -> found.getChildCount() == 1 && row(found, "Bob") != null);
        row(found, "Bob").performClick();
        idle();
        // Clicking the result opens a user dialog whose speaker action is visible to the host.
        View speaker = dialog(screen).requireView().findViewById(R.id.tv_room_user_speaker);
        assertEquals(View.VISIBLE, speaker.getVisibility());
        speaker.performClick();

        waitFor(() -> room.members.get(bob.uid).role == RoomUserRole.ROOM_USER_SPEAKER);
        RecyclerView seats = screen.findViewById(R.id.rcv_userlist);
        waitFor(() -> row(seats, "Bob") != null);
    }

    @Test
    public void hostInvitesAListenerToSpeak() throws Exception {
        Rooms.Room room = server.rooms.open(alice.uid, "Alice's room");
        enter(bob, room);
        ChatRoomActivity screen = hostScreen(room);

        // The invite list offers listeners; clicking Bob sends an invitation, drops his row and
        // shows a toast.
        tap(screen.binding.ivInvate);
        RecyclerView candidates = dialog(screen).requireView().findViewById(R.id.rv_room_users);
        waitFor(() -> row(candidates, "Bob") != null);
        row(candidates, "Bob").performClick();

        waitFor(() -> server.seats.invitations(room.roomId).contains(bob.uid));
        waitFor(() -> row(candidates, "Bob") == null);
        assertEquals("已发出邀请", toast());
    }

    @Test
    public void invitedListenerTakesTheSeatFromTheInvitation() throws Exception {
        Rooms.Room room = server.rooms.open(bob.uid, "Bob's room");
        listenerScreen(room);
        // Bob, as host, invites Alice on the server; the app finds the invitation only at a later
        // refresh.
        server.call(bob.uid, "veltavan.seat.initinvitation", SeatUserReq.newBuilder().setUid(bob.uid)
                .setRoomId(room.roomId).setTargetUid(alice.uid).build(), SeatRsp.PARSER);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the member lists' next refresh

        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog invitation = ShadowDialog.getLatestDialog();
        assertEquals("主持人邀请你上麦发言", ((TextView) invitation.findViewById(R.id.tv_title)).getText().toString());
        invitation.findViewById(R.id.tv_do).performClick();
        waitFor(() -> room.members.get(alice.uid).role == RoomUserRole.ROOM_USER_SPEAKER);
        // Accepting makes Alice a speaker on the server and puts her on a seat in the app.
        waitFor(ChatRoomManager.get()::isOnSeat);
    }

    @Test
    public void anInvitationToSpeakWhileMinimisedIsOfferedWhenTheRoomIsReopened() throws Exception {
        Rooms.Room room = server.rooms.open(bob.uid, "Bob's room");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity.class).putExtra("roomId", room.roomId);
        org.robolectric.android.controller.ActivityController<ChatRoomActivity> first =
                org.robolectric.Robolectric.buildActivity(ChatRoomActivity.class, intent).setup();
        waitFor(() -> ChatRoomManager.get().isInRoom());
        tap(first.get().binding.llMini);
        // The first room screen is destroyed after minimising, so the invitation arrives while no
        // room screen exists.
        first.pause().stop().destroy();
        server.call(bob.uid, "veltavan.seat.initinvitation", SeatUserReq.newBuilder().setUid(bob.uid)
                .setRoomId(room.roomId).setTargetUid(alice.uid).build(), SeatRsp.PARSER);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        idle();

        launch(ChatRoomActivity.class, intent);
        // The reopened screen needs a refresh before it offers the pending invitation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && "主持人邀请你上麦发言".contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText()));
    }

    @Test
    public void hostTakesASpeakerOffTheSeat() throws Exception {
        Rooms.Room room = server.rooms.open(alice.uid, "Alice's room");
        enter(bob, room);
        room.members.get(bob.uid).role = RoomUserRole.ROOM_USER_SPEAKER;
        ChatRoomActivity screen = hostScreen(room);
        RecyclerView seats = screen.findViewById(R.id.rcv_userlist);
        waitFor(() -> row(seats, "Bob") != null);

        // Clicking a seated speaker opens the host's user dialog, where expelling returns Bob to
        // visitor and removes his seat.
        row(seats, "Bob").performClick();
        idle();
        View expel = dialog(screen).requireView().findViewById(R.id.tv_room_user_expel);
        assertEquals(View.VISIBLE, expel.getVisibility());
        expel.performClick();

        waitFor(() -> room.members.get(bob.uid).role == RoomUserRole.ROOM_USER_VISITOR);
        waitFor(() -> row(seats, "Bob") == null);
    }

    @Test
    public void invitedUserSeesTheInvitationOnTheMainScreenAndJoinsTheRoomFromIt() throws Exception {
        Rooms.Room room = server.rooms.open(bob.uid, "Bob's room");
        MainActivity main = launch(MainActivity.class, new Intent());

        // A room invitation reaches Alice's main screen as a dialog whose title carries Bob's
        // nickname and whose description is the room name.
        server.call(bob.uid, "veltavan.room.initroominvitation", InitRoomInvitationReq.newBuilder()
                .setUid(bob.uid).setRoomId(room.roomId).addTargetUid(alice.uid).build(), InitRoomInvitationRsp.PARSER);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog invitation = ShadowDialog.getLatestDialog();
        assertEquals("Bob 邀请你加入聊天室", ((TextView) invitation.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Bob's room", ((TextView) invitation.findViewById(R.id.tv_desc)).getText().toString());
        // Accepting starts the room screen, and launching it makes Alice a member on the server.
        invitation.findViewById(R.id.tv_do).performClick();

        Intent join = started();
        assertEquals(ChatRoomActivity.class.getName(), join.getComponent().getClassName());
        launch(ChatRoomActivity.class, join);
        waitFor(() -> ChatRoomManager.get().isInRoom() && room.members.containsKey(alice.uid));
        // currentRoomId is compared as a boxed Long, so the expected id is boxed too.
        assertEquals(Long.valueOf(room.roomId), ChatRoomManager.get().currentRoomId());
        assertFalse(invitation.isShowing());
    }

    // ---- helpers ----

    /** Taps are half a second apart: the screens drop quicker repeats. */
    private static void tap(View v) throws InterruptedException {
        // Sleeps on the real clock, not the looper's, so every tap costs 510 ms of test time.
        Thread.sleep(510);
        v.performClick();
        idle();
    }

    private Accounts.User user(int n, String nickname) {
        // %05d zero-pads the index, e.g. n = 2 gives "+8613800000002", so each index maps to its
        // own user.
        Accounts.User user = server.accounts.userOfPhone(String.format("+86138000%05d", n));
        user.nickname = nickname;
        return user;
    }

    /**
     * Bob or Carol joins the room straight on the server, as from their own client.
     */
    private void enter(Accounts.User user, Rooms.Room room) throws Exception {
        server.call(user.uid, "veltavan.room.enterroom",
                EnterRoomReq.newBuilder().setUid(user.uid).setRoomId(room.roomId).build(), EnterRoomRsp.PARSER);
    }

    private void operate(Accounts.User user, Rooms.Room room, SeatAction action) throws Exception {
        OperateRsp rsp = server.call(user.uid, "veltavan.seat.operate",
                OperateReq.newBuilder().setUid(user.uid).setRoomId(room.roomId).setAction(action).build(),
                OperateRsp.PARSER);
        // A non-zero ret code stops the test at setup instead of in a later, unclear wait.
        assertEquals(0, rsp.getRetCode());
    }

    /** Alice opens her own room as its host. */
    private ChatRoomActivity hostScreen(Rooms.Room room) {
        ChatRoomActivity screen = listenerScreen(room);
        // The role only becomes host once entry is done and the room is the user's own, so this
        // waits for it.
        waitFor(() -> ChatRoomManager.get().roleLive().getValue() == RoomUserRole.ROOM_USER_HOST);
        return screen;
    }

    /** Alice enters the room from its id, as from the feed. */
    private ChatRoomActivity listenerScreen(Rooms.Room room) {
        // Only the room id is passed; the role comes from what the server reports for Alice in
        // that room.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity.class)
                .putExtra("roomId", room.roomId);
        ChatRoomActivity screen = launch(ChatRoomActivity.class, intent);
        waitFor(() -> ChatRoomManager.get().isInRoom());
        return screen;
    }

    /**
     * Drains the looper first so a just-requested dialog is attached, then returns the first
     * DialogFragment among the activity's top-level fragments; fails the test when none is
     * showing.
     */
    private static DialogFragment dialog(FragmentActivity screen) {
        idle();
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                return (DialogFragment) f;
            }
        }
        throw new AssertionError("no dialog");
    }

    /** The list's row whose texts hold name, or null. */
    private static View row(RecyclerView list, String name) {
        // Only the rows RecyclerView has laid out as children are searched, so a row scrolled out
        // of view is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (holds(child, name)) {
                return child;
            }
        }
        return null;
    }

    /**
     * True when v or any descendant is a TextView whose text equals text exactly; partial matches
     * do not count.
     */
    private static boolean holds(View v, String text) {
        if (v instanceof TextView) {
            return text.contentEquals(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (holds(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
