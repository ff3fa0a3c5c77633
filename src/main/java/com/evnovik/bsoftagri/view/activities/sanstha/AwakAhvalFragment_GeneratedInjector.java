package com.evnovik.bsoftagri.view.activities.sanstha;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets FragmentComponent inject AwakAhvalFragment. The host activity has to
 * be Hilt-enabled for this to resolve.
 */
@OriginatingElement(
    topLevelClass = AwakAhvalFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AwakAhvalFragment_GeneratedInjector {
  void injectAwakAhvalFragment(AwakAhvalFragment awakAhvalFragment);
}
