/*
 * Checked exception type built from a message, or a message with its cause.
 */
package app.apk;

public class ApkException extends Exception {
    private static final long serialVersionUID = 1L;

    public ApkException(String message) {
        super(message);
    }

    public ApkException(String message, Throwable cause) {
        super(message, cause);
    }
}
