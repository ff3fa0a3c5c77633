package com.evnovik.bsoftagri.view.activities.mapari;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets FragmentComponent inject ParvanaListFragment. OriginatingElement ties
 * it to that class, so renaming the fragment breaks it.
 */
@OriginatingElement(
    topLevelClass = ParvanaListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ParvanaListFragment_GeneratedInjector {
  void injectParvanaListFragment(ParvanaListFragment parvanaListFragment);
}
