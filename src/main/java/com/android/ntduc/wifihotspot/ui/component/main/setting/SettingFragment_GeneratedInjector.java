/*
 * Hilt entry point that the fragment component implements, letting a SettingFragment have its
 * injected members filled through its single method.
 */
package com.android.ntduc.wifihotspot.ui.component.main.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingFragment_GeneratedInjector {
  /**
   * Takes the concrete fragment type, so the component must be cast here first.
   */
  void injectSettingFragment(SettingFragment settingFragment);
}
