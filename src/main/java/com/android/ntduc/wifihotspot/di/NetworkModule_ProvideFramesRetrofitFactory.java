/*
 * Builds the Retrofit instance for the frames API from an OkHttpClient and a Moshi instance by
 * calling NetworkModule.provideFramesRetrofit. get resolves the client provider before the Moshi
 * provider and passes both, with the stored module, to the static provideFramesRetrofit, which
 * throws if the module returns null. The Named qualifier metadata marks this Retrofit as a named
 * binding, so an injection site must use the same name to receive it.
 */
package com.android.ntduc.wifihotspot.di;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideFramesRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  public NetworkModule_ProvideFramesRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    return provideFramesRetrofit(module, clientProvider.get(), moshiProvider.get());
  }

  public static NetworkModule_ProvideFramesRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    return new NetworkModule_ProvideFramesRetrofitFactory(module, clientProvider, moshiProvider);
  }

  /**
   * Callable directly with a client and Moshi already in hand. The module decides how the two are
   * combined.
   */
  public static Retrofit provideFramesRetrofit(NetworkModule instance, OkHttpClient client,
      Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.provideFramesRetrofit(client, moshi));
  }
}
