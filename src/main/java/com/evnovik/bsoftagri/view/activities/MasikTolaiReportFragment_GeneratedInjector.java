package com.evnovik.bsoftagri.view.activities;

/**
 * Hilt entry point that injects MasikTolaiReportFragment's fields.
 */
public interface MasikTolaiReportFragment_GeneratedInjector {
  void injectMasikTolaiReportFragment(MasikTolaiReportFragment masikTolaiReportFragment);
}
