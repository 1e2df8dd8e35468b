/*
 * Checks the self-update flow against an UpdateServer that serves a version.json written into a
 * temporary folder. startServer points the upgrade.url system property at that server and
 * registers the test on the default EventBus, and stopServer undoes both. check calls
 * SelfUpdater.checkUpdateInternal directly and returns its callback message. startMainActivity
 * starts MainActivity, waits for it to launch UpdateActivity, then builds that activity from the
 * same intent so its UpgradeDialog shows. The three tests cover a newer optional version, the same
 * version and a newer mandatory version.
 */
package knights.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.common.AppContext;

import com.valletro.aphclub.R;
import com.valletro.aphclub.view.activity.MainActivity;
import com.valletro.upgrade.zalrivo.activity.UpdateActivity;
import com.valletro.upgrade.zalrivo.upgrade.KnightsSelfUpdateResult;

import knights.dialog.UpgradeDialog;
import knights.util.ClientConstants;
import lib.module.chat.im.event.UpdateEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.update.UpdateServer;

/** The update check against the stand-in update server, from the call MainActivity's start makes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class SelfUpdateTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Collects every UpdateEvent posted while this test is registered on the default EventBus.
     */
    private final List<UpdateEvent> events = new ArrayList<>();
    private UpdateServer server;
    private File versionFile;
    private String savedUrl;

    @Before
    public void startServer() throws Exception {
        versionFile = folder.newFile("version.json");
        server = new UpdateServer(versionFile, 0);
        // setProperty returns the previous value, which stopServer puts back.
        savedUrl = System.setProperty("upgrade.url", server.getUrl());
        EventBus.getDefault().register(this);
    }

    @After
    public void stopServer() {
        EventBus.getDefault().unregister(this);
        server.stop();
        System.setProperty("upgrade.url", savedUrl);
    }

    @Subscribe
    public void onUpdateEvent(UpdateEvent event) {
        events.add(event);
    }

    private static JSONObject version(int versionCode, String isMust) throws Exception {
        JSONObject vn = new JSONObject().put("versionNumber", "2.0.0").put("versionCode", versionCode)
                .put("versionSize", "31 MB").put("message", "Rooms load faster")
                .put("downloadFile", new JSONObject().put("downloadPath", " https://download.example/handsup.apk "));
        // With a null isMust the key is left out of the JSON entirely.
        return isMust == null ? vn : vn.put("isMust", isMust);
    }

    /** Runs the check as MainActivity's start does and waits for its outcome on the main thread. */
    private String check(JSONObject version) throws Exception {
        Files.write(versionFile.toPath(), version.toString().getBytes(StandardCharsets.UTF_8));
        // A one-element array, so the callback lambda can hand back its message.
        String[] outcome = new String[1];
        Application app = RuntimeEnvironment.getApplication();
        new SelfUpdater().checkUpdateInternal(app, "", true, (ok, msg, result) -> outcome[0] = msg);
        // Up to 500 rounds of 10 ms sleep plus a looper run, about five seconds; if the callback
        // never fires, the result is null.
        for (int i = 0; outcome[0] == null && i < 500; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return outcome[0];
    }

    /** MainActivity's start checks for an update: a newer version opens UpdateActivity. */
    private ActivityController<UpdateActivity> startMainActivity(JSONObject version) throws Exception {
        Files.write(versionFile.toPath(), version.toString().getBytes(StandardCharsets.UTF_8));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = null;
        // Same bounded polling; started activities that are not UpdateActivity are skipped.
        for (int i = 0; intent == null && i < 500; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(main).getNextStartedActivity();
            if (next != null && UpdateActivity.class.getName().equals(next.getComponent().getClassName())) {
                intent = next;
            }
        }
        // setup takes the activity through its start, which is what opens the dialog that
        // ShadowDialog.getLatestDialog() returns.
        return Robolectric.buildActivity(UpdateActivity.class, intent).setup();
    }

    @Test
    public void newerVersionShowsTheUpgradeDialogThatOpensTheDownloadPage() throws Exception {
        // One above KNIGHTS_VERSION counts as newer, and with no isMust the later button stays
        // visible.
        ActivityController<UpdateActivity> controller = startMainActivity(version(ClientConstants.KNIGHTS_VERSION + 1, null));
        UpgradeDialog dialog = (UpgradeDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Version 2.0.0 (31 MB)", ((TextView) dialog.findViewById(R.id.tv_upgrade_version)).getText().toString());
        assertEquals("Rooms load faster", ((TextView) dialog.findViewById(R.id.tv_upgrade_message)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btn_upgrade_later).getVisibility());

        dialog.findViewById(R.id.btn_upgrade_download).performClick();
        Intent browser = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The surrounding spaces are gone from the path.
        assertEquals("https://download.example/handsup.apk", browser.getDataString());
        // Running the looper lets the dismiss finish; an optional update then closes the dialog
        // and finishes UpdateActivity.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void sameVersionShowsNoDialog() throws Exception {
        // An equal version code ends the check with this message, posts no UpdateEvent and shows
        // no dialog.
        assertEquals("result.getVersionCode() <= Client.KNIGHTS_VERSION", check(version(ClientConstants.KNIGHTS_VERSION, "0")));
        assertTrue(events.isEmpty());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void mustUpdateDialogStaysOpenOnBack() throws Exception {
        // isMust "1" hides the later button; neither back nor the download tap closes the dialog,
        // and UpdateActivity does not finish, though the download tap still starts an activity.
        ActivityController<UpdateActivity> controller = startMainActivity(version(ClientConstants.KNIGHTS_VERSION + 1, "1"));
        UpgradeDialog dialog = (UpgradeDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_upgrade_later).getVisibility());
        dialog.onBackPressed();
        dialog.findViewById(R.id.btn_upgrade_download).performClick();
        assertNotNull(shadowOf(controller.get()).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertFalse(controller.get().isFinishing());
    }
}
