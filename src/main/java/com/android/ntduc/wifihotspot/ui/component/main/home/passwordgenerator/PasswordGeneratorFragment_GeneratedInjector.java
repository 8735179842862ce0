/*
 * Hilt entry point installed in the fragment component. Its single method,
 * injectPasswordGeneratorFragment, supplies the dependencies of the PasswordGeneratorFragment
 * instance passed to it.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home.passwordgenerator;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PasswordGeneratorFragment.class
)
public interface PasswordGeneratorFragment_GeneratedInjector {
  void injectPasswordGeneratorFragment(PasswordGeneratorFragment passwordGeneratorFragment);
}
