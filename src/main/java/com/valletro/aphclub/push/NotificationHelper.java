/*
 * Builds and posts local notifications on one high-importance default channel and routes taps back
 * into the app. The constructor creates the channel on Android O and later; createNotification
 * returns a builder whose tap and dismiss actions are broadcasts to the nested receiver, and
 * showNotification posts it under an id the caller chooses. When a tap broadcast arrives, the
 * receiver opens the splash deep link with the stored route. The notification manager is looked up
 * on first use and cached.
 */
package com.valletro.aphclub.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.valletro.aphclub.R;

public class NotificationHelper extends ContextWrapper {

    /**
     * Public so callers can name this channel, e.g. for openChannelSettings; the same id is given
     * to the O and later builder.
     */
    public static final String DEFAULT_CHANNEL_ID = "default";
    private static final String DEFAULT_CHANNEL_NAME = "Default Channel";
    private static final String DEFAULT_CHANNEL_DESCRIPTION = "this is default channel!";

    private static final String ACTION_NOTIFICATION_CLICKED = "notification_clicked";
    private static final String ACTION_NOTIFICATION_CANCELLED = "notification_cancelled";
    private static final String EXTRA_ROUTER_ACTION = "ROUTER_ACTION";
    private static final String EXTRA_NOTIFICATION_TYPE = "notification_type";

    private NotificationManager notificationManager;
    private int notificationCount = 0;
    private NotificationChannel defaultChannel;

    public NotificationHelper(Context base) {
        super(base);

        // Channels exist only from API 26; creating one whose id already exists keeps the user's
        // settings for it, so each new helper can repeat this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            defaultChannel = new NotificationChannel(
                    DEFAULT_CHANNEL_ID,
                    DEFAULT_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH);
            defaultChannel.setDescription(DEFAULT_CHANNEL_DESCRIPTION);
            getNotificationManager().createNotificationChannel(defaultChannel);
        }
    }

    private NotificationManager getNotificationManager() {
        // Looked up once and reused, since every other method goes through this getter.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    public void cancelAllNotifications() {
        if (getNotificationManager() != null) {
            getNotificationManager().cancelAll();
        }
    }

    public NotificationCompat.Builder createNotification(String title, String body, long when, int type, String routeAction) {
        NotificationCompat.Builder builder;

        // On O and later the channel's IMPORTANCE_HIGH decides how the notification is shown; the
        // older builder has no channel, so priority carries that role there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(this, DEFAULT_CHANNEL_ID);
        } else {
            builder = new NotificationCompat.Builder(this);
            builder.setPriority(Notification.PRIORITY_MAX);
        }

        // A null or empty title is left unset, while the body is passed through as given.
        if (!TextUtils.isEmpty(title)) {
            builder.setContentTitle(title);
        }

        builder.setContentText(body);

        // DEFAULT_ALL requests the default sound, vibration and lights on versions that read these
        // from the notification.
        builder.setDefaults(Notification.DEFAULT_ALL);

        builder.setSmallIcon(R.drawable.ic_launcher_meo);

        builder.setAutoCancel(true);

        builder.setPriority(Notification.PRIORITY_MAX);

        Intent notifyIntent = new Intent(this, NotficationIntent.class);
        notifyIntent.setAction(ACTION_NOTIFICATION_CLICKED);
        notifyIntent.putExtra(EXTRA_NOTIFICATION_TYPE, type);
        notifyIntent.putExtra(EXTRA_ROUTER_ACTION, routeAction);
        // The request code is the notification type and FLAG_UPDATE_CURRENT replaces extras, so
        // notifications of the same type share one PendingIntent, e.g. two type-3 notifications
        // both open the newer route.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                this,
                type,
                notifyIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Same request code as the tap intent but a different action, so the two PendingIntents
        // stay distinct.
        Intent deleteIntent = new Intent(this, NotficationIntent.class);
        deleteIntent.setAction(ACTION_NOTIFICATION_CANCELLED);
        deleteIntent.putExtra(EXTRA_ROUTER_ACTION, routeAction);
        PendingIntent deletePendingIntent = PendingIntent.getBroadcast(
                this,
                type,
                deleteIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Both broadcasts reach NotficationIntent, which acts only on the clicked action.
        builder.setContentIntent(pendingIntent);
        builder.setDeleteIntent(deletePendingIntent);

        return builder;
    }

    /**
     * Posting with an id that is already showing replaces that notification instead of adding
     * another.
     */
    public void showNotification(int notificationId, NotificationCompat.Builder builder) {
        if (getNotificationManager() != null) {
            getNotificationManager().notify(notificationId, builder.build());
        }
    }

    /**
     * The resolveActivity check skips the launch when no settings screen handles this action,
     * avoiding ActivityNotFoundException.
     */
    public void openChannelSettings(String channelId) {
        Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId);
        if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            startActivity(intent);
        }
    }

    public void openNotificationSettings() {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            startActivity(intent);
        }
    }

    /**
     * Static nested class, so the system can create it for the explicit broadcasts above without
     * an outer helper instance.
     */
    public static class NotficationIntent extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Broadcasts without an action, and any action other than clicked, are ignored.
            if (!TextUtils.isEmpty(action)) {
                if (ACTION_NOTIFICATION_CLICKED.equals(action)) {
                    String router = intent.getStringExtra(EXTRA_ROUTER_ACTION);
                    // As a tapped push: the splash link, with the route handed over.
                    Intent splash = new Intent(Intent.ACTION_VIEW, Uri.parse("handsup://splash"));
                    splash.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    // If the extra is missing the route is null and is still put under
                    // EXTRA_ROUTE_URL.
                    splash.putExtra("EXTRA_ROUTE_URL", router);
                    context.startActivity(splash);
                }
            }
        }
    }
}
