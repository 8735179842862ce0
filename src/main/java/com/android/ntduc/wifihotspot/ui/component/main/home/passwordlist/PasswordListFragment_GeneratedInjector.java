/*
 * Hilt entry point installed in the fragment component, declaring the one method that injects
 * dependencies into the PasswordListFragment instance it receives.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home.passwordlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PasswordListFragment.class
)
public interface PasswordListFragment_GeneratedInjector {
  void injectPasswordListFragment(PasswordListFragment passwordListFragment);
}
