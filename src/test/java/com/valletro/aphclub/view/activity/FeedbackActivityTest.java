/*
 * Robolectric tests of the report screen, FeedbackActivity, which check what the server stores
 * after a report is sent. Each test resets the server, signs one user in through AccountManager
 * and DrariRoService, and waits for the connection before touching the screen. The screen is
 * opened through FeedbackActivity.start from a plain host activity, so it gets the same extras a
 * real caller gives it. Tests then pick reasons, type text and press commit, and check the stored
 * reports, the latest toast and whether the activity finishes. await drives the main looper in
 * short steps because the server's answers arrive on another thread.
 */
package com.valletro.aphclub.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountManager;
import app.common.AppContext;
import app.drariro.DrariRoService;

import com.valletro.aphclub.R;
import com.veltavan.model.pb.FeedBack.GetReportReasonsReq;
import com.veltavan.model.pb.FeedBack.GetReportReasonsRsp;
import com.veltavan.model.pb.FeedBack.ReportReason;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import standin.server.Accounts;
import standin.server.Reports;
import standin.server.StandInServer;

/** Reporting a user, opened as a profile's "more" menu opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class FeedbackActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    private Accounts.User me;
    private Accounts.User target;

    @Before
    public void setUp() {
        // Reset comes first because both users below are created through this server's accounts.
        server = StandInServer.reset();
        DrariRoService.get().init(app);
        me = server.accounts.userOfPhone("+8613800000000");
        target = server.accounts.userOfPhone("+8613800000001");
        // The same issued values, at index 1 and 2, go both to AccountManager and to the service
        // login, so the app's stored account and the live session agree.
        String[] issued = server.accounts.login(me);
        AccountManager.get().setAccount(new AccountManager.Account(me.uid, issued[1], issued[2]));
        DrariRoService.get().login(me.uid, issued[1], issued[2]);
        // No test starts before the connection is up; await fails with "timed out" after 10 s.
        await(() -> DrariRoService.get().isConnected());
    }

    @After
    public void tearDown() {
        DrariRoService.get().destroy();
    }

    @Test
    public void chosenReasonAndDescriptionAreStoredAndTheScreenCloses() throws Exception {
        FeedbackActivity activity = open(target.uid);
        RecyclerView reasons = activity.findViewById(R.id.rvReportReasons);
        // The reason list fills in only after the server answers, so wait for at least one row.
        await(() -> reasons.getChildCount() > 0);
        // Asks the server for the same list directly; index 1 is the second reason, which the row
        // at position 1 must show if the screen keeps the server's order.
        ReportReason second = server.call(me.uid, "veltavan.feedback.getreportreasons",
                GetReportReasonsReq.newBuilder().setUid(me.uid).build(), GetReportReasonsRsp.PARSER).getReportReasons(1);
        assertEquals(second.getReason(), ((TextView) reasons.getChildAt(1)).getText().toString());

        reasons.getChildAt(1).performClick();
        // Selection is applied asynchronously; the next assert checks that choosing row 1 leaves
        // row 0 unselected, so only one reason is chosen.
        await(() -> reasons.getChildAt(1).isSelected());
        assertFalse(reasons.getChildAt(0).isSelected());
        ((TextView) activity.findViewById(R.id.report_content_et)).setText("spams every room");
        // The counter is the text length over 200: "spams every room" has 16 characters, so it
        // reads "16/200".
        assertEquals("16/200", ((TextView) activity.findViewById(R.id.report_content_num_tv)).getText().toString());
        activity.findViewById(R.id.btnCommit).performClick();

        // The screen finishes only after a successful submit, which makes it the signal that the
        // server has answered.
        await(activity::isFinishing);
        assertEquals("我们已收到你的举报，感谢你为社区环境作出贡献", ShadowToast.getTextOfLatestToast());
        List<Reports.Report> reports = server.reports.reports();
        assertEquals(1, reports.size());
        Reports.Report report = reports.get(0);
        assertEquals(me.uid, report.uid);
        assertEquals(target.uid, report.targetUid);
        assertEquals(second.getCode(), report.reasonCode);
        assertEquals("spams every room", report.desc);
        // A report sent from a screen opened through start is stored with source type 1.
        assertEquals(1, report.sourceType);
    }

    @Test
    public void submittingWithoutReasonShowsTheToastAndSendsNothing() {
        FeedbackActivity activity = open(target.uid);
        RecyclerView reasons = activity.findViewById(R.id.rvReportReasons);
        await(() -> reasons.getChildCount() > 0);
        ((TextView) activity.findViewById(R.id.report_content_et)).setText("spams every room");

        activity.findViewById(R.id.btnCommit).performClick();
        // One short idle is enough here, since nothing is expected to change and there is no
        // answer to wait for.
        idle();

        assertEquals(activity.getString(R.string.report_report_type_is_null), ShadowToast.getTextOfLatestToast());
        assertTrue(server.reports.reports().isEmpty());
        // A refused submit leaves the screen open for the user to choose a reason.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void missingTargetUidClosesAtOnce() {
        // An intent without the target uid extra; create() alone is enough, as the screen finishes
        // during onCreate.
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class,
                new Intent(app, FeedbackActivity.class)).create().get();

        assertTrue(activity.isFinishing());
    }

    /** Starts the screen from another screen, with the extras FeedbackActivity.start gives it. */
    private FeedbackActivity open(long targetUid) {
        // setup() takes the host through create, start and resume, so it can start another
        // activity.
        Activity profile = Robolectric.buildActivity(Activity.class).setup().get();
        FeedbackActivity.start(profile, targetUid);
        // getNextStartedActivity removes the intent from the host's queue, so it is read exactly
        // once here.
        Intent intent = shadowOf(profile).getNextStartedActivity();
        return Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
    }

    private static void idle() {
        // Runs every main-looper task due within the next 20 ms of looper time, moving the clock
        // forward so delayed posts also fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Runs the main looper, frames included, until condition holds, while the I/O thread works. */
    private static void await(BooleanSupplier condition) {
        // A 10 s wall-clock deadline; each round runs the looper, then parks the test thread 10 ms
        // so the I/O thread can deliver answers.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            LockSupport.parkNanos(10_000_000L);
        }
        // Checks the condition once more so a condition that became true in the last round still
        // passes.
        assertTrue("timed out", condition.getAsBoolean());
    }
}
