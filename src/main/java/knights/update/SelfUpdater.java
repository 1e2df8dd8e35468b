/*
 * Checks a server for a newer client build and, when one exists, records its details and
 * optionally shows an upgrade dialog. checkUpdateInternal requires a context, network availability
 * and a passing device block check, stamps the check time, then startUpdateTask queues an
 * UpdateTask on a shared executor and returns at once. The outcome arrives later through the
 * task's listener, which compares version codes, saves the version JSON and check time to
 * preferences, stores the trimmed download URL and reports to the optional callback. The download
 * URL and check time are static, so all instances share them.
 */
package knights.update;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import knights.dialog.UpgradeDialog;
import knights.prefs.KnightsPreferences;
import knights.thread.ExecutorHolder;
import knights.util.ClientConstants;
import knights.util.MiuiUtils;
import app.user.mapper.NetworkUtils;
import knights.util.TaskExecutor;

import com.valletro.upgrade.zalrivo.upgrade.KnightsSelfUpdateResult;

import java.util.Calendar;

import knights.logging.KnightsLog;

public class SelfUpdater {
    public static final String KEY_LAST_CHECK = "last_upgrade_check";
    public static final String KEY_NEW_VERSION_INFO = "knights_new_version_info";
    private static String downloadUrl;
    /**
     * Epoch seconds, set only by checkUpdateInternal just before a task starts.
     */
    private static long lastCheckTime;

    public static class UpdateTag {
    }

    /**
     * Shortcut that shows the dialog and passes no callback.
     */
    private static boolean startUpdate(Context context, String userId) {
        return startUpdateTask(context, userId, true, null);
    }

    /**
     * Returns true as soon as the task is queued, meaning the check started, not that an update
     * exists; a null context returns false without calling the callback.
     */
    private static boolean startUpdateTask(Context context, String userId, final boolean showDialog, final UpdateCallback updateCallback) {
        if (context == null) {
            return false;
        }
        KnightsLog.error("GameCenterSelfUpdate Update++++");
        final UpdateTask updateTask = new UpdateTask();
        updateTask.setUserId(userId);
        updateTask.setOnSelfUpdateResultListener(new UpdateTask.UpdateResultListener() {
            public void onSelfUpdateResult(KnightsSelfUpdateResult knightsSelfUpdateResult) {
                if (knightsSelfUpdateResult == null) {
                    KnightsLog.error("KnightsSelftUpdate result is null");
                    if (updateCallback != null) {
                        updateCallback.onResult(false, "KnightsSelftUpdate result is null", null);
                        return;
                    }
                    return;
                }
                KnightsLog.error("GameCenterSelfUpdate onSelfUpdateResult++++");
                String json = knightsSelfUpdateResult.getJson();
                // An update is offered only for a strictly higher code: a server code of 120
                // against a client code of 120 reports false with the result attached.
                if (knightsSelfUpdateResult.getVersionCode() <= ClientConstants.KNIGHTS_VERSION) {
                    if (updateCallback != null) {
                        updateCallback.onResult(false, "result.getVersionCode() <= Client.KNIGHTS_VERSION", knightsSelfUpdateResult);
                    }
                    return;
                }
                // The version JSON is saved even if the download URL below turns out to be empty.
                if (!TextUtils.isEmpty(json)) {
                    KnightsPreferences.getSettings().putString(SelfUpdater.KEY_NEW_VERSION_INFO, json);
                    KnightsPreferences.getSettings().save();
                }
                try {
                    SelfUpdater.setDownloadUrl(knightsSelfUpdateResult.getDownloadPath());
                    if (TextUtils.isEmpty(SelfUpdater.getDownloadUrl())) {
                        KnightsLog.error("upgrade", "downloadUrl is null");
                        if (updateCallback != null) {
                            updateCallback.onResult(false, "downloadUrl is null", knightsSelfUpdateResult);
                            return;
                        }
                        return;
                    }
                    SelfUpdater.setDownloadUrl(SelfUpdater.getDownloadUrl().trim());
                    // Saves the check time as a decimal string of seconds under KEY_LAST_CHECK.
                    KnightsPreferences.getSettings().putString(SelfUpdater.KEY_LAST_CHECK, "" + SelfUpdater.getLastCheckTime());
                    KnightsPreferences.getSettings().save();
                    if (showDialog) {
                        UpgradeDialog.show(knightsSelfUpdateResult);
                        Log.d("GameCenterSelfUpdate", "展示升级弹窗" + knightsSelfUpdateResult.getVersionCode());
                    }
                    if (updateCallback != null) {
                        updateCallback.onResult(true, "start update", knightsSelfUpdateResult);
                    }
                } catch (Exception e) {
                    // Any exception from preferences or the dialog is reported to the callback as
                    // a failure, with the exception message.
                    e.printStackTrace();
                    if (updateCallback != null) {
                        updateCallback.onResult(false, e.getMessage(), knightsSelfUpdateResult);
                    }
                }
            }
        });
        // The task is handed to TaskExecutor from a worker of the shared executor rather than run
        // on the calling thread.
        ExecutorHolder.getExecutor().execute(new Runnable() {
            public void run() {
                TaskExecutor.execute(updateTask);
            }
        });
        return true;
    }

    public static String getDownloadUrl() {
        return downloadUrl;
    }

    public static String setDownloadUrl(String url) {
        downloadUrl = url;
        return url;
    }

    public static long getLastCheckTime() {
        return lastCheckTime;
    }

    /**
     * Passes an empty user ID, which replaces the task's default ID.
     */
    public boolean checkUpdate(Context context) {
        return checkUpdateForUser(context, "");
    }

    public boolean checkUpdateForUser(Context context, String userId) {
        return checkUpdateInternal(context, userId, true, null);
    }

    /**
     * Each early exit calls the callback synchronously with false and a reason, checked in order:
     * null context, no network, then the device block check; only a passing call records
     * lastCheckTime and starts the task.
     */
    public boolean checkUpdateInternal(Context context, String userId, boolean showDialog, UpdateCallback updateCallback) {
        if (context != null) {
            if (!NetworkUtils.isNetworkAvailable(context.getApplicationContext())) {
                if (updateCallback != null) {
                    updateCallback.onResult(false, "network is not available ", null);
                }
                return false;
            } else if (MiuiUtils.isUpgradeBlocked(context)) {
                if (updateCallback != null) {
                    updateCallback.onResult(false, "目前MIUI8分身空间有问题 暂时屏蔽 ", null);
                }
                return false;
            } else {
                // Milliseconds divided by 1000 give whole seconds, so 5,999 ms becomes 5 s.
                lastCheckTime = Calendar.getInstance().getTimeInMillis() / 1000;
                return startUpdateTask(context, userId, showDialog, updateCallback);
            }
        } else if (updateCallback != null) {
            updateCallback.onResult(false, "NO_UPGRADE = false", null);
        }
        return false;
    }

    public interface UpdateCallback {
        /**
         * @param result 是否成功
         * @param msg 返回信息
         * @param updateResult 服务返回的更新对象
         */
        void onResult(boolean result, String msg, KnightsSelfUpdateResult updateResult);
    }
}
