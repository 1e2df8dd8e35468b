/*
 * Stand-in for the long-connection SDK (com.mi.drariro.sdk), which no registry serves. Packets are
 * handed to the in-memory stand-in server (standin.server.StandInServer) in the same process: no
 * socket is opened.
 */
package com.mi.drariro.sdk.client;

import com.mi.drariro.sdk.aidl.PacketData;

import java.util.ArrayList;

/** Receives the packets the server pushes. */
public interface IPacketListener {
    void onReceive(ArrayList<PacketData> packets);
}
