/*
 * Stand-in for the long-connection SDK (com.mi.drariro.sdk), which no registry serves. Packets are
 * handed to the in-memory stand-in server (standin.server.StandInServer) in the same process: no
 * socket is opened.
 */
package com.mi.drariro.sdk.client;

/** Connection and login state callbacks. Login state: 2 logged in, 1 in progress, else failed. */
public abstract class DrariRoObserver {
    public void onServerStateUpdate(int oldState, int newState) {
    }

    public void onLoginStateUpdate(int state) {
    }

    public void onSuicideTime(int time) {
    }

    public void onServiceConnected(long time) {
    }

    public void onInternalError(int errorCode, String message) {
    }
}
