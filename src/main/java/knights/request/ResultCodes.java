/*
 * Integer result codes: zero means success, and negative values mark failures.
 */
package knights.request;

public class ResultCodes {
    public static final int CODE_FAILURE = -1;
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_VERSION_EXPIRED = 6021;
    public static final int ERROR_INVALID_RESPONSE = -2001;
}
