/*
 * Declares the Dagger components behind Hilt injection for the app: one root @Component and seven
 * subcomponents, each with its own scope annotation and a nested Builder interface. Each
 * *BuilderModule names exactly one subcomponent. Listing that module in a parent's modules is what
 * makes the named component its child and lets the parent create it through the child's Builder.
 * The root is built by the component supplier in Hilt_App. The app's own AppModule, DataModule,
 * DatabaseModule and NetworkModule are attached only to the root, so their bindings reach every
 * component below it. An activity or fragment can be injected only if its generated injector
 * interface is among a component's supertypes.
 */
package com.android.ntduc.wifihotspot;

import com.android.ntduc.wifihotspot.di.AppModule;
import com.android.ntduc.wifihotspot.di.DataModule;
import com.android.ntduc.wifihotspot.di.DatabaseModule;
import com.android.ntduc.wifihotspot.di.NetworkModule;
import com.android.ntduc.wifihotspot.ui.component.detail.DetailActivity_GeneratedInjector;
import com.android.ntduc.wifihotspot.ui.component.iap.IAP2Activity_GeneratedInjector;
import com.android.ntduc.wifihotspot.ui.component.iap.IAPActivity_GeneratedInjector;
import com.android.ntduc.wifihotspot.ui.component.language.LanguageActivity_GeneratedInjector;
import com.android.ntduc.wifihotspot.ui.component.main.MainActivity_GeneratedInjector;
import com.android.ntduc.wifihotspot.ui.component.main.home.HomeFragment_GeneratedInjector;
import com.android.ntduc.wifihotspot.ui.component.main.home.connecteddevice.ConnectedDeviceFragment_GeneratedInjector;
import com.android.ntduc.wifihotspot.ui.component.main.home.hotspot.HotspotFragment_GeneratedInjector;
import com.android.ntduc.wifihotspot.ui.component.main.home.passwordgenerator.PasswordGeneratorFragment_GeneratedInjector;
import com.android.ntduc.wifihotspot.ui.component.main.home.passwordlist.PasswordListFragment_GeneratedInjector;
import com.android.ntduc.wifihotspot.ui.component.main.home.scanqrresult.ScanQRResultFragment_GeneratedInjector;
import com.android.ntduc.wifihotspot.ui.component.main.home.speedtest.SpeedTestFragment_GeneratedInjector;
import com.android.ntduc.wifihotspot.ui.component.main.home.wifiinfo.WifiInfoFragment_GeneratedInjector;
import com.android.ntduc.wifihotspot.ui.component.main.home.wifilist.WifiListFragment_GeneratedInjector;
import com.android.ntduc.wifihotspot.ui.component.main.setting.SettingFragment_GeneratedInjector;
import com.android.ntduc.wifihotspot.ui.component.main.usage.DataUsageFragment_GeneratedInjector;
import com.android.ntduc.wifihotspot.ui.component.onboard.OnboardActivity_GeneratedInjector;
import com.android.ntduc.wifihotspot.ui.component.permission.PermissionActivity_GeneratedInjector;
import com.android.ntduc.wifihotspot.ui.component.scanqr.ScanQRActivity_GeneratedInjector;
import com.android.ntduc.wifihotspot.ui.component.splash.SplashActivity_GeneratedInjector;
import com.android.ntduc.wifihotspot.ui.viewmodel.ActionViewModel_HiltModules;
import com.android.ntduc.wifihotspot.ui.viewmodel.AdsViewModel_HiltModules;
import com.android.ntduc.wifihotspot.ui.viewmodel.HotspotViewModel_HiltModules;
import com.android.ntduc.wifihotspot.ui.viewmodel.PasswordGeneratorViewModel_HiltModules;
import com.android.ntduc.wifihotspot.ui.viewmodel.SpeedTestViewModel_HiltModules;
import com.android.ntduc.wifihotspot.ui.viewmodel.SplashViewModel_HiltModules;
import com.android.ntduc.wifihotspot.ui.viewmodel.WifiViewModel_HiltModules;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import java.util.Set;

import javax.inject.Singleton;

/**
 * Holds the component tree. SingletonC is the root. ActivityRetainedC and ServiceC sit under it,
 * ActivityC and ViewModelC under ActivityRetainedC, FragmentC and ViewC under ActivityC, and
 * ViewWithFragmentC under FragmentC. A child can use every binding of its ancestors, but a parent
 * can never use a child's bindings.
 */
