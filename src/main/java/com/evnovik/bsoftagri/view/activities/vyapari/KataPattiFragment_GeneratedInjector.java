package com.evnovik.bsoftagri.view.activities.vyapari;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets FragmentComponent inject KataPattiFragment. The host activity has to
 * be Hilt-enabled for this to resolve.
 */
@OriginatingElement(
    topLevelClass = KataPattiFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface KataPattiFragment_GeneratedInjector {
  void injectKataPattiFragment(KataPattiFragment kataPattiFragment);
}
