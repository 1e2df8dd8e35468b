/*
 * Stand-in for the long-connection SDK (com.mi.drariro.sdk), which no registry serves. Packets are
 * handed to the in-memory stand-in server (standin.server.StandInServer) in the same process: no
 * socket is opened.
 */
package com.mi.drariro.sdk.client;

public class DrariRoException extends Exception {
    private final int errorCode;

    public DrariRoException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
