/*
 * Robolectric tests of InviteActivity, which lists address-book contacts with their account
 * status, sends invites, opens the SMS app and copies an invite code. setUp signs in "Lin", marks
 * one contact's number as already invited on the server, serves a fixed contacts cursor and sets a
 * default SMS package. Tests either go through MoPermissionActivity to get the contacts permission
 * or grant it first through openWithContacts, then read the list through rows(), press the row
 * buttons and check button text, the quota shown, the latest toast and the SENDTO intent. Several
 * tests change the screen or the quota between a tap and the server's answer, to check that each
 * answer updates the contact that was tapped. The controller kept in a field is ended in tearDown
 * before the service is destroyed.
 */
package com.valletro.aphclub.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.Photo;
import android.provider.ContactsContract.RawContactsEntity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountManager;
import app.common.AppContext;
import app.drariro.DrariRoService;

import com.valletro.aphclub.R;
import com.valletro.aphclub.bean.UserInfo;
import com.valletro.common.mopermission.MoPermissionActivity;
import com.veltavan.mxmsg.pb.Account.ActiveAccountWithInviteCodeReq;
import com.veltavan.mxmsg.pb.Account.ActiveAccountWithInviteCodeRsp;
import com.zalrivo.model.pb.VeltavanInvite.GetInviteMessageRsp;
import com.zalrivo.model.pb.VeltavanInvite.GetInviteShortMessageReq;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowTelephony;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.server.Accounts;
import standin.server.StandInServer;