public final class App_HiltComponents {
    /**
     * The constructor is private, so the class is never instantiated and only serves as the holder
     * of the nested component and module types.
     */
    private App_HiltComponents() {
    }

    /**
     * Component for views tied to a fragment. Unlike ViewC it can also reach the fragment-scoped
     * bindings above it.
     */
    @Subcomponent
    @ViewScoped
    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
        /**
         * FragmentC can create this builder because it lists ViewWithFragmentCBuilderModule. Its
         * ViewWithFragmentComponentBuilderEntryPoint supertype exposes the builder to Hilt's view
         * component manager, which uses it for views created inside a fragment.
         */
        @Subcomponent.Builder
        public interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    /**
     * Each fragment injector listed here lets this component inject that fragment. A fragment
     * missing from the list cannot be injected by it. FragmentEntryPoint gives the fragment its
     * default ViewModel factory.
     */
    @Subcomponent(modules = {ViewWithFragmentCBuilderModule.class})
    @FragmentScoped
    public abstract static class FragmentC implements HomeFragment_GeneratedInjector, ConnectedDeviceFragment_GeneratedInjector, HotspotFragment_GeneratedInjector, PasswordGeneratorFragment_GeneratedInjector, PasswordListFragment_GeneratedInjector, ScanQRResultFragment_GeneratedInjector, SpeedTestFragment_GeneratedInjector, WifiInfoFragment_GeneratedInjector, WifiListFragment_GeneratedInjector, SettingFragment_GeneratedInjector, DataUsageFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
        // ActivityC can create this builder because it lists FragmentCBuilderModule. It is handed
        // out through ActivityC's FragmentComponentBuilderEntryPoint supertype. Each build makes a
        // separate FragmentC, so @FragmentScoped instances are shared within one fragment only.
        @Subcomponent.Builder
        public interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * Component for views that are not tied to a fragment. It has no modules and no injectors of
     * its own, so it only reaches bindings from ActivityC and the components above it.
     */
    @Subcomponent
    @ViewScoped
    public abstract static class ViewC implements ViewComponent, GeneratedComponent {
        /**
         * Reached through ActivityC's ViewComponentBuilderEntryPoint supertype. It exists in
         * ActivityC because that component lists ViewCBuilderModule.
         */
        @Subcomponent.Builder
        public interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * Holds each ViewModel's BindsModule, which maps the ViewModel class to its provider. The
     * KeyModule for the same ViewModel sits in ActivityRetainedC. Adding or removing a ViewModel
     * means changing both lists together.
     */
    @Subcomponent(modules = {ActionViewModel_HiltModules.BindsModule.class, AdsViewModel_HiltModules.BindsModule.class, HiltWrapper_HiltViewModelFactory_ViewModelModule.class, HotspotViewModel_HiltModules.BindsModule.class, PasswordGeneratorViewModel_HiltModules.BindsModule.class, SpeedTestViewModel_HiltModules.BindsModule.class, SplashViewModel_HiltModules.BindsModule.class, WifiViewModel_HiltModules.BindsModule.class})
    @ViewModelScoped
    public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        // ActivityRetainedC can create this builder because it lists ViewModelCBuilderModule, and
        // ActivityC returns it from getViewModelComponentBuilder. As a result, a ViewModel's
        // dependencies can come from the retained and singleton components, but never from a
        // particular activity instance.
        @Subcomponent.Builder
        public interface Builder extends ViewModelComponentBuilder {
        }
    }

    /**
     * Lists the activities this component can inject. FragmentCBuilderModule and
     * ViewCBuilderModule let it create the fragment and view components below it.
     */
    @Subcomponent(modules = {FragmentCBuilderModule.class, ViewCBuilderModule.class, HiltWrapper_ActivityModule.class, HiltWrapper_DefaultViewModelFactories_ActivityModule.class})
    @ActivityScoped
    public abstract static class ActivityC implements DetailActivity_GeneratedInjector, IAP2Activity_GeneratedInjector, IAPActivity_GeneratedInjector, LanguageActivity_GeneratedInjector, MainActivity_GeneratedInjector, OnboardActivity_GeneratedInjector, PermissionActivity_GeneratedInjector, ScanQRActivity_GeneratedInjector, SplashActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
        // Each build from this builder makes a new ViewModelC, so a @ViewModelScoped instance is
        // shared inside one ViewModel only.
        @Override
        public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

