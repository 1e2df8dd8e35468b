/*
 * Keeps a foreground notification for the current chat room while the user is in it; the service
 * is only started, never bound. Callers use start with a RoomInfo, which sends an
 * ACTION_START_FOREGROUND intent. onStartCommand copies the id, name and info from its extras,
 * keeping id and info in static fields, then posts the notification through the channel path on
 * API 26+ or the plain builder below it. Tapping the notification broadcasts to RoomServiceIntent,
 * which reads the static id through getRoomId and opens ChatRoomActivity. stop sends
 * ACTION_STOP_FOREGROUND, which removes the notification and ends the service.
 */
package com.valletro.aphclub.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.valletro.aphclub.R;
import com.valletro.aphclub.view.activity.ChatRoomActivity;
import com.veltavan.model.pb.Room;

/**
 *
 * 房间前台服务，在通知栏显示房间通知
 *
 */
public class RoomService extends Service {

    /**
     * Static so the notification receiver can read the room without a service instance; stop does
     * not clear these, so they keep the last started room.
     */
    private static Room.RoomInfo roomInfo;//房间相关信息
    /**
     * 0 before any start in this process, and -1 when the start intent carried no id extra.
     */
    private static long roomId;//房间ID
    private String roomName;//房间名称
    private int notificationId = 1;//通知id

    public static final String ACTION_START_FOREGROUND = "ACTION_START_FOREGROUND_SERVICE";//开始房间服务
    public static final String ACTION_STOP_FOREGROUND = "ACTION_STOP_FOREGROUND_SERVICE";//结束房间服务
    public static final String EXTRA_ROOM_ID = "room_id";//房间id
    public static final String EXTRA_ROOM_NAME = "room_name";//房间名称
    public static final String EXTRA_ROOM_INFO = "room_info";//房间信息

    /**
     * 获取roomid
     */
    public static long getRoomId() {
        return roomId;
    }

    /**
     * 创建房间前台服务通道
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createForegroundChannel(String channelId, String channelName) {
//    PendingIntent—-你可以把它看作是Intent的一个封装，但是它不是立刻执行, 而是在某个合适的时机执行，配合通知、AlarmManager使用。
        Intent intent = new Intent(this, RoomServiceIntent.class);//点击通知时发送的广播
        PendingIntent pendingIntent;
        // Both notification paths build this broadcast with request code 1001, so they resolve to
        // one PendingIntent, and FLAG_UPDATE_CURRENT updates it instead of making a second one.
        pendingIntent = PendingIntent.getBroadcast(this, 1001, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Creating a channel whose id already exists does not reset the sound, vibration and light
        // settings stored the first time, so changes here reach new installs only.
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.setLightColor(Color.BLUE);//信号灯颜色
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);//锁屏是否可见
        notificationChannel.enableLights(false);//是否使用信号灯
        notificationChannel.enableVibration(false);//震动
        notificationChannel.setSound(null, null);//声音为空，不会响
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);//通知服务
        notificationManager.createNotificationChannel(notificationChannel);//创建通知通道

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);//配置启动服务通知
        builder.setOngoing(true)//true表示用户无法删除通知；false为用户可以删除，默认为false；当用户打开应用程序的时候，会看到该应用程序始终处于通知栏中，如果想取消通知，只有调用cancel()或者cancelAll()才能取消通知
                .setContentTitle(getString(R.string.room_service_name))//设置通知的标题
                .setPriority(NotificationCompat.PRIORITY_HIGH)//设置通知的重要程度
                .setCategory(Notification.CATEGORY_SERVICE)//通知类别为服务
                .setContentIntent(pendingIntent);//点击通知时触发的PendingIntent
        // Below API 21 the launcher icon is used; from 21 on, the transparent icon is used and
        // tinted white only below 24.
        if (Build.VERSION.SDK_INT < 21) {
            builder.setSmallIcon(R.mipmap.ic_launcher);//小图标
        } else {
            builder.setSmallIcon(R.drawable.jushou_icon_trans);
            if (Build.VERSION.SDK_INT < 24) {
                //系统版本 24以下设置小图标颜色
                builder.setColor(Color.WHITE);//小图标颜色

            }
        }

        Notification notification = builder.build();
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);//通知管理
        notificationManagerCompat.notify(1, builder.build());//显示通知
        // Both calls use id 1, so they refer to the same notification entry, which the foreground
        // call then ties to this service.
        startForeground(1, notification);//开始服务

    }

    /**
     * 启动房间服务
     */
    public static void start(Context context, Room.RoomInfo roomInfo) {
        // With no context or no room there is nothing to show, so no intent is sent.
        if (context == null || roomInfo == null) {
            return;
        }
        Intent intent = new Intent(context, RoomService.class);//启动服务
        intent.setAction(ACTION_START_FOREGROUND);//开启房间服务
        intent.putExtra(EXTRA_ROOM_ID, roomInfo.getRoomId());//添加参数
        intent.putExtra(EXTRA_ROOM_NAME, roomInfo.getName());//添加参数
        // Read back with getSerializableExtra, so RoomInfo travels through the Serializable
        // overload.
        intent.putExtra(EXTRA_ROOM_INFO, roomInfo);//添加参数
        context.startService(intent);
    }

