/*
 * Possible request outcomes; update handling proceeds only on OK.
 */
package knights.request;

public enum RequestStatus {
    FIRST_REQUEST,
    OK,
    RESULT_EMPTY_ERROR,
    NO_ANYMORE,
    IO_ERROR
}
