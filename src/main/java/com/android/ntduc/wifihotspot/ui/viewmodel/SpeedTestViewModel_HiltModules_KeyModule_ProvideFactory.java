/*
 * Supplies the String key that enters SpeedTestViewModel into Hilt's view-model key set. get() and
 * provide() both return the value from SpeedTestViewModel_HiltModules.KeyModule.provide(), checked
 * so that a null throws instead of being returned. create() hands back the single shared instance
 * kept in InstanceHolder.
 */
package com.android.ntduc.wifihotspot.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SpeedTestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpeedTestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SpeedTestViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SpeedTestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpeedTestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
