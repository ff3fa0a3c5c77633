package com.evnovik.bsoftagri.view.activities.farmer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets ActivityComponent inject LogComplaintActivity. Fragment-scoped
 * bindings are never available from this component.
 */
@OriginatingElement(
    topLevelClass = LogComplaintActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LogComplaintActivity_GeneratedInjector {
  void injectLogComplaintActivity(LogComplaintActivity logComplaintActivity);
}
