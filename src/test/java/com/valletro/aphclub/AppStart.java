package com.valletro.aphclub;

import com.valletro.aphclub.view.activity.LoginActivity;
import com.valletro.aphclub.view.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app under Robolectric (README: mvn -B test -Dtest=AppStart): the real AphApplication, the
 * launcher starts SplashActivity, a new user logs in with the code the stand-in server sent, and
 * each screen's texts are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart extends Screens {
    @Test
    public void start() {
        SplashActivity splash = launch(SplashActivity.class, null);
        System.out.println("== Splash\n" + screen(splash) + "\n-> " + started().getComponent().getShortClassName());
        LoginActivity a = launch(LoginActivity.class, null);
        System.out.println("== Phone\n" + screen(a));
        type(a, R.id.et_phone, PHONE);
        tap(a, R.id.iv_agree);
        tap(a, R.id.tv_next);
        waitFor(() -> a.findViewById(R.id.et_captcha) != null);
        System.out.println("== Captcha\n" + screen(a));
        type(a, R.id.et_captcha, server.accounts.sentCaptcha(NUMBER));
        tap(a, R.id.tv_next);
        waitFor(() -> a.findViewById(R.id.et_nickname) != null);
        System.out.println("== Nickname\n" + screen(a));
    }
}
