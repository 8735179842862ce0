/*
 * Dagger factory for the okhttp Interceptor made by NetworkModule.provideInterceptor(). get() and
 * the static provideInterceptor share one path, so both ask the module again on each call.
 */
package com.android.ntduc.wifihotspot.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideInterceptor(module);
  }

  public static NetworkModule_ProvideInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideInterceptorFactory(module);
  }

  public static Interceptor provideInterceptor(NetworkModule instance) {
    // A null from the module is turned into an exception here rather than passed on to whatever
    // consumes the interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideInterceptor());
  }
}
