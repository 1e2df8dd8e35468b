/*
 * Stand-in for the long-connection SDK (com.mi.drariro.sdk), which no registry serves. Packets are
 * handed to the in-memory stand-in server (standin.server.StandInServer) in the same process: no
 * socket is opened.
 */
package com.mi.drariro.sdk.session.common;

import com.mi.drariro.sdk.aidl.PacketData;

/** Answer of an asynchronous send: the response, or null with an error code on failure. */
public interface ResponseListener {
    void onDataSendResponse(int errorCode, PacketData response);
}
