/*
 * Produces NetworkConnectivity for the dependency graph from the application Context by calling
 * AppModule.provideNetworkConnectivity. get fetches the context from contextProvider on every call
 * and hands it, with the stored module, to the static provideNetworkConnectivity. That method
 * throws NullPointerException when the module returns null, and no instance is cached here.
 */
package com.android.ntduc.wifihotspot.di;

import android.content.Context;

import com.android.ntduc.wifihotspot.utils.network.NetworkConnectivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideNetworkConnectivityFactory implements Factory<NetworkConnectivity> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideNetworkConnectivityFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectivity get() {
    return provideNetworkConnectivity(module, contextProvider.get());
  }

  public static AppModule_ProvideNetworkConnectivityFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideNetworkConnectivityFactory(module, contextProvider);
  }

  /**
   * Usable directly when a Context is already at hand, bypassing the provider, with the same null
   * check as get.
   */
  public static NetworkConnectivity provideNetworkConnectivity(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkConnectivity(context));
  }
}
