/*
 * Stand-in for the long-connection SDK (com.mi.drariro.sdk), which no registry serves. Packets are
 * handed to the in-memory stand-in server (standin.server.StandInServer) in the same process: no
 * socket is opened.
 */
package com.mi.drariro.sdk.config;

import com.mi.drariro.sdk.session.common.ServerProfile;

public interface IIpInfoManager {
    /** The server host and address lists; the stand-in never dials them. */
    class AppIpConfig {
        public final String host;
        public final ServerProfile[] profiles;
        public final ServerProfile[] backupProfiles;

        public AppIpConfig(String host, ServerProfile[] profiles, ServerProfile[] backupProfiles) {
            this.host = host;
            this.profiles = profiles;
            this.backupProfiles = backupProfiles;
        }
    }
}
