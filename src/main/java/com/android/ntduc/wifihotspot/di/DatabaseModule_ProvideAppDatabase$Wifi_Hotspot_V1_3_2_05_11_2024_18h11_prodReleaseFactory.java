/*
 * Creates the AppDatabase from the Application by delegating to DatabaseModule's app-database
 * provider method. get pulls the Application from applicationProvider each time and passes it,
 * with the stored module, to the static method, which rejects a null result. The three DAO
 * factories each take a Provider<AppDatabase>, so this factory sits upstream of them. get itself
 * creates no shared instance; every call asks the module again.
 */
package com.android.ntduc.wifihotspot.di;

import android.app.Application;

import com.android.ntduc.wifihotspot.data.local.db.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideAppDatabase$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodReleaseFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  private final Provider<Application> applicationProvider;

  public DatabaseModule_ProvideAppDatabase$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodReleaseFactory(
      DatabaseModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodRelease(module, applicationProvider.get());
  }

  public static DatabaseModule_ProvideAppDatabase$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodReleaseFactory create(
      DatabaseModule module, Provider<Application> applicationProvider) {
    return new DatabaseModule_ProvideAppDatabase$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodReleaseFactory(module, applicationProvider);
  }

  public static AppDatabase provideAppDatabase$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodRelease(
      DatabaseModule instance, Application application) {
    // Throws NullPointerException if the module returns null instead of a database.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodRelease(application));
  }
}
