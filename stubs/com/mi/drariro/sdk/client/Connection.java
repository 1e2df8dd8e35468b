/*
 * Stand-in for the long-connection SDK (com.mi.drariro.sdk), which no registry serves. Packets are
 * handed to the in-memory stand-in server (standin.server.StandInServer) in the same process: no
 * socket is opened.
 */
package com.mi.drariro.sdk.client;

import android.os.Handler;
import android.os.Looper;

import com.mi.drariro.sdk.aidl.PacketData;
import com.mi.drariro.sdk.session.common.ResponseListener;

import java.util.ArrayList;

import standin.server.StandInServer;

/**
 * One client's link to the stand-in server: its listeners, and the uid once logged in. Callbacks
 * reach the app on the main thread, as the SDK's do through its service.
 */
public class Connection implements StandInServer.Client {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    DrariRoObserver observer;
    IEventListener eventListener;
    IPacketListener packetListener;
    private long uid;

    @Override
    public long getUid() {
        return uid;
    }

    void login(String uid, String serviceToken, String securityKey) {
        long id;
        try {
            id = Long.parseLong(uid);
        } catch (NumberFormatException e) {
            id = 0;
        }
        boolean accepted = StandInServer.get().login(this, id, securityKey, serviceToken);
        this.uid = accepted ? id : 0;
        int state = accepted ? 2 : 0;
        MAIN.post(() -> {
            if (observer != null) {
                observer.onServerStateUpdate(0, state);
                observer.onLoginStateUpdate(state);
            }
        });
    }

    void logoff() {
        StandInServer.get().disconnect(this);
        uid = 0;
    }

    PacketData send(PacketData request) throws DrariRoException {
        StandInServer.get().connect(this);
        return StandInServer.get().handle(uid, request);
    }

    void sendAsync(PacketData request, ResponseListener listener) {
        PacketData response = null;
        int code = 0;
        try {
            response = send(request);
        } catch (DrariRoException e) {
            code = e.getErrorCode();
        }
        PacketData answer = response;
        int errorCode = code;
        MAIN.post(() -> {
            if (listener != null) {
                listener.onDataSendResponse(errorCode, answer);
            }
        });
    }

    @Override
    public void onPush(PacketData packet) {
        ArrayList<PacketData> packets = new ArrayList<>();
        packets.add(packet);
        MAIN.post(() -> {
            if (packetListener != null) {
                packetListener.onReceive(packets);
            }
        });
    }

    @Override
    public void onKicked(int type, String reason) {
        uid = 0;
        MAIN.post(() -> {
            if (eventListener != null) {
                eventListener.onEventKickedByServer(type, System.currentTimeMillis(), reason);
            }
        });
    }

    @Override
    public void onTokenExpired() {
        uid = 0;
        MAIN.post(() -> {
            if (eventListener != null) {
                eventListener.onEventServiceTokenExpired();
            }
        });
    }
}
