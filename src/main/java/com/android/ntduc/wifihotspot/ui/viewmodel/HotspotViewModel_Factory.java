/*
 * Builds HotspotViewModel instances for Dagger. get() pulls a DataRepositorySource from the held
 * provider and passes it to newInstance, so each call yields a new view model built with whatever
 * repository the provider supplies at that moment. create() wraps a provider in a new factory.
 */
package com.android.ntduc.wifihotspot.ui.viewmodel;

import com.android.ntduc.wifihotspot.data.DataRepositorySource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HotspotViewModel_Factory implements Factory<HotspotViewModel> {
  /**
   * Read on each get() call, not at construction.
   */
  private final Provider<DataRepositorySource> repositoryProvider;

  public HotspotViewModel_Factory(Provider<DataRepositorySource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HotspotViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static HotspotViewModel_Factory create(Provider<DataRepositorySource> repositoryProvider) {
    return new HotspotViewModel_Factory(repositoryProvider);
  }

  public static HotspotViewModel newInstance(DataRepositorySource repository) {
    return new HotspotViewModel(repository);
  }
}
