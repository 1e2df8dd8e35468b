package app.drariro;

/** A request the long connection answered with an error code instead of a response. */
public class DrariroException extends Exception {
    public final int errorCode;
    public final String errMsg;

    public DrariroException(int errorCode, String errMsg) {
        super(errMsg);
        this.errorCode = errorCode;
        this.errMsg = errMsg;
    }
}
