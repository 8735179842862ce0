/*
 * Obtains the BaseAppDao from an AppDatabase by delegating to DatabaseModule's app-DAO provider
 * method. get asks appDatabaseProvider for the database on every call, so the database binding is
 * resolved before the DAO. It then passes the database, with the stored module, to the static
 * method. That method wraps the module's result in Preconditions.checkNotNullFromProvides, which
 * turns a null DAO into a NullPointerException at injection time rather than at first use.
 */
package com.android.ntduc.wifihotspot.di;

import com.android.ntduc.wifihotspot.data.local.db.AppDatabase;
import com.android.ntduc.wifihotspot.data.local.db.dao.BaseAppDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideBaseAppDao$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodReleaseFactory implements Factory<BaseAppDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideBaseAppDao$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodReleaseFactory(
      DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public BaseAppDao get() {
    return provideBaseAppDao$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodRelease(module, appDatabaseProvider.get());
  }

  /**
   * Only forwards to the constructor and does not check module or provider, so a null argument
   * surfaces later, when get runs.
   */
  public static DatabaseModule_ProvideBaseAppDao$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodReleaseFactory create(
      DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideBaseAppDao$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodReleaseFactory(module, appDatabaseProvider);
  }

  public static BaseAppDao provideBaseAppDao$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodRelease(
      DatabaseModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseAppDao$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodRelease(appDatabase));
  }
}
