/*
 * Hilt entry point that the activity component implements; Hilt_OnboardActivity.inject() casts
 * generatedComponent() to it and calls injectOnboardActivity once.
 */
package com.android.ntduc.wifihotspot.ui.component.onboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnboardActivity_GeneratedInjector {
  /**
   * Receives the activity itself, unsafe-cast from the Hilt base class.
   */
  void injectOnboardActivity(OnboardActivity onboardActivity);
}
