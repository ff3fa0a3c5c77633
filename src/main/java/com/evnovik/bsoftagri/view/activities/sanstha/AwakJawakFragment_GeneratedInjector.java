package com.evnovik.bsoftagri.view.activities.sanstha;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets FragmentComponent inject AwakJawakFragment. Its component sits under
 * the host activity's component.
 */
@OriginatingElement(
    topLevelClass = AwakJawakFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AwakJawakFragment_GeneratedInjector {
  void injectAwakJawakFragment(AwakJawakFragment awakJawakFragment);
}
