/*
 * Dagger factory that builds the OkHttpClient from NetworkModule plus two inputs. The constructor
 * stores the module and a provider for each input. get() pulls one value from each provider and
 * hands them to the static provideOkHttpClient, which asks the module for the client and rejects
 * null. Callers that already hold both interceptors can call the static method directly and skip
 * the providers.
 */
package com.android.ntduc.wifihotspot.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Source of the interceptor passed as the client's header interceptor; it is queried once per
   * get().
   */
  private final Provider<Interceptor> headerInterceptorProvider;

  /**
   * Source of the logging interceptor handed to the module together with the header interceptor.
   */
  private final Provider<HttpLoggingInterceptor> loggerProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggerProvider) {
    this.module = module;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each get() queries both providers before building. Whether those return fresh or shared
    // instances depends on how the providers were built.
    return provideOkHttpClient(module, headerInterceptorProvider.get(), loggerProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggerProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, headerInterceptorProvider, loggerProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      Interceptor headerInterceptor, HttpLoggingInterceptor logger) {
    // Argument order matters: the header interceptor comes first and the logger second, matching
    // the module method's parameters.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(headerInterceptor, logger));
  }
}
