package com.evnovik.bsoftagri.view.activities.farmer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets FragmentComponent inject FarmerProfileFragment. OriginatingElement
 * ties it to that class, so renaming the fragment breaks it.
 */
@OriginatingElement(
    topLevelClass = FarmerProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FarmerProfileFragment_GeneratedInjector {
  void injectFarmerProfileFragment(FarmerProfileFragment farmerProfileFragment);
}
