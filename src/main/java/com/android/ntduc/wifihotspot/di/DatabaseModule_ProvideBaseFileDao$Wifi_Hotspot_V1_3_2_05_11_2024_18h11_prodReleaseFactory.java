/*
 * Obtains the BaseFileDao from the AppDatabase through DatabaseModule's file-DAO provider method.
 * Each get first resolves the database from appDatabaseProvider and then hands it, with the stored
 * module, to the static method. The static method fails fast with a NullPointerException if the
 * module yields no DAO. The DAO this factory supplies is one of the inputs that
 * AppModule_ProvideLocalRepositoryFactory pulls on each of its own get calls.
 */
package com.android.ntduc.wifihotspot.di;

import com.android.ntduc.wifihotspot.data.local.db.AppDatabase;
import com.android.ntduc.wifihotspot.data.local.db.dao.BaseFileDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideBaseFileDao$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodReleaseFactory implements Factory<BaseFileDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideBaseFileDao$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodReleaseFactory(
      DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public BaseFileDao get() {
    return provideBaseFileDao$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodRelease(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideBaseFileDao$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodReleaseFactory create(
      DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideBaseFileDao$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodReleaseFactory(module, appDatabaseProvider);
  }

  /**
   * Callable without a factory instance when the database is already available. It applies the
   * same null check as get.
   */
  public static BaseFileDao provideBaseFileDao$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodRelease(
      DatabaseModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseFileDao$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodRelease(appDatabase));
  }
}
