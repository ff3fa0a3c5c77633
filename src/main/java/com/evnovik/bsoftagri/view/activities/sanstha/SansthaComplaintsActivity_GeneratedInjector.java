package com.evnovik.bsoftagri.view.activities.sanstha;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets ActivityComponent inject SansthaComplaintsActivity. It is scoped to
 * the activity component, and fragment-scoped bindings are not visible from it.
 */
@OriginatingElement(
    topLevelClass = SansthaComplaintsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SansthaComplaintsActivity_GeneratedInjector {
  void injectSansthaComplaintsActivity(SansthaComplaintsActivity sansthaComplaintsActivity);
}
