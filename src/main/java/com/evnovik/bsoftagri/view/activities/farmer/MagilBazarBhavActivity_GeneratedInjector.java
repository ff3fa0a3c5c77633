package com.evnovik.bsoftagri.view.activities.farmer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets ActivityComponent inject MagilBazarBhavActivity. Any fragment it
 * hosts that is injected needs this activity's component first.
 */
@OriginatingElement(
    topLevelClass = MagilBazarBhavActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MagilBazarBhavActivity_GeneratedInjector {
  void injectMagilBazarBhavActivity(MagilBazarBhavActivity magilBazarBhavActivity);
}
