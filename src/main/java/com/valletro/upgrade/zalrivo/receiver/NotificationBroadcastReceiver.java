/*
 * Shows the upgrade dialog for a received broadcast, passing the parcelable extra stored under
 * "current_result"; a null intent is ignored.
 */
package com.valletro.upgrade.zalrivo.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import knights.dialog.UpgradeDialog;

public class NotificationBroadcastReceiver extends BroadcastReceiver{

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            UpgradeDialog.show(intent.getParcelableExtra("current_result"));
        }
    }
}
