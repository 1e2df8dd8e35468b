/*
 * Receives Xiaomi push SDK callbacks and mostly just logs them. The one action taken is on a
 * notification tap, which opens the app's splash deep link and passes the message content along as
 * the route to follow. Registration and alias results arrive through onCommandResult, which reads
 * the first command argument for its log lines.
 */
package com.valletro.aphclub.push;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

import app.log.Logger;

public class MiPushMessageReceiver extends PushMessageReceiver {
    private static final String TAG = MiPushMessageReceiver.class.getName();

    // 客户端向服务器发送注册命令后的响应结果
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        super.onReceiveRegisterResult(context, message);
        Logger.debug(TAG + "客户端向服务器发送注册命令后的响应结果 onReceiveRegisterResult: " + message.getCommand());
    }

    // 服务器向客户端发送的通知消息
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        super.onNotificationMessageArrived(context, message);
        Logger.debug(TAG + "服务器向客户端发送的通知消息 onNotificationMessageArrived : " + message.getContent());
    }

    // 用户手动点击通知后被触发
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        super.onNotificationMessageClicked(context, message);
        Logger.debug(TAG + "用户手动点击通知后触发 onNotificationMessageClicked : " + message.getContent());

        // The content is handed over under EXTRA_ROUTE_URL, the same key NotificationHelper's
        // receiver uses, so both tap paths reach the splash screen the same way.
        Intent splash = new Intent(Intent.ACTION_VIEW, Uri.parse("handsup://splash"));
        // NEW_TASK is needed because a receiver context has no activity task to start into;
        // RESET_TASK_IF_NEEDED resets an existing task when it is brought forward.
        splash.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        splash.putExtra("EXTRA_ROUTE_URL", message.getContent());
        context.startActivity(splash);
    }

    // 服务器向客户端发送的透传消息
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        super.onReceivePassThroughMessage(context, message);
        Logger.debug(TAG + "服务器向客户端发送的透传消息 onReceivePassThroughMessage : " + message.getContent());
    }

    // 命令执行结果，这里只处理注册和设置别名
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // Null or empty argument lists give null here, so the log lines below print null instead
        // of throwing.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);

        if ("register".equals(command)) {
            // A result code of 0 counts as success and any other value as failure; commands other
            // than register and set-alias fall through with no logging.
            if (message.getResultCode() == 0L) {
                Logger.debug(TAG + "小米push注册成功： " + cmdArg1);
            } else {
                Logger.debug(TAG + "小米push注册失败");
            }

        } else if ("set-alias".equals(command)) {
            // cmdArg1是新的别名
            if (message.getResultCode() == 0L) {
                Logger.debug(TAG + "小米push设置别名成功： " + cmdArg1);
            } else {
                Logger.debug(TAG + "小米push设置别名失败： " + cmdArg1);
            }
        }
    }

    // 小米推送要求申请权限时回调
    @Override
    public void onRequirePermissions(Context context, String[] permissions) {
        super.onRequirePermissions(context, permissions);
        Logger.debug(TAG + "需要申请的权限");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int currentapiVersion = context.getApplicationInfo().targetSdkVersion;
        }
    }

    /**
     * Puts a single space before and after each string, e.g. {"a","b"} yields " a b "; a null
     * array throws NullPointerException from the loop.
     */
    public String arrayToString(String[] strings) {
        String joined = " ";
        for (String s : strings) {
            joined = joined + s + " ";
        }
        return joined;
    }
}
