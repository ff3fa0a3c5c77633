package com.evnovik.bsoftagri.view.activities.farmer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets FragmentComponent inject AnudanDocsFragment. It is tied to that class
 * by OriginatingElement, so it has to change whenever the fragment changes.
 */
@OriginatingElement(
    topLevelClass = AnudanDocsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AnudanDocsFragment_GeneratedInjector {
  void injectAnudanDocsFragment(AnudanDocsFragment anudanDocsFragment);
}
