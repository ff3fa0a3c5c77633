package com.evnovik.bsoftagri.view.activities.vyapari;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets ActivityComponent inject KataPattiDetailsActivity. Fragment-scoped
 * bindings are never visible from this activity component.
 */
@OriginatingElement(
    topLevelClass = KataPattiDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface KataPattiDetailsActivity_GeneratedInjector {
  void injectKataPattiDetailsActivity(KataPattiDetailsActivity kataPattiDetailsActivity);
}
