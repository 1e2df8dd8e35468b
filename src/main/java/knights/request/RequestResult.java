/*
 * Holds a request's response text and outcome status, exposed through plain getters.
 */
package knights.request;

public class RequestResult {
    public String message;
    public RequestStatus status;

    public String getMessage() {
        return this.message;
    }

    public RequestStatus getStatus() {
        return this.status;
    }
}
