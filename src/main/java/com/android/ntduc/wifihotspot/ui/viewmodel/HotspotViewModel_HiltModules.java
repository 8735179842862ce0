/*
 * Hooks HotspotViewModel into Hilt. BindsModule lives in the view-model component and maps the
 * instance under its fully qualified name. KeyModule lives in the activity-retained component and
 * contributes that same name to the view model key set.
 */
package com.android.ntduc.wifihotspot.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = HotspotViewModel.class)
public final class HotspotViewModel_HiltModules {
  /**
   * This class only nests the two modules, and its private constructor prevents outside
   * instantiation.
   */
  private HotspotViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.android.ntduc.wifihotspot.ui.viewmodel.HotspotViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HotspotViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This matches the StringKey on binds exactly, tying the key set entry to the map entry.
      return "com.android.ntduc.wifihotspot.ui.viewmodel.HotspotViewModel";
    }
  }
}
