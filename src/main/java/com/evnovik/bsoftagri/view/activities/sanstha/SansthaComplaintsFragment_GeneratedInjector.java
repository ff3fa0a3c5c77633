package com.evnovik.bsoftagri.view.activities.sanstha;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets FragmentComponent inject SansthaComplaintsFragment. The host activity
 * has to be Hilt-enabled, or the fragment component cannot be built.
 */
@OriginatingElement(
    topLevelClass = SansthaComplaintsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SansthaComplaintsFragment_GeneratedInjector {
  void injectSansthaComplaintsFragment(SansthaComplaintsFragment sansthaComplaintsFragment);
}
