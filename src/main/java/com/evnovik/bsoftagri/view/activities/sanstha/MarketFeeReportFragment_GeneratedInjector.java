package com.evnovik.bsoftagri.view.activities.sanstha;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets FragmentComponent inject MarketFeeReportFragment. It reaches bindings
 * from both the fragment and the activity scopes.
 */
@OriginatingElement(
    topLevelClass = MarketFeeReportFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MarketFeeReportFragment_GeneratedInjector {
  void injectMarketFeeReportFragment(MarketFeeReportFragment marketFeeReportFragment);
}
