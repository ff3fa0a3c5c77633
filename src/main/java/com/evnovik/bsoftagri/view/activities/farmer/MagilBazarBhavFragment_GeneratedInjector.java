package com.evnovik.bsoftagri.view.activities.farmer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets FragmentComponent inject MagilBazarBhavFragment. Its component is a
 * child of the host activity's component.
 */
@OriginatingElement(
    topLevelClass = MagilBazarBhavFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MagilBazarBhavFragment_GeneratedInjector {
  void injectMagilBazarBhavFragment(MagilBazarBhavFragment magilBazarBhavFragment);
}
