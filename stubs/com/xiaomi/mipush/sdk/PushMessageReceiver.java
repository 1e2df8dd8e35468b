// Stand-in for the Xiaomi push SDK's PushMessageReceiver (vendor download, not served): the app's
// receiver, declared in its manifest for MiPushClient.ACTION_RECEIVE_MESSAGE. onReceive turns the
// push service's broadcast (see MiPushClient) into the callback that the app overrides.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    static final String EXTRA_EVENT = "mipush_event";
    static final String EXTRA_PAYLOAD = "mipush_payload";
    static final String EVENT_COMMAND = "command";
    static final String EVENT_MESSAGE = "message";
    static final String EVENT_CLICK = "click";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only broadcasts carrying one of the three event names reach a callback; any other or
        // missing event is dropped, and nothing in this stub ever calls onRequirePermissions.
        String event = intent.getStringExtra(EXTRA_EVENT);
        Object payload = intent.getSerializableExtra(EXTRA_PAYLOAD);
        if (EVENT_COMMAND.equals(event)) {
            MiPushCommandMessage command = (MiPushCommandMessage) payload;
            // A register result goes to onReceiveRegisterResult and then also to onCommandResult.
            if (MiPushClient.COMMAND_REGISTER.equals(command.getCommand())) {
                onReceiveRegisterResult(context, command);
            }
            onCommandResult(context, command);
        } else if (EVENT_MESSAGE.equals(event)) {
            MiPushMessage message = (MiPushMessage) payload;
            if (message.getPassThrough() == 1) {
                onReceivePassThroughMessage(context, message);
            } else {
                onNotificationMessageArrived(context, message);
            }
        } else if (EVENT_CLICK.equals(event)) {
            onNotificationMessageClicked(context, (MiPushMessage) payload);
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }

    public void onRequirePermissions(Context context, String[] permissions) {
    }
}
