/*
 * Follows taps on pushes and notifications, and links from outside the app, through each activity
 * the app starts, launching every one with the intent the app built. Signed-in cases start with
 * signIn. link resolves a VIEW intent to its activity, answering maps any intent to an activity
 * class, and next waits for a started intent of one class and launches it. Room tests register a
 * server handler for the enter call and check the request it received. leave runs after every
 * test.
 */
package com.valletro.aphclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import app.account.AccountManager;
import app.chatroom.ChatRoomManager;
import app.drariro.DrariRoService;
import app.route.ChatRouteActivity;

import com.valletro.aphclub.bean.UserInfo;
import com.valletro.aphclub.push.NotificationHelper;
import com.valletro.aphclub.view.activity.ChatRoomActivity;
import com.valletro.aphclub.view.activity.LoginActivity;
import com.valletro.aphclub.view.activity.MainActivity;
import com.valletro.aphclub.view.activity.ProfileActivity;
import com.valletro.aphclub.view.activity.SplashActivity;
import com.valletro.aphclub.view.activity.VeltavanLinkActivity;
import com.veltavan.model.pb.Constant.RoomUserRole;
import com.veltavan.model.pb.Room.EnterRoomReq;
import com.veltavan.model.pb.Room.EnterRoomRsp;
import com.veltavan.model.pb.Room.RoomUserStatus;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.server.Accounts;
import standin.server.Rooms;

