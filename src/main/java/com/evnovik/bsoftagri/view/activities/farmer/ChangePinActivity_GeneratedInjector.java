package com.evnovik.bsoftagri.view.activities.farmer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets ActivityComponent inject ChangePinActivity. It is scoped to the
 * activity component, so bindings from FragmentComponent are out of reach here.
 */
@OriginatingElement(
    topLevelClass = ChangePinActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChangePinActivity_GeneratedInjector {
  void injectChangePinActivity(ChangePinActivity changePinActivity);
}
