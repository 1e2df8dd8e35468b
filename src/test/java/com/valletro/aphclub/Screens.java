package com.valletro.aphclub;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.account.AccountManager;
import app.drariro.DrariRoService;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/** Drives the app's screens as a user would, against a new stand-in server for each test. */
abstract class Screens {
    static final String PHONE = "13800001111";
    static final String NUMBER = "+86" + PHONE;

    StandInServer server;

    @Before
    public void newServer() {
        server = StandInServer.reset();
    }

    private static final List<ActivityController<?>> launched = new ArrayList<>();

    /** The activities end (their screens leave RxBus); the connection and the stored account go. */
    @After
    public void logOut() {
        launched.forEach(ActivityController::close);
        launched.clear();
        AccountManager.get().logout();
        DrariRoService.get().destroy();
    }

    /** The activity started from intent, as the system would start it (null: the launcher's intent). */
    static <A extends Activity> A launch(Class<A> type, Intent intent) {
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClass(RuntimeEnvironment.getApplication(), type);
        }
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        launched.add(controller);
        idle();
        return controller.get();
    }

    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds: requests are answered on an I/O thread. */
    static void waitFor(BooleanSupplier done) {
        boolean held = done.getAsBoolean();
        for (int i = 0; i < 500 && !held; i++) {
            idle();
            sleep(10);
            held = done.getAsBoolean();
        }
        assertTrue(held);
    }

    static TextView text(Activity a, int id) {
        return a.findViewById(id);
    }

    static void type(Activity a, int id, String text) {
        text(a, id).setText(text);
        idle();
    }

    /** Taps are half a second apart: the screens drop quicker repeats. */
    static void tap(Activity a, int id) {
        sleep(510);
        a.findViewById(id).performClick();
        idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** From the phone screen through the captcha screen: the number, the tick, the code the server sent. */
    void logIn(Activity a) {
        type(a, R.id.et_phone, PHONE);
        tap(a, R.id.iv_agree);
        tap(a, R.id.tv_next);
        waitFor(() -> a.findViewById(R.id.et_captcha) != null);
        type(a, R.id.et_captcha, server.accounts.sentCaptcha(NUMBER));
        tap(a, R.id.tv_next);
    }

    /** What the screen shows: its texts, an input's hint when it is empty. */
    static String screen(Activity a) {
        StringBuilder out = new StringBuilder();
        collect(a.getWindow().getDecorView(), out);
        return out.toString().trim();
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence s = t.length() == 0 && t instanceof EditText ? "[" + t.getHint() + "]" : t.getText();
            if (s.length() > 0) {
                out.append(s).append(t.isEnabled() ? "" : " (off)").append('\n');
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