        // Class names contributed by the KeyModules in ActivityRetainedC. The activity's Hilt
        // factory only creates ViewModels whose name is in this set.
        @Override
        @HiltViewModelMap.KeySet
        public abstract Set<String> getViewModelKeys();

        // ActivityRetainedC can create this builder because it lists ActivityCBuilderModule. Its
        // ActivityComponentBuilderEntryPoint supertype lets Hilt's activity component manager
        // fetch the builder. Each activity instance then gets its own ActivityC under the retained
        // component that outlives recreation.
        @Subcomponent.Builder
        public interface Builder extends ActivityComponentBuilder {
        }
    }

    /**
     * Survives configuration changes of its activity, so bindings scoped here and the ViewModel
     * components built from it are kept across recreation. The ViewModel key modules live here so
     * ActivityC can read the key set.
     */
    @Subcomponent(modules = {ActionViewModel_HiltModules.KeyModule.class, AdsViewModel_HiltModules.KeyModule.class, ActivityCBuilderModule.class, ViewModelCBuilderModule.class, HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class, HotspotViewModel_HiltModules.KeyModule.class, PasswordGeneratorViewModel_HiltModules.KeyModule.class, SpeedTestViewModel_HiltModules.KeyModule.class, SplashViewModel_HiltModules.KeyModule.class, WifiViewModel_HiltModules.KeyModule.class})
    @ActivityRetainedScoped
    public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
        // SingletonC can create this builder because it lists ActivityRetainedCBuilderModule. It
        // is exposed through SingletonC's ActivityRetainedComponentBuilderEntryPoint supertype.
        @Subcomponent.Builder
        public interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * No service injector is listed, so no service gets its fields filled through this component.
     */
    @Subcomponent
    @ServiceScoped
    public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
        /**
         * SingletonC can create this builder because it lists ServiceCBuilderModule. It is exposed
         * to Hilt's service component manager through SingletonC's
         * ServiceComponentBuilderEntryPoint supertype.
         */
        @Subcomponent.Builder
        public interface Builder extends ServiceComponentBuilder {
        }
    }

    @Component(modules = {AppModule.class, ActivityRetainedCBuilderModule.class, ServiceCBuilderModule.class, ApplicationContextModule.class, DataModule.class, DatabaseModule.class, HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class, NetworkModule.class})
    @Singleton
    public abstract static class SingletonC implements App_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    }

    @dagger.Module(subcomponents = {ViewWithFragmentC.class})
    @DisableInstallInCheck
    public interface ViewWithFragmentCBuilderModule {
    }

    /**
     * Makes FragmentC a child of ActivityC, the component that lists this module. Removing it from
     * that list would leave fragments without a component.
     */
    @dagger.Module(subcomponents = {FragmentC.class})
    @DisableInstallInCheck
    public interface FragmentCBuilderModule {
    }

    /**
     * Makes ViewC a child of ActivityC, next to FragmentC. Plain views and fragments therefore
     * share the same activity-level bindings.
     */
    @dagger.Module(subcomponents = {ViewC.class})
    @DisableInstallInCheck
    public interface ViewCBuilderModule {
    }

    /**
     * Listed in ActivityRetainedC rather than ActivityC, so ViewModel components hang off the
     * retained component. That placement is what keeps ViewModel dependencies independent of a
     * single activity instance.
     */
    @dagger.Module(subcomponents = {ViewModelC.class})
    @DisableInstallInCheck
    public interface ViewModelCBuilderModule {
    }

    /**
     * Makes ActivityC a child of ActivityRetainedC. Activity components are therefore created
     * beneath, and can use bindings from, the component that survives configuration changes.
     */
    @dagger.Module(subcomponents = {ActivityC.class})
    @DisableInstallInCheck
    public interface ActivityCBuilderModule {
    }

    /**
     * Listed only by SingletonC, placing ActivityRetainedC directly under the root.
     */
    @dagger.Module(subcomponents = {ActivityRetainedC.class})
    @DisableInstallInCheck
    public interface ActivityRetainedCBuilderModule {
    }

    /**
     * Listed only by SingletonC, placing ServiceC directly under the root, apart from the activity
     * branch. Services therefore see singleton bindings but nothing scoped to an activity or
     * fragment.
     */
    @dagger.Module(subcomponents = {ServiceC.class})
    @DisableInstallInCheck
    public interface ServiceCBuilderModule {
    }
}
