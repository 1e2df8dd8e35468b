package app.drariro;

/**
 * Account events of the long connection, delivered to the listeners added with
 * DrariRoService.addStateListener.
 */
public interface StateListener {

    /** The service token expired: the user must log in again. */
    void onTokenExpired();

    /** The server kicked this client (banned, or logged in elsewhere). */
    void onKickedByServer();
}
