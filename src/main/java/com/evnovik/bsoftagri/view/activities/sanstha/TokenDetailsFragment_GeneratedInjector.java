package com.evnovik.bsoftagri.view.activities.sanstha;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets FragmentComponent inject TokenDetailsFragment. OriginatingElement
 * ties it to that class, so renaming the fragment breaks it.
 */
@OriginatingElement(
    topLevelClass = TokenDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TokenDetailsFragment_GeneratedInjector {
  void injectTokenDetailsFragment(TokenDetailsFragment tokenDetailsFragment);
}
