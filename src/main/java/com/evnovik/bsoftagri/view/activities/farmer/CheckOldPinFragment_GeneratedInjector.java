package com.evnovik.bsoftagri.view.activities.farmer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets FragmentComponent inject CheckOldPinFragment. Both activity-scoped
 * and fragment-scoped bindings can be reached from it.
 */
@OriginatingElement(
    topLevelClass = CheckOldPinFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CheckOldPinFragment_GeneratedInjector {
  void injectCheckOldPinFragment(CheckOldPinFragment checkOldPinFragment);
}
