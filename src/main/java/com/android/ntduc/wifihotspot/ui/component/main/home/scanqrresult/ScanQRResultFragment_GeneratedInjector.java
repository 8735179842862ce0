/*
 * Hilt entry point installed in the fragment component. Its single method supplies the
 * dependencies of the ScanQRResultFragment instance it receives.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home.scanqrresult;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ScanQRResultFragment.class
)
public interface ScanQRResultFragment_GeneratedInjector {
  void injectScanQRResultFragment(ScanQRResultFragment scanQRResultFragment);
}
