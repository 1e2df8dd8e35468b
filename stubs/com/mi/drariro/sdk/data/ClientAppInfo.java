/*
 * Stand-in for the long-connection SDK (com.mi.drariro.sdk), which no registry serves. Packets are
 * handed to the in-memory stand-in server (standin.server.StandInServer) in the same process: no
 * socket is opened.
 */
package com.mi.drariro.sdk.data;

import com.mi.drariro.sdk.config.IIpInfoManager;

/** What the app tells the SDK about itself. The stand-in keeps it; nothing is dialled. */
public class ClientAppInfo {
    private final int appId;
    private String appName;
    private String packageName;
    private IIpInfoManager.AppIpConfig ipConfig;
    private String releaseChannel;
    private String versionName;
    private int versionCode;
    private int linkMode;

    private ClientAppInfo(int appId) {
        this.appId = appId;
    }

    public int getAppId() {
        return appId;
    }

    public static class Builder {
        private final ClientAppInfo info;

        public Builder(int appId) {
            info = new ClientAppInfo(appId);
        }

        public Builder setAppName(String appName) {
            info.appName = appName;
            return this;
        }

        public Builder setPackageName(String packageName) {
            info.packageName = packageName;
            return this;
        }

        public Builder setIPConfig(IIpInfoManager.AppIpConfig config) {
            info.ipConfig = config;
            return this;
        }

        public Builder setReleaseChannel(String releaseChannel) {
            info.releaseChannel = releaseChannel;
            return this;
        }

        public Builder setVersionName(String versionName) {
            info.versionName = versionName;
            return this;
        }

        public Builder setVersionCode(int versionCode) {
            info.versionCode = versionCode;
            return this;
        }

        public Builder setLinkMode(int linkMode) {
            info.linkMode = linkMode;
            return this;
        }

        public ClientAppInfo build() {
            return info;
        }
    }
}
