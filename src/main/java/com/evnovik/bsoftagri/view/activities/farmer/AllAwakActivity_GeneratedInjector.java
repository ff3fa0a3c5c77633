package com.evnovik.bsoftagri.view.activities.farmer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets ActivityComponent inject the fields of AllAwakActivity. It is tied to
 * that class, so renaming or removing the activity breaks it.
 */
@OriginatingElement(
    topLevelClass = AllAwakActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AllAwakActivity_GeneratedInjector {
  void injectAllAwakActivity(AllAwakActivity allAwakActivity);
}
