package com.evnovik.bsoftagri.view.activities.vyapari;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets FragmentComponent inject VyapariListFragment. Its component is a
 * child of the host activity's component.
 */
@OriginatingElement(
    topLevelClass = VyapariListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VyapariListFragment_GeneratedInjector {
  void injectVyapariListFragment(VyapariListFragment vyapariListFragment);
}
