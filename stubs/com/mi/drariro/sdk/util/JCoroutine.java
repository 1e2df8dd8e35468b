/*
 * Stand-in for the long-connection SDK (com.mi.drariro.sdk), which no registry serves. Packets are
 * handed to the in-memory stand-in server (standin.server.StandInServer) in the same process: no
 * socket is opened.
 */
package com.mi.drariro.sdk.util;

/** The SDK's worker set-up; the stand-in needs none. */
public class JCoroutine {
    public static void init() {
    }
}
