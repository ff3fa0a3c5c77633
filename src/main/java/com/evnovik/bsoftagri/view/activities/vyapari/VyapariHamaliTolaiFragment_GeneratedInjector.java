package com.evnovik.bsoftagri.view.activities.vyapari;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets FragmentComponent inject VyapariHamaliTolaiFragment.
 * OriginatingElement ties it to that class, so renaming the fragment breaks this interface.
 */
@OriginatingElement(
    topLevelClass = VyapariHamaliTolaiFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VyapariHamaliTolaiFragment_GeneratedInjector {
  void injectVyapariHamaliTolaiFragment(VyapariHamaliTolaiFragment vyapariHamaliTolaiFragment);
}
