// Stand-in for com.applovin.sdk.AppLovinSdkConfiguration (AppLovin MAX SDK): handed to the initialisation
// listener, not read.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
