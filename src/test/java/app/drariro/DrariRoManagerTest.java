/*
 * Each test gets a fresh server and an initialized DrariRoService, drives requests through
 * RequestRunner and logins through the service, and waits with await. await spins the main looper
 * while the connection works on its own thread. Answers are caught by Result, an ApiObserver that
 * records success or error and the thread they came on, while RxBus subscribers collect linked
 * states and invite pushes. Tokens come either from a real login request or straight from the
 * server's accounts.
 */
package app.drariro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.account.AccountManager;
import app.chatroom.ChatRoomManager;
import app.common.AppContext;
import app.event.LinkedState;
import app.rx.ApiObserver;
import app.util.RequestRunner;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.veltavan.model.pb.PushMsg;
import com.veltavan.mxmsg.pb.Account.CaptchaType;
import com.veltavan.mxmsg.pb.Account.GetCaptchaReq;
import com.veltavan.mxmsg.pb.Account.GetCaptchaRsp;
import com.veltavan.mxmsg.pb.Account.LoginByPhoneReq;
import com.veltavan.mxmsg.pb.Account.LoginByPhoneRsp;
import com.veltavan.mxmsg.pb.Account.SetVeltavanUserInfoC2SReq;
import com.veltavan.mxmsg.pb.Account.SetVeltavanUserInfoC2SRsp;
import com.veltavan.mxmsg.pb.Account.VeltavanUserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.ToIntFunction;

import io.reactivex.rxjava3.core.Observable;
import standin.server.StandInServer;

