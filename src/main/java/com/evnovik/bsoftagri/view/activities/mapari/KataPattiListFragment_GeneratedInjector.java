package com.evnovik.bsoftagri.view.activities.mapari;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets FragmentComponent inject KataPattiListFragment. The host activity has
 * to be Hilt-enabled too, or injection fails.
 */
@OriginatingElement(
    topLevelClass = KataPattiListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface KataPattiListFragment_GeneratedInjector {
  void injectKataPattiListFragment(KataPattiListFragment kataPattiListFragment);
}
