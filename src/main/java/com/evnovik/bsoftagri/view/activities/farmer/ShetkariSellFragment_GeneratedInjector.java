package com.evnovik.bsoftagri.view.activities.farmer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets FragmentComponent inject ShetkariSellFragment. OriginatingElement
 * ties it to the fragment class, so it has to change when that class does.
 */
@OriginatingElement(
    topLevelClass = ShetkariSellFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShetkariSellFragment_GeneratedInjector {
  void injectShetkariSellFragment(ShetkariSellFragment shetkariSellFragment);
}