/** Inviting friends from the address book, through the screen, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class InviteActivityTest {
    private StandInServer server;
    private Accounts.User me;
    /**
     * Set by open(); tearDown uses it to run the screen through pause, stop and destroy.
     */
    private ActivityController<InviteActivity> controller;
    private Activity activity;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        server = StandInServer.reset();
        DrariRoService.get().init(app);
        me = server.accounts.userOfPhone("+8613800000000");
        // Setting the nickname on the server account and on the cached user below gives both the
        // same name.
        me.nickname = "Lin";
        String[] issued = server.accounts.login(me);
        AccountManager.get().setAccount(new AccountManager.Account(me.uid, issued[1], issued[2]));
        // The cached profile carries the same uid, nickname and phone as the server account.
        AccountManager.get().setUser(new UserInfo(me.uid, "Lin", null, 0, null, null, null, me.phone,
                0L, 0L, 0L, 0L, 0L, true, null, 0L));
        DrariRoService.get().login(me.uid, issued[1], issued[2]);
        await(() -> DrariRoService.get().isConnected());

        // That number belongs to the contact "Bo", so his row shows as already joined with a
        // disabled button.
        server.accounts.userOfPhone("+8613900000002").invited = true;
        RoboCursor contacts = new RoboCursor();
        contacts.setColumnNames(Arrays.asList(Phone.CONTACT_ID, Phone.NUMBER, Phone.DISPLAY_NAME, Phone.PHOTO_ID));
        // Three contacts with differently formatted numbers; the tests expect Ann and Bo with
        // normalized numbers, such as "138 0000 0001" shown as 13800000001, and no row for
        // "Office".
        contacts.setResults(new Object[][] {
                {1, "138 0000 0001", "Ann", 0L},
                {2, "+86 139-0000-0002", "Bo", 0L},
                {3, "010-12345678", "Office", 0L}});
        shadowOf(app.getContentResolver()).setCursor(Phone.CONTENT_URI, contacts);
        // Gives the device a default SMS app, which the SENDTO intent checked by sms() goes to.
        ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.android.mms");
    }

    @After
    public void tearDown() {
        // the screen leaves RxBus and the connection's listeners
        controller.pause().stop().destroy();
        // Destroyed after the screen, so the screen is taken down while the connection still
        // exists.
        DrariRoService.get().destroy();
    }

    @Test
    public void contactsAskedThroughPermissionScreenShowInServerOrderWithStatus() {
        open();
        // Without the contacts permission the screen starts MoPermissionActivity instead of
        // reading contacts.
        Intent ask = shadowOf(activity).getNextStartedActivity();
        assertEquals(MoPermissionActivity.class.getName(), ask.getComponent().getClassName());
        Activity permission = Robolectric.buildActivity(MoPermissionActivity.class, ask).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(permission).getLastRequestedPermission();
        // The grant must be in place before the result is delivered, so that the screen's reading
        // of contacts succeeds.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        permission.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});

        await(() -> rows().size() == 2);
        // Ann has no account yet, so her button is enabled; Bo has already joined, so his button
        // is disabled.
        assertEquals(Arrays.asList("Ann 13800000001 邀请 true", "Bo 13900000002 已加入 false"), rows());

        ((TextView) activity.findViewById(R.id.et_tool_edit)).setText("Bo");
        await(() -> rows().size() == 1);
        assertEquals("Bo 13900000002 已加入 false", rows().get(0));
    }

    @Test
    public void invitingTurnsRowToInvitingLowersQuotaAndOpensSmsWithServerText() throws Exception {
        openWithContacts();
        // The first tap asks the server to invite Ann; her button then changes to its SMS state,
        // which the next line waits for.
        inviteButton(0).performClick();
        await(() -> rows().get(0).endsWith("发短信 true"));
        // The second tap on the same button opens the SMS app instead of inviting again.
        inviteButton(0).performClick();

        await(() -> sms() != null);
        Intent sms = sms();
        // The number is sent in the normalized form shown in the row, without the country code.
        assertEquals("smsto:13800000001", sms.getDataString());
        // The body must be exactly what the server returns for this target phone, given here in
        // its +86 form.
        String text = server.call(me.uid, "veltavan.invite.getinviteshortmessage", GetInviteShortMessageReq
                .newBuilder().setUid(me.uid).setTargetPhone("+8613800000001").build(), GetInviteMessageRsp.PARSER)
                .getShortMessageContent();
        assertEquals(text, sms.getStringExtra("sms_body"));
        // The invite used one unit of the server-side quota, and the screen's counter shows the
        // new value.
        assertEquals(Accounts.INVITE_QUOTA - 1, me.inviteQuota);
        assertEquals(activity.getString(R.string.invite_invite_limit, Accounts.INVITE_QUOTA - 1),
                ((TextView) activity.findViewById(R.id.tv_invite_account)).getText().toString());
    }

    @Test
    public void withoutQuotaTheTipShowsAndNothingIsSent() {
        // Quota is set to zero before opening, so the screen loads zero and refuses the tap
        // without asking the server.
        me.inviteQuota = 0;
        openWithContacts();
        inviteButton(0).performClick();
        idle();

        assertEquals(activity.getString(R.string.invite_no_count_tips), ShadowToast.getTextOfLatestToast());
        assertNull(sms());
        assertEquals("Ann 13800000001 邀请 true", rows().get(0));
    }

    @Test
    public void anInviteTheServerRefusesOpensNoSms() throws Exception {
        openWithContacts();
        // Set after opening, so the screen still shows quota and sends the invite, and the server
        // refuses it.
        me.inviteQuota = 0;
        inviteButton(0).performClick();

        assertNoQuotaTipAndNoSms();
        // A refused invite leaves Ann's row in its first state.
        assertEquals("Ann 13800000001 邀请 true", rows().get(0));
    }

    @Test
    public void answersActOnTheTappedContactThoughItsRowNowShowsAnother() {
        openWithContacts();
        // Before the answer arrives, showOnly makes row 0 show Bo; the lowered quota below proves
        // the answer has been handled.
        inviteButton(0).performClick();
        showOnly("Bo");
        await(() -> activity.getString(R.string.invite_invite_limit, Accounts.INVITE_QUOTA - 1)
                .contentEquals(((TextView) activity.findViewById(R.id.tv_invite_account)).getText()));
        ((TextView) activity.findViewById(R.id.et_tool_edit)).setText("");
        await(() -> rows().get(0).startsWith("Ann"));
        // Clearing the search shows that the answer changed Ann's row, not Bo's, even though Bo's
        // row was on screen.
        assertEquals(Arrays.asList("Ann 13800000001 发短信 true", "Bo 13900000002 已加入 false"), rows());

        inviteButton(0).performClick();
        // Same race on the second tap: the SMS intent still goes to Ann's number.
        showOnly("Bo");
        await(() -> sms() != null);
        assertEquals("smsto:13800000001", sms().getDataString());
    }

    @Test
    public void aQuotaUsedUpStaysUsedUpInASearch() throws Exception {
        RoboCursor contacts = new RoboCursor();
        contacts.setColumnNames(Arrays.asList(Phone.CONTACT_ID, Phone.NUMBER, Phone.DISPLAY_NAME, Phone.PHOTO_ID));
        // Two contacts without accounts, so both rows show an enabled invite button.
        contacts.setResults(new Object[][] {{1, "138 0000 0001", "Ann", 0L}, {4, "137 0000 0004", "Cy", 0L}});
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(Phone.CONTENT_URI, contacts);
        // One invite left: the first one uses it and the second must be refused.
        me.inviteQuota = 1;
        openWithContacts();
        inviteButton(0).performClick();
        await(() -> rows().get(0).endsWith("发短信 true"));
        // Whichever contact is second in the server's order is the one searched for next.
        String other = rows().get(1).split(" ")[0];

        ((TextView) activity.findViewById(R.id.et_tool_edit)).setText(other);
        await(() -> rows().size() == 1);
        // Clearing old toasts means the no-quota tip checked below comes from this tap.
        ShadowToast.reset();
        inviteButton(0).performClick();
        assertNoQuotaTipAndNoSms();
    }

    @Test
    public void copyPutsTheCodeOnTheClipboardOnceIn3SecondsAndTheCodeActivatesAnAccount() throws Exception {
        openWithContacts();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        activity.findViewById(R.id.tv_share_copy).performClick();
        await(clipboard::hasPrimaryClip);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // Takes the run of digits at the end of the copied text as the code; for text ending in
        // "...12345" the code is "12345".
        String code = copied.replaceAll(".*?(\\d+)$", "$1");
        // Rebuilding the text from the string resource and that code checks that the whole copied
        // text, not just its end, matches.
        assertEquals(activity.getString(R.string.invite_copy_content, code), copied);

        activity.findViewById(R.id.tv_share_copy).performClick();
        // A second copy within 3 seconds is refused with this toast.
        assertEquals("请求过快，请稍后重试", ShadowToast.getTextOfLatestToast());

        // A new account, signed in, then redeems the copied code with the server directly.
        Accounts.User friend = server.accounts.userOfPhone("+8613700000003");
        server.accounts.login(friend);
        ActiveAccountWithInviteCodeRsp activated = server.call(friend.uid, "veltavan.invite.activeaccount",
                ActiveAccountWithInviteCodeReq.newBuilder().setUid(friend.uid).setInviteCode(code).build(),
                ActiveAccountWithInviteCodeRsp.PARSER);
        // A return code of 0 means success, after which the friend is marked invited with Lin as
        // inviter.
        assertEquals(0, activated.getRetCode());
        assertTrue(friend.invited);
        assertEquals(me.uid, friend.inviterUid);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aContactsPhotoShowsAsARoundAvatar() {
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        RoboCursor contacts = new RoboCursor();
        contacts.setColumnNames(Arrays.asList(Phone.CONTACT_ID, Phone.NUMBER, Phone.DISPLAY_NAME, Phone.PHOTO_ID));
        // Ann's photo id 7 points at a photo, and Bo's 0 means no photo.
        contacts.setResults(new Object[][] {{1, "138 0000 0001", "Ann", 7L}, {2, "+86 139-0000-0002", "Bo", 0L}});
        RoboCursor photos = new RoboCursor();
        photos.setColumnNames(Arrays.asList(Photo.PHOTO));
        photos.setResults(new Object[][] {{png.toByteArray()}});
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(Phone.CONTENT_URI, contacts);
        // The photo bytes are served at the raw-contacts entity URI, which is where the screen
        // reads them from.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(RawContactsEntity.CONTENT_URI, photos);
        openWithContacts();

        View avatar = ((RecyclerView) activity.findViewById(R.id.rv_phone_contact)).getChildAt(0).findViewById(R.id.ia_avatar);
        // this test's application sets no screen density, so the avatar is drawn at its 40 px
        avatar.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        // Lays the avatar out at 0,0 so its pixels map one to one onto the 40 by 40 bitmap.
        avatar.layout(0, 0, 40, 40);
        Bitmap shown = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        avatar.draw(new Canvas(shown));
        // The centre keeps the photo's red while the corner is fully transparent, which shows the
        // photo is cropped to a circle.
        assertEquals(Color.RED, shown.getPixel(20, 20));
        assertEquals(0, Color.alpha(shown.getPixel(1, 1)));
    }

    private void open() {
        // setup() runs create, start and resume; the idle then runs what the screen posted while
        // starting.
        controller = Robolectric.buildActivity(InviteActivity.class).setup();
        activity = controller.get();
        idle();
    }

    private void openWithContacts() {
        // Granting before opening skips the permission screen, so contacts load at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        open();
        await(() -> rows().size() == 2);
        // Checks that the first row has real content, not just that two rows exist.
        assertFalse(rows().get(0).isEmpty());
    }

    /** Once the answers are in: the no-quota tip, and no SMS screen. */
    private void assertNoQuotaTipAndNoSms() throws InterruptedException {
        // Waits for the first toast, then gives any later answer 300 ms of real time and one more
        // looper pass to open an SMS screen, so that no SMS is checked only after answers have had
        // time to act.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        Thread.sleep(300);
        idle();
        assertEquals(activity.getString(R.string.invite_no_count_tips), ShadowToast.getTextOfLatestToast());
        assertNull(sms());
    }

    /** Searches for name and lays the list out at once, before any answer comes in. */
    private void showOnly(String name) {
        ((TextView) activity.findViewById(R.id.et_tool_edit)).setText(name);
        RecyclerView list = activity.findViewById(R.id.rv_phone_contact);
        // Measuring and laying out at the list's current size makes the RecyclerView rebind now,
        // so row 0 shows the search result before the looper runs the invite answer.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        assertEquals(1, list.getChildCount());
    }

    private View inviteButton(int row) {
        RecyclerView list = activity.findViewById(R.id.rv_phone_contact);
        // Rows are found by child position, so this is the button of whatever contact is drawn at
        // that position now.
        return list.getChildAt(row).findViewById(R.id.tv_invite);
    }

    private Intent sms() {
        // peek leaves the intent queued, so repeated calls while waiting see the same intent;
        // anything other than SENDTO counts as no SMS.
        Intent next = shadowOf(activity).peekNextStartedActivity();
        return next != null && Intent.ACTION_SENDTO.equals(next.getAction()) ? next : null;
    }

    /** Each shown row as "name phone button-text enabled". */
    private List<String> rows() {
        RecyclerView list = activity.findViewById(R.id.rv_phone_contact);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView button = row.findViewById(R.id.tv_invite);
            // For Ann before an invite this gives "Ann 13800000001 邀请 true".
            rows.add(((TextView) row.findViewById(R.id.tv_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_phone)).getText() + " " + button.getText() + " "
                    + button.isEnabled());
        }
        return rows;
    }

    private static void idle() {
        // Runs only tasks due at the current looper time; the clock is not moved forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier condition) {
        // Unlike the other tests' await, this one runs the looper before each check, fails after 5
        // s and sleeps 10 ms between rounds.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
