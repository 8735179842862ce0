/*
 * Declares the entry point, installed in the activity component, that
 * Hilt_LanguageActivity.inject() casts the component to in order to fill LanguageActivity's
 * fields.
 */
package com.android.ntduc.wifihotspot.ui.component.language;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = LanguageActivity.class
)
@GeneratedEntryPoint
public interface LanguageActivity_GeneratedInjector {
  void injectLanguageActivity(LanguageActivity languageActivity);
}