    /**
     * 停止服务
     */
    private void stopForegroundService() {
        // Removes the notification first (true), then ends the service so it is not restarted on
        // its own.
        stopForeground(true);
        stopSelf();
    }

    /**
     * 关闭服务
     */
    public static void stop(Context context) {
        // There is no null check here as in start, so the context must be non-null.
        Intent intent = new Intent(context, RoomService.class);
        intent.setAction(ACTION_STOP_FOREGROUND);//关闭房间服务
        context.startService(intent);
    }


    /**
     * 启动通知服务
     */
    public void startForegroundNotification() {
        // From API 26 a notification must name a channel, so that path creates one first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createForegroundChannel("room_service", "Room Background Service");
        } else {
            Intent intent = new Intent(this, RoomServiceIntent.class);
            PendingIntent pendingIntent;
            pendingIntent = PendingIntent.getBroadcast(this, 1001, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this);//通知布局
            builder.setContentTitle(this.getString(R.string.room_service_name));
            if (Build.VERSION.SDK_INT < 21) {
                builder.setSmallIcon(R.mipmap.ic_launcher);

            } else {
                builder.setSmallIcon(R.drawable.jushou_icon_trans);

                if (Build.VERSION.SDK_INT < 24) {
                    builder.setColor(Color.WHITE);

                }

            }

            builder.setWhen(System.currentTimeMillis());//发出通知时的时间
            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(),R.mipmap.ic_launcher));//大图标
            // Before channels existed, priority and sound are set on each notification, which is
            // why this path sets them itself.
            builder.setPriority(Notification.PRIORITY_MAX);//通知栏的优先级，最大
            builder.setContentIntent(pendingIntent);//设置pendingIntent 点击之后跳转的位置
            builder.setSound(null);//不存在音乐
            startForeground(1,builder.build());//开启服务 启动通知
        }



    }

    @Override
    public IBinder onBind(Intent intent) {

        // Binding is not supported, so only startService with an action reaches this service.
        throw new UnsupportedOperationException("RoomService is not implements");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            // An intent without an action leaves the room state untouched.
            if (action == null) {
                return super.onStartCommand(intent, flags, startId);
            }
            switch(action) {
                case ACTION_START_FOREGROUND :
                    //开始启动服务
                    if (intent != null) {
                        roomName = intent.getStringExtra(EXTRA_ROOM_NAME);
                        roomId = intent.getLongExtra(EXTRA_ROOM_ID,-1);
                        roomInfo = (Room.RoomInfo)intent.getSerializableExtra(EXTRA_ROOM_INFO);
                        startForegroundNotification();
                    }
                    break;
                case ACTION_STOP_FOREGROUND:
                    //停止服务
                    stopForegroundService();
                    break;
            }

        }
        // The default result asks the system to restart the service after it is killed, and a
        // restart delivers a null intent, which the check above skips.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 点击房间通知时的广播，跳转到房间页
     */
    public static class RoomServiceIntent extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Intent roomIntent = new Intent(context, ChatRoomActivity.class);//跳转房间页
            roomIntent.putExtra("roomId", getRoomId());//房间id
            // A receiver context has no activity task, so NEW_TASK is required to start an
            // activity from it.
            roomIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(roomIntent);//跳转到房间页面
        }
    }
}
