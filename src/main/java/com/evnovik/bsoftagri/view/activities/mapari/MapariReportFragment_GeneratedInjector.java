package com.evnovik.bsoftagri.view.activities.mapari;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets FragmentComponent inject MapariReportFragment. It reaches bindings
 * from the fragment and the host activity.
 */
@OriginatingElement(
    topLevelClass = MapariReportFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MapariReportFragment_GeneratedInjector {
  void injectMapariReportFragment(MapariReportFragment mapariReportFragment);
}
