/*
 * Hilt entry point on the activity component. Hilt_MainActivity.inject() casts the generated
 * component to it and calls injectMainActivity to fill MainActivity's members.
 */
package com.android.ntduc.wifihotspot.ui.component.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MainActivity.class
)
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
