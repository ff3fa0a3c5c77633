package com.evnovik.bsoftagri.view.activities.vyapari;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets ActivityComponent inject ArthikUtaraActivity. It is scoped to the
 * activity, so fragment-scoped bindings cannot be reached from it.
 */
@OriginatingElement(
    topLevelClass = ArthikUtaraActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ArthikUtaraActivity_GeneratedInjector {
  void injectArthikUtaraActivity(ArthikUtaraActivity arthikUtaraActivity);
}
