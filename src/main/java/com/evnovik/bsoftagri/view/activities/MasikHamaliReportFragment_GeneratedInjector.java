package com.evnovik.bsoftagri.view.activities;

/**
 * Hilt entry point that injects MasikHamaliReportFragment's fields.
 */
public interface MasikHamaliReportFragment_GeneratedInjector {
  void injectMasikHamaliReportFragment(MasikHamaliReportFragment masikHamaliReportFragment);
}
