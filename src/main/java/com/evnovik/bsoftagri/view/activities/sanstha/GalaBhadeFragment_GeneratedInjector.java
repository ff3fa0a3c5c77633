package com.evnovik.bsoftagri.view.activities.sanstha;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets FragmentComponent inject GalaBhadeFragment. The host activity has to
 * be Hilt-enabled too.
 */
@OriginatingElement(
    topLevelClass = GalaBhadeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GalaBhadeFragment_GeneratedInjector {
  void injectGalaBhadeFragment(GalaBhadeFragment galaBhadeFragment);
}
