/*
 * get hands off to the static provide, which returns KeyModule's string through
 * checkNotNullFromProvides, so a null key throws at once. The factory holds no state, so create
 * always returns one shared instance.
 */
package com.android.ntduc.wifihotspot.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the string key that puts WifiViewModel into Hilt's view model key set.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WifiViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WifiViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WifiViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this only when create first touches InstanceHolder, and it builds it once.
     */
    public static final WifiViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WifiViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