/** Requests, result codes and login over the long connection, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)
public class DrariRoManagerTest {
    private static final String PHONE = "+8613800001111";

    /**
     * The service is one shared instance, so setUp inits it and tearDown destroys it around every
     * test.
     */
    private final DrariRoService service = DrariRoService.get();
    /**
     * Registered for the whole test in setUp, so every linked state posted during a test is
     * recorded in order.
     */
    private final LinkedStates linkedStates = new LinkedStates();
    private StandInServer server;

    @Before
    public void setUp() {
        // A reset server per test keeps issued captchas, tokens and bans from leaking into the
        // next test.
        server = StandInServer.reset();
        service.init(RuntimeEnvironment.getApplication());
        RxBus.get().register(linkedStates);
    }

    @After
    public void tearDown() {
        RxBus.get().unregister(linkedStates);
        service.destroy();
    }

    @Test
    public void requestReachesServerAndParsedAnswerComesToOnSuccessOnMainThread() {
        Result<GetCaptchaRsp> result = requestCaptcha(PHONE, "veltavan.account.getcaptcha");

        // 60 is the wait the server reports after sending a captcha, and the server's own record
        // shows the request got through.
        assertEquals(60, result.success.getRemainSec());
        assertTrue(result.onMainThread);
        assertNotNull(server.accounts.sentCaptcha(PHONE));
    }

    @Test
    public void retCodesZeroAnd5025SucceedOthersReachShowErrorWithTheirText() {
        // Observable.just skips the connection: RequestRunner gets a ready answer with retCode
        // 5025, which still goes to onSuccess.
        Result<GetCaptchaRsp> accepted = run(Observable.just(GetCaptchaRsp.newBuilder().setRetCode(5025).build()),
                GetCaptchaRsp::getRetCode);
        assertEquals(5025, accepted.success.getRetCode());

        // The server refuses 12345 with code 6019, and showError gets the server's own text.
        Result<GetCaptchaRsp> badPhone = requestCaptcha("12345", "veltavan.account.getcaptcha");
        assertNull(badPhone.success);
        assertEquals(Integer.valueOf(6019), badPhone.errorCode);
        assertEquals("手机号不合法", badPhone.errorMessage);

        // The answer carries no message, yet showError receives the fixed text asserted below for
        // code 4242.
        Result<GetCaptchaRsp> unlisted = run(Observable.just(GetCaptchaRsp.newBuilder().setRetCode(4242).build()),
                GetCaptchaRsp::getRetCode);
        assertEquals(Integer.valueOf(4242), unlisted.errorCode);
        assertEquals("网络异常，请稍后重试", unlisted.errorMessage);

        // An error code from the connection itself (here: a command the server does not know).
        Result<GetCaptchaRsp> unknown = requestCaptcha(PHONE, "veltavan.account.nosuchcommand");
        assertEquals(Integer.valueOf(1214), unknown.errorCode);
    }

    @Test
    public void loginWithIssuedTokensTurnsLoginStateTrueAndPostsLinkedState2() {
        // The captcha has to be issued first, since the login request below reads it back from the
        // server.
        requestCaptcha(PHONE, "veltavan.account.getcaptcha");
        // A real login request yields the uid and both tokens the service needs.
        LoginByPhoneRsp tokens = run(PacketBuilder.buildPacket(LoginByPhoneReq.newBuilder()
                        .setAppid(DrariRoManager.getAppId()).setCaptcha(server.accounts.sentCaptcha(PHONE))
                        .setPhoneNum(PHONE).setIsSaveSt(true).build(),
                "veltavan.account.loginbyphone", LoginByPhoneRsp.PARSER), LoginByPhoneRsp::getRetCode).success;
        // Observing starts before login so the change to true is captured; the list is then judged
        // by its last value.
        List<Boolean> loginStates = observe(service.getLoginStateLiveData());

        service.login(tokens.getUid(), tokens.getSecurityKey(), tokens.getServiceToken());
        await(() -> !linkedStates.states.isEmpty() && !loginStates.isEmpty()
                && Boolean.TRUE.equals(loginStates.get(loginStates.size() - 1)));

        // A good login posts linked state 2 first; with wrong tokens the first state is 0.
        assertEquals(2, (int) linkedStates.states.get(0));
        assertTrue(service.isConnected());
        // Requests now go out as the logged-in user: the server accepts a change of the own profile.
        Result<SetVeltavanUserInfoC2SRsp> own = run(PacketBuilder.buildPacket(SetVeltavanUserInfoC2SReq.newBuilder()
                        .setUserInfo(VeltavanUserInfo.newBuilder().setUid(tokens.getUid()).setNickname("Ann")).build(),
                "veltavan.user.setuserinfo", SetVeltavanUserInfoC2SRsp.PARSER), SetVeltavanUserInfoC2SRsp::getRetCode);
        assertEquals(0, own.success.getRetCode());
    }

    @Test
    public void wrongTokensLeaveLoginStateFalse() {
        // The server issues tokens directly: index 0 is the uid, 1 the security key and 2 the
        // service token, the order in which service.login takes them.
        String[] issued = server.accounts.login(server.accounts.userOfPhone(PHONE));
        List<Boolean> loginStates = observe(service.getLoginStateLiveData());

        service.login(Long.parseLong(issued[0]), "wrong", issued[2]);
        // Waits for a non-null last value, because a failed login shows up as false rather than as
        // a missing true.
        await(() -> !linkedStates.states.isEmpty() && !loginStates.isEmpty()
                && loginStates.get(loginStates.size() - 1) != null);

        assertEquals(0, (int) linkedStates.states.get(0));
        assertFalse(loginStates.get(loginStates.size() - 1));
        assertFalse(service.isConnected());
    }

    @Test
    public void tokenExpiryAndKickReachStateListeners() {
        List<String> events = new ArrayList<>();
        StateListener listener = new StateListener() {
            @Override
            public void onTokenExpired() {
                events.add("expired");
            }

            @Override
            public void onKickedByServer() {
                events.add("kicked");
            }
        };
        service.addStateListener(listener);
        long uid = logIn();
        server.expireToken(uid);
        await(() -> events.size() == 1);

        // Logs in again; logIn asserts that the new connection is up, so the ban has a live
        // session to end.
        logIn();
        server.ban(uid);
        await(() -> events.size() == 2);

        assertEquals(List.of("expired", "kicked"), events);
        service.removeStateListener(listener);
    }

    @Test
    public void inviteRoomPushForTheSessionUserIsPostedOnReceiveInviteRoom() {
        String[] issued = server.accounts.login(server.accounts.userOfPhone(PHONE));
        long uid = Long.parseLong(issued[0]);
        // Makes uid the session user, against which the invites' targets are judged.
        AccountManager.get().setAccount(new AccountManager.Account(uid, issued[1], issued[2]));
        Invites invites = new Invites();
        RxBus.get().register(invites);
        ChatRoomManager.get().startListening();
        try {
            service.login(uid, issued[1], issued[2]);
            await(() -> service.isConnected());

            // Two invites go out: one aimed at another uid, which must not come through, then one
            // at the session user.
            server.push(uid, "INVITE_ROOM", PushMsg.InviteRoom.newBuilder().setTargetUid(uid + 1).build());
            server.push(uid, "INVITE_ROOM", PushMsg.InviteRoom.newBuilder().setTargetUid(uid).build());
            await(() -> !invites.targets.isEmpty());

            assertEquals(List.of(uid), invites.targets);
        } finally {
            // Cleanup sits in finally, so even a failed assertion leaves the listener, the
            // subscriber and the account reset for the next test.
            ChatRoomManager.get().stopListening();
            RxBus.get().unregister(invites);
            AccountManager.get().logout();
        }
    }

    /**
     * Logs in with fresh tokens and waits for one more linked state than before, so a state left
     * over from an earlier login cannot end the wait early.
     */
    private long logIn() {
        String[] issued = server.accounts.login(server.accounts.userOfPhone(PHONE));
        int before = linkedStates.states.size();
        service.login(Long.parseLong(issued[0]), issued[1], issued[2]);
        await(() -> linkedStates.states.size() > before);
        assertTrue(service.isConnected());
        return Long.parseLong(issued[0]);
    }

    /**
     * command is a parameter so a test can send the same captcha request to a command the server
     * does not know.
     */
    private static Result<GetCaptchaRsp> requestCaptcha(String phone, String command) {
        return run(PacketBuilder.buildPacket(GetCaptchaReq.newBuilder().setAppid(DrariRoManager.getAppId())
                .setLang(1).setPhoneNum(phone).setType(CaptchaType.PhoneNumLogin).build(),
                command, GetCaptchaRsp.PARSER), GetCaptchaRsp::getRetCode);
    }

    /**
     * Sends source through RequestRunner and returns once Result has seen onSuccess or showError;
     * onFailure throws instead of setting done.
     */
    private static <R> Result<R> run(Observable<R> source, ToIntFunction<R> retCode) {
        Result<R> result = new Result<>(retCode);
        RequestRunner.send(source, result);
        await(() -> result.done);
        return result;
    }

    private static List<Boolean> observe(LiveData<Boolean> liveData) {
        List<Boolean> values = new ArrayList<>();
        // observeForever needs no lifecycle owner, so each value the LiveData dispatches lands in
        // the list.
        liveData.observeForever(values::add);
        return values;
    }

    /** Runs the main looper until condition holds, while the I/O thread works. */
    private static void await(BooleanSupplier condition) {
        // At most 500 rounds with a 10 ms sleep each, so a condition that never holds fails after
        // about five seconds of sleeping plus the looper work.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            // Idling runs the callbacks posted to the main looper, which is where the ApiObserver
            // results and the RxBus subscribers deliver.
            shadowOf(Looper.getMainLooper()).idle();
            if (!condition.getAsBoolean()) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Records what ApiObserver hands on. */
    private static final class Result<R> extends ApiObserver<R> {
        final ToIntFunction<R> retCode;
        R success;
        Integer errorCode;
        String errorMessage;
        /**
         * Set in finish on the thread that delivered the result; the first test asserts that this
         * is the main thread.
         */
        boolean onMainThread;
        boolean done;

        Result(ToIntFunction<R> retCode) {
            this.retCode = retCode;
        }

        @Override
        public void onSuccess(R result) {
            success = result;
            finish();
        }

        @Override
        public void onFailure(Throwable t) {
            // Every test here expects a result code, so a transport failure throws instead of
            // marking the result done.
            throw new AssertionError(t);
        }

        @Override
        public int getResultCode(R result) {
            return retCode.applyAsInt(result);
        }

        @Override
        public void showError(int code, String msg) {
            errorCode = code;
            errorMessage = msg;
            finish();
        }

        private void finish() {
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
            done = true;
        }
    }

    public static final class Invites {
        final List<Long> targets = new ArrayList<>();

        /**
         * Delivered on the main thread, so invites land while await idles the main looper.
         */
        @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("receive_invite_room")})
        public void onInvite(PushMsg.InviteRoom invite) {
            targets.add(invite.getTargetUid());
        }
    }

    public static final class LinkedStates {
        final List<Integer> states = new ArrayList<>();

        @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("drariro_linked_state")})
        public void onLinkedState(LinkedState state) {
            states.add(state.getState());
        }
    }
}
