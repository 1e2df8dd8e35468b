/*
 * Runs broadcast handling off the main thread. onReceive calls goAsync to keep the broadcast
 * pending, then hands a ReceiveRunnable to TaskExecutor at the lowest thread priority. The
 * runnable calls the subclass's onWorkThreadReceive and then finishes the pending result, so
 * subclasses put their work there and not in onReceive.
 */
package com.valletro.upgrade.zalrivo.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import knights.util.TaskExecutor;

public abstract class BaseReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // goAsync has to be called inside onReceive; the PendingResult it returns keeps the
        // broadcast open until finish is called from the worker thread.
        BroadcastReceiver.PendingResult pendingResult = goAsync();
        TaskExecutor.execute(new ReceiveRunnable(context, intent, pendingResult, this), Thread.MIN_PRIORITY);
    }

    /** 在工作线程中处理广播 */
    public abstract void onWorkThreadReceive(Context context, Intent intent);

    public static class ReceiveRunnable implements Runnable {
        private Context context;
        private Intent intent;
        private BroadcastReceiver.PendingResult pendingResult;
        private BaseReceiver receiver;

        public ReceiveRunnable(Context context, Intent intent, BroadcastReceiver.PendingResult pendingResult, BaseReceiver receiver) {
            this.context = context;
            this.intent = intent;
            this.pendingResult = pendingResult;
            this.receiver = receiver;
        }

        @Override
        public void run() {
            // Simple name of this runnable's class, used only in the two log lines.
            String name=this.getClass().getSimpleName();
            // With no receiver there is nothing to run, but the pending result is still finished
            // so the broadcast does not stay open.
            if (this.receiver == null) {
                if (this.pendingResult != null) {
                    this.pendingResult.finish();
                }
                return;
            }
            Log.i("GAMECENTER", "BroadcastRunnable name= "+name+"execute onWorkThreadReceive");
            // Any Throwable from the subclass is caught and printed, so the finish call below
            // still runs on failure.
            try {
                this.receiver.onWorkThreadReceive(this.context, this.intent);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            if (this.pendingResult != null) {
                this.pendingResult.finish();
            }
            Log.i("GAMECENTER", "BroadcastRunnable name= "+name+"execute onWorkThreadReceive finish");
        }
    }
}
