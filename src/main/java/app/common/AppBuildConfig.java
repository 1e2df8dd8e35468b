package app.common;

/**
 * Compile-time constants: callers inline these values, so changing one needs every user
 * recompiled.
 */
public final class AppBuildConfig {
    /**
     * Application build type.
     */
    public static final String BUILD_TYPE = "release";
    /**
     * Application package name.
     */
    public static final String APP_PACKAGE = "com.valletro.common";
    /**
     * Debug build mode.
     */
    public static final boolean DEBUG = false;
}
