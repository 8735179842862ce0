/*
 * Entry point installed in the activity component; Hilt_PermissionActivity casts its component to
 * this type and calls injectPermissionActivity to fill the activity's injected members.
 */
package com.android.ntduc.wifihotspot.ui.component.permission;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PermissionActivity.class
)
public interface PermissionActivity_GeneratedInjector {
  void injectPermissionActivity(PermissionActivity permissionActivity);
}
