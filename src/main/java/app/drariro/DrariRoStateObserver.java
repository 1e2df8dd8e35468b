/*
 * A base SDK observer that logs every state callback with its arguments under a fixed tag and does
 * nothing else. DrariRoManager's anonymous subclasses call super first, so these logs still appear
 * alongside their own handling.
 */
package app.drariro;

import com.mi.drariro.sdk.client.DrariRoObserver;

import app.log.Logger;

public class DrariRoStateObserver extends DrariRoObserver {

    /**
     * Fixed to this class's name, so anonymous subclasses also log under this tag.
     */
    private String tag = DrariRoStateObserver.class.getName();

    @Override
    public void onServerStateUpdate(int oldState, int newState) {
        Logger.debug(tag, "onServerStateUpdate oldState: " + oldState + " newState: " + newState);
    }

    @Override
    public void onLoginStateUpdate(int state) {
        Logger.debug(tag, "onLoginStateUpdate state: " + state);
    }

    @Override
    public void onSuicideTime(int time) {
        Logger.debug(tag, "onSuicideTime : " + time);
    }

    @Override
    public void onServiceConnected(long time) {
        Logger.debug(tag, "onServiceConnected time: " + time);
    }

    @Override
    public void onInternalError(int errorCode, String message) {
        Logger.debug(tag, "onInternalError errorCode: " + errorCode + " message: " + message);
    }
}
