// Stand-in for com.applovin.sdk.AppLovinSdkInitializationConfiguration (AppLovin MAX SDK).
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdkInitializationConfiguration {
    private AppLovinSdkInitializationConfiguration() {}

    public static Builder builder(String sdkKey, Context context) {
        return new Builder();
    }

    public static final class Builder {
        private Builder() {}

        /**
         * Drops the provider, which the SDK's builder keeps.
         */
        public Builder setMediationProvider(String mediationProvider) {
            return this;
        }

        public AppLovinSdkInitializationConfiguration build() {
            return new AppLovinSdkInitializationConfiguration();
        }
    }
}
