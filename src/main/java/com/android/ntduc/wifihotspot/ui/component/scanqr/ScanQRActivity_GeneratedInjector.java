/*
 * Entry point in the activity component; Hilt_ScanQRActivity casts its component to this type and
 * calls injectScanQRActivity to fill the activity's injected members.
 */
package com.android.ntduc.wifihotspot.ui.component.scanqr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ScanQRActivity.class
)
public interface ScanQRActivity_GeneratedInjector {
  void injectScanQRActivity(ScanQRActivity scanQRActivity);
}
