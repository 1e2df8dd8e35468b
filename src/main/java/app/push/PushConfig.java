package app.push;

/**
 * Compile-time constants for the push module; every value is fixed at build.
 */
public final class PushConfig {

  /**
   * debug build flag
   */
  public static final boolean DEBUG = false;
  /**
   * push package name.
   */
  public static final String PUSH_PACKAGE = "com.valletro.aphclub.push";
  /**
   * source build type
   */
  public static final String BUILD_TYPE = "release";
}
