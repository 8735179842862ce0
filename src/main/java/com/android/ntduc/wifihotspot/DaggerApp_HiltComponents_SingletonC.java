/*
 * Builds the app's dependency graph: a root component that lazily creates and caches networking,
 * database and repository objects, plus child components for retained activities, activities,
 * fragments, views, services and view models. Callers start with builder(), must supply an
 * ApplicationContextModule, then call build(); the other three modules get default instances when
 * omitted. The activity-retained, activity, fragment and view-model builders carry their parent
 * components down, so every such scope reaches the same SingletonCImpl and therefore the same
 * cached DataRepository. View models are created by an integer-switched provider per class and
 * looked up by fully qualified class name.
 */
package com.android.ntduc.wifihotspot;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.android.ntduc.wifihotspot.data.DataRepository;
import com.android.ntduc.wifihotspot.data.local.LocalData;
import com.android.ntduc.wifihotspot.data.local.db.AppDatabase;
import com.android.ntduc.wifihotspot.data.local.db.dao.BaseAppDao;
import com.android.ntduc.wifihotspot.data.local.db.dao.BaseFileDao;
import com.android.ntduc.wifihotspot.data.local.db.dao.WifiScanDao;
import com.android.ntduc.wifihotspot.data.remote.RemoteData;
import com.android.ntduc.wifihotspot.data.remote.service.FramesService;
import com.android.ntduc.wifihotspot.di.AppModule;
import com.android.ntduc.wifihotspot.di.AppModule_ProvideCoroutineContextFactory;
import com.android.ntduc.wifihotspot.di.AppModule_ProvideLocalRepositoryFactory;
import com.android.ntduc.wifihotspot.di.AppModule_ProvideNetworkConnectivityFactory;
import com.android.ntduc.wifihotspot.di.DatabaseModule;
import com.android.ntduc.wifihotspot.di.DatabaseModule_ProvideAppDatabase$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodReleaseFactory;
import com.android.ntduc.wifihotspot.di.DatabaseModule_ProvideBaseAppDao$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodReleaseFactory;
import com.android.ntduc.wifihotspot.di.DatabaseModule_ProvideBaseFileDao$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodReleaseFactory;
import com.android.ntduc.wifihotspot.di.DatabaseModule_ProvideWifiScanDao$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodReleaseFactory;
import com.android.ntduc.wifihotspot.di.NetworkModule;
import com.android.ntduc.wifihotspot.di.NetworkModule_ProvideFramesRetrofitFactory;
import com.android.ntduc.wifihotspot.di.NetworkModule_ProvideFramesServiceFactory;
import com.android.ntduc.wifihotspot.di.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.android.ntduc.wifihotspot.di.NetworkModule_ProvideInterceptorFactory;
import com.android.ntduc.wifihotspot.di.NetworkModule_ProvideMoshiFactory;
import com.android.ntduc.wifihotspot.di.NetworkModule_ProvideOkHttpClientFactory;
import com.android.ntduc.wifihotspot.ui.component.detail.DetailActivity;
import com.android.ntduc.wifihotspot.ui.component.iap.IAP2Activity;
import com.android.ntduc.wifihotspot.ui.component.iap.IAPActivity;
import com.android.ntduc.wifihotspot.ui.component.language.LanguageActivity;
import com.android.ntduc.wifihotspot.ui.component.main.MainActivity;
import com.android.ntduc.wifihotspot.ui.component.main.home.HomeFragment;
import com.android.ntduc.wifihotspot.ui.component.main.home.connecteddevice.ConnectedDeviceFragment;
import com.android.ntduc.wifihotspot.ui.component.main.home.hotspot.HotspotFragment;
import com.android.ntduc.wifihotspot.ui.component.main.home.passwordgenerator.PasswordGeneratorFragment;
import com.android.ntduc.wifihotspot.ui.component.main.home.passwordlist.PasswordListFragment;
import com.android.ntduc.wifihotspot.ui.component.main.home.scanqrresult.ScanQRResultFragment;
import com.android.ntduc.wifihotspot.ui.component.main.home.speedtest.SpeedTestFragment;
import com.android.ntduc.wifihotspot.ui.component.main.home.wifiinfo.WifiInfoFragment;
import com.android.ntduc.wifihotspot.ui.component.main.home.wifilist.WifiListFragment;
import com.android.ntduc.wifihotspot.ui.component.main.setting.SettingFragment;
import com.android.ntduc.wifihotspot.ui.component.main.usage.DataUsageFragment;
import com.android.ntduc.wifihotspot.ui.component.onboard.OnboardActivity;
import com.android.ntduc.wifihotspot.ui.component.permission.PermissionActivity;
import com.android.ntduc.wifihotspot.ui.component.scanqr.ScanQRActivity;
import com.android.ntduc.wifihotspot.ui.component.splash.SplashActivity;
import com.android.ntduc.wifihotspot.ui.viewmodel.ActionViewModel;
import com.android.ntduc.wifihotspot.ui.viewmodel.ActionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.android.ntduc.wifihotspot.ui.viewmodel.AdsViewModel;
import com.android.ntduc.wifihotspot.ui.viewmodel.AdsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.android.ntduc.wifihotspot.ui.viewmodel.HotspotViewModel;
import com.android.ntduc.wifihotspot.ui.viewmodel.HotspotViewModel_HiltModules_KeyModule_ProvideFactory;
import com.android.ntduc.wifihotspot.ui.viewmodel.PasswordGeneratorViewModel;
import com.android.ntduc.wifihotspot.ui.viewmodel.PasswordGeneratorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.android.ntduc.wifihotspot.ui.viewmodel.SpeedTestViewModel;
import com.android.ntduc.wifihotspot.ui.viewmodel.SpeedTestViewModel_HiltModules_KeyModule_ProvideFactory;
import com.android.ntduc.wifihotspot.ui.viewmodel.SplashViewModel;
import com.android.ntduc.wifihotspot.ui.viewmodel.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.android.ntduc.wifihotspot.ui.viewmodel.WifiViewModel;
import com.android.ntduc.wifihotspot.ui.viewmodel.WifiViewModel_HiltModules_KeyModule_ProvideFactory;
import com.android.ntduc.wifihotspot.utils.network.NetworkConnectivity;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.squareup.moshi.Moshi;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerApp_HiltComponents_SingletonC {
  // Private so the graph can only be started through builder(); the class itself holds no state.
  private DaggerApp_HiltComponents_SingletonC() {
  }

  // Returns a fresh Builder on each call; nothing is shared between builders.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the modules for the root component; each setter rejects null at once instead of
  // failing later when a provider first runs.
  public static final class Builder {
    /**
     * Left null until set or until build() fills in a default instance.
     */
    private AppModule appModule;

    /**
     * The one module with no default: build() refuses to proceed without it, because the context
     * and application bindings come from it.
     */
    private ApplicationContextModule applicationContextModule;

    private NetworkModule networkModule;

    private DatabaseModule databaseModule;

    private Builder() {
    }

    /**
     * Returns this so calls can be chained; calling it again replaces the earlier module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Still rejects null for consistency with the other setters, even though the value is then
      // discarded.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Fills in missing modules and creates the root component; calling build() twice yields two
     * independent SingletonCImpl graphs, each with its own cached singletons.
     */
    public App_HiltComponents.SingletonC build() {
      // A default AppModule is created here, so callers only pass one when they need to replace
      // it.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Throws if applicationContextModule(...) was never called, since there is no default for
      // it.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // The argument order here (database before network) differs from the field order above and
      // must match the SingletonCImpl constructor.
      return new SingletonCImpl(appModule, applicationContextModule, databaseModule, networkModule);
    }
  }

  // Creates retained-activity components that all point back to the same root component.
  public static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedComponent build() {
      // Each build() yields a new ActivityRetainedCImpl with its own lazily created lifecycle
      // object.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Creates activity components; build() requires activity(...) first, but only the two parent
  // components are passed on to ActivityCImpl.
  public static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Set through activity(...); checked for presence in build() and not stored anywhere else.
     */
    private Activity activity;

    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Throws if activity(...) was not called before build().
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl);
    }
  }

  // Creates fragment components tied to the activity component that made this builder.
  public static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Set through fragment(...); build() only checks that it is present.
     */
    private Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The new FragmentCImpl keeps only activityCImpl, through which it reaches the view-model
      // factory.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  // Holds no parent components, so the ViewWithFragmentCImpl it builds has no bindings of its own.
  public static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private View view;

    @Override
    public ViewWithFragmentComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewWithFragmentComponent build() {
      // Throws if view(...) was not called; the view is not passed to the component.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl();
    }
  }

  // Same shape as ViewWithFragmentCBuilder: the view is required but only checked, and ViewCImpl
  // is empty.
  public static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private View view;

    @Override
    public ViewComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl();
    }
  }

  // Creates a view-model component per view model; it shares the root so every view model gets the
  // same cached DataRepository.
  public static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Required by build(); the component constructor receives neither this nor viewModelLifecycle.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // Both checks run in order, so a missing SavedStateHandle is reported before a missing
      // lifecycle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build() creates a new ViewModelCImpl with new, uncached view-model providers.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl);
    }
  }

  // Requires service(...) before build(); ServiceCImpl has no bindings, so nothing is injected
  // into services.
  public static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceComponentBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl();
    }
  }

  // Has no members, so views hosted by fragments receive no injected fields.
  public static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
  }

  // Fragment component: it forwards view-model factory lookups to its activity component, and its
  // inject methods set nothing.
  public static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final ActivityCImpl activityCImpl;

    /**
     * Only activityCImpl is kept; the root and retained components are reachable through it when
     * needed.
     */
    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.activityCImpl = activityCImpl;
    }

    /**
     * Delegates so fragments share the activity's set of view-model keys and build view models
     * through the same kind of ViewModelCBuilder.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call returns a new builder with no link to this fragment.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder();
    }

    /**
     * Empty body: calling this for ConnectedDeviceFragment sets no fields; the same holds for
     * every fragment inject method below.
     */
    @Override
    public void injectConnectedDeviceFragment(ConnectedDeviceFragment connectedDeviceFragment) {
    }

    @Override
    public void injectDataUsageFragment(DataUsageFragment dataUsageFragment) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectHotspotFragment(HotspotFragment hotspotFragment) {
    }

    @Override
    public void injectPasswordGeneratorFragment(
        PasswordGeneratorFragment passwordGeneratorFragment) {
    }

    @Override
    public void injectPasswordListFragment(PasswordListFragment passwordListFragment) {
    }

    @Override
    public void injectScanQRResultFragment(ScanQRResultFragment scanQRResultFragment) {
    }

    @Override
    public void injectSettingFragment(SettingFragment settingFragment) {
    }

    @Override
    public void injectSpeedTestFragment(SpeedTestFragment speedTestFragment) {
    }

    @Override
    public void injectWifiInfoFragment(WifiInfoFragment wifiInfoFragment) {
    }

    @Override
    public void injectWifiListFragment(WifiListFragment wifiListFragment) {
    }
  }

  // Has no members, so plain views get no injected fields.
  public static final class ViewCImpl extends App_HiltComponents.ViewC {
  }

  // Activity component: supplies the view-model keys and factory, and creates fragment and view
  // builders; its inject methods set nothing.
  public static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference handed to FragmentCBuilder so fragments can delegate back to this activity
     * component.
     */
    private final ActivityCImpl activityCImpl = this;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Empty body: calling this sets no fields on DetailActivity; the same holds for every activity
     * inject method here.
     */
    @Override
    public void injectDetailActivity(DetailActivity detailActivity) {
    }

    @Override
    public void injectIAP2Activity(IAP2Activity iAP2Activity) {
    }

    @Override
    public void injectIAPActivity(IAPActivity iAPActivity) {
    }

    @Override
    public void injectLanguageActivity(LanguageActivity languageActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectOnboardActivity(OnboardActivity onboardActivity) {
    }

    @Override
    public void injectPermissionActivity(PermissionActivity permissionActivity) {
    }

    @Override
    public void injectScanQRActivity(ScanQRActivity scanQRActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the seven view-model keys with a fresh ViewModelCBuilder, so each view model created
      // through this factory gets its own ViewModelCImpl.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Builds a new immutable set on each call; each key must equal a key in
      // ViewModelCImpl.getHiltViewModelMap, or that view model cannot be found there.
      return ImmutableSet.<String>of(ActionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AdsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HotspotViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PasswordGeneratorViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SpeedTestViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WifiViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A fresh builder per call; it shares only the root and retained components.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component so the fragment delegates view-model lookups here.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * The view builder takes no parents because ViewCImpl needs none.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder();
    }
  }

  // Retained-activity component: it caches one lifecycle object per instance and creates activity
  // builders tied to itself.
  public static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self-reference passed to ActivityCBuilder so activity components link back to this retained
     * component.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned in initialize(), which the constructor calls, so it is non-null before any getter
     * can run.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes get() create the lifecycle at most once for this component and return
      // the same object afterwards.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity builder shares this retained component and its single lifecycle object.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through the provider; later calls return the cached
      // object.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Provider with a fixed id of 0, so get() always takes the one lifecycle case.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final int id;

      public SwitchingProvider() {
        this.id = 0;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 is valid; any other id falls through to the AssertionError.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Has no members, so services get no injected fields.
  public static final class ServiceCImpl extends App_HiltComponents.ServiceC {
  }

  // View-model component: it holds one uncached provider per view-model class and exposes them as
  // a map keyed by class name.
  public static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * Not wrapped in DoubleCheck, so each get() builds a new ActionViewModel; the other six
     * providers behave the same way.
     */
    private Provider<ActionViewModel> actionViewModelProvider;

    private Provider<AdsViewModel> adsViewModelProvider;

    private Provider<HotspotViewModel> hotspotViewModelProvider;

    private Provider<PasswordGeneratorViewModel> passwordGeneratorViewModelProvider;

    private Provider<SpeedTestViewModel> speedTestViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<WifiViewModel> wifiViewModelProvider;

    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {

      // The retained component is accepted but not used; only the root is needed to reach the
      // shared repository.
      initialize(singletonCImpl);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SingletonCImpl singletonCImpl) {
      // Ids 0 to 6 select the switch cases in SwitchingProvider.get(); changing an id here without
      // changing its case creates the wrong view model.
      this.actionViewModelProvider = new SwitchingProvider<>(singletonCImpl, 0);
      this.adsViewModelProvider = new SwitchingProvider<>(singletonCImpl, 1);
      this.hotspotViewModelProvider = new SwitchingProvider<>(singletonCImpl, 2);
      this.passwordGeneratorViewModelProvider = new SwitchingProvider<>(singletonCImpl, 3);
      this.speedTestViewModelProvider = new SwitchingProvider<>(singletonCImpl, 4);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, 5);
      this.wifiViewModelProvider = new SwitchingProvider<>(singletonCImpl, 6);
    }

    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Seven entries, matching the expected size passed to the builder; each key is a fully
      // qualified class name matching getViewModelKeys. The raw Provider casts let typed providers
      // fit the Provider<ViewModel> value type.
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(7).put("com.android.ntduc.wifihotspot.ui.viewmodel.ActionViewModel", ((Provider) actionViewModelProvider)).put("com.android.ntduc.wifihotspot.ui.viewmodel.AdsViewModel", ((Provider) adsViewModelProvider)).put("com.android.ntduc.wifihotspot.ui.viewmodel.HotspotViewModel", ((Provider) hotspotViewModelProvider)).put("com.android.ntduc.wifihotspot.ui.viewmodel.PasswordGeneratorViewModel", ((Provider) passwordGeneratorViewModelProvider)).put("com.android.ntduc.wifihotspot.ui.viewmodel.SpeedTestViewModel", ((Provider) speedTestViewModelProvider)).put("com.android.ntduc.wifihotspot.ui.viewmodel.SplashViewModel", ((Provider) splashViewModelProvider)).put("com.android.ntduc.wifihotspot.ui.viewmodel.WifiViewModel", ((Provider) wifiViewModelProvider)).build();
    }

    /**
     * One class serves all seven view models, choosing which one to build from id on each get().
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: id 2 builds HotspotViewModel with singletonCImpl.dataRepositoryProvider.get(),
        // which returns the same DataRepository every time.
        switch (id) {
          case 0: // ActionViewModel 
          return (T) new ActionViewModel(singletonCImpl.dataRepositoryProvider.get());

          case 1: // AdsViewModel 
          // AdsViewModel takes no arguments, so this case touches no root provider.
          return (T) new AdsViewModel();

          case 2: // HotspotViewModel 
          return (T) new HotspotViewModel(singletonCImpl.dataRepositoryProvider.get());

          case 3: // PasswordGeneratorViewModel 
          return (T) new PasswordGeneratorViewModel(singletonCImpl.dataRepositoryProvider.get());

          case 4: // SpeedTestViewModel 
          return (T) new SpeedTestViewModel(singletonCImpl.dataRepositoryProvider.get());

          // SplashViewModel is also built with no dependencies.
          case 5: // SplashViewModel 
          return (T) new SplashViewModel();

          case 6: // WifiViewModel 
          return (T) new WifiViewModel(singletonCImpl.dataRepositoryProvider.get());

          // Reached only for an id outside 0 to 6, which initialize never assigns.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Root component: it holds the four modules and fourteen cached providers whose
  // SwitchingProvider ids link networking, database and repository objects together.
  public static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    private final AppModule appModule;

    private final ApplicationContextModule applicationContextModule;

    private final NetworkModule networkModule;

    private final DatabaseModule databaseModule;

    /**
     * Self-reference handed to every SwitchingProvider so the switch cases can read the other
     * providers lazily.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each provider field is assigned once in initialize() and read only through get(), which
     * creates its object on first use.
     */
    private Provider<Interceptor> provideInterceptorProvider;

    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Moshi> provideMoshiProvider;

    private Provider<Retrofit> provideFramesRetrofitProvider;

    private Provider<FramesService> provideFramesServiceProvider;

    private Provider<NetworkConnectivity> provideNetworkConnectivityProvider;

    private Provider<AppDatabase> provideAppDatabase$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodReleaseProvider;

    private Provider<BaseFileDao> provideBaseFileDao$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodReleaseProvider;

    private Provider<BaseAppDao> provideBaseAppDao$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodReleaseProvider;

    private Provider<WifiScanDao> provideWifiScanDao$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodReleaseProvider;

    private Provider<LocalData> provideLocalRepositoryProvider;

    private Provider<CoroutineContext> provideCoroutineContextProvider;

    /**
     * The top of the graph: calling get() on it pulls in every other provider except
     * ActivityRetainedLifecycle.
     */
    private Provider<DataRepository> dataRepositoryProvider;

    /**
     * Stores the modules before initialize() runs, though providers read them only when get() is
     * first called.
     */
    public SingletonCImpl(AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        DatabaseModule databaseModuleParam, NetworkModule networkModuleParam) {
      this.appModule = appModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.networkModule = networkModuleParam;
      this.databaseModule = databaseModuleParam;

      // Sets up all providers without creating any objects; creation waits for the first get() on
      // each.
      initialize();

    }

    /**
     * Every provider is wrapped in DoubleCheck, so each object is created at most once per
     * SingletonCImpl. Assignment order need not follow dependency order, because SwitchingProvider
     * reads sibling fields only inside get(), after all fields are set.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Ids are not in field order: this interceptor provider uses id 4, OkHttpClient 3, Retrofit
      // 2, and so on; each id must match its case in SwitchingProvider.get().
      this.provideInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 4));
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 5));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 3));
      this.provideMoshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(singletonCImpl, 6));
      this.provideFramesRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 2));
      this.provideFramesServiceProvider = DoubleCheck.provider(new SwitchingProvider<FramesService>(singletonCImpl, 1));
      this.provideNetworkConnectivityProvider = DoubleCheck.provider(new SwitchingProvider<NetworkConnectivity>(singletonCImpl, 7));
      // The AppDatabase provider (id 10) is cached, so the three DAO providers below all receive
      // the same database instance.
      this.provideAppDatabase$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 10));
      this.provideBaseFileDao$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<BaseFileDao>(singletonCImpl, 9));
      this.provideBaseAppDao$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<BaseAppDao>(singletonCImpl, 11));
      this.provideWifiScanDao$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<WifiScanDao>(singletonCImpl, 12));
      this.provideLocalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LocalData>(singletonCImpl, 8));
      this.provideCoroutineContextProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineContext>(singletonCImpl, 13));
      // Id 0 is the DataRepository case, which reaches the other providers when its get() first
      // runs.
      this.dataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DataRepository>(singletonCImpl, 0));
    }

    /**
     * Empty body: no fields are injected into App.
     */
    @Override
    public void injectApp(App app) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set on each call, so no Boolean values are contributed to this setting.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each retained builder shares this root, so all activities see the same cached singletons.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * The service builder takes no parents because ServiceCImpl has no bindings.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder();
    }

    /**
     * Dispatches on id to create one root-level object, pulling its dependencies from sibling
     * providers, which DoubleCheck caches.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Trace for a first DataRepository request: case 0 asks for FramesService (1), which needs
        // Retrofit (2), which needs OkHttpClient (3) from interceptors 4 and 5, plus Moshi (6);
        // then NetworkConnectivity (7), LocalData (8) with DAOs 9, 11 and 12 over AppDatabase
        // (10), and CoroutineContext (13).
        switch (id) {
          case 0: // DataRepository 
          // RemoteData is created inline rather than through a provider, but since DataRepository
          // itself is cached, it is created only once per root.
          return (T) new DataRepository(new RemoteData(singletonCImpl.provideFramesServiceProvider.get(), singletonCImpl.provideNetworkConnectivityProvider.get()), singletonCImpl.provideLocalRepositoryProvider.get(), singletonCImpl.provideCoroutineContextProvider.get());

          case 1: // FramesService 
          // The Retrofit it receives comes from a cached provider, so the service and any other
          // Retrofit user share one instance.
          return (T) NetworkModule_ProvideFramesServiceFactory.provideFramesService(singletonCImpl.networkModule, singletonCImpl.provideFramesRetrofitProvider.get());

          case 2: // retrofit2.Retrofit 
          // Needs both the cached OkHttpClient and Moshi; Moshi is created here on first use if
          // nothing asked for it earlier.
          return (T) NetworkModule_ProvideFramesRetrofitFactory.provideFramesRetrofit(singletonCImpl.networkModule, singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideMoshiProvider.get());

          case 3: // okhttp3.OkHttpClient 
          // The two interceptors are fetched in this order, so the plain Interceptor is created
          // before the logging one.
          return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.networkModule, singletonCImpl.provideInterceptorProvider.get(), singletonCImpl.provideHttpLoggingInterceptorProvider.get());

          case 4: // okhttp3.Interceptor 
          // Built from the network module alone, with no other dependencies.
          return (T) NetworkModule_ProvideInterceptorFactory.provideInterceptor(singletonCImpl.networkModule);

          case 5: // okhttp3.logging.HttpLoggingInterceptor 
          return (T) NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(singletonCImpl.networkModule);

          case 6: // com.squareup.moshi.Moshi 
          return (T) NetworkModule_ProvideMoshiFactory.provideMoshi(singletonCImpl.networkModule);

          case 7: // NetworkConnectivity 
          // Uses the application context from the required ApplicationContextModule, read on each
          // call; the result is cached by DoubleCheck.
          return (T) AppModule_ProvideNetworkConnectivityFactory.provideNetworkConnectivity(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8: // LocalData 
          // Creating LocalData forces all three DAOs, and through them the database, on its first
          // get().
          return (T) AppModule_ProvideLocalRepositoryFactory.provideLocalRepository(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideBaseFileDao$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodReleaseProvider.get(), singletonCImpl.provideBaseAppDao$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodReleaseProvider.get(), singletonCImpl.provideWifiScanDao$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodReleaseProvider.get());

          case 9: // BaseFileDao 
          // The DAO is obtained from the cached AppDatabase, so this does not open a second
          // database.
          return (T) DatabaseModule_ProvideBaseFileDao$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodReleaseFactory.provideBaseFileDao$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodRelease(singletonCImpl.databaseModule, singletonCImpl.provideAppDatabase$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodReleaseProvider.get());

          case 10: // AppDatabase 
          // Takes the Application object rather than the plain context; case 10 is the only one
          // that creates the database.
          return (T) DatabaseModule_ProvideAppDatabase$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodReleaseFactory.provideAppDatabase$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodRelease(singletonCImpl.databaseModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 11: // BaseAppDao 
          // Shares the same cached AppDatabase as cases 9 and 12.
          return (T) DatabaseModule_ProvideBaseAppDao$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodReleaseFactory.provideBaseAppDao$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodRelease(singletonCImpl.databaseModule, singletonCImpl.provideAppDatabase$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodReleaseProvider.get());

          case 12: // WifiScanDao 
          return (T) DatabaseModule_ProvideWifiScanDao$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodReleaseFactory.provideWifiScanDao$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodRelease(singletonCImpl.databaseModule, singletonCImpl.provideAppDatabase$Wifi_Hotspot_V1_3_2_05_11_2024_18h11_prodReleaseProvider.get());

          case 13: // kotlin.coroutines.CoroutineContext 
          // Depends only on the app module, with no context or other providers.
          return (T) AppModule_ProvideCoroutineContextFactory.provideCoroutineContext(singletonCImpl.appModule);

          // Reached only for an id outside 0 to 13, which initialize never assigns.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
