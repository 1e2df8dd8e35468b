/*
 * Eagerly created singleton that manages a cache area under the external storage root and decides,
 * from the debug flag and a user toggle, whether cache-backed logging is on. init creates the
 * change observer, runs prepareCache and makes sure the common and download directories exist; it
 * does not touch the file system when no external storage is mounted. Private helpers build a
 * per-day file name, parse day stamps from names, measure gaps between dates and empty
 * directories.
 */
package knights.logging;

import android.database.ContentObserver;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import app.config.UpdateConfig;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class KnightsStorage {
    private static final String CACHED_USER_EXPERIENCE_KEY = "mCachedUserExperienceOpen";
    /**
     * 52428800 is 50 × 1024 × 1024 bytes.
     */
    public static final int MAX_CACHE_SIZE = 52428800;
    /**
     * 604800000 milliseconds is seven days.
     */
    private static final long CACHE_EXPIRE_MILLIS = 604800000;
    private static final String TAG = "KS3Client";
    public static final int MAX_FILE_COUNT = 100000;
    private static final String ROOT_DIR = ".knights/";
    public static final String DOWNLOAD_DIR = ".knights/download/";
    private static final String COMMON_DIR = ".knights/common/";
    /**
     * Public mutable switch read by isCacheEnabled and isCacheReady; setting it true makes
     * isCacheEnabled true, which enables the logcat appender.
     */
    public static boolean userExperienceOpen = false;
    private boolean enabled = false;
    private final static KnightsStorage INSTANCE = new KnightsStorage();
    private CacheObserver observer = null;

    public class CacheObserver extends ContentObserver {
        public CacheObserver(Handler handler) {
            super(handler);
        }

        public void onChange(boolean selfChange) {
            super.onChange(selfChange);

        }
    }

    /**
     * Walks the tree depth first and deletes only plain files; the directory passed in and its
     * subdirectories are emptied but left in place. A failure on one child is printed and the walk
     * moves on.
     */
    private void deleteRecursively(File file) {
        if (file.exists()) {
            String[] list = file.list();
            if (list != null && list.length > 0) {
                for (String name : list) {
                    File child = new File(file, name);
                    try {
                        if (child.isDirectory()) {
                            deleteRecursively(child);
                        } else {
                            child.delete();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Resolves dirName under the external storage root. A missing path is created with all its
     * parents; a plain file at that path is deleted and replaced by a directory made with mkdir,
     * so its parent must already exist.
     */
    private void ensureDirectory(String dirName) {
        String sdCardPath = getSdCardPath();
        if (!TextUtils.isEmpty(sdCardPath)) {
            File file = new File(sdCardPath, dirName);
            if (!file.exists()) {
                try {
                    file.mkdirs();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (!file.isDirectory()) {
                file.delete();
                try {
                    file.mkdir();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Accepts only names with exactly three underscore-separated parts, such as day_a_b, and
     * parses the first part as yyyyMMdd; any other shape or an unparsable day gives null.
     */
    private Date parseDate(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }
        String[] split = fileName.split("_");
        if (split != null && split.length == 3) {
            String day = split[0];
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            try {
                return simpleDateFormat.parse(day);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Returns the absolute gap in milliseconds, so argument order does not matter; a null date
     * yields Long.MAX_VALUE, treating an unknown date as infinitely far away.
     */
    private long millisBetween(Date date, Date date2) {
        if (date == null || date2 == null) {
            return Long.MAX_VALUE;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date2);
        try {
            return Math.abs(calendar.getTimeInMillis() - calendar2.getTimeInMillis());
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    private KnightsStorage() {
    }

    private boolean isLegacyMode() {
        return false;
    }

    public static KnightsStorage getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the external storage root only when its state is mounted; otherwise, or if the state
     * check throws, null.
     */
    private String getSdCardPath() {
        boolean mounted = false;
        try {
            mounted = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        } catch (Exception e) {
            if (UpdateConfig.DEBUG) {
                Log.w("getSDCardPath", e);
            }
        }
        if (mounted) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return null;
    }

    /**
     * Builds the current day as yyyyMMdd in the default locale, followed by two underscores.
     */
    private String todayFileName() {
        String format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
        StringBuffer stringBuffer = new StringBuffer();
        if (TextUtils.isEmpty(format)) {
            format = "";
        }
        stringBuffer.append(format);
        stringBuffer.append("_");
        return stringBuffer.append("_").toString();
    }

    /**
     * Null when no external storage is mounted; otherwise the day-named file inside the common
     * cache directory.
     */
    public String getCommonCachePath() {
        String sdCardPath = getSdCardPath();
        if (TextUtils.isEmpty(sdCardPath)) {
            return null;
        }
        return new File(sdCardPath + "/" + COMMON_DIR, todayFileName()).getAbsolutePath();
    }

    public void init() {
        this.observer = new CacheObserver(null);
        // Any failure in prepareCache, errors included, is swallowed so directory setup still
        // runs.
        try {
            prepareCache();
        } catch (Throwable ignore) {
        }
        ensureDirectory(COMMON_DIR);
        ensureDirectory(DOWNLOAD_DIR);
    }

    public boolean isCacheEnabled() {
        return UpdateConfig.DEBUG || userExperienceOpen;
    }

    /**
     * isCacheEnabled needs either flag and isCacheReady needs both; for example, a release build
     * with the toggle on is enabled but not ready.
     */
    public boolean isCacheReady() {
        return UpdateConfig.DEBUG && userExperienceOpen;
    }

    public void release() {
        if (this.observer == null) {
        }

    }

    public void prepareCache() {

    }
}
