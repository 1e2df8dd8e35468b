/*
 * Stand-in for the long-connection SDK (com.mi.drariro.sdk), which no registry serves. Packets are
 * handed to the in-memory stand-in server (standin.server.StandInServer) in the same process: no
 * socket is opened.
 */
package com.mi.drariro.sdk.client;

import com.mi.drariro.sdk.aidl.PacketData;
import com.mi.drariro.sdk.session.common.ResponseListener;

/** The anonymous channel client, used before login. */
public class DrariRoChannelClient {
    private final Connection connection = new Connection();

    public void setDrariroStateObserver(DrariRoObserver observer) {
        connection.observer = observer;
    }

    public void setEventListener(IEventListener listener) {
        connection.eventListener = listener;
    }

    public void setPacketListener(IPacketListener listener) {
        connection.packetListener = listener;
    }

    public void initUseChannelMode() {
    }

    public void setDrariRoLogLevel(int level) {
    }

    public void logoff() {
        connection.logoff();
    }

    public void sendAsyncWithResponse(PacketData data, int timeout, ResponseListener listener) {
        connection.sendAsync(data, listener);
    }

    public PacketData sendSyncClient(PacketData data, int timeout) throws DrariRoException {
        return connection.send(data);
    }

    public PacketData sendDataBySimpleChannel(PacketData data, int timeout) throws DrariRoException {
        return connection.send(data);
    }
}
