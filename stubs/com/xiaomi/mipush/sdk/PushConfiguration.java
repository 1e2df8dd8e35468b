// Stand-in for the Xiaomi push SDK's PushConfiguration (vendor download, not served): the options
// handed to MiPushClient.registerPush, named after the values the app passes.
package com.xiaomi.mipush.sdk;

public class PushConfiguration {

    /**
     * The three flags are only stored: registerPush in this stub never reads its configuration, so
     * they change nothing.
     */
    final boolean pushEnabled;
    final boolean analyticsEnabled;
    final boolean crashReportEnabled;

    private PushConfiguration(PushConfigurationBuilder builder) {
        pushEnabled = builder.pushEnabled;
        analyticsEnabled = builder.analyticsEnabled;
        crashReportEnabled = builder.crashReportEnabled;
    }

    public static class PushConfigurationBuilder {
        private boolean pushEnabled;
        private boolean analyticsEnabled;
        private boolean crashReportEnabled;

        public PushConfigurationBuilder setPushEnabled(boolean enabled) {
            pushEnabled = enabled;
            return this;
        }

        public PushConfigurationBuilder setAnalyticsEnabled(boolean enabled) {
            analyticsEnabled = enabled;
            return this;
        }

        public PushConfigurationBuilder setCrashReportEnabled(boolean enabled) {
            crashReportEnabled = enabled;
            return this;
        }

        public PushConfiguration build() {
            return new PushConfiguration(this);
        }
    }
}
