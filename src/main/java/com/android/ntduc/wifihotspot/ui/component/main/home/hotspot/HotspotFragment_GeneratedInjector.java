/*
 * Hilt entry point on the fragment component, whose one method fills the injected members of the
 * HotspotFragment instance passed to it.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home.hotspot;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = HotspotFragment.class
)
public interface HotspotFragment_GeneratedInjector {
  void injectHotspotFragment(HotspotFragment hotspotFragment);
}
