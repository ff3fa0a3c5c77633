package com.evnovik.bsoftagri.view.activities.vyapari;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets FragmentComponent inject DainikRaasFragment. OriginatingElement ties
 * it to that class, so it has to change when the fragment does.
 */
@OriginatingElement(
    topLevelClass = DainikRaasFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DainikRaasFragment_GeneratedInjector {
  void injectDainikRaasFragment(DainikRaasFragment dainikRaasFragment);
}
