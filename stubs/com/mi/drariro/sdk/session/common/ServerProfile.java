/*
 * Stand-in for the long-connection SDK (com.mi.drariro.sdk), which no registry serves. Packets are
 * handed to the in-memory stand-in server (standin.server.StandInServer) in the same process: no
 * socket is opened.
 */
package com.mi.drariro.sdk.session.common;

/** A server address; kept, never dialled. */
public class ServerProfile {
    public final String ip;
    public final int port;
    public final int protocol;
    public final int type;

    public ServerProfile(String ip, int port, int protocol, int type) {
        this.ip = ip;
        this.port = port;
        this.protocol = protocol;
        this.type = type;
    }
}
