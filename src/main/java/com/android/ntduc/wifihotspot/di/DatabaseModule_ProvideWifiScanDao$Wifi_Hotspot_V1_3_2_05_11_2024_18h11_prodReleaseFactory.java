/*
 * Obtains the WifiScanDao from the AppDatabase through DatabaseModule's scan-DAO provider method.
 * get resolves the database from appDatabaseProvider on each call and passes it, with the stored
 * module, to the static method, which throws NullPointerException if the module returns null.
 * AppModule_ProvideLocalRepositoryFactory requests this DAO last, after the context and the other
 * two DAOs, when it builds LocalData.
 */
package com.android.ntduc.wifihotspot.di;

import com.android.ntduc.wifihotspot.data.local.db.AppDatabase;
import com.android.ntduc.wifihotspot.data.local.db.dao.WifiScanDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideWifiScanDao$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodReleaseFactory implements Factory<WifiScanDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideWifiScanDao$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodReleaseFactory(
      DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public WifiScanDao get() {
    // The database provider is queried on every call, so this factory does not keep its own
    // reference to the database between calls.
    return provideWifiScanDao$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodRelease(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideWifiScanDao$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodReleaseFactory create(
      DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideWifiScanDao$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodReleaseFactory(module, appDatabaseProvider);
  }

  public static WifiScanDao provideWifiScanDao$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodRelease(
      DatabaseModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideWifiScanDao$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodRelease(appDatabase));
  }
}
