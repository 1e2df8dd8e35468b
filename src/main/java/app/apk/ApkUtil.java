/*
 * Empty holder; the private constructor keeps it from being instantiated.
 */
package app.apk;

public final class ApkUtil {
    private ApkUtil() {
    }
}
