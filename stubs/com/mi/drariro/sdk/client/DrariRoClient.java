/*
 * Stand-in for the long-connection SDK (com.mi.drariro.sdk), which no registry serves. Packets are
 * handed to the in-memory stand-in server (standin.server.StandInServer) in the same process: no
 * socket is opened.
 */
package com.mi.drariro.sdk.client;

import com.mi.drariro.sdk.aidl.PacketData;
import com.mi.drariro.sdk.session.common.ResponseListener;

/** The logged-in client (one per app). */
public class DrariRoClient {
    private static final Connection connection = new Connection();

    public static void setPacketListener(IPacketListener listener) {
        connection.packetListener = listener;
    }

    public static void setEventListener(IEventListener listener) {
        connection.eventListener = listener;
    }

    public static void setDrariroStateObserver(DrariRoObserver observer) {
        connection.observer = observer;
    }

    public static void initUseAnonymousMode() {
    }

    /** Logs in with the tokens that loginbyphone issued; the observer gets state 2, or 0 for unknown tokens. */
    public static void init(String uid, String serviceToken, String securityKey, String passToken, boolean isSaveSt) {
        connection.login(uid, serviceToken, securityKey);
    }

    public static void logoff() {
        connection.logoff();
    }

    public static PacketData sendSyncClient(PacketData data, int timeout) throws DrariRoException {
        return connection.send(data);
    }

    public static PacketData sendSync(PacketData data, int timeout) throws DrariRoException {
        return connection.send(data);
    }

    public static void sendAsync(PacketData data, int timeout, ResponseListener listener) {
        connection.sendAsync(data, listener);
    }
}
