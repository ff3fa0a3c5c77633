package com.evnovik.bsoftagri.view.activities.vyapari;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets FragmentComponent inject MarketDekhrekhFeeFragment. It reaches
 * bindings from both the fragment and the host activity scopes.
 */
@OriginatingElement(
    topLevelClass = MarketDekhrekhFeeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MarketDekhrekhFeeFragment_GeneratedInjector {
  void injectMarketDekhrekhFeeFragment(MarketDekhrekhFeeFragment marketDekhrekhFeeFragment);
}
