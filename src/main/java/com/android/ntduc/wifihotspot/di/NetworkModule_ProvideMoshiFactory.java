/*
 * Dagger factory for the Moshi instance built by NetworkModule. get() delegates to the static
 * provideMoshi, which calls the module each time and checks the result for null.
 */
package com.android.ntduc.wifihotspot.di;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final NetworkModule module;

  public NetworkModule_ProvideMoshiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static NetworkModule_ProvideMoshiFactory create(NetworkModule module) {
    return new NetworkModule_ProvideMoshiFactory(module);
  }

  public static Moshi provideMoshi(NetworkModule instance) {
    // checkNotNullFromProvides makes a null Moshi from the module fail at this point instead of
    // later at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi());
  }
}
