/*
 * Turns a Retrofit instance into the FramesService API by calling
 * NetworkModule.provideFramesService. get reads the Retrofit from retrofitProvider on each call
 * and passes it, with the stored module, to the static provideFramesService.
 * checkNotNullFromProvides turns a null service from the module into a NullPointerException.
 */
package com.android.ntduc.wifihotspot.di;

import com.android.ntduc.wifihotspot.data.remote.service.FramesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideFramesServiceFactory implements Factory<FramesService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideFramesServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FramesService get() {
    return provideFramesService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideFramesServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideFramesServiceFactory(module, retrofitProvider);
  }

  /**
   * Callable without the factory when a Retrofit is already available. The result is whatever the
   * module builds from that Retrofit.
   */
  public static FramesService provideFramesService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFramesService(retrofit));
  }
}
