package com.evnovik.bsoftagri.view.activities.sanstha;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets FragmentComponent inject VasuliReportFragment. Its component is a
 * child of the host activity's component.
 */
@OriginatingElement(
    topLevelClass = VasuliReportFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VasuliReportFragment_GeneratedInjector {
  void injectVasuliReportFragment(VasuliReportFragment vasuliReportFragment);
}
