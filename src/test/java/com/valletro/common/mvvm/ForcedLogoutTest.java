package com.valletro.common.mvvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.account.AccountManager;
import app.common.AppContext;
import app.drariro.DrariRoService;

import com.valletro.common.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/** A screen open while the server expires the token or kicks the session: the dialog, and OK logs out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class ForcedLogoutTest {
    private static final String SPLASH = "com.valletro.aphclub.view.activity.SplashActivity";

    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    private ActivityController<Screen> screen;
    private long uid;

    @Before
    public void logInAndOpenScreen() {
        // The launcher's activity, as the app's manifest declares it.
        ComponentName splash = new ComponentName(app, SPLASH);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(splash);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(splash, launcher);

        server = StandInServer.reset();
        String[] issued = server.accounts.login(server.accounts.userOfPhone("+8613800001111"));
        uid = Long.parseLong(issued[0]);
        AccountManager.get().setAccount(new AccountManager.Account(uid, issued[1], issued[2]));
        DrariRoService.get().init(app);
        DrariRoService.get().login(uid, issued[1], issued[2]);
        await(() -> DrariRoService.get().isConnected());
        screen = Robolectric.buildActivity(Screen.class).setup();
    }

    @After
    public void tearDown() {
        screen.close();
        AccountManager.get().logout();
        DrariRoService.get().destroy();
    }

    @Test
    public void kickShowsAbnormalDialogAndOkRelaunchesAsNewTaskWithoutStoredAccount() {
        server.ban(uid);
        await(() -> ShadowDialog.getLatestDialog() != null);

        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("账号异常", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.tv_yes).performClick();

        assertNull(AccountManager.get().getAccount());
        Intent relaunch = shadowOf(app).getNextStartedActivity();
        assertEquals(SPLASH, relaunch.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(flags, relaunch.getFlags() & flags);
    }

    @Test
    public void expiredTokenShowsExpiredDialog() {
        server.expireToken(uid);
        await(() -> ShadowDialog.getLatestDialog() != null);

        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tv_title);
        assertEquals("账号过期", title.getText().toString());
    }

    private static void await(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /** A screen on BaseActivity with no content of its own. */
    public static class Screen extends BaseActivity<ViewDataBinding> {
        @Override
        public Integer getLayoutId(Bundle savedInstanceState) {
            return null;
        }

        @Override
        public void initViews(Bundle savedInstanceState) {
        }

        @Override
        public void initListeners(Bundle savedInstanceState) {
        }

        @Override
        public void initData(Bundle savedInstanceState) {
        }
    }
}
