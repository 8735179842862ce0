/*
 * Dagger factory for AdsViewModel, which takes no dependencies: get() and newInstance() each build
 * a new AdsViewModel, while create() returns the one shared factory kept in InstanceHolder,
 * created on first access to that holder class.
 */
package com.android.ntduc.wifihotspot.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdsViewModel_Factory implements Factory<AdsViewModel> {
  @Override
  public AdsViewModel get() {
    return newInstance();
  }

  public static AdsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdsViewModel newInstance() {
    return new AdsViewModel();
  }

  public static final class InstanceHolder {
    public static final AdsViewModel_Factory INSTANCE = new AdsViewModel_Factory();
  }
}
