package com.evnovik.bsoftagri.view.activities.farmer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets ActivityComponent inject ComplaintsActivity. It is scoped to the
 * activity component, and OriginatingElement ties it to the activity class.
 */
@OriginatingElement(
    topLevelClass = ComplaintsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ComplaintsActivity_GeneratedInjector {
  void injectComplaintsActivity(ComplaintsActivity complaintsActivity);
}
