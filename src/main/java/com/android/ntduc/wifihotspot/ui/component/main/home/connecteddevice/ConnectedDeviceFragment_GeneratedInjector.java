/*
 * Hilt entry point installed in the fragment component. Its single method,
 * injectConnectedDeviceFragment, injects dependencies into the ConnectedDeviceFragment instance it
 * receives.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home.connecteddevice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ConnectedDeviceFragment.class
)
public interface ConnectedDeviceFragment_GeneratedInjector {
  void injectConnectedDeviceFragment(ConnectedDeviceFragment connectedDeviceFragment);
}
