/*
 * Builds the LocalData repository from an application Context and three DAOs by calling
 * AppModule.provideLocalRepository. The constructor stores one Provider per dependency. Each get
 * pulls a value from all four providers in the order context, file DAO, app DAO, scan DAO, then
 * passes them to the static provideLocalRepository, which throws if the module returns null. get
 * does not cache its result.
 */
package com.android.ntduc.wifihotspot.di;

import android.content.Context;

import com.android.ntduc.wifihotspot.data.local.LocalData;
import com.android.ntduc.wifihotspot.data.local.db.dao.BaseAppDao;
import com.android.ntduc.wifihotspot.data.local.db.dao.BaseFileDao;
import com.android.ntduc.wifihotspot.data.local.db.dao.WifiScanDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideLocalRepositoryFactory implements Factory<LocalData> {
  private final AppModule module;

  /**
   * Supplies the Context marked by the application-context qualifier in the metadata above.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseFileDao> baseFileDaoProvider;

  private final Provider<BaseAppDao> baseAppDaoProvider;

  private final Provider<WifiScanDao> wifiScanDaoProvider;

  public AppModule_ProvideLocalRepositoryFactory(AppModule module,
      Provider<Context> contextProvider, Provider<BaseFileDao> baseFileDaoProvider,
      Provider<BaseAppDao> baseAppDaoProvider, Provider<WifiScanDao> wifiScanDaoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.baseFileDaoProvider = baseFileDaoProvider;
    this.baseAppDaoProvider = baseAppDaoProvider;
    this.wifiScanDaoProvider = wifiScanDaoProvider;
  }

  @Override
  public LocalData get() {
    // All four dependencies are fetched on every call, even if the module uses only some of them,
    // so a failing provider breaks every get.
    return provideLocalRepository(module, contextProvider.get(), baseFileDaoProvider.get(), baseAppDaoProvider.get(), wifiScanDaoProvider.get());
  }

  public static AppModule_ProvideLocalRepositoryFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<BaseFileDao> baseFileDaoProvider,
      Provider<BaseAppDao> baseAppDaoProvider, Provider<WifiScanDao> wifiScanDaoProvider) {
    return new AppModule_ProvideLocalRepositoryFactory(module, contextProvider, baseFileDaoProvider, baseAppDaoProvider, wifiScanDaoProvider);
  }

  public static LocalData provideLocalRepository(AppModule instance, Context context,
      BaseFileDao baseFileDao, BaseAppDao baseAppDao, WifiScanDao wifiScanDao) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null repository never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepository(context, baseFileDao, baseAppDao, wifiScanDao));
  }
}
