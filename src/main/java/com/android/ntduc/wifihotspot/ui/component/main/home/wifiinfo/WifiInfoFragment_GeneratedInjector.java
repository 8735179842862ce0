/*
 * Hilt entry point that the fragment component implements, so a WifiInfoFragment gets its injected
 * members when this interface's method is called on that component.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home.wifiinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WifiInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WifiInfoFragment_GeneratedInjector {
  /**
   * Takes the concrete fragment type, so the component must be cast to this interface first.
   */
  void injectWifiInfoFragment(WifiInfoFragment wifiInfoFragment);
}
