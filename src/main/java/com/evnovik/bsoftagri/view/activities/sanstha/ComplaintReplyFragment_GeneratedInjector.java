package com.evnovik.bsoftagri.view.activities.sanstha;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets FragmentComponent inject ComplaintReplyFragment. OriginatingElement
 * ties it to that class, so it has to change when the fragment does.
 */
@OriginatingElement(
    topLevelClass = ComplaintReplyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ComplaintReplyFragment_GeneratedInjector {
  void injectComplaintReplyFragment(ComplaintReplyFragment complaintReplyFragment);
}
