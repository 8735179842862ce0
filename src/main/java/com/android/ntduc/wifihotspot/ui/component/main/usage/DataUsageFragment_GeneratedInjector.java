/*
 * Hilt entry point that the fragment component implements, letting a DataUsageFragment have its
 * injected members filled through its single method.
 */
package com.android.ntduc.wifihotspot.ui.component.main.usage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DataUsageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DataUsageFragment_GeneratedInjector {
  /**
   * Takes the concrete fragment type, so the component must be cast here first.
   */
  void injectDataUsageFragment(DataUsageFragment dataUsageFragment);
}
