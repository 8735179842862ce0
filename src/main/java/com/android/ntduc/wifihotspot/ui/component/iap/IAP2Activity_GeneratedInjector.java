/*
 * Declares the entry point, installed in the activity component, that Hilt_IAP2Activity.inject()
 * casts the component to in order to fill IAP2Activity's fields.
 */
package com.android.ntduc.wifihotspot.ui.component.iap;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = IAP2Activity.class
)
@GeneratedEntryPoint
public interface IAP2Activity_GeneratedInjector {
  void injectIAP2Activity(IAP2Activity iap2Activity);
}
