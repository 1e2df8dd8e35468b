/*
 * Stand-in for the long-connection SDK (com.mi.drariro.sdk), which no registry serves. Packets are
 * handed to the in-memory stand-in server (standin.server.StandInServer) in the same process: no
 * socket is opened.
 */
package com.mi.drariro.sdk.base;

import android.content.Context;

import com.mi.drariro.sdk.data.ClientAppInfo;

/** Holds the app's context and client info for the clients. */
public class Global {
    private static Context context;
    private static ClientAppInfo clientAppInfo;

    public static void init(Context context, ClientAppInfo info) {
        Global.context = context.getApplicationContext();
        Global.clientAppInfo = info;
    }

    public static Context getContext() {
        return context;
    }

    public static ClientAppInfo getClientAppInfo() {
        return clientAppInfo;
    }
}
