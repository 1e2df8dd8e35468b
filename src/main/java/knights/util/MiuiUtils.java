package knights.util;

import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.os.UserManager;

public final class MiuiUtils {

    /**
     * True on a Xiaomi (MIUI) device when the app runs in the "second space", a user other than the owner.
     */
    public static boolean isUpgradeBlocked(Context context) {
        if (!"Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            return false;
        }
        UserManager userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
        return userManager != null && userManager.getSerialNumberForUser(Process.myUserHandle()) != 0;
    }
}
