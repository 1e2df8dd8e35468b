// Stand-in for the Xiaomi push SDK's MiPushClient (vendor download, not served; the real one talks
// to Xiaomi's push service). Registration and the user account are recorded on the device, their
// results and the messages handed to deliverMessage/clickNotification reach the app's
// PushMessageReceiver by broadcast, as the push service's would.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public abstract class MiPushClient {

    public static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    public static final String COMMAND_REGISTER = "register";
    public static final String COMMAND_SET_ACCOUNT = "set-account";

    private static final String PREFS = "mipush_stand_in";
    private static final String KEY_APP_ID = "app_id";
    private static final String KEY_REG_ID = "reg_id";
    private static final String KEY_ACCOUNT = "account";

    /** Registers the app, keeps the registration id and reports it to the app's receiver. */
    public static void registerPush(Context context, String appId, String appKey, PushConfiguration configuration) {
        SharedPreferences prefs = prefs(context);
        String regId = prefs.getString(KEY_REG_ID, null);
        if (regId == null || !appId.equals(prefs.getString(KEY_APP_ID, null))) {
            regId = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_APP_ID, appId).putString(KEY_REG_ID, regId).apply();
        }
        broadcast(context, PushMessageReceiver.EVENT_COMMAND,
                new MiPushCommandMessage(COMMAND_REGISTER, Collections.singletonList(regId), 0L));
    }

    /** Binds a user account to this device; fails (result code 1) before registration. */
    public static void setUserAccount(Context context, String userAccount, String category) {
        boolean registered = getRegId(context) != null;
        if (registered) {
            prefs(context).edit().putString(KEY_ACCOUNT, userAccount).apply();
        }
        broadcast(context, PushMessageReceiver.EVENT_COMMAND,
                new MiPushCommandMessage(COMMAND_SET_ACCOUNT, Collections.singletonList(userAccount), registered ? 0L : 1L));
    }

    public static String getRegId(Context context) {
        return prefs(context).getString(KEY_REG_ID, null);
    }

    public static List<String> getAllUserAccount(Context context) {
        String account = prefs(context).getString(KEY_ACCOUNT, null);
        return account == null ? Collections.emptyList() : Collections.singletonList(account);
    }

    /** What the push service does when a message for this app arrives. */
    public static void deliverMessage(Context context, MiPushMessage message) {
        broadcast(context, PushMessageReceiver.EVENT_MESSAGE, message);
    }

    /** What the push service does when the user taps the notification of a message. */
    public static void clickNotification(Context context, MiPushMessage message) {
        broadcast(context, PushMessageReceiver.EVENT_CLICK, message);
    }

    private static void broadcast(Context context, String event, Serializable payload) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(PushMessageReceiver.EXTRA_EVENT, event);
        intent.putExtra(PushMessageReceiver.EXTRA_PAYLOAD, payload);
        context.sendBroadcast(intent);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
