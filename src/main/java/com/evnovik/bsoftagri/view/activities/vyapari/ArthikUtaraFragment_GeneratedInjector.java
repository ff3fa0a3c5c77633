package com.evnovik.bsoftagri.view.activities.vyapari;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets FragmentComponent inject ArthikUtaraFragment. The host activity has
 * to be Hilt-enabled too, or injection fails.
 */
@OriginatingElement(
    topLevelClass = ArthikUtaraFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ArthikUtaraFragment_GeneratedInjector {
  void injectArthikUtaraFragment(ArthikUtaraFragment arthikUtaraFragment);
}
