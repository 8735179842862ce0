/*
 * Declares the one method through which Hilt's activity-scoped component fills IAPActivity's
 * injected fields, called once per activity by Hilt_IAPActivity.
 */
package com.android.ntduc.wifihotspot.ui.component.iap;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installing in ActivityComponent means injection can use activity-scoped bindings.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = IAPActivity.class
)
@GeneratedEntryPoint
public interface IAPActivity_GeneratedInjector {
  /**
   * Implemented by the activity component. Hilt_IAPActivity.inject() casts generatedComponent() to
   * this.
   */
  void injectIAPActivity(IAPActivity iapActivity);
}
