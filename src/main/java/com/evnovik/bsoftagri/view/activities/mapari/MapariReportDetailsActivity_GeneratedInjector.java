package com.evnovik.bsoftagri.view.activities.mapari;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets ActivityComponent inject MapariReportDetailsActivity. It is scoped to
 * the activity, so fragment-scoped bindings cannot be reached from it.
 */
@OriginatingElement(
    topLevelClass = MapariReportDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MapariReportDetailsActivity_GeneratedInjector {
  void injectMapariReportDetailsActivity(MapariReportDetailsActivity mapariReportDetailsActivity);
}