/**
 * A tapped push and links from outside the app (handsup:// and veltavan://), followed screen by
 * screen as the system starts them, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class PushAndLinksTest extends Screens {

    /** The user leaves the room a test put them in: the room manager outlives the test's screens. */
    @After
    public void leave() {
        ChatRoomManager.get().setLeaving(false);
        idle();
    }

    private Accounts.User signIn() {
        // The nickname and invited flag are set before login, as for a user who has finished
        // sign-up.
        Accounts.User me = server.accounts.userOfPhone(NUMBER);
        me.nickname = "Alice";
        me.invited = true;
        String[] issued = server.accounts.login(me);
        AccountManager.get().setAccount(new AccountManager.Account(me.uid, issued[1], issued[2]));
        AccountManager.get().setUser(new UserInfo(me.uid, "Alice", null, 0, null, null, null, NUMBER,
                0, 0, 0, 0, 0, true, null, 0));
        DrariRoService.get().login(me.uid, issued[1], issued[2]);
        waitFor(() -> DrariRoService.get().isConnected());
        return me;
    }

    /** The activity whose filter takes the link, started with it as a browser would. */
    private static Activity link(String uri) {
        // BROWSABLE is added the way a browser adds it, so only activities whose filters accept
        // browser links resolve.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE);
        return launch(answering(intent), intent);
    }

    /** The activity the intent starts: its component, else the one whose intent filter takes it. */
    @SuppressWarnings("unchecked")
    private static Class<Activity> answering(Intent intent) {
        String name;
        if (intent.getComponent() != null) {
            name = intent.getComponent().getClassName();
        } else {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                    .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            // If no activity resolves, the plain Activity class is used. The launch still goes
            // ahead, and the gap shows in the type of the activity that comes back.
            name = info == null ? Activity.class.getName() : info.activityInfo.name;
        }
        try {
            return (Class<Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            // A class name that does not load fails the test as an assertion.
            throw new AssertionError(e);
        }
    }

    /** Waits until the app starts a type screen (passing over the others it starts) and starts it. */
    private static <A extends Activity> A next(Class<A> type) {
        List<Intent> found = new ArrayList<>();
        // The wait polls started() repeatedly and passes over intents for other classes. It keeps
        // the first intent whose activity is type.
        waitFor(() -> {
            Intent intent = started();
            if (intent != null && answering(intent) == type) {
                found.add(intent);
            }
            return !found.isEmpty();
        });
        // Only the first match is launched, with its own intent, so its data and extras reach the
        // screen.
        return launch(type, found.get(0));
    }

    /** A tap's route to Bob's profile, through the splash link, splash and main screens. */
    private static void opensBobsProfile() {
        idle();
        // The route runs through ChatRouteActivity, then splash and main, before the profile
        // screen. Robolectric only records started activities, so each hop is launched here in
        // turn.
        next(ChatRouteActivity.class);
        next(SplashActivity.class);
        next(MainActivity.class);
        ProfileActivity profile = next(ProfileActivity.class);
        // The profile loads after launch, so the check waits for Bob's nickname to appear.
        waitFor(() -> "Bob".contentEquals(text(profile, R.id.tv_nickname).getText()));
    }

    @Test
    public void tappedPushOfAProfileLinkOpensThatProfileThroughSplashAndMain() {
        Accounts.User me = signIn();
        Accounts.User bob = server.accounts.userOfPhone("+8613800002222");
        bob.nickname = "Bob";
        // Signing in must have registered the user's id as the only MiPush user account.
        assertEquals(Collections.singletonList(String.valueOf(me.uid)),
                MiPushClient.getAllUserAccount(RuntimeEnvironment.getApplication()));

        // The push carries the profile link as its content, and clickNotification delivers it as a
        // tap.
        MiPushMessage message = new MiPushMessage();
        message.setContent("veltavan://enter_user_profile?userId=" + bob.uid);
        MiPushClient.clickNotification(RuntimeEnvironment.getApplication(), message);
        opensBobsProfile();
    }

    @Test
    public void tappedNotificationOfAProfileRouteOpensThatProfile() throws Exception {
        signIn();
        Accounts.User bob = server.accounts.userOfPhone("+8613800002222");
        bob.nickname = "Bob";
        NotificationHelper helper = new NotificationHelper(RuntimeEnvironment.getApplication());
        // The notification is shown under id 1, with the profile route as its link.
        helper.showNotification(1, helper.createNotification("Bob", "Hi", 0, 1,
                "veltavan://enter_user_profile?userId=" + bob.uid));
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);

        // Sending the content intent does what a tap on the shown notification does.
        shadowOf(manager).getNotification(1).contentIntent.send();
        opensBobsProfile();
    }

    @Test
    public void chatroomLinkEntersTheRoomWithTheInvite() {
        Accounts.User me = signIn();
        // The second user opens the room, so the signed-in user is not its owner.
        Rooms.Room room = server.rooms.open(server.accounts.userOfPhone("+8613800002222").uid, "Bob's room");
        List<EnterRoomReq> entered = new ArrayList<>();
        // The handler keeps each enter request and answers success with the room's info and the
        // visitor role.
        server.register("veltavan.room.enterroom", EnterRoomReq.PARSER, (uid, req) -> {
            entered.add(req);
            return EnterRoomRsp.newBuilder().setRetCode(0).setRoom(server.rooms.room(req.getRoomId()).info())
                    .setRoomUserStatus(RoomUserStatus.newBuilder().setRole(RoomUserRole.ROOM_USER_VISITOR)).build();
        });

        // The link's last path segment, 77, must reach the enter request as the invite id, along
        // with the room id and the signed-in uid.
        link("handsup://chatroom/" + room.roomId + "/77");
        next(ChatRoomActivity.class);
        waitFor(() -> ChatRoomManager.get().isInRoom() && ChatRoomManager.get().currentRoomId() == room.roomId);
        assertEquals(me.uid, entered.get(0).getUid());
        assertEquals(room.roomId, entered.get(0).getRoomId());
        assertEquals(77, entered.get(0).getInviteId());
    }

    @Test
    public void roomLinkToAnUnknownRoomShowsTheRoomsError() {
        signIn();
        // No room was opened, so id 999 is unknown. The route still runs through splash and main
        // into the room screen, which shows the error toast and finishes.
        link("veltavan://enter_room?roomID=999&inviteUid=5");
        next(SplashActivity.class);
        next(MainActivity.class);
        ChatRoomActivity room = next(ChatRoomActivity.class);
        waitFor(() -> "房间不存在".equals(toast()));
        assertTrue(room.isFinishing());
    }

    @Test
    public void linkWhileLoggedOutGoesToTheLoginScreen() {
        // While logged out, VeltavanLinkActivity takes the link, and the splash screen then sends
        // the user to login.
        Activity handler = link("veltavan://enter_user_profile?userId=1");
        assertTrue(handler instanceof VeltavanLinkActivity);
        next(SplashActivity.class);
        next(LoginActivity.class);
    }
}
