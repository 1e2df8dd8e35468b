/*
 * Republishes the build's version code and version name as plain constants.
 */
package knights.util;

import app.core.BuildConfig;

public final class ClientConstants {
    public static final int KNIGHTS_VERSION = BuildConfig.VERSION_CODE;
    public static final String VERSION_NAME = BuildConfig.VERSION_NAME;
}
