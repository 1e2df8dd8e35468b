/*
 * Holds compile-time constants for a debug flag, build type and upgrade host.
 */
package app.config;

public final class UpdateConfig {

    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";

    public static final String UPGRADE_HOST = "web.free.example.com.upgrade";

}
