/*
 * Supplies a CoroutineContext to the dependency graph by delegating to
 * AppModule.provideCoroutineContext. get passes its stored module to the static
 * provideCoroutineContext, which rejects a null result through
 * Preconditions.checkNotNullFromProvides. get does not cache, so each call asks the module again.
 */
package com.android.ntduc.wifihotspot.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideCoroutineContextFactory implements Factory<CoroutineContext> {
  private final AppModule module;

  public AppModule_ProvideCoroutineContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContext get() {
    return provideCoroutineContext(module);
  }

  public static AppModule_ProvideCoroutineContextFactory create(AppModule module) {
    return new AppModule_ProvideCoroutineContextFactory(module);
  }

  public static CoroutineContext provideCoroutineContext(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineContext());
  }
}
